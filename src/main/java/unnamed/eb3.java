package unnamed;

/** i joins the three parts into one text. */
public final class eb3 {

    private eb3() {
    }

    public static String i(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
