/*
 * Hosts the quote-message preview for the chat list. When the view is created, it builds a
 * QuotePreviewHostController on flQuotePreviewContainer and routes the controller's close click to
 * the view model's listener. It stores the controller in a field, then starts a coroutine that
 * takes the view model and this fragment. The controller is stored before that launch, so the
 * coroutine can reach it through getQuotePreviewHostController.
 */
package com.valrera.petpal.ui_feature.message_v1.core;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import unnamed.AppUtils;
import kotlinx.coroutines.BuildersKt;
import unnamed.CoroutineTask;
import kotlin.jvm.functions.Function0;
import unnamed.QuotePreviewHostController;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public class CoreChatList6QuoteFragment extends CoreChatList5MessageListFragment {

    /**
     * Stays null until setupQuoteMessagePreview runs in onViewCreated, and is replaced each time
     * the view is recreated.
     */
    private QuotePreviewHostController quotePreviewHostController;

    /**
     * The listener is fetched on every click, not captured once, so a listener set after setup
     * still receives clicks; if none is set, the click is ignored.
     */
    private static Unit quotePreviewCloseClick(CoreChatListUiViewModel viewModel) {
        Function0 onQuotePreviewCloseClickListener = viewModel.getOnQuotePreviewCloseClickListener();
        if (onQuotePreviewCloseClickListener != null) {
            onQuotePreviewCloseClickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * 引用预览：由 {@link QuotePreviewHostController} 承接，容器为 flQuotePreviewContainer。
     */
    public void setupQuoteMessagePreview() {
        CoreChatListUiViewModel viewModel = getCoreChatListUiViewModel();
        QuotePreviewHostController controller = new QuotePreviewHostController(
                Objects.requireNonNull(getBinding().flQuotePreviewContainer));
        controller.onPreviewCloseClick = () -> quotePreviewCloseClick(viewModel);
        this.quotePreviewHostController = controller;
        // Launched after the field assignment, so the coroutine sees the new controller.
        BuildersKt.launch(AppUtils.lifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CoroutineTask(viewModel, this, null, 8));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupQuoteMessagePreview();
    }

    public final QuotePreviewHostController getQuotePreviewHostController() {
        return quotePreviewHostController;
    }

    /**
     * Replaces the controller without detaching the old one.
     */
    public final void setQuotePreviewHostController(QuotePreviewHostController quotePreviewHostController) {
        this.quotePreviewHostController = quotePreviewHostController;
    }
}
