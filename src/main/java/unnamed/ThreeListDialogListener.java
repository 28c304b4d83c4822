/*
 * Callbacks for SymptomSelectionFragment's three-level picker, one per mode, each returning Unit:
 * mode 0 mirrors a changed selection into the view model, mode 1 closes the dialog, mode 2 resets
 * the picker, and any other mode confirms the selection, handing it to the fragment's host. Mode 2
 * and the confirming branch read the fragment's threeListView, which must already be assigned.
 */
package unnamed;

import android.content.Context;

import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetThreeListViewBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListSelectedItem;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListView;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeListDialogListener implements Function1 {
    public final int mode;
    public final SymptomSelectionFragment dialog;

    public ThreeListDialogListener(SymptomSelectionFragment symptomSelectionFragment, int i) {
        this.mode = i;
        this.dialog = symptomSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        SymptomSelectionFragment fragment = this.dialog;
        switch (i) {
            case 0:
                List<ThreeListSelectedItem> list = (List) obj;
                // The argument must be a List of ThreeListSelectedItem; collectionSizeOrDefault
                // presizes the result to the list's size, and items are converted in order.
                ArrayList<SymptomChosenItemCacheEntity> components = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ThreeListSelectedItem item : list) {
                    components.add(SymptomSelectionFragment.toChosenItem(item));
                }
                fragment.viewModel.updateSelection(components);
                return unit;
            case 1:
                fragment.dismiss();
                return unit;
            case 2:
                ThreeListView threeListView = fragment.threeListView;
                // If threeListView is still null this throws UninitializedPropertyAccessException
                // naming it, so throw null is never reached.
                if (threeListView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("threeListView");
                    throw null;
                }
                WidgetThreeListViewBinding binding = threeListView.binding;
                // Selected ids are cleared before the three refreshes so each level redraws with
                // nothing chosen; the listener then receives an empty list, the same value an
                // empty selection would produce.
                threeListView.selectedIds.clear();
                threeListView.refreshFirstLevel();
                threeListView.refreshSecondLevel();
                threeListView.refreshThirdLevel();
                Function1 listener = threeListView.selectionChangedListener;
                if (listener != null) {
                    listener.invoke(EmptyList.INSTANCE);
                }
                // post queues each scroll-to-top runnable on its list to run after this callback
                // returns, not in the middle of the refresh.
                binding.rvFirstLevel.post(new ThreeListScrollToTopRunnable(threeListView, 0));
                binding.rvSecondLevel.post(new ThreeListScrollToTopRunnable(threeListView, 1));
                binding.rvThirdLevel.post(new ThreeListScrollToTopRunnable(threeListView, 2));
                return unit;
            default:
                ThreeListView threeListView2 = fragment.threeListView;
                if (threeListView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("threeListView");
                    throw null;
                }
                List<ThreeListSelectedItem> selectedItems = threeListView2.getSelectedItems();
                // An empty selection only shows a toast and leaves the dialog open.
                if (!selectedItems.isEmpty()) {
                    List<ThreeListSelectedItem> list2 = selectedItems;
                    ArrayList components2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (ThreeListSelectedItem item2 : list2) {
                        components2.add(SymptomSelectionFragment.toChosenItem(item2));
                    }
                    // With no host set, the converted selection is dropped, but the dialog is
                    // still dismissed.
                    DiseaseBodyCallback callback = fragment.host;
                    if (callback != null) {
                        callback.invoke(components2);
                    }
                    fragment.dismiss();
                } else {
                    Context requireContext = fragment.requireContext();
                    AndroidFastFuncKt.toast("请选择药品", requireContext);
                }
                return unit;
        }
    }
}
