/*
 * Shows a pet's daily-entry screen: a pager of pet cards above deworming, vaccine and
 * post-diagnosis cards, all fed by flows from activity-scoped view models. Each pet-list emission
 * rebuilds the pager through setupPetViewPager, using the companion's static holder factory and
 * binder. Swiping a page pushes the selected pet id back into the view model, and each
 * currentPetId emission scrolls the pager to that pet. Every click only invokes a nullable
 * listener lambda on the view model, so the host decides what happens. The binding must be
 * inflated in onCreateView before onViewCreated wires observers and listeners.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.core.entity.pet.PetDailyTypeUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPetDailyEntryBinding
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemPetCardViewpagerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ChipItem
import unnamed.PetCardViewHolder
import androidx.fragment.app.Fragment as BasePetAutoDayFragment

@AndroidEntryPoint
class PetDailyEntryFragment : BasePetAutoDayFragment() {

    /**
     * Both view models are scoped to the host activity, so their state is shared with the activity
     * and its other fragments and outlives this fragment's view.
     */
    val petDailyEntryUiViewModel: PetDailyEntryUiViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPetDailyEntryBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPetDailyEntryBinding.inflate(inflater, container, false)
        // Passing false keeps the inflated root out of the container; the fragment framework
        // attaches it itself.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        setupClickListeners()
    }

    private fun setupObservers() {
        // Each flow is collected in its own child coroutine because collect suspends until its
        // flow ends, so one collect here would block the rest. All collectors stop when the view
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {

            //软键盘弹出时隐藏宠物卡片
            launch {
                systemStateViewModel.isSoftKeyboardOpen.collect {
                    binding.petViewPager.isVisible = !it
                }
            }

            //渲染宠物
            launch {
                petDailyEntryUiViewModel.petList.collect { pets ->
                    setupPetViewPager(pets)
                }
            }

            launch {
                //体外寄生虫卡片渲染
                petDailyEntryUiViewModel.dewormer.collect { dewormCardItem ->
                    dewormCardItem?.let {
                        binding.dewormingCard.setStatus(it.timeStatus, it.time)
                    }

                }
            }
            launch {
                //疫苗卡片渲染
                petDailyEntryUiViewModel.vaccine.collect { vaccineCardItem ->
                    vaccineCardItem?.let {
                        binding.vaccineCard.setStatus(it.timeStatus, it.time)
                    }
                }
            }

            launch {
                //宠物病后卡片渲染
                petDailyEntryUiViewModel.postDiagnosisTracker.collect { tracker ->
                    binding.postDiagnosisTracker.setChips(tracker.items.map { ChipItem(it.name, it.netCode) })
                }
            }

            launch {
                //切换到指定宠物
                petDailyEntryUiViewModel.currentPetId.collect { petId ->
                    petDailyEntryUiViewModel.setCurrentPetId(petId)

                    // 找到对应的索引并切换
                    val currentList = binding.petViewPager.getCurrentDataList() as? List<PetCacheEntity>
                    val targetIndex = currentList?.indexOfFirst {
                        it.id == petId
                    } ?: -1

                    if (targetIndex != -1) {
                        binding.petViewPager.setCurrentItem(targetIndex, true)
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        //返回按钮
        binding.topbar.setNavigationOnClickListener { onBackClick(it) }

        //添加宠物按钮
        binding.addPetButton.setClickDebounce { onAddPetButtonClick(it) }

        binding.ivAddPet.setClickDebounce { onAddPetIconClick(it) }

        binding.postDiagnosisTracker.setOnChipClick { onChipClick(it) }
        //病后追踪
        binding.postDiagnosisTracker.setClickDebounce { onPostDiagnosisCardClick(it) }

        //体外寄生虫
        binding.dewormingCard.setClickDebounce { onDewormingCardClick(it) }

        //疫苗
        binding.vaccineCard.setClickDebounce { onVaccinationCardClick(it) }
    }

    /**
     * Chip点击
     */
    private fun onChipClick(item: ChipItem) {
        // The chip's label and tag become the entity's two arguments. If no listener is set, the
        // click does nothing.
        petDailyEntryUiViewModel.onChipListener?.invoke(PetDailyTypeUiEntity(item.label, item.tag))
    }

    private fun onBackClick(view: View) {
        petDailyEntryUiViewModel.onBackListener?.invoke()
    }

    private fun onAddPetButtonClick(view: View) {
        petDailyEntryUiViewModel.onAddPetListener?.invoke()
    }

    private fun onAddPetIconClick(view: View) {
        // The add-pet button and the add-pet icon both trigger the same listener.
        petDailyEntryUiViewModel.onAddPetListener?.invoke()
    }

    private fun onPostDiagnosisCardClick(view: View) {
        petDailyEntryUiViewModel.onPostDiagnosisTrackerCardListener?.invoke()
    }

    private fun onDewormingCardClick(view: View) {
        petDailyEntryUiViewModel.onDewormingCardListener?.invoke()
    }

    private fun onVaccinationCardClick(view: View) {
        petDailyEntryUiViewModel.onVaccinationCardListener?.invoke()
    }

    /**
     * Called again on every pet-list emission, this replaces the pager's data each time. The last
     * lambda treats two items as the same when their ids match.
     */
    fun setupPetViewPager(pets: List<PetCacheEntity>) {

        // 设置 ViewPager 基础配置
        binding.petViewPager.apply {
            // With auto-scroll off, the page changes only when the user swipes or the currentPetId
            // collector scrolls it.
            setAutoScrollEnabled(false)

            // 初始化数据源
            setDataSource(
                pets,
                { page: ViewGroup -> createPetCardViewHolder(page) },
                { holder, item, position -> bindPetCard(holder, item, position) },
                { oldItem, newItem -> oldItem.id == newItem.id }
            )

            // 页面切换回调 (the previous list's listener is dropped, so a swipe reports once)
            pageSelectedListeners.clear()
            // The listener captures this exact pets list, so a position always maps into the list
            // the pager was given.
            pageSelectedListeners.add { position -> onPetPageSelected(pets, position) }
        }
    }

    private fun onPetPageSelected(pets: List<PetCacheEntity>, position: Int) {
        // getOrNull ignores a position outside the list, so with two pets a position of 3 changes
        // nothing. The view model's id is updated before the switch listener runs.
        val petCache = pets.getOrNull(position)
        if (petCache != null) {
            petDailyEntryUiViewModel.setCurrentPetId(petCache.id)
            petDailyEntryUiViewModel.onSwitchCurrentPetListener?.invoke(petCache)
        }
    }

    companion object {
        // Static like createPetCardViewHolder (uses nothing of the fragment): unnamed.ListItemBinder case 0 calls it.
        @JvmStatic
        fun bindPetCard(holder: RecyclerView.ViewHolder, item: PetCacheEntity, position: Int) {
            // The cast throws if the pager's holders did not come from createPetCardViewHolder.
            val viewHolder = (holder as PetCardViewHolder)
            val binding = viewHolder.binding

            Glide.with(binding.root.context).load(item.categoryImage)
                .into(binding.ivPetAvatar)


            binding.tvPetName.text = item.name

            // 性别图标（使用实际资源）
            val genderIconRes = if (item.isFemale == true) {
                com.valrera.petpal.core.resource.R.drawable.style266_ic_sex_women_alt
            } else {
                com.valrera.petpal.core.resource.R.drawable.style248_ic_sex_man_alt // 性别未知时用公
            }
            binding.ivPetGender.setImageResource(genderIconRes)

            // 品种和年龄文本
            val breedText = item.categoryDesc.ifEmpty { null }
            val ageText = item.ageDesc.ifEmpty { null }
            val displayText = listOfNotNull(breedText, ageText).joinToString("·")
            binding.tvBreedAge.text = displayText
        }

        // Static (uses nothing of the fragment): unnamed.FunctionDispatcher2 case 26 calls it as
        // PetDailyEntryFragment.createPetCardViewHolder(parent).
        @JvmStatic
        fun createPetCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToParent is false because the RecyclerView attaches the holder's view itself
            // and throws if it already has a parent.
            val binding = ItemPetCardViewpagerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PetCardViewHolder(binding)
        }
    }
}
