/*
 * Drives a barcode capture screen for a CaptureActivity and its DecoratedBarcodeView. The
 * constructor registers a BarcodeListener on the inner barcode view and creates an InactivityTimer
 * whose timeout runs ScanTimeoutRunnable. pause() either finishes the activity or marks the
 * controller paused, then calls c() on the view's a_4 and cancels the timer. The paused and
 * finished flags are shared state that showErrorDialog reads to suppress its dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class CaptureController2 {
    public static final int DEFAULT_VALUE = 0;
    public int orientationLock = -1;
    public boolean imageRequested = false;
    public boolean beepEnabled = true;
    public String message = "";
    public boolean finished = false;
    public boolean paused = false;
    public final LifecycleRegistry resumeRunnable = new LifecycleRegistry(this, 14);
    public boolean hasPendingResult;
    public final CaptureActivity activity;
    public final DecoratedBarcodeView barcodeView;
    public final Handler handler;
    public final InactivityTimer inactivityTimer;
    public final AmbientLightManager ambientLightManager;

    public CaptureController2(CaptureActivity captureActivity, DecoratedBarcodeView decoratedBarcodeView) {
        BarcodeListener barcodeListener = new BarcodeListener(this, 1);
        this.hasPendingResult = false;
        this.activity = captureActivity;
        this.barcodeView = decoratedBarcodeView;
        decoratedBarcodeView.getBarcodeView().j.add(barcodeListener);
        // The no-argument Handler binds to the Looper of the constructing thread, so this
        // controller must be built on a thread that has one.
        this.handler = new Handler();
        this.inactivityTimer = new InactivityTimer(captureActivity, new ScanTimeoutRunnable(this, 0));
        this.ambientLightManager = new AmbientLightManager(captureActivity);
    }

    public final void pause() {
        DecoratedBarcodeView decoratedBarcodeView = this.barcodeView;
        SpeakerHolder speakerHolder = decoratedBarcodeView.getBarcodeView().a_4;
        // With no SpeakerHolder, or a closed one, the activity finishes instead and paused stays
        // unchanged.
        if (speakerHolder == null || speakerHolder.closed) {
            this.activity.finish();
        } else {
            this.paused = true;
        }
        decoratedBarcodeView.a_4.c();
        this.inactivityTimer.cancel();
    }

    public final void showErrorDialog(String str) {
        CaptureActivity captureActivity = this.activity;
        // Nothing is shown once the activity is finishing, after finished is set, or while paused;
        // a null message throws at isEmpty.
        if (captureActivity.isFinishing() || this.finished || this.paused) {
            return;
        }
        if (str.isEmpty()) {
            str = captureActivity.getString(R.string.zxing_msg_camera_framework_bug);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(captureActivity);
        builder.setTitle(captureActivity.getString(R.string.zxing_app_name));
        builder.setMessage(str);
        builder.setPositiveButton(R.string.zxing_button_ok, new DialogClickListener6(this, 0));
        builder.setOnCancelListener(new DialogCancelListener(this));
        builder.show();
    }
}
