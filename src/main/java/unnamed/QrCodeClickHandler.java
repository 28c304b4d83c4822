/*
 * Adapts one of two static QrCodeCaptureActivity click handlers to a Function1 that takes the
 * clicked View.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.qrcode.QrCodeCaptureActivity;
import kotlin.jvm.functions.Function1;

public final class QrCodeClickHandler implements Function1 {
    public final int action;
    public final QrCodeCaptureActivity activity;

    public QrCodeClickHandler(QrCodeCaptureActivity captureActivity, int i) {
        this.action = i;
        this.activity = captureActivity;
    }

    @Override 
    public final Object invoke(Object obj) {
        // Action 0 goes to onActionViewClick, and any other value goes to onNavigationViewClick.
        // The argument must be a View, and the handler's return value is passed straight through.
        switch (this.action) {
            case 0:
                return QrCodeCaptureActivity.onActionViewClick(this.activity, (View) obj);
            default:
                return QrCodeCaptureActivity.onNavigationViewClick(this.activity, (View) obj);
        }
    }
}
