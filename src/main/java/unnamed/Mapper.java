/*
 * Contract for turning one RectScorer into another RectScorer.
 */
package unnamed;

public interface Mapper {
    RectScorer transform(RectScorer rectScorer);
}
