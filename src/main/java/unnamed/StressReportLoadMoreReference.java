/*
 * A three-argument function reference that builds a Pair2 from two Boolean flags and ignores its
 * third argument, a continuation; one shared instance is exposed as a constant.
 */
package unnamed;

public final class StressReportLoadMoreReference extends FunctionReferenceBase implements TernaryInvoker {
    public static final StressReportLoadMoreReference COLLECT_LOAD_MORE_REFERENCE = new StressReportLoadMoreReference(3, Pair2.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public StressReportLoadMoreReference(int arity, Class owner, String signature, int flags) {
        super(arity, owner, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // Arguments that are not Boolean fail the casts with ClassCastException.
        return new Pair2((Boolean) first, (Boolean) second);
    }
}
