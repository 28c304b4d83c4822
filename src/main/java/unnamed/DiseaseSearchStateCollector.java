/*
 * Reacts to each new search-result list by switching the disease body screen between three states:
 * the body picker (image, title and chips), the result list, or an empty page. It reads the
 * current keyword from the holder's view model, and the binding and adapter from the holder. All
 * of these must be set before collection starts. When results are shown, the list goes to the
 * adapter with the keyword and a highlight color, and every row is redrawn.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDiseasebodyBinding;
import com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class DiseaseSearchStateCollector implements FlowCollector {
    public final DiseaseBodyHolder fragment;

    public DiseaseSearchStateCollector(DiseaseBodyHolder diseaseBodyHolder) {
        this.fragment = diseaseBodyHolder;
    }

    // A blank keyword shows the body picker; otherwise the results or the empty page.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        // z is true for an empty list; with isBlank it picks the state, e.g. keyword "cat" with 0
        // items gives the empty page and a blank keyword with 3 items still gives the body picker.
        boolean z = list.isEmpty();
        DiseaseBodyHolder diseaseBodyHolder = this.fragment;
        DiseaseBodyUIViewModel diseaseBodyUIViewModel = diseaseBodyHolder.viewModel;
        // The keyword is read at emit time, not sent with the list, so a list is always shown
        // against whatever keyword the view model holds now.
        boolean isBlank = StringUtils.isBlank((CharSequence) diseaseBodyUIViewModel.getSearchKeyword().getValue());
        FragmentDiseasebodyBinding fragmentDiseasebodyBinding = diseaseBodyHolder.binding;
        // Each binding access throws UninitializedPropertyAccessException if the binding is null,
        // so a partly applied visibility change is possible only if it is cleared mid-call.
        if (fragmentDiseasebodyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rvSearchResults = fragmentDiseasebodyBinding.rvSearchResults;
        // Blank keyword shows the body image, title and chips. Non-blank with results shows the
        // list. Non-blank with no results shows the empty page. Exactly one group is visible at a
        // time.
        rvSearchResults.setVisibility(!isBlank && !z ? View.VISIBLE : View.GONE);
        FragmentDiseasebodyBinding fragmentDiseasebodyBinding2 = diseaseBodyHolder.binding;
        if (fragmentDiseasebodyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View ivEmptyPage = fragmentDiseasebodyBinding2.ivEmptyPage;
        ivEmptyPage.setVisibility(!isBlank && z ? View.VISIBLE : View.GONE);
        FragmentDiseasebodyBinding fragmentDiseasebodyBinding3 = diseaseBodyHolder.binding;
        if (fragmentDiseasebodyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View bodyImage = fragmentDiseasebodyBinding3.bodyImage;
        bodyImage.setVisibility(isBlank ? View.VISIBLE : View.GONE);
        FragmentDiseasebodyBinding fragmentDiseasebodyBinding4 = diseaseBodyHolder.binding;
        if (fragmentDiseasebodyBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvTitle = fragmentDiseasebodyBinding4.tvTitle;
        tvTitle.setVisibility(isBlank ? View.VISIBLE : View.GONE);
        FragmentDiseasebodyBinding fragmentDiseasebodyBinding5 = diseaseBodyHolder.binding;
        if (fragmentDiseasebodyBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View svChips = fragmentDiseasebodyBinding5.svChips;
        svChips.setVisibility(isBlank ? View.VISIBLE : View.GONE);
        // The adapter is only fed when the list is on screen; in the picker and empty states it
        // keeps its previous items.
        if (!isBlank && !z) {
            BaseListAdapter baseListAdapter = diseaseBodyHolder.searchResultAdapter;
            if (baseListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                throw null;
            }
            baseListAdapter.submitList(list);
            // The same searchResultAdapter field is read twice, once typed for submitList and once
            // to set the keyword and color fields.
            MixedItemAdapter mixedItemAdapter = diseaseBodyHolder.searchResultAdapter;
            if (mixedItemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                throw null;
            }
            String keyword = (String) diseaseBodyUIViewModel.getSearchKeyword().getValue();
            Integer highlightColor = new Integer(diseaseBodyHolder.requireContext().getColor(R.color.color036_disease_search_keyword_highlight));
            mixedItemAdapter.keyword = keyword;
            mixedItemAdapter.highlightColor = highlightColor;
            // A full redraw makes rows that submitList left unchanged pick up the new keyword and
            // highlight color too.
            mixedItemAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
