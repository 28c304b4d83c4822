/*
 * Screen that lists departments in a two-column grid. The view models and both callbacks come in
 * through the constructor. onCreateView inflates the binding, and onViewCreated, which must follow
 * it, wires the toolbar, starts the inset coroutines, attaches the adapter and starts one more
 * coroutine. All three coroutines run in the view's lifecycle scope. Department clicks and toolbar
 * navigation reach this fragment through small listener objects that hold it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valrera.petpal.core.entity.agent.DepartmentListItemUiEntity;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDepartmentSelectionBinding;
import com.valrera.petpal.ui_feature.agent.fragment.disease.DepartmentSelectionUIViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DepartmentSelectionFragment extends Fragment {
    public final DepartmentSelectionUIViewModel viewModel;
    public final SystemStateViewModel systemStateViewModel;
    public final Function0<Unit> navigationCallback;
    public final Function1<DepartmentListItemUiEntity, Unit> stateCallback;
    /**
     * Set only in onCreateView. Each later read checks it and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public FragmentDepartmentSelectionBinding binding;
    public DepartmentAdapter adapter;

    public DepartmentSelectionFragment(Function0<Unit> navigationCallback, Function1<DepartmentListItemUiEntity, Unit> stateCallback, DepartmentSelectionUIViewModel viewModel, SystemStateViewModel systemStateViewModel) {
        super();
        // getClass() works as a null check here: a null view model fails at construction with
        // NullPointerException instead of later.
        viewModel.getClass();
        systemStateViewModel.getClass();
        this.navigationCallback = navigationCallback;
        this.stateCallback = stateCallback;
        this.viewModel = viewModel;
        this.systemStateViewModel = systemStateViewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentDepartmentSelectionBinding binding = FragmentDepartmentSelectionBinding.inflate(inflater, container, false);
        binding.getClass();
        this.binding = binding;
        ConstraintLayout root = binding.getRoot();
        root.getClass();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        FragmentDepartmentSelectionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.toolbar.setNavigationOnClickListener(new DepartmentNavigationClickListener(this));
        SystemStateViewModel viewModel = this.systemStateViewModel;
        // Both inset coroutines, variants 0 and 1, run in the view's lifecycle scope and stop
        // with it.
        DepartmentSelectionInsetsApplier insets = new DepartmentSelectionInsetsApplier(viewModel, this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> insets.applyTopHeight((Continuation) continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> insets.applyBottomPadding((Continuation) continuation));
        this.adapter = new DepartmentAdapter(new DepartmentClickCallback(this));
        // The grid has two columns, and DepartmentSpanSizeLookup decides for each position how
        // many of them an item spans.
        final GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        layoutManager.setSpanSizeLookup(new DepartmentSpanSizeLookup(this));
        // The field is read again, with the same uninitialized check, rather than reusing the
        // earlier local.
        FragmentDepartmentSelectionBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.rvDepartments.setLayoutManager(layoutManager);
        DepartmentAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        binding1.rvDepartments.setAdapter(adapter);
        // Started last, after the layout manager and adapter are attached. CaseSuspendLambda
        // variant 8 receives this fragment and shares the view's lifecycle scope, so it is
        // cancelled when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CaseSuspendLambda(this, null, 8));
    }
}
