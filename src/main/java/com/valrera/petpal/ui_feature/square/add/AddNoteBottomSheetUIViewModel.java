/*
 * Holds two no-argument Function0 callbacks, one for the image upload choice and one for the video
 * upload choice, each stored and returned unchanged. Both start null, and each setter call
 * replaces the previous callback rather than adding another. A caller of either getter must check
 * for null before invoking.
 */
package com.valrera.petpal.ui_feature.square.add;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;

/**
 * [写笔记] 底部弹窗 - 视图模型
 */
public final class AddNoteBottomSheetUIViewModel extends ViewModel {
    private Function0 onUploadImageListener;
    private Function0 onUploadVideoListener;

    public final Function0 getOnUploadImageListener() {
        return this.onUploadImageListener;
    }

    public final Function0 getOnUploadVideoListener() {
        return this.onUploadVideoListener;
    }

    public final void setOnUploadImageListener(Function0 onUploadImageListener) {
        this.onUploadImageListener = onUploadImageListener;
    }

    public final void setOnUploadVideoListener(Function0 onUploadVideoListener) {
        this.onUploadVideoListener = onUploadVideoListener;
    }
}
