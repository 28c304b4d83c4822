/*
 * Declares a single method through which an implementer hands out its CameraX configuration.
 */
package unnamed;

import androidx.camera.core.CameraXConfig;

public interface CameraXConfigProvider {
   CameraXConfig getCameraXConfig();
}
