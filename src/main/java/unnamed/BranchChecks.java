package unnamed;

/** Reports a when expression that matched none of its branches. */
public final class BranchChecks {

    private BranchChecks() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
