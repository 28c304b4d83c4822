package unnamed;

import android.animation.ValueAnimator;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.slider.BaseSlider;
import com.journeyapps.barcodescanner.CameraPreview;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Modes of DispatchRunnable5 that were libraries' own runnables, moved here as they were: 2 DynamicAnimation's
 * AnimationHandler frame step (with Transition's seek-end handling), 6 CameraX's AudioSource stop, 8 zxing's
 * AutoFocusManager restart, 9 BannerViewPager's loop, 12 Material Slider's thumb reset, 14, 16, 21, 22, 23, 25 CameraX
 * camera2 internals (focus completer, torch/open retries, capture stop, content listeners), 17 CameraX's capture
 * pipeline timeout, 20 zxing CameraPreview,
 * 24 a pending-queue flush, 26 Material Carousel, 27 a scroll helper refresh. They use the libraries' package-private
 * or obfuscated members and the served libraries post their own, so this file stays out of the build.
 */
final class DispatchRunnable5LibraryCopies implements Runnable {
    public final int mode;
    public final Object target;

    DispatchRunnable5LibraryCopies(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean fallback = false;
        switch (mode) {
            case 2:
                {
                    // Spring animation frame step for every registered motion, using a single
                    // frame time for all of them.
                    AnimationHandler handler = (AnimationHandler) ((AnimationHandler) this.target).handlerRef.value;
                    long frameTime = SystemClock.uptimeMillis();
                    ArrayList animations = handler.animations;
                    long currentTime = SystemClock.uptimeMillis();
                    for (int i = 0; i < animations.size(); i++) {
                        SpringMotion motion = (SpringMotion) animations.get(i);
                        if (motion != null) {
                            SimpleMap delayedStartTimes = handler.delayedStartTimes;
                            Long startTime = (Long) delayedStartTimes.get(motion);
                            if (startTime != null) {
                                // A motion whose delayed start time is still now or later is
                                // skipped. Once that time has passed, its entry is dropped and it
                                // runs from this frame.
                                if (startTime >= currentTime) {
                                    continue;
                                }
                                delayedStartTimes.remove(motion);
                            }
                            long lastFrameTime = motion.lastFrameTime;
                            // lastFrameTime 0 marks the first frame. It only records the time and
                            // applies the current value, with no spring step.
                            if (lastFrameTime == 0L) {
                                motion.lastFrameTime = frameTime;
                                motion.setPropertyValue(motion.value);
                            } else {
                                motion.lastFrameTime = frameTime;
                                float durationScale = AnimationHandler.getInstance().durationScale;
                                // The elapsed time is divided by the duration scale. Example: 16
                                // ms at scale 0.5 becomes 32 ms. Scale 0 turns the step into
                                // Integer.MAX_VALUE ms.
                                long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                                boolean endRequested = motion.endRequested;
                                float pendingPosition = motion.pendingPosition;
                                int finished;
                                if (endRequested) {
                                    // Float.MAX_VALUE means no pending target. A pending one is
                                    // applied before snapping to the final position.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        motion.spring.finalPosition = pendingPosition;
                                        motion.pendingPosition = Float.MAX_VALUE;
                                    }
                                    motion.value = (float) motion.spring.finalPosition;
                                    motion.velocity = 0.0F;
                                    motion.endRequested = false;
                                    finished = 1;
                                } else {
                                    SpringSpec spring = motion.spring;
                                    float value = motion.value;
                                    float velocity = motion.velocity;
                                    float newValue;
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        // advance half the frame towards the old target, then the rest towards the new one
                                        long halfDelta = deltaTime / 2L;
                                        // Odd deltas lose a millisecond: 33 ms runs as two 16 ms
                                        // halves.
                                        MotionState firstHalf = spring.updateValues(value, velocity, halfDelta);
                                        SpringSpec updatedSpring = motion.spring;
                                        updatedSpring.finalPosition = motion.pendingPosition;
                                        motion.pendingPosition = Float.MAX_VALUE;
                                        MotionState secondHalf = updatedSpring.updateValues(firstHalf.value, firstHalf.velocity, halfDelta);
                                        newValue = secondHalf.value;
                                        motion.value = newValue;
                                        motion.velocity = secondHalf.velocity;
                                    } else {
                                        MotionState state = spring.updateValues(value, velocity, deltaTime);
                                        newValue = state.value;
                                        motion.value = newValue;
                                        motion.velocity = state.velocity;
                                    }
                                    // Keeps the value inside minValue..maxValue before the rest
                                    // test.
                                    float clampedValue = motion.value = Math.min(motion.value = Math.max(newValue, motion.minValue), motion.maxValue);
                                    float newVelocity = motion.velocity;
                                    SpringSpec currentSpring = motion.spring;
                                    currentSpring.getClass();
                                    // Finishes only when the speed is below velocityThreshold and
                                    // the distance to the final position is below valueThreshold.
                                    // It then snaps exactly to the target with zero velocity.
                                    if (!(Math.abs(newVelocity) < currentSpring.velocityThreshold) || !(Math.abs(clampedValue - (float) currentSpring.finalPosition) < currentSpring.valueThreshold)) {
                                        finished = 0;
                                    } else {
                                        motion.value = (float) motion.spring.finalPosition;
                                        motion.velocity = 0.0F;
                                        finished = 1;
                                    }
                                }
                                // Clamped again so the end-requested snap is also held within
                                // minValue..maxValue before it is applied.
                                motion.setPropertyValue(motion.value = Math.max(motion.value = Math.min(motion.value, motion.maxValue), motion.minValue));
                                if (finished != 0) {
                                    ArrayList endListeners = motion.endListeners;
                                    motion.running = false;
                                    AnimationHandler instance = AnimationHandler.getInstance();
                                    instance.delayedStartTimes.remove(motion);
                                    ArrayList instanceAnimations = instance.animations;
                                    // The slot is set to null instead of removed. If this is the
                                    // list being iterated above, indices stay stable, and
                                    // listDirty compacts it after the loop.
                                    int indexOf = instanceAnimations.indexOf(motion);
                                    if (indexOf >= 0) {
                                        instanceAnimations.set(indexOf, null);
                                        instance.listDirty = true;
                                    }
                                    // Reset so a restarted motion goes through the first-frame
                                    // path again.
                                    motion.lastFrameTime = 0L;
                                    motion.startValueSet = false;
                                    // Null entries are skipped here and removed afterwards.
                                    for (int j = 0; j < endListeners.size(); j++) {
                                        if (endListeners.get(j) != null) {
                                            SeekEndListener listener = (SeekEndListener) endListeners.get(j);
                                            float endValue = motion.value;
                                            TransitionSeekController controller = listener.controller;
                                            ExceptionHelper onEnd = ExceptionHelper.ON_END;
                                            TransitionGroup transition = controller.transition;
                                            // An end value below 1 forces the transition to its
                                            // total duration, runs the reset action and clears the
                                            // animators. A value of 1 or more only notifies with
                                            // ON_END.
                                            if (endValue < 1.0F) {
                                                long totalDuration = transition.totalDuration;
                                                TransitionNode child = transition.getTransitionAt(0);
                                                TransitionNode cloneParent = child.cloneParent;
                                                // cloneParent is detached before seeking and
                                                // notified only after the animators are cleared.
                                                child.cloneParent = null;
                                                transition.setCurrentPlayTime(-1L, controller.currentPlayTime);
                                                transition.setCurrentPlayTime(totalDuration, -1L);
                                                controller.currentPlayTime = totalDuration;
                                                ResetRunnable resetAction = controller.resetAction;
                                                if (resetAction != null) {
                                                    resetAction.run();
                                                }
                                                transition.animators.clear();
                                                if (cloneParent != null) {
                                                    cloneParent.notifyListeners(cloneParent, onEnd, true);
                                                }
                                            } else {
                                                transition.notifyListeners(transition, onEnd, false);
                                            }
                                        }
                                    }
                                    // Removing from the back keeps the indices that have not yet
                                    // been visited valid.
                                    for (int j = endListeners.size() - 1; j >= 0; j--) {
                                        if (endListeners.get(j) == null) {
                                            endListeners.remove(j);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Compacts the nulled slots only after the full pass, never during it.
                    if (handler.listDirty) {
                        for (int i = animations.size() - 1; i >= 0; i--) {
                            if (animations.get(i) == null) {
                                animations.remove(i);
                            }
                        }
                        // ValueAnimator.unregisterDurationScaleChangeListener exists from API 33.
                        // The listener is dropped once no animations remain.
                        if (animations.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ObjectHolder scaleListenerHolder = handler.durationScaleHolder;
                            ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) scaleListenerHolder.value);
                            scaleListenerHolder.value = null;
                        }
                        handler.listDirty = false;
                    }
                    // The frame loop continues only while animations remain. An empty list stops
                    // re-posting.
                    if (animations.size() > 0) {
                        ObjectHolder choreographerHolder = handler.choreographerHolder;
                        DispatchRunnable5 frameRunnable = handler.frameRunnable;
                        ((Choreographer) choreographerHolder.value).postFrameCallback(new FrameCallbackWrapper(frameRunnable));
                    }
                    return;
                }
            case 6:
                {
                    Call2 call2 = (Call2) this.target;
                    // State index 1 moves to state 1 and stops the recorder. Index 2 only logs a
                    // warning, and any other state does nothing.
                    int stateIndex = IdGenerator.ordinal(call2.state);
                    if (stateIndex != 1) {
                        if (stateIndex == 2) {
                            CommonUtils3.warn("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                        }
                    } else {
                        call2.setState(1);
                        call2.stopRecorder();
                    }
                    return;
                }
            case 8:
                {
                    FocusController focusController = ((AutoFocusListener) this.target).owner;
                    // Cleared before focus() is called again, so the new request does not see the
                    // previous one as still running.
                    focusController.focusing = false;
                    focusController.focus();
                    return;
                }
            case 9:
                BannerViewPager.b((BannerViewPager) this.target);
                return;
            case 12:
                {
                    BaseSlider baseSlider = (BaseSlider) this.target;
                    int ignored = BaseSlider.K1;
                    // -1 clears the active thumb.
                    baseSlider.setActiveThumbIndex(-1);
                    baseSlider.invalidate();
                    return;
                }
            case 14:
                {
                    CameraControlHolder cameraControlHolder = (CameraControlHolder) this.target;
                    ResultCallback resultCallback = cameraControlHolder.pendingCompleter;
                    // Completed with null once and then cleared, so a later run cannot complete it
                    // a second time.
                    if (resultCallback != null) {
                        resultCallback.set(null);
                        cameraControlHolder.pendingCompleter = null;
                    }
                    return;
                }
            case 16:
                {
                    TorchGuard torchGuard = (TorchGuard) this.target;
                    // Runs at most the open attempt, and only while the guard is not yet handled.
                    if (!torchGuard.handled) {
                        // checkState receives true only when the session state is 7 or 8.
                        CameraStateEntry.checkState(null, ((TorchHolder) torchGuard.holder).session.state == 8 || ((TorchHolder) torchGuard.holder).session.state == 7 ? true : fallback);
                        boolean forceOpen = ((TorchHolder) torchGuard.holder).shouldForceOpen();
                        CameraSession session = ((TorchHolder) torchGuard.holder).session;
                        if (forceOpen) {
                            session.tryForceOpen(true);
                        } else {
                            session.tryOpen(true);
                        }
                    }
                    return;
                }
            case 17:
                ((SellCollector) this.target).job.execute();
                return;
            case 20:
                {
                    CameraPreview cameraPreview = (CameraPreview) ((MenuItemCallback) this.target).target;
                    int ignored = CameraPreview.A;
                    cameraPreview.f();
                    return;
                }
            case 21:
                {
                    CameraStateCallback callback = (CameraStateCallback) this.target;
                    // Reopens only from states 4 and 5. Other states are left alone.
                    if (callback.session.state == 4 || callback.session.state == 5) {
                        callback.session.tryOpen(false);
                    }
                    return;
                }
            case 22:
                {
                    LifecycleRegistry registry = (LifecycleRegistry) this.target;
                    // Retries only when the session state is 10.
                    if (((CameraSession) registry.target).state == 10) {
                        ((CameraSession) registry.target).retryOpen();
                    }
                    return;
                }
            case 23:
                {
                    CaptureController controller = (CaptureController) ((ControllerRef) ((CaptureCallbackDispatcher) this.target).reference).value;
                    if (controller != null) {
                        CaptureState captureState = controller.captureState;
                        // Must run on the main thread. The stop request is set once and never on a
                        // finished capture.
                        FlowBuilders.assertMainThread();
                        if (!captureState.finished && !captureState.stopRequested) {
                            captureState.stopRequested = true;
                        }
                    }
                    return;
                }
            case 24:
                {
                    PendingQueue pendingQueue = (PendingQueue) this.target;
                    Object lock;
                    lock = pendingQueue.lock;
                    synchronized (lock) {
                        // Flushing and clearing both happen under the lock, so no item can be
                        // added between them.
                        if (!pendingQueue.pending.isEmpty()) {
                            try {
                                // The finally block clears the batch even if flush throws, so
                                // failed items are dropped rather than retried.
                                pendingQueue.flush(pendingQueue.pending);
                            } finally {
                                pendingQueue.pending.clear();
                            }
                        }
                    }
                    return;
                }
            case 25:
                // A LinkedHashSet iterates in insertion order. Each listener is passed itself.
                for (ContentListener listener : (LinkedHashSet<ContentListener>) this.target) {
                    listener.getClass();
                    listener.onContentChanged(listener);
                }
                return;
            case 26:
                ((CarouselLayoutManager) this.target).s();
                return;
            case 27:
                ((ScrollHelper) this.target).refresh(true);
                return;
        }
    }
}
