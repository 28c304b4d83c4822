package unnamed;

/** Message building around a number. */
public final class BuilderAppends {

    private BuilderAppends() {
    }

    /** Appends before + value + after to the builder. */
    public static StringBuilder appendLong(StringBuilder builder, long value, String before, String after) {
        return builder.append(before).append(value).append(after);
    }
}
