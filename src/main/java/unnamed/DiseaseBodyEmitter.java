/*
 * Collects flow values for a DiseaseBodyHolder and writes them into its fragment binding. The mode
 * fixed at construction decides the value's type: 0 a search query string, 1 a Boolean for the
 * body image, any other mode a list of chosen symptom entities. Each branch re-reads
 * holder.binding before every use and throws UninitializedPropertyAccessException named "binding"
 * while it is null, so collection must start only after the binding is set. The query branch also
 * reads the holder's view model for the current search results. Every call returns Unit at once
 * without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import android.view.View;

import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDiseasebodyBinding;
import com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel;
import com.valrera.petpal.ui_feature.business_widget.body.BodyButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class DiseaseBodyEmitter implements FlowCollector {
    public final int mode;
    /**
     * Shared holder whose binding and viewModel are read on each emit rather than captured, so a
     * replaced binding is picked up by the next value.
     */
    public final DiseaseBodyHolder state;

    public DiseaseBodyEmitter(DiseaseBodyHolder diseaseBodyHolder, int mode) {
        this.mode = mode;
        this.state = diseaseBodyHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        DiseaseBodyHolder diseaseBodyHolder = this.state;
        switch (this.mode) {
            case 1:
                FragmentDiseasebodyBinding fragmentDiseasebodyBinding = diseaseBodyHolder.binding;
                if (fragmentDiseasebodyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The Boolean goes straight to setIsCat on the body image.
                fragmentDiseasebodyBinding.bodyImage.setIsCat(((Boolean) value).booleanValue());
                break;
            // Any mode other than 0 and 1 runs this branch, because Java matches case labels
            // regardless of the order they are written in.
            default:
                List list = (List) value;
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Chip labels are the selected items' names in list order, with duplicates
                    // kept.
                    arrayList.add(((SymptomChosenItemCacheEntity) it.next()).getSelectedItem().getName());
                }
                FragmentDiseasebodyBinding fragmentDiseasebodyBinding2 = diseaseBodyHolder.binding;
                if (fragmentDiseasebodyBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentDiseasebodyBinding2.chipGroup.setChips(arrayList);
                FragmentDiseasebodyBinding fragmentDiseasebodyBinding3 = diseaseBodyHolder.binding;
                if (fragmentDiseasebodyBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The title prefix appears only when at least one symptom is chosen; an empty list
                // gives an empty title and no chips.
                fragmentDiseasebodyBinding3.chipGroup.setTitleText(list.isEmpty() ^ true ? "症状: " : "");
                ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((SymptomChosenItemCacheEntity) it2.next()).getFirstLevel().getName());
                }
                // The set drops repeats, so three symptoms under two first-level parts yield two
                // names.
                Set set = CollectionUtils.toSet(arrayList2);
                FragmentDiseasebodyBinding fragmentDiseasebodyBinding4 = diseaseBodyHolder.binding;
                if (fragmentDiseasebodyBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Iterator it3 = fragmentDiseasebodyBinding4.bodyImage.getButtons().iterator();
                while (it3.hasNext()) {
                    BodyButton bodyButton = (BodyButton) it3.next();
                    // Each body button is marked chosen exactly when its label matches a
                    // first-level name and is cleared otherwise, so removing a part's last symptom
                    // also deselects its button.
                    bodyButton.setChosen(set.contains(bodyButton.getText().toString()));
                }
                break;
            case 0:
                String str = (String) value;
                FragmentDiseasebodyBinding fragmentDiseasebodyBinding5 = diseaseBodyHolder.binding;
                // Results come from the view model's current value, not from this flow, so they
                // reflect whatever the view model held when the query arrived.
                DiseaseBodyUIViewModel diseaseBodyUIViewModel = diseaseBodyHolder.viewModel;
                if (fragmentDiseasebodyBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = fragmentDiseasebodyBinding5.rvSearchResults;
                view.getClass();
                // Results show only for a non-blank query with a non-empty result list, read from
                // the view model rather than from the flow value. For example, query "a" with 0
                // results hides this list and shows the empty page.
                view.setVisibility((StringUtils.isBlank(str) || ((Collection) diseaseBodyUIViewModel.getSearchResults().getValue()).isEmpty()) ? View.GONE : View.VISIBLE);
                FragmentDiseasebodyBinding fragmentDiseasebodyBinding6 = diseaseBodyHolder.binding;
                if (fragmentDiseasebodyBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = fragmentDiseasebodyBinding6.ivEmptyPage;
                view2.getClass();
                // For a non-blank query the empty page is the exact complement of the results
                // list, and a blank query hides both. For example, query "dog" with 3 results
                // shows the list and hides the empty page.
                view2.setVisibility((StringUtils.isBlank(str) || !((List) diseaseBodyUIViewModel.getSearchResults().getValue()).isEmpty()) ? View.GONE : View.VISIBLE);
                FragmentDiseasebodyBinding fragmentDiseasebodyBinding7 = diseaseBodyHolder.binding;
                if (fragmentDiseasebodyBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = fragmentDiseasebodyBinding7.bodyImage;
                view3.getClass();
                // The body image, title and chip scroller show only while the query is blank, so
                // any non-blank query swaps them out for the search views.
                view3.setVisibility(StringUtils.isBlank(str) ? View.VISIBLE : View.GONE);
                FragmentDiseasebodyBinding fragmentDiseasebodyBinding8 = diseaseBodyHolder.binding;
                if (fragmentDiseasebodyBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view4 = fragmentDiseasebodyBinding8.tvTitle;
                view4.getClass();
                view4.setVisibility(StringUtils.isBlank(str) ? View.VISIBLE : View.GONE);
                FragmentDiseasebodyBinding fragmentDiseasebodyBinding9 = diseaseBodyHolder.binding;
                if (fragmentDiseasebodyBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view5 = fragmentDiseasebodyBinding9.svChips;
                view5.getClass();
                view5.setVisibility(StringUtils.isBlank(str) ? View.VISIBLE : View.GONE);
                break;
        }
        return unit;
    }
}
