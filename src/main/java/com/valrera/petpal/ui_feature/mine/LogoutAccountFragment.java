/*
 * Shows the account-deletion screen: onCreateView inflates the binding, then onViewCreated starts
 * three lifecycle-scoped coroutines, styles the agreement text and wires the back, checkbox and
 * logout controls. Clicks are forwarded to the callbacks passed to the constructor. The checkbox
 * state lives in LogoutAccountUIViewModel and is flipped here on each tap. The binding must be set
 * before any setup method runs, because each one reads it.
 */
package com.valrera.petpal.ui_feature.mine;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentLogoutAccountBinding;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.BuildersKt;

import unnamed.LogoutAccountFlowBlock;
import unnamed.LogoutNoteClickSpan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class LogoutAccountFragment extends Hilt_LogoutAccountFragment {
    /**
     * Assigned in onCreateView and read by every setup method; null before that.
     */
    public FragmentLogoutAccountBinding binding;
    private final String TAG;

    private final Function0 onBackClick;

    public final Function0 onLogoutNoteClick;

    private final Function1 onBtnLogoutClick;

    public final LogoutAccountUIViewModel logoutAccountUIViewModel;

    public final SystemStateViewModel systemStateViewModel;

    /**
     * The callbacks and both view models come from the caller, not from fields injected into this
     * class.
     */
    public LogoutAccountFragment(Function0 onBackClick, Function0 onLogoutNoteClick, Function1 onBtnLogoutClick, SystemStateViewModel systemStateViewModel, LogoutAccountUIViewModel logoutAccountUIViewModel) {
        super();
        this.onBackClick = onBackClick;
        this.onLogoutNoteClick = onLogoutNoteClick;
        this.onBtnLogoutClick = onBtnLogoutClick;
        this.systemStateViewModel = systemStateViewModel;
        this.logoutAccountUIViewModel = logoutAccountUIViewModel;
        this.TAG = "AccountManagerFragment:";
    }

    private final void setupClickListeners() {
        this.binding.topbar.setNavigationOnClickListener(view -> setupClickListeners$lambda$0(this, view));
        this.binding.cbRuler.setOnClickListener(view -> setupClickListeners$lambda$1(this, view));
        this.binding.btnLogout.setOnClickListener(view -> setupClickListeners$lambda$2(this.onBtnLogoutClick, view));
    }

    private static final void setupClickListeners$lambda$0(LogoutAccountFragment this$0, View it) {
        this$0.onBackClick.invoke();
    }

    private static final void setupClickListeners$lambda$1(LogoutAccountFragment this$0, View it) {
        // Toggles by reading the current StateFlow value and writing its negation, so false
        // becomes true; click listeners run on the main thread, so each tap reads the value left
        // by the previous one.
        this$0.logoutAccountUIViewModel.setCheckRule(!this$0.logoutAccountUIViewModel.isCheckRule().getValue().booleanValue());
    }

    private static final void setupClickListeners$lambda$2(Function1 callback, View view) {
        // The logout callback receives the clicked view itself.
        callback.invoke(view);
    }

    private final void setupUI() {
        // Both steps read the binding and setupAgreementPrivacyView calls requireContext, so this
        // must run after onCreateView while the fragment is attached.
        setupSafeArea();
        setupAgreementPrivacyView();
    }

    private final void setupSafeArea() {
        // Each coroutine runs a LogoutAccountFlowBlock given this fragment and a distinct index (1
        // and 2 here, 0 in setupObservers); all are tied to the fragment's lifecycle scope and are
        // cancelled when it is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutAccountFlowBlock(this, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutAccountFlowBlock(this, null, 2));
    }

    private final void setupObservers() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutAccountFlowBlock(this, null, 0));
    }

    private final void setupAgreementPrivacyView() {
        String string = "我已阅读并同意《账号注销须知》".toString();
        SpannableString spannableString = new SpannableString(string);
        // The text has 15 characters (seven before 《, six inside the brackets, then 》), so 0 to 15
        // tints all of it; 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow over text
        // inserted at its edges.
        spannableString.setSpan(new ForegroundColorSpan(requireContext().getColor(R.color.text_tertiary)), 0, 15, 33);
        // Link span covers the bracketed notice title, brackets included
        int indexOf = string.indexOf("《");
        // For this text, indexOf gives 7 for 《 and 14 for 》, so the clickable range is 7 to 15,
        // ending at the end of the string.
        int indexOf2 = string.indexOf("》") + 1;
        spannableString.setSpan(new LogoutNoteClickSpan(this), indexOf, indexOf2, 33);
        this.binding.tvRuler.setText(spannableString);
        // Without a LinkMovementMethod, the TextView does not dispatch taps to the clickable span.
        this.binding.tvRuler.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, so tapping the link leaves no colored
        // background.
        this.binding.tvRuler.setHighlightColor(0);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLogoutAccountBinding inflate = FragmentLogoutAccountBinding.inflate(inflater, container, false);
        this.binding = inflate;
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView has set the binding, which all three setup steps rely on.
        setupUI();
        setupObservers();
        setupClickListeners();
    }
}
