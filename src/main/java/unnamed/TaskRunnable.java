package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatComponentJoinBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.MessageVoiceTextStateWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager;

// Shared Runnable for several deferred UI tasks; taskType selects which one runs on target.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Any value without its own case, including negatives, falls to the
     * default video-controller branch.
     */
    public final int taskType;
    /**
     * Cast to the type the chosen branch expects, so a mismatched pair fails with
     * ClassCastException only when run executes.
     */
    public final Object target;

    public TaskRunnable(Object obj, int type) {
        this.taskType = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Several branches re-post this same instance, so each of those loops goes on until its
        // own stop condition or until its callbacks are removed.
        switch (this.taskType) {
            case 0:
                ChatComponentJoinViewHolder chatComponentJoinViewHolder = (ChatComponentJoinViewHolder) this.target;
                ItemChatComponentJoinBinding itemChatComponentJoinBinding = chatComponentJoinViewHolder.binding;
                // Runs once per animation frame while streaming. Clearing streamAnimating is the
                // only way this loop ends.
                if (chatComponentJoinViewHolder.streamAnimating) {
                    int measuredHeight = itemChatComponentJoinBinding.llComponentJoin.getMeasuredHeight();
                    int currentAppliedListHeight = itemChatComponentJoinBinding.nestScrollView.getLayoutParams().height;
                    // A non-positive layout height is not a pixel size, so the laid-out height is
                    // used as the start, or else the mask height.
                    if (currentAppliedListHeight <= 0) {
                        if (itemChatComponentJoinBinding.nestScrollView.getHeight() > 0) {
                            currentAppliedListHeight = itemChatComponentJoinBinding.nestScrollView.getHeight();
                        } else {
                            currentAppliedListHeight = chatComponentJoinViewHolder.getMaskHeight();
                        }
                    }
                    IntHolder targetListHeight = new IntHolder();
                    // Grows by one listHeightLazy step per frame, capped at the content height
                    // when that is known. Example: current 300, step 40, content 500 gives 340.
                    targetListHeight.value = (int) (((float) currentAppliedListHeight) + ((Number) chatComponentJoinViewHolder.listHeightLazy.getValue()).floatValue());
                    if (measuredHeight > 0 && targetListHeight.value > measuredHeight) {
                        targetListHeight.value = measuredHeight;
                    }
                    int naturalBodyHeight = itemChatComponentJoinBinding.nestScrollView.getHeight();
                    int exclusiveBodyTop = targetListHeight.value + 1;
                    // When the view's own height already lies between target+1 and the content
                    // height, the target jumps to it. Example: target 340, view 400, content 500
                    // gives 400, and alreadyOpened is true.
                    boolean alreadyOpened = exclusiveBodyTop <= naturalBodyHeight && naturalBodyHeight <= measuredHeight;
                    if (exclusiveBodyTop <= naturalBodyHeight && naturalBodyHeight <= measuredHeight) {
                        targetListHeight.value = naturalBodyHeight;
                    }
                    View vStreamMask = itemChatComponentJoinBinding.vStreamMask;
                    // streamAnimating is true inside this block, so the mask is always made
                    // visible here.
                    vStreamMask.setVisibility(chatComponentJoinViewHolder.streamAnimating ? View.VISIBLE : View.GONE);
                    // Layout is requested only when the height changes, so frames that add nothing
                    // cost no layout pass.
                    if (itemChatComponentJoinBinding.nestScrollView.getLayoutParams().height != targetListHeight.value) {
                        itemChatComponentJoinBinding.nestScrollView.getLayoutParams().height = targetListHeight.value;
                        itemChatComponentJoinBinding.nestScrollView.requestLayout();
                        // Keeps the mask at the bottom of the visible list, clamped at 0. Example:
                        // list 340, mask 100 gives 240.
                        int maskY = targetListHeight.value - chatComponentJoinViewHolder.getMaskHeight();
                        if (maskY < 0) {
                            maskY = 0;
                        }
                        chatComponentJoinViewHolder.streamMaskY = maskY;
                        // The scroll adjuster is posted only when growing from a positive height,
                        // with the growth as its delta.
                        if (1 <= currentAppliedListHeight && currentAppliedListHeight < targetListHeight.value) {
                            chatComponentJoinViewHolder.binding.nestScrollView.post(new ChatScrollAdjuster(chatComponentJoinViewHolder, targetListHeight.value - currentAppliedListHeight, measuredHeight, targetListHeight, currentAppliedListHeight, alreadyOpened));
                        }
                    }
                    itemChatComponentJoinBinding.nestScrollView.postOnAnimation(this);
                    return;
                }
                return;
            // Kind 22 (PictureSelector's MagicalView restore runnable) was the library's own; it stands in
            // TaskRunnableLibraryCopies, out of the build.
            case 23:
                MessageVoiceTextStateWidget messageVoiceTextStateWidget = (MessageVoiceTextStateWidget) this.target;
                // Re-posts every 450 ms only while attached and visible. Once detached or hidden
                // the loop stops and does not restart itself.
                if (messageVoiceTextStateWidget.isAttachedToWindow() && messageVoiceTextStateWidget.getVisibility() == View.VISIBLE) {
                    int i;
                    // Cycles 1, 2, 3, 1. The text holds that many dots.
                    if (messageVoiceTextStateWidget.state >= 3) {
                        i = 1;
                    } else {
                        i = messageVoiceTextStateWidget.state + 1;
                    }
                    messageVoiceTextStateWidget.state = i;
                    messageVoiceTextStateWidget.binding.tvContent.setText(kotlin.text.StringsKt.repeat(".", kotlin.ranges.RangesKt.coerceIn(messageVoiceTextStateWidget.state, 1, 3)));
                    messageVoiceTextStateWidget.postDelayed(this, (long) 450);
                    return;
                }
                return;
            case 24:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            case 25:
                NavLoopViewPager navLoopViewPager = (NavLoopViewPager) this.target;
                Runnable autoScrollRunnable = navLoopViewPager.autoScrollRunnable;
                ViewPager2 viewPager2 = navLoopViewPager.viewPager;
                if (navLoopViewPager.isAttachedToWindow() && navLoopViewPager.autoScrollEnabled) {
                    RecyclerView.Adapter adapter = viewPager2.getAdapter();
                    if (adapter != null) {
                        int realItemCount = adapter.getItemCount();
                        // With one item or none, nothing moves and nothing is re-posted.
                        if (realItemCount <= 1) {
                            return;
                        }
                        if (navLoopViewPager.loopEnabled) {
                            // Wraps past the end. Example: with 5 items, item 4 goes to 0.
                            viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % realItemCount, true);
                        } else if (viewPager2.getCurrentItem() >= realItemCount - 1) {
                            // At the last page nothing moves. The re-post below still runs, so
                            // ticks continue.
                            navLoopViewPager.removeCallbacks(autoScrollRunnable);
                        } else {
                            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                        }
                        // Removing first keeps only one copy queued.
                        navLoopViewPager.removeCallbacks(autoScrollRunnable);
                        navLoopViewPager.postDelayed(autoScrollRunnable, navLoopViewPager.autoScrollIntervalMs);
                        return;
                    }
                    return;
                }
                return;
            // The default kind (29, PictureSelector's VideoViewHolder controller-hide runnable, posted only by that
            // copy) stands in TaskRunnableLibraryCopies, out of the build.
            // Kinds 1 (FlashController.stopFlash) and 3 (the voice-wave tick of a business_widget AudioStatusView with
            // phases / maxPlayTimeMs / frameDelayMs) were written against classes of another version that exist nowhere in
            // the tree (the tree's os.widget.AudioStatusView runs its own animation runnable), and nothing posts these kinds;
            // they stand in TaskRunnableLibraryCopies with the library kinds, as MultiComparatorLibraryCopies keeps its
            // other-version comparators. Kinds 11 (the AutoScrollHelper target view's drawable-state refresh, ScrollableView), 16 (ViewPager2
            // FragmentStateAdapter's pending-commit runnable, FragmentHelper) and 18 (a handler timeout-cancel runnable of a
            // library class, EmojiPackageManager / PendingTask, that exists nowhere in the tree), and kinds 2, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 17, 19, 20, 21, 26, 27, 28 were library code merged into this dispatcher (2: PictureSelector AudioController progress tick; 4: androidx AutoScrollHelper ScrollAnimationRunnable; 5: Material BottomSheetBehavior StateSettlingTracker; 6: ConstraintLayout Carousel; 7: CircularProgressBar indeterminate pass; 8: AndroidPdfViewer DefaultScrollHandle hide; 9: androidx DialogFragment dismiss runnable; 10: androidx DrawerLayout peek runnable; 12: ExpandableTextView relayout; 13: RecyclerView FastScroller hide runnable; 14: androidx fragment SpecialEffectsController; 15: androidx FragmentManager execPendingActions; 17: CameraX/concurrent future cancel; 19: ImageCarousel auto-play; 20: concurrent ListFuture release; 21: androidx LiveData postValue runnable; 26: PageIndicatorView hide; 27: PictureSelector preview scale type; 28: ThreadUtils (utilcode) task cancel); they stand in
            // TaskRunnableLibraryCopies, out of the build (the served libraries have their own).
        }
    }
}
