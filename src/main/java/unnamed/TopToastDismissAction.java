/*
 * Runs one of two completion steps of a TitleSubtitleTopToastWidget, chosen by the constructor's
 * int; each first logs a debug line using the stored config's tag and session id. Type 0 follows
 * the dismiss animation: it stops the widget's timers and animation, leaves it invisible at the
 * config's dismiss offset, marks stage 4, detaches it and runs the dismiss-completed callback. Any
 * other type follows the bounce-back recovery and shows the widget again. The log uses this
 * action's config, while the teardown reads the widget's own config.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.Unit;
import android.view.ViewParent;

import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastLifecycleConfig;
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget;

public final class TopToastDismissAction
implements ZeroArgFunction {
    public final int type;
    public final TitleSubtitleTopToastLifecycleConfig config;
    public final TitleSubtitleTopToastWidget widget;

    public TopToastDismissAction(TitleSubtitleTopToastLifecycleConfig titleSubtitleTopToastLifecycleConfig, TitleSubtitleTopToastWidget titleSubtitleTopToastWidget, int n) {
        this.type = n;
        this.config = titleSubtitleTopToastLifecycleConfig;
        this.widget = titleSubtitleTopToastWidget;
    }

    @Override
    public final Object invoke() {
        int n = this.type;
        Unit unit = Unit.INSTANCE;
        TitleSubtitleTopToastWidget widget = this.widget;
        TitleSubtitleTopToastLifecycleConfig config = this.config;
        switch (n) {
            case 0: {
                int n3 = TitleSubtitleTopToastWidget.INITIAL_VALUE;
                // The message says the widget's dismiss animation has finished, followed by the
                // session id.
                PplogHelper.debug(config.getLogTag(), "控件消失动画完成：sessionId=" + config.getSessionId());
                TitleSubtitleTopToastLifecycleConfig widgetConfig = widget.config;
                // Stage 4 marks a finished dismissal, so a repeated call, or a widget without a
                // config, only logs and skips the teardown.
                if (widgetConfig != null && widget.stage != 4) {
                    widget.cancelAnimationWatchdog();
                    widget.cancelAutoDismiss();
                    float f = widgetConfig.getDismissTranslationY();
                    widget.cancelAnimation();
                    widget.setAlpha(0.0f);
                    widget.setTranslationY(f);
                    widget.stage = 4;
                    ViewParent parent = widget.getParent();
                    // The widget is removed only if its parent is a ViewGroup; a widget that is
                    // already detached still gets its stage and callback.
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup)parent : null;
                    if (viewGroup != null) {
                        viewGroup.removeView(widget);
                    }
                    // Runs after removal, through runCallbackSafely, labeled "dismissCompleted".
                    widget.runCallbackSafely("dismissCompleted", widgetConfig.getOnDismissCompleted());
                }
                return unit;
            }
            default: {
                int n2 = TitleSubtitleTopToastWidget.INITIAL_VALUE;
                // The message says the widget's bounce-back recovery has finished, followed by the
                // session id.
                PplogHelper.debug(config.getLogTag(), "控件回弹恢复完成：sessionId=" + config.getSessionId());
                widget.show();
                return unit;
            }
        }
    }
}
