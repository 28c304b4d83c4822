/*
 * Lottie JSON name options for the keys nm, hd and it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class KeyConstants {
    public static final Options KEY_NAMES = Options.of("nm", "hd", "it");
}
