package unnamed;

public final class UserInfoSetter {
    /**
     * Stores the name between dashes, e.g. "-Ann-". When ck4.V accepts the text, "-unUser-" is
     * stored instead.
     */
    public static void setUserName(String name) {
        String tagged;
        CharSequence trim = ck4.t0(name);
        String trimmed = trim.toString();
        if (!ck4.V(trimmed)) {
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
        CharSequence trim = ck4.t0(name.replace("\r", " ").replace("\n", " "));
        String trimmed = trim.toString();
        if (!ck4.V(trimmed)) {
            tagged = "-" + trimmed + "-";
        } else {
            tagged = "-unUserNickname-";
        }
        ChannelConfig.userNickname = tagged;
    }
}
