/*
 * Shows two sound grids, one for cat sounds and one for dog sounds, and two tab images whose
 * selected look is switched on click. onViewCreated builds both adapters and grids first, then
 * starts collectors that push the view model's cat and dog lists into them, then wires the tab
 * clicks. This order means the lateinit adapters exist before any list arrives. The column count
 * is first estimated from the screen width, then recomputed from the measured width on the first
 * layout pass, and one result is applied to both grids. Sound and tab clicks go to optional
 * callbacks held by the activity-scoped view model.
 */
package com.valrera.vocalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationAudioBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import unnamed.VocalizationAudioCoroutine
import unnamed.VocalizationSoundsAdapter

/**
 * 宠物声音包Fragment
 *
 * 功能：
 * - 支持猫叫和狗叫两种声音包的展示
 * - 处理声音试听交互
 */
@AndroidEntryPoint
class VocalizationAudioFragment : Hilt_VocalizationAudioFragment() {

    lateinit var binding: FragmentVocalizationAudioBinding
    /**
     * Scoped to the host activity, so this fragment shares one view model instance with the
     * activity and with any other fragment that requests it the same way.
     */
    val vocalizationAudioUIViewModel by activityViewModels<VocalizationAudioUIViewModel>()


    // 猫叫和狗叫的适配器
    lateinit var soundsAdapterCat: VocalizationSoundsAdapter
    lateinit var soundsAdapterDog: VocalizationSoundsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentVocalizationAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupObservers: the collectors call submitList on the lateinit adapters,
        // which would throw if a status arrived before they were assigned.
        setupUI()
        setupObservers()
        setupClickListeners()
    }

    /**
     * 设置UI组件
     */
    private fun setupUI() {
        initSoundsRecyclerView()
    }

    /**
     * 初始化声音列表RecyclerView
     * 根据控件宽度（布局完成后）动态计算并应用 span count
     */
    private fun initSoundsRecyclerView() {
        // Usually an estimate, because the grid has not been laid out yet inside onViewCreated;
        // the global layout listeners below replace it once real widths exist.
        val spanCount = getGridSpanCount()

        // 初始化猫的声音适配器
        soundsAdapterCat =
                VocalizationSoundsAdapter(
                        1,
                        { listPosition, composedId ->
                            vocalizationAudioUIViewModel.onSoundContentClickListener?.invoke(
                                    listPosition, composedId
                            )
                        },
                        { _, _ -> }
                )
        // A tap in either grid forwards the list position and composed id to the view model's
        // optional callback; when that callback is null the tap does nothing.
        binding.rvVocalizationSoundsCat.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = soundsAdapterCat
            // Removes itself on the first global layout, when the list has its real width, so it
            // is not left in the window's observer (GlobalLayoutScroller cases 0 and 1).
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    applyGridSpanCountFromActualWidth(this@apply)
                }
            })
        }

        // 初始化狗的声音适配器
        soundsAdapterDog =
                VocalizationSoundsAdapter(
                        2,
                        { listPosition, composedId ->
                            vocalizationAudioUIViewModel.onSoundContentClickListener?.invoke(
                                    listPosition, composedId
                            )
                        },
                        { _, _ -> }
                )
        binding.rvVocalizationSoundsDog.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = soundsAdapterDog
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    applyGridSpanCountFromActualWidth(this@apply)
                }
            })
        }
    }

    /**
     * Whichever grid lays out first sets the span for both, and the second listener then
     * overwrites both with its own width. A width of 0 (not laid out or gone) leaves the earlier
     * estimate in place, since the listener has already removed itself and will not retry.
     */
    fun applyGridSpanCountFromActualWidth(recyclerView: RecyclerView) {
        if (recyclerView.width > 0) {
            val padLeft = recyclerView.paddingLeft
            val padRight = recyclerView.paddingRight
            val padHorizontal = padLeft + padRight
            val availableWidth = recyclerView.width - padHorizontal
            if (availableWidth > 0) {
                val spanCount = getGridSpanCountWithWidth(availableWidth, padHorizontal)
                (recyclerView.layoutManager as? GridLayoutManager)?.spanCount =
                        spanCount
                // Keeps both grids on the same column count, so switching between cat and dog does
                // not change the layout density.
                val other =
                        if (recyclerView === binding.rvVocalizationSoundsCat) binding.rvVocalizationSoundsDog
                        else binding.rvVocalizationSoundsCat
                (other.layoutManager as? GridLayoutManager)?.spanCount = spanCount
            }
        }
    }

    /** 根据控件实际宽度（扣除 padding 后）计算 span count，1–6 列 */
    private fun getGridSpanCount(minColumnWidthDp: Float = 100f): Int {
        val rv = binding.rvVocalizationSoundsCat
        val screenWidth = resources.displayMetrics.widthPixels
        val padLeft = rv.paddingLeft
        val padRight = rv.paddingRight
        val padHorizontal = padLeft + padRight
        // Only the cat grid is measured; its padding is assumed for the dog grid as well.
        val availableWidth =
                if (rv.width > 0) {
                    rv.width - padHorizontal
                } else {
                    // 控件尚未布局时按屏幕宽度估算
                    (screenWidth - padHorizontal - 32f * resources.displayMetrics.density).toInt()
                }
        return getGridSpanCountWithWidth(availableWidth, padHorizontal, minColumnWidthDp)
    }

    private fun getGridSpanCountWithWidth(
            availableWidth: Int,
            padHorizontal: Int,
            minColumnWidthDp: Float = 100f
    ): Int {
        val minColumnWidthPx = minColumnWidthDp * resources.displayMetrics.density
        // Rounding can overshoot. At density 2.0 the minimum is 200 px: 1100 px gives 5.5, which
        // rounds to 6; 1000 px gives exactly 5.
        var count = (availableWidth / minColumnWidthPx).roundToInt()
        // Undoes an overshoot so that no column is narrower than the minimum. In the example 1100
        // / 6 = 183 < 200, so the count becomes 5. Zero or negative widths round to 0 or below,
        // and coerceIn lifts them to 1. Very wide views such as 3000 px give 15, which is capped
        // at 6.
        if (count > 1 && availableWidth.toFloat() / count < minColumnWidthPx) count--
        return count.coerceIn(1, 6)
    }

    private fun setupClickListeners() {
        binding.ivSoundsTabCat.setClickDebounce { switchTab(true) }

        binding.ivSoundsTabDog.setClickDebounce { switchTab(false) }

        // 默认选中猫叫
        updateTabSelection(true)
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and runs again on the next
            // start, so all three collectors stop and resume together.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 各个收集永不结束，需分别启动
                launch { collectCurrentPetType() }
                launch { collectCatVoiceListStatus() }
                launch { collectDogVoiceListStatus() }
            }
        }
    }

    suspend fun collectCurrentPetType() {
        vocalizationAudioUIViewModel.currentPetType.collect { petType -> }
    }

    suspend fun collectCatVoiceListStatus() {
        vocalizationAudioUIViewModel.catVoiceListStatus.collect { status ->
            // This version's status is an Int that counts the list's stores (0: none yet); the items
            // are the view model's own list.
            when {
                status != 0 -> {
                    // Any other status leaves the current list as it is.
                    val items = vocalizationAudioUIViewModel.catVoiceList.toList()
                    soundsAdapterCat.submitList(items)
                    // Launched in the view lifecycle scope rather than in the repeatOnLifecycle
                    // block, so it is not cancelled on stop, only when the view is destroyed. The
                    // second argument is 0 here for the cat grid and 1 for the dog grid.
                    viewLifecycleOwner.lifecycleScope.launch(block = VocalizationAudioCoroutine(this@VocalizationAudioFragment, 0)
                    )
                }
                else -> {}
            }
        }
    }

    suspend fun collectDogVoiceListStatus() {
        vocalizationAudioUIViewModel.dogVoiceListStatus.collect { status ->
            // This version's status is an Int that counts the list's stores (0: none yet); the items
            // are the view model's own list.
            when {
                status != 0 -> {
                    val items = vocalizationAudioUIViewModel.dogVoiceList.toList()
                    // Same path as the cat collector, using the dog list and adapter.
                    soundsAdapterDog.submitList(items)
                    viewLifecycleOwner.lifecycleScope.launch(block = VocalizationAudioCoroutine(this@VocalizationAudioFragment, 1)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * 切换Tab选择状态
     */
    private fun switchTab(isCat: Boolean) {
        // Images change first. The tab callback is optional, so with no callback set a click only
        // swaps the images.
        updateTabSelection(isCat)
        if (isCat) {
            vocalizationAudioUIViewModel.onCatTabClickListener?.invoke()
        } else {
            vocalizationAudioUIViewModel.onDogTabClickListener?.invoke()
        }
    }

    /**
     * 更新Tab的选中状态图标
     * 猫的tab：
     * - 选中: style206_tab_cat_selected
     * - 未选中: style324_vocalization_tab_cat_normal
     *
     * 狗的tab：
     * - 选中: style325_vocalization_tab_dog_selected
     * - 未选中: style207_tab_dog_normal
     */
    private fun updateTabSelection(isCat: Boolean) {
        val catSelectedRes = R.drawable.style206_tab_cat_selected
        val catNormalRes = R.drawable.style324_vocalization_tab_cat_normal
        val dogSelectedRes = R.drawable.style325_vocalization_tab_dog_selected
        val dogNormalRes = R.drawable.style207_tab_dog_normal

        // Exactly one tab shows its selected image at a time; setupClickListeners starts with the
        // cat tab selected.
        if (isCat) {
            binding.ivSoundsTabCat.setImageResource(catSelectedRes)
            binding.ivSoundsTabDog.setImageResource(dogNormalRes)
        } else {
            binding.ivSoundsTabCat.setImageResource(catNormalRes)
            binding.ivSoundsTabDog.setImageResource(dogSelectedRes)
        }
    }

}
