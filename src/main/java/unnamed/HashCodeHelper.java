package unnamed;

/** One step of a data-class hashCode: the field's hash added to the running value, then multiplied by the factor. */
public final class HashCodeHelper {
    private HashCodeHelper() {
    }

    public static int combine(int seed, int factor, boolean value) {
        return (seed + Boolean.hashCode(value)) * factor;
    }
}
