/*
 * Abstract IndexedBase that adds the RandomAccess marker and declares nothing else.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIndexedList extends IndexedBase implements RandomAccess {}
