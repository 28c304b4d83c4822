/*
 * CollectionBase subtype marked RandomAccess, so callers that check for the marker may use
 * index-based access paths.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends CollectionBase implements RandomAccess {
}
