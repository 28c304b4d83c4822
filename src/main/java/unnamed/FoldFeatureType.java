/*
 * Two named fold-feature type constants, FOLD and HINGE, each carrying the label that toString
 * returns.
 */
package unnamed;

public final class FoldFeatureType {
    public static final FoldFeatureCompanion Companion = new FoldFeatureCompanion();
    public static final FoldFeatureType FOLD = new FoldFeatureType("FOLD");
    public static final FoldFeatureType HINGE = new FoldFeatureType("HINGE");
    public final String label;

    /**
     * The class does not override equals, so two instances with the same label are still distinct
     * objects.
     */
    public FoldFeatureType(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
