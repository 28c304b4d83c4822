package unnamed;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.AgentVoiceRecordLayoutBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.VoiceRecordLayoutBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.AgentVoiceRecordView;
import com.valrera.petpal.ui_feature.business_widget.widget.VoiceRecordView;

/**
 * Touch listener whose type selects both the target and the behavior; only types 3, 5 and the
 * default can return true.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0:
                MismatchAppointOptionViewHolder mismatchAppointOptionViewHolder = (MismatchAppointOptionViewHolder) this.target;
                // On ACTION_DOWN the item asks its parent not to intercept, so the parent cannot
                // take over the gesture; the event itself is not consumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ViewParent parent = mismatchAppointOptionViewHolder.binding.getRoot().getParent();
                    ViewParent viewParent = parent instanceof ViewParent ? parent : null;
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case 1:
                VerticalOptionViewHolder verticalOptionViewHolder = (VerticalOptionViewHolder) this.target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ViewParent parent2 = verticalOptionViewHolder.binding.getRoot().getParent();
                    if (parent2 != null) {
                        parent2.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case 2:
                AppointOptionViewHolder appointOptionViewHolder = (AppointOptionViewHolder) this.target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ViewParent parent3 = appointOptionViewHolder.binding.getRoot().getParent();
                    ViewParent viewParent2 = parent3 instanceof ViewParent ? parent3 : null;
                    if (viewParent2 != null) {
                        viewParent2.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case 3:
                // The agent voice button: this tree's AgentVoiceRecordView handles its own press
                // (down starts recording after the onVoiceChangeListener precheck and arms the
                // 60 s timeout, move past 500 px switches to release-to-cancel, up/cancel finish
                // the press); the first-commit body written against the older view's fields
                // (waveRunnable, isWaveRunning, waveOffset, onVoiceSentListener) is in
                // TouchHandlerLibraryCopies (its case 3) for reference.
                return ((AgentVoiceRecordView) this.target).handleTouch(view, event);
            // Types 4 (Material's ExposedDropdownMenu end-icon touch listener) and 6 (Material
            // SearchView's touch listener) were library code merged into this class; they stand
            // in TouchHandlerLibraryCopies, out of the build (the served Material has its own).
            case 5:
                // The gesture detector's return value decides whether the event is consumed.
                return ((GestureDetector) this.target).onTouchEvent(event);
            default:
                VoiceRecordView voiceRecordView = (VoiceRecordView) this.target;
                VoiceRecordLayoutBinding voiceRecordLayoutBinding = voiceRecordView.binding;
                Runnable hideWaveRunnable = voiceRecordView.hideWaveRunnable;
                VoiceRecordCompanion voiceCompanion = VoiceRecordView.Companion;
                int voiceAction = event.getAction();
                // Same action mapping and 500 px threshold as type 3, using isPending and
                // waveLevel.
                if (voiceAction != MotionEvent.ACTION_DOWN) {
                    if (voiceAction != MotionEvent.ACTION_UP) {
                        if (voiceAction == MotionEvent.ACTION_MOVE) {
                            if (!voiceRecordView.isPending && voiceRecordView.isCancelling) {
                                if (voiceRecordView.waveLevel - event.getRawY() > 500.0f) {
                                    voiceRecordLayoutBinding.rlSwitchEdit.setVisibility(View.GONE);
                                    voiceRecordLayoutBinding.tvClickVoice.setVisibility(View.GONE);
                                    voiceRecordLayoutBinding.tvVoiceWaveStatus.setVisibility(View.VISIBLE);
                                    voiceRecordLayoutBinding.tvVoiceWaveStatus.setText("松开取消");
                                    voiceRecordLayoutBinding.tvVoiceWaveStatus.setTextColor(voiceRecordView.getContext().getColor(R.color.color014_semantic_error));
                                    voiceRecordLayoutBinding.llVoiceRecordButton.setBackgroundResource(R.drawable.style269_voice_record_bg_cancel);
                                    View llVoiceWave2 = voiceRecordLayoutBinding.llVoiceWave;
                                    llVoiceWave2.setVisibility(View.VISIBLE);
                                    voiceRecordView.isRecording = true;
                                    return true;
                                }
                                voiceRecordView.showSlideToCancel();
                                voiceRecordView.isRecording = false;
                            }
                            return true;
                        }
                        if (voiceAction != MotionEvent.ACTION_CANCEL) {
                            return true;
                        }
                    }
                    voiceRecordView.isPending = false;
                    if (voiceRecordView.isCancelling) {
                        if (voiceRecordView.isRecording) {
                            voiceRecordView.hideVoiceWave();
                            // Released in the cancel zone: the cancel action (the chat input wires
                            // cancelListener to the view model's onCancelVoiceListener).
                            VoiceActionListener stopCallback = voiceRecordView.cancelListener;
                            if (stopCallback != null) {
                                stopCallback.invoke();
                            }
                            voiceRecordView.removeCallbacks(hideWaveRunnable);
                        } else {
                            voiceRecordView.hideVoiceWave();
                        }
                        voiceRecordView.isCancelling = false;
                        // Every release of an active press ends the recording: sendListener (the
                        // chat input's onStopVoiceListener, which stops and sends unless cancelled).
                        VoiceActionListener cancelCallback = voiceRecordView.sendListener;
                        if (cancelCallback != null) {
                            cancelCallback.invoke();
                        }
                        voiceRecordView.removeCallbacks(hideWaveRunnable);
                    }
                    voiceRecordView.resetState();
                } else {
                    // Unlike type 3, the press needs a sendListener that returns true and no
                    // active press; otherwise the state is reset and the event is still consumed.
                    voiceRecordView.isPending = false;
                    voiceRecordView.waveLevel = event.getRawY();
                    if (!voiceRecordView.isCancelling) {
                        // The press asks recordStartListener whether recording started (the
                        // view's only Boolean listener: the host's onStartVoiceListener).
                        RecordStartListener sendCallback = voiceRecordView.recordStartListener;
                        if (sendCallback != null && sendCallback.invoke()) {
                            voiceRecordView.isCancelling = true;
                            voiceRecordView.removeCallbacks(hideWaveRunnable);
                            voiceRecordView.postDelayed(hideWaveRunnable, 60000L);
                            voiceRecordView.showSlideToCancel();
                            return true;
                        }
                    }
                    voiceRecordView.resetState();
                }
                return true;
        }
        // Types 0, 1 and 2 end here with false, so the view's own touch handling still runs.
        return false;
    }
}
