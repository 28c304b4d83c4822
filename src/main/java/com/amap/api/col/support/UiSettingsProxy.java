/*
 * Keeps the map's gesture and label switches as local booleans and forwards each change to the map
 * controller of the RemoteServiceProvider given at construction. Getters answer from these cached
 * fields without asking the controller, so they report the last value set here. setIndoorEnabled
 * only updates its field. The handler bound to the main looper does nothing on a non-null message
 * beyond calling getService.
 */
package com.amap.api.col.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

final class UiSettingsProxy implements UiSettings {
    private RemoteServiceProvider service;
    private boolean rotateEnabled;
    private boolean scrollEnabled;
    private boolean zoomEnabled;
    private boolean compassEnabled;
    private boolean tiltEnabled;
    private boolean scaleControlsEnabled;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean buildingsEnabled;
    private int mapType;
    private int mapMode;
    private boolean logoEnabled;
    private boolean indoorEnabled;
    private boolean labelsEnabled;
    /**
     * Bound to the main Looper, so messages sent to it are handled on the UI thread.
     */
    final Handler mainHandler;

    public UiSettingsProxy(RemoteServiceProvider provider) {
        this.mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                if (msg != null) {
                    UiSettingsProxy.getService(UiSettingsProxy.this);
                }
            }
        };
        // These defaults hold until a setter runs: gestures, scale controls, my-location and
        // buildings start on; compass, traffic, indoor and labels start off; mapMode is 1 and
        // mapType 0.
        this.scrollEnabled = true;
        this.rotateEnabled = true;
        this.zoomEnabled = true;
        this.compassEnabled = false;
        this.tiltEnabled = true;
        this.scaleControlsEnabled = true;
        this.myLocationEnabled = true;
        this.trafficEnabled = false;
        this.buildingsEnabled = true;
        this.indoorEnabled = false;
        this.mapMode = 1;
        this.logoEnabled = true;
        this.labelsEnabled = false;
        this.mapType = 0;
        this.service = provider;
    }

    @Override
    public final void setAllGesturesEnabled(boolean enabled) throws RemoteException {
        this.setRotateEnabled(enabled);
        this.setZoomEnabled(enabled);
        this.setTiltEnabled(enabled);
        this.setScrollEnabled(enabled);
    }

    @Override
    public final boolean isLabelsEnabled() throws RemoteException {
        return this.labelsEnabled;
    }

    @Override
    public final boolean isRotateEnabled() throws RemoteException {
        return this.rotateEnabled;
    }

    @Override
    public final boolean isScrollEnabled() throws RemoteException {
        return this.scrollEnabled;
    }

    @Override
    public final boolean isTiltEnabled() throws RemoteException {
        return this.tiltEnabled;
    }

    @Override
    public final boolean isZoomEnabled() throws RemoteException {
        return this.zoomEnabled;
    }

    @Override
    public final void setRotateEnabled(boolean enabled) throws RemoteException {
        // The field changes before forwarding, so if the controller call throws, isRotateEnabled
        // already reports the new value. The other setters follow the same order.
        this.rotateEnabled = enabled;
        this.service.getMapController().setRotateEnabled(this.rotateEnabled);
    }

    @Override
    public final void setScrollEnabled(boolean enabled) throws RemoteException {
        this.scrollEnabled = enabled;
        this.service.getMapController().setScrollEnabled(this.scrollEnabled);
    }

    @Override
    public final void setTiltEnabled(boolean enabled) throws RemoteException {
        this.tiltEnabled = enabled;
        this.service.getMapController().setTiltEnabled(this.tiltEnabled);
    }

    @Override
    public final void setLabelsEnabled(boolean enabled) throws RemoteException {
        this.labelsEnabled = enabled;
        this.service.getMapController().setLabelsEnabled(this.labelsEnabled);
    }

    @Override
    public final void setZoomEnabled(boolean enabled) throws RemoteException {
        this.zoomEnabled = enabled;
        this.service.getMapController().setZoomEnabled(this.zoomEnabled);
    }

    /**
     * Returns the provider passed to the constructor; the main-looper handler calls it with this
     * instance.
     */
    public static RemoteServiceProvider getService(UiSettingsProxy proxy) {
        return proxy.service;
    }

    @Override
    public final void setIndoorEnabled(boolean enabled) {
        this.indoorEnabled = enabled;
    }

}
