/*
 * Recycler view holder that uses an ImageTextVideoItemWidget as its item view and remembers the
 * feed item bound to it.
 */
package unnamed;

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.ui_feature.business_widget.item.ImageTextVideoItemWidget;

public final class ImageTextVideoViewHolder extends BaseViewHolder2 {

    public static final ImageTextVideoViewHolderCompanion Companion = new ImageTextVideoViewHolderCompanion();

    public final ImageTextVideoItemWidget widget;
    /**
     * Not final and null until assigned, so it can change each time the holder is bound.
     */
    public FeedItemV2UiEntity feedItem;

    public ImageTextVideoViewHolder(ImageTextVideoItemWidget widget) {
        super(widget);
        this.widget = widget;
    }
}
