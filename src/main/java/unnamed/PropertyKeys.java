package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

/**
 * Lottie JSON key options; a reader selects nm, c, o, tr and hd by their index, 0 to 4.
 */
public abstract class PropertyKeys
{
    public static final Options KEYS = Options.of("nm", "c", "o", "tr", "hd");
}
