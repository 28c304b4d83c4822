/*
 * Runnable that tells each registered AMap polyline click listener that the held overlay, cast to
 * Polyline, was clicked. The listener list is locked while iterating, so code that locks the same
 * list to change it waits until every listener has run; any throwable is printed and passed to
 * bl.a instead of propagating.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public final class PolylineClickNotifier implements Runnable
{
    public final List listeners;
    public final BaseOverlay overlay;

    public PolylineClickNotifier(List list, BaseOverlay baseOverlay) {
        this.listeners = list;
        this.overlay = baseOverlay;
    }

    @Override
    public final void run() {
        try {
            synchronized (listeners) {
                for (int i = 0; i < listeners.size(); i++) {
                    ((AMap.OnPolylineClickListener) listeners.get(i)).onPolylineClick((Polyline) overlay);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            com.amap.api.col.jmsl.bl.a(th);
        }
    }
}
