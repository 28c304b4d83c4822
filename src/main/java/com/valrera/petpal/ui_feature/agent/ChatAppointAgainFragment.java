/*
 * Shows a bottom sheet with the plan entries of one chat and passes each choice back to the
 * caller. Nutrition plans are used if present, medication plans otherwise. The caller supplies the
 * chat and four callbacks through the constructor. initAppointRecyclerView builds an
 * AppointPlanAdapter from four callback objects bound to this fragment. Each static lambda method
 * calls one stored callback and then dismisses the sheet. onCreateViewBinding must set the binding
 * before onViewCreated runs setupUI and then setupClickListeners; if there is no chat, the sheet
 * closes instead.
 */
package com.valrera.petpal.ui_feature.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrera.petpal.core.entity.agent.ChatAppointPlanItemUIEntity;
import com.valrera.petpal.core.entity.agent.ChatUIEntity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.agent.databinding.FragmentChatAppointAgainBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import unnamed.AppointCallbackAdapter;
import unnamed.AppointPlanAdapter;
import unnamed.CallbackDispatcher4;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppointCloseClickListener;
import unnamed.AppointAnchorOptionCallback;
import unnamed.QuadFunction;
import kotlin.jvm.functions.Function2;
import unnamed.TernaryInvoker;
import kotlin.Unit;

@AndroidEntryPoint
public final class ChatAppointAgainFragment extends Hilt_ChatAppointAgainFragment {

    /**
     * Set only in onCreateViewBinding; each use checks for null and throws
     * UninitializedPropertyAccessException through Intrinsics if the view was never created.
     */
    private FragmentChatAppointAgainBinding binding;

    private String TAG = "ChatAppointAgainFragment:";
    private final SystemStateViewModel systemStateViewModel;
    private final ChatUIEntity chatUIEntity;
    private final TernaryInvoker onAppointOptionClick;
    private final TernaryInvoker onAppointOptionMisMatchClick;
    private final QuadFunction onAppointAnchorClick;
    private final Function2 onAppointScanMoreClick;
    /**
     * Null until a non-empty plan list is shown; the expand step reads back the adapter just
     * assigned through this field.
     */
    private AppointPlanAdapter planAdapter;

    /**
     * Stores the chat and the callbacks without checking them; the chat is the only one that
     * onViewCreated tests before use.
     */
    public ChatAppointAgainFragment(
            ChatUIEntity chatUIEntity,
            TernaryInvoker onAppointOptionClick,
            TernaryInvoker onAppointOptionMisMatchClick,
            QuadFunction onAppointAnchorClick,
            Function2 onAppointScanMoreClick,
            SystemStateViewModel systemStateViewModel
    ) {
        this.chatUIEntity = chatUIEntity;
        this.onAppointOptionClick = onAppointOptionClick;
        this.onAppointOptionMisMatchClick = onAppointOptionMisMatchClick;
        this.onAppointAnchorClick = onAppointAnchorClick;
        this.onAppointScanMoreClick = onAppointScanMoreClick;
        this.systemStateViewModel = systemStateViewModel;
    }

    /**
     * The system recreates the sheet (after a rotation) through this constructor, without the chat
     * or the callbacks, so onViewCreated closes it.
     */
    public ChatAppointAgainFragment() {
        this(null, null, null, null, null, null);
    }


    /**
     * Picks one plan list and shows it in rvAppointList with the adapter forced to expanded, or
     * hides the list when there is nothing to show.
     */
    private void initAppointRecyclerView() {
        // Nutrition plans take precedence; fall back to medication plans
        List<ChatAppointPlanItemUIEntity> newData = chatUIEntity.getNutritionPlanList();
        // Only null triggers the fallback: an empty nutrition list alongside three medication
        // plans still leaves newData empty, so the list is hidden.
        if (newData == null) {
            newData = chatUIEntity.getMedicationPlanList();
        }

        if (newData != null && !newData.isEmpty()) {
            // Each callback object is given this fragment, so adapter events can be routed back to
            // it.
            AppointPlanAdapter adapter = new AppointPlanAdapter(
                    new AppointCallbackAdapter(this, 0),
                    new AppointCallbackAdapter(this, 1),
                    new AppointAnchorOptionCallback(this, 1),
                    new CallbackDispatcher4(this, 9)
            );
            planAdapter = adapter;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rvAppointList.setAdapter(adapter);
            // Vertical and not reversed; nested scrolling is enabled so the list can share scroll
            // events with a scrolling parent.
            binding.rvAppointList.setLayoutManager(new LinearLayoutManager(binding.rvAppointList.getContext(), LinearLayoutManager.VERTICAL, false));
            binding.rvAppointList.setNestedScrollingEnabled(true);
            binding.rvAppointList.setVisibility(View.VISIBLE);
            
            // expanded is set before submitList, so the list handed over next is bound with it
            // already true; the range notify redraws any rows the adapter already reports.
            AppointPlanAdapter planAdapter = this.planAdapter;
            if (planAdapter != null && !planAdapter.expanded) {
                planAdapter.expanded = true;
                planAdapter.notifyItemRangeChanged(0, planAdapter.getItemCount());
            }
            AppointPlanAdapter planAdapter2 = this.planAdapter;
            if (planAdapter2 != null) {
                planAdapter2.submitList(CollectionUtils.toList(newData));
            }
        } else {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rvAppointList.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the group position, child position and question to onAppointOptionClick, boxing
     * both positions, then dismisses; because the callback runs first, the sheet stays open if it
     * throws.
     */
    public static final Unit initAppointRecyclerView$lambda$0(ChatAppointAgainFragment chatAppointAgainFragment, int groupPosition, int childPosition, String question) {
        chatAppointAgainFragment.onAppointOptionClick.invoke(Integer.valueOf(groupPosition), Integer.valueOf(childPosition), question);
        chatAppointAgainFragment.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Same order for a mismatched option: onAppointOptionMisMatchClick receives the option name,
     * then the sheet is dismissed.
     */
    public static final Unit initAppointRecyclerView$lambda$1(ChatAppointAgainFragment chatAppointAgainFragment, int groupPosition, int childPosition, String optionName) {
        chatAppointAgainFragment.onAppointOptionMisMatchClick.invoke(Integer.valueOf(groupPosition), Integer.valueOf(childPosition), optionName);
        chatAppointAgainFragment.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Passes the anchor text and the question, along with both positions, to onAppointAnchorClick
     * before dismissing.
     */
    public static final Unit initAppointRecyclerView$lambda$2(ChatAppointAgainFragment chatAppointAgainFragment, int groupPosition, int childPosition, String anchorText, String question) {
        chatAppointAgainFragment.onAppointAnchorClick.invoke(Integer.valueOf(groupPosition), Integer.valueOf(childPosition), anchorText, question);
        chatAppointAgainFragment.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Takes a single position plus the scan-more text and forwards them to onAppointScanMoreClick,
     * then dismisses.
     */
    public static final Unit initAppointRecyclerView$lambda$3(ChatAppointAgainFragment chatAppointAgainFragment, int position, String scanMoreString) {
        chatAppointAgainFragment.onAppointScanMoreClick.invoke(Integer.valueOf(position), scanMoreString);
        chatAppointAgainFragment.dismiss();
        return Unit.INSTANCE;
    }

    private void setupClickListeners() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the close icon gets a handler here; row clicks are wired through the adapter.
        binding.ivClose.setOnClickListener(new AppointCloseClickListener(this, 14));
    }

    public static final void setupClickListeners$lambda$5(ChatAppointAgainFragment chatAppointAgainFragment, View view) {
        chatAppointAgainFragment.dismiss();
    }

    private void setupUI() {
        initAppointRecyclerView();
    }

    /**
     * The open height is half the screen minus dpToPx(25); the closed height is the full screen
     * minus dpToPx(120). With a screen height of 2001 and dpToPx giving 75 and 360, open is 1000 -
     * 75 = 925, because integer halving drops the odd pixel, and closed is 1641.
     */
    @Override
    public Integer getBottomSheetHeight(Context context, boolean isOpen) {
        return isOpen
                ? Integer.valueOf((AndroidFastFuncKt.getScreenHeight(context) / 2) - AndroidFastFuncKt.dpToPx(25, context))
                : Integer.valueOf(AndroidFastFuncKt.getScreenHeight(context) - AndroidFastFuncKt.dpToPx(120, context));
    }

    @Override
    public View onCreateViewBinding(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the field is assigned before the root is
        // returned, and each later binding check relies on that.
        FragmentChatAppointAgainBinding binding = FragmentChatAppointAgainBinding.inflate(inflater, null, false);
        this.binding = binding;
        LinearLayout root = binding.getRoot();
        return root;
    }

    @Override
    public boolean shouldLockBottomSheetExpanded() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tested after super.onViewCreated; returning early skips setupUI, whose plan lookup would
        // otherwise call methods on a null chat.
        if (chatUIEntity == null) {
            dismiss();
            return;
        }
        // setupUI builds the list before the close handler is attached; both read the binding that
        // onCreateViewBinding already set.
        setupUI();
        setupClickListeners();
    }

}
