/*
 * Base tab view for a navigation bar that keeps a tab's config, its selection state, its badge
 * text and a red-dot flag, and redraws its icon and badge from them. applyConfig stores the
 * config, redraws the icon, works out whether the badge is visible, redraws the badge and then
 * applies any badge colours. setCardSelected and setRedDot each change one flag and redraw only
 * the part that flag affects. Subclasses supply the icon, badge and text views, and a null badge
 * view makes every badge step do nothing. All sizes go through dpToPx, so they scale with screen
 * density.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrera.petpal.core.resource.R;

import unnamed.CardClickListener;
import unnamed.CardTabView;
import unnamed.ContextStateChecks;
import unnamed.ThrowHelpers;
import unnamed.IconResolution;
import com.valrera.petpal.os.widget.naviagtionbar.core.IconPriority;
import unnamed.AppUtils2;
import unnamed.StringUtils;
import kotlin.text.StringsKt;
import unnamed.TabItemCompanion;
import unnamed.UrlIconLoader;

public abstract class BaseTabItemView extends FrameLayout implements CardTabView {
    private static final TabItemCompanion companion = new TabItemCompanion();
    public CardClickListener cardClickListener;
    public String badgeText;
    /**
     * True only when the config asks for a badge and its text is non-blank. It takes precedence
     * over redDot in updateBadge.
     */
    public boolean badgeVisible;
    /**
     * The dot is shown only when no text badge is visible.
     */
    public boolean redDot;

    public abstract TextView getBadgeView();

    public abstract ImageView getIconView();

    public abstract TextView getTextView();

    /**
     * Decides whether updateIcon uses the selected or the unselected icon and tint.
     */
    public boolean selected;
    /**
     * May be null. In that case updateIcon and applyConfig skip all drawing.
     */
    public TabConfig tabConfig;

    public BaseTabItemView(Context context) {
        // Passes 6 as the mask. Bit 2 is set, so the four-argument constructor replaces the
        // attribute set with null.
        this(context, null, 6, 0);
    }

    public BaseTabItemView(Context context, AttributeSet attributeSet) {
        // 4 has bit 2 clear, so the attribute set is kept.
        this(context, attributeSet, 4, 0);
    }

    public BaseTabItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public BaseTabItemView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 of i decides whether attributeSet is dropped. i2 is ignored, and the default style
        // attribute passed on is always 0.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    @Override
    public void setOnCardClickListener(CardClickListener listener) {
        this.cardClickListener = listener;
    }

    @Override
    public void setCardSelected(boolean z) {
        // Redraws the icon and tint for the new state and leaves the badge as it is.
        this.selected = z;
        updateIcon();
    }

    @Override
    public void setRedDot(boolean z) {
        this.redDot = z;
        updateBadge();
    }

    @Override
    public void applyConfig(TabConfig tabConfig) {
        // The icon is redrawn first. Badge state and colours follow only when the config is
        // non-null.
        this.tabConfig = tabConfig;
        updateIcon();
        TabConfig tabConfig2 = this.tabConfig;
        if (tabConfig2 != null) {
            String badgeText = tabConfig2.getBadgeText();
            boolean badgeVisible = tabConfig2.getBadgeVisible();
            this.badgeText = badgeText;
            // Example: a badge flag of true with the text "  " gives false, so updateBadge shows a
            // red dot or nothing instead.
            this.badgeVisible = badgeVisible && badgeText != null && !StringUtils.isBlank(badgeText);
            updateBadge();
            // Colours come after updateBadge because setBadgeBackgroundColor picks its drawable
            // from the badge's current visibility and text.
            Number badgeBackgroundColor = tabConfig2.getBadgeBackgroundColor();
            if (badgeBackgroundColor != null) {
                setBadgeBackgroundColor(badgeBackgroundColor.intValue());
            }
            badgeBackgroundColor = tabConfig2.getBadgeTextColor();
            if (badgeBackgroundColor != null) {
                setBadgeTextColor(badgeBackgroundColor.intValue());
            }
        }
    }

    /**
     * Resolves the icon pair for the current selection. It uses the first non-zero resource among
     * the local id, the default id and the tab's default icon. It then tints the icon with the
     * state's colour, or clears the tint when no colour is set.
     */
    public final void updateIcon() {
        TabConfig tabConfig = this.tabConfig;
        if (tabConfig != null) {
            IconResolution resolveSelectedIcon;
            if (this.selected) {
                resolveSelectedIcon = tabConfig.resolveSelectedIcon();
            } else {
                resolveSelectedIcon = tabConfig.resolveUnselectedIcon();
            }
            Integer localIconResId = resolveSelectedIcon.localIconResId;
            Integer defaultIconResId = resolveSelectedIcon.defaultIconResId;
            // A null or zero id counts as absent. For example, a local id of 0 and a default id of
            // 42 give DEFAULT.
            IconPriority primarySource = localIconResId != null && localIconResId.intValue() != 0 ? IconPriority.LOCAL
                    : defaultIconResId != null && defaultIconResId.intValue() != 0 ? IconPriority.DEFAULT : IconPriority.NONE;
            Number selectedIconColor;
            switch (primarySource.ordinal()) {
                case 0:
                    // Fall back to the local icon, then the default one, then the tab's default icon
                    if (localIconResId == null || localIconResId.intValue() == 0) {
                        if (defaultIconResId == null || defaultIconResId.intValue() == 0) {
                            getIconView().setImageResource(tabConfig.getDefaultIconResId());
                            break;
                        } else {
                            getIconView().setImageResource(defaultIconResId.intValue());
                            break;
                        }
                    } else {
                        getIconView().setImageResource(localIconResId.intValue());
                        break;
                    }
                case 1:
                    getIconView().setImageResource(localIconResId.intValue());
                    break;
                case 2:
                    getIconView().setImageResource(defaultIconResId.intValue());
                    break;
                case 3:
                    getIconView().setImageResource(tabConfig.getDefaultIconResId());
                    break;
                default:
                    ThrowHelpers.throwUnsupportedOperation();
                    return;
            }
            // The tint is applied after the image is set. A null colour therefore also removes a
            // tint left over from the other state.
            if (this.selected) {
                selectedIconColor = tabConfig.getSelectedIconColor();
            } else {
                selectedIconColor = tabConfig.getUnselectedIconColor();
            }
            ImageView iconView = getIconView();
            if (selectedIconColor != null) {
                iconView.setColorFilter(selectedIconColor.intValue());
            } else {
                iconView.clearColorFilter();
            }
        }
    }

    /**
     * A text badge wins over the red dot. A visible, non-blank badgeText shows as text; otherwise
     * redDot shows a dot; otherwise the badge is hidden.
     */
    public final void updateBadge() {
        String str;
        TextView badgeView = getBadgeView();
        if (badgeView != null) {
            str = this.badgeText;
            if (!this.badgeVisible || str == null || StringUtils.isBlank(str)) {
                if (this.redDot) {
                    // At a density of 2.0 this is 16px, used for both width and height.
                    int dpToPx = dpToPx(8.0f);
                    // Clears the text, minimum size and padding left over from a text badge, so
                    // the dot stays exactly square.
                    badgeView.setText("");
                    badgeView.setMinWidth(0);
                    badgeView.setMinHeight(0);
                    badgeView.setPadding(0, 0, 0, 0);
                    ViewGroup.LayoutParams layoutParams = badgeView.getLayoutParams();
                    layoutParams.width = dpToPx;
                    layoutParams.height = dpToPx;
                    badgeView.setLayoutParams(layoutParams);
                    badgeView.setBackground(ContextStateChecks.getDrawable(getContext(), R.drawable.style936_main_tab_red_dot));
                    badgeView.setVisibility(View.VISIBLE);
                    return;
                }
                badgeView.setVisibility(View.GONE);
                return;
            }
            badgeView.setText(str);
            badgeView.setMinWidth(dpToPx(16.0f));
            badgeView.setMinHeight(dpToPx(16.0f));
            // Text gets 4dp of horizontal and 2dp of vertical padding inside a box of at least
            // 16dp.
            int dpToPx2 = dpToPx(4.0f);
            badgeView.setPadding(dpToPx2, dpToPx(2.0f), dpToPx2, dpToPx(2.0f));
            ViewGroup.LayoutParams layoutParams2 = badgeView.getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            badgeView.setLayoutParams(layoutParams2);
            // Numbers above 99 are capped. "120" shows "99+" on the general badge background, "7"
            // shows "7" on the material one, and "new" keeps its text on the general background.
            if (StringsKt.toIntOrNull(str) == null) {
                badgeView.setText(str);
                badgeView.setBackground(ContextStateChecks.getDrawable(getContext(), R.drawable.style123_bg_badge));
            } else {
                int parseInt = Integer.parseInt(str);
                if (parseInt > 99) {
                    badgeView.setText("99+");
                    badgeView.setBackground(ContextStateChecks.getDrawable(getContext(), R.drawable.style123_bg_badge));
                } else {
                    // Reformatting the parsed value normalises the text, so "007" shows as "7".
                    badgeView.setText(String.valueOf(parseInt));
                    badgeView.setBackground(ContextStateChecks.getDrawable(getContext(), R.drawable.style265_bg_badge_material));
                }
            }
            badgeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tints mutated copies of both badge backgrounds, so the shared drawables stay unchanged. It
     * then re-applies whichever copy matches what the badge shows now. A hidden badge gets no
     * background.
     */
    public void setBadgeBackgroundColor(int i) {
        Drawable drawable = ContextStateChecks.getDrawable(getContext(), R.drawable.style265_bg_badge_material);
        drawable = drawable != null ? drawable.mutate() : null;
        if (drawable != null && (drawable instanceof GradientDrawable)) {
            ((GradientDrawable) drawable).setColor(i);
        }
        Drawable drawable2 = ContextStateChecks.getDrawable(getContext(), R.drawable.style123_bg_badge);
        drawable2 = drawable2 != null ? drawable2.mutate() : null;
        if (drawable2 != null && (drawable2 instanceof GradientDrawable)) {
            ((GradientDrawable) drawable2).setColor(i);
        }
        TextView badgeView = getBadgeView();
        if (badgeView != null && badgeView.getVisibility() == View.VISIBLE) {
            // Mirrors updateBadge. The red-dot case is when no text badge is visible and redDot is
            // set, and it keeps the untinted dot drawable.
            if (this.badgeVisible || !this.redDot) {
                String obj = badgeView.getText().toString();
                // Same split as updateBadge. Non-numeric text, including a shown "99+", which does
                // not parse, gets the tinted general background. Numbers up to 99 get the tinted
                // material one.
                if (StringsKt.toIntOrNull(obj) == null) {
                    badgeView.setBackground(drawable2);
                } else if (Integer.parseInt(obj) > 99) {
                    badgeView.setBackground(drawable2);
                } else {
                    badgeView.setBackground(drawable);
                }
            } else {
                badgeView.setBackground(ContextStateChecks.getDrawable(getContext(), R.drawable.style936_main_tab_red_dot));
            }
        }
    }

    public void setBadgeTextColor(int i) {
        TextView badgeView = getBadgeView();
        if (badgeView != null) {
            badgeView.setTextColor(i);
        }
    }

    public final CardClickListener getCardClickListener() {
        return this.cardClickListener;
    }

    public final void setCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public final TabConfig getTabConfig() {
        return this.tabConfig;
    }

    /**
     * Stores the config without redrawing, whereas applyConfig both stores and redraws.
     */
    public final void setTabConfig(TabConfig tabConfig) {
        this.tabConfig = tabConfig;
    }

    public final void setTabSelected(boolean z) {
        // Unlike setCardSelected, this only stores the flag. The icon keeps its old state until
        // updateIcon runs.
        this.selected = z;
    }

    public final UrlIconLoader getUrlIconLoader() {
        return null;
    }

    public final void setUrlIconLoader(UrlIconLoader urlIconLoader) {
    }

    /**
     * Rounds to whole pixels; for example, 16dp at density 1.5 gives 24px.
     */
    public final int dpToPx(float f) {
        return AppUtils2.roundToInt(f * getResources().getDisplayMetrics().density);
    }
}
