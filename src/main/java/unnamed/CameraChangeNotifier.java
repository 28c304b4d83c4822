/*
 * Runs on demand and rebuilds one AMap camera position from the latitude, longitude, zoom, bearing
 * and tilt captured at construction. It hands that position to every listener in the shared list.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class CameraChangeNotifier implements Runnable {

    public final double latitude;
    public final double longitude;
    public final float zoom;
    public final float bearing;
    public final float tilt;

    /**
     * The caller's list is kept as is, not copied. run() locks on it, so code that changes the
     * list should lock the same object.
     */
    public final List listeners;

    public CameraChangeNotifier(double latitude, double longitude, float zoom, float bearing, float tilt, List list) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
        this.listeners = list;
    }

    @Override
    public final void run() {
        try {
            // A single position object is built once and given to each listener.
            CameraPosition position = CameraPosition.builder().target(new LatLng(this.latitude, this.longitude)).zoom(this.zoom).bearing(this.bearing).tilt(this.tilt).build();
            synchronized (this.listeners) {
                for (int i = 0; i < this.listeners.size(); i++) {
                    ((AMap.OnCameraChangeListener) this.listeners.get(i)).onCameraChange(position);
                }
            }
        } catch (Throwable th) {
            // A throw from the builder or from any listener lands here and skips the listeners
            // after it.
            th.printStackTrace();
            com.amap.api.col.jmsl.bl.a(th);
        }
    }

}
