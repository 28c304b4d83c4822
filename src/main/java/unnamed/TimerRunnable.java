package unnamed;

import com.valrera.petcamera.CameraVideoActivity;

/**
 * The recording timer tick: refreshes the timer text and posts itself again after the update
 * interval, until the screen removes it from its handler.
 */
public final class TimerRunnable implements Runnable {
    public final CameraVideoActivity activity;

    public TimerRunnable(CameraVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateRecordTimer();
        activity.timerHandler.postDelayed(this, CameraVideoActivity.TIMER_UPDATE_INTERVAL_MS);
    }
}
