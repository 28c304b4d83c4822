/*
 * Drives a form for posting a note of one of three kinds, keyed "daily", "givePet" and "adopt",
 * each shown in its own panel of text fields and chip groups. The fragment keeps no form values of
 * its own: each chip change and text edit is written into AddNoteUIViewModel through its setters,
 * and coroutines collecting the view model's flows copy values back into the views, so the view
 * model is where the two directions meet. Navigation, permission requests, adding or deleting
 * photos, breed and visibility pickers, and submission are handed to lambdas passed to the
 * constructor. onViewCreated sets the order: views and listeners first, then observers, then click
 * listeners, then the photo list is seeded.
 */
package com.valrera.petpal.ui_feature.square

import unnamed.AddNotePhotoAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity
import com.valrera.petpal.os.help.setDelayedClick
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentAddNoteBinding
import com.google.android.material.chip.Chip
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Every outside action reaches the host through these lambdas.
 * onRequestCameraAndStoragePermissionClick receives a callback that the host must invoke with the
 * grant result, and openImagePicker opens the gallery only when that result is true. A null
 * systemStateViewModel marks an instance built by the no-argument constructor.
 */
@AndroidEntryPoint
internal class AddNoteFragment(
    private val onBackClick: () -> Unit,
    private val onBigImageClick: (preNotePhotoEntity: AddNotePhotoUIEntity?) -> Unit,
    val onRequestCameraAndStoragePermissionClick : (callback: (granted: Boolean) -> Unit) -> Unit,
    private val onAddPhotoClick: (imagePathList: List<String>) -> Unit,
    private val onDeletePhotoClick: (preNotePhotoEntity: AddNotePhotoUIEntity?) -> Unit,
    private val onSellBreedClick: () -> Unit,
    private val onBuyBreedClick: () -> Unit,
    private val onVisibleToClick: (noteType: String) -> Unit,
    private val onBtnAddNoteClick: () -> Unit,
    private val systemStateViewModel: SystemStateViewModel?,
    private val addNoteUIViewModel: AddNoteUIViewModel
) : Hilt_AddNoteFragment() {

    /**
     * The system recreates the page (after a rotation or a process restore) through this
     * constructor, without the callbacks and view models, so onViewCreated removes it.
     */
    constructor() : this({}, {}, {}, {}, {}, {}, {}, {}, {}, null, AddNoteUIViewModel())

    private val TAG = "AddNoteFragment:"

    /**
     * Assigned in onCreateView and read by every setup method, so none of them may run earlier;
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddNoteBinding
    /**
     * Created in initPhotoRecyclerView. setupUI runs that before setupObservers, so the photo
     * observer's first submitList finds the adapter in place.
     */
    private lateinit var addNotePhotoAdapter: AddNotePhotoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAddNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check identifies an instance from the no-argument constructor. It removes
        // itself and returns before any setup, so no listener or observer is wired to the empty
        // lambdas or the default view model.
        if (systemStateViewModel == null) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            return
        }
        // setupUI must come before setupObservers. Observers call submitList on the adapter that
        // setupUI creates. Chip groups also get their listeners first, so a chip checked by an
        // observer passes through the same listener as a tap.
        setupUI()
        setupObservers()
        setupClickListeners()
        // Called once per view creation, after the observers are launched, so the photo observer
        // is already collecting when the view model updates its photo list.
        addNoteUIViewModel.updatePhotoListWithAddButton()
    }

    /**
     * Safe-area padding, the photo list's adapter, the text fields' listeners, and each chip
     * group's default check and listener.
     */
    private fun setupUI() {
        setupSafeArea()
        initPhotoRecyclerView()
        setupEditTextView()
        setupChipGroupView()
    }

    /**
     * Each call launches one or more coroutines that collect a view model flow and write its value
     * into the views. The coroutines run until their lifecycle scope is cancelled.
     */
    private fun setupObservers() {
        setupAddNotePhotoObserver()
        setupCommonChipGroupObserver()
        setupShareEditObserver()
        setupShareVisibleToObserver()
        setupSellChipGroupObservers()
        setupSellEditObserver()
        setupSellVisibleToObserver()
        setupBuyChipGroupObservers()
        setupBuyEditObserver()
        setupBuyVisibleToObserver()
    }

    private fun setupClickListeners() {
        // The top bar's navigation icon and each row below only forward to the constructor
        // lambdas; the rows use setDelayedClick.
        binding.topbar.setNavigationOnClickListener {
            onBackClick()
        }
        binding.llSellBreed.setDelayedClick {
            onSellBreedClick()
        }
        binding.llBuyBreed.setDelayedClick {
            onBuyBreedClick()
        }
        // The string passed to onVisibleToClick is the note type whose visibility row was tapped,
        // using the same keys as noteType.
        binding.llShareVisibleTo.setDelayedClick {
            onVisibleToClick("daily")
        }
        binding.llSellVisibleTo.setDelayedClick {
            onVisibleToClick("givePet")
        }
        binding.llBuyVisibleTo.setDelayedClick {
            onVisibleToClick("adopt")
        }
        // Before submitting, the text fields of the panel for the current noteType lose focus and
        // the keyboard is hidden. For "givePet" this covers both the main text and the extra
        // health field. Any other noteType value clears nothing, and onBtnAddNoteClick runs in
        // every case.
        binding.btnAddNoteTrack51.setDelayedClick {
            when (addNoteUIViewModel.noteType.value){
                "daily" ->{
                    binding.etShareNoteContent.clearFocus()
                    hideKeyboard(binding.etShareNoteContent)
                }
                "givePet" ->{
                    binding.etSellNoteContent.clearFocus()
                    hideKeyboard(binding.etSellNoteContent)
                    binding.etNoteSellHealthInfoOther.clearFocus()
                    hideKeyboard(binding.etNoteSellHealthInfoOther)
                }
                "adopt" ->{
                    binding.etBuyNoteContent.clearFocus()
                    hideKeyboard(binding.etBuyNoteContent)
                }
            }
            onBtnAddNoteClick()
        }
    }

    private fun setupAddNotePhotoObserver(){
        // Unlike the other collectors, which use the fragment's lifecycleScope, this one is tied
        // to viewLifecycleOwner and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // 当 ViewModel 中的照片改变时，提交给 PhotoAdapter
            // The view model bumps photoListStatus after each change of its photo list.
            addNoteUIViewModel.photoListStatus.collectLatest {
                // toList() hands the adapter a snapshot, so later edits to the view model's list
                // do not change the list the adapter holds until the next status emission.
                addNotePhotoAdapter.submitList(addNoteUIViewModel.photoList.toList())
            }
        }
    }

    private fun setupCommonChipGroupObserver(){
        //根据共享的笔记数据类型显示对应的 布局
        lifecycleScope.launch {
            // Mirrors noteType into the top chip group and the three panels. Checking a chip that
            // was not already checked fires the listener from setupCommonChipGroupView, which
            // calls setNoteType with the same key and sets the same visibilities. A type outside
            // the three keys changes nothing.
            addNoteUIViewModel.noteType.collectLatest { type ->
                when (type) {
                    "daily" ->{
                        binding.chipGroupNote.check(binding.chipNoteShareTrack49.id)
                        binding.llShare.visibility = View.VISIBLE
                        binding.llSell.visibility = View.GONE
                        binding.llBuy.visibility = View.GONE
                    }
                    "givePet" ->{
                        binding.chipGroupNote.check(binding.chipNoteSellTrack49.id)
                        binding.llShare.visibility = View.GONE
                        binding.llSell.visibility = View.VISIBLE
                        binding.llBuy.visibility = View.GONE
                    }
                    "adopt" ->{
                        binding.chipGroupNote.check(binding.chipNoteBuyTrack49.id)
                        binding.llShare.visibility = View.GONE
                        binding.llSell.visibility = View.GONE
                        binding.llBuy.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setupShareEditObserver(){
        lifecycleScope.launch {
            addNoteUIViewModel.editShare.collectLatest {
                // setText triggers the TextWatcher added in setupEditTextView, so each emitted
                // text is passed straight back through setEditShareText.
                binding.etShareNoteContent.setText(it)
                // Sets ScrollingMovementMethod again after each new text so the field can scroll
                // its own content.
                binding.etShareNoteContent.movementMethod =
                    ScrollingMovementMethod.getInstance()
            }
        }
    }

    /**
     * Only the display part of the pair reaches the view. The sell and buy panels below follow the
     * same pattern.
     */
    private fun setupShareVisibleToObserver(){
        lifecycleScope.launch {
            addNoteUIViewModel.shareVisibleTo.collectLatest { shareVisibleTo ->
                // (display text, backend value)
                binding.tvShareVisibleTo.text = shareVisibleTo.first
            }
        }
    }

    /**
     * Each of these launches one collector for a sell-panel value. The chip-based ones re-check
     * the chip whose label or code matches.
     */
    private fun setupSellChipGroupObservers(){
        setupSellBreedObserver()
        setupSellPetSexObserver()
        setupSellSourceObserver()
        setupSellHealthInfoObserver()
    }

    private fun setupSellEditObserver(){
        lifecycleScope.launch {
            addNoteUIViewModel.editSell.collectLatest {
                binding.etSellNoteContent.setText(it)
                binding.etSellNoteContent.movementMethod =
                    ScrollingMovementMethod.getInstance()
            }
        }
        // The extra health note has its own flow, separate from the main sell text, and is applied
        // the same way, including the write-back through its TextWatcher.
        lifecycleScope.launch {
            addNoteUIViewModel.editSellHealth.collectLatest {
                binding.etNoteSellHealthInfoOther.setText(it)
                binding.etNoteSellHealthInfoOther.movementMethod =
                    ScrollingMovementMethod.getInstance()
            }
        }
    }

    private fun setupSellVisibleToObserver(){
        lifecycleScope.launch {
            addNoteUIViewModel.sellVisibleTo.collectLatest { sellVisibleTo ->
                binding.tvSellVisibleTo.text = sellVisibleTo.first
            }
        }
    }

    /**
     * Buy-panel collectors: pet type controls whether the breed row is shown, breed fills its
     * text, and personal info and lifestyle re-check their chips.
     */
    private fun setupBuyChipGroupObservers(){
        setupBuyPetTypeObserver()
        setupBuyBreedObserver()
        setupBuyPersonalInfoObserver()
        setupBuyLifeObserver()
    }

    private fun setupBuyEditObserver(){
        lifecycleScope.launch {
            addNoteUIViewModel.editBuy.collectLatest {
                binding.etBuyNoteContent.setText(it)
                binding.etBuyNoteContent.movementMethod =
                    ScrollingMovementMethod.getInstance()
            }
        }
    }

    private fun setupBuyVisibleToObserver(){
        lifecycleScope.launch {
            addNoteUIViewModel.buyVisibleTo.collectLatest { buyVisibleTo ->
                binding.tvBuyVisibleTo.text = buyVisibleTo.first
            }
        }
    }

    /**
     * Gives each of the four multi-line fields three behaviors: a key listener that toggles the
     * scroll bar once the text passes maxLines, a touch listener that keeps parent containers from
     * taking its drags, and a TextWatcher that copies each change into the view model. The lint
     * warning is suppressed because the touch listeners do not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupEditTextView(){
        // Returns false so the key is still handled by the field. The check is posted because
        // lineCount reflects the new text only after the following layout pass.
        binding.etShareNoteContent.setOnKeyListener { v, keyCode, event ->
            // 触发布局重新测量后，修改滚动条显示
            binding.etShareNoteContent.post {
                // Example: with maxLines 5 and text wrapping to 7 lines, 7 > 5 enables the scroll
                // bar and scrolling. At 5 lines or fewer the bar is turned off, but a movement
                // method set earlier stays on the field.
                if (binding.etShareNoteContent.lineCount > binding.etShareNoteContent.maxLines) {
                    // 内容超过最大行数，启用内部滚动
                    binding.etShareNoteContent.isVerticalScrollBarEnabled = true
                    binding.etShareNoteContent.movementMethod = ScrollingMovementMethod.getInstance()
                } else {
                    // 内容未超过最大行数，使用自动扩展
                    binding.etShareNoteContent.isVerticalScrollBarEnabled = false
                }
            }
            false
        }
        // Same line-count handling for the extra health field.
        binding.etNoteSellHealthInfoOther.setOnKeyListener { v, keyCode, event ->
            // 触发布局重新测量后，修改滚动条显示
            binding.etNoteSellHealthInfoOther.post {
                if (binding.etNoteSellHealthInfoOther.lineCount > binding.etNoteSellHealthInfoOther.maxLines) {
                    // 内容超过最大行数，启用内部滚动
                    binding.etNoteSellHealthInfoOther.isVerticalScrollBarEnabled = true
                    binding.etNoteSellHealthInfoOther.movementMethod = ScrollingMovementMethod.getInstance()
                } else {
                    // 内容未超过最大行数，使用自动扩展
                    binding.etNoteSellHealthInfoOther.isVerticalScrollBarEnabled = false
                }
            }
            false
        }
        // Same line-count handling for the sell text.
        binding.etSellNoteContent.setOnKeyListener { v, keyCode, event ->
            // 触发布局重新测量后，修改滚动条显示
            binding.etSellNoteContent.post {
                if (binding.etSellNoteContent.lineCount > binding.etSellNoteContent.maxLines) {
                    // 内容超过最大行数，启用内部滚动
                    binding.etSellNoteContent.isVerticalScrollBarEnabled = true
                    binding.etSellNoteContent.movementMethod = ScrollingMovementMethod.getInstance()
                } else {
                    // 内容未超过最大行数，使用自动扩展
                    binding.etSellNoteContent.isVerticalScrollBarEnabled = false
                }
            }
            false
        }
        // Same line-count handling for the buy text.
        binding.etBuyNoteContent.setOnKeyListener { v, keyCode, event ->
            // 触发布局重新测量后，修改滚动条显示
            binding.etBuyNoteContent.post {
                if (binding.etBuyNoteContent.lineCount > binding.etBuyNoteContent.maxLines) {
                    // 内容超过最大行数，启用内部滚动
                    binding.etBuyNoteContent.isVerticalScrollBarEnabled = true
                    binding.etBuyNoteContent.movementMethod = ScrollingMovementMethod.getInstance()
                } else {
                    // 内容未超过最大行数，使用自动扩展
                    binding.etBuyNoteContent.isVerticalScrollBarEnabled = false
                }
            }
            false
        }

        // requestDisallowInterceptTouchEvent(true) stops an enclosing scrolling parent from taking
        // the gesture, so a drag scrolls the field's own text. Returning false leaves cursor
        // placement and selection to the EditText.
        binding.etShareNoteContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.etNoteSellHealthInfoOther.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.etSellNoteContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.etBuyNoteContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // Only afterTextChanged does work. It fires for typing and for setText from the observers
        // alike, so each value the view model emits is sent back to it once.
        binding.etShareNoteContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                addNoteUIViewModel.setEditShareText(s.toString())
            }
        })
        // Writes the extra health note to its own setter, separate from the main sell text.
        binding.etNoteSellHealthInfoOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                addNoteUIViewModel.setEditSellHealthText(s.toString())
            }
        })
        binding.etSellNoteContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                addNoteUIViewModel.setEditSellText(s.toString())
            }
        })
        binding.etBuyNoteContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                addNoteUIViewModel.setEditBuyText(s.toString())
            }
        })
    }

    /**
     * Each part checks a default chip only if none is checked, then attaches the listener that
     * writes choices into the view model.
     */
    private fun setupChipGroupView(){
        setupCommonChipGroupView()
        setupSellChipGroupView()
        setupBuyChipGroupView()
    }

    private fun setupSafeArea(){
        lifecycleScope.launch {
            // The !! relies on onViewCreated having returned early for instances without this view
            // model. Each emitted height becomes the top bar's top padding.
            systemStateViewModel!!.topbarHeight.collect { height ->
                binding.topbar.updatePadding(top = height)
            }
        }
        lifecycleScope.launch {
            // Bottom bar height becomes llBottom's bottom padding, keeping the submit area clear
            // of the system bar.
            systemStateViewModel!!.bottombarHeight.collect { height ->
                binding.llBottom.updatePadding(bottom = height)
            }
        }
    }

    /**
     * The add-slot callback does not add anything itself. It runs openImagePicker, which asks for
     * permission first and passes the picked paths to onAddPhotoClick. Delete and photo taps pass
     * the item entity to the host.
     */
    private fun initPhotoRecyclerView() {
        // 创建 AddNotePhotoAdapter，并传入点击事件的回调
        // The adapter is Java: its three callbacks (photo, add slot, delete) go by position.
        addNotePhotoAdapter = AddNotePhotoAdapter(
            { photo ->
                // 点击照片 Item 的回调
                onBigImageClick(photo)
            },
            { _ ->
                // 点击添加照片按钮的回调
                openImagePicker { imagePathList ->
                    onAddPhotoClick(imagePathList)
                }
            },
            { photo ->
                // 点击删除照片按钮的回调
                onDeletePhotoClick(photo)
            }
        )
        // 配置 RecyclerView
        binding.rvNoteImageList.apply {
            adapter = addNotePhotoAdapter
            // Horizontal and not reversed, so photos run left to right in list order.
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
        }
    }

    private fun setupSellBreedObserver(){
        lifecycleScope.launch {
            addNoteUIViewModel.sellBreed.collectLatest { pet ->
                val breed = pet.first
                // pet is (breed, breedId). "请选择" (nothing picked yet) clears the field and hides
                // the sex and source groups; a picked breed is shown with both groups.
                when (breed) {
                    "请选择" ->{
                        binding.tvSellBreed.text = ""
                        binding.llSellSex.visibility = View.GONE
                        binding.llSellSource.visibility = View.GONE
                    }
                    else ->{
                        // Any value other than the "请选择" sentinel is shown as the breed name, and
                        // the sex and source rows become visible.
                        binding.tvSellBreed.text = breed
                        binding.llSellSex.visibility = View.VISIBLE
                        binding.llSellSource.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setupSellPetSexObserver(){
        lifecycleScope.launch {
            // Code 1 checks chipNoteSellSexMan and 2 checks chipNoteSellSexWomen, the same codes
            // setupSellPetSexView stores. Any other code leaves the group unchanged.
            addNoteUIViewModel.sellPetSex.collectLatest { petSex ->
                when(petSex){
                    1 ->{
                        binding.chipGroupSellSex.check(binding.chipNoteSellSexMan.id)
                    }
                    2 -> {
                        binding.chipGroupSellSex.check(binding.chipNoteSellSexWomen.id)
                    }
                }
            }
        }
    }

    private fun setupSellSourceObserver(){
        lifecycleScope.launch {
            // The labels must match those stored by setupSellSourceView. An unknown label leaves
            // the current chip checked.
            addNoteUIViewModel.sellSource.collectLatest { source ->
                when(source){
                    "家养" ->{
                        binding.chipGroupSellSource.check(binding.chipNoteSellSourceHome.id)
                    }
                    "个人救助" ->{
                        binding.chipGroupSellSource.check(binding.chipNoteSellSourcePersonal.id)
                    }
                    "机构救助" ->{
                        binding.chipGroupSellSource.check(binding.chipNoteSellSourceOrganization.id)
                    }
                }
            }
        }
    }

    private fun setupSellHealthInfoObserver(){
        lifecycleScope.launch {
            // Only unchecks chips whose label is missing from the list; this never checks a chip.
            // Labels must match those in setupSellHealthInfoView.
            // The view model bumps sellHealthInfoListState after each change of its list.
            addNoteUIViewModel.sellHealthInfoListState.collectLatest {
                // Example: Vaccine and Deworming chips are checked and the list holds only "已疫苗".
                // The Deworming chip is unchecked, which fires the group listener and stores
                // ["已疫苗"] again.
                val healthInfoList = addNoteUIViewModel.sellHealthInfoList
                // 取消勾选不在列表中的健康信息
                for (id in binding.chipGroupSellHealthInfo.checkedChipIds){
                    val healthInfo = when(id){
                        binding.chipNoteSellHealthInfoVaccine.id -> "已疫苗"
                        binding.chipNoteSellHealthInfoDeworming.id -> "已驱虫"
                        binding.chipNoteSellHealthInfoSterilization.id -> "已绝育"
                        binding.chipNoteSellHealthInfoOther.id -> "+ 补充说明"
                        else -> null
                    }
                    if (healthInfo != null && healthInfo !in healthInfoList){
                        binding.chipGroupSellHealthInfo.findViewById<Chip>(id)?.isChecked = false
                    }
                }
            }
        }
    }

    private fun setupSellChipGroupView(){
        setupSellPetSexView()
        setupSellSourceView()
        setupSellHealthInfoView()
    }

    /**
     * The default check happens before the listener is attached, so it is not written to the view
     * model. Until a chip changes, the stored value is whatever the view model started with or an
     * observer pushed.
     */
    private fun setupSellPetSexView(){
        binding.chipGroupSellSex.apply {
            isSelectionRequired = true // 必选
            if (checkedChipId == View.NO_ID) {
                check(binding.chipNoteSellSexWomen.id)
            }
            // View.NO_ID is -1, so the -1 branch is the empty-group case. It re-checks the female
            // chip and stores 2. Only the first checked id is read.
            setOnCheckedStateChangeListener { group, checkedIds ->
                val id = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
                when (id) {
                    -1 ->{ //空白时自动回选
                        group.check(binding.chipNoteSellSexWomen.id)
                        addNoteUIViewModel.setSellPetSex(2)
                    }
                    binding.chipNoteSellSexWomen.id ->{
                        addNoteUIViewModel.setSellPetSex(2)
                    }
                    binding.chipNoteSellSexMan.id ->{
                        addNoteUIViewModel.setSellPetSex(1)
                    }
                }
            }
        }
    }

    /**
     * Defaults to the home-source chip, with the same rule that the default is not stored until a
     * change fires the listener.
     */
    private fun setupSellSourceView(){
        binding.chipGroupSellSource.apply {
            isSelectionRequired = true // 必选
            if (checkedChipId == View.NO_ID) {
                check(binding.chipNoteSellSourceHome.id)
            }
            // Each chip maps to the label that setupSellSourceObserver matches on, so the two
            // places must change together.
            setOnCheckedStateChangeListener { group, checkedIds ->
                val id = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
                when (id) {
                    -1 ->{ //空白时自动回选
                        group.check(binding.chipNoteSellSourceHome.id)
                        addNoteUIViewModel.setSellSource("家养")
                    }
                    binding.chipNoteSellSourceHome.id ->{
                        addNoteUIViewModel.setSellSource("家养")
                    }
                    binding.chipNoteSellSourcePersonal.id ->{
                        addNoteUIViewModel.setSellSource("个人救助")
                    }
                    binding.chipNoteSellSourceOrganization.id ->{
                        addNoteUIViewModel.setSellSource("机构救助")
                    }
                }
            }
        }
    }

    /**
     * Multi-select with no minimum. On each change the listener rebuilds the full label list from
     * all checked ids and replaces the view model's list. The labels must match those in
     * setupSellHealthInfoObserver.
     */
    private fun setupSellHealthInfoView(){
        binding.chipGroupSellHealthInfo.apply {
            isSingleSelection = false // 多选
            isSelectionRequired = false // 可以不必选
            setOnCheckedStateChangeListener { group, checkedIds ->
                val healthInfoList = mutableListOf<String>()
                checkedIds.forEach {
                    when (it) {
                        binding.chipNoteSellHealthInfoVaccine.id -> healthInfoList.add("已疫苗")
                        binding.chipNoteSellHealthInfoDeworming.id -> healthInfoList.add("已驱虫")
                        binding.chipNoteSellHealthInfoSterilization.id -> healthInfoList.add("已绝育")
                        binding.chipNoteSellHealthInfoOther.id -> healthInfoList.add("+ 补充说明")
                    }
                }
                addNoteUIViewModel.setSellHealthInfoList(healthInfoList)
                // Checking "+ 补充说明" shows etNoteSellHealthInfoOtherCount and opens the keyboard on
                // the extra field. Any change while that chip is unchecked hides both.
                // hideKeyboard uses the window token, so it closes the keyboard whichever field
                // holds it.
                if (binding.chipNoteSellHealthInfoOther.isChecked){
                    binding.etNoteSellHealthInfoOtherCount.visibility = View.VISIBLE
                    showKeyboard(binding.etNoteSellHealthInfoOther)
                }else{
                    binding.etNoteSellHealthInfoOtherCount.visibility = View.GONE
                    hideKeyboard(binding.etNoteSellHealthInfoOther)
                }
            }
        }
    }

    private fun setupBuyPetTypeObserver(){
        lifecycleScope.launch {
            // Only the label half of the pair is read. "不限" hides the breed row, while "狗狗" and
            // "猫咪" show it. Other labels leave its visibility as it is.
            addNoteUIViewModel.buyPetType.collectLatest { pet ->
                val type = pet.first
                when (type) {
                    "不限" ->{
                        binding.llBuyBreed.visibility = View.GONE
                    }
                    "狗狗" ->{
                        binding.llBuyBreed.visibility = View.VISIBLE
                    }
                    "猫咪" ->{
                        binding.llBuyBreed.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setupBuyBreedObserver(){
        lifecycleScope.launch {
            addNoteUIViewModel.buyBreedType.collectLatest { type ->
                when (type) {
                    // 0 shows "不限". 1 (cat breed) and 2 (dog breed) show the picked breed, read at
                    // emission time. Other codes leave the text as it is.
                    0 ->{
                        binding.tvBuyBreed.text = "不限"
                    }
                    1 ->{
                        // Reads buyBreed.value at the moment buyBreedType emits, so this text is
                        // refreshed only when this observer runs.
                        binding.tvBuyBreed.text = addNoteUIViewModel.buyBreed.value.first
                    }
                    2 ->{
                        binding.tvBuyBreed.text = addNoteUIViewModel.buyBreed.value.first
                    }
                }
            }
        }
    }

    private fun setupBuyPersonalInfoObserver(){
        lifecycleScope.launch {
            // The labels must match those stored by setupBuyPersonalInfoView. An unknown label
            // leaves the group unchanged.
            addNoteUIViewModel.buyPersonalInfo.collectLatest { personalInfo ->
                when(personalInfo){
                    "养宠小白" ->{
                        binding.chipGroupBuyPersonalInfo.check(binding.chipNoteBuyPersonalInfoRookie.id)
                    }
                    "经验老手" ->{
                        binding.chipGroupBuyPersonalInfo.check(binding.chipNoteBuyPersonalInfoVeteran.id)
                    }
                }
            }
        }
    }

    private fun setupBuyLifeObserver(){
        lifecycleScope.launch {
            // The labels must match those stored by setupBuyLifeView. An unknown label leaves the
            // group unchanged.
            addNoteUIViewModel.buyLife.collectLatest { life ->
                when(life){
                    "爱好运动" ->{
                        binding.chipGroupBuyLife.check(binding.chipNoteBuyLifeRun.id)
                    }
                    "坚持遛弯" ->{
                        binding.chipGroupBuyLife.check(binding.chipNoteBuyLifeWalk.id)
                    }
                    "安静居家" ->{
                        binding.chipGroupBuyLife.check(binding.chipNoteBuyLifeStand.id)
                    }
                }
            }
        }
    }

    private fun setupBuyChipGroupView(){
        setupBuyPetTypeView()
        setupBuyPersonalInfoView()
        setupBuyLifeView()
    }

    /**
     * Pet type is stored as a label and code pair: "不限" 0, "猫咪" 1, "狗狗" 2. The default is "不限".
     */
    private fun setupBuyPetTypeView(){
        binding.chipGroupBuyPetType.apply {
            isSelectionRequired = true // 必选
            if (checkedChipId == View.NO_ID) {
                check(binding.chipNoteBuyPetTypeOther.id)
            }
            setOnCheckedStateChangeListener { group, checkedIds ->
                val id = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
                when (id) {
                    -1 ->{ //空白时自动回选
                        group.check(binding.chipNoteBuyPetTypeOther.id)
                        addNoteUIViewModel.setBuyPetType("不限",0)
                    }
                    binding.chipNoteBuyPetTypeOther.id ->{
                        addNoteUIViewModel.setBuyPetType("不限",0)
                    }
                    // Example: with a dog breed picked (buyBreedType 2), tapping the cat chip
                    // stores ("猫咪", 1) and then resets the breed to ("请选择", ""), because the codes
                    // differ. A cat breed stays picked.
                    binding.chipNoteBuyPetTypeCat.id ->{
                        addNoteUIViewModel.setBuyPetType("猫咪",1)
                        // 已选品种与宠物类型不符时重置品种
                        if (addNoteUIViewModel.buyBreedType.value == 2){
                            addNoteUIViewModel.setBuyBreed("请选择","")
                        }
                    }
                    binding.chipNoteBuyPetTypeDog.id ->{
                        addNoteUIViewModel.setBuyPetType("狗狗",2)
                        // 已选品种与宠物类型不符时重置品种
                        if (addNoteUIViewModel.buyBreedType.value == 1){
                            addNoteUIViewModel.setBuyBreed("请选择","")
                        }
                    }
                }
            }
        }
    }

    /**
     * Defaults to the "养宠小白" chip. The empty case restores it and stores the same label.
     */
    private fun setupBuyPersonalInfoView(){
        binding.chipGroupBuyPersonalInfo.apply {
            isSelectionRequired = true // 必选
            if (checkedChipId == View.NO_ID) {
                check(binding.chipNoteBuyPersonalInfoRookie.id)
            }
            setOnCheckedStateChangeListener { group, checkedIds ->
                val id = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
                when (id) {
                    -1 ->{ //空白时自动回选
                        group.check(binding.chipNoteBuyPersonalInfoRookie.id)
                        addNoteUIViewModel.setBuyPersonalInfo("养宠小白")
                    }
                    binding.chipNoteBuyPersonalInfoRookie.id -> addNoteUIViewModel.setBuyPersonalInfo("养宠小白")
                    binding.chipNoteBuyPersonalInfoVeteran.id -> addNoteUIViewModel.setBuyPersonalInfo("经验老手")
                }
            }
        }
    }

    /**
     * Defaults to the "爱好运动" chip. Each chip stores the label that setupBuyLifeObserver matches
     * on.
     */
    private fun setupBuyLifeView(){
        binding.chipGroupBuyLife.apply {
            isSelectionRequired = true // 必选
            if (checkedChipId == View.NO_ID) {
                check(binding.chipNoteBuyLifeRun.id)
            }
            setOnCheckedStateChangeListener { group, checkedIds ->
                val id = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
                when (id) {
                    -1 ->{ //空白时自动回选
                        group.check(binding.chipNoteBuyLifeRun.id)
                        addNoteUIViewModel.setBuyLife("爱好运动")
                    }
                    binding.chipNoteBuyLifeRun.id ->{
                        addNoteUIViewModel.setBuyLife("爱好运动")
                    }
                    binding.chipNoteBuyLifeWalk.id ->{
                        addNoteUIViewModel.setBuyLife("坚持遛弯")
                    }
                    binding.chipNoteBuyLifeStand.id ->{
                        addNoteUIViewModel.setBuyLife("安静居家")
                    }
                }
            }
        }
    }

    /**
     * Besides calling setNoteType, the listener sets panel visibility directly, so a tap switches
     * panels without waiting for the noteType observer, which then sets the same values.
     */
    private fun setupCommonChipGroupView(){
        binding.chipGroupNote.apply {
            isSelectionRequired = true // 必选
            if (checkedChipId == View.NO_ID) {
                check(binding.chipNoteShareTrack49.id)
            }
            setOnCheckedStateChangeListener { group, checkedIds ->
                val id = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
                when (id) {
                    -1 ->{ //空白时自动回选
                        group.check(binding.chipNoteShareTrack49.id)
                        addNoteUIViewModel.setNoteType("daily")
                        binding.llShare.visibility = View.VISIBLE
                        binding.llSell.visibility = View.GONE
                        binding.llBuy.visibility = View.GONE
                    }
                    binding.chipNoteShareTrack49.id ->{
                        addNoteUIViewModel.setNoteType("daily")
                        binding.llShare.visibility = View.VISIBLE
                        binding.llSell.visibility = View.GONE
                        binding.llBuy.visibility = View.GONE
                    }
                    binding.chipNoteSellTrack49.id ->{
                        addNoteUIViewModel.setNoteType("givePet")
                        binding.llShare.visibility = View.GONE
                        binding.llSell.visibility = View.VISIBLE
                        binding.llBuy.visibility = View.GONE
                    }
                    binding.chipNoteBuyTrack49.id ->{
                        addNoteUIViewModel.setNoteType("adopt")
                        binding.llShare.visibility = View.GONE
                        binding.llSell.visibility = View.GONE
                        binding.llBuy.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * A null or empty result calls nothing, so callback never gets an empty list. For each item a
     * usable compressed path comes first, then a usable cropped path, then availablePath. An item
     * that is both compressed and cropped yields compressPath.
     */
    fun handleImagePickerResult(intent: ArrayList<LocalMedia>?, callback: (List<String>) -> Unit) {
        if (intent?.isNotEmpty() == true) {
            // 获取路径结果
            val pathList = intent.map { media ->
                when {
                    // 开启了压缩且压缩路径可用
                    media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
                    // 开启了裁剪且裁剪路径可用
                    media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath
                    // 返回原图路径
                    else -> media.availablePath
                }
            }
            callback(pathList)
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(view: View) {
        // getSystemService(Class) may return null, hence the safe call. A flags value of 0 passes
        // no hide options.
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showKeyboard(editText: EditText) {
        // showSoftInput acts on the focused view, so the field is focused before the request.
        // SHOW_IMPLICIT is a request the system may turn down.
        editText.requestFocus()
        // 1. 将光标移动到文本末尾
        editText.setSelection(editText.text.length)
        // 2. 获取输入法管理器
        val imm = editText.context.getSystemService(InputMethodManager::class.java)
        // 3. 弹出输入法
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The coroutine does not suspend. The permission callback decides what happens. On denial
     * nothing opens and onOutput is never called.
     */
    private fun openImagePicker(onOutput: (List<String>) -> Unit){
        lifecycleScope.launch {
            // 先申请相机和存储权限，通过后打开图片选择器
            onRequestCameraAndStoragePermissionClick { granted ->
                if (granted) {
                    // The selector is bound to this fragment. Picked items return through onResult
                    // and are turned into paths by handleImagePickerResult.
                    PictureSelector.create(this@AddNoteFragment)
                        .openGallery(SelectMimeType.ofImage())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                handleImagePickerResult(result, onOutput)
                            }

                            // Cancelling the gallery adds nothing and leaves the photo list
                            // unchanged.
                            override fun onCancel() {
                            }
                        })
                }
            }
        }
    }

}
