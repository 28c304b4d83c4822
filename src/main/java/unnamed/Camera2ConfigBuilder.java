/*
 * Builds a camera session configuration from a typed option set. buildFromOptions seeds a builder
 * from the options' default snapshot. It then adds, in order, a tonemap override, the template,
 * the device, session and capture callbacks, the mode flags, the camera id, the use case and the
 * video-capture options. addSurface and addCaptureConfig extend the same builder, and build turns
 * its lists and capture config into a CameraConfigSnapshot. The frameTimer field is the
 * capture-config builder that every step writes to.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class Camera2ConfigBuilder extends CaptureSessionState {
    public static Camera2ConfigBuilder buildFromOptions(CaptureOptionKeys captureOptionKeys, Size size) {
        // Without a session unpacker option the options cannot be turned into a session, so
        // building is skipped and control falls through to reporting the missing unpacker.
        if ((OptionUnpacker) captureOptionKeys.retrieveOption(CaptureOptionKeys.SESSION_UNPACKER_OPTION, null) != null) {
            Camera2ConfigBuilder camera2ConfigBuilder = new Camera2ConfigBuilder();
            CameraConfigSnapshot cameraConfigSnapshot = (CameraConfigSnapshot) captureOptionKeys.retrieveOption(CaptureOptionKeys.DEFAULT_SNAPSHOT_OPTION, null);
            ConfigSet configSet = ConfigSet.EMPTY;
            // The template falls back in three steps: the default snapshot's template, then the
            // supplied snapshot's template, then TEMPLATE_TYPE_OPTION if it is set. For example, a
            // snapshot template of 1 with no template option yields 1.
            int i = CameraConfigSnapshot.defaultSnapshot().captureConfig.template;
            if (cameraConfigSnapshot != null) {
                i = cameraConfigSnapshot.captureConfig.template;
                Iterator it = cameraConfigSnapshot.deviceStateCallbacks.iterator();
                while (it.hasNext()) {
                    CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback) it.next();
                    ArrayList arrayList = camera2ConfigBuilder.pendingRequests;
                    // A callback is added only if the list does not already hold it, so a callback
                    // that is listed twice, or also supplied as an option below, is registered
                    // once.
                    if (!arrayList.contains(deviceCallback)) {
                        arrayList.add(deviceCallback);
                    }
                }
                Iterator it2 = cameraConfigSnapshot.sessionStateCallbacks.iterator();
                while (it2.hasNext()) {
                    CameraCaptureSession.StateCallback stateCallback = (CameraCaptureSession.StateCallback) it2.next();
                    ArrayList arrayList2 = camera2ConfigBuilder.activeRequests;
                    if (!arrayList2.contains(stateCallback)) {
                        arrayList2.add(stateCallback);
                    }
                }
                camera2ConfigBuilder.frameTimer.addCallbacks(cameraConfigSnapshot.captureConfig.captureCallbacks);
                configSet = cameraConfigSnapshot.captureConfig.options;
            }
            // Sets the capture options to a MutableOptions built from the snapshot's options, or
            // from ConfigSet.EMPTY when there is no snapshot. The later inserts that cast to
            // MutableOptions rely on this assignment.
            camera2ConfigBuilder.frameTimer.options = MutableOptions.from(configSet);
            if (captureOptionKeys instanceof ConfigHolder2) {
                Rational rational = AspectRatios.REFERENCE_RATIO;
                // The tonemap override is added only when three conditions hold: the options are a
                // ConfigHolder2, the PreviewPixelHDRnetQuirk is registered, and the size's
                // width:height ratio differs from REFERENCE_RATIO.
                if (((PreviewPixelHDRnetQuirk) QuirkRegistry.quirks.get(PreviewPixelHDRnetQuirk.class)) != null) {
                    Rational rational2 = AspectRatios.REFERENCE_RATIO;
                    if (!rational2.equals(new Rational(size.getWidth(), size.getHeight()))) {
                        MutableOptions tonemapOptions = MutableOptions.create();
                        tonemapOptions.insert(CameraOptionKeys.keyFor(CaptureRequest.TONEMAP_MODE), 2);
                        CameraOptionKeys cameraOptionKeys = new CameraOptionKeys(ConfigSet.from(tonemapOptions), 15);
                        camera2ConfigBuilder.frameTimer.addOptions(cameraOptionKeys);
                    }
                }
            }
            int intValue = ((Integer) captureOptionKeys.retrieveOption(CameraOptionKeys.TEMPLATE_TYPE_OPTION, Integer.valueOf(i))).intValue();
            CaptureConfigBuilder captureConfigBuilder = camera2ConfigBuilder.frameTimer;
            captureConfigBuilder.template = intValue;
            // When no callback option is set, a new default callback is created instead, so each
            // of these slots gains one entry on every successful build.
            CameraDevice.StateCallback stateCallback2 = (CameraDevice.StateCallback) captureOptionKeys.retrieveOption(CameraOptionKeys.DEVICE_STATE_CALLBACK_OPTION, new DefaultDeviceStateCallback());
            ArrayList arrayList4 = camera2ConfigBuilder.pendingRequests;
            if (!arrayList4.contains(stateCallback2)) {
                arrayList4.add(stateCallback2);
            }
            CameraCaptureSession.StateCallback stateCallback3 = (CameraCaptureSession.StateCallback) captureOptionKeys.retrieveOption(CameraOptionKeys.SESSION_STATE_CALLBACK_OPTION, new DefaultSessionStateCallback());
            ArrayList arrayList5 = camera2ConfigBuilder.activeRequests;
            if (!arrayList5.contains(stateCallback3)) {
                arrayList5.add(stateCallback3);
            }
            // The capture callback is wrapped once, and the same adapter goes both into the
            // capture config and into completedRequests.
            CaptureCallbackAdapter callbackAdapter = new CaptureCallbackAdapter((CameraCaptureSession.CaptureCallback) captureOptionKeys.retrieveOption(CameraOptionKeys.CAPTURE_CALLBACK_OPTION, new DefaultCaptureCallback()));
            captureConfigBuilder.addCallback(callbackAdapter);
            ArrayList arrayList7 = camera2ConfigBuilder.completedRequests;
            if (!arrayList7.contains(callbackAdapter)) {
                arrayList7.add(callbackAdapter);
            }
            int n = captureOptionKeys.getPrimaryMode();
            // A mode of 0 is treated as unset and leaves the options untouched, and the same holds
            // for the secondary mode below.
            if (n != 0) {
                ((MutableOptions) captureConfigBuilder.options).insert(CaptureOptionKeys.PRIMARY_MODE_OPTION, Integer.valueOf(n));
            }
            int q = captureOptionKeys.getSecondaryMode();
            if (q != 0) {
                ((MutableOptions) captureConfigBuilder.options).insert(CaptureOptionKeys.SECONDARY_MODE_OPTION, Integer.valueOf(q));
            }
            MutableOptions l2 = MutableOptions.create();
            l2.insert(CameraOptionKeys.CAMERA_ID_OPTION, (String) captureOptionKeys.retrieveOption(CameraOptionKeys.CAMERA_ID_OPTION, null));
            // The use case defaults to -1L when the option is absent.
            Long a2 = (Long) captureOptionKeys.retrieveOption(CameraOptionKeys.USE_CASE_OPTION, -1L);
            Objects.requireNonNull(a2);
            l2.insert(CameraOptionKeys.USE_CASE_OPTION, a2);
            captureConfigBuilder.addOptions(l2);
            TypedHolderLibraryCopies c = VideoCaptureBuilder.fromConfig(captureOptionKeys).build();
            captureConfigBuilder.addOptions(c);
            return camera2ConfigBuilder;
        }
        String str = captureOptionKeys.toString();
        // Reports the missing unpacker using the target name, or the options' toString when no
        // name is set, after which the method returns null, so callers must handle a null builder.
        OptionErrors.missing((String) captureOptionKeys.retrieveOption(TargetOptions.TARGET_NAME_OPTION, str), "Implementation is missing option unpacker for ");
        return null;
    }

    public final void addCaptureConfig(CaptureConfigItem captureConfigItem) {
        this.frameTimer.addOptions(captureConfigItem);
    }

    /**
     * A null dynamicRange is reported and the method returns before anything is added, so the
     * surface goes into neither the output list nor the capture config.
     */
    public final void addSurface(Owner owner, DynamicRange dynamicRange, int i) {
        OutputConfigBuilder builder = SurfaceConfigBuilder.builder(owner);
        if (dynamicRange == null) {
            ErrorReporter.report("Null dynamicRange");
            return;
        }
        builder.dynamicRange = dynamicRange;
        builder.mode = i;
        // Each successful call adds one output configuration to callbacks and registers the same
        // owner as a surface on frameTimer.
        this.callbacks.add(builder.build());
        this.frameTimer.addSurface(owner);
    }

    public final CameraConfigSnapshot build() {
        // Copies each list into a new ArrayList, so later calls on this builder do not change the
        // returned snapshot. frameTimer.build produces the capture config.
        return new CameraConfigSnapshot(new ArrayList(this.callbacks), new ArrayList(this.pendingRequests), new ArrayList(this.activeRequests), new ArrayList(this.completedRequests), this.frameTimer.build(), this.sessionConfig, this.inputConfiguration, this.state, this.captureCallback);
    }
}
