/*
 * Holds the chat for the appointment sheet as a state flow that starts at null, plus four
 * appointment callbacks kept as plain mutable fields. The chat is the only observable value:
 * setChatUIEntity pushes it into the mutable flow, and readers see it through getChatUIEntity. The
 * callbacks are returned as last set and are null until then.
 */
package com.valrera.petpal.ui_feature.agent;

import com.valrera.petpal.core.entity.agent.ChatUIEntity;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.QuadFunction;
import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.TernaryInvoker;

public final class ChatAppointAgainUIViewModel extends ViewModel {

    /**
     * The same object as chatUIEntity; holding both lets this class write through the mutable type
     * while the getter hands out only the read-only StateFlow type.
     */
    private final MutableStateFlow _chatUIEntity;
    private final StateFlow chatUIEntity;
    /**
     * Plain fields with no flow behind them, so a change is seen only by code that calls the
     * getter afterwards.
     */
    private TernaryInvoker onAppointOptionClickListener;
    private TernaryInvoker onAppointOptionMisMatchClickListener;
    private QuadFunction onAppointAnchorClickListener;
    private Function2 onAppointScanMoreClickListener;

    public ChatAppointAgainUIViewModel() {
        super();
        MutableStateFlow stateFlow = ContextStateChecks.create(null);
        this._chatUIEntity = stateFlow;
        this.chatUIEntity = stateFlow;
    }

    public final StateFlow getChatUIEntity() {
        return this.chatUIEntity;
    }

    public final QuadFunction getOnAppointAnchorClickListener() {
        return this.onAppointAnchorClickListener;
    }

    public final TernaryInvoker getOnAppointOptionClickListener() {
        return this.onAppointOptionClickListener;
    }

    public final TernaryInvoker getOnAppointOptionMisMatchClickListener() {
        return this.onAppointOptionMisMatchClickListener;
    }

    public final Function2 getOnAppointScanMoreClickListener() {
        return this.onAppointScanMoreClickListener;
    }

    /**
     * The cast requires the flow made by ContextStateChecks.create to be a StateFlowImpl;
     * otherwise it throws ClassCastException.
     */
    public final void setChatUIEntity(ChatUIEntity chatUIEntity) {
        ((StateFlowImpl) this._chatUIEntity).updateState(null, chatUIEntity);
    }

    public final void setOnAppointAnchorClickListener(QuadFunction quadFunction) {
        this.onAppointAnchorClickListener = quadFunction;
    }

    public final void setOnAppointOptionClickListener(TernaryInvoker ternaryInvoker) {
        this.onAppointOptionClickListener = ternaryInvoker;
    }

    public final void setOnAppointOptionMisMatchClickListener(TernaryInvoker ternaryInvoker) {
        this.onAppointOptionMisMatchClickListener = ternaryInvoker;
    }

    public final void setOnAppointScanMoreClickListener(Function2 suspendFunction2) {
        this.onAppointScanMoreClickListener = suspendFunction2;
    }

}
