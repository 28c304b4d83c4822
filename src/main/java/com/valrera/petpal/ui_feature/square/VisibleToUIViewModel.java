/*
 * Holds two one-argument callbacks, an open listener and a close listener, as plain Function1
 * fields with getters and setters. Both start null, each setter replaces the previous callback,
 * and code reading them through the getters must check for null before invoking.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function1;

/**
 * 视图模型
 */
public final class VisibleToUIViewModel extends ViewModel {
    private Function1 onCloseListener;
    private Function1 onOpenListener;

    public final Function1 getOnCloseListener() {
        return this.onCloseListener;
    }

    public final Function1 getOnOpenListener() {
        return this.onOpenListener;
    }

    public final void setOnCloseListener(Function1 onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public final void setOnOpenListener(Function1 onOpenListener) {
        this.onOpenListener = onOpenListener;
    }
}
