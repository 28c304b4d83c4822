/*
 * Shows one outpatient record or test report and its AI interpretation area. Taps on the top bar,
 * the edit and interpret buttons and the preview card are passed to nullable callbacks held by
 * MedicalRecordDetailUiViewModel. Three flows from that view model redraw the preview card, the
 * interpretation view and the bottom button row. The fragment only renders state and forwards
 * clicks; it never loads or changes a record itself. The binding exists only between onCreateView
 * and onDestroyView, and every collector runs in the view lifecycle scope, so it stops when the
 * view is destroyed.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordDetailNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentMedicalRecordDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MedicalRecordDetailFragment : Hilt_MedicalRecordDetailFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws a
   * NullPointerException from the !! operator.
   */
  private var _binding: FragmentMedicalRecordDetailBinding? = null
  val binding: FragmentMedicalRecordDetailBinding
    get() = _binding!!

  /**
   * Scoped to the activity, so other components of the same activity share it; every callback is
   * nullable, and a click with no listener set does nothing.
   */
  internal val uiViewModel: MedicalRecordDetailUiViewModel by activityViewModels()

  internal val systemStateViewModel by activityViewModels<SystemStateViewModel>()

  /**
   * 菜单"删除"点击回调
   *
   * @return true 标记消费本次事件
   */
  private fun handleMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
    // Fully qualified because the imported R is the core resource package; only delete returns
    // true, so any other menu item is left unconsumed.
    com.valrera.petpal.ui_feature.edit_pet.R.id.action_delete -> {
      uiViewModel.onDeleteClickListener?.invoke()
      true
    }
    else -> false
  }

  /**
   * 点击事件回调: 解读
   */
  private fun handleUnscrambleClick() {
    uiViewModel.onUnscrambleClickListener?.invoke()
  }

  /**
   * 点击事件回调: 重新编辑
   */
  private fun handleReEditClick() {
    uiViewModel.onEditClickListener?.invoke()
  }

  /**
   * 点击事件回调: 返回(或左上角取消)
   */
  private fun handleBackClick() {
    uiViewModel.onBackClickListener?.invoke()
  }

  /**
   * 点击事件回调: 预览卡片
   */
  private fun handleFilePreviewClick() {
    uiViewModel.onFilePreviewClickListener?.invoke()
  }

  /**
   * 根据 [com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordDetailNetEntity.fileType]
   * 决定预览的卡片图片
   */
  private fun loadFileCover(data: MedicalRecordDetailNetEntity) {
    // PDF takes priority: a pdf record always gets the fixed cover and the "报告查看" label, even if
    // imageList has entries. The match is case-sensitive, so "PDF" goes down the image path.
    if (data.fileType == FILE_TYPE_PDF) {
      binding.previewCard.setCoverImageRes(R.drawable.style949_mr_ic_pdf_cover)
      binding.previewCard.setFileLabel("报告查看")
      return
    }
    val coverUrl = data.imageList?.firstOrNull()
    // A null list, an empty list or an empty first URL all fall back to the PDF cover drawable,
    // but the label stays "病历查看".
    if (coverUrl.isNullOrEmpty()) {
      binding.previewCard.setCoverImageRes(R.drawable.style949_mr_ic_pdf_cover)
    } else {
      binding.previewCard.setCoverImageUrl(coverUrl)
    }
    binding.previewCard.setFileLabel("病历查看")
  }

  /**
   * 渲染病历详情
   */
  fun renderDetail(data: MedicalRecordDetailNetEntity) {
    val type = data.type ?: ""
    // A null or unrecognised type gives an empty title.
    binding.topbar.title = when (type) {
      TYPE_MEDICAL_REPORT -> "报告单"
      TYPE_MEDICAL_RECORD -> "门诊病历"
      else -> ""
    }
    // Reports show testItem in the diagnosis slot; every other type, including null, shows
    // diagnosis.
    val diagnosis = if (data.type == TYPE_MEDICAL_REPORT) data.testItem else data.diagnosis
    val defaultValue = "暂无"
    // Null, empty and whitespace-only values all become "暂无"; for example, a hospital of "  " is
    // shown as 暂无.
    binding.previewCard.setDiagnosis((diagnosis ?: "").takeUnless { it.isBlank() } ?: defaultValue)
    binding.previewCard.setHospital((data.hospital ?: "").takeUnless { it.isBlank() } ?: defaultValue)
    binding.previewCard.setDetectionDate((data.detectionTime ?: "").takeUnless { it.isBlank() } ?: defaultValue)
    binding.previewCard.setUploadDate((data.uploadTime ?: "").takeUnless { it.isBlank() } ?: defaultValue)
    loadFileCover(data)
  }

  /**
   * 渲染报告解读结果
   */
  fun renderUnscrambleResult(result: String) {
    // A blank result, including a null result that the collector turns into "", shows the
    // placeholder text.
    binding.unscrambleView.setUnscrambleResult(result.takeUnless { it.isBlank() } ?: "暂无解读结果")
  }

  /**
   * 根据解读状态值决定展示内容
   */
  fun renderUnscrambleStatus(status: Int) {
    // Only 1, 2, 3 and unknown codes show the interpret button; 3 shows it labelled "解读中" and not
    // clickable. For 100, the failure message is read once at this point, so a later change to the
    // message is not redrawn unless the status emits again.
    when (status) {
      100 -> {
        // 解读失败, 展示失败信息, 无底部按钮
        binding.unscrambleView.showFailure(uiViewModel.unscrambleFailMessage.value)
        updateBottomButton(false)
      }
      1, 2 -> {
        // 待解读
        binding.unscrambleView.showUnscrambleContent()
        updateBottomButton(true, "宠宝智能解读")
      }
      3 -> {
        // 解读中
        binding.unscrambleView.showUnscrambleLoading()
        updateBottomButton(true, "解读中", false)
      }
      0 -> {
        // 解读中, 无底部按钮
        binding.unscrambleView.showUnscrambleLoading()
        updateBottomButton(false)
      }
      4 -> {
        // 解读成功, 无底部按钮
        binding.unscrambleView.showUnscrambleSuccess()
        updateBottomButton(false)
      }
      -1 -> {
        // 解读失败, 无底部按钮
        binding.unscrambleView.showFailure(null)
        updateBottomButton(false)
      }
      5 -> {
        // 待解读, 无底部按钮
        binding.unscrambleView.showUnscrambleContent()
        updateBottomButton(false)
      }
      6 -> {
        // 不支持解读 : 当前资料不支持解读
        binding.unscrambleView.showFailure("当前资料不支持解读")
        updateBottomButton(false)
      }
      else -> {
        // 待解读.
        binding.unscrambleView.showUnscrambleContent()
        updateBottomButton(true, "宠宝智能解读")
      }
    }
  }

  private fun setupClick() {
    // 返回(或左上角取消)
    binding.topbar.setNavigationOnClickListener {
      handleBackClick()
    }

    // 菜单"删除"按钮
    binding.topbar.setOnMenuItemClickListener {
      handleMenuItemClick(it)
    }

    // 重新编辑
    binding.btnEdit.setClickDebounce {
      handleReEditClick()
    }

    // 解读
    binding.btnUnscramble.setClickDebounce {
      handleUnscrambleClick()
    }

    binding.previewCard.setOnPreviewClickListener {
      handleFilePreviewClick()
    }
  }

  private fun setupObserver() {
    // Each flow gets its own child coroutine because collect suspends until its flow completes, so
    // collecting them one after another in a single coroutine would never reach the next one.
    viewLifecycleOwner.lifecycleScope.launch {
      launch {
        uiViewModel.detail.collect { detail ->
          detail?.let { renderDetail(it) }
        }
      }
      launch {
        uiViewModel.unscrambleStatus.collect { status ->
          renderUnscrambleStatus(status)
        }
      }
      launch {
        uiViewModel.unscrambleResult.collect { result ->
          renderUnscrambleResult(result.orEmpty())
        }
      }
    }
  }

  private fun setupSafeArea() {
    viewLifecycleOwner.lifecycleScope.launch {
      systemStateViewModel.topbarHeight.collect { height ->
        // This layout has no status-bar spacer view: the root takes the inset as top padding.
        binding.root.updatePadding(top = height)
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      systemStateViewModel.bottombarHeight.collect { height ->
        binding.root.updatePadding(bottom = height)
      }
    }
  }

  /**
   * 更新底部按钮状态
   * @param visible btnUnscramble 是否可见（true显示，false隐藏）
   * @param text btnUnscramble 文案, 默认为空字符串
   * @param isClickable btnUnscramble 是否可点击, 默认为true
   */
  private fun updateBottomButton(
    visible: Boolean,
    text: String = "",
    isClickable: Boolean = true
  ) {
    // The cast requires btnEdit's parent to be a LinearLayout. When the interpret button is
    // visible, a width of 0 with weight 1 makes edit share the row with it. When it is hidden,
    // MATCH_PARENT with weight 0 lets edit fill the row alone.
    val editParams = binding.btnEdit.layoutParams as LinearLayout.LayoutParams

    if (visible) {
      binding.btnUnscramble.visibility = View.VISIBLE
      binding.btnUnscramble.text = text
      binding.btnUnscramble.isClickable = isClickable

      editParams.width = 0
      editParams.weight = 1F
    } else {
      binding.btnUnscramble.visibility = View.GONE

      editParams.width = LinearLayout.LayoutParams.MATCH_PARENT
      editParams.weight = 0F
    }

    // Assigning the params back requests a new layout; changing the fields alone does not.
    binding.btnEdit.layoutParams = editParams
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentMedicalRecordDetailBinding.inflate(
      inflater,
      container,
      false
    )
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this, any access to binding throws until the next onCreateView.
    _binding = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(
      view,
      savedInstanceState
    )
    // All three setup steps need the inflated binding, so they run here and not in onCreate.
    setupClick()
    setupSafeArea()
    setupObserver()
  }

  /**
   * These values are compared against the record's string fields with exact, case-sensitive
   * equality.
   */
  companion object {
    /**
     * 类型：门诊病历
     *
     */
    private const val TYPE_MEDICAL_RECORD = "MEDICAL_RECORD"

    /**
     * 类型：检验报告
     *
     */
    private const val TYPE_MEDICAL_REPORT = "MEDICAL_REPORT"

    /**
     * 文件类型：PDF
     *
     */
    private const val FILE_TYPE_PDF = "pdf"
  }
}
