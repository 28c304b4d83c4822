/*
 * Lottie JSON reader options for the keys nm, ind, ks and hd.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class SectionKeys {
    public static final Options keys = Options.of("nm", "ind", "ks", "hd");
}
