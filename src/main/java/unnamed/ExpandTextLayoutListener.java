/*
 * Caps the height of an expandable text's scroll container on every global layout pass. Each pass
 * reads the measured height of the host widget from the item's binding. Above the stored pixel
 * limit, the scroll view is pinned to that limit; otherwise it is set back to wrap its content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoItemBinding;
import com.valrera.petpal.ui_feature.business_widget.item.BaseDouyinItemWidget;

public final class ExpandTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseDouyinItemWidget this$0;
    public final int $maxHeightPx;

    public ExpandTextLayoutListener(BaseDouyinItemWidget widget, int maxHeightPx) {
        this.this$0 = widget;
        this.$maxHeightPx = maxHeightPx;
    }

    @Override
    public final void onGlobalLayout() {
        WidgetVideoItemBinding b = this.this$0.getBinding();
        View host = b.videoExpandTextWidget;

        View content = b.nestedScrollViewExpandText;

        int height = host.getHeight();
        ViewGroup.LayoutParams srcLayoutParams = content.getLayoutParams();

        // A height of zero means the host has not been measured yet, so nothing changes. With a
        // limit of 300, a host of 450 pins the content to 300 and a host of 200 sets it to wrap
        // content.
        if (height > 0) {
            if (height > this.$maxHeightPx) {
                int maxHeight = this.$maxHeightPx;
                // Layout params are reassigned only when the height actually differs, because
                // setLayoutParams requests another layout, which fires this listener again.
                if (srcLayoutParams.height != maxHeight) {
                    srcLayoutParams.height = maxHeight;
                    content.setLayoutParams(srcLayoutParams);
                }
            } else {
                if (srcLayoutParams.height != -2) {
                    srcLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    content.setLayoutParams(srcLayoutParams);
                }
            }
        }
    }
}
