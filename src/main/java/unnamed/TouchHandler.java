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
import com.google.android.material.search.SearchView;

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
                // On ACTION_DOWN (0) the item asks its parent not to intercept, so the parent
                // cannot take over the gesture; the event itself is not consumed.
                if (event.getAction() == 0) {
                    ViewParent parent = mismatchAppointOptionViewHolder.binding.getRoot().getParent();
                    ViewParent viewParent = parent instanceof ViewParent ? parent : null;
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case 1:
                VerticalOptionViewHolder verticalOptionViewHolder = (VerticalOptionViewHolder) this.target;
                if (event.getAction() == 0) {
                    ViewParent parent2 = verticalOptionViewHolder.binding.getRoot().getParent();
                    if (parent2 != null) {
                        parent2.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case 2:
                AppointOptionViewHolder appointOptionViewHolder = (AppointOptionViewHolder) this.target;
                if (event.getAction() == 0) {
                    ViewParent parent3 = appointOptionViewHolder.binding.getRoot().getParent();
                    ViewParent viewParent2 = parent3 instanceof ViewParent ? parent3 : null;
                    if (viewParent2 != null) {
                        viewParent2.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case 3:
                AgentVoiceRecordView agentVoiceRecordView = (AgentVoiceRecordView) this.target;
                AgentVoiceRecordLayoutBinding agentVoiceRecordLayoutBinding = agentVoiceRecordView.binding;
                AgentRecordTimeout timeoutRunnable = agentVoiceRecordView.waveRunnable;
                AgentVoiceRecordCompanion agentCompanion = AgentVoiceRecordView.Companion;
                // Actions: 0 down, 1 up, 2 move, 3 cancel. Up and cancel share the release path;
                // any other action is consumed unchanged.
                int agentAction = event.getAction();
                if (agentAction != 0) {
                    if (agentAction != 1) {
                        if (agentAction == 2) {
                            // Move is handled only while a press is active (isCancelling, set on
                            // down) and isWaveRunning is false.
                            if (!agentVoiceRecordView.isWaveRunning && agentVoiceRecordView.isCancelling) {
                                // Example: pressed at rawY 1800 and moved to 1250, 1800 − 1250 =
                                // 550 > 500, so the cancel state shows and isRecording becomes
                                // true; at 1400 the difference is 400 and the normal hint returns
                                // with isRecording false.
                                if (agentVoiceRecordView.waveOffset - event.getRawY() > 500.0f) {
                                    agentVoiceRecordLayoutBinding.rlSwitchEdit.setVisibility(8);
                                    agentVoiceRecordLayoutBinding.tvClickVoice.setVisibility(8);
                                    agentVoiceRecordLayoutBinding.tvVoiceWaveStatus.setVisibility(0);
                                    agentVoiceRecordLayoutBinding.tvVoiceWaveStatus.setText("松开取消");
                                    agentVoiceRecordLayoutBinding.tvVoiceWaveStatus.setTextColor(agentVoiceRecordView.getContext().getColor(R.color.color014_semantic_error));
                                    agentVoiceRecordLayoutBinding.llVoiceRecordButton.setBackgroundResource(R.drawable.style269_voice_record_bg_cancel);
                                    View llVoiceWave = agentVoiceRecordLayoutBinding.llVoiceWave;
                                    llVoiceWave.setVisibility(0);
                                    agentVoiceRecordView.isRecording = true;
                                    return true;
                                }
                                agentVoiceRecordView.showCancelHint();
                                agentVoiceRecordView.isRecording = false;
                            }
                            return true;
                        }
                        if (agentAction != 3) {
                            return true;
                        }
                    }
                    // On release with an active press, the wave is hidden, onVoiceSentListener
                    // runs only when isRecording is true, onRecordCancelListener always runs, and
                    // the timeout is removed; the state is reset in every case.
                    agentVoiceRecordView.isWaveRunning = false;
                    if (agentVoiceRecordView.isCancelling) {
                        if (agentVoiceRecordView.isRecording) {
                            agentVoiceRecordView.hideVoiceWave();
                            AgentFragmentCall sentListener = agentVoiceRecordView.onVoiceSentListener;
                            if (sentListener != null) {
                                sentListener.invoke();
                            }
                            agentVoiceRecordView.removeCallbacks(timeoutRunnable);
                        } else {
                            agentVoiceRecordView.hideVoiceWave();
                        }
                        agentVoiceRecordView.isCancelling = false;
                        AgentFragmentCall cancelListener = agentVoiceRecordView.onRecordCancelListener;
                        if (cancelListener != null) {
                            cancelListener.invoke();
                        }
                        agentVoiceRecordView.removeCallbacks(timeoutRunnable);
                    }
                    agentVoiceRecordView.resetRecordingState();
                } else {
                    AgentRecordPrecheck precheck = agentVoiceRecordView.onVoiceChangeListener;
                    // A press starts only when no precheck is set or the precheck returns true;
                    // otherwise the event is consumed with nothing started.
                    if (precheck == null || ((Boolean) precheck.invoke()).booleanValue()) {
                        agentVoiceRecordView.isWaveRunning = false;
                        agentVoiceRecordView.waveOffset = event.getRawY();
                        agentVoiceRecordView.showCancelHint();
                        // The finish listener and the 60000 ms timeout start once per press;
                        // removing before posting leaves at most one timeout pending.
                        if (!agentVoiceRecordView.isCancelling) {
                            agentVoiceRecordView.isCancelling = true;
                            AgentFragmentCall finishListener = agentVoiceRecordView.onRecordFinishListener;
                            if (finishListener != null) {
                                finishListener.invoke();
                            }
                            agentVoiceRecordView.removeCallbacks(timeoutRunnable);
                            agentVoiceRecordView.postDelayed(timeoutRunnable, 60000L);
                        }
                    }
                }
                return true;
            case 4:
                DropdownTouchDelegate dropdownDelegate = (DropdownTouchDelegate) this.target;
                if (event.getAction() == 1) {
                    // On ACTION_UP, an elapsed time that is negative or over 300 ms clears
                    // touchHandled; the popup always toggles, then touchHandled is set and the
                    // time is recorded.
                    long elapsed = SystemClock.uptimeMillis() - dropdownDelegate.lastTouchTime;
                    if (elapsed < 0 || elapsed > 300) {
                        dropdownDelegate.touchHandled = false;
                    }
                    dropdownDelegate.togglePopup();
                    dropdownDelegate.touchHandled = true;
                    dropdownDelegate.lastTouchTime = SystemClock.uptimeMillis();
                    break;
                }
                break;
            case 5:
                // The gesture detector's return value decides whether the event is consumed.
                return ((GestureDetector) this.target).onTouchEvent(event);
            case 6:
                SearchView searchView = (SearchView) this.target;
                int i = SearchView.E;
                // Runs for every action and never consumes the event.
                if (searchView.g()) {
                    searchView.e();
                }
                break;
            default:
                VoiceRecordView voiceRecordView = (VoiceRecordView) this.target;
                VoiceRecordLayoutBinding voiceRecordLayoutBinding = voiceRecordView.binding;
                VoiceRecordTimeout hideWaveRunnable = voiceRecordView.hideWaveRunnable;
                VoiceRecordCompanion voiceCompanion = VoiceRecordView.Companion;
                int voiceAction = event.getAction();
                // Same action mapping and 500 px threshold as type 3, using isPending and
                // waveLevel.
                if (voiceAction != 0) {
                    if (voiceAction != 1) {
                        if (voiceAction == 2) {
                            if (!voiceRecordView.isPending && voiceRecordView.isCancelling) {
                                if (voiceRecordView.waveLevel - event.getRawY() > 500.0f) {
                                    voiceRecordLayoutBinding.rlSwitchEdit.setVisibility(8);
                                    voiceRecordLayoutBinding.tvClickVoice.setVisibility(8);
                                    voiceRecordLayoutBinding.tvVoiceWaveStatus.setVisibility(0);
                                    voiceRecordLayoutBinding.tvVoiceWaveStatus.setText("松开取消");
                                    voiceRecordLayoutBinding.tvVoiceWaveStatus.setTextColor(voiceRecordView.getContext().getColor(R.color.color014_semantic_error));
                                    voiceRecordLayoutBinding.llVoiceRecordButton.setBackgroundResource(R.drawable.style269_voice_record_bg_cancel);
                                    View llVoiceWave2 = voiceRecordLayoutBinding.llVoiceWave;
                                    llVoiceWave2.setVisibility(0);
                                    voiceRecordView.isRecording = true;
                                    return true;
                                }
                                voiceRecordView.showSlideToCancel();
                                voiceRecordView.isRecording = false;
                            }
                            return true;
                        }
                        if (voiceAction != 3) {
                            return true;
                        }
                    }
                    voiceRecordView.isPending = false;
                    if (voiceRecordView.isCancelling) {
                        if (voiceRecordView.isRecording) {
                            voiceRecordView.hideVoiceWave();
                            VoiceRecordCallback stopCallback = voiceRecordView.stopListener;
                            if (stopCallback != null) {
                                stopCallback.invoke();
                            }
                            voiceRecordView.removeCallbacks(hideWaveRunnable);
                        } else {
                            voiceRecordView.hideVoiceWave();
                        }
                        voiceRecordView.isCancelling = false;
                        VoiceRecordCallback cancelCallback = voiceRecordView.cancelListener;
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
                        VoiceRecordCallback sendCallback = voiceRecordView.sendListener;
                        if (sendCallback != null && ((Boolean) sendCallback.invoke()).booleanValue()) {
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
        // Types 0, 1, 2, 4 and 6 end here with false, so the view's own touch handling still runs.
        return false;
    }
}
