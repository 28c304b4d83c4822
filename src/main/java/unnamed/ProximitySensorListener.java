/*
 * Turns the first value of each sensor event into a boolean posted through the handler. Values up
 * to 45 post true, values of 450 or more post false, and values in between post nothing, so
 * readings near one threshold do not flip the result.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
    public SensorCallback callback;
    public Handler handler;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float value = sensorEvent.values[0];
        if (value <= 45.0f) {
            this.handler.post(new DispatchRunnable4(this, true, 0));
        } else if (value >= 450.0f) {
            this.handler.post(new DispatchRunnable4(this, false, 0));
        }
    }
}
