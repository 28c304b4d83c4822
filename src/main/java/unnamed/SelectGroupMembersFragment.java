/*
 * Fragment that shows a selectable list of group members. The constructor sets up two lazily
 * created view models, each built from store, factory and extras suppliers. onCreateView inflates
 * and keeps the binding. onViewCreated then wires the list's view creator, two collectors in the
 * view lifecycle scope, the cancel and done buttons, and a refresh layout with refresh and load
 * more. When the avatar model reports auto refresh, it also posts a task to that layout.
 * toBasicData turns a cached member into a list row whose chosen state comes from the avatar
 * model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import android.os.Bundle;
import androidx.lifecycle.ViewModelLazy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import java.util.LinkedHashMap;
import kotlin.Unit;
import com.valrera.petpal.core.entity.widget.listview.ViewData;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.message.databinding.FragmentSelectGroupMembersBinding;
import com.valrera.petpal.ui_feature.message_common.SelectAvatarsUiViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SelectGroupMembersFragment extends Fragment {
    /**
     * Set in onCreateView; each later read checks it and throws the uninitialized-property
     * exception if it is still null.
     */
    public FragmentSelectGroupMembersBinding binding;
    public final ViewModelLazy avatarsViewModel;
    public final ViewModelLazy systemStateViewModel;

    public SelectGroupMembersFragment() {
        // The ViewModelLazy constructor takes the store, factory and extras producers in that
        // order, so suppliers 2 and 1 (or 5 and 4) are passed third and fourth.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SelectAvatarsUiViewModel.class);
        ViewModelSupplier avatarsStoreSupplier = new ViewModelSupplier(this, 0);
        ViewModelSupplier avatarsExtrasSupplier = new ViewModelSupplier(this, 1);
        ViewModelSupplier avatarsFactorySupplier = new ViewModelSupplier(this, 2);
        avatarsViewModel = new ViewModelLazy(viewModelClass, avatarsStoreSupplier, avatarsFactorySupplier, avatarsExtrasSupplier);
        KClass stateClass = Reflection.getOrCreateKotlinClass(SystemStateViewModel.class);
        ViewModelSupplier systemStoreSupplier = new ViewModelSupplier(this, 3);
        ViewModelSupplier systemExtrasSupplier = new ViewModelSupplier(this, 4);
        ViewModelSupplier systemFactorySupplier = new ViewModelSupplier(this, 5);
        systemStateViewModel = new ViewModelLazy(stateClass, systemStoreSupplier, systemFactorySupplier, systemExtrasSupplier);
    }

    public final BasicData toBasicData(GroupMemberCacheEntity entity) {
        // The chosen flag is read once when the row is built, so a later change in the model is
        // shown only in a newly built row.
        boolean isChosen = getSelectAvatarsViewModel().isMemberChosen(entity);
        // The defaults of BasicData (mask 2405 of the Kotlin default constructor) are written out.
        // The list hands a click on as (position, row); the member toggle takes the row and its view.
        return new BasicData(0, entity.getUserId(), "", entity.getNickName(), entity.getUserImage(), "", new LinkedHashMap<>(), isChosen, 0L, new ListItemBinder(3),
                (position, row) -> (Unit) new ViewActionInvoker(this, 15).invoke(row, binding.listMembers.findViewHolderForAdapterPosition(position).itemView), new ViewData());
    }

    public final SelectAvatarsUiViewModel getSelectAvatarsViewModel() {
        // Created on the first call through avatarsViewModel and returned from its cache after
        // that.
        return (SelectAvatarsUiViewModel) avatarsViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        FragmentSelectGroupMembersBinding binding = FragmentSelectGroupMembersBinding.inflate(inflater, container, false);
        binding.getClass();
        // Kept before returning so onViewCreated can read it; inflation uses attachToRoot false,
        // so the fragment manager attaches the root.
        this.binding = binding;
        ConstraintLayout root = binding.getRoot();
        root.getClass();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        FragmentSelectGroupMembersBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.listMembers.setCustomViewCreator(new ResultConverter(6));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // Collectors launched in the view lifecycle scope are cancelled when the fragment's view
        // is destroyed, not when the fragment itself is.
        BuildersKt.launch(AppUtils.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectGroupMembersCollector(this, null, 2));
        FragmentSelectGroupMembersBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.tvCancel.setOnClickListener(new SelectionClickListener(this, 0));
        FragmentSelectGroupMembersBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.btnDone.setOnClickListener(new SelectionClickListener(this, 1));
        FragmentSelectGroupMembersBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SmartRefreshLayout swipeRefreshLayout = binding3.swipeRefreshLayout;
        // Two listener objects wrap the same fragment, one for each event, and both refresh and
        // load more are then enabled explicitly.
        swipeRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));
        swipeRefreshLayout.setOnLoadMoreListener(new FragmentRefreshListener(this));
        swipeRefreshLayout.setEnableLoadMore(true);
        swipeRefreshLayout.setEnableRefresh(true);
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        viewLifecycleOwner1.getClass();
        BuildersKt.launch(AppUtils.getLifecycleScope(viewLifecycleOwner1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectGroupMembersCollector(this, null, 7));
        // The task is posted to the refresh layout, so it runs later on the main thread rather
        // than inside onViewCreated.
        if (getSelectAvatarsViewModel().isAutoRefresh()) {
            FragmentSelectGroupMembersBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.swipeRefreshLayout.post(new RunnableTask(this, 22));
            return;
        }
    }
}
