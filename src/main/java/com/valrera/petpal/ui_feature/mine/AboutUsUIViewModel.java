/*
 * Holds the about screen's two optional click callbacks and a red-dot flag that starts false. The
 * flag is exposed read-only and changes only through setShowRedDot.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import unnamed.ContextStateChecks;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

/**
 * AboutUsFragment的UI ViewModel
 * 管理UI状态和Fragment与ViewModel之间的交互
 */
public final class AboutUsUIViewModel extends ViewModel {
    /**
     * Nullable. The fragment invokes it only when it is set, so leaving it null turns the
     * version-row click into a no-op.
     */
    private Function0 onAppVersionClickListener;
    private Function0 onBackListener;
    private final MutableStateFlow _showRedDot = ContextStateChecks.newState(Boolean.FALSE);
    private final StateFlow showRedDot = _showRedDot;

    public AboutUsUIViewModel() {
    }

    public final Function0 getOnAppVersionClickListener() {
        return onAppVersionClickListener;
    }

    public final Function0 getOnBackListener() {
        return onBackListener;
    }

    public final StateFlow getShowRedDot() {
        return showRedDot;
    }

    public final void setOnAppVersionClickListener(Function0 function0) {
        onAppVersionClickListener = function0;
    }

    public final void setOnBackListener(Function0 function0) {
        onBackListener = function0;
    }

    /**
     * Writes through a cast to StateFlowImpl, so _showRedDot must be created as that type by
     * ContextStateChecks.newState, or the cast throws.
     */
    public final void setShowRedDot(boolean z) {
        Boolean bool = z;
        ((StateFlowImpl) _showRedDot).updateState(null, bool);
    }
}
