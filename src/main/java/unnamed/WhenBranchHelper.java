package unnamed;

/** Reports a when expression that matched none of its branches. */
public final class WhenBranchHelper {

    private WhenBranchHelper() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
