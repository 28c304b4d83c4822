package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

/**
 * A List that also carries the MutableListMarker marker interface.
 */
public interface ExtendedList<T> extends List<T>, KMutableList {
}
