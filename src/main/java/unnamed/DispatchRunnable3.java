/*
 * Defers one int argument and one target object and, when run, dispatches on switchId to one of
 * eleven unrelated actions on that target. Cases 0 to 9 cover the agent chat list, an upgrade
 * dialog's progress label, an audio buffer size, capture callbacks, deferrable surfaces, video
 * encoder input, a recorder's video source state, a side sheet and the pet switcher's list height.
 * Any other id sends a web link message. Each case casts target to its own type, so the switchId
 * passed to the constructor must match the object passed with it.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.agent.ChatUIEntity;
import com.valrera.petpal.ui_feature.agent.AgentFragment;
import com.valrera.petpal.ui_feature.agent.databinding.FragmentAgentBinding;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import com.valrera.petpal.weixin.WeixinSdkManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable3 implements Runnable {
    public final int switchId;

    public final Object target;

    public final int arg;

    /**
     * The int argument comes first and switchId second, so new DispatchRunnable3(42, 1, dialog)
     * shows "42%" on the dialog's primary button.
     */
    public DispatchRunnable3(int k, int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
        this.arg = k;
    }

    @Override
    public final void run() {
        Object target = this.target;
        int k = this.arg;
        switch (this.switchId) {
            case 0:
                AgentFragment fragment = (AgentFragment)target;
                List<ChatUIEntity> chatList = fragment.getAgentUIViewModel().getChatList();
                // k is used only when the chat list is non-empty and k is below its size;
                // otherwise the task does nothing.
                if (!chatList.isEmpty() && k < chatList.size()) {
                    FragmentAgentBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.rvChat.p0(k);
                        return;
                    }
                    // A null binding here is reported as an uninitialized property, and the
                    // exception is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 1:
                ((UpgradeDialog)target).updatePrimaryButton(k + "%", false);
                return;
            case 2:
                k20 audioStream = (k20)target;
                int previousSize = audioStream.l;
                if (previousSize != k) {
                    // Rounds k down to a multiple of audioStream.h by integer division: with k
                    // 1000 and h 256, the stored size becomes 768.
                    k = k / audioStream.h * audioStream.h;
                    audioStream.l = k;
                    CommonUtils3.debug("BufferedAudioStream", DebugUtils.buildIntParts(previousSize, "Update buffer size from ", " to ").append(audioStream.l).toString());
                }
                return;
            case 3:
                ((CaptureCallbackBase)target).handle(k);
                return;
            case 4:
                LinkedHashSet<DeferrableSurfaceHolder> holders = (LinkedHashSet<DeferrableSurfaceHolder>)target;
                for (DeferrableSurfaceHolder holder : holders) {
                    // Surfaces are closed only when k equals 5; for any other k, each holder is
                    // left untouched.
                    if (k == 5) {
                        // The check and the closing run under the holder's lock, so the open state
                        // and the surface list can't change partway through.
                        synchronized (holder.lock) {
                            if (holder.isOpen() && holder.deferrableSurfaces != null) {
                                holder.log("Close DeferrableSurfaces for CameraDevice error.");
                                ArrayList surfaces = holder.deferrableSurfaces;
                                int size = surfaces.size();
                                int i = 0;
                                while (i < size) {
                                    Object surface = surfaces.get(i);
                                    i++;
                                    ((Owner)surface).close();
                                }
                            }
                            continue;
                        }
                    }
                    holder.getClass();
                }
                return;
            case 5:
                VideoCodec videoCodec = (VideoCodec)target;
                // After a reset, incoming frames are logged and dropped instead of being queued.
                if (videoCodec.isReset) {
                    CommonUtils3.warn(videoCodec.encoder.tag, "Receives input frame after codec is reset.");
                    return;
                }
                int state = videoCodec.encoder.state;
                // State ordinals 1 to 6 queue index k and process input at once; 0, 7 and 8 ignore
                // it; anything else throws with the state's name.
                switch (MessageBuilder.ordinalOf(state)) {
                    default:
                        ThrowingResultMapper.throwIllegalStateMessage("Unknown state: " + ConcatFormatter.nameOf(state));
                        break;
                    case 0:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        videoCodec.encoder.inputIndexQueue.offer(k);
                        videoCodec.encoder.processInput();
                        return;
                    case 7:
                    case 8:
                        return;
                }
                return;
            case 6:
                zw3 recorder = (zw3)target;
                int previousState = recorder.k0;
                // The new state is stored before the comparison, so it is recorded even when it
                // equals the old one.
                recorder.k0 = k;
                if (previousState != k) {
                    CommonUtils3.debug("Recorder", "Video source has transitioned to state: " + DebugUtils.describeStreamState(k));
                    // For state 3 with recorder.C null, a pending future in f0 is cancelled once
                    // (the cancelled flag stops repeats), f0 is cleared and t(false) runs. With C
                    // set, a0 is set and the holder in recorder.r, when present, is passed to
                    // recorder.r with 4.
                    if (k == 3) {
                        if (recorder.C == null) {
                            RecorderState recorderState = recorder.f0;
                            if (recorderState != null) {
                                if (!recorderState.cancelled) {
                                    recorderState.cancelled = true;
                                    Future<?> future = (ScheduledFuture<?>)recorderState.future;
                                    if (future != null) {
                                        future.cancel(false);
                                        recorderState.future = null;
                                    }
                                }
                                recorder.f0 = null;
                            }
                            recorder.t(false);
                            return;
                        }
                        recorder.a0 = true;
                        ConsumerHolder errorListenerHolder = recorder.r;
                        if (errorListenerHolder != null)
                            recorder.r(errorListenerHolder, 4, null);
                        return;
                    }
                    if (k == 2) {
                        Future<?> timeoutStopTimerFuture = recorder.Z;
                        // For state 2, zw3.q gets G only when this call actually cancelled a
                        // still-pending timeout stop timer; a timer that already ran or was
                        // cancelled leaves things as they are.
                        if (timeoutStopTimerFuture != null && timeoutStopTimerFuture.cancel(false)) {
                            CodecState codecState = recorder.G;
                            if (codecState != null)
                                zw3.q(codecState);
                            return;
                        }
                    }
                } else {
                    CommonUtils3.debug("Recorder", "Video source transitions to the same state: " + DebugUtils.describeStreamState(k));
                }
                return;
            case 7:
                ((zr2)target).D(k);
                return;
            case 8:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)target;
                // The view comes from p.get() and may be null, in which case the sheet is left
                // alone.
                View view = sideSheetBehavior.p.get();
                int steps = SideSheetBehavior.x;
                if (view != null)
                    sideSheetBehavior.z(false, k, view);
                return;
            case 9:
                SwitchPetFragment.applyRecyclerViewHeight((SwitchPetFragment)target, k);
                return;
        }
        // Reached for any switchId outside 0 to 9; target must be a WXMediaMessage, which is
        // passed on with k.
        WeixinSdkManager.sendWebLinkMessage((WXMediaMessage)target, k);
    }
}
