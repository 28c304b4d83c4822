/*
 * Attach-state listener with two roles, set by the constructor used. Kind 0 waits for a view to
 * attach, then shows a BorderlessNotifyHelper with the window token of an activity held only
 * weakly. Kind 1 handles a top toast widget leaving its window by unhooking itself, stopping its
 * timers and finishing the dismissal once.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastLifecycleConfig;
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget;

import java.lang.ref.WeakReference;

public final class TopToastAttachListener2 implements View.OnAttachStateChangeListener {
    public final Object owner;
    public final Object config;
    public final int kind;

    public TopToastAttachListener2(TitleSubtitleTopToastWidget ownerWidget, TitleSubtitleTopToastLifecycleConfig config) {
        this.kind = 1;
        this.owner = ownerWidget;
        this.config = config;
    }

    public TopToastAttachListener2(BorderlessNotifyHelper borderlessNotifyHelper, Activity targetActivity) {
        this.kind = 0;
        borderlessNotifyHelper.getClass();
        this.owner = borderlessNotifyHelper;
        // Held weakly so this listener does not keep the activity reachable.
        this.config = new WeakReference(targetActivity);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        int i = this.kind;
        v.getClass();
        switch (i) {
            case 0:
                // Removed first, so the attach work runs at most once per registration.
                v.removeOnAttachStateChangeListener(this);
                WeakReference weakReference = (WeakReference) this.config;
                Activity activity = (Activity) weakReference.get();
                IBinder token = BorderlessNotifyHelperCompanion.findWindowToken(activity);
                // Nothing is shown if the activity has been collected or no window token is found.
                if (activity != null && token != null) {
                    BorderlessNotifyHelper notifyHelper = (BorderlessNotifyHelper) owner;
                    notifyHelper.showWithToken(token, activity);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        int i = this.kind;
        switch (i) {
            case 0:
                v.getClass();
                return;
            default:
                TitleSubtitleTopToastWidget titleSubtitleTopToastWidget = (TitleSubtitleTopToastWidget) this.owner;
                TitleSubtitleTopToastLifecycleConfig config = (TitleSubtitleTopToastLifecycleConfig) this.config;

                v.getClass();

                // Removing the listener and clearing the widget's reference to it keeps a later
                // detach from running this block again.
                titleSubtitleTopToastWidget.removeOnAttachStateChangeListener(this);
                titleSubtitleTopToastWidget.attachStateListener = null;
                titleSubtitleTopToastWidget.cancelAnimationWatchdog();
                titleSubtitleTopToastWidget.cancelAutoDismiss();

                // The warning and the dismiss-completed callback run only while stage is not yet
                // 4, and setting it to 4 blocks a repeat.
                if (titleSubtitleTopToastWidget.stage != 4) {
                    titleSubtitleTopToastWidget.stage = 4;
                    PplogHelper.warn(config.getLogTag(), "控件已从窗口分离：sessionId=" + config.getSessionId());
                    titleSubtitleTopToastWidget.runCallbackSafely("detachDismissCompleted", config.getOnDismissCompleted());
                }
                return;
        }
    }
}
