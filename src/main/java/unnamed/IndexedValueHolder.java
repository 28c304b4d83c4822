/*
 * Concrete indexed value built only from its index through the base class.
 */
package unnamed;

public final class IndexedValueHolder extends IndexedValueBase implements IndexedValueSource {
    public IndexedValueHolder(int index) {
        super(index);
    }
}
