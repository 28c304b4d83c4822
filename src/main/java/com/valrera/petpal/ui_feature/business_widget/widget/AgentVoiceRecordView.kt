package com.valrera.petpal.ui_feature.business_widget.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.business_widget.databinding.AgentVoiceRecordLayoutBinding

/**
 * The agent screen's hold-to-talk panel (FragmentAgentBinding.bottomSound), the agent sibling of
 * VoiceRecordView. Press on voiceWave starts recording (unless onVoiceChangeListener refuses),
 * sliding up more than 500 px switches to "release to cancel", release sends or cancels, and a
 * press held for 60 s ends as a normal release. rlSwitchEdit switches back to the text input.
 *
 * Written from AgentFragment's use (the five listeners) and the decompiled touch handler of this
 * view (unnamed/TouchHandler case 3: 500 px cancel threshold, 60000 ms timeout, hint texts and
 * backgrounds as in VoiceRecordView).
 */
class AgentVoiceRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: AgentVoiceRecordLayoutBinding =
        AgentVoiceRecordLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** Back to the text input. */
    var onSwitchEditListener: (() -> Unit)? = null

    /** Asked before a press starts recording; false refuses the press (e.g. uploads still pending). */
    var onVoiceChangeListener: (() -> Boolean)? = null

    var onRecordStartListener: (() -> Unit)? = null

    /** Released without sliding to cancel (or held until the timeout): send the recording. */
    var onRecordFinishListener: (() -> Unit)? = null

    /** Released in the "release to cancel" state. */
    var onRecordCancelListener: (() -> Unit)? = null

    /** A press is active (recording started). */
    var isRecording: Boolean = false
        private set

    /** The finger has slid up far enough that a release cancels. */
    var isCancelling: Boolean = false
        private set

    private var pressRawY = 0f

    private val timeoutRunnable = Runnable { finishPress() }

    init {
        binding.rlSwitchEdit.setOnClickListener { onSwitchEditListener?.invoke() }
        binding.voiceWave.setOnTouchListener(::handleTouch)
    }

    @SuppressLint("ClickableViewAccessibility")
    // Public: TouchHandler type 3 (the agent voice button listener of the first commit) calls it.
    fun handleTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (onVoiceChangeListener?.invoke() == false) return true
                pressRawY = event.rawY
                isCancelling = false
                showSlideToCancel()
                if (!isRecording) {
                    isRecording = true
                    onRecordStartListener?.invoke()
                    removeCallbacks(timeoutRunnable)
                    postDelayed(timeoutRunnable, RECORD_TIMEOUT_MS)
                }
            }

            MotionEvent.ACTION_MOVE -> if (isRecording) {
                if (pressRawY - event.rawY > CANCEL_DISTANCE_PX) {
                    showReleaseToCancel()
                    isCancelling = true
                } else {
                    showSlideToCancel()
                    isCancelling = false
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> finishPress()
        }
        return true
    }

    /** Ends an active press: cancel or send, then back to the idle look. */
    fun finishPress() {
        removeCallbacks(timeoutRunnable)
        if (!isRecording) return
        val cancel = isCancelling
        resetState()
        if (cancel) onRecordCancelListener?.invoke() else onRecordFinishListener?.invoke()
    }

    fun resetState() {
        binding.rlSwitchEdit.visibility = View.VISIBLE
        binding.tvClickVoice.visibility = View.VISIBLE
        binding.tvVoiceWaveStatus.visibility = View.GONE
        binding.llVoiceRecordButton.setBackgroundResource(R.drawable.style267_voice_record_bg_idle)
        hideVoiceWave()
        isRecording = false
        isCancelling = false
    }

    private fun showSlideToCancel() {
        binding.rlSwitchEdit.visibility = View.GONE
        binding.tvClickVoice.visibility = View.GONE
        binding.tvVoiceWaveStatus.visibility = View.VISIBLE
        binding.tvVoiceWaveStatus.text = "松开发送，上滑取消"
        binding.tvVoiceWaveStatus.setTextColor(context.getColor(R.color.color015_semantic_primary))
        binding.llVoiceRecordButton.setBackgroundResource(R.drawable.style268_voice_record_bg_active)
        binding.llVoiceWave.visibility = View.VISIBLE
    }

    private fun showReleaseToCancel() {
        binding.rlSwitchEdit.visibility = View.GONE
        binding.tvClickVoice.visibility = View.GONE
        binding.tvVoiceWaveStatus.visibility = View.VISIBLE
        binding.tvVoiceWaveStatus.text = "松开取消"
        binding.tvVoiceWaveStatus.setTextColor(context.getColor(R.color.color014_semantic_error))
        binding.llVoiceRecordButton.setBackgroundResource(R.drawable.style269_voice_record_bg_cancel)
        binding.llVoiceWave.visibility = View.VISIBLE
    }

    fun hideVoiceWave() {
        binding.llVoiceWave.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(timeoutRunnable)
    }

    companion object {
        private const val CANCEL_DISTANCE_PX = 500f
        private const val RECORD_TIMEOUT_MS = 60_000L
    }
}
