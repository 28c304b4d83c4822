/*
 * Pairs a scan entry with extra data; its text form is the entry's name.
 */
package unnamed;

public final class TitledItem {
    public ScanEntry item;
    public ItemExtra extra;

    @Override
    public final String toString() {
        return item.name;
    }
}
