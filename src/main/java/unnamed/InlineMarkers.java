package unnamed;

/** Marks where a reified inline call was made; nothing happens at run time. */
public final class InlineMarkers {

    private InlineMarkers() {
    }

    public static void reifiedOperation() {
    }
}
