/*
 * Builds a table indexed by EMMessage.Type ordinal that gives seven known types the case numbers 1
 * to 7; for example, cases[IMAGE.ordinal()] is 2. Any type not listed keeps 0.
 */
package unnamed;

import com.hyphenate.chat.EMMessage;

/**
 * Maps {@link EMMessage.Type} ordinals to the case indices used by switch statements.
 */
public abstract class MessageTypeOrdinalMap {

    public static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$Type;

    static {
        int[] cases = new int[EMMessage.Type.values().length];
        // Each store has its own try, so a constant missing from the runtime EMMessage.Type leaves
        // only its own slot at 0 instead of failing class initialisation.
        try {
            cases[EMMessage.Type.TXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[EMMessage.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[EMMessage.Type.VOICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[EMMessage.Type.VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[EMMessage.Type.FILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[EMMessage.Type.LOCATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[EMMessage.Type.CUSTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hyphenate$chat$EMMessage$Type = cases;
    }
}
