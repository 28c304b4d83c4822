package unnamed;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 4 of ResultConverter, moved here as they were: a CameraX function returning the shared default
 * ConfigHolder (CameraX's config copy), and okio's resource file system entry filter. Nothing of the app builds
 * these kinds, so this file stays out of the build.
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
            case 4:
                ZipEntry it2 = (ZipEntry) obj;
                return ResourceFileSystem.b(it2);
            default:
                return null;
        }
    }
}
