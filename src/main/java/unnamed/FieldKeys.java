/*
 * Key names that Lottie's JsonReader matches by their position in this list.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class FieldKeys {
   public static final Options keys = Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
