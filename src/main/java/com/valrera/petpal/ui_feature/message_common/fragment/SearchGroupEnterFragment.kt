package com.valrera.petpal.ui_feature.message_common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.entity.message.DirectoryListItemUiEntity
import com.valrera.petpal.os.fast.showSoftKeyboard
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentSearchGroupEnterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DirectoryListAdapter

/**
 * 搜索群聊 (SearchGroupActivity's screen). Written from its pieces: SearchGroupEnterAction (keyboard
 * 500 ms after opening, top/bottom inset spaces, the filtered-list collector), MultiTextWatcher
 * (typing -> setSearchText, clear button shown while there is text), UiUpdateCollector case 6
 * (null result hides list and empty view, empty shows the empty view) and the view model's
 * callbacks (back arrow, tap on a found group by its id -> findGroupById).
 */
@AndroidEntryPoint
class SearchGroupEnterFragment : Hilt_SearchGroupEnterFragment() {

    lateinit var binding: FragmentSearchGroupEnterBinding

    val zchatSearchGroupEnterUiViewModel by activityViewModels<SearchGroupEnterUiViewModel>()

    val systemStateViewModel by activityViewModels<SystemStateViewModel>()

    private val listAdapter = DirectoryListAdapter { item, _ -> onResultClick(item) }

    fun getAdapter(): DirectoryListAdapter = listAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchGroupEnterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvConversations.layoutManager = LinearLayoutManager(requireContext())
        binding.rvConversations.adapter = listAdapter
        binding.ivBack.setOnClickListener { zchatSearchGroupEnterUiViewModel.callbacks.onBackClick?.invoke() }
        binding.clearBtn.setOnClickListener { binding.etSearch.setText("") }
        binding.etSearch.doAfterTextChanged { editable ->
            val text = editable?.toString().orEmpty()
            zchatSearchGroupEnterUiViewModel.setSearchText(text)
            binding.clearBtn.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            binding.etSearch.showSoftKeyboard()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.setListener4ViewHeightTop(binding.top)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.setListener4ViewHeightBottom(binding.bottom, 20)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectFilteredConversations()
            }
        }
    }

    /** null = no active search (list and empty view hidden); empty = nothing found. */
    suspend fun collectFilteredConversations() {
        zchatSearchGroupEnterUiViewModel.filteredGroups.collect { results: List<DirectoryListItemUiEntity>? ->
            listAdapter.submitList(results)
            when {
                results == null -> {
                    binding.rvConversations.visibility = View.GONE
                    binding.emptyLayout.visibility = View.GONE
                }
                results.isEmpty() -> {
                    binding.rvConversations.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }
                else -> {
                    binding.rvConversations.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                }
            }
        }
    }

    /** A found group's row carries the group id; the click is consumed only when the group is known. */
    private fun onResultClick(item: DirectoryListItemUiEntity): Boolean {
        val group = zchatSearchGroupEnterUiViewModel.findGroupById(item.id) ?: return false
        zchatSearchGroupEnterUiViewModel.callbacks.onSearchResultClick?.invoke(group)
        return true
    }
}
