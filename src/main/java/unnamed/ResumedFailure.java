/*
 * Failure carrying a throwable and a handled flag, plus a volatile int that is accessed through
 * Unsafe at an offset looked up once when the class loads.
 */
package unnamed;

public final class ResumedFailure extends Failure2 {
    public static final long RESUMED_OFFSET;
    private volatile int _resumed$volatile;

    static {
        try {
            RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ResumedFailure.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public ResumedFailure(Throwable th, boolean handled) {
        super(th, handled);
    }

    /**
     * The unchecked generic cast lets any throwable, checked ones included, escape without being
     * declared; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
