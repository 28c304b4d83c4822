/*
 * Declares two shared capture options, keyed by camerax target name and target class and typed
 * String and Class.
 */
package unnamed;

public interface TargetOptions extends ConfigDelegate {
    public static final CaptureOption TARGET_NAME_OPTION = new CaptureOption("camerax.core.target.name", String.class, null);
    public static final CaptureOption TARGET_CLASS_OPTION = new CaptureOption("camerax.core.target.class", Class.class, null);
}
