/*
 * Runs one of three actions chosen by kind, reading first and second as whatever that kind needs.
 * Kinds 0 and 1 dismiss a TopPopupWindow held in first, then resume the Continuation in second
 * with a fixed string, "create_group" or "camera". Every other kind logs that a title-subtitle top
 * toast finished its entry animation and shows the widget.
 */
package unnamed;

import com.valrera.petpal.os.dialog.TopPopupWindow;
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastLifecycleConfig;
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClickAction implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Every path returns Unit.INSTANCE, so the caller gets nothing back beyond the side
        // effects.
        Unit defaultResult = Unit.INSTANCE;
        Object secondaryRef = this.second;
        Object primaryRef = this.first;
        switch (kind) {
            case 0:
                TopPopupWindow createGroupPopup = (TopPopupWindow)primaryRef;
                // The popup is dismissed before the continuation resumes, so the suspended caller
                // continues with the popup already closed.
                createGroupPopup.dismiss();
                Continuation createGroupContinuation = (Continuation)secondaryRef;
                createGroupContinuation.resumeWith("create_group");
                return defaultResult;
            case 1:
                TopPopupWindow cameraPopup = (TopPopupWindow)primaryRef;
                cameraPopup.dismiss();
                Continuation cameraContinuation = (Continuation)secondaryRef;
                cameraContinuation.resumeWith("camera");
                return defaultResult;
        }
        // Reached for any kind other than 0 or 1; first must be the lifecycle config and second
        // the widget, or the casts throw ClassCastException.
        TitleSubtitleTopToastLifecycleConfig tag = (TitleSubtitleTopToastLifecycleConfig)primaryRef;
        PplogHelper.debug(tag.getLogTag(), "控件入场动画完成：sessionId=" + tag.getSessionId());
        TitleSubtitleTopToastWidget subWidget = (TitleSubtitleTopToastWidget)secondaryRef;
        int idx = TitleSubtitleTopToastWidget.INITIAL_VALUE;
        subWidget.show();
        return defaultResult;
    }
}
