/*
 * A read-only sex indicator for pets: selected means female and uses the women drawable, while
 * unselected means male and uses the man drawable. The constructor disables toggling, so only
 * setSex changes the state; getSex reads it back as a boolean and getSexText as 母 or 公.
 */
package com.valrera.petpal.ui_feature.business_widget.image;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

/**
 * 宠物性别控件，不可切换。
 */
public final class PetSexImage extends ToggleIconView {

    public PetSexImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSelectedIcon(R.drawable.style266_ic_sex_women_alt);
        setUnselectedIcon(R.drawable.style248_ic_sex_man_alt);
        setSelectedWithNotify(false, false);
        setToggleEnabled(false);
    }

    public final String getSexText() {
        return getSelected() ? "母" : "公";
    }

    public final boolean getSex() {
        return getSelected();
    }

    public final void setSex(boolean isFemale) {
        setSelectedWithNotify(isFemale, false);
    }

    public PetSexImage(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 带默认参数掩码的构造器
    public PetSexImage(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        // Passing 6 from the one-argument constructor sets bit 2, so attrs is replaced by null;
        // passing 4 leaves it intact.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public PetSexImage(Context context) {
        this(context, null, 6, 0);
    }
}
