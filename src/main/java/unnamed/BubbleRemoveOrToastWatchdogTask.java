/*
 * Deferred zero-argument task whose five captured objects are read according to variant. Variant 0
 * removes one bubble image from a FloatingBubblesView and, once a shared counter reaches the
 * view's runnerCount, removes the bubble's parent view and its bookkeeping entries. Any other
 * variant acts as an animation watchdog for a top toast widget: it logs a warning with the session
 * id and scene, then runs the finish callback unless a shared flag shows it already ran.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastLifecycleConfig;
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget;
import com.valrera.petpal.ui_feature.widget.FloatingBubblesView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BubbleRemoveOrToastWatchdogTask implements Function0 {
    /**
     * 0 selects bubble removal; any other value selects the toast watchdog.
     */
    public final int variant;
    public final Object callback;
    public final Object resource;
    public final Object state;
    public final Object target;

    public final Object subject;

    public BubbleRemoveOrToastWatchdogTask(Object target, Object subject, Object resource, Object state, Object callback, int i) {
        this.variant = i;
        this.target = target;
        this.subject = subject;
        this.resource = resource;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FloatingBubblesView floatingBubblesView = (FloatingBubblesView) this.target;
                ImageView imageView = (ImageView) this.subject;
                Bitmap bitmap = (Bitmap) this.resource;
                IntHolder intHolder = (IntHolder) this.state;
                View view = (View) this.callback;
                int initFlag = FloatingBubblesView.INIT_FLAG;
                // The image is detached and its bitmap entry removed before the bitmap is
                // recycled.
                floatingBubblesView.removeView(imageView);
                CollectionsKt.removeAll(floatingBubblesView.bubbleBitmaps, pair -> ((Pair2) pair).first == imageView);
                bitmap.recycle();
                // The counter is shared by the tasks of one bubble; with runnerCount 3, the third
                // call makes it 3 and removes the bubble view exactly once.
                int removedCount = intHolder.value + 1;
                intHolder.value = removedCount;
                if (removedCount == floatingBubblesView.runnerCount) {
                    // Drops the bubble view from the layout and from each per-view collection
                    // listed here, so no stale entry remains for it.
                    floatingBubblesView.removeView(view);
                    floatingBubblesView.bubbleViews.remove(view);
                    floatingBubblesView.bubblePositions.remove(view);
                    floatingBubblesView.bubbleAngles.remove(view);
                    floatingBubblesView.bubbleScales.remove(view);
                    floatingBubblesView.minimizedViews.remove(view);
                }
                return Unit.INSTANCE;
            default:
                TitleSubtitleTopToastLifecycleConfig titleSubtitleTopToastLifecycleConfig = (TitleSubtitleTopToastLifecycleConfig) this.target;
                String scene = (String) this.subject;
                MutableFlag mutableFlag = (MutableFlag) this.resource;
                TitleSubtitleTopToastWidget titleSubtitleTopToastWidget = (TitleSubtitleTopToastWidget) this.state;
                Function0 function0 = (Function0) this.callback;
                int initialValue = TitleSubtitleTopToastWidget.INITIAL_VALUE;
                PplogHelper.warn(titleSubtitleTopToastLifecycleConfig.getLogTag(), "控件动画 watchdog 触发：sessionId=" + titleSubtitleTopToastLifecycleConfig.getSessionId() + "，scene=" + scene);
                // The shared flag lets the callback run at most once, even if this task is invoked
                // again; the watchdog is cancelled before the callback runs.
                if (!mutableFlag.value) {
                    mutableFlag.value = true;
                    titleSubtitleTopToastWidget.cancelAnimationWatchdog();
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
