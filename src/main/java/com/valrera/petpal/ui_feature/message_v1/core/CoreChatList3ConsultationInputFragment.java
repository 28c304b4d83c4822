/*
 * Adds a consultation input mask and a way to close input interactions to the title fragment.
 * Clicks on the mask pass to the view model's blocker listener. A coroutine launched in the view
 * lifecycle scope takes this fragment. closeConsultationInputInteractions hides the sound row and
 * then runs the inherited closeInputPanel, which also closes the keyboard.
 */
package com.valrera.petpal.ui_feature.message_v1.core;

import android.view.View;

import com.valrera.petpal.os.fast.ViewFastFuncKt;

import unnamed.AppUtils;
import unnamed.ConsultationInputObserveLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public class CoreChatList3ConsultationInputFragment extends CoreChatList3TitleFragment {

    /**
     * 咨询输入遮罩点击透传到 VM。
     */
    public final void setupConsultationInputMask() {
        // Clicks within 3000 ms of the last handled one are dropped, so rapid taps invoke the
        // listener at most once.
        ViewFastFuncKt.setClickDebounce(getBinding().consultationInputMask, 3000L, it -> {
            CoreChatListUiViewModel viewModel = getCoreChatListUiViewModel();
            Function0 listener = viewModel.getOnConsultationInputBlockerClickListener();
            // The listener is read at click time; if the view model has none set, the tap does
            // nothing.
            if (listener != null) {
                listener.invoke();
            }
            return Unit.INSTANCE;
        });
        BuildersKt.launch(AppUtils.lifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConsultationInputObserveLambda(this, null, 1));
    }

    // 桥接层：关闭输入态交互（键盘 + 扩展面板）。
    public final void closeConsultationInputInteractions() {
        // Passing false means no keyboard close happens here unless a subclass overrides
        // updatePanelVisibility; closeInputPanel closes it anyway.
        updatePanelVisibility(false);
        getBinding().bottomSound.setVisibility(View.GONE);
        closeInputPanel();
    }

    /**
     * 面板隐藏时收起键盘
     *
     * @param isGone true 隐藏 false 显示
     */
    public void updatePanelVisibility(boolean isGone) {
        // Only the hide case acts; showing the panel leaves the keyboard as it is.
        if (isGone) {
            closeKeyboard();
        }
    }

}
