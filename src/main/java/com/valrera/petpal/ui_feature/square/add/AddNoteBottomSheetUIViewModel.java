package com.valrera.petpal.ui_feature.square.add;

import unnamed.k45;
import unnamed.kq1;

/**
 * [写笔记] 底部弹窗 - 视图模型
 */
public final class AddNoteBottomSheetUIViewModel extends k45 {
    /**
     * Image and video upload listeners are set separately and stay null until set, so the getters
     * can return null.
     */
    private kq1 onUploadImageListener;
    private kq1 onUploadVideoListener;

    public final kq1 getOnUploadImageListener() {
        return this.onUploadImageListener;
    }

    public final kq1 getOnUploadVideoListener() {
        return this.onUploadVideoListener;
    }

    /**
     * Replaces the previous listener, and null clears it.
     */
    public final void setOnUploadImageListener(kq1 onUploadImageListener) {
        this.onUploadImageListener = onUploadImageListener;
    }

    public final void setOnUploadVideoListener(kq1 onUploadVideoListener) {
        this.onUploadVideoListener = onUploadVideoListener;
    }
}
