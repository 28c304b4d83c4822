/*
 * Adds text input handling on top of the system-state fragment. When the view is created, it
 * switches the window to SOFT_INPUT_ADJUST_NOTHING, starts a coroutine over the
 * CoreChatListUiViewModel and attaches a text watcher to editText. The keyboard helpers pair
 * showing or hiding the IME with softPanel visibility, so the two stay in step. closeInputPanel
 * builds on closeKeyboard: it hides the chat and emoji panels first.
 */
package com.valrera.petpal.ui_feature.message_v1.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AppUtils;
import unnamed.CoroutineTask;
import unnamed.MultiTextWatcher;

public class CoreChatList2EditTextFragment extends CoreChatList1SystemStateFragment {
    /**
     * Defaults to false, and no shown code writes it; it is public so code outside this class can
     * read or set it.
     */
    public boolean isEmojiTextRendering = false;

    public void setupEditTextWatcher() {
        // The watcher is given this fragment, so one MultiTextWatcher class can call back into the
        // fragment.
        getBinding().editText.addTextChangedListener(new MultiTextWatcher(this, 5));
    }

    public void setupEditTextObserver() {
        CoreChatListUiViewModel viewModel = getCoreChatListUiViewModel();
        BuildersKt.launch(AppUtils.lifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CoroutineTask(viewModel, this, null, 5));
    }

    // ------------------------- 软键盘 (Soft Keyboard) -----------------------------------

    public void showKeyboard() {
        // 1. 获取 InputMethodManager
        Object systemService =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; this throws a NullPointerException here instead of
        // letting a null cast fail later.
        Objects.requireNonNull(systemService);
        InputMethodManager imm = (InputMethodManager) systemService;
        // The IME attaches to the focused view, so editText must take focus before showSoftInput,
        // or the request may be ignored.
        getBinding().editText.requestFocus();
        // SHOW_IMPLICIT is a weaker request than SHOW_FORCED, so the system may decline to show
        // the keyboard.
        imm.showSoftInput(getBinding().editText, InputMethodManager.SHOW_IMPLICIT);
        // softPanel becomes visible even when the IME declines to show.
        getBinding().softPanel.setVisibility(View.VISIBLE);
    }

    public void closeKeyboard() {
        AndroidFastFuncKt.hideSoftKeyboard(getBinding().editText);
        // Focus is cleared after hiding, so the field stops holding input focus once the keyboard
        // is gone.
        getBinding().editText.clearFocus();
        getBinding().softPanel.setVisibility(View.GONE);
    }

    /**
     * Shows only the text edit row and hides both chatPanel and the sound row.
     */
    public void switchToTextEditMode() {
        getBinding().chatPanel.setVisibility(View.GONE);
        getBinding().bottomEdit.setVisibility(View.VISIBLE);
        getBinding().bottomSound.setVisibility(View.GONE);
    }

    public void closeInputPanel() {
        // Each panel is hidden only if it is currently VISIBLE, so an INVISIBLE panel keeps its
        // state.
        if (getBinding().chatPanel.getVisibility() == View.VISIBLE) {
            getBinding().chatPanel.setVisibility(View.GONE);
        }
        if (getBinding().emojiPanel.getVisibility() == View.VISIBLE) {
            getBinding().emojiPanel.setVisibility(View.GONE);
        }

        // Runs even when no panel was open, so softPanel always ends up GONE.
        closeKeyboard();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With ADJUST_NOTHING the window neither resizes nor pans for the keyboard, so the
        // fragment's own panels must make room for it.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        setupEditTextObserver();
        setupEditTextWatcher();
    }


}
