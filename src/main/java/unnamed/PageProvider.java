package unnamed;

import kotlin.sequences.Sequence;

/**
 * Adds two int-keyed lookups, each returning another Sequence.
 */
public interface PageProvider extends Sequence {
    Sequence forIndex(int i);

    Sequence forPosition(int i);
}
