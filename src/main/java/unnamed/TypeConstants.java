/*
 * Prebuilt Lottie JsonReader option set for matching the three keys "nm", "mm" and "hd" by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class TypeConstants {
    public static final Options supportedTypes = Options.of("nm", "mm", "hd");
}
