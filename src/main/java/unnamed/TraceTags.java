package unnamed;

/** Trace section names. */
public final class TraceTags {

    private TraceTags() {
    }

    /** The name cut to the 127 characters a trace section allows. */
    public static String truncate(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
