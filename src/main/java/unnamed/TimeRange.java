/*
 * Declares two long bounds, a start and an end, for implementers to provide.
 */
package unnamed;

public interface TimeRange {
    long getStartMillis();

    long getEndMillis();
}
