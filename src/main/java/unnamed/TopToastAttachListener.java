/*
 * Waits for the source widget to be attached to a window. It then unregisters itself, checks that
 * the lifecycle config's scene is still valid for the target widget, and only in that case runs
 * the target's "show" animation.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastLifecycleConfig;
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget;

/**
 * Shows the target top toast once the source view has been attached to a window.
 */
public final class TopToastAttachListener implements View.OnAttachStateChangeListener {
    public final TitleSubtitleTopToastWidget sourceWidget;
    public final TitleSubtitleTopToastWidget targetWidget;
    public final TitleSubtitleTopToastLifecycleConfig lifecycleConfig;

    public TopToastAttachListener(
            TitleSubtitleTopToastWidget sourceWidget,
            TitleSubtitleTopToastWidget targetWidget,
            TitleSubtitleTopToastLifecycleConfig lifecycleConfig
    ) {
        this.sourceWidget = sourceWidget;
        this.targetWidget = targetWidget;
        this.lifecycleConfig = lifecycleConfig;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // The listener removes itself first, so it runs only once, even when the scene check below
        // fails.
        sourceWidget.removeOnAttachStateChangeListener(this);
        int initialValue = TitleSubtitleTopToastWidget.INITIAL_VALUE;
        if (!targetWidget.isSceneValid(lifecycleConfig)) {
            return;
        }
        // The ClickAction passed in carries the same lifecycle config and target widget into the
        // animation.
        targetWidget.animateTo("show", 1.0F, 0.0F, new ClickAction(2, lifecycleConfig, targetWidget));
    }

    /**
     * Nothing happens on detach. A detach before any attach leaves the listener registered for the
     * next attach.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
