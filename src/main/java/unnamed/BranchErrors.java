package unnamed;

/** Reports a when expression that matched none of its branches. */
public final class BranchErrors {

    private BranchErrors() {
    }

    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
