package unnamed;

/** The popular breeds section at the top of the breed list; there is one. */
public final class PopularSectionItem extends BreedListItem {
    public static final PopularSectionItem INSTANCE = new PopularSectionItem();

    private PopularSectionItem() {
    }

    @Override
    public String toString() {
        return "PopularSectionItem";
    }
}
