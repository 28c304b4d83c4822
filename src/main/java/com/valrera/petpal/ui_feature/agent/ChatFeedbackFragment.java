/*
 * Shows a sheet of feedback option groups with a free-text field and a submit button, and passes
 * the choices and text to listeners held by ChatFeedbackUIViewModel. Both view models are resolved
 * lazily through ViewModelLazy on first use. onViewCreated builds the list adapter, then starts
 * the observer coroutine, then attaches the click handlers. Option clicks go to the view model's
 * onFeedbackClickListener. Submit collects the selected option ids and the text before calling the
 * confirm listener.
 */
package com.valrera.petpal.ui_feature.agent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity;
import com.valrera.petpal.core.entity.agent.ChatFeedbackUIEntity;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.agent.databinding.FragmentChatFeedbackBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.AppUtils;
import unnamed.ChatFeedbackAdapter;
import unnamed.ChatFeedbackClickListener;
import unnamed.ChatFeedbackObserver;
import unnamed.CallbackDispatcher4;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.StringUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.FragmentSupplier;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class ChatFeedbackFragment extends Hilt_ChatFeedbackFragment {
    /**
     * Assigned in onCreateViewBinding; each access throws UninitializedPropertyAccessException if
     * that has not run.
     */
    private FragmentChatFeedbackBinding binding;
    private String TAG = "ChatFeedbackFragment:";
    /**
     * Public, null until initMainRecyclerView runs, and replaced each time it runs.
     */
    public ChatFeedbackAdapter chatFeedbackAdapter;
    private final Lazy chatFeedbackUIViewModel$delegate;
    private final Lazy systemStateViewModel$delegate;

    /**
     * ViewModelLazy takes store, factory and extras producers in that order, so FragmentSupplier
     * cases 0, 2 and 1 fill those roles for the system view model, and 3, 5 and 4 fill them for
     * the feedback one. Nothing is created here; each view model is resolved on its first
     * getValue.
     */
    public ChatFeedbackFragment() {
        KClass systemViewFactory = Reflection.getOrCreateKotlinClass(SystemStateViewModel.class);
        FragmentSupplier systemOwner = new FragmentSupplier(this, 0);
        FragmentSupplier systemFactory = new FragmentSupplier(this, 1);
        FragmentSupplier systemExtras = new FragmentSupplier(this, 2);
        this.systemStateViewModel$delegate = new ViewModelLazy(systemViewFactory, systemOwner, systemExtras, systemFactory);
        KClass feedbackViewFactory = Reflection.getOrCreateKotlinClass(ChatFeedbackUIViewModel.class);
        FragmentSupplier feedbackOwner = new FragmentSupplier(this, 3);
        FragmentSupplier feedbackFactory = new FragmentSupplier(this, 4);
        FragmentSupplier feedbackExtras = new FragmentSupplier(this, 5);
        this.chatFeedbackUIViewModel$delegate = new ViewModelLazy(feedbackViewFactory, feedbackOwner, feedbackExtras, feedbackFactory);
    }

    public final ChatFeedbackUIViewModel getChatFeedbackUIViewModel() {
        return (ChatFeedbackUIViewModel) this.chatFeedbackUIViewModel$delegate.getValue();
    }

    private SystemStateViewModel getSystemStateViewModel() {
        return (SystemStateViewModel) this.systemStateViewModel$delegate.getValue();
    }

    private void initMainRecyclerView() {
        // The adapter field is set before the binding check, so it is assigned even when that
        // check throws.
        ChatFeedbackAdapter adapter = new ChatFeedbackAdapter(new CallbackDispatcher4(this, 10));
        this.chatFeedbackAdapter = adapter;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.rvFeedbackList.setAdapter(adapter);
        // The default LinearLayoutManager lays rows out vertically, not reversed.
        binding.rvFeedbackList.setLayoutManager(new LinearLayoutManager(binding.rvFeedbackList.getContext()));
    }

    /** Entry point of the list's option click (CallbackDispatcher4 case 10): (group position, option index). */
    public static Unit onFeedbackSelected(ChatFeedbackFragment fragment, Integer groupPosition, Integer childPosition) {
        return initMainRecyclerView$lambda$0(fragment, groupPosition, childPosition);
    }

    /**
     * Does nothing when no listener is set in the view model; the click is not kept for a listener
     * set later.
     */
    public static final Unit initMainRecyclerView$lambda$0(ChatFeedbackFragment this$0, int groupPosition, int childPosition) {
        Function2 listener = this$0.getChatFeedbackUIViewModel().getOnFeedbackClickListener();
        if (listener != null) {
            listener.invoke(groupPosition, childPosition);
        }
        return Unit.INSTANCE;
    }

    public static final void setupClickListeners$lambda$2(ChatFeedbackFragment this$0, View view) {
        this$0.dismiss();
    }

    /**
     * Reads the typed text, gathers every option across all groups, keeps the selected ones and
     * maps them to ids. For group A with options [x selected, y] and group B with a null option
     * list, allConfigs is [x, y], selected is [x] and selectedId is [x's id], so the sheet closes
     * even with blank text. The confirm listener receives only the text and the clicked view, not
     * the ids, and it is called whether or not the sheet closed.
     */
    public static final void setupClickListeners$lambda$6(ChatFeedbackFragment this$0, View view) {
        FragmentChatFeedbackBinding fragmentChatFeedbackBinding = this$0.binding;
        if (fragmentChatFeedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String inputText2 = String.valueOf(fragmentChatFeedbackBinding.etFeedback.getText());
        List record = this$0.getChatFeedbackUIViewModel().getChatFeedbackList();
        
        ArrayList<ChatFeedbackUIEntity> allConfigs = new ArrayList<>();
        Iterator iterator = record.iterator();
        while (iterator.hasNext()) {
            ChatFeedbackListUIEntity configList = (ChatFeedbackListUIEntity) iterator.next();
            List it = configList.getConfigList();
            // A group with no option list counts as empty instead of failing in addAll.
            if (it == null) {
                it = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(allConfigs, it);
        }

        ArrayList selected = new ArrayList();
        Iterator configIterator = allConfigs.iterator();
        while (configIterator.hasNext()) {
            Object config = configIterator.next();
            if (((ChatFeedbackUIEntity) config).isSelect()) {
                selected.add(config);
            }
        }

        // The ids are used only in the closing test below.
        ArrayList selectedId = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        Iterator selectedIterator = selected.iterator();
        while (selectedIterator.hasNext()) {
            selectedId.add(((ChatFeedbackUIEntity) selectedIterator.next()).getId());
        }
        
        // Close only when there is text or at least one selected option
        if (!StringUtils.isBlank(inputText2) || !selectedId.isEmpty()) {
            this$0.dismiss();
        }
        
        // Called after the dismiss decision; blank or empty text is passed on unchanged.
        Function2 listener = this$0.getChatFeedbackUIViewModel().getOnConfirmFeedbackClickListener();
        if (listener != null) {
            listener.invoke(inputText2, view);
        }
    }

    private void setupClickListeners() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivClose.setOnClickListener(new ChatFeedbackClickListener(this, 0));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.btnSubmitChatFeedbackTrack42.setOnClickListener(new ChatFeedbackClickListener(this, 1));
    }

    private void setupObservers() {
        // Launched in the lifecycle scope of the view's lifecycle owner rather than the
        // fragment's, with default start, so it is scheduled at once.
        BuildersKt.launch(AppUtils.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatFeedbackObserver(this, null, 1));
    }

    private void setupUI() {
        initMainRecyclerView();
    }

    @Override
    public View onCreateViewBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached; storing the binding before returning the root
        // lets the later null checks pass.
        FragmentChatFeedbackBinding binding = FragmentChatFeedbackBinding.inflate(inflater, null, false);
        this.binding = binding;
        LinearLayout root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In this order, chatFeedbackAdapter is assigned before the observer coroutine starts and
        // before the click handlers are attached.
        setupUI();
        setupObservers();
        setupClickListeners();
    }
}
