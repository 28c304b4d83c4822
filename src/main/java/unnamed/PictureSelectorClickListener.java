/*
 * Routes a click to an action on a PictureSelectorFragment, picked by type. Type 0 forwards the
 * click to the confirm view, and type 1 submits the selection. The default branch checks the media
 * at the current pager position.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

public final class PictureSelectorClickListener implements View.OnClickListener {
    public final int type;
    public final PictureSelectorFragment target;

    public PictureSelectorClickListener(PictureSelectorFragment pictureSelectorFragment, int type) {
        this.type = type;
        this.target = pictureSelectorFragment;
    }

    /**
     * The delay-store argument is not kept; this constructor always builds a type 1 listener.
     */
    public PictureSelectorClickListener(PictureSelectorFragment pictureSelectorFragment, ActiveLogUploadDelayStore activeLogUploadDelayStore) {
        this.type = 1;
        this.target = pictureSelectorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        PictureSelectorFragment fragment = this.target;
        switch (type) {
            case 0:
                fragment.confirmView.performClick();
                return;
            case 1:
                // Submits only with at least one selected item; an empty selection makes the click
                // do nothing.
                boolean hasSelection = fragment.selectionManager.selectedMedia.size() > 0;
                fragment.selectionManager.getClass();
                if (hasSelection) {
                    fragment.submitSelection();
                    return;
                }
                return;
            case 2:
                if (fragment.selectionEnabled) {
                    fragment.selectionManager.getClass();
                    return;
                }
                return;
            default:
                if (fragment.previewing) {
                    if (fragment.selectionEnabled) {
                        fragment.selectionManager.getClass();
                        return;
                    }
                    return;
                } else if (fragment.checkMediaSelectable((LocalMedia) fragment.mediaList.get(fragment.viewPager.getCurrentItem()), fragment.selectView.isSelected()) == 0) {
                    fragment.selectionManager.getClass();
                    fragment.selectView.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.ps_anim_modal_in));
                    return;
                } else {
                    return;
                }
        }
    }
}
