/*
 * Marks a Java List as a Kotlin read-only mapped collection type.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedList<T> extends List<T>, KMappedMarker {
}
