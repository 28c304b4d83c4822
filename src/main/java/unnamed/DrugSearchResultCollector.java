/*
 * Collects two flows for a DrugSearchFragment and pushes their values into its view binding; kind
 * selects which flow is handled. Kind 0 receives the category list and fills the category list
 * view. Any other kind receives a pair of results and a flag: it switches between the category
 * list, the result list and the empty placeholder, then fills the results. Each step reads binding
 * again and throws if it was never assigned, so an emission that arrives before the binding is set
 * fails.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDrugSearchBinding;
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchFragment;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class DrugSearchResultCollector implements FlowCollector {
    /**
     * 0 selects the category branch, and every other value selects the search-result branch.
     */
    public final int kind;

    public final DrugSearchFragment fragment;

    public DrugSearchResultCollector(DrugSearchFragment drugSearchFragment, int i) {
        this.kind = i;
        this.fragment = drugSearchFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        DrugSearchFragment drugSearchFragment = this.fragment;
        switch (i) {
            case 0: {
                List allCategories = (List) obj;
                FragmentDrugSearchBinding fragmentDrugSearchBinding = drugSearchFragment.binding;
                if (fragmentDrugSearchBinding == null) {
                    // Kotlin's helper throws UninitializedPropertyAccessException naming
                    // "binding". The throw null that follows only satisfies Java flow analysis.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BasicListView basicListView = fragmentDrugSearchBinding.listCategory;
                Iterable iterable = allCategories;
                // The list is presized to the source's size when the source is a Collection, and
                // to 10 otherwise. Each category is converted by ensureCategoryItemBindable and
                // keeps its source order.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    collection.add(drugSearchFragment.ensureCategoryItemBindable((BasicData) it.next()));
                }
                basicListView.setItems((List) collection);
                break;
            }
            default: {
                Pair2 pair2 = (Pair2) obj;
                List displayedDrugInfoList = (List) pair2.first;
                // The Boolean in second decides which list is shown. True shows listResult and
                // hides listCategory; false does the reverse.
                boolean booleanValue = ((Boolean) pair2.second).booleanValue();
                // The placeholder shows only when the flag is true and there are no results. For
                // example, an empty list with false keeps the placeholder hidden and shows the
                // categories.
                boolean showEmpty = displayedDrugInfoList.isEmpty() && booleanValue;
                FragmentDrugSearchBinding fragmentDrugSearchBinding4 = drugSearchFragment.binding;
                if (fragmentDrugSearchBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = fragmentDrugSearchBinding4.listCategory;
                // 8 is View.GONE. It becomes 0 (View.VISIBLE) below when the flag is true, so
                // listResult and listCategory always end up with opposite visibility.
                int i2 = 8;
                view3.setVisibility(booleanValue ^ true ? View.VISIBLE : View.GONE);
                FragmentDrugSearchBinding fragmentDrugSearchBinding5 = drugSearchFragment.binding;
                if (fragmentDrugSearchBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view4 = fragmentDrugSearchBinding5.listResult;
                if (booleanValue) {
                    i2 = 0;
                }
                view4.setVisibility(i2);
                FragmentDrugSearchBinding fragmentDrugSearchBinding3 = drugSearchFragment.binding;
                if (fragmentDrugSearchBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = fragmentDrugSearchBinding3.emptyContainer;
                if (!showEmpty) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                FragmentDrugSearchBinding fragmentDrugSearchBinding6 = drugSearchFragment.binding;
                if (fragmentDrugSearchBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BasicListView basicListView2 = fragmentDrugSearchBinding6.listResult;
                Iterable iterable2 = displayedDrugInfoList;
                // Each result passes through ensureResultItemBindable. The list is set even when
                // it is empty.
                Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    collection2.add(drugSearchFragment.ensureResultItemBindable((BasicData) it2.next()));
                }
                basicListView2.setItems((List) collection2);
                break;
            }
        }
        // Both branches return Unit at once, so emit never suspends.
        return unit;
    }
}
