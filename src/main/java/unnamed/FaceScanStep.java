/*
 * Three enum constants, whose ordinal() and values() follow the declared order.
 */
package unnamed;

public enum FaceScanStep {
    FACE_GUIDE,
    NOSE_FOCUS,
    SCANNING
}
