/*
 * Shows a feedback form: a title naming the app, a list of selectable feedback options, a
 * free-text field, an extra-text field and close and submit buttons. The view model, fetched
 * lazily, supplies the option groups and the page callbacks; this fragment only forwards user
 * actions to those callbacks. onViewCreated wires things in a fixed order, strings and list first,
 * then a coroutine observer, then click listeners, and all of them need binding, which
 * onCreateViewBinding must have set. Submitting works out the selected option ids to decide
 * whether to close, then hands the typed texts to the confirm callback.
 */
package com.valrera.vocalization;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity;
import com.valrera.petpal.core.entity.agent.ChatFeedbackUIEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationVideoAnalyzeFeedbackBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import unnamed.FeedbackClickListener;
import unnamed.FeedbackListAdapter;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MultiTextWatcher;
import kotlin.jvm.internal.Reflection;
import unnamed.StringUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.ViewActionInvoker;
import androidx.lifecycle.ViewModelLazy;
import unnamed.VocalizationFeedbackCollector;
import unnamed.ViewModelStoreSupplier;
import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class VocalizationVideoAnalyzeFeedbackFragment extends Hilt_VocalizationVideoAnalyzeFeedbackFragment {
    /**
     * Resolved on the first getViewModel call rather than in the constructor, since a fragment's
     * view model store is not available until the fragment is attached.
     */
    private final Lazy viewModel$delegate;
    /**
     * Null until onCreateViewBinding runs; every reader checks it and throws
     * UninitializedPropertyAccessException naming binding if it is still unset.
     */
    public FragmentVocalizationVideoAnalyzeFeedbackBinding binding;
    public FeedbackListAdapter adapter;
    private final String TAG = "VocalizationVideoAnalyzeFeedbackFragment";

    public VocalizationVideoAnalyzeFeedbackFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(VocalizationVideoAnalyzeFeedbackUIViewModel.class);
        ViewModelStoreSupplier storeProducer   = new ViewModelStoreSupplier(this, 0);
        ViewModelStoreSupplier extrasProducer  = new ViewModelStoreSupplier(this, 1);
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, 2);

        // ViewModelLazy takes the class, then the store, factory and extras producers in that
        // order, which differs from the order the suppliers are declared above.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final VocalizationVideoAnalyzeFeedbackUIViewModel getViewModel() {
        return (VocalizationVideoAnalyzeFeedbackUIViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateViewBinding(LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the host decides where the root
        // layout goes.
        FragmentVocalizationVideoAnalyzeFeedbackBinding binding = FragmentVocalizationVideoAnalyzeFeedbackBinding.inflate(inflater, null, false);
        this.binding = binding;
        LinearLayout liner$Root = binding.getRoot();
        return liner$Root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupUI creates the adapter and list before setupObservers starts
        // collecting, and the click listeners are attached last.
        setupUI();
        setupObservers();
        setupClickListeners();
    }

    private final void setupUI() {
        setupStrings();
        initFeedbackRecyclerView();
    }

    private final void setupStrings() {
        FragmentVocalizationVideoAnalyzeFeedbackBinding fragmentVocalizationVideoAnalyzeFeedbackBinding = this.binding;
        if (fragmentVocalizationVideoAnalyzeFeedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title string is formatted with the app name as its single argument.
        fragmentVocalizationVideoAnalyzeFeedbackBinding.tvFeedbackTitle.setText(getString(R.string.vocalization_feedback_title, new Object[]{getString(R.string.app_name)}));
    }

    private final void initFeedbackRecyclerView() {
        // The adapter's action callback is built from this fragment; the list then gets a vertical
        // LinearLayoutManager from the RecyclerView's own context.
        FeedbackListAdapter feedbackListAdapter = new FeedbackListAdapter(new ViewActionInvoker(this, 25));
        this.adapter = feedbackListAdapter;
        FragmentVocalizationVideoAnalyzeFeedbackBinding fragmentVocalizationVideoAnalyzeFeedbackBinding = this.binding;
        if (fragmentVocalizationVideoAnalyzeFeedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvFeedbackList = fragmentVocalizationVideoAnalyzeFeedbackBinding.rvFeedbackList;
        rvFeedbackList.setAdapter(feedbackListAdapter);
        rvFeedbackList.setLayoutManager(new LinearLayoutManager(rvFeedbackList.getContext()));
    }

    /**
     * Forwards a clicked position and id to the view model's feedback click listener, boxed as
     * Integers, and does nothing when no listener is set; it returns Unit to fit a Kotlin function
     * type.
     */
    private static final Unit initFeedbackRecyclerView$lambda$0(VocalizationVideoAnalyzeFeedbackFragment vocalizationVideoAnalyzeFeedbackFragment, int position, int id) {
        Function2 onFeedbackClickListener = vocalizationVideoAnalyzeFeedbackFragment.getViewModel().getOnFeedbackClickListener();
        if (onFeedbackClickListener != null) {
            onFeedbackClickListener.invoke(Integer.valueOf(position), Integer.valueOf(id));
        }
        return Unit.INSTANCE;
    }

    private final void setupObservers() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        VocalizationFeedbackCollector vocalizationFeedbackCollector = new VocalizationFeedbackCollector(this);
        // Launched in the scope of the view lifecycle owner rather than the fragment itself, so
        // collection belongs to this view instance; the coroutine body only delegates to the
        // collector.
        BuildersKt.launch(AppUtils.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> vocalizationFeedbackCollector.collectWhileStarted((Continuation) continuation));
    }

    private final void setupClickListeners() {
        FragmentVocalizationVideoAnalyzeFeedbackBinding fragmentVocalizationVideoAnalyzeFeedbackBinding = this.binding;
        if (fragmentVocalizationVideoAnalyzeFeedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Close and submit share one listener class, told apart by the second argument; the text
        // watcher on the extra-text field is attached between them.
        fragmentVocalizationVideoAnalyzeFeedbackBinding.ivClose.setOnClickListener(new FeedbackClickListener(this, 0));
        FragmentVocalizationVideoAnalyzeFeedbackBinding fragmentVocalizationVideoAnalyzeFeedbackBinding2 = this.binding;
        if (fragmentVocalizationVideoAnalyzeFeedbackBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentVocalizationVideoAnalyzeFeedbackBinding2.etFeedbackOther.addTextChangedListener(new MultiTextWatcher(this, 23));
        FragmentVocalizationVideoAnalyzeFeedbackBinding fragmentVocalizationVideoAnalyzeFeedbackBinding3 = this.binding;
        if (fragmentVocalizationVideoAnalyzeFeedbackBinding3 != null) {
            fragmentVocalizationVideoAnalyzeFeedbackBinding3.btnSubmitFeedback.setOnClickListener(new FeedbackClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Close button: dismisses the form without calling any callback.
     */
    public static final void setupClickListeners$lambda$2(VocalizationVideoAnalyzeFeedbackFragment vocalizationVideoAnalyzeFeedbackFragment, View view) {
        vocalizationVideoAnalyzeFeedbackFragment.dismiss();
    }

    /**
     * Submit handler: reads both text fields, works out which options are selected, closes the
     * form only when at least one option is selected or the extra text is non-blank, and calls the
     * confirm callback in every case.
     */
    public static final void setupClickListeners$lambda$7(VocalizationVideoAnalyzeFeedbackFragment vocalizationVideoAnalyzeFeedbackFragment, View view) {
        FragmentVocalizationVideoAnalyzeFeedbackBinding fragmentVocalizationVideoAnalyzeFeedbackBinding = vocalizationVideoAnalyzeFeedbackFragment.binding;
        if (fragmentVocalizationVideoAnalyzeFeedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String feedbackContent = String.valueOf(fragmentVocalizationVideoAnalyzeFeedbackBinding.etFeedback.getText());
        FragmentVocalizationVideoAnalyzeFeedbackBinding fragmentVocalizationVideoAnalyzeFeedbackBinding2 = vocalizationVideoAnalyzeFeedbackFragment.binding;
        if (fragmentVocalizationVideoAnalyzeFeedbackBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String other = String.valueOf(fragmentVocalizationVideoAnalyzeFeedbackBinding2.etFeedbackOther.getText());
        // Blank extra text, e.g. three spaces, becomes null, so it neither counts toward closing
        // nor reaches the callback as text.
        if (StringUtils.isBlank(other)) {
            other = null;
        }
        List<ChatFeedbackListUIEntity> lists = vocalizationVideoAnalyzeFeedbackFragment.getViewModel().getChatFeedbackList();

        Iterable<ChatFeedbackListUIEntity> feedbackGroups = lists;
        Collection allConfigs = new ArrayList();
        // Flattens every group's option list into one list, treating a null list as empty; e.g.
        // groups [[A, B], null] yield [A, B].
        for (Object group : feedbackGroups) {
            ChatFeedbackListUIEntity unwrappedObj = (ChatFeedbackListUIEntity) group;
            List configList = unwrappedObj.getConfigList();
            List configs = configList != null ? configList : EmptyList.INSTANCE;
            CollectionsKt.addAll(allConfigs, configs);
        }
        List flatList = (List) allConfigs;

        Iterator iterator = flatList.iterator();
        Collection selectedCollection = new ArrayList();
        // Keeps only options marked selected; continuing the example with only A selected gives
        // [A].
        while (iterator.hasNext()) {
            ChatFeedbackUIEntity config = (ChatFeedbackUIEntity) iterator.next();
            if (config.isSelect()) {
                selectedCollection.add(config);
            }
        }
        List selectedConfigs = (List) selectedCollection;

        Iterable<ChatFeedbackUIEntity> iterable = selectedConfigs;
        // Pre-sized to the selected count, or 10 if that size were unknown, and filled with each
        // selected option's id.
        Collection selectedIdCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedConfigs, 10));
        for (ChatFeedbackUIEntity item : iterable) {
            selectedIdCollection.add(item.getId());
        }
        List selectedIds = (List) selectedIdCollection;
        // E.g. ids [A's id] with blank extra text close the form; an empty id list with blank text
        // keeps it open, yet the callback below still fires.
        if (!selectedIds.isEmpty() || other != null) {
            vocalizationVideoAnalyzeFeedbackFragment.dismiss();
        }
        // The callback gets the main text, the extra text or null, and the clicked view; the
        // selected ids serve only the close decision above.
        Function3 onConfirmFeedbackClickListener = vocalizationVideoAnalyzeFeedbackFragment.getViewModel().getOnConfirmFeedbackClickListener();
        if (onConfirmFeedbackClickListener != null) {
            onConfirmFeedbackClickListener.invoke(feedbackContent, other, view);
        }
    }
}
