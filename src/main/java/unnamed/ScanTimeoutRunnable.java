/*
 * A runnable posted for a scan screen, with caseIndex choosing the action. Index 0 logs and
 * finishes the activity after inactivity. Any other value returns a cancelled result flagged as a
 * timeout and then lets the controller finish the scan.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

public final class ScanTimeoutRunnable implements Runnable {
    public final int caseIndex;
    public final CaptureController2 controller;

    public ScanTimeoutRunnable(CaptureController2 captureHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = captureHolder;
    }

    @Override
    public final void run() {
        int caseIndex = this.caseIndex;
        CaptureController2 controller = this.controller;
        switch (caseIndex) {
            case 0:
                {
                    Log.d("za0", "Finishing due to inactivity");
                    controller.activity.finish();
                    return;
                }
            default:
                {
                    // Return a cancelled result flagged as a timeout
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.putExtra("TIMEOUT", true);
                    // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancellation
                    // whose intent has TIMEOUT set to true.
                    controller.activity.setResult(0, intent);
                    controller.finishScan();
                    return;
                }
        }
    }
}
