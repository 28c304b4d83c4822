/*
 * Applies one boolean flag to a target object, with kind choosing both the target's type and the
 * action: a state callback, a recorder's silence, a sheet's lock, a camera control's active state,
 * a session controller's enabled state, a speaker's mute or a session timeout. The target must
 * have the type its kind expects, or the cast in run fails. Any kind other than 0 to 5 takes the
 * session-timeout branch.
 */
package unnamed;

import android.os.Handler;

public final class DispatchRunnable4 implements Runnable {
  public final int kind;
  public final Object target;
  public final boolean flag;

  public DispatchRunnable4(Object target, boolean flag, int kind) {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public final void run() {
        switch (this.kind) {
          case 0:
            {
              ProximitySensorListener listener = (ProximitySensorListener) this.target;
              boolean z = this.flag;
              listener.callback.onStateChanged(z);
              break;
            }
          case 1:
            {
              BoundsPair holder = (BoundsPair) this.target;
              boolean z = this.flag;
              VideoRecorder recorder = (VideoRecorder) holder.recorder;
              // Silence is updated only on a real change; passing the value already set just logs
              // a warning.
              if (recorder.silenced != z) {
                recorder.silenced = z;
                recorder.updateSilence(true);
              } else {
                CommonUtils3.warn("Recorder", "Audio source silenced transitions to the same state " + z);
              }
              break;
            }
          case 2:
            {
              TypedHolder holder = (TypedHolder) this.target;
              boolean z = this.flag;
              BottomSheetState state = (BottomSheetState) holder.value;
              state.locked = z;
              // The new lock is applied right away only while the sheet is in state 2; in other
              // states it is only stored.
              if (state.state == 2) {
                state.applyState();
              }
              break;
            }
          case 3:
            {
              CameraControlHolder holder = (CameraControlHolder) this.target;
              boolean z = this.flag;
              // Nothing happens unless the active flag actually changes.
              if (holder.active != z) {
                holder.active = z;
                if (z) {
                  // On becoming active, a waiting session update is started on the controller's
                  // executor. If execute throws, the exception is set on the future instead of
                  // propagating, and the listener still runs on callbackExecutor.
                  if (holder.pending) {
                    CameraCaptureController controller = holder.controller;
                    FutureCompleter callback = new FutureCompleter();
                    callback.completer = new PendingFuture();
                    WeakCancelableFuture safeFuture = new WeakCancelableFuture(callback);
                    callback.future = safeFuture;
                    callback.tag = MessageBuilder.class;
                    try {
                      controller.executor.execute(new SessionUpdateTask(controller, callback, 0));
                      callback.tag = "updateSessionConfigAsync";
                    } catch (Exception e) {
                      safeFuture.setException(e);
                    }
                    ListenableFuture future = CameraFutureUtils.nonCancellableOrDone(safeFuture);
                    DispatchRunnable5 runnable = new DispatchRunnable5(holder, 14);
                    future.addListener(runnable, holder.callbackExecutor);
                    // pending is cleared whether or not the submission succeeded, so a later
                    // activation does not send the update again.
                    holder.pending = false;
                  }
                } else {
                  // On becoming inactive, a waiting callback receives the error and is cleared, so
                  // it is reported only once.
                  CameraInactiveException error = new CameraInactiveException("The camera control has became inactive.");
                  FutureCompleter pendingCallback = holder.pendingCallback;
                  if (pendingCallback != null) {
                    pendingCallback.onError(error);
                    holder.pendingCallback = null;
                  }
                }
              }
              break;
            }
          case 4:
            {
              CameraSessionController controller = (CameraSessionController) this.target;
              // The assignment runs before the test, so enabled is always stored; the session is
              // refreshed only when the flag is true and state is 4 or 5.
              if ((controller.enabled = this.flag) && (controller.state == 4 || controller.state == 5)) {
                controller.refreshSession(false);
              }
              break;
            }
          case 5:
            {
              SpeakerHolder holder = (SpeakerHolder) this.target;
              boolean z = this.flag;
              holder.speaker.setMuted(z);
              break;
            }
          default:
            {
              SessionHolder holder = (SessionHolder) this.target;
              boolean z = this.flag;
              SessionState state = (SessionState) holder.state;
              state.active = z;
              if (state.scheduled) {
                Handler handler = state.handler;
                // A null token removes every callback and message on this handler, and the timeout
                // is then reposted for 300000 ms (five minutes), but only while the session is
                // active.
                handler.removeCallbacksAndMessages(null);
                if (state.active) {
                  handler.postDelayed(state.timeoutTask, 300000L);
                }
              }
              break;
            }
        }
  }
}
