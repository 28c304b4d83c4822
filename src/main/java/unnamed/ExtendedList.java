package unnamed;

import java.util.List;

/**
 * A List that also carries the MutableListMarker marker interface.
 */
public interface ExtendedList<T> extends List<T>, MutableListMarker {
}
