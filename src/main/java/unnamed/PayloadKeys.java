/*
 * Precomputed JSON name options: matching a name yields its position in this list, from 0 to 4.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class PayloadKeys {

    public static final Options KEYS = Options.of("nm", "p", "s", "r", "hd");
}
