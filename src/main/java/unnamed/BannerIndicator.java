/*
 * Indicator contract that also takes BubbleStyle options and is told when its data changes.
 */
package unnamed;

public interface BannerIndicator extends IndicatorBase {
    void notifyDataChanged();

    void setIndicatorOptions(BubbleStyle bubbleStyle);
}
