/*
 * Hosts a toolbar with a close action and turns AI data-source entries into styled HTML. The
 * constructor only sets up a lazily created AiDataFromUiViewModel. onCreateViewBinding inflates
 * the layout and stores the binding. onViewCreated then wires the close menu item and launches a
 * coroutine running AiDataCollectingBlock in a scope taken from the view's lifecycle owner.
 * convertToHtml passes every title and description through escapeHtml before wrapping them in
 * markup.
 */
package com.valrera.petpal.ui_feature.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.valrera.petpal.core.entity.agent.AiFromUIEntity;
import com.valrera.petpal.ui_feature.home.databinding.FragmentAiDataFromBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.AiDataCollectingBlock;
import unnamed.AiDataViewModelProducer;
import unnamed.AppUtils;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class AiDataFromFragment extends Hilt_AiDataFromFragment {

    /**
     * Assigned in onCreateViewBinding; setupToolbar throws UninitializedPropertyAccessException if
     * it is read while still null.
     */
    public FragmentAiDataFromBinding binding;

    private final Lazy aiDataFromUiViewModel$delegate;

    public AiDataFromFragment() {

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AiDataFromUiViewModel.class);
        AiDataViewModelProducer storeProducer = new AiDataViewModelProducer(this, 0);
        AiDataViewModelProducer extrasProducer = new AiDataViewModelProducer(this, 1);
        AiDataViewModelProducer defaultFactoryProducer = new AiDataViewModelProducer(this, 2);

        // ViewModelLazy takes the store, factory and extras producers in that order, so the
        // selectors 0, 2 and 1 go in that sequence. The view model is created on the first
        // getAiDataFromUiViewModel() call, not here.
        this.aiDataFromUiViewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, defaultFactoryProducer, extrasProducer);
    }

    public final AiDataFromUiViewModel getAiDataFromUiViewModel() {
        return (AiDataFromUiViewModel) aiDataFromUiViewModel$delegate.getValue();
    }

    @Override
    public View onCreateViewBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the root is handed back to the caller to
        // place.
        FragmentAiDataFromBinding inflate = FragmentAiDataFromBinding.inflate(inflater, null, false);

        this.binding = inflate;

        LinearLayout root = inflate.getRoot();

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        observeViewModel();
    }

    private final void setupToolbar() {
        FragmentAiDataFromBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.toolbar.setOnMenuItemClickListener(item -> setupToolbar$lambda$1$lambda$0(this, item));
    }

    /**
     * Consumes the click by returning true only for action_close, which dismisses; any other item
     * returns false, so the click is not marked as handled.
     */
    private static final boolean setupToolbar$lambda$1$lambda$0(AiDataFromFragment this$0, MenuItem item) {
        if (item.getItemId() == R.id.action_close) {
            this$0.dismiss();
            return true;
        }
        return false;
    }

    private final void observeViewModel() {
        // The launch scope is taken from the view's lifecycle owner rather than from the fragment
        // itself.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        AiDataCollectingBlock block = new AiDataCollectingBlock(this, null, 1);

        BuildersKt.launch(AppUtils.lifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Builds one block per entry: the title in large dark text, then a line break and the
     * description in grey, but only when the description is non-empty. For the entries (A, x<y)
     * and (B, empty) the result is <big><font color='#272829'>A</font></big><br><font
     * color='#707173'>x&lt;y</font><br><br><big><font color='#272829'>B</font></big>. An empty
     * list yields an empty string.
     */
    public final String convertToHtml(List<AiFromUIEntity> dataList) {
        StringBuilder htmlBuilder = new StringBuilder();
        int index = 0;
        Iterator iterator = dataList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after an int overflow past Integer.MAX_VALUE entries; that
            // case is reported through throwIndexOverflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AiFromUIEntity item = (AiFromUIEntity) next;

            String title = item.getTitle();

            htmlBuilder.append("<big><font color='#272829'>");
            htmlBuilder.append(escapeHtml(title));
            htmlBuilder.append("</font></big>");

            if (item.getDescription().length() > 0) {
                htmlBuilder.append("<br><font color='#707173'>");
                htmlBuilder.append(escapeHtml(item.getDescription()));
                htmlBuilder.append("</font>");
            }
            // Separate entries, but not after the last one
            if (index < CollectionsKt.getLastIndex(dataList)) {
                htmlBuilder.append("<br><br>");
            }
            index = nextIndex;
        }

        String html = htmlBuilder.toString();

        return html;
    }

    /**
     * Replaces & first so that the ampersands added by the later entities are not escaped again;
     * if & came last, < would end up as &amp;lt;. Each replace is case-sensitive, since ignoreCase
     * is false.
     */
    private final String escapeHtml(String str) {
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false), "'", "&#39;", false);
    }
}
