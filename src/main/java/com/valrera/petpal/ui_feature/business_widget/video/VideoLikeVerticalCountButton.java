/*
 * A like button that pairs a two-state icon with a count label. The count and liked fields hold
 * the state, and refresh copies both into the views. setCount and updateLiked change the fields
 * first and then call refresh. updateLiked can also move the count by one to follow a like or an
 * unlike.
 */
package com.valrera.petpal.ui_feature.business_widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.NumberFastFunc;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoLikeVerticalCountButtonBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

public final class VideoLikeVerticalCountButton extends LinearLayout {
    public final WidgetVideoLikeVerticalCountButtonBinding binding;

    /** 点赞数量 */
    public int count;

    /** 是否点赞 */
    public boolean liked;

    public VideoLikeVerticalCountButton(Context context) {
        this(context, null, 6, 0);
    }

    public VideoLikeVerticalCountButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public VideoLikeVerticalCountButton(Context context, AttributeSet attributeSet, int i, int i3) {
        this(context, (i & 2) != 0 ? null :  attributeSet, 0);
    }

    public VideoLikeVerticalCountButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        WidgetVideoLikeVerticalCountButtonBinding root = WidgetVideoLikeVerticalCountButtonBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = root;
        ToggleIconView toggleIconView = this.binding.likeIcon;
        // Icons for both states are set, and setToggleEnabled(false) is called; refresh sets the
        // icon's selected state from liked.
        toggleIconView.setUnselectedIcon(R.drawable.style79_ic_video_like_normal);
        toggleIconView.setSelectedIcon(R.drawable.style80_ic_video_like_selected);
        toggleIconView.setToggleEnabled(false);
        this.binding.countText.setShadowLayer(3.0f, 0.0f, 0.0f, 1711276032);
        // The view starts with count 0 and liked false, so the label shows 点赞 and the icon shows
        // its unselected state.
        setCount(0);
        updateLiked(false, false);
    }

    public final void refresh() {
        WidgetVideoLikeVerticalCountButtonBinding widgetVideoLikeVerticalCountButtonBinding = this.binding;
        TextView textView = widgetVideoLikeVerticalCountButtonBinding.countText;
        int i = this.count;
        // A count of zero shows the word 点赞 instead of a number.
        textView.setText(i == 0 ? "点赞" : NumberFastFunc.INSTANCE.formatCount(i));
        ToggleIconView likeIcon = widgetVideoLikeVerticalCountButtonBinding.likeIcon;
        likeIcon.setSelectedWithNotify(this.liked, false);
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int i) {
        // Negative values are stored as 0.
        if (i < 0) {
            i = 0;
        }
        this.count = i;
        refresh();
    }

    public final void updateLiked(boolean z, boolean z3) {
        this.liked = z;
        // With z3 true, the count moves by one in the direction of z, whatever liked was before.
        // From 10, updateLiked(true, true) gives 11, and a second identical call gives 12. From 0,
        // updateLiked(false, true) stays at 0. With z3 false, only liked changes.
        if (z3) {
            int i = this.count;
            if (z) {
                i++;
            } else {
                i--;
                if (i < 0) {
                    i = 0;
                }
            }
            this.count = i;
        }
        refresh();
    }
}
