/*
 * Lets callers look up Activity classes per screen through an implementation; every default getter
 * returns null, so an implementation overrides only the screens it supplies.
 */
package com.valrera.petpal.core.domain.route;

import android.app.Activity;

public interface ISquareRouteProvider {

    /**
     * Defaults to true even when no getter is overridden, so callers must still null-check each
     * class they get back.
     */
    default boolean isAvailable() {
        return true;
    }

    default Class<? extends Activity> getAddNoteActivity() {
        return null;
    }

    default Class<? extends Activity> getAddNoteVideoActivity() {
        return null;
    }

    default Class<? extends Activity> getBuyCenterActivity() {
        return null;
    }

    default Class<? extends Activity> getFansActivity() {
        return null;
    }

    default Class<? extends Activity> getMineShortVideoDetailActivity() {
        return null;
    }

    default Class<? extends Activity> getNoteActivity() {
        return null;
    }

    default Class<? extends Activity> getSellCenterActivity() {
        return null;
    }

    default Class<? extends Activity> getShareCenterActivity() {
        return null;
    }

    default Class<? extends Activity> getShortVideoDetailActivity() {
        return null;
    }

    default Class<? extends Activity> getSquareSearchCenterActivity() {
        return null;
    }
}
