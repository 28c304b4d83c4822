package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.AgentVoiceRecordLayoutBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.AgentVoiceRecordView;
import com.google.android.material.search.SearchView;

/**
 * Cases of TouchHandler moved here verbatim: type 4 (Material's ExposedDropdownMenuEndIconDelegate
 * touch listener, DropdownTouchDelegate) and type 6 (Material SearchView's touch listener, obfuscated
 * members E / g() / e()) are library code; type 3 is the first commit's agent voice button body,
 * written against another version of AgentVoiceRecordView (its current Kotlin class handles the touch
 * itself in handleTouch, which TouchHandler type 3 now calls). Nothing builds these; this file stays
 * out of the build.
 */
final class TouchHandlerLibraryCopies implements View.OnTouchListener {
    public final int type;
    public final Object target;

    TouchHandlerLibraryCopies(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 3:
                AgentVoiceRecordView agentVoiceRecordView = (AgentVoiceRecordView) this.target;
                AgentVoiceRecordLayoutBinding agentVoiceRecordLayoutBinding = agentVoiceRecordView.binding;
                AgentRecordTimeout timeoutRunnable = agentVoiceRecordView.waveRunnable;
                AgentVoiceRecordCompanion agentCompanion = AgentVoiceRecordView.Companion;
                // Actions: 0 down, 1 up, 2 move, 3 cancel. Up and cancel share the release path;
                // any other action is consumed unchanged.
                int agentAction = event.getAction();
                if (agentAction != MotionEvent.ACTION_DOWN) {
                    if (agentAction != MotionEvent.ACTION_UP) {
                        if (agentAction == MotionEvent.ACTION_MOVE) {
                            // Move is handled only while a press is active (isCancelling, set on
                            // down) and isWaveRunning is false.
                            if (!agentVoiceRecordView.isWaveRunning && agentVoiceRecordView.isCancelling) {
                                // Example: pressed at rawY 1800 and moved to 1250, 1800 − 1250 =
                                // 550 > 500, so the cancel state shows and isRecording becomes
                                // true; at 1400 the difference is 400 and the normal hint returns
                                // with isRecording false.
                                if (agentVoiceRecordView.waveOffset - event.getRawY() > 500.0f) {
                                    agentVoiceRecordLayoutBinding.rlSwitchEdit.setVisibility(View.GONE);
                                    agentVoiceRecordLayoutBinding.tvClickVoice.setVisibility(View.GONE);
                                    agentVoiceRecordLayoutBinding.tvVoiceWaveStatus.setVisibility(View.VISIBLE);
                                    agentVoiceRecordLayoutBinding.tvVoiceWaveStatus.setText("松开取消");
                                    agentVoiceRecordLayoutBinding.tvVoiceWaveStatus.setTextColor(agentVoiceRecordView.getContext().getColor(R.color.color014_semantic_error));
                                    agentVoiceRecordLayoutBinding.llVoiceRecordButton.setBackgroundResource(R.drawable.style269_voice_record_bg_cancel);
                                    View llVoiceWave = agentVoiceRecordLayoutBinding.llVoiceWave;
                                    llVoiceWave.setVisibility(View.VISIBLE);
                                    agentVoiceRecordView.isRecording = true;
                                    return true;
                                }
                                agentVoiceRecordView.showCancelHint();
                                agentVoiceRecordView.isRecording = false;
                            }
                            return true;
                        }
                        if (agentAction != MotionEvent.ACTION_CANCEL) {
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
                if (event.getAction() == MotionEvent.ACTION_UP) {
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
            case 6:
                SearchView searchView = (SearchView) this.target;
                int i = SearchView.E;
                // Runs for every action and never consumes the event.
                if (searchView.g()) {
                    searchView.e();
                }
                break;
            default:
                break;
        }
        return false;
    }
}
