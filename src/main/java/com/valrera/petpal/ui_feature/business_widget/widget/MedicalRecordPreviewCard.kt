/*
 * A card showing one uploaded medical record. Its layout is inflated into this LinearLayout, and
 * each setter writes a single value into one view: the dates, the hospital, the diagnosis, the
 * file label text and its visibility, and the cover. The cover comes either from a drawable
 * resource or from a URL loaded by Glide. Clicks on the file preview area are debounced and handed
 * to the caller together with the clicked view.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMrPreviewCardBinding

/**
 * 病历上传预览卡片
 */
class MedicalRecordPreviewCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetMrPreviewCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 设置封面图片资源
     */
    fun setCoverImageRes(@DrawableRes resId: Int) {
        binding.ivFileCover.setImageResource(resId)
    }

    /**
     * 设置封面图片链接
     */
    fun setCoverImageUrl(url: String) {
        // The request is tied to the context's lifecycle rather than to the view's. No crop is
        // applied, so scaling follows the image view's own scaleType.
        Glide.with(context)
            .load(url)
            .into(binding.ivFileCover)
    }

    /**
     * 设置检测日期
     */
    fun setDetectionDate(date: String) {
        binding.tvDetectionDate.text = date
    }

    /**
     * 设置诊断结果
     */
    fun setDiagnosis(diagnosis: String) {
        binding.tvDiagnosis.text = diagnosis
    }

    /**
     * 设置文件标签
     */
    fun setFileLabel(label: String) {
        binding.tvFileLabel.text = label
    }

    /**
     * 设置文件标签是否可见
     */
    fun setFileLabelVisible(visible: Boolean) {
        // false sets the label to GONE, so it also gives up its space.
        binding.tvFileLabel.isVisible = visible
    }

    /**
     * 设置医院名称
     */
    fun setHospital(hospital: String) {
        binding.tvHospital.text = hospital
    }

    /**
     * 设置点击事件
     */
    fun setOnPreviewClickListener(listener: (view: View) -> Unit) {
        // The caller's lambda is passed as the action unchanged, so it receives the view that was
        // clicked.
        binding.llFilePreview.setClickDebounce(action = listener)
    }

    /**
     * 设置上传日期
     */
    fun setUploadDate(date: String) {
        binding.tvUploadDate.text = date
    }

}
