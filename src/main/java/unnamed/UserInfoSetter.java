package unnamed;

import kotlin.text.StringsKt;

public final class UserInfoSetter {
    /**
     * Stores the name between dashes, e.g. "-Ann-". When StringsKt.isBlank accepts the text, "-unUser-" is
     * stored instead.
     */
    public static void setUserName(String name) {
        String tagged;
        CharSequence trim = StringsKt.trim(name);
        String trimmed = trim.toString();
        if (!StringsKt.isBlank(trimmed)) {
            tagged = "-" + trimmed + "-";
        } else {
            tagged = "-unUser-";
        }
        ChannelConfig.userName = tagged;
    }

    /**
     * Same rule as setUserName, with "-unUserNickname-" as the fallback.
     */
    public static void setUserNickname(String name) {
        String tagged;
        // line breaks are flattened to spaces before trimming
        CharSequence trim = StringsKt.trim(name.replace("\r", " ").replace("\n", " "));
        String trimmed = trim.toString();
        if (!StringsKt.isBlank(trimmed)) {
            tagged = "-" + trimmed + "-";
        } else {
            tagged = "-unUserNickname-";
        }
        ChannelConfig.userNickname = tagged;
    }
}
