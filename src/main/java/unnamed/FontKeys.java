/*
 * Lottie JSON reader option set for the four font field names, matched by position.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class FontKeys {
    public static final Options FONT_KEYS = Options.of("fFamily", "fName", "fStyle", "ascent");
}
