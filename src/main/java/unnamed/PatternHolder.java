/*
 * Lottie JSON key-name option sets, kept as shared constants for matching keys while reading.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

/**
 * Key name sets used when reading properties.
 */
public abstract class PatternHolder {

    /**
     * Order matters: selecting a name returns its position, so "s" is 0 and "a" is 1 here.
     */
    public static final Options SHORT_PATTERN  =
            Options.of("s","a");
    public static final Options LONG_PATTERN   =
            Options.of("s","e","o","r");
    public static final Options TYPE_PATTERN   =
            Options.of("fc","sc","sw","t","o");

}
