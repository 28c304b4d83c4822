/*
 * A read-only sex indicator for users, shaped like the pet version but with user drawables and the
 * labels 女 and 男. It starts unselected (male) and has toggling disabled, so what it shows follows
 * setSex only.
 */
package com.valrera.petpal.ui_feature.business_widget.image;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

/**
 * 用户性别控件，不可切换。
 */
public final class UserSexImage extends ToggleIconView {

    public UserSexImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSelectedIcon(R.drawable.style15_user_sex_women);
        setUnselectedIcon(R.drawable.style16_user_sex_man);
        setSelectedWithNotify(false, false);
        setToggleEnabled(false);
    }

    /**
     * The text is derived from the selected state on each call; for example, after setSex(true) it
     * returns 女.
     */
    public final String getSexText() {
        return getSelected() ? "女" : "男";
    }

    public final void setSex(boolean isFemale) {
        setSelectedWithNotify(isFemale, false);
    }

    public UserSexImage(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 带默认参数掩码的构造器
    public UserSexImage(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public UserSexImage(Context context) {
        this(context, null, 6, 0);
    }
}
