/*
 * Declares typed option keys that a CameraX camera configuration can carry, each pairing a string
 * id with the class its value must have. Values are read through ConfigDelegate.get.
 * checkSessionProcessor returns normally only when no session processor value is present.
 */
package unnamed;

import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public interface CameraXConfigOptions extends ConfigDelegate {
    public static final CaptureOption useCaseConfigFactoryOption = new CaptureOption("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class, null);
    public static final CaptureOption useCaseCombinationRequiredOption = new CaptureOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    public static final CaptureOption captureProcessProgressSupportedOption = new CaptureOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);
    public static final CaptureOption sessionProcessorOption = new CaptureOption("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
    public static final CaptureOption postviewSupportedOption = new CaptureOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);

    /**
     * Returns when no session processor is set; any other value reaches
     * ThrowHelpers.throwClassCast.
     */
    default void checkSessionProcessor() {
        // Because the default passed is null, an absent option and an option stored as null both
        // take the early return. Only a non-null processor reaches the throw helper.
        if (get(sessionProcessorOption, null) == null) {
            return;
        }
        ThrowHelpers.throwClassCast();
    }
}
