package unnamed;

/**
 * Implementers supply the CameraXConfig through this single getter.
 */
public interface CameraXConfigProvider {
   CameraXConfig getCameraXConfig();
}
