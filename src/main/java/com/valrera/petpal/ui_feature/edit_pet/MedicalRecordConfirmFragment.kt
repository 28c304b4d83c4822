/*
 * Shows one medical document for confirmation, lets the user edit it, and hands the edited values
 * to callbacks held by an activity-scoped view model. Data enters through the `uiViewModel.detail`
 * flow. Each non-null value goes to `renderDetail`, which sets the document type, form fields,
 * repeat tip, bottom buttons and file preview. Clicks never save anything here: they invoke
 * nullable listeners on `uiViewModel`, so nothing happens if none is set. `currentType` and
 * `currentDetail` are shared between rendering and the click handlers, and every view access needs
 * a live binding between `onCreateView` and `onDestroyView`.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordDetailNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.dialog.Time5ItemViewDialog
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetUIViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentMedicalRecordConfirmBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.BasicListBottomSheet

@AndroidEntryPoint
class MedicalRecordConfirmFragment : Fragment() {

    companion object {
        private const val TYPE_MEDICAL_RECORD = "MEDICAL_RECORD"
        private const val TYPE_MEDICAL_REPORT = "MEDICAL_REPORT"
        private const val FILE_TYPE_PDF = "pdf"
    }

    private var _binding: FragmentMedicalRecordConfirmBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, including when public methods
     * such as `renderDetail` are called from outside while the view is gone.
     */
    val binding: FragmentMedicalRecordConfirmBinding
        get() = _binding!!

    private var currentDetail: MedicalRecordDetailNetEntity? = null

    val uiViewModel: MedicalRecordConfirmUiViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by activityViewModels()
    /**
     * Activity-scoped so the bottom sheet opened in `showTypePicker` shares this instance.
     */
    private val typeBottomSheetUiViewModel: BasicListBottomSheetUIViewModel by activityViewModels()

    /**
     * Stays the record type until a detail is rendered or the picker changes it, and is sent with
     * every save.
     */
    private var currentType: String = TYPE_MEDICAL_RECORD

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMedicalRecordConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views while it stays
        // in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClick()
        setupSafeArea()
        // All collectors run in the view lifecycle scope and are cancelled with the view, so a
        // later `onViewCreated` starts fresh collectors without duplicates.
        setupObserver()
    }

    fun renderDetail(detail: MedicalRecordDetailNetEntity) {
        currentDetail = detail

        val type = detail.type.orEmpty()
        val isReport = type == TYPE_MEDICAL_REPORT

        // Any type other than the exact report constant, including null or an unknown value,
        // renders as a record.
        switchType(if (isReport) TYPE_MEDICAL_REPORT else TYPE_MEDICAL_RECORD)

        // Reports reuse the diagnosis field for the test item, so `handleSave` sends it back under
        // the diagnosis argument, and `currentType` tells the two apart.
        val diagnosisOrItem = if (isReport) detail.testItem else detail.diagnosis
        binding.formCard.etDiagnosis.setText(diagnosisOrItem.orEmpty())
        binding.formCard.etHospital.setText(detail.hospital.orEmpty())
        binding.formCard.tvDetectionDate.text = formatDetectionTime(detail.detectionTime)

        // The repeat tip is only shown for repeated records whose status is known and below 2
        val isRepeatRecord = detail.isRepeat == true
        val status = detail.status
        val hasDuplicateDate = isRepeatRecord && status != null && status < 2
        binding.filePreviewCard.llRepeatTip.visibility =
            if (hasDuplicateDate) View.VISIBLE else View.GONE
        // The same flag that shows the tip also reveals the delete button and relabels save.
        updateBottomButtonLayout(hasDuplicateDate)

        loadFilePreview(detail)
    }

    private fun setupClick() {
        binding.apply {
            topbar.setNavigationOnClickListener {
                uiViewModel.onBackClickListener?.invoke()
            }
            btnDelete.setClickDebounce {
                uiViewModel.onDeleteClickListener?.invoke()
            }
            btnSave.setClickDebounce {
                handleSave()
            }
            formCard.setOnTypeRowClickListener {
                showTypePicker()
            }
            formCard.setOnDateRowClickListener {
                pickDate()
            }
            filePreviewCard.setOnPreviewClickListener {
                handlePreviewClick()
            }
        }
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are skipped, so the form keeps whatever it last showed.
            uiViewModel.detail.collect { detail ->
                if (detail != null) {
                    renderDetail(detail)
                }
            }
        }
    }

    private fun setupSafeArea() {
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.topbarHeight.collect { height ->
                binding.topbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = height
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.bottombarHeight.collect { height ->
                binding.root.updatePadding(bottom = height)
            }
        }
    }

    fun showTypePicker() {
        val list = listOf("门诊病历", "报告单")
        // 资料类型：the tree's string-list sheet closes itself when a row is tapped.
        BasicListBottomSheet().apply {
            setup()
            items = list
            // The row label is matched by exact string against the report label, so the labels in
            // `list` and this comparison must change together. Any other row selects the record
            // type.
            callback = { selected ->
                val newType = if (selected == "报告单") TYPE_MEDICAL_REPORT else TYPE_MEDICAL_RECORD
                switchType(newType)
            }
        }.show(parentFragmentManager, typeBottomSheetUiViewModel)
    }

    fun handlePreviewClick() {
        // Does nothing until a detail has been rendered.
        val detail = currentDetail ?: return
        uiViewModel.onPreviewClickListener?.invoke(
            detail.fileType,
            detail.imageList,
            detail.pdfUrl,
        )
    }

    fun handleSave() {
        binding.apply {
            val diagnosis = formCard.etDiagnosis.text.toString().trim()
            val hospital = formCard.etHospital.text.toString().trim()
            // This is the displayed text: either `yyyy-MM-dd` output or a raw server string that
            // could not be parsed.
            val detectionTime = formCard.tvDetectionDate.text.toString().trim()
            // Checks run in the order hospital, diagnosis, date, and the first empty one shows a
            // toast and stops the save.
            if (hospital.isBlank()) {
                toast("请填写医院信息", requireContext())
                return
            }
            if (diagnosis.isBlank()) {
                toast("请填写临床诊断", requireContext())
                return
            }
            if (detectionTime.isBlank()) {
                toast("请选择就诊时间", requireContext())
                return
            }
            uiViewModel.onSaveClickListener?.invoke(
                currentType,
                diagnosis,
                hospital,
                detectionTime,
            )
        }
    }

    private fun switchType(newType: String) {
        binding.apply {
            currentType = newType
            val isRecord = newType == TYPE_MEDICAL_RECORD
            topbar.title = if (isRecord) "门诊病历" else "报告单"
            formCard.tvTypeValue.text = if (isRecord) "门诊病历" else "报告单"
            formCard.tvOrgLabel.text = if (isRecord) "医院信息" else "检测机构"
            formCard.tvDiagnosisLabel.text = if (isRecord) "临床诊断" else "检查项目"
            filePreviewCard.tvFileLabel.text = if (isRecord) "病历查看" else "报告查看"
        }
    }

    /**
     * A null raw value becomes an empty string, and an unparseable value is shown unchanged rather
     * than dropped.
     */
    private fun formatDetectionTime(raw: String?): String {
        val date = parseDetectionTime(raw) ?: return raw.orEmpty()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(date)
    }

    fun pickDate() {
        // Uses the same pattern as `formatDetectionTime`, so a picked date parses back with the
        // first pattern on the next pick.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val now = Calendar.getInstance()

        val maxCal = Calendar.getInstance()
        // Passes a date ten years back and the current date as the last two dialog arguments, in
        // that order.
        maxCal.add(Calendar.YEAR, -10)

        val currentText = binding.formCard.tvDetectionDate.text.toString()
        // Text that no pattern accepts, including an empty field, opens the dialog at the current
        // date.
        val initialDate = parseDetectionTime(currentText)
            ?: now.time
        Time5ItemViewDialog.showDateOnly(
            requireContext(),
            "请选择就诊时间",
            { date -> binding.formCard.tvDetectionDate.text = sdf.format(date) },
            initialDate,
            maxCal.time,
            now.time,
        )
    }

    private fun loadFilePreview(detail: MedicalRecordDetailNetEntity) {
        // The comparison is exact and case-sensitive. Any other value goes to the image branch,
        // which also falls back to the PDF cover when there is no first image.
        if (detail.fileType == FILE_TYPE_PDF) {
            binding.filePreviewCard.ivFilePreview.setImageResource(R.drawable.style949_mr_ic_pdf_cover)
        } else {
            val firstImage = detail.imageList?.firstOrNull()
            if (!firstImage.isNullOrEmpty()) {
                // Glide is bound to this fragment, so the load is cleared along with the
                // fragment's lifecycle.
                Glide.with(this)
                    .load(firstImage)
                    .into(binding.filePreviewCard.ivFilePreview)
            } else {
                binding.filePreviewCard.ivFilePreview.setImageResource(R.drawable.style949_mr_ic_pdf_cover)
            }
        }

        // Repeats the label set by `switchType` and makes it visible, because it runs after
        // `switchType` within `renderDetail`.
        binding.filePreviewCard.tvFileLabel.text = if (currentType == TYPE_MEDICAL_REPORT)
            "报告查看" else "病历查看"
        binding.filePreviewCard.tvFileLabel.visibility = View.VISIBLE
    }

    // Tries each supported pattern in turn and returns the first successful parse
    private fun parseDetectionTime(raw: String?): Date? {
        // Null or blank input returns null without trying any pattern.
        val text = raw?.takeIf { !it.isBlank() } ?: return null
        val formats = listOf(
            "yyyy-MM-dd",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy.MM.dd",
            "yyyy.MM.dd HH:mm:ss",
            "yyyy/MM/dd",
            "yyyy/MM/dd HH:mm:ss",
        )
        // Order matters because the first pattern that parses wins, and `parse` only needs a
        // matching prefix. For example, a slash-separated value fails the six earlier patterns and
        // is accepted by `yyyy/MM/dd`.
        for (pattern in formats) {
            try {
                val formatter = SimpleDateFormat(pattern, Locale.getDefault())
                return formatter.parse(text)
            } catch (_: Exception) {
            }
        }
        return null
    }

    private fun updateBottomButtonLayout(hasDuplicateDate: Boolean) {
        // The cast requires the save button's parent to be a LinearLayout. Any other parent throws
        // ClassCastException here.
        val saveLayoutParams = binding.btnSave.layoutParams as LinearLayout.LayoutParams
        if (hasDuplicateDate) {
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnSave.text = "再次保存"
            // Width 0 with weight 1 makes save share the row with the now-visible delete button
            // instead of pushing it off screen.
            saveLayoutParams.width = 0
            saveLayoutParams.weight = 1f
        } else {
            binding.btnDelete.visibility = View.GONE
            binding.btnSave.text = "保存"
            // With delete gone, save takes the full width and the weight is cleared.
            saveLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            saveLayoutParams.weight = 0f
        }
        // The params are reassigned so the button requests a new layout, because changing the
        // params object alone does not re-lay out the view.
        binding.btnSave.layoutParams = saveLayoutParams
    }
}
