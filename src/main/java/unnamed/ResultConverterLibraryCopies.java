package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 of ResultConverter, moved here as it was: a CameraX function returning the shared default ConfigHolder
 * (CameraX's config copy). Nothing of the app builds kind 0, so this file stays out of the build.
 */
final class ResultConverterLibraryCopies implements Function1 {
    public final int kind;

    ResultConverterLibraryCopies(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument is ignored, and the same shared default instance is always
                // returned.
                Void it = (Void) obj;
                return ConfigHolder.defaultInstance;
            default:
                return null;
        }
    }
}
