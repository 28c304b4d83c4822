package unnamed;

/**
 * Adds two int-keyed lookups, each returning another ElementSequence.
 */
public interface PageProvider extends ElementSequence {
    ElementSequence forIndex(int i);

    ElementSequence forPosition(int i);
}
