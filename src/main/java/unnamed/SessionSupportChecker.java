package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

/**
 * kind 0 combines several checkers. kind 1 asks a camera's device setup directly.
 */
public final class SessionSupportChecker {
    public final int kind;
    public final Object target;

    public SessionSupportChecker(ArrayList components) {
        kind = 0;
        target = components;
    }

    public SessionSupportChecker(CameraManager manager, String str) throws CameraAccessException {
        kind = 1;
        // Fetches a per-camera setup once, so later checks reuse it.
        target = manager.getCameraDeviceSetup(str);
    }

    public final SessionSupport checkSessionSupport(SessionConfiguration configuration) throws CameraAccessException {
        SessionSupport result;
        switch (kind) {
            case 0:
                ArrayList checkers = (ArrayList) this.target;
                int size = checkers.size();
                int i = 0;
                while (i < size) {
                    Object checker = checkers.get(i);
                    i++;
                    result = ((SessionSupportChecker) checker).checkSessionSupport(configuration);
                    // The first checker with a non-zero status wins. If every checker returns 0,
                    // or there are none, the result is status 0.
                    if (result.status != 0) {
                        return result;
                    }
                }
                return new SessionSupport(0, 0);
            default:
                int res;
                // Status 1 means the configuration is supported; 2 means it is not.
                res = ((CameraDevice.CameraDeviceSetup) this.target).isSessionConfigurationSupported(configuration) ? 1 : 2;
                String property = System.getProperty("ro.build.date.utc");
                if (property != null) {
                    try {
                        Long.parseLong(property);
                    } catch (NumberFormatException unused) {
                    }
                }
                return new SessionSupport(res, 0);
        }
    }
}
