/*
 * Runs a three-mode note editor whose shared chip group switches between "daily", "givePet" and
 * "adopt" sections, each with its own text fields, chips and pickers. User input flows one way,
 * from text watchers, chip-group listeners and click handlers into AddNoteUIViewModel setters and
 * its nullable callback properties. State flows back the other way through about twenty coroutine
 * collectors that push ViewModel values onto the views, each checking the current view state first
 * so a sync does not fire the listeners again. onViewCreated fixes the order: views, defaults and
 * listeners first, then the collectors, then click handlers, and only on a first creation the load
 * callback.
 */
package com.valrera.petpal.ui_feature.square.add

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.R
import com.valrera.petpal.ui_feature.square.databinding.FragmentAddNoteBinding
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AddNotePhotoAdapter
import unnamed.AppLogger

/**
 * Both view models are obtained with activityViewModels(), so their state outlives this fragment's
 * view and is shared with anything else the activity scopes to the same ViewModelStore.
 */
@AndroidEntryPoint
class AddNoteFragment : Fragment() {
    /**
     * Used only as the tag for AppLogger calls.
     */
    private var TAG = "AddNoteFragment"

    /**
     * Assigned in onCreateView; every other method, including the public ones, reads it, so
     * calling them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddNoteBinding

    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Holds the draft values and the nullable callback properties; every callback here is called
     * with ?.invoke, so an unset callback silently does nothing.
     */
    val addNoteUIViewModel: AddNoteUIViewModel by activityViewModels()

    /**
     * Created in initPhotoRecyclerView during setupUI; collectPhotoListStatus calls submitList on
     * it, which is why setupUI must run before setupObservers.
     */
    lateinit var addNotePhotoAdapter: AddNotePhotoAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAddNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.info(TAG, "函数（onViewCreated），被调用")

        // setupUI runs first so each chip group gets its default check before its listener is
        // attached, keeping those defaults out of the ViewModel; the collectors then start against
        // fully wired views.
        setupUI()
        setupObservers()
        setupClickListeners()


        // The activity's ViewModel (activityViewModels()) survives recreation, so its loaded state
        // is reused and the load callback runs only on the first creation.
        if (savedInstanceState == null) {
            AppLogger.info(TAG, "函数（onViewCreated），首次创建，调用 loadData()")
            // If the activity has not set onLoadDataListener, no load happens at all.
            addNoteUIViewModel.onLoadDataListener?.invoke()
        } else {
            AppLogger.info(TAG, "函数（onViewCreated），非首次创建，跳过 loadData()")
        }
        // Unlike the load callback, this runs on every creation, including after recreation.
        addNoteUIViewModel.updatePhotoListWithAddButton()
    }

    /**
     * 清理所有键盘
     */
    fun clearAllKeyboards() {
        // Focus is cleared before each hide so the editor does not keep the input method active;
        // each hide uses that editor's own window token.
        binding.etShareNoteContent.clearFocus()
        hideKeyboard(binding.etShareNoteContent)

        binding.etSellNoteContent.clearFocus()
        hideKeyboard(binding.etSellNoteContent)

        binding.etNoteSellHealthInfoOther.clearFocus()
        hideKeyboard(binding.etNoteSellHealthInfoOther)

        binding.etBuyNoteContent.clearFocus()
        hideKeyboard(binding.etBuyNoteContent)
    }

    /**
     * 初始化 UI：安全区域、照片列表、输入框和 ChipGroup。
     */
    private fun setupUI() {
        setupSafeArea()
        initPhotoRecyclerView()
        setupEditTextView()
        setupChipGroupView()
    }

    /**
     * 初始化照片列表的 RecyclerView 适配器
     */
    private fun initPhotoRecyclerView() {
        // The three method references let the adapter report taps, add requests and deletions
        // without holding a reference to the fragment or ViewModel.
        addNotePhotoAdapter = AddNotePhotoAdapter(
            ::onPhotoTapped,
            ::onPhotoAddRequested,
            ::onPhotoDeleted
        )
        binding.rvNoteImageList.apply {
            adapter = addNotePhotoAdapter
            // A horizontal LinearLayoutManager lays the photos out in one scrolling row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * 处理照片点击回调
     *
     * @param addNotePhotoUIEntity 点击的照片实体
     */
    private fun onPhotoTapped(addNotePhotoUIEntity: AddNotePhotoUIEntity) {
        // Forwards the tapped entity untouched; showing the large image is left to whoever set
        // onBigImageListener.
        addNoteUIViewModel.onBigImageListener?.invoke(addNotePhotoUIEntity)
    }

    /**
     * 处理添加照片回调
     *
     * @param addNotePhotoUIEntity 添加照片的实体
     */
    private fun onPhotoAddRequested(addNotePhotoUIEntity: AddNotePhotoUIEntity) {
        // The same entity type is passed for the add slot, so the picker callback receives the
        // add-button entry itself.
        addNoteUIViewModel.onOpenImagePickerListener?.invoke(addNotePhotoUIEntity)
    }

    /**
     * 处理删除照片回调
     *
     * @param addNotePhotoUIEntity 被删除的照片实体
     */
    private fun onPhotoDeleted(addNotePhotoUIEntity: AddNotePhotoUIEntity) {
        // The delete callback runs before the photo-changed callback, so the second one sees the
        // list after removal.
        addNoteUIViewModel.onDeletePhotoListener?.invoke(addNotePhotoUIEntity)
        addNoteUIViewModel.onPhotoChangedListener?.invoke()
    }

    /**
     * 收集求宠地址的变化
     */
    suspend fun collectBuyAddress() {
        // Like the other collect functions, this suspends until the view lifecycle scope is
        // cancelled and simply writes each emitted value into the view.
        addNoteUIViewModel.editBuyAddress.collect { address ->
            binding.tvBuyAddress.text = address
        }
    }

    /**
     * 收集求宠品种的变化
     */
    suspend fun collectBuyBreed() {
        // Only the first component of the breed value is shown, cast to CharSequence?.
        addNoteUIViewModel.buyBreed.collect { breed ->
            binding.tvBuyBreed.text = breed.first as CharSequence?
        }
    }

    /**
     * 收集求宠生活状态的变化
     */
    suspend fun collectBuyLife() {
        // Maps the stored label to a chip: "坚持遛弯" selects the walk chip and "安静居家" the stand chip,
        // while "爱好运动" or any other string falls through to the run chip.
        addNoteUIViewModel.buyLife.collect { buyLife ->
            val chipId = when (buyLife) {
                "坚持遛弯" -> binding.chipNoteBuyLifeWalk.id
                "安静居家" -> binding.chipNoteBuyLifeStand.id
                else -> binding.chipNoteBuyLifeRun.id
            }
            // check() would fire onBuyLifeChecked, which writes the value back and calls
            // onSelectionChangedListener, so the call is skipped when the chip is already checked.
            if (binding.chipGroupBuyLife.checkedChipId != chipId) {
                binding.chipGroupBuyLife.check(chipId)
            }
        }
    }

    /**
     * 收集求宠用户类型的变化
     */
    suspend fun collectBuyPersonalInfo() {
        // Only "经验老手" selects the veteran chip; every other value, including "养宠小白", selects the
        // rookie chip.
        addNoteUIViewModel.buyPersonalInfo.collect { personalInfo ->
            val chipId = when (personalInfo) {
                "经验老手" -> binding.chipNoteBuyPersonalInfoVeteran.id
                else -> binding.chipNoteBuyPersonalInfoRookie.id
            }
            if (binding.chipGroupBuyPersonalInfo.checkedChipId != chipId) {
                binding.chipGroupBuyPersonalInfo.check(chipId)
            }
        }
    }

    /**
     * 收集求宠宠物类型的变化
     */
    suspend fun collectBuyPetType() {
        // Matches on petType.first: "猫咪" selects the cat chip, "狗狗" the dog chip, and anything
        // else, such as "不限", the other chip.
        addNoteUIViewModel.buyPetType.collect { petType ->
            val chipId = when (petType.first) {
                "猫咪" -> binding.chipNoteBuyPetTypeCat.id
                "狗狗" -> binding.chipNoteBuyPetTypeDog.id
                else -> binding.chipNoteBuyPetTypeOther.id
            }
            if (binding.chipGroupBuyPetType.checkedChipId != chipId) {
                binding.chipGroupBuyPetType.check(chipId)
            }
        }
    }

    /**
     * 收集求宠可见范围的变化
     */
    suspend fun collectBuyVisibleTo() {
        // Only the first component of the visibility value is displayed.
        addNoteUIViewModel.buyVisibleTo.collect { visibleTo ->
            binding.tvBuyVisibleTo.text = visibleTo.first as CharSequence?
        }
    }

    /**
     * 收集求宠内容的变化
     */
    suspend fun collectEditBuy() {
        addNoteUIViewModel.editBuy.collect { text ->
            if (binding.etBuyNoteContent.text.toString() != text) {
                // setText fires the text watcher from setupEditTextView, which calls
                // setEditBuyText again, and moves the cursor to the start, so identical text is
                // skipped to avoid both effects.
                binding.etBuyNoteContent.setText(text)
            }
        }
    }

    /**
     * 收集送养内容的变化
     */
    suspend fun collectEditSell() {
        addNoteUIViewModel.editSell.collect { text ->
            if (binding.etSellNoteContent.text.toString() != text) {
                // Same equality guard as collectEditBuy, here protecting the sell content field
                // and its watcher.
                binding.etSellNoteContent.setText(text)
            }
        }
    }

    /**
     * 收集送养健康补充说明的变化
     */
    suspend fun collectEditSellHealth() {
        addNoteUIViewModel.editSellHealth.collect { text ->
            if (binding.etNoteSellHealthInfoOther.text.toString() != text) {
                // Same equality guard; this field's watcher calls setEditSellHealthText.
                binding.etNoteSellHealthInfoOther.setText(text)
            }
        }
    }

    /**
     * 收集日常内容的变化
     */
    suspend fun collectEditShare() {
        addNoteUIViewModel.editShare.collect { text ->
            if (binding.etShareNoteContent.text.toString() != text) {
                // Same equality guard; this field's watcher calls setEditShareText.
                binding.etShareNoteContent.setText(text)
            }
        }
    }

    /**
     * 收集笔记类型的变化
     */
    suspend fun collectNoteType() {
        // "givePet" selects the sell chip and "adopt" the buy chip; "daily" or any other string
        // selects the share chip.
        addNoteUIViewModel.noteType.collect { noteType ->
            val chipId = when (noteType) {
                "givePet" -> binding.chipNoteSellTrack49.id
                "adopt" -> binding.chipNoteBuyTrack49.id
                else -> binding.chipNoteShareTrack49.id
            }
            // check() would trigger onNoteTypeChecked, which sets the type again and fires both
            // the selection and tracking callbacks, so it runs only when the chip differs.
            if (binding.chipGroupNote.checkedChipId != chipId) {
                binding.chipGroupNote.check(chipId)
            }
        }
    }

    /**
     * 收集照片列表的变化
     */
    suspend fun collectPhotoListStatus() {
        // The emitted value is ignored and only acts as a signal; the adapter gets a toList()
        // snapshot of photoList, so later edits to the ViewModel's collection cannot change what
        // was already submitted.
        addNoteUIViewModel.photoListStatus.collect { val photoList = addNoteUIViewModel.photoList.toList()
            addNotePhotoAdapter.submitList(photoList)
        }
    }

    /**
     * 收集送养地址的变化
     */
    suspend fun collectSellAddress() {
        // Writes the address straight into the TextView; no guard is needed because a TextView has
        // no listener here.
        addNoteUIViewModel.editSellAddress.collect { address ->
            binding.tvSellAddress.text = address
        }
    }

    /**
     * 收集送养品种的变化
     */
    suspend fun collectSellBreed() {
        addNoteUIViewModel.sellBreed.collect { breed ->
            binding.tvSellBreed.text = breed.first as CharSequence?
        }
    }

    /**
     * 收集送养健康信息列表的变化，更新芯片后恢复监听
     */
    suspend fun collectSellHealthInfoListState() {
        // Also ignores the emitted value and reads sellHealthInfoList from the ViewModel each
        // time.
        addNoteUIViewModel.sellHealthInfoListState.collect { val healthInfoList = addNoteUIViewModel.sellHealthInfoList
            // The group listener is detached first because each isChecked assignment below would
            // otherwise fire it, writing the list back, possibly opening the keyboard and calling
            // onSelectionChangedListener.
            binding.chipGroupSellHealthInfo.setOnCheckedStateChangeListener(null)
            binding.chipNoteSellHealthInfoVaccine.isChecked = "已疫苗" in healthInfoList
            binding.chipNoteSellHealthInfoDeworming.isChecked = "已驱虫" in healthInfoList
            binding.chipNoteSellHealthInfoSterilization.isChecked = "已绝育" in healthInfoList
            // The "+ 补充说明" entry drives the chip that reveals the free-text health field.
            binding.chipNoteSellHealthInfoOther.isChecked = "+ 补充说明" in healthInfoList
            // The listener is attached again after the sync, but as restoreSellHealthInfo,
            // replacing the one from setupSellHealthInfoView for the rest of the view's life.
            restoreSellHealthInfoListener()
        }
    }

    /**
     * 收集送养宠物性别的变化
     */
    suspend fun collectSellPetSex() {
        // A sex value of 1 selects the male chip; 2 or any other number selects the female chip.
        addNoteUIViewModel.sellPetSex.collect { petSex ->
            val chipId = if (petSex == 1) binding.chipNoteSellSexMan.id else binding.chipNoteSellSexWomen.id
            if (binding.chipGroupSellSex.checkedChipId != chipId) {
                binding.chipGroupSellSex.check(chipId)
            }
        }
    }

    /**
     * 收集送养来源的变化
     */
    suspend fun collectSellSource() {
        // "个人救助" selects the personal chip and "机构救助" the organization chip; "家养" or anything else
        // selects the home chip.
        addNoteUIViewModel.sellSource.collect { sellSource ->
            val chipId = when (sellSource) {
                "个人救助" -> binding.chipNoteSellSourcePersonal.id
                "机构救助" -> binding.chipNoteSellSourceOrganization.id
                else -> binding.chipNoteSellSourceHome.id
            }
            if (binding.chipGroupSellSource.checkedChipId != chipId) {
                binding.chipGroupSellSource.check(chipId)
            }
        }
    }

    /**
     * 收集送养可见范围的变化
     */
    suspend fun collectSellVisibleTo() {
        addNoteUIViewModel.sellVisibleTo.collect { visibleTo ->
            binding.tvSellVisibleTo.text = visibleTo.first as CharSequence?
        }
    }

    /**
     * 收集日常地址的变化
     */
    suspend fun collectShareAddress() {
        addNoteUIViewModel.editShareAddress.collect { address ->
            binding.tvShareAddress.text = address
        }
    }

    /**
     * 收集日常可见范围的变化
     */
    suspend fun collectShareVisibleTo() {
        addNoteUIViewModel.shareVisibleTo.collect { visibleTo ->
            binding.tvShareVisibleTo.text = visibleTo.first as CharSequence?
        }
    }

    /**
     * 收集顶部栏高度的变化
     */
    suspend fun collectTopbarHeight() {
        // The top bar height becomes the root's top padding so the content starts below it.
        systemStateViewModel.topbarHeight.collect { topbarHeight ->
            binding.root.updatePadding(top = topbarHeight)
        }
    }

    /**
     * 监听并处理 ChipGroup chip_group_sell_health_info 的变化
     */
    fun restoreSellHealthInfoListener() {
        // Public so the health-info sync can reattach the listener after detaching it.
        binding.chipGroupSellHealthInfo.setOnCheckedStateChangeListener { group, checkedIds ->
            restoreSellHealthInfo(group, checkedIds)
        }
    }

    /**
     * Rebuilds the whole list from checkedIds on each change, so the ViewModel always receives the
     * full current selection and not a single delta.
     */
    private fun restoreSellHealthInfo(group: ChipGroup, checkedIds: List<Int>) {
        val healthInfoList = mutableListOf<String>()
        for (id in checkedIds) {
            when (id) {
                binding.chipNoteSellHealthInfoVaccine.id -> healthInfoList.add("已疫苗")
                binding.chipNoteSellHealthInfoDeworming.id -> healthInfoList.add("已驱虫")
                binding.chipNoteSellHealthInfoSterilization.id -> healthInfoList.add("已绝育")
                binding.chipNoteSellHealthInfoOther.id -> healthInfoList.add("+ 补充说明")
            }
        }
        // The list is stored before handleSellHealthInfoOther runs and before the selection
        // callback fires, so that callback sees the new list.
        addNoteUIViewModel.setSellHealthInfoList(healthInfoList)
        handleSellHealthInfoOther()
        addNoteUIViewModel.onSelectionChangedListener?.invoke()
    }

    /**
     * 根据“补充说明”芯片的选中状态显示或隐藏补充说明输入框
     */
    fun handleSellHealthInfoOther() {
        // Reads the chip's own checked state rather than the list, so it also works when called
        // directly.
        if (binding.chipNoteSellHealthInfoOther.isChecked) {
            binding.etNoteSellHealthInfoOtherCount.visibility = View.VISIBLE
            showKeyboard(binding.etNoteSellHealthInfoOther)
            return
        }
        // Unchecking the extra-info chip empties the stored text; collectEditSellHealth then
        // clears the field if its text differs.
        addNoteUIViewModel.setEditSellHealthText("")
        binding.etNoteSellHealthInfoOtherCount.visibility = View.GONE
        hideKeyboard(binding.etNoteSellHealthInfoOther)
    }

    /**
     * 设置所有 ChipGroup 的单选逻辑，便于统一管理各类 ChipGroup 的初始化和变更监听。
     */
    private fun setupChipGroupView() {
        // The common note-type group is set up before the sell and buy groups, although each
        // group's setup is independent.
        setupCommonChipGroupView()
        setupSellChipGroupView()
        setupBuyChipGroupView()
    }

    /**
     * 设置所有 ClickListener，便于统一管理各类点击事件。
     */
    private fun setupClickListeners() {
        // The navigation icon uses a plain listener, while the rows below go through
        // setClickDebounce.
        binding.topbar.setNavigationOnClickListener {
            onBackClick()
        }

        binding.llBuyLocation.setClickDebounce {
            onBuyLocationClick()
        }

        binding.llSellLocation.setClickDebounce {
            onSellLocationClick()
        }

        binding.llShareLocation.setClickDebounce {
            onShareLocationClick()
        }

        binding.llSellBreed.setClickDebounce {
            onSellBreedClick()
        }

        binding.llBuyBreed.setClickDebounce {
            onBuyBreedClick()
        }

        binding.llShareVisibleTo.setClickDebounce {
            onDailyVisibleToClick()
        }

        binding.llSellVisibleTo.setClickDebounce {
            onGivePetVisibleToClick()
        }

        binding.llBuyVisibleTo.setClickDebounce {
            onAdoptVisibleToClick()
        }

        binding.llDraft.setClickDebounce {
            onSaveDraftClick()
        }

        // The clicked view is passed on so onBtnAddNoteListener receives it.
        binding.btnAddNoteTrack51.setClickDebounce {
            onAddNoteClick(it)
        }
    }

    /**
     * 处理返回按钮点击
     */
    private fun onBackClick() {
        addNoteUIViewModel.onBackListener?.invoke()
    }

    /**
     * 处理求宠位置点击
     */
    private fun onBuyLocationClick() {
        AppLogger.info(TAG, "函数（setupClickListeners），点击求宠位置，设置 isReturningFromSubPage = true")
        // The return flag is set before the navigation callback runs, so it is already true when
        // the sub-page opens; the visibility-range clicks below do not set it.
        addNoteUIViewModel.setIsReturningFromSubPage(true)
        addNoteUIViewModel.onBuyLocationListener?.invoke()
    }

    /**
     * 处理送养位置点击
     */
    private fun onSellLocationClick() {
        AppLogger.info(TAG, "函数（setupClickListeners），点击送养位置，设置 isReturningFromSubPage = true")
        addNoteUIViewModel.setIsReturningFromSubPage(true)
        addNoteUIViewModel.onSellLocationListener?.invoke()
    }

    /**
     * 处理日常位置点击
     */
    private fun onShareLocationClick() {
        AppLogger.info(TAG, "函数（setupClickListeners），点击日常位置，设置 isReturningFromSubPage = true")
        addNoteUIViewModel.setIsReturningFromSubPage(true)
        addNoteUIViewModel.onShareLocationListener?.invoke()
    }

    /**
     * 处理送养品种点击
     */
    private fun onSellBreedClick() {
        AppLogger.info(TAG, "函数（setupClickListeners），点击送养品种，设置 isReturningFromSubPage = true")
        addNoteUIViewModel.setIsReturningFromSubPage(true)
        addNoteUIViewModel.onSellBreedListener?.invoke()
    }

    /**
     * 处理求宠品种点击
     */
    private fun onBuyBreedClick() {
        AppLogger.info(TAG, "函数（setupClickListeners），点击求宠品种，设置 isReturningFromSubPage = true")
        addNoteUIViewModel.setIsReturningFromSubPage(true)
        addNoteUIViewModel.onBuyBreedListener?.invoke()
    }

    /**
     * 处理日常可见范围点击
     */
    private fun onDailyVisibleToClick() {
        // The string keys passed here are the same ones used for noteType: "daily", "givePet" and
        // "adopt".
        addNoteUIViewModel.onVisibleToListener?.invoke("daily")
    }

    /**
     * 处理送养可见范围点击
     */
    private fun onGivePetVisibleToClick() {
        addNoteUIViewModel.onVisibleToListener?.invoke("givePet")
    }

    /**
     * 处理领养可见范围点击
     */
    private fun onAdoptVisibleToClick() {
        addNoteUIViewModel.onVisibleToListener?.invoke("adopt")
    }

    /**
     * 处理保存草稿点击
     */
    private fun onSaveDraftClick() {
        // Saving the draft is left entirely to onSaveDraftToNetListener.
        addNoteUIViewModel.onSaveDraftToNetListener?.invoke()
    }

    /**
     * 处理添加笔记按钮点击
     */
    private fun onAddNoteClick(view: View) {
        // Clears focus and hides the keyboard only for the editors of the current type; "givePet"
        // covers both its content and health fields, and any other type value skips this step.
        when (addNoteUIViewModel.noteType.value) {
            "givePet" -> {
                binding.etSellNoteContent.clearFocus()
                hideKeyboard(binding.etSellNoteContent)
                binding.etNoteSellHealthInfoOther.clearFocus()
                hideKeyboard(binding.etNoteSellHealthInfoOther)
            }

            "adopt" -> {
                binding.etBuyNoteContent.clearFocus()
                hideKeyboard(binding.etBuyNoteContent)
            }

            "daily" -> {
                binding.etShareNoteContent.clearFocus()
                hideKeyboard(binding.etShareNoteContent)
            }
        }
        // Runs after the keyboard handling, whether or not the type matched.
        addNoteUIViewModel.onBtnAddNoteListener?.invoke(view)
    }

    /***
     * 设置通用 ChipGroup 的选择逻辑
     * 当用户点击分享、送养或求宠的芯片时，确保始终有一个芯片被选中，并更新 noteType。
     */
    private fun setupCommonChipGroupView() {
        // isSelectionRequired stops the user from unchecking the last chip, so an empty checkedIds
        // list should not normally reach the listener.
        binding.chipGroupNote.isSelectionRequired = true
        if (binding.chipGroupNote.checkedChipId == View.NO_ID)
            // The default applies only when nothing is checked yet and is set before the listener
            // exists, so it does not call setNoteType.
            binding.chipGroupNote.check(binding.chipNoteShareTrack49.id)

        binding.chipGroupNote.setOnCheckedStateChangeListener { group, checkedIds ->
            onNoteTypeChecked(group, checkedIds)
        }
    }

    /***
     * 设置通用 ChipGroup 的选择逻辑
     * 当用户点击分享、送养或求宠的芯片时，确保始终有一个芯片被选中，并更新 noteType。
     */
    private fun onNoteTypeChecked(group: ChipGroup, checkedIds: List<Int>) {
        // The first ID is enough because the group allows one checked chip at a time.
        val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else -1
        if (checkedId == -1) {
            // This fallback copies the share branch's type and visibility but fires neither the
            // selection nor the tracking callback itself.
            group.check(binding.chipNoteShareTrack49.id)
            addNoteUIViewModel.setNoteType("daily")
            binding.llShare.visibility = View.VISIBLE
            binding.llSell.visibility = View.GONE
            binding.llBuy.visibility = View.GONE
            return
        }

        // Each branch shows exactly one of the three sections and hides the other two, so the
        // visible section always matches the stored type.
        when (checkedId) {
            binding.chipNoteShareTrack49.id -> {
                addNoteUIViewModel.setNoteType("daily")
                binding.llShare.visibility = View.VISIBLE
                binding.llSell.visibility = View.GONE
                binding.llBuy.visibility = View.GONE
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
                // The tracking callback gets both the type key and the chip's resource ID.
                addNoteUIViewModel.onNoteTypeClickTrackListener?.invoke(
                    "daily",
                    R.id.chip_note_share_track49
                )
            }

            binding.chipNoteSellTrack49.id -> {
                addNoteUIViewModel.setNoteType("givePet")
                binding.llShare.visibility = View.GONE
                binding.llSell.visibility = View.VISIBLE
                binding.llBuy.visibility = View.GONE
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
                addNoteUIViewModel.onNoteTypeClickTrackListener?.invoke(
                    "givePet",
                    R.id.chip_note_sell_track49
                )
            }

            binding.chipNoteBuyTrack49.id -> {
                addNoteUIViewModel.setNoteType("adopt")
                binding.llShare.visibility = View.GONE
                binding.llSell.visibility = View.GONE
                binding.llBuy.visibility = View.VISIBLE
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
                addNoteUIViewModel.onNoteTypeClickTrackListener?.invoke(
                    "adopt",
                    R.id.chip_note_buy_track49
                )
            }
        }
    }

    /**
     * 监听 EditText 的按键、触摸和文本变化，按行数更新滚动条状态。
     */
    private fun setupEditTextView() {
        // The update is posted because lineCount reflects the layout only after the key has been
        // applied to the text.
        binding.etShareNoteContent.setOnKeyListener { _, _, _ ->
            binding.etShareNoteContent.post {
                updateShareNoteScroll()
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it.
            false
        }

        binding.etNoteSellHealthInfoOther.setOnKeyListener { _, _, _ ->
            binding.etNoteSellHealthInfoOther.post { updateHealthInfoScroll() }
            false
        }

        binding.etSellNoteContent.setOnKeyListener { _, _, _ ->
            binding.etSellNoteContent.post { updateSellNoteScroll() }
            false
        }

        binding.etBuyNoteContent.setOnKeyListener { _, _, _ ->
            binding.etBuyNoteContent.post {
                updateBuyNoteScroll()
            }
            false
        }

        // etShareNoteContent 的触摸监听
        binding.etShareNoteContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // requestDisallowInterceptTouchEvent(true) travels up the parent chain so scrolling
            // ancestors do not take the drag; returning false still lets the EditText handle the
            // touch.
            false
        }

        // etNoteSellHealthInfoOther 的触摸监听
        binding.etNoteSellHealthInfoOther.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // etSellNoteContent 的触摸监听
        binding.etSellNoteContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // etBuyNoteContent 的触摸监听
        binding.etBuyNoteContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // 监听文本变化
        binding.etShareNoteContent.addTextChangedListener {
            // Every edit is pushed to the ViewModel, and the scroll state is checked immediately
            // as well as from the posted key-listener update.
            addNoteUIViewModel.setEditShareText(it.toString())
            updateShareNoteScroll()
        }

        binding.etNoteSellHealthInfoOther.addTextChangedListener {
            addNoteUIViewModel.setEditSellHealthText(it.toString())
            updateHealthInfoScroll()
        }

        binding.etSellNoteContent.addTextChangedListener {
            addNoteUIViewModel.setEditSellText(it.toString())
            updateSellNoteScroll()
        }

        binding.etBuyNoteContent.addTextChangedListener {
            addNoteUIViewModel.setEditBuyText(it.toString())
            updateBuyNoteScroll()
        }
    }


    /**
     * 更新 etShareNoteContent 的滚动条状态
     */
    private fun updateShareNoteScroll() {
        updateScroll(binding.etShareNoteContent)
    }

    /**
     * 更新 Health Info 的滚动条状态
     */
    private fun updateHealthInfoScroll() {
        updateScroll(binding.etNoteSellHealthInfoOther)
    }

    /**
     * 更新 Sell Note 的滚动条状态
     */
    private fun updateSellNoteScroll() {
        updateScroll(binding.etSellNoteContent)
    }

    /**
     * 更新 Buy Note 的滚动条状态
     */
    private fun updateBuyNoteScroll() {
        updateScroll(binding.etBuyNoteContent)
    }

    /**
     * 通用滚动条逻辑
     */
    private fun updateScroll(editText: TextInputEditText) {
        // With maxLines 5, a sixth line turns on the scrollbar and scrolling movement; returning
        // to 5 lines hides the scrollbar again.
        if (editText.lineCount > editText.maxLines) {
            editText.isVerticalScrollBarEnabled = true
            editText.movementMethod = ScrollingMovementMethod.getInstance()
        } else {
            // The movement method is not reset here, so once installed it stays.
            editText.isVerticalScrollBarEnabled = false
        }
    }

    /**
     * 监听 ViewModel 的各项数据流
     */
    private fun setupObservers() {
        // Each collector is a child coroutine of one viewLifecycleOwner scope, so all of them stop
        // together when the view is destroyed, and a new set starts if the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectNoteType() }
            launch { collectPhotoListStatus() }
            launch { collectEditShare() }
            launch { collectShareAddress() }
            launch { collectShareVisibleTo() }
            launch { collectEditSell() }
            launch { collectSellAddress() }
            launch { collectSellBreed() }
            launch { collectSellPetSex() }
            launch { collectSellSource() }
            launch { collectSellHealthInfoListState() }
            launch { collectEditSellHealth() }
            launch { collectSellVisibleTo() }
            launch { collectEditBuy() }
            launch { collectBuyAddress() }
            launch { collectBuyBreed() }
            launch { collectBuyPetType() }
            launch { collectBuyPersonalInfo() }
            launch { collectBuyLife() }
            launch { collectBuyVisibleTo() }
        }
    }

    /**
     * 监听系统栏高度和软键盘高度，调整安全区域。
     */
    private fun setupSafeArea() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The two padding collectors run independently; one sets bottom padding and the other
            // top padding.
            launch { collectBottomPadding() }
            launch { collectTopbarHeight() }
        }
    }

    /**
     * 收集并监听 bottombarHeight 和 softKeyboardHeight 的变化
     * 合并两个数据流后更新底部边距
     */
    suspend fun collectBottomPadding() {
        // combine emits whenever either height changes, using the larger one; a 48 px bar with the
        // keyboard closed gives 48, and an 800 px keyboard gives 800, so the keyboard's own height
        // already covers the bar.
        combine(
            systemStateViewModel.bottombarHeight,
            systemStateViewModel.softKeyboardHeight
        ) { bottombarHeight, softKeyboardHeight ->
            maxOf(bottombarHeight, softKeyboardHeight)
        }.collect { bottomPadding ->
            binding.root.updatePadding(bottom = bottomPadding)
        }
    }

    /**
     * 设置送养相关的 ChipGroup，包括性别、来源和健康信息。
     */
    private fun setupSellChipGroupView() {
        setupSellPetSexView()
        setupSellSourceView()
        setupSellHealthInfoView()
    }

    /**
     * 设置送养健康信息 ChipGroup 的多选逻辑
     */
    private fun setupSellHealthInfoView() {
        // Unlike the single-choice groups, this one has no selection requirement and no default,
        // so it can be left empty.
        binding.chipGroupSellHealthInfo.setOnCheckedStateChangeListener { group, checkedIds ->
            onSellHealthInfoChecked(group, checkedIds)
        }

    }

    /**
     * 设置送养健康信息 ChipGroup 的多选逻辑
     */
    private fun onSellHealthInfoChecked(group: ChipGroup, checkedIds: List<Int>) {
        // Converts each checked chip ID into its label.
        val healthInfoList = mutableListOf<String>()
        for (id in checkedIds) {
            val currentText = when (id) {
                binding.chipNoteSellHealthInfoVaccine.id -> "已疫苗"
                binding.chipNoteSellHealthInfoDeworming.id -> "已驱虫"
                binding.chipNoteSellHealthInfoSterilization.id -> "已绝育"
                binding.chipNoteSellHealthInfoOther.id -> "+ 补充说明"
                else -> ""
            }
            healthInfoList.add(currentText)
        }
        // The list is stored before the keyboard and visibility changes below and before the
        // selection callback.
        addNoteUIViewModel.setSellHealthInfoList(healthInfoList)

        // 处理补充描述并更新 ViewModel
        if (binding.chipNoteSellHealthInfoOther.isChecked) {
            // Checked: the counter view appears and the health field gets focus and the keyboard.
            // Unchecked: the stored text is emptied and both are hidden.
            binding.etNoteSellHealthInfoOtherCount.visibility = View.VISIBLE
            showKeyboard(binding.etNoteSellHealthInfoOther)
        } else {
            addNoteUIViewModel.setEditSellHealthText("")
            binding.etNoteSellHealthInfoOtherCount.visibility = View.GONE
            hideKeyboard(binding.etNoteSellHealthInfoOther)
        }
        // 触发选择变化回调
        addNoteUIViewModel.onSelectionChangedListener?.invoke()
    }

    /**
     * 设置送养宠物性别 ChipGroup 的单选逻辑
     */
    private fun setupSellPetSexView() {
        // Female is the default: the group is set to require a selection and, if nothing is
        // checked, the female chip is checked before the listener is attached.
        binding.chipGroupSellSex.isSelectionRequired = true
        if (binding.chipGroupSellSex.checkedChipId == View.NO_ID)
            binding.chipGroupSellSex.check(binding.chipNoteSellSexWomen.id)

        binding.chipGroupSellSex.setOnCheckedStateChangeListener { group, checkedIds ->
            onSellPetSexChecked(group, checkedIds)
        }
    }

    /**
     * 设置送养宠物性别 ChipGroup 的单选逻辑
     */
    private fun onSellPetSexChecked(group: ChipGroup, checkedIds: List<Int>) {
        val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else -1
        if (checkedId == -1) {
            // The fallback sets 2, the same value the female branch uses, and does not call the
            // selection callback.
            group.check(binding.chipNoteSellSexWomen.id)
            addNoteUIViewModel.setSellPetSex(2)
            return
        }

        when (checkedId) {
            binding.chipNoteSellSexWomen.id -> {
                addNoteUIViewModel.setSellPetSex(2)
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }

            binding.chipNoteSellSexMan.id -> {
                addNoteUIViewModel.setSellPetSex(1)
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }
        }
    }

    /**
     * 设置送养宠物来源 ChipGroup 的单选逻辑
     */
    private fun setupSellSourceView() {
        // Home is the default source, and the fallback in onSellSourceChecked uses the same chip.
        binding.chipGroupSellSource.isSelectionRequired = true
        if (binding.chipGroupSellSource.checkedChipId == View.NO_ID)
            binding.chipGroupSellSource.check(binding.chipNoteSellSourceHome.id)

        binding.chipGroupSellSource.setOnCheckedStateChangeListener { group, checkedIds ->
            onSellSourceChecked(group, checkedIds)
        }
    }

    /**
     * 设置求宠相关的 ChipGroup，包括宠物类型、用户类型和生活状态。
     *
     */
    private fun setupBuyChipGroupView() {
        setupBuyPetTypeView()
        setupBuyPersonalInfoView()
        setupBuyLifeView()
    }

    /**
     * 设置求宠生活状态 ChipGroup 的单选逻辑
     */
    private fun setupBuyLifeView() {
        // The run chip is the default and matches the "爱好运动" fallback in onBuyLifeChecked.
        binding.chipGroupBuyLife.isSelectionRequired = true
        if (binding.chipGroupBuyLife.checkedChipId == View.NO_ID) {
            binding.chipGroupBuyLife.check(binding.chipNoteBuyLifeRun.id)
        }

        binding.chipGroupBuyLife.setOnCheckedStateChangeListener { group, checkedIds ->
            onBuyLifeChecked(group, checkedIds)
        }

    }

    /**
     * 设置求宠生活状态 ChipGroup 的单选逻辑
     */
    private fun onBuyLifeChecked(group: ChipGroup, checkedIds: List<Int>) {
        val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else -1
        if (checkedId == -1) {
            group.check(binding.chipNoteBuyLifeRun.id)
            // The stored label "爱好运动" is also the one collectBuyLife maps back to the run chip
            // through its else branch.
            addNoteUIViewModel.setBuyLife("爱好运动")
            return
        }

        when (checkedId) {
            binding.chipNoteBuyLifeRun.id -> {
                addNoteUIViewModel.setBuyLife("爱好运动")
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }

            binding.chipNoteBuyLifeWalk.id -> {
                addNoteUIViewModel.setBuyLife("坚持遛弯")
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }

            binding.chipNoteBuyLifeStand.id -> {
                addNoteUIViewModel.setBuyLife("安静居家")
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }
        }
    }

    /**
     * 设置求宠用户类型 ChipGroup 的单选逻辑
     */
    private fun setupBuyPersonalInfoView() {
        // The rookie chip is the default and matches the "养宠小白" fallback in
        // onBuyPersonalInfoChecked.
        binding.chipGroupBuyPersonalInfo.isSelectionRequired = true
        if (binding.chipGroupBuyPersonalInfo.checkedChipId == View.NO_ID) {
            binding.chipGroupBuyPersonalInfo.check(binding.chipNoteBuyPersonalInfoRookie.id)
        }

        binding.chipGroupBuyPersonalInfo.setOnCheckedStateChangeListener { group, checkedIds ->
            onBuyPersonalInfoChecked(group, checkedIds)
        }

    }

    /**
     * 设置求宠用户类型 ChipGroup 的单选逻辑
     */
    private fun onBuyPersonalInfoChecked(group: ChipGroup, checkedIds: List<Int>) {
        val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else -1
        if (checkedId == -1) {
            group.check(binding.chipNoteBuyPersonalInfoRookie.id)
            addNoteUIViewModel.setBuyPersonalInfo("养宠小白")
            return
        }

        when (checkedId) {
            binding.chipNoteBuyPersonalInfoRookie.id -> {
                addNoteUIViewModel.setBuyPersonalInfo("养宠小白")
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }

            binding.chipNoteBuyPersonalInfoVeteran.id -> {
                addNoteUIViewModel.setBuyPersonalInfo("经验老手")
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }
        }
    }

    /**
     * 设置求宠宠物类型 ChipGroup 的单选逻辑
     */
    private fun setupBuyPetTypeView() {
        // The other chip is the default and pairs with setBuyPetType("不限", 0).
        binding.chipGroupBuyPetType.isSelectionRequired = true
        if (binding.chipGroupBuyPetType.checkedChipId == View.NO_ID) {
            binding.chipGroupBuyPetType.check(binding.chipNoteBuyPetTypeOther.id)
        }
        binding.chipGroupBuyPetType.setOnCheckedStateChangeListener { group, checkedIds ->
            onBuyPetTypeChecked(group, checkedIds)
        }
    }

    /**
     * 设置求宠宠物类型 ChipGroup 的单选逻辑
     */
    private fun onBuyPetTypeChecked(group: ChipGroup, checkedIds: List<Int>) {
        val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else -1
        if (checkedId == -1) {
            group.check(binding.chipNoteBuyPetTypeOther.id)
            // The number passed with each label is 0 for this chip, 1 for cat and 2 for dog; the
            // breed checks below compare buyBreedType against the same numbers.
            addNoteUIViewModel.setBuyPetType("不限", 0)
            return
        }

        when (checkedId) {
            binding.chipNoteBuyPetTypeOther.id -> {
                addNoteUIViewModel.setBuyPetType("不限", 0)
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }

            binding.chipNoteBuyPetTypeCat.id -> {
                addNoteUIViewModel.setBuyPetType("猫咪", 1)
                // Example: with a breed whose type is 2 already chosen, tapping the cat chip (type
                // 1) resets the breed to "请选择" with an empty second value; a type-1 breed is kept.
                if (addNoteUIViewModel.buyBreedType.value == 2) {
                    addNoteUIViewModel.setBuyBreed("请选择", "") // 已选品种属于狗时重置品种
                }
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }

            binding.chipNoteBuyPetTypeDog.id -> {
                addNoteUIViewModel.setBuyPetType("狗狗", 2)
                // The mirror case: switching to the dog chip (2) clears a breed recorded as type
                // 1.
                if (addNoteUIViewModel.buyBreedType.value == 1) {
                    addNoteUIViewModel.setBuyBreed("请选择", "") // 已选品种属于猫时重置品种
                }
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }
        }
    }

    /**
     * 设置送养来源 ChipGroup 的单选逻辑
     */
    private fun onSellSourceChecked(group: ChipGroup, checkedIds: List<Int>) {
        // The labels written here are the ones collectSellSource matches when syncing back.
        val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else -1
        if (checkedId == -1) {
            group.check(binding.chipNoteSellSourceHome.id)
            addNoteUIViewModel.setSellSource("家养")
            return
        }

        when (checkedId) {
            binding.chipNoteSellSourceHome.id -> {
                addNoteUIViewModel.setSellSource("家养")
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }

            binding.chipNoteSellSourcePersonal.id -> {
                addNoteUIViewModel.setSellSource("个人救助")
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }

            binding.chipNoteSellSourceOrganization.id -> {
                addNoteUIViewModel.setSellSource("机构救助")
                addNoteUIViewModel.onSelectionChangedListener?.invoke()
            }
        }
    }

    /**
     * 显示软键盘并让EditText获得焦点
     *
     * @param editText 需要获得焦点的EditText
     */
    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        // Places the cursor at the end of the existing text instead of at the position the focus
        // change would leave it.
        editText.setSelection(editText.text.length)
        val imm = editText.context.getSystemService(InputMethodManager::class.java)
        // SHOW_IMPLICIT asks for the keyboard without forcing it, and ?. skips the call if the
        // system service lookup returns null.
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 隐藏软键盘
     *
     * @param view 当前视图，用于获取 InputMethodManager
     */
    fun hideKeyboard(view: View) {
        // Hiding uses the view's window token, so it acts on whichever window holds the view; the
        // flag value 0 passes no hide options.
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
