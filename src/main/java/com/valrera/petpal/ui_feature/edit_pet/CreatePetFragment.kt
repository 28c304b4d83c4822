/*
 * Binds a pet profile form (nickname, gender, breed, birthday, weight, sterilization, body-type
 * score) to a UI view model in both directions. onViewCreated first hands the top and bottom views
 * to the activity's system-state view model. It then starts coroutines that collect each view
 * model flow into the widgets, and finally wires the widgets so user input goes back through the
 * view model setters. Breed, body type, save, delete and back are not handled here: they invoke
 * nullable callbacks held by the view model, and a null callback makes the click do nothing. Date
 * and weight choices open popups whose results are stored in the view model, and the observers
 * then redraw those fields.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.help.applyTextAndMarquee
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.toDate
import com.valrera.petpal.os.fast.xmlToColor
import com.valrera.petpal.os.safearea.SystemStateViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch
import unnamed.DatePickerPopup
import unnamed.BcsTypeTextBinder
import unnamed.BirthdayFieldCollector
import unnamed.NumberPickerDialogHelper
import unnamed.NumberPickerWidget
import unnamed.WeightTextUpdater
import unnamed.YearMonthDay

// ------------------------------- 创建宠物页视图 --------------------------------
@AndroidEntryPoint
internal class CreatePetFragment : Hilt_CreatePetFragment() {
    /**
     * Scoped to the hosting activity rather than this fragment, so the instance is shared with it;
     * here it is only given the top and bottom views in setupSafeArea.
     */
    internal val systemStateViewModel: SystemStateViewModel by activityViewModels()

    companion object {
        // Earliest year the birthday picker offers; the latest is the current year, read each time
        // the picker opens.
        private const val BIRTHDAY_MIN_YEAR = 1980
    }

    /**
     * 填充品种 TextView，区分占位与已选两种文字颜色。
     */
    fun applyBreedTextAndMarquee(text: String?, useMarquee: Boolean) {
        // useMarquee false becomes isLocked true, which gets the placeholder color, and true gets
        // the filled-text color, so observePetBreed passes whether a breed is chosen.
        binding.tvBreed.applyTextAndMarquee(
            text = text.orEmpty(),
            isLocked = !useMarquee,
            lockColor = xmlToColor(R.color.color052_create_pet_field_text_placeholder, requireContext()),
            unlockColor = xmlToColor(R.color.color051_create_pet_field_text_filled, requireContext())
        )
    }

    // ================================= 绑定父类属性 ===============================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createProfileView(inflater, container)

    // ================================= 绑定父类方法 ===============================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers start before the click listeners, but those using flowWithLifecycle only
        // collect once the view lifecycle reaches STARTED, after this method returns, so the
        // listeners are in place by their first emission.
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
        setupClickListeners()
    }

    // ================================= 内部组件 ==================================
    private fun setupUI() {
        setupSafeArea()
        setupPhotoEditorView()
    }

    private fun setupObservers() {
        observePetNickName()
        observePetImage()
        observePetGender()
        observePetBreed()
        observePetBirthday()
        observePetWeight()
        observePetSterilization()
        observeTitleText()
        observePetPhoto()
        observeBcsScore()
    }

    private fun setupClickListeners() {
        setupNavigationClick()
        setupAvatarClick()
        setupTextInputListener()
        setupGenderSelection()
        setupBreedSelection()
        setupDateSelections()
        setupNeuterSelection()
        setupWeightSelection()
        setupSaveButton()
        setupBcs()
        setupDeleteClick()
    }

    // ================================= 事件注册 ====================================
    private fun setupSafeArea() {
        // Each call runs in its own child coroutine of the view lifecycle scope, so if one
        // suspends the other still runs, and both are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { systemStateViewModel.setListener4ViewHeightTop(binding.top) }
            launch { systemStateViewModel.setListener4ViewHeightBottom(binding.bottom) }
        }
    }

    private fun setupNavigationClick() {
        binding.topbar.setNavigationOnClickListener {
            // A null onBackListener makes the navigation icon do nothing.
            createPetUiViewModel.onBackListener?.invoke()
        }
    }

    private fun observeBcsScore() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other observers, this one does not use flowWithLifecycle, so it keeps
            // collecting for the whole view lifetime and not only while started.
            // bcsScore is the chosen body-type text in this view model; "" shows the prompt.
            createPetUiViewModel.bcsScore.collect(BcsTypeTextBinder(this@CreatePetFragment))
        }
    }

    private fun setupBcs() {
        // Called without an interval here, unlike the save button, which passes 2_000L.
        binding.bcsScore.setClickDebounce {
            createPetUiViewModel.onBcsListener?.invoke()
        }
    }

    private fun setupTextInputListener() {
        // Every text change, including one caused by setText in observePetNickName, is written to
        // the view model; the equality check there is what stops the echo.
        binding.etNickname.addTextChangedListener { text ->
            createPetUiViewModel.setPetName(text.toString())
        }
    }

    private fun setupGenderSelection() {
        // With selection required, the user cannot clear the checked chip by tapping it again, so
        // the NO_ID branch below is only a fallback.
        binding.gender.isSelectionRequired = true
        // 确保性别选择组有初始状态，避免未设置时状态为 null
        if (binding.gender.checkedChipId == View.NO_ID) {
            // 默认选择母
            binding.gender.check(binding.female.id)
            // The default chip is checked before the listener below is registered, so the view
            // model has to be told about the default here when it holds no gender yet.
            if (createPetUiViewModel.petGender.value == null) {
                // true means female throughout this class, matching the listener below and
                // selectGender.
                createPetUiViewModel.setPetGender(true)
            }
        }
        // Only the first checked id is used; female maps to true and male to false.
        binding.gender.setOnCheckedStateChangeListener { group, checkedIds ->
            when (if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID) {
                View.NO_ID -> {
                    // 未选中时回退到母
                    group.check(binding.female.id)
                    // Rechecking female keeps the chip group and the view model in agreement after
                    // an empty selection.
                    createPetUiViewModel.setPetGender(true)
                }
                binding.female.id -> createPetUiViewModel.setPetGender(true)
                binding.male.id -> createPetUiViewModel.setPetGender(false)
            }
        }
    }

    private fun setupBreedSelection() {
        binding.breed.setClickDebounce {
            createPetUiViewModel.onPetBreedSelectedListener?.invoke()
        }
    }

    private fun observePetNickName() {
        viewLifecycleOwner.lifecycleScope.launch {
            createPetUiViewModel.petName.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Skipping equal values avoids resetting the cursor on each keystroke and keeps
                // the text listener from writing the same name back.
                if (binding.etNickname.text.toString() == it) return@collect
                binding.etNickname.setText(it) // 不会触发无限循环
            }
        }
    }

    private fun setupDateSelections() {
        binding.birthday.setClickDebounce {
            // showDatePicker builds its YearMonthDay values with a 1-based month (Calendar.MONTH +
            // 1); year, month and day go to toDate unchanged.
            showDatePicker { date ->
                createPetUiViewModel.setPetBirthday(toDate(date.year, date.month, date.day))
            }
        }
    }

    private fun setupNeuterSelection() {
        // Same pattern as the gender group, but with three states: yes, no and unknown, where
        // unknown is stored as null.
        binding.neuterGroup.isSelectionRequired = true
        if (binding.neuterGroup.checkedChipId == View.NO_ID) {
            binding.neuterGroup.check(binding.tvNeuterUnknown.id)
            // The initial "unknown" state is pushed as null when no value is held yet, because the
            // check above runs before the listener exists.
            if (createPetUiViewModel.petSterilization.value == null) {
                createPetUiViewModel.setPetSterilization(null)
            }
        }

        // Yes maps to true and no to false; unknown or an emptied group maps to null.
        binding.neuterGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            when (if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID) {
                View.NO_ID -> {
                    // 未选中时回退到“未知”
                    group.check(binding.tvNeuterUnknown.id)
                    createPetUiViewModel.setPetSterilization(null)
                }
                binding.tvNeuterYes.id -> createPetUiViewModel.setPetSterilization(true)
                binding.tvNeuterNo.id -> createPetUiViewModel.setPetSterilization(false)
                binding.tvNeuterUnknown.id -> createPetUiViewModel.setPetSterilization(null)
            }
        }
    }

    private fun setupWeightSelection() {
        binding.petweight.setClickDebounce {
            showWeightPicker { weight ->
                createPetUiViewModel.setPetWeight(weight)
            }
        }
    }

    private fun setupSaveButton() {
        // The longer 2_000L interval passed here guards the save callback against quick repeated
        // taps.
        binding.btnSave.setClickDebounce(2_000L) {
            createPetUiViewModel.onSavePetProfileListener?.invoke()
        }
    }

    private fun setupDeleteClick() {
        // 仅在提供删除回调时显示删除按钮
        binding.btnDelete.visibility = if (createPetUiViewModel.onDeleteListener != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Visibility is decided once, when the view is set up, so a delete listener assigned to
        // the view model later does not show the button.
        binding.btnDelete.setClickDebounce {
            createPetUiViewModel.onDeleteListener?.invoke()
        }
    }

    // ================================= UI更新 =====================================
    private fun observePetGender() {
        viewLifecycleOwner.lifecycleScope.launch {
            createPetUiViewModel.petGender.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { gender ->
                // 状态变化时更新UI
                selectGender(gender)
            }
        }
    }

    private fun observePetBreed() {
        viewLifecycleOwner.lifecycleScope.launch {
            createPetUiViewModel.petBreed.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // A null breed shows the placeholder "请选择" in the placeholder color; a chosen
                // breed shows its name in the filled color.
                applyBreedTextAndMarquee(it?.name ?: "请选择", it != null)
            }
        }
    }

    private fun observePetBirthday() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The view model keeps the formatted birthday; "" (none chosen) shows the placeholder.
            createPetUiViewModel.petBirthdayString.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(BirthdayFieldCollector(this@CreatePetFragment))
        }
    }

    private fun observePetWeight() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted weight, including one just stored from showWeightPicker, is handed to
            // WeightTextUpdater together with this fragment.
            createPetUiViewModel.petWeight.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(WeightTextUpdater(this@CreatePetFragment))
        }
    }

    private fun observePetSterilization() {
        // 使用 flowWithLifecycle 确保只在生命周期活跃时收集
        viewLifecycleOwner.lifecycleScope.launch {
            // When this changes the checked chip, the group listener writes the matching value
            // back, so the view model receives its own value again.
            createPetUiViewModel.petSterilization.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { sterilization ->
                // 更新UI选中状态
                selectNeuter(sterilization)
            }
        }
    }

    private fun observeTitleText() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collected value is assigned straight to the title text.
            createPetUiViewModel.titleText.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { titleResId ->
                binding.tvTitle.text = titleResId
            }
        }
    }


    /**
     * null checks female, the same default used when the form opens, so an unset gender displays
     * as female.
     */
    fun selectGender(isFemale: Boolean?) {
        when (isFemale) {
            true -> binding.gender.check(binding.female.id)
            false -> binding.gender.check(binding.male.id)
            null -> binding.gender.check(binding.female.id)
        }
    }

    /**
     * null checks the unknown chip, mirroring how the group listener stores unknown as null.
     */
    fun selectNeuter(isNeutered: Boolean?) {
        when (isNeutered) {
            true -> binding.neuterGroup.check(binding.tvNeuterYes.id)
            false -> binding.neuterGroup.check(binding.tvNeuterNo.id)
            null -> binding.neuterGroup.check(binding.tvNeuterUnknown.id)
        }
    }

    private fun showWeightPicker(onChange: (Float) -> Unit) {
        // The current weight from the view model is passed in with the context and view lifecycle
        // owner. The picked Float goes to onChange, which in setupWeightSelection stores it
        // through setPetWeight.
        NumberPickerDialogHelper.show(
            NumberPickerWidget.Companion,
            requireContext(),
            viewLifecycleOwner,
            createPetUiViewModel.petWeight.value,
        ) { onChange(it) }
    }

    /**
     * 生日选择弹窗（基于 TimePicker）：年份范围为 BIRTHDAY_MIN_YEAR 至今年，最晚日期与默认选中日期均为今天
     */
    private fun showDatePicker(onBirthdayPicked: (YearMonthDay) -> Unit) {
        // Read when the picker opens, so the upper bound follows the current year.
        val maxYear = Calendar.getInstance().get(Calendar.YEAR)
        DatePickerPopup.show(requireContext()) {
            yearRange(BIRTHDAY_MIN_YEAR, maxYear)
            val today = Calendar.getInstance()
            // Calendar.MONTH counts from 0, hence the + 1: January, stored as 0, becomes month 1.
            maxDate(YearMonthDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)))
            val now = Calendar.getInstance()
            // A second Calendar gives the same day as today, so the picker opens on the latest
            // allowed date.
            selectedDate(YearMonthDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)))
            // Only the confirmed date is forwarded to onBirthdayPicked, which turns it into the
            // stored birthday.
            onConfirm { date -> onBirthdayPicked(date) }
        }
    }
}
