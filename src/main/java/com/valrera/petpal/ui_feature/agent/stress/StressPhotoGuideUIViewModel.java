/*
 * Holds the state and callbacks for a stress photo guide screen: one observable text value and
 * four listener slots. The text starts as an empty string and is exposed read-only through
 * getMemberCheckText. setMemberCheckText writes into the same flow, so each collector sees every
 * new value. The listener fields are plain references with no synchronization. They stay null
 * until their setter runs, so code that calls the getters must check for null before invoking.
 */
package com.valrera.petpal.ui_feature.agent.stress;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class StressPhotoGuideUIViewModel extends ViewModel {

    private final MutableStateFlow                    _memberCheckText = ContextStateChecks.directImmutableMutableStateFlow("");
    /**
     * Same object as _memberCheckText, published under the read-only StateFlow type.
     */
    private final StateFlow                           memberCheckText  = _memberCheckText;

    private Function0 onBackClickListener;
    private Function0 onCaptureClickListener;
    private Function0 onVideoClickListener;
    /**
     * Takes one argument, unlike the other three listeners, which take none.
     */
    private Function1 onBeforeCaptureListener;

    public final StateFlow<String> getMemberCheckText() {
        return memberCheckText;
    }

    public final Function0 getOnBackClickListener() {
        return onBackClickListener;
    }

    public final Function1 getOnBeforeCaptureListener() {
        return onBeforeCaptureListener;
    }

    public final Function0 getOnCaptureClickListener() {
        return onCaptureClickListener;
    }

    public final Function0 getOnVideoClickListener() {
        return onVideoClickListener;
    }

    public final void setMemberCheckText(String value) {
        // Relies on _memberCheckText being a StateFlowImpl; any other MutableStateFlow
        // implementation would throw ClassCastException here.
        StateFlowImpl stateFlow = (StateFlowImpl) _memberCheckText;
        stateFlow.updateState(null, value);
    }

    public final void setOnBackClickListener(Function0 listener) {
        this.onBackClickListener = listener;
    }

    public final void setOnBeforeCaptureListener(Function1 listener) {
        this.onBeforeCaptureListener = listener;
    }

    public final void setOnCaptureClickListener(Function0 listener) {
        this.onCaptureClickListener = listener;
    }

    public final void setOnVideoClickListener(Function0 listener) {
        this.onVideoClickListener = listener;
    }
}
