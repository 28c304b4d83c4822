/*
 * Shows one uploaded PDF as a styled thumbnail with a delete icon, an upload progress bar and a
 * retry area over a mask. The init block styles the thumbnail, sends debounced clicks to optional
 * listener lambdas and starts in the UPLOADED state at 100. updateStatus and setDeleteVisible
 * share the failed and deleteVisible flags to decide whether the root's touch delegate for the
 * delete icon is set through TouchDelegateExt or cleared. Setting is posted to the root's queue,
 * while clearing happens at once.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.pdf_upload

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.entity.upload.PdfUploadStatus
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.createRoundedLinearGradientDrawable
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetSinglePdfUploadBinding

class SinglePdfUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout is added to this FrameLayout.
     */
    private val binding: WidgetSinglePdfUploadBinding =
        WidgetSinglePdfUploadBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each listener is optional; while it is null, the matching debounced click does nothing.
     */
    private var previewClickListener:Function0<Unit>? = null
    private var deleteClickListener:Function0<Unit>? = null
    private var retryClickListener:Function0<Unit>? = null

    /**
     * This defaults to true, so the initial updateStatus call in init posts a delegate before any
     * caller runs setDeleteVisible.
     */
    private var deleteVisible: Boolean = true
    /**
     * Every updateStatus call overwrites this, and the posted runnable reads it when it runs.
     */
    var failed:Boolean = false


    init {
        // The result is cast to GradientDrawable so that setStroke can add a 1 dp border.
        binding.ivPdf.background = (context.createRoundedLinearGradientDrawable(
            startColor = ContextCompat.getColor(context, R.color.color198_use_res_light_green_gradient_end),
            endColor = ContextCompat.getColor(context, R.color.color416_single_pdf_upload_gradient_end),
            radiusDp = 12f,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        ) as GradientDrawable).apply {
            setStroke(
                1.dpToPx(context),
                ContextCompat.getColor(context, R.color.color125_semantic_white)
            )
        }
        binding.ivPdf.setClickDebounce {  previewClickListener?.invoke() }
        binding.ivDelete.setClickDebounce {deleteClickListener?.invoke()}
        binding.retryContainer.setClickDebounce { retryClickListener?.invoke() }
        // Property initializers run before this block, so binding and deleteVisible are ready
        // here.
        updateStatus(PdfUploadStatus.UPLOADED, 100)
    }

    fun updateStatus(
        status: PdfUploadStatus,
        progress: Int,
    ) {
        // UPLOADING shows the mask and progress bar, FAILED shows the mask and retry area, and any
        // other status hides all three.
        val uploading = status == PdfUploadStatus.UPLOADING
        failed = status == PdfUploadStatus.FAILED
        binding.viewUploadMask.setVisibility(
            if (uploading || failed) View.VISIBLE else View.GONE
        )

        binding.uploadProgress.setVisibility(
            if (uploading) View.VISIBLE else View.GONE
        )

        binding.retryContainer.setVisibility(
            if (failed) View.VISIBLE else View.GONE
        )

        // The value is clamped even while the bar is hidden, so 150 becomes 100 and -5 becomes 0.
        binding.uploadProgress.progress = progress.coerceIn(0, 100)
        if (failed) {
            binding.root.touchDelegate = null
        } else if (deleteVisible) {
            // The runnable checks failed again because a FAILED update can arrive before it runs,
            // and that update has already cleared the delegate.
            binding.root.post {
                if (!failed) {
                    TouchDelegateExt.setTouchDelegate(binding.root, binding.ivDelete)
                }
            }
        }
    }

    /**
     * Hiding the icon clears the delegate at once. Showing it posts a call that does not check
     * failed.
     */
    fun setDeleteVisible(visible: Boolean) {
        deleteVisible = visible
        binding.ivDelete.setVisibility(if (visible) View.VISIBLE else View.GONE)
        if (visible) {
            binding.root.post {
                TouchDelegateExt.setTouchDelegate(binding.root, binding.ivDelete)
            }
        } else {
            binding.root.touchDelegate = null
        }
    }

    /**
     * Each setter replaces the earlier listener, and passing null stops forwarding clicks.
     */
    fun setOnPreviewClickListener(listener: Function0<Unit>?) {
        previewClickListener = listener
    }

    fun setOnDeleteClickListener(listener: Function0<Unit>?) {
        deleteClickListener = listener
    }

    fun setOnRetryClickListener(listener:Function0<Unit>?) {
        retryClickListener = listener
    }

    companion object
}
