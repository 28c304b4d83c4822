/*
 * Shows a drug category grid and a search result list, switching between them according to the
 * view model's search mode. Views are set up first and the flows are then collected on the view
 * lifecycle scope, so collection stops when the view is destroyed. Each list inflates a row
 * binding and keeps it in the root view's tag, where the bind callbacks attached to each item read
 * it back. Text input, camera, back and category taps are forwarded to the shared view model and
 * its optional listeners, and in result names the current keyword is highlighted.
 */
package com.valrera.petpal.ui_feature.agent.fragment.drug

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.core.resource.ColorManager
import com.valrera.petpal.ui_feature.business_widget.widget.btn.UrlIconTextButton
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDrugSearchBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemDrugCategoryBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemDrugSearchResultBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.DrugSearchResultCollector
import unnamed.Pair2

@AndroidEntryPoint
class DrugSearchFragment : Hilt_DrugSearchFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: FragmentDrugSearchBinding
    /**
     * Scoped to the activity, so its state and listener callbacks are shared with other fragments
     * of the same activity.
     */
    private val drugSearchUIViewModel: DrugSearchUIViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDrugSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeUi()
    }

    private fun initViews() {
        initCategoryList()
        initResultList()
        initSearchInput()
        initToolbar()
    }

    private fun initCategoryList() {
        BasicListView.setSpanCount(
            binding.listCategory, 4, 0
        )
        // The binding is stored in the tag so the bind callback can fetch it without inflating
        // again.
        binding.listCategory.setCustomViewCreator { _ ->
            ItemDrugCategoryBinding.inflate(layoutInflater, null, false).apply {
                root.tag = this
            }.root
        }
    }

    private fun initResultList() {
        BasicListView.setSpanCount(
            binding.listResult, 1, 0
        )
        val context = requireContext()
        // Spacing of 8dp, converted to pixels for this context.
        BasicListView.setItemSpacing(
            binding.listResult, 0,
            dpToPx(8f, context), 0
        )
        binding.listResult.setCustomViewCreator { _ ->
            ItemDrugSearchResultBinding.inflate(layoutInflater, null, false).apply {
                root.tag = this
            }.root
        }
    }

    private fun initSearchInput() {
        binding.searchView.onTextChangedListener = { text ->
            drugSearchUIViewModel.onInputChanged(text)
        }
        binding.searchView.onCameraClickListener = {
            drugSearchUIViewModel.onCameraListener?.invoke()
        }
        // Clears the field and also sends an empty query, so the view model sees the cleared text.
        binding.searchView.cancelListener = {
            binding.searchView.searchText = ""
            drugSearchUIViewModel.onInputChanged("")
        }
    }

    private fun initToolbar() {
        // If the listener is null the tap does nothing.
        binding.toolbar.setNavigationOnClickListener {
            drugSearchUIViewModel.onBackListener?.invoke()
        }
    }

    private fun observeUi() {
        // Both collectors run as child jobs of one coroutine tied to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectCategoryList() }
            // the first commit's fuller form: it also shows the empty state of a search that finds nothing
            launch { combine(drugSearchUIViewModel.searchResultList, drugSearchUIViewModel.inSearchMode) { results, inSearch -> Pair2(results, inSearch) }.collect(DrugSearchResultCollector(this@DrugSearchFragment, 1)) }
        }
    }

    suspend fun collectCategoryList() {
        drugSearchUIViewModel.categoryList.collect { items ->
            binding.listCategory.setItems(items.map { ensureCategoryItemBindable(it) })
        }
    }

    /**
     * Emits again whenever either flow changes. Results are rebound only while in search mode;
     * otherwise the result list is just hidden and keeps its last items.
     */
    suspend fun collectSearchResultsAndMode() {
        combine(
            drugSearchUIViewModel.searchResultList,
            drugSearchUIViewModel.inSearchMode,
        ) { results, inSearch ->
            inSearch to results
        }.collect { (inSearch, results) ->
            if (inSearch) {
                binding.listResult.setItems(results.map { ensureResultItemBindable(it) })
                binding.listResult.visibility = View.VISIBLE
                binding.listCategory.visibility = View.GONE
            } else {
                binding.listResult.visibility = View.GONE
                binding.listCategory.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Always replaces both callbacks and discards any the item had. Binding does nothing if the
     * view's tag is not a category binding, and a tap passes the item name, possibly null, to the
     * category listener.
     */
    fun ensureCategoryItemBindable(item: BasicData): BasicData {
        return item.copy(
            onBindCallback = { data, view, _ ->
                val binding = view.tag
                if (binding is ItemDrugCategoryBinding) {
                    binding.iconBtn.setText(data.itemName)
                    UrlIconTextButton.loadIconUrl(binding.iconBtn, data.imageUrl)
                }
            },
            onItemClick = { _, data ->
                drugSearchUIViewModel.onCategoryChosenListener?.invoke(data?.itemName)
            },
        )
    }

    /**
     * Items that already carry a bind callback are returned unchanged, and the rest get one that
     * routes through bindSearchResultItem.
     */
    fun ensureResultItemBindable(item: BasicData): BasicData {
        if (item.onBindCallback != null) {
            return item
        }
        return item.copy(
            onBindCallback = { data, view, _ -> bindSearchResultItem(data, view) },
        )
    }

    private fun bindSearchResultItem(data: BasicData, view: View) {
        // Read when the row is bound, so rows bound later use the current keyword rather than the
        // one that produced the results.
        val keyword = drugSearchUIViewModel.searchText.value
        val binding = view.tag
        if (binding !is ItemDrugSearchResultBinding) {
            return
        }
        binding.textViewName.text = data.itemName.highlightKeyword(keyword)
        binding.textViewDesc.text = data.description
    }

    private fun String.highlightKeyword(keyword: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(this)
        val primaryColor = ColorManager.INSTANCE.getPrimary(requireContext())
        // A blank keyword leaves the text unstyled.
        if (keyword.isBlank()) {
            return spannable
        }
        // Matching ignores case by lowercasing both strings in the default locale, while the spans
        // are set on the original text.
        val lowerText = lowercase(Locale.getDefault())
        val lowerKeyword = keyword.lowercase(Locale.getDefault())
        var startIndex = 0
        while (startIndex < lowerText.length) {
            val index = lowerText.indexOf(lowerKeyword, startIndex)
            if (index == -1) {
                break
            }
            val endIndex = index + keyword.length
            spannable.setSpan(
                ForegroundColorSpan(primaryColor),
                index,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Searching resumes after each match, so matches never overlap. Example: for text
            // cocoa and keyword co, indexes 0 to 2 are colored, the next search starts at 2 and
            // colors 2 to 4, and the search from 4 finds nothing.
            startIndex = endIndex
        }
        return spannable
    }
}
