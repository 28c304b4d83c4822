/*
 * Shows a bottom sheet for picking a breed, with one tab per category and an optional search that
 * swaps the tabbed pager for a flat result list. petBreedUIViewModel decides which tabs exist and
 * supplies each page's fragment. breedListViewUiViewModel supplies the searchable data, receives
 * breed clicks and can request the sheet to close. All three view models are activity-scoped, so
 * they are shared with the host and the page fragments. Setup runs in onViewCreated, after the
 * binding is inflated.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.createRoundedSolidDrawable
import com.valrera.petpal.os.fast.getScreenHeight
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.edit_pet.R as EditPetR
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPetBreedBinding
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemPetBreedTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BreedPagerAdapter
import unnamed.BaseBottomDialogFragment as BaseBottomSheetDialogFragment

@AndroidEntryPoint
class PetBreedFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateViewBinding; every setup method reads it, so none may run before
     * inflation.
     */
    lateinit var binding: FragmentPetBreedBinding

    val systemStateViewModel: SystemStateViewModel by activityViewModels()


    private val petBreedUIViewModel: PetBreedUIViewModel by activityViewModels()



    val breedListViewUiViewModel: BreedListViewUiViewModel by activityViewModels()


    private var TAG = "PetBreedFragment"

    override fun getBottomSheetHeight(context: Context, isLandInLand: Boolean): Int? {
        // Multiplying before dividing keeps integer precision: a 2000 px screen gives 2000 * 737 /
        // 844 = 1746 px.
        return getScreenHeight(context) * 737 / 844
    }

    override fun shouldLockBottomSheetExpanded(): Boolean {
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // With the soft keyboard open, the window resizes, so the search field and results
            // stay in view instead of being covered.
            window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater
    ): View {
        binding = FragmentPetBreedBinding.inflate(
            inflater, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSafeArea()
        setupCloseButton()
        setupTabLayout()
        setupSearchView()
        observeDismissRequest()
    }

    private fun observeDismissRequest() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed;
            // every emission closes the sheet.
            breedListViewUiViewModel.requestDismiss.collectLatest {
                dismiss()
            }
        }
    }

    private fun setupSafeArea() {
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.statusBarHeight.collectLatest {
                val statusBarTopPadding = it
                // The top padding follows the status-bar inset so content starts below it (this
                // layout has no status-bar spacer view; its root takes the inset).
                binding.root.updatePadding(top = statusBarTopPadding)
            }
        }
    }

    private fun setupCloseButton() {
        binding.ivClose.setClickDebounce {
            dismiss()
        }
    }

    private fun setupTabLayout() {
        // Read once: type 1 gives only the first tab, type 2 only the second, and any other value
        // both; later changes do not rebuild the tabs.
        val tabTitles = when (petBreedUIViewModel.petBreedType.value) {
            1 -> listOf("猫咪")
            2 -> listOf("狗狗")
            else -> listOf("猫咪", "狗狗")
        }
        // The adapter gets a title list and a factory, so each page fragment is built on demand
        // from its title by createBreedFragment.
        binding.viewPager.adapter = BreedPagerAdapter(this, tabTitles) { title ->
            createBreedFragment(title)
        }

        // 连接 TabLayout 和 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // 创建自定义 Tab 视图
            val tabTitle = tabTitles[position]
            // updateTabAppearance finds the title and indicator by id inside this custom view, so
            // tabs without it are skipped there.
            tab.customView = createTabView(tabTitle)
        }.attach()

        // 监听 Tab 选中状态变化，更新指示器显示
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { updateTabAppearance(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabAppearance(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 什么都不做
            }
        })

        // 刷新所有 Tab 的初始外观
        refreshAllTabAppearance()
    }

    private fun createTabView(title: String): View {
        val tabBinding = ItemPetBreedTabBinding.inflate(layoutInflater)
        tabBinding.tvTabTitle.text = title

        // The indicator gets a primary-colour fill with a 2f corner radius; updateTabAppearance
        // then controls whether it shows.
        tabBinding.viewTabIndicator.background = createRoundedSolidDrawable(
            requireContext(),
            ContextCompat.getColor(requireContext(), R.color.color015_semantic_primary),
            2f)
        return tabBinding.root
    }

    fun updateTabAppearance(tab: TabLayout.Tab, isSelected: Boolean) {
        val customView = tab.customView
        val tvTabTitle = customView?.findViewById<TextView>(EditPetR.id.tvTabTitle)
        val viewTabIndicator = customView?.findViewById<View>(EditPetR.id.viewTabIndicator)

        // Both views must be found, otherwise the tab keeps its current look.
        if (tvTabTitle != null && viewTabIndicator != null) {
            val textColor = if (isSelected) {
                ContextCompat.getColor(requireContext(), R.color.color016_semantic_text_primary)
            } else {
                ContextCompat.getColor(requireContext(), R.color.color021_semantic_text_tertiary)
            }

            tvTabTitle.setTextColor(textColor)

            // 控制指示器显示
            viewTabIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }

    /**
     * 刷新所有 Tab 的外观状态
     */
    private fun refreshAllTabAppearance() {
        // The listener fires only on later changes, so the tab already selected at attach time
        // needs this explicit pass to show its indicator and colours.
        val selectedTabPosition = binding.tabLayout.selectedTabPosition
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                updateTabAppearance(tab, i == selectedTabPosition)
            }
        }
    }

    private fun createBreedFragment(title: String): Fragment {
        // The title must match one of the two tab strings exactly; an unset listener or an unknown
        // title throws IllegalStateException while the page is being created.
        return when (title) {
            "猫咪" -> petBreedUIViewModel.onCreateCatBreedFragmentListener?.invoke()
                ?: error("onCreateCatBreedFragmentListener not set")
            "狗狗" -> petBreedUIViewModel.onCreateDogBreedFragmentListener?.invoke()
                ?: error("onCreateDogBreedFragmentListener not set")
            else -> error("Invalid tab name: $title")
        }
    }

    // 搜索功能相关方法
    private fun setupSearchView() {
        // 配置搜索列表
        binding.searchList.configureGrid(1)
        
        // 设置自定义视图创建器
        binding.searchList.setCustomViewCreator { context ->
            // 使用品种项布局
            LayoutInflater.from(context).inflate(EditPetR.layout.item_breed_name, null, false)
        }
        
        // 设置搜索文本监听
        binding.editTextSearch.addTextChangedListener { text ->
            val searchText = text?.toString()?.trim() ?: ""
            // Input is trimmed, so whitespace-only text leaves search mode rather than searching.
            if (searchText.isNotEmpty()) {
                performSearch(searchText)
            } else {
                exitSearchMode()
            }
        }
        
        // 设置清除按钮
        binding.ivClearSearch.setClickDebounce {
            // Clearing the text fires the watcher above with empty text, which calls
            // exitSearchMode.
            binding.editTextSearch.text?.clear()
        }
    }

    fun performSearch(query: String) {
        // 在所有品种中搜索
        val allBreeds = breedListViewUiViewModel.searchData
        val searchResults = ArrayList<PetBreedUiEntity>()
        for ((breedName, breed) in allBreeds) {
            if (breedName.contains(query, ignoreCase = true)) {
                searchResults.add(breed)
            }
        }
        
        // 隐藏ViewPager，显示搜索结果列表
        binding.viewPager.visibility = View.GONE
        
        // The pager stays hidden in both branches, so an empty result shows only the empty view.
        if (searchResults.isEmpty()) {
            // 显示空状态
            binding.searchList.visibility = View.GONE
            binding.searchListEmptyView.visibility = View.VISIBLE
        } else {
            binding.searchList.visibility = View.VISIBLE
            binding.searchListEmptyView.visibility = View.GONE
            
            // 更新搜索列表
            binding.searchList.setItems(searchResults.map { it.toBasicData() })
        }
    }

    /**
     * The bind callback fills the name view from item_breed_name; a click only forwards the
     * entity, and closing is left to whatever handles the listener.
     */
    private fun PetBreedUiEntity.toBasicData(): BasicData {
        return BasicData(
            itemID = this.id,
            itemName = this.name,
            onBindCallback = { _, view, _ ->
                // 绑定品种名称
                view.findViewById<TextView>(EditPetR.id.textViewBreedName)?.text = this.name
            },
            onItemClick = { _, _ ->
                // 调用品种点击回调
                breedListViewUiViewModel.onBreedClickListener?.invoke(this)
            }
        )
    }

    /**
     * The search list's items are not cleared here, only hidden.
     */
    fun exitSearchMode() {
        // 显示ViewPager，隐藏搜索列表
        binding.viewPager.visibility = View.VISIBLE
        binding.searchList.visibility = View.GONE
        binding.searchListEmptyView.visibility = View.GONE
    }
}
