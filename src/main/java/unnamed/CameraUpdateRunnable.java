/*
 * Builds a camera position from the stored latitude, longitude, zoom, bearing and tilt, then
 * reports it as finished to each listener in a shared list. The loop holds the list's own lock, so
 * code that edits the list under the same lock cannot change it during the loop.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class CameraUpdateRunnable implements Runnable {
    public final float bearing;
    public final List list;
    public final double longitude;

    public final double latitude;
    public final float tilt;
    public final float zoom;

    public CameraUpdateRunnable(double d, double d2, float f, float f2, float f3, List list) {
        this.latitude = d;
        this.longitude = d2;
        this.zoom = f;
        this.bearing = f2;
        this.tilt = f3;
        this.list = list;
    }

    @Override
    public final void run() {
        try {
            CameraPosition build = CameraPosition.builder().target(new LatLng(this.latitude, this.longitude)).zoom(this.zoom).bearing(this.bearing).tilt(this.tilt).build();
            synchronized (this.list) {
                for (int i = 0; i < this.list.size(); i++) {
                    ((AMap.OnCameraChangeListener) this.list.get(i)).onCameraChangeFinish(build);
                }
            }
        } catch (Throwable th2) {
            // Any failure is printed and passed to bl.a rather than escaping run; this includes a
            // list element that is not a camera-change listener.
            th2.printStackTrace();
            com.amap.api.col.jmsl.bl.a(th2);
        }
    }
}
