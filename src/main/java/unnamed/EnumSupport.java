package unnamed;

/** Switch positions of int-coded states, as CameraCaptureInfo's flash switch reads them. */
public final class EnumSupport {

    private EnumSupport() {
    }

    /**
     * Flash states 2 (none), 3 (ready) and 4 (fired) give 1, 2 and 3; any other value gives 0,
     * which the caller's default branch logs as unknown.
     */
    public static int ordinalOf(int flashState) {
        return flashState >= 2 && flashState <= 4 ? flashState - 1 : 0;
    }
}
