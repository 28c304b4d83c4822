package unnamed;

/** Letter header row of the breed list, e.g. "A" or "#". */
public final class BreedHeaderItem extends BreedListItem {
    public final String title;

    public BreedHeaderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BreedHeaderItem && title.equals(((BreedHeaderItem) obj).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public String toString() {
        return "BreedHeaderItem(title=" + title + ")";
    }
}
