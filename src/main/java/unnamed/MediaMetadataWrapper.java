/*
 * Reads values from an android.media.Metadata object held as a plain Object, calling its
 * getBoolean and has methods through reflection. Any failure to find the class or method, or to
 * invoke it, is logged with the key and turned into false, so callers cannot tell a failed lookup
 * from a false value.
 */
package unnamed;

public final class MediaMetadataWrapper {

    public static final MetadataCompanion Companion = new MetadataCompanion();
    public final Object metadata;

    public MediaMetadataWrapper(Object obj) {
        this.metadata = obj;
    }

    public final boolean getBooleanMetadata(int i) {
        Object obj = this.metadata;
        try {
            Object invoke = Class.forName("android.media.Metadata")
                    .getMethod("getBoolean", Integer.TYPE).invoke(obj, Integer.valueOf(i));
            // A null result would throw on unboxing and also fall into the catch, giving false.
            return ((Boolean) invoke).booleanValue();
        } catch (Exception e) {
            PplogHelper.warnWithThrowable("Metadata", "Unable to get boolean metadata key: " + i, e);
            return false;
        }
    }

    public final boolean hasMetadataKey(int i) {
        Object obj = this.metadata;
        try {
            Object invoke = Class.forName("android.media.Metadata")
                    .getMethod("has", Integer.TYPE).invoke(obj, Integer.valueOf(i));
            return ((Boolean) invoke).booleanValue();
        } catch (Exception e) {
            PplogHelper.warnWithThrowable("Metadata", "Unable to check metadata key: " + i, e);
            return false;
        }
    }
}
