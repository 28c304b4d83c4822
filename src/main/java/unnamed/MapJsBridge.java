/*
 * Receives calls from the map's JavaScript side through Android's WebView bridge and turns them
 * into native map events. nativeCall routes an event name and an argument array to a handler
 * method. Most handlers look up the listeners registered for one AMap listener interface, keyed by
 * that interface's Class hash code, and pass a task carrying them and the event data to
 * mapDelegate.d().a. Marker and polyline events first resolve the overlay from its string id
 * through mapDelegate.c. Marker drags move the marker before any listener check. Camera moves
 * update cameraState even when no camera listener exists.
 */
package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.IAMapJsCallback;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.List;

public final class MapJsBridge implements IAMapJsCallback {
    /**
     * Queried with a listener interface's Class hash code. A null result means nothing is
     * registered for that kind, and every handler except onMarkerClick then stops.
     */
    public final ListenerRegistry listenerRegistry;
    public final com.amap.api.col.jmsl.t mapDelegate;
    public final com.amap.api.col.jmsl.s cameraState;
    public final Context context;
    public final com.amap.api.col.jmsl.n workerCallback;

    public MapJsBridge(Context context, ListenerRegistry listenerRegistry, com.amap.api.col.jmsl.t mapDelegate, com.amap.api.col.jmsl.s cameraState, com.amap.api.col.jmsl.n workerCallback) {
        this.listenerRegistry = listenerRegistry;
        this.mapDelegate = mapDelegate;
        this.cameraState = cameraState;
        this.context = context;
        this.workerCallback = workerCallback;
    }

    /**
     * Opens the marker's info window, then passes a camera update centred on the marker's position
     * to mapDelegate.d().a. If that step throws, the exception is printed and swallowed, and the
     * info window stays open.
     */
    public final void showMarkerInfo(Marker marker) {
        marker.showInfoWindow();
        try {
            this.mapDelegate.d().a(CameraUpdateFactory.changeLatLng(marker.getPosition()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the three drag handlers with latitude d and longitude d2. Any exception is printed
     * and ignored, so the listener dispatch that follows still runs.
     */
    public static void setMarkerPosition(Marker marker, double d, double d2) {
        try {
            marker.setPosition(new LatLng(d, d2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.amap.api.maps.IAMapJsCallback
    @JavascriptInterface
    public void nativeCall(String str, Object[] objArr) {
        if (str == null) {
            return;
        }
        if ("log".equals(str)) {
            if (objArr != null) {
                // Only the first argument is used, converted with toString().
                log(objArr[0].toString());
                return;
            }
            return;
        }
        if ("onMapRenderComplete".equals(str)) {
            onMapRenderComplete();
            return;
        }
        if ("initWorker".equals(str)) {
            initWorker();
            return;
        }
        if ("onMapLoadComplete".equals(str)) {
            onMapLoadComplete();
            return;
        }
        if ("onMapClick".equals(str)) {
            if (objArr != null) {
                onMapClick(((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue());
                return;
            }
            return;
        }
        if ("onPolylineClick".equals(str)) {
            if (objArr != null) {
                onPolylineClick((String) objArr[0]);
                return;
            }
            return;
        }
        if ("onMarkerClick".equals(str)) {
            if (objArr != null) {
                onMarkerClick((String) objArr[0]);
                return;
            }
            return;
        }
        if ("onMarkerDragstart".equals(str)) {
            if (objArr != null) {
                onMarkerDragstart((String) objArr[0], ((Double) objArr[1]).doubleValue(), ((Double) objArr[2]).doubleValue());
                return;
            }
            return;
        }
        if ("onMarkerDragging".equals(str)) {
            if (objArr != null) {
                onMarkerDragging((String) objArr[0], ((Double) objArr[1]).doubleValue(), ((Double) objArr[2]).doubleValue());
                return;
            }
            return;
        }
        if ("onMarkerDragend".equals(str)) {
            if (objArr != null) {
                onMarkerDragend((String) objArr[0], ((Double) objArr[1]).doubleValue(), ((Double) objArr[2]).doubleValue());
                return;
            }
            return;
        }
        if ("onMapChange".equals(str)) {
            if (objArr != null) {
                onMapChange(((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue(), ((Float) objArr[2]).floatValue(), ((Float) objArr[3]).floatValue(), ((Float) objArr[4]).floatValue());
                return;
            }
            return;
        }
        if ("onMapChangeFinish".equals(str)) {
            if (objArr != null) {
                onMapChangeFinish(((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue(), ((Float) objArr[2]).floatValue(), ((Float) objArr[3]).floatValue(), ((Float) objArr[4]).floatValue());
                return;
            }
            return;
        }
        if ("onMapBoundsChange".equals(str)) {
            if (objArr != null) {
                onMapBoundsChange(((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue(), ((Double) objArr[2]).doubleValue(), ((Double) objArr[3]).doubleValue());
                return;
            }
            return;
        }
        log(str + " not found!!! ");
    }

    @JavascriptInterface
    public void initWorker() {
        // workerCallback.d() runs unconditionally. The message below is written only while the
        // static flag q.a is true.
        this.workerCallback.d();
        if (com.amap.api.col.jmsl.q.a) {
            com.amap.api.col.jmsl.bl.a("JAVA-JS代码加载完成");
        }
    }

    @JavascriptInterface
    public void log(String str) {
        // Nothing happens while q.a is false. Otherwise, text containing a colon is cut to the
        // trimmed part before the first colon, so "error : details" becomes "error".
        if (com.amap.api.col.jmsl.q.a) {
            if (str.contains(":")) {
                str = str.split(":")[0].trim();
            }
            com.amap.api.col.jmsl.bl.a(str);
        }
    }

    @JavascriptInterface
    public void onMapBoundsChange(double d, double d2, double d3, double d4) {
    }

    @JavascriptInterface
    public void onMapChange(double d, double d2, float f, float f2, float f3) {
        // The values go to cameraState.a before the listener lookup, so the stored camera state is
        // updated even when no OnCameraChangeListener is registered.
        this.cameraState.a(d, d2, f, f2, f3);
        int hashCode = AMap.OnCameraChangeListener.class.hashCode();
        List listeners = this.listenerRegistry.getListeners(hashCode);
        if (listeners == null) {
            return;
        }
        // The task carries the same five values plus the listener list.
        this.mapDelegate.d().a(new CameraChangeTask(d, d2, f, f2, f3, listeners));
    }

    @JavascriptInterface
    public void onMapClick(double d, double d2) {
        int hashCode = AMap.OnMapClickListener.class.hashCode();
        List listeners = this.listenerRegistry.getListeners(hashCode);
        if (listeners == null) {
            return;
        }
        // The click's two coordinates travel with the listener list in MapClickTask.
        this.mapDelegate.d().a(new MapClickTask(listeners, d, d2));
    }

    @JavascriptInterface
    public void onMapLoadComplete() {
        // The value read with the launch-time key is passed to bj.b before the listener lookup, so
        // it runs whether or not any OnMapReadyListener exists.
        long launchTime = com.amap.api.col.jmsl.bl.c("amap_3dmap_launchtime");
        com.amap.api.col.jmsl.bj.b(this.context, launchTime);
        int hashCode = AMap.OnMapReadyListener.class.hashCode();
        List listeners = this.listenerRegistry.getListeners(hashCode);
        if (listeners == null) {
            return;
        }
        this.mapDelegate.d().a(new MapReadyTask(listeners));
    }

    @JavascriptInterface
    public void onMapRenderComplete() {
        // Mirrors the launch-time step with the render-time key and bj.a. No listeners are
        // involved, and only the conditional log line follows.
        long renderTime = com.amap.api.col.jmsl.bl.c("amap_3dmap_rendertime");
        com.amap.api.col.jmsl.bj.a(this.context, renderTime);
        if (com.amap.api.col.jmsl.q.a) {
            com.amap.api.col.jmsl.bl.a("JAVA-JS首屏渲染完成");
        }
    }

    @JavascriptInterface
    public void onMarkerClick(String str) {
        com.amap.api.col.jmsl.t mapDelegate = this.mapDelegate;
        // The string id from JavaScript is resolved through mapDelegate.c. An unknown id drops the
        // event without telling any listener.
        BaseOverlay overlay = mapDelegate.c(str);
        if (overlay == null) {
            return;
        }
        int hashCode = AMap.OnMarkerClickListener.class.hashCode();
        List listeners = this.listenerRegistry.getListeners(hashCode);
        if (listeners == null) {
            // no listener registered: fall back to showing the info window
            showMarkerInfo((Marker) overlay);
        } else {
            // Unlike the other tasks, MarkerClickTask also receives this bridge along with the
            // listeners and the overlay.
            mapDelegate.d().a(new MarkerClickTask(this, listeners, overlay));
        }
    }

    @JavascriptInterface
    public void onMarkerDragend(String str, double d, double d2) {
        com.amap.api.col.jmsl.t mapDelegate = this.mapDelegate;
        BaseOverlay overlay = mapDelegate.c(str);
        if (overlay == null) {
            return;
        }
        // The marker is moved to the reported position before the listener check, so it follows
        // the drag even with no OnMarkerDragListener registered.
        setMarkerPosition((Marker) overlay, d, d2);
        int hashCode = AMap.OnMarkerDragListener.class.hashCode();
        List listeners = this.listenerRegistry.getListeners(hashCode);
        if (listeners == null) {
            return;
        }
        // Drag start, dragging and drag end all use the OnMarkerDragListener list and differ only
        // in the task type built.
        mapDelegate.d().a(new MarkerDragEndTask(listeners, overlay));
    }

    @JavascriptInterface
    public void onMarkerDragging(String str, double d, double d2) {
        com.amap.api.col.jmsl.t mapDelegate = this.mapDelegate;
        BaseOverlay overlay = mapDelegate.c(str);
        if (overlay == null) {
            return;
        }
        // Same position update as in onMarkerDragend, applied on every intermediate drag event.
        setMarkerPosition((Marker) overlay, d, d2);
        int hashCode = AMap.OnMarkerDragListener.class.hashCode();
        List listeners = this.listenerRegistry.getListeners(hashCode);
        if (listeners == null) {
            return;
        }
        mapDelegate.d().a(new MarkerDraggingTask(listeners, overlay));
    }

    @JavascriptInterface
    public void onMarkerDragstart(String str, double d, double d2) {
        com.amap.api.col.jmsl.t mapDelegate = this.mapDelegate;
        BaseOverlay overlay = mapDelegate.c(str);
        if (overlay == null) {
            return;
        }
        // Drag start also moves the marker first, so all three drag phases keep the marker in step
        // with JavaScript.
        setMarkerPosition((Marker) overlay, d, d2);
        int hashCode = AMap.OnMarkerDragListener.class.hashCode();
        List listeners = this.listenerRegistry.getListeners(hashCode);
        if (listeners == null) {
            return;
        }
        mapDelegate.d().a(new MarkerDragStartTask(listeners, overlay));
    }

    @JavascriptInterface
    public void onPolylineClick(String str) {
        com.amap.api.col.jmsl.t mapDelegate = this.mapDelegate;
        BaseOverlay overlay = mapDelegate.c(str);
        if (overlay == null) {
            return;
        }
        int hashCode = AMap.OnPolylineClickListener.class.hashCode();
        List listeners = this.listenerRegistry.getListeners(hashCode);
        if (listeners == null) {
            return;
        }
        // Polyline clicks have no fallback: without OnPolylineClickListener entries the click is
        // dropped above.
        mapDelegate.d().a(new PolylineClickTask(listeners, overlay));
    }

    @JavascriptInterface
    public void onMapChangeFinish(double d, double d2, float f, float f2, float f3) {
        // Unlike onMapChange, this handler leaves cameraState untouched. It uses the same
        // OnCameraChangeListener list but builds a CameraChangeFinishTask.
        int hashCode = AMap.OnCameraChangeListener.class.hashCode();
        List listeners = this.listenerRegistry.getListeners(hashCode);
        if (listeners == null) {
            return;
        }
        this.mapDelegate.d().a(new CameraChangeFinishTask(d, d2, f, f2, f3, listeners));
    }
}
