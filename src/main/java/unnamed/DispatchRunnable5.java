package unnamed;

import android.animation.ValueAnimator;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import com.valrera.petcamera.BasePetCameraActivity;
import com.valrera.petcamera.CameraPhotoActivity;
import com.valrera.petpal.activity.AppTopActivityHolder;
import com.valrera.petpal.os.display.AppDisplayScaleRecreationController;
import com.valrera.petpal.sdk.alinui.audio2text.Audio2TextTask;
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatComponentJoinBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.AgentVoiceRecordView;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageBinding;
import com.valrera.petpal.ui_feature.message_common.CommentMessageListFragment;
import com.valrera.petpal.ui_feature.mine.BlacklistFragment;
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentCommentBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.slider.BaseSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.journeyapps.barcodescanner.CameraPreview;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Runs one of many small actions chosen by mode on target. The target's runtime type must match
 * the cast in its case, otherwise run() throws ClassCastException.
 */
public final class DispatchRunnable5 implements Runnable {
    public final int mode;
    public final Object target;

    /**
     * Always mode 7. The boolean is not stored.
     */
    public DispatchRunnable5(DocumentFileWrapper target, boolean flag) {
        mode = 7;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // parentView is only used by case 11 and fallback only by case 16.
        View parentView = null;
        boolean fallback = false;
        switch (mode) {
            case 0:
                {
                    ChatComponentJoinViewHolder holder = (ChatComponentJoinViewHolder) this.target;
                    boolean streamAnimating = holder.streamAnimating;
                    ItemChatComponentJoinBinding binding = holder.binding;
                    // Nothing happens unless the stream animation is active.
                    if (streamAnimating) {
                        int measuredHeight = binding.llComponentJoin.getMeasuredHeight();
                        // First frame, with mask offset 0: the mask height is capped by the
                        // measured content height. Example: mask 300 and content 200 give 200.
                        // Unmeasured content (0) gives 300.
                        if (holder.streamMaskY == 0.0F) {
                            int maskHeight = holder.getMaskHeight();
                            int height = measuredHeight > 0 ? Math.min(maskHeight, measuredHeight) : maskHeight;
                            binding.nestScrollView.getLayoutParams().height = height;
                            binding.nestScrollView.scrollTo(0, 0);
                        } else {
                            // Later frames: the mask height plus the offset, truncated, then
                            // capped by content. Example: 300 + 50.5 gives 350, and content 320
                            // caps it at 320.
                            int height = (int) (holder.getMaskHeight() + holder.streamMaskY);
                            int clampedHeight = measuredHeight > 0 && height > measuredHeight ? measuredHeight : height;
                            binding.nestScrollView.getLayoutParams().height = clampedHeight;
                        }
                        binding.nestScrollView.requestLayout();
                        AppLogger.debug(holder.logTag,
                                holder.streamTraceTag + " pre-loop chatId=" + holder.chatId + " contentH=" + measuredHeight
                                + " startLpH=" + binding.nestScrollView.getLayoutParams().height + " maskY="
                                + holder.streamMaskY);
                        // Stored on the holder before posting, so the holder references the task
                        // that is about to run.
                        DelayedRunnable delayedRunnable = holder.streamAnimTask = new DelayedRunnable(holder, 0);
                        binding.nestScrollView.postOnAnimation(delayedRunnable);
                    }
                    return;
                }
            case 1:
                {
                    AgentVoiceRecordView recordView = (AgentVoiceRecordView) this.target;
                    DispatchRunnable5 timeoutRunnable = recordView.timeoutRunnable;
                    // Acts only while recording. willCancel picks the cancel callback, otherwise
                    // the finish callback runs.
                    if (recordView.recording) {
                        if (recordView.willCancel) {
                            recordView.stopRecord();
                            Action onCancel = recordView.onCancel;
                            if (onCancel != null) {
                                onCancel.invoke();
                            }
                            // Drops a still-posted timeout so it cannot fire after this stop.
                            recordView.removeCallbacks(timeoutRunnable);
                        } else {
                            recordView.stopRecord();
                            recordView.recording = false;
                            Action onFinish = recordView.onFinish;
                            if (onFinish != null) {
                                onFinish.invoke();
                            }
                            recordView.removeCallbacks(timeoutRunnable);
                        }
                        recordView.resetState();
                        recordView.timedOut = true;
                    }
                    return;
                }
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
                        if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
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
            case 3:
                AppDisplayScaleRecreationController.runPendingRecreation((AppDisplayScaleRecreationController) this.target);
                return;
            case 4:
                AppTopActivityHolder.dispatchTopActivity((ActivityRecord) this.target);
                return;
            case 5:
                Audio2TextTask.stopNuiDialog((Audio2TextTask) this.target);
                return;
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
            // Does nothing beyond calling getClass on target, which throws if target is null.
            case 7:
                {
                    ((DocumentFileWrapper) this.target).getClass();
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
            case 10:
                ((BottomSheetBehavior) this.target).setState(3);
                return;
            case 11:
                {
                    ItemMessageBinding binding = ((ConversationItemHolder) this.target).binding;
                    // Matches the height of the buttons' container to the content row.
                    int height = binding.llContentRoot.getHeight();
                    ViewParent parent = binding.tvMessagePined.getParent();
                    if (parent instanceof View) {
                        parentView = (View) parent;
                    }
                    // Skipped while the row is not laid out (height 0) or when the heights already
                    // match, which avoids repeated layout requests.
                    if (height > 0 && parentView != null && parentView.getLayoutParams().height != height) {
                        ViewGroup.LayoutParams layoutParams = parentView.getLayoutParams();
                        layoutParams.height = height;
                        parentView.setLayoutParams(layoutParams);
                        View tvMessagePined = binding.tvMessagePined;
                        ViewGroup.LayoutParams pinedLayoutParams = tvMessagePined.getLayoutParams();
                        // -1 is MATCH_PARENT, so both buttons fill the resized container.
                        pinedLayoutParams.height = -1;
                        tvMessagePined.setLayoutParams(pinedLayoutParams);
                        View tvMessageDelete = binding.tvMessageDelete;
                        ViewGroup.LayoutParams deleteLayoutParams = tvMessageDelete.getLayoutParams();
                        deleteLayoutParams.height = -1;
                        tvMessageDelete.setLayoutParams(deleteLayoutParams);
                        parentView.requestLayout();
                    }
                    return;
                }
            case 12:
                {
                    BaseSlider baseSlider = (BaseSlider) this.target;
                    int ignored = BaseSlider.K1;
                    // -1 clears the active thumb.
                    baseSlider.setActiveThumbIndex(-1);
                    baseSlider.invalidate();
                    return;
                }
            case 13:
                BlacklistFragment.autoRefreshOnViewCreated((BlacklistFragment) this.target);
                return;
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
            case 15:
                ((CameraDevice) this.target).close();
                return;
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
            case 18:
                ((KeyValueCache) this.target).clear();
                return;
            case 19:
                {
                    BasePetCameraActivity basePetCameraActivity = (CameraPhotoActivity) this.target;
                    // The shutter is re-enabled so the user can retry. Duration 0 is
                    // Toast.LENGTH_SHORT.
                    basePetCameraActivity.getBtnShutter().setEnabled(true);
                    Toast.makeText(basePetCameraActivity, "拍照失败", 0).show();
                    return;
                }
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
            case 28:
                {
                    CommentBottomSheetFragment commentBottomSheetFragment = (CommentBottomSheetFragment) this.target;
                    FragmentCommentBottomSheetBinding fragmentCommentBottomSheetBinding = commentBottomSheetFragment.binding;
                    if (fragmentCommentBottomSheetBinding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    TextInputEditText etAddComment = fragmentCommentBottomSheetBinding.etAddComment;
                    etAddComment.getClass();
                    commentBottomSheetFragment.showKeyboard(etAddComment);
                    return;
                }
            default:
                CommentMessageListFragment.autoRefreshOnCreate((CommentMessageListFragment) this.target);
                return;
        }
    }

    /**
     * mode selects the case in run(), and target must have the type that case casts to.
     */
    public DispatchRunnable5(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
