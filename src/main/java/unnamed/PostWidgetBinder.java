/*
 * A feed view holder around a PostWidget. On creation it calls launchLastPostBottomInset with the
 * view model and the widget.
 */
package unnamed;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.business_widget.widget.PostWidget;

public final class PostWidgetBinder extends FeedViewHolder {

    public final PostWidget widget;

    public PostWidgetBinder(PostWidget widget, SystemStateViewModel viewModel) {
        super(widget);
        this.widget = widget;
        LastPostBottomInsetKt.launchLastPostBottomInset(viewModel, widget);
    }
}
