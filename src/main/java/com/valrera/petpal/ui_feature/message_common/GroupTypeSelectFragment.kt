/*
 * Lets the user pick a group type from a two-column grid and then confirm. Options come from the
 * activity-scoped view model's flow. They are submitted to the adapter and also decide whether
 * confirm is enabled. Tapping an item passes it back to chooseGroupType. Confirm taps are
 * debounced and forwarded to an optional callback, and the toolbar's back action closes the whole
 * activity. initViews must run before observeUi because the collector writes to the adapter that
 * initViews creates.
 */
package com.valrera.petpal.ui_feature.message_common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupTypeSelectBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.GridSpacingItemDecoration
import unnamed.GroupTypeAdapter

/**
 * 群类型选择Fragment
 * 负责展示群类型选项列表，处理用户选择和确认操作
 */
@AndroidEntryPoint
class GroupTypeSelectFragment : Hilt_GroupTypeSelectFragment() {

    /**
     * 群类型选择UI ViewModel
     */
    val groupTypeSelectUIViewModel: GroupTypeSelectUIViewModel by activityViewModels()

    /**
     * 系统状态ViewModel
     */
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Fragment的ViewBinding实例
     */
    lateinit var binding: FragmentGroupTypeSelectBinding

    /**
     * 群类型Adapter
     */
    lateinit var adapter: GroupTypeAdapter

    /**
     * 创建Fragment的视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set here, before onViewCreated reads it in every init step.
        binding = FragmentGroupTypeSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 视图创建完成后初始化
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeUi()
    }

    /**
     * 初始化所有Views
     */
    private fun initViews() {
        // The recycler setup creates the adapter that observeUi later fills.
        initToolbar()
        initRecyclerView()
        initConfirmButton()
    }

    /**
     * 初始化Toolbar，点击返回时关闭页面
     */
    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Finishes the host activity instead of only removing this fragment.
            requireActivity().finish()
        }
    }

    /**
     * 初始化群类型RecyclerView
     */
    private fun initRecyclerView() {
        // Item taps go straight to the view model, and the fragment keeps no selection of its own.
        adapter = GroupTypeAdapter { entity ->
            groupTypeSelectUIViewModel.chooseGroupType(entity)
        }
        binding.rvGroupTypes.apply {
            // The grid has two columns.
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this picks the fragment's field.
            adapter = this@GroupTypeSelectFragment.adapter
            addItemDecoration(GridSpacingItemDecoration(1))
        }
    }

    /**
     * 初始化确认按钮点击事件
     */
    private fun initConfirmButton() {
        binding.btnConfirm.setClickDebounce {
            // If no confirm callback is set, the safe call ignores the tap.
            groupTypeSelectUIViewModel.onConfirmClickListener?.invoke()
        }
    }

    /**
     * 观察UI状态变化
     */
    private fun observeUi() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with the new binding.
        viewLifecycleOwner.lifecycleScope.launch {
            groupTypeSelectUIViewModel.groupTypeOptions.collect { types ->
                // The view model's list already carries which option is chosen.
                adapter.submitList(types)
                // Disabled while there are no options to choose from.
                binding.btnConfirm.isEnabled = types.isNotEmpty()
            }
        }
    }
}
