/*
 * A toggle icon for the follow relation with another user. The selected state tracks whether that
 * user is followed. The fans flag picks which pair of icons the two states use: the double-follow
 * and back-follow icons when fans is true, and the followed and follow icons otherwise. Both
 * setters act only when their value actually changes.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

import kotlin.Pair;

public final class FollowUserButton extends ToggleIconView {
    public final int followIcon;
    public final int followedIcon;
    public final int backFollowIcon;
    public final int doubleFollowIcon;
    public boolean followed;
    public boolean fans;

    public FollowUserButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.followIcon = R.drawable.style89_ic_follow;
        this.followedIcon = R.drawable.style90_ic_followed;
        this.backFollowIcon = R.drawable.style72_ic_back_follow;
        this.doubleFollowIcon = R.drawable.style92_ic_double_follow;
        // Runs after the icon fields are set; fans is still false, so the first pair is
        // followed/follow.
        updateIcons();
    }

    public final void updateIcons() {
        if (this.fans) {
            setSelectedIcon(this.doubleFollowIcon);
            setUnselectedIcon(this.backFollowIcon);
        } else {
            setSelectedIcon(this.followedIcon);
            setUnselectedIcon(this.followIcon);
        }
    }

    public final void setFans(boolean fansValue) {
        // Repeating the current value does nothing, so the icons are not reset needlessly.
        if (this.fans != fansValue) {
            this.fans = fansValue;
            updateIcons();
        }
    }

    public final void setFollowed(boolean value) {
        if (this.followed != value) {
            this.followed = value;
            // The selection is kept in step with followed, so the icon switches between the
            // selected and unselected icon of the current pair.
            setSelectedWithNotify(value, false);
            updateIcons();
        }
    }

    public final void setRelation(Pair value) {
        // First is followed and second is fans; unboxing throws NullPointerException if either is
        // null. Example: a pair of true and true selects the button and shows the double-follow
        // icon.
        setFollowed((Boolean) value.getFirst());
        setFans((Boolean) value.getSecond());
    }

    public FollowUserButton(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of flags replaces the attribute set with null.
    public FollowUserButton(Context context, AttributeSet attrs, int flags, int marker) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public FollowUserButton(Context context) {
        this(context, null, 6, 0);
    }
}
