package unnamed;

/**
 * Kind 12 of ThrowingResultMapper.apply, moved here as it was: a CameraX function returning the shared default
 * ConfigHolder (CameraX's config copy, with ZslCaptureRequestUpdater). Nothing of the app builds kind 12, so this file
 * stays out of the build.
 */
final class ThrowingResultMapperLibraryCopies {
    public final int kind;

    ThrowingResultMapperLibraryCopies(int kind) {
        this.kind = kind;
    }

    public Object apply(Object obj) {
        switch (this.kind) {
            case 12:
                return ConfigHolder.defaultInstance;
            default:
                return null;
        }
    }
}
