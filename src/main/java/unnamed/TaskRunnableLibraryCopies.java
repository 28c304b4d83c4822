package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatComponentJoinBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.AudioStatusView;
import com.valrera.petpal.ui_feature.business_widget.widget.MessageVoiceTextStateWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.player.AudioController;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.rd.PageIndicatorView;
import java.util.ArrayList;
import java.util.WeakHashMap;
import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.magical.ViewParams;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Kind 22 of TaskRunnable, moved here as it was: PictureSelector's MagicalView restore runnable (it reads MagicalView's
 * obfuscated fields r, p, w, e, d, c, b, which the served pictureselector v3.11.1 class does not have; its wrapper r is
 * TaggedHolder kind 22, MagicalViewWrapper, now in TaggedHolderLibraryCopies). The served library has its own, so this
 * file stays out of the build.
 * Also kinds 1 and 3 (FlashController, a business_widget AudioStatusView of another version: classes that exist nowhere;
 * nothing posts these kinds) and the library kinds 2, 4-21, 26-28 listed in TaskRunnable.
 * Its default kind (29 as posted) is PictureSelector's VideoViewHolder controller-hide runnable (VideoViewHolder, the
 * tree's copy of that library holder, posts it), moved here as it was too.
 */
final class TaskRunnableLibraryCopies implements Runnable {
    public final int taskType;
    public final Object target;

    TaskRunnableLibraryCopies(Object obj, int type) {
        this.taskType = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 22:
                MagicalView magicalView = (MagicalView) this.target;
                TaggedHolderLibraryCopies taggedHolderWrapper = (TaggedHolderLibraryCopies) magicalView.r;
                View content = magicalView.p;
                ViewGroup parentLay = (ViewGroup) content.getParent();
                TransitionSet transition = new TransitionSet().setDuration((long) 250).addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform());
                // Started before the layout edits below so they animate over 250 ms as bound,
                // transform and image changes.
                TransitionManager.beginDelayedTransition(parentLay, transition);
                PreviewViewState wrapPager = ((PreviewCallback) magicalView.w).state;
                ViewParams mParams = PreviewLayouts.paramsFor(wrapPager.showNext ? wrapPager.position + 1 : wrapPager.position);
                if (mParams != null) {
                    BaseMediaViewHolder baseMediaViewHolder = wrapPager.adapter.getHolder(wrapPager.pager.getCurrentItem());
                    if (baseMediaViewHolder != null) {
                        PhotoView photoView = baseMediaViewHolder.photoView;
                        photoView.getLayoutParams().width = mParams.c;
                        photoView.getLayoutParams().height = mParams.d;
                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                content.setTranslationX(0.0f);
                content.setTranslationY(0.0f);
                taggedHolderWrapper.setWidth(magicalView.e);
                taggedHolderWrapper.setHeight(magicalView.d);
                ((ViewGroup.MarginLayoutParams) taggedHolderWrapper.primary).topMargin = magicalView.c;
                ((FrameLayout) taggedHolderWrapper.secondary).setLayoutParams((ViewGroup.MarginLayoutParams) taggedHolderWrapper.primary);
                ((ViewGroup.MarginLayoutParams) taggedHolderWrapper.primary).leftMargin = magicalView.b;
                ((FrameLayout) taggedHolderWrapper.secondary).setLayoutParams((ViewGroup.MarginLayoutParams) taggedHolderWrapper.primary);
                magicalView.b(true);
                return;
            case 2:
                AudioController audioController = (AudioController) this.target;
                long duration = audioController.h.getDuration();
                long position = audioController.h.getCurrentPosition();
                String time = DateFormats.formatTime(position, false);
                if (!TextUtils.equals(time, audioController.g.getText())) {
                    audioController.g.setText(time);
                    // Near the end the bar snaps to the full duration so it reads complete.
                    if (duration - position > audioController.getMinCurrentPosition()) {
                        audioController.b.setProgress((int) position);
                    } else {
                        audioController.b.setProgress((int) duration);
                    }
                }
                // Aligns the next tick to the next interval boundary. Example: interval 1000,
                // position 2350 gives a 650 ms delay. The tick re-posts every time, changed or
                // not.
                audioController.l.postDelayed(this, audioController.getMaxUpdateIntervalDuration() - (position % audioController.getMaxUpdateIntervalDuration()));
                return;
            case 4:
                FlingAnimator flingAnimator = (FlingAnimator) this.target;
                ScrollableView scrollableView = flingAnimator.view;
                ScrollState scrollState = flingAnimator.scroller;
                if (flingAnimator.running) {
                    if (flingAnimator.firstRun) {
                        flingAnimator.firstRun = false;
                        scrollState.startTimeMs = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.finishTimeMs = -1;
                        scrollState.lastTimeMs = scrollState.startTimeMs;
                        scrollState.scaleFactor = 0.5f;
                    }
                    // Ends after finishTimeMs plus graceMs once a finish time is set, or as soon
                    // as canContinue returns false. No further frame is posted after that.
                    if ((scrollState.finishTimeMs > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.finishTimeMs + scrollState.graceMs) || !flingAnimator.canContinue()) {
                        flingAnimator.running = false;
                        return;
                    }
                    // A synthetic ACTION_CANCEL (action 3) makes the view drop any touch gesture
                    // in progress before code scrolls it. It is sent once per request.
                    if (flingAnimator.cancelTouch) {
                        flingAnimator.cancelTouch = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent e = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        scrollableView.onTouchEvent(e);
                        e.recycle();
                    }
                    if (scrollState.lastTimeMs == 0) {
                        aa4.u("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    long currTimeMs = AnimationUtils.currentAnimationTimeMillis();
                    float interpolated = scrollState.getValueAt(currTimeMs);
                    long elapsed = currTimeMs - scrollState.lastTimeMs;
                    scrollState.lastTimeMs = currTimeMs;
                    // Scroll delta scaled by 4v - 4v^2 of the current ramp value
                    int scroll = (int) (elapsed * (interpolated * 4.0f + -4.0f * interpolated * interpolated) * scrollState.scrollScale);
                    flingAnimator.recyclerView.scrollListBy(scroll);
                    WeakHashMap viewCache = ViewCompatCache.viewCache;
                    scrollableView.postOnAnimation(this);
                    return;
                }
                return;
            case 5:
                SideSheetState sideSheetState = (SideSheetState) this.target;
                // Cleared first so a new pass can be scheduled even when this one returns early.
                sideSheetState.scheduled = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) sideSheetState.behavior;
                SheetState interpolatingSheet = behavior.O;
                // Only a showing interpolating sheet gets updateSheet. Otherwise behavior.L is
                // applied to the sheet view, and only when behavior.N is 2.
                if (interpolatingSheet == null || !interpolatingSheet.isShowing()) {
                    if (behavior.N == 2) {
                        behavior.L(sideSheetState.sheetView);
                        return;
                    }
                    return;
                }
                sideSheetState.updateSheet(sideSheetState.sheetView);
                return;
            case 6:
                ((Carousel) this.target).p.setProgress(0.0f);
                throw null;
            case 7:
                CircularProgressBar circularProgressBar = (CircularProgressBar) this.target;
                if (circularProgressBar.getIndeterminateMode()) {
                    // With no handler the direction still flips once, but no next pass is
                    // scheduled.
                    Handler handler = circularProgressBar.b;
                    if (handler != null) {
                        handler.postDelayed(circularProgressBar.A, 1500L);
                    }
                    // The direction alternates each pass. After the flip, TO_RIGHT passes 0 to g
                    // and TO_LEFT passes getProgressMax().
                    CircularProgressBar.a(circularProgressBar, circularProgressBar.y == jh0.TO_RIGHT ? jh0.TO_LEFT : jh0.TO_RIGHT);
                    if (circularProgressBar.y == jh0.TO_RIGHT) {
                        CircularProgressBar.g(circularProgressBar, 0.0f, 12);
                    } else {
                        CircularProgressBar.g(circularProgressBar, circularProgressBar.getProgressMax(), 12);
                    }
                    return;
                }
                return;
            case 8:
                ((DefaultScrollHandle) this.target).setVisibility(View.INVISIBLE);
                return;
            case 9:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 10:
                DrawerEdgeState drawerEdgeState = (DrawerEdgeState) this.target;
                DrawerLayout drawerLayout = drawerEdgeState.drawerLayout;
                int edgeSize = drawerEdgeState.dragHelper.o;
                int edgeGravity = drawerEdgeState.edgeGravity;
                // 3 and 5 are Gravity.LEFT and Gravity.RIGHT.
                boolean leftEdge = edgeGravity == 3;
                View peekingView = !leftEdge ? drawerLayout.d(5) : drawerLayout.d(3);
                if (peekingView != null) {
                    // Position that leaves edgeSize pixels on screen. Example: a drawer 300 wide
                    // with edgeSize 20 gives -280 on the left edge, and 1060 on the right edge of
                    // a 1080-wide layout.
                    int childLeft = (leftEdge ? (peekingView != null ? -peekingView.getWidth() : 0) + edgeSize : drawerLayout.getWidth() - edgeSize);
                    // Only a drawer that shows less than that strip is moved. One already further
                    // out is left alone.
                    if ((leftEdge && peekingView.getLeft() < childLeft) || (!leftEdge && peekingView.getLeft() > childLeft)) {
                        if (drawerLayout.f(peekingView) == 0) {
                            DrawerLayoutParams lp = (DrawerLayoutParams) peekingView.getLayoutParams();
                            drawerEdgeState.dragHelper.v(peekingView, childLeft, peekingView.getTop());
                            lp.isPeeking = true;
                            drawerLayout.invalidate();
                            View currentlyOpen = drawerLayout.d(edgeGravity == 3 ? 5 : 3);
                            if (currentlyOpen != null) {
                                drawerLayout.b(currentlyOpen, true);
                            }
                            // The cancel goes to every child only while drawerLayout.q is false.
                            // Setting it afterwards makes later peeks skip it.
                            if (!drawerLayout.q) {
                                long now2 = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(now2, now2, 3, 0.0f, 0.0f, 0);
                                int childCount = drawerLayout.getChildCount();
                                for (int i = 0; i < childCount; i++) {
                                    drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                                }
                                cancelEvent.recycle();
                                drawerLayout.q = true;
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                ExpandableTextView.J++;
                ExpandableTextView expandableTextView = (ExpandableTextView) this.target;
                expandableTextView.setContent(expandableTextView.t.toString());
                return;
            case 13:
                FoldAnimator foldAnimator = (FoldAnimator) this.target;
                ValueAnimator valueAnimator = foldAnimator.animator;
                int value = foldAnimator.state;
                // State 2 animates from the current value to 0 over 500 ms, and state 1 does the
                // same after cancelling the running animator. Starting from the current value
                // avoids a jump. Other states do nothing.
                if (value != 1) {
                    if (value != 2) {
                        return;
                    }
                    foldAnimator.state = 3;
                    valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                    valueAnimator.setDuration(500);
                    valueAnimator.start();
                    return;
                }
                valueAnimator.cancel();
                foldAnimator.state = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 14:
                androidx.fragment.app.f0 controller = (androidx.fragment.app.f0) this.target;
                if (!controller.b.isEmpty()) {
                    controller.e();
                    return;
                }
                return;
            case 15:
                ((androidx.fragment.app.FragmentManager) this.target).z(true);
                return;
            case 17:
                ((FutureResult) this.target).cancel(true);
                return;
            case 19:
                ImageCarousel imageCarousel = (ImageCarousel) this.target;
                // Wrap around before the virtual position reaches Integer.MAX_VALUE
                if (imageCarousel.getCurrentVirtualPosition() == Integer.MAX_VALUE - 1) {
                    imageCarousel.setCurrentVirtualPosition(0);
                } else {
                    imageCarousel.setCurrentVirtualPosition(imageCarousel.getCurrentVirtualPosition() + 1);
                }
                // Re-posts after each auto-play delay until its callbacks are removed.
                imageCarousel.l.postDelayed(this, (long) imageCarousel.getAutoPlayDelay());
                return;
            case 20:
                ListFutureState listFutureState = (ListFutureState) this.target;
                listFutureState.pendingFuture = null;
                listFutureState.pendingResult = null;
                return;
            case 21:
                Object pendingValue;
                // The value is taken and reset to NO_VALUE under the lock, and delivered outside
                // it. A run with nothing pending delivers NO_VALUE.
                synchronized (((SourceKey) this.target).lock) {
                    pendingValue = ((SourceKey) this.target).value;
                    ((SourceKey) this.target).value = SourceKey.NO_VALUE;
                }
                ((SourceKey) this.target).deliver(pendingValue);
                return;
            case 26:
                PageIndicatorView pageIndicatorView = (PageIndicatorView) this.target;
                ((EmojiPackageManager) pageIndicatorView.a.b).getHolder();
                // Cancelled first so the fade starts from the current alpha.
                pageIndicatorView.animate().cancel();
                pageIndicatorView.animate().alpha(0.0f).setDuration(250);
                return;
            case 27:
                PreviewViewState previewViewState = (PreviewViewState) this.target;
                CompositeRecyclerAdapter previewAdapter = previewViewState.adapter;
                BaseMediaViewHolder currentItemHolder = previewAdapter.getHolder(previewViewState.position);
                if (currentItemHolder != null) {
                    PhotoView previewPhotoView = currentItemHolder.photoView;
                    int size = previewViewState.position;
                    LocalMedia localMedia = size >= ((ArrayList) previewAdapter.items).size() ? null : (LocalMedia) ((ArrayList) previewAdapter.items).get(size);
                    if (localMedia == null || (localMedia.s == 0 && localMedia.t == 0)) {
                        previewPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        return;
                    } else {
                        previewPhotoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return;
                    }
                } else {
                    return;
                }
            case 28:
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                StringBuilder sb = new StringBuilder("onCancel: ");
                sb.append(Thread.currentThread());
                Log.e("ThreadUtils", sb.toString());
                backgroundTask.unregister();
                return;
            case 11:
                ((ScrollableView) this.target).cachedDrawable = null;
                ((ScrollableView) this.target).drawableStateChanged();
                return;
            case 16:
                FragmentHelper fragmentHelper = (FragmentHelper) this.target;
                // Cleared before commit, so pending already reads false while commit runs.
                fragmentHelper.pending = false;
                fragmentHelper.commit();
                return;
            case 18:
                EmojiPackageManager emojiPackageManager = (EmojiPackageManager) this.target;
                PendingTask pendingTask = (PendingTask) emojiPackageManager.pendingTask;
                // getAndSet makes the removal happen once. A later run finds null and does
                // nothing.
                if (pendingTask.pendingRef.getAndSet(null) != null) {
                    ((Handler) emojiPackageManager.handler).removeCallbacks(pendingTask);
                    return;
                }
                return;
            case 1:
                FlashController flashController = (FlashController) this.target;
                FlashController.stopFlash(flashController);
                flashController.flashing = false;
                return;
            case 3:
                AudioStatusView audioStatusView = (AudioStatusView) this.target;
                if (audioStatusView.isAnimating) {
                    // A non-positive maxPlayTimeMs means no time limit. Otherwise the animation
                    // stops once that many ms have passed since startTimeMs.
                    if (audioStatusView.maxPlayTimeMs <= 0 || System.currentTimeMillis() - audioStatusView.startTimeMs < audioStatusView.maxPlayTimeMs) {
                        audioStatusView.phase = (audioStatusView.phase + 1) % AudioStatusView.phaseCountOf(audioStatusView);
                        long now = System.currentTimeMillis();
                        // The phase advances on every 200 ms tick, but redraws happen at most once
                        // per frameDelayMs.
                        if (now - audioStatusView.lastFrameTimeMs >= audioStatusView.frameDelayMs) {
                            audioStatusView.invalidate();
                            audioStatusView.lastFrameTimeMs = now;
                        }
                        audioStatusView.handler.postDelayed(this, (long) 200);
                        return;
                    }
                    audioStatusView.stopAnimation();
                    return;
                }
                return;
            default:
                VideoViewHolder videoViewHolder = (VideoViewHolder) this.target;
                // Drops any queued copy of itself before fading the controller out over 220 ms.
                videoViewHolder.mainHandler.removeCallbacks(this);
                videoViewHolder.videoController.animate().alpha(0.0f).setDuration((long) 220).start();
                return;
        }
    }
}
