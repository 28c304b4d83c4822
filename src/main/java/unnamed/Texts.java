package unnamed;

/** Text joining. */
public final class Texts {

    private Texts() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
