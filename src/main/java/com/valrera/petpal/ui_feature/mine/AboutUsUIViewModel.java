package com.valrera.petpal.ui_feature.mine;

import unnamed.BaseViewModel;
import unnamed.Callback;
import unnamed.ContextStateChecks;
import unnamed.MutableStateHolder;
import unnamed.StateHolder;
import unnamed.StateHolderImpl;

/**
 * AboutUsFragment的UI ViewModel
 * 管理UI状态和Fragment与ViewModel之间的交互
 */
public final class AboutUsUIViewModel extends BaseViewModel {
    /**
     * Assigned by the host. Null means the matching tap is ignored.
     */
    private Callback onAppVersionClickListener;
    private Callback onBackListener;
    /**
     * The red-dot flag starts false. showRedDot exposes the same holder read-only.
     */
    private final MutableStateHolder _showRedDot = ContextStateChecks.newState(Boolean.FALSE);
    private final StateHolder showRedDot = _showRedDot;

    public AboutUsUIViewModel() {
    }

    public final Callback getOnAppVersionClickListener() {
        return onAppVersionClickListener;
    }

    public final Callback getOnBackListener() {
        return onBackListener;
    }

    public final StateHolder getShowRedDot() {
        return showRedDot;
    }

    public final void setOnAppVersionClickListener(Callback function0) {
        onAppVersionClickListener = function0;
    }

    public final void setOnBackListener(Callback function0) {
        onBackListener = function0;
    }

    /**
     * The primitive is boxed before being pushed into the state holder, so the stored value is
     * never null.
     */
    public final void setShowRedDot(boolean z) {
        Boolean bool = z;
        ((StateHolderImpl) _showRedDot).updateState(null, bool);
    }
}
