package unnamed;

/**
 * Stateless, so one shared instance serves every caller. invoke always returns null.
 */
public final class NullSupplier implements kq1 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
