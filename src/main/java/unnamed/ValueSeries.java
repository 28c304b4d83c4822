/*
 * Float value series with endpoints, emptiness, a Keyframe iterator and threshold checks.
 */
package unnamed;

public interface ValueSeries {
    float first();
    float last();
    boolean isEmpty();

    Keyframe iterator();

    boolean containsBelow(float v);
    boolean containsAbove(float v);
}
