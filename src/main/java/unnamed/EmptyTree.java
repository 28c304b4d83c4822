/*
 * A stateless singleton that is both an empty sequence and a page provider. Every lookup, by
 * position or by index, returns that same empty sequence, so iterating any result yields nothing.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

public final class EmptyTree implements Sequence, PageProvider {
    public static final EmptyTree INSTANCE = new EmptyTree();

    @Override
    public final Sequence forPosition(int i) {
        return INSTANCE;
    }

    @Override
    public final Sequence forIndex(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
