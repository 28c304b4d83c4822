/*
 * Implements ISquareRouteProvider by returning a fixed activity class from each getter. No state
 * is held, so every call returns the same Class object and any instance behaves like any other.
 * The caller decides how to launch the class it receives.
 */
package unnamed;

import com.valrera.petpal.activity.square.AddNoteActivity;
import com.valrera.petpal.activity.square.AddNoteVideoActivity;
import com.valrera.petpal.activity.square.BuyCenterActivity;
import com.valrera.petpal.activity.square.FansActivity;
import com.valrera.petpal.activity.square.MineShortVideoDetailActivity;
import com.valrera.petpal.activity.square.NoteActivity;
import com.valrera.petpal.activity.square.SellCenterActivity;
import com.valrera.petpal.activity.square.ShareCenterActivity;
import com.valrera.petpal.activity.square.ShortVideoDetailActivity;
import com.valrera.petpal.activity.square.SquareSearchCenterActivity;
import com.valrera.petpal.core.domain.route.ISquareRouteProvider;

public final class SquareRouteProvider implements ISquareRouteProvider {
    @Override
    public Class getAddNoteActivity() {
        return AddNoteActivity.class;
    }

    /**
     * The video variant of adding a note has its own activity class, separate from
     * getAddNoteActivity.
     */
    @Override
    public Class getAddNoteVideoActivity() {
        return AddNoteVideoActivity.class;
    }

    @Override
    public Class getBuyCenterActivity() {
        return BuyCenterActivity.class;
    }

    @Override
    public Class getFansActivity() {
        return FansActivity.class;
    }

    /**
     * This getter and getShortVideoDetailActivity return two distinct classes.
     */
    @Override
    public Class getMineShortVideoDetailActivity() {
        return MineShortVideoDetailActivity.class;
    }

    @Override
    public Class getNoteActivity() {
        return NoteActivity.class;
    }

    @Override
    public Class getSellCenterActivity() {
        return SellCenterActivity.class;
    }

    @Override
    public Class getShareCenterActivity() {
        return ShareCenterActivity.class;
    }

    @Override
    public Class getShortVideoDetailActivity() {
        return ShortVideoDetailActivity.class;
    }

    @Override
    public Class getSquareSearchCenterActivity() {
        return SquareSearchCenterActivity.class;
    }
}
