package unnamed;

public final class CompanionHolder2 {

    /**
     * Single shared companion, created when this class is initialized.
     */
    public static final HolderCompanion Companion = new HolderCompanion();
}
