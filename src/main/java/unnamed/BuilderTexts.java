package unnamed;

/** Message building around a number. */
public final class BuilderTexts {

    private BuilderTexts() {
    }

    /** Appends value and tail and returns the built text. */
    public static String finish(StringBuilder builder, long value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
