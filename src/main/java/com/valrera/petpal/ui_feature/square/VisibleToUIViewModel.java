package com.valrera.petpal.ui_feature.square;

import unnamed.k45;
import unnamed.mq1;

/**
 * 视图模型
 */
public final class VisibleToUIViewModel extends k45 {
    /**
     * Both listeners stay null until set, so the getters can return null.
     */
    private mq1 onCloseListener;
    private mq1 onOpenListener;

    public final mq1 getOnCloseListener() {
        return this.onCloseListener;
    }

    public final mq1 getOnOpenListener() {
        return this.onOpenListener;
    }

    /**
     * Replaces any earlier listener, and null clears it.
     */
    public final void setOnCloseListener(mq1 onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public final void setOnOpenListener(mq1 onOpenListener) {
        this.onOpenListener = onOpenListener;
    }
}
