/*
 * Abstract tab cell that draws a tab's icon, icon tint and badge from a TabConfig, while
 * subclasses supply the icon, badge and text views. setCardConfig stores the config and URL
 * loader, then redraws the icon and the badge. setCardSelected changes the selection flag and
 * redraws only the icon. An icon resolves by its priority type: a URL icon goes through the
 * IUrlIconLoader and falls back to local, default and then the config's default resource. The
 * badge text picks a capsule or material background, and colors are applied after the text so they
 * land on the chosen background.
 */
package com.valrera.petpal.os.widget.naviagtionbar.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class BaseTabItemView extends FrameLayout implements ITabItem {
    /**
     * Read by updateAppearance to choose the selected or the unselected icon and color.
     */
    private boolean isTabSelected;
    /**
     * Null until a config is set; while null, updateAppearance, updateBadge and handleClick do
     * nothing.
     */
    private TabConfig tabConfig;
    /**
     * Called by handleClick with the config's position.
     */
    private Function1 cardClickListener;
    private IUrlIconLoader urlIconLoader;

    public abstract ImageView getIconView();

    /**
     * May return null; the badge methods then leave the view alone.
     */
    public abstract TextView getBadgeView();

    public abstract TextView getTextView();

    public BaseTabItemView(Context context) {
        this(context, null, 0);
    }

    public BaseTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCardClickListener(Function1<? super Integer, kotlin.Unit> listener) {
        this.cardClickListener = listener;
    }

    @Override
    public void setCardConfig(TabConfig config, IUrlIconLoader urlIconLoader) {
        this.tabConfig = config;
        this.urlIconLoader = urlIconLoader;
        // Both redraws read the fields assigned just above, so those assignments must come first.
        updateAppearance();
        updateBadge();
    }

    public final void updateAppearance() {
        TabConfig config = tabConfig;
        if (config != null) {
            TabIcon tabIcon;
            if (isTabSelected) {
                tabIcon = config.resolveSelectedIcon();
            } else {
                tabIcon = config.resolveUnselectedIcon();
            }
            // Selection decides which TabIcon is resolved before it is drawn.
            setCardIcon(tabIcon, config);
            Integer iconColor;
            if (isTabSelected) {
                iconColor = config.getSelectedIconColor();
            } else {
                iconColor = config.getUnselectedIconColor();
            }
            // A null color for the current state clears any earlier tint.
            updateIconColor(iconColor);
        }
    }

    public final void setCardIcon(TabIcon tabIcon, TabConfig config) {
        int iconRes;
        switch (tabIcon.getPriorityType()) {
            case URL:
                loadUrlIcon(tabIcon, config);
                break;
            case LOCAL:
                iconRes = tabIcon.getLocalResId();
                getIconView().setImageResource(iconRes);
                break;
            case DEFAULT:
                iconRes = tabIcon.getDefaultResId();
                getIconView().setImageResource(iconRes);
                break;
            default:
                // Any other priority type uses the config's default icon without checking the
                // TabIcon's own resources.
                getIconView().setImageResource(config.getDefaultIconResId());
        }
    }

    public final void loadUrlIcon(TabIcon tabIcon, TabConfig config) {
        if (urlIconLoader != null) {
            // requireNonNull throws NullPointerException when a URL-priority icon has no URL and a
            // loader is set.
            urlIconLoader.loadUrlIcon(Objects.requireNonNull(tabIcon.getUrl()), (drawable) -> {
                this.getIconView().setImageDrawable((Drawable) drawable);
                return Unit.INSTANCE;
            }, () -> {
                // 加载失败时依次回退到本地资源、默认资源、配置的默认图标
                if (tabIcon.hasLocalResource()) {
                    this.getIconView().setImageResource(tabIcon.getLocalResId());
                } else {
                    if (tabIcon.hasDefaultResource()) {
                        this.getIconView().setImageResource(tabIcon.getDefaultResId());
                    } else {
                        this.getIconView().setImageResource(config.getDefaultIconResId());
                    }
                }
                return Unit.INSTANCE;
            });
        } else {
            // Without a loader, URL icons use the same fallback order as a failed load.
            if (tabIcon.hasLocalResource()) {
                getIconView().setImageResource(tabIcon.getLocalResId());
            } else if (tabIcon.hasDefaultResource()) {
                getIconView().setImageResource(tabIcon.getDefaultResId());
            } else {
                getIconView().setImageResource(config.getDefaultIconResId());
            }
        }
    }

    public void updateIconColor(Integer colorsStateList) {
        ImageView imageView = getIconView();
        if (colorsStateList != null) {
            // setColorFilter(int) tints with PorterDuff SRC_ATOP, so the icon keeps its shape and
            // takes the color.
            imageView.setColorFilter(colorsStateList);
        } else {
            imageView.clearColorFilter();
        }
    }

    @Override
    public void setCardSelected(boolean selected) {
        // Redraws only the icon; the badge is left as it was.
        isTabSelected = selected;
        updateAppearance();
    }

    /**
     * Only stores the config; unlike setCardConfig it does not redraw, so call updateAppearance
     * and updateBadge afterwards.
     */
    public final void setTabConfig(TabConfig tabConfig) {
        this.tabConfig = tabConfig;
    }

    public final TabConfig getTabConfig() {
        return tabConfig;
    }

    public final boolean isTabSelected() {
        return isTabSelected;
    }

    public final void setTabSelected(boolean isTabSelected) {
        // Only stores the flag; call updateAppearance to show the change.
        this.isTabSelected = isTabSelected;
    }

    public final Function1 getCardClickListener() {
        return cardClickListener;
    }

    public final void setCardClickListener(Function1 cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public final IUrlIconLoader getUrlIconLoader() {
        return urlIconLoader;
    }

    public final void setUrlIconLoader(IUrlIconLoader urlIconLoader) {
        this.urlIconLoader = urlIconLoader;
    }

    public final void handleClick() {
        TabConfig tab = tabConfig;
        if (tab != null) {
            Function1 callback = cardClickListener;
            if (callback != null) {
                // Reports the position held in the config, not the view's index in its parent.
                callback.invoke(tab.getPosition());
            }
        }
    }

    public final void updateBadge() {
        TabConfig config = tabConfig;
        if (config != null) {
            // Text and shape are set first, so the colors below apply to the background setBadge
            // just chose; a null color leaves the resource's own color.
            setBadge(config.getBadgeText(), config.getBadgeVisible());
            Number bgColor = config.getBadgeBackgroundColor();
            if (bgColor != null) {
                setBadgeBackgroundColor(bgColor.intValue());
            }
            Number textColor = config.getBadgeTextColor();
            if (textColor != null) {
                setBadgeTextColor(textColor.intValue());
            }
        }
    }

    @Override
    public void setBadge(String text, boolean visible) {
        TextView tvBadge = getBadgeView();
        if (tvBadge != null) {
            // The badge is hidden when not visible, when the text is null, or when StringsKt.isBlank(text) is
            // true.
            if (!visible || text == null || StringsKt.isBlank(text)) {
                tvBadge.setVisibility(View.GONE);
            } else {
                // For example, "-3" parses and shows "-3" on the material shape, because only
                // counts above 99 switch to the capsule.
                Integer num = StringsKt.toIntOrNull(text)
                ;
                // A non-null StringsKt.toIntOrNull result counts as a number. For example, "120" shows "99+" on
                // the capsule and "7" shows "7" on the material shape; other text keeps the
                // capsule.
                if (num != null) {
                    int count = num.intValue();
                    if (count > 99) {
                        tvBadge.setText("99+");
                        Drawable bg = ContextCompat.getDrawable(this.getContext(), com.valrera.petpal.os.R.drawable.shape_bg_badge_capsule);
                        tvBadge.setBackground(bg);
                    } else {
                        tvBadge.setText(String.valueOf(count));
                        Drawable bg = ContextCompat.getDrawable(this.getContext(), com.valrera.petpal.os.R.drawable.shape_bg_badge_material);
                        tvBadge.setBackground(bg);
                    }
                } else {
                    tvBadge.setText(text);
                    Drawable bg = ContextCompat.getDrawable(this.getContext(), com.valrera.petpal.os.R.drawable.shape_bg_badge_capsule);
                    tvBadge.setBackground(bg);
                }
                tvBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setBadgeBackgroundColor(int color) {
        Drawable tempCircle = ContextCompat.getDrawable(this.getContext(), com.valrera.petpal.os.R.drawable.shape_bg_badge_material);
        // mutate keeps the recoloring on this copy, so other drawables loaded from the same
        // resource are not changed.
        Drawable circle = tempCircle != null ? tempCircle.mutate() : null;
        if (circle != null && circle instanceof GradientDrawable) {
            ((GradientDrawable) circle).setColor(color);
        }
        Drawable tempCapsule = ContextCompat.getDrawable(this.getContext(), com.valrera.petpal.os.R.drawable.shape_bg_badge_capsule);
        Drawable capsule = tempCapsule != null ? tempCapsule.mutate() : null;
        if (capsule != null && capsule instanceof GradientDrawable) {
            ((GradientDrawable) capsule).setColor(color);
        }
        TextView view = getBadgeView();
        // A hidden badge keeps its background; a shown one has its shape chosen again from its
        // text with setBadge's threshold, so "99+" fails to parse and gets the capsule.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            String text = view.getText().toString();
            Integer num = StringsKt.toIntOrNull(text);
            if (num != null) {
                int count = num.intValue();
                if (count > 99) {
                    view.setBackground(capsule);
                } else {
                    view.setBackground(circle);
                }
            } else {
                view.setBackground(capsule);
            }
        }
    }

    @Override
    public void setBadgeTextColor(int color) {
        TextView view = getBadgeView();
        if (view != null) {
            // Applied even while the badge is hidden, so it holds when the badge is shown later.
            view.setTextColor(color);
        }
    }
}
