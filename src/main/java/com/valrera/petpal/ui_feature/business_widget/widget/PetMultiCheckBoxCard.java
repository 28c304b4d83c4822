/*
 * A Material card with a main title, subtitle, icon and a group of checkable chips built from a
 * list of ChipItem values. The constructor inflates the layout into the card, applies optional XML
 * styling, and then fixes the chip dimensions and colors. setChips copies those values onto each
 * new chip. Chip text appearance and ripple color are also kept in fields, so chips created after
 * construction get them too. setChips rebuilds the whole group on each call, tags every chip with
 * its item and gives it a click handler built from this card and that item, while setOnChipClick
 * stores a listener in onChipClickListener.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.R$styleable;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPetMultiCheckboxCardBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ChipItem;
import unnamed.ClickHandler2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PetMultiCheckBoxCard extends MaterialCardView {
    public static final int STABILITY = 0;
    public final WidgetPetMultiCheckboxCardBinding binding;
    /**
     * Stored by setOnChipClick; it starts null because no constructor assigns it.
     */
    public Function1 onChipClickListener;
    /**
     * Ripple color read from XML; it stays 0 when the card is built without attributes, and
     * setChips still wraps whatever value it holds in a ColorStateList for each chip.
     */
    public int chipRippleColor;
    public final float cornerRadius;
    public final float chipMinHeight;
    public final float chipPadding;
    public final float chipStrokeWidth;
    public final int chipStrokeColor;
    public final int chipTextColor;
    public final int chipBackgroundColor;
    /**
     * Text appearance resource from XML, or 0 for none; setChips applies it only when it is
     * non-zero.
     */
    private int chipTextAppearanceRes;

    public PetMultiCheckBoxCard(Context context) {
        // 6 has bit 2 set, so the four-argument constructor passes null attrs on and uses
        // defStyleAttr 0.
        this(context, null, 6, 0);
    }

    public PetMultiCheckBoxCard(Context context, AttributeSet attrs) {
        // 4 leaves bit 2 clear, so attrs is kept and defStyleAttr is 0.
        this(context, attrs, 4, 0);
    }

    public PetMultiCheckBoxCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the layout's views are children of this card before
        // any attribute is applied to them.
        WidgetPetMultiCheckboxCardBinding inflate = WidgetPetMultiCheckboxCardBinding.inflate(LayoutInflater.from(context), this, true);
        // Calling getClass on a null reference throws NullPointerException, so this fails at once
        // if inflation returned null; the same idiom recurs below for other non-null requirements.
        inflate.getClass();
        this.binding = inflate;
        if (attrs != null) {
            // Attributes are read only when XML supplied them; a card created from code skips this
            // whole block.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R$styleable.PetMultiCheckBoxCard);
            obtainStyledAttributes.getClass();
            try {
                // A resource id of 0 means the attribute was absent, so each text appearance and
                // the icon change only when the id is non-zero.
                int resourceId = obtainStyledAttributes.getResourceId(R$styleable.PetMultiCheckBoxCard_mainTitleTextAppearance, 0);
                TextView textView = inflate.tvMainTitle;
                textView.getClass();
                if (resourceId != 0) {
                    textView.setTextAppearance(resourceId);
                }
                int resourceId2 = obtainStyledAttributes.getResourceId(R$styleable.PetMultiCheckBoxCard_subtitleTextAppearance, 0);
                TextView textView2 = inflate.tvSubtitle;
                textView2.getClass();
                if (resourceId2 != 0) {
                    textView2.setTextAppearance(resourceId2);
                }
                int resourceId3 = obtainStyledAttributes.getResourceId(R$styleable.PetMultiCheckBoxCard_iconDrawable, 0);
                ImageView imageView = inflate.ivIcon;
                imageView.getClass();
                if (resourceId3 != 0) {
                    imageView.setImageResource(resourceId3);
                }
                int resourceId4 = obtainStyledAttributes.getResourceId(R$styleable.PetMultiCheckBoxCard_chipTextAppearance, 0);
                this.chipTextAppearanceRes = resourceId4;
                if (resourceId4 != 0) {
                    // Like the ripple color, this touches only chips present now. Chips added
                    // later by setChips use the stored chipTextAppearanceRes instead.
                    setChipTextAppearance(resourceId4);
                }
                // getColor falls back to 0 when the attribute is missing, and the field and the
                // existing chips get that 0 as well.
                int color = obtainStyledAttributes.getColor(R$styleable.PetMultiCheckBoxCard_chipRippleColor, 0);
                this.chipRippleColor = color;
                setChipRippleColor(color);
            } finally {
                // In finally, so the TypedArray is recycled even if applying an attribute throws.
                obtainStyledAttributes.recycle();
            }
        }
        Context context2 = getContext();
        context2.getClass();
        // These values are computed once, after the styled attributes, and are final; setChips
        // reads them for every chip it creates, so they cannot be changed per call.
        this.cornerRadius = AndroidFastFuncKt.dpToPxF(18, context2);
        Context context3 = getContext();
        context3.getClass();
        this.chipMinHeight = AndroidFastFuncKt.dpToPxF(36, context3);
        Context context4 = getContext();
        context4.getClass();
        this.chipPadding = AndroidFastFuncKt.dpToPxF(16, context4);
        Context context5 = getContext();
        context5.getClass();
        this.chipStrokeWidth = AndroidFastFuncKt.dpToPxF(1, context5);
        // Opaque black
        this.chipTextColor = -16777216;
        this.chipStrokeColor = ContextCompat.getColor(getContext(), R.color.color205_use_res_age_stage_unselected_color);
        this.chipBackgroundColor = ContextCompat.getColor(getContext(), R.color.color125_semantic_white);
    }

    // Bit 2 of defaults drops attrs, in the manner of Kotlin default arguments
    public PetMultiCheckBoxCard(Context context, AttributeSet attrs, int defaults, int marker) {
        this(context, (defaults & 2) != 0 ? null : attrs, 0);
    }

    private final ChipGroup getChipGroupView() {
        ChipGroup chipGroup = this.binding.chipGroup;
        chipGroup.getClass();
        return chipGroup;
    }

    /**
     * Builds one ColorStateList and applies it to every Chip child, skipping children of other
     * types; chips added later take the color from the chipRippleColor field instead.
     */
    private final void setChipRippleColor(final int color) {
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(color);
        colorStateListValueOf.getClass();
        final Function1 chipRippleColorSetter = chip -> {
            ((Chip) chip).setRippleColor(colorStateListValueOf);
            return Unit.INSTANCE;
        };
        final ChipGroup chipGroupView = getChipGroupView();
        final int childCount = chipGroupView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = chipGroupView.getChildAt(i);
            Chip chip = childAt instanceof Chip ? (Chip) childAt : null;
            if (chip != null) {
                chipRippleColorSetter.invoke(chip);
            }
        }
    }

    /**
     * Applies the appearance only to Chip children present at call time; other child types are
     * skipped.
     */
    private final void setChipTextAppearance(int appearance) {
        ChipGroup chipGroupView = getChipGroupView();
        int childCount = chipGroupView.getChildCount();
        int i = 0;
        while (i < childCount) {
            View childAt = chipGroupView.getChildAt(i);
            Chip chip = childAt instanceof Chip ? (Chip) childAt : null;
            if (chip != null) {
                chip.setTextAppearance(appearance);
            }
            i++;
        }
    }

    public final void setChips(List<ChipItem> chips) {
        chips.getClass();
        final ChipGroup chipGroupView = getChipGroupView();
        // Old chips are removed first, so each call replaces the set rather than appending to it.
        // An empty list leaves the group empty and GONE; otherwise it is VISIBLE.
        chipGroupView.removeAllViews();
        chipGroupView.setVisibility(!chips.isEmpty() ? View.VISIBLE : View.GONE);
        Iterator<ChipItem> it = chips.iterator();
        int i = 0;
        while (it.hasNext()) {
            final ChipItem next = it.next();
            int i2 = i + 1;
            // i counts items only for this check: it becomes negative only after the int
            // overflows, and the loop then throws instead of continuing.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Chip chip = new Chip(getContext());
            chip.setTextColor(this.chipTextColor);
            // Applied after setTextColor, so a text color defined in the appearance replaces the
            // black set just above.
            if (this.chipTextAppearanceRes != 0) {
                chip.setTextAppearance(this.chipTextAppearanceRes);
            }
            chip.setChipBackgroundColor(ColorStateList.valueOf(this.chipBackgroundColor));
            chip.setChipStrokeColor(ColorStateList.valueOf(this.chipStrokeColor));
            chip.setChipStrokeWidth(this.chipStrokeWidth);
            chip.setChipMinHeight(this.chipMinHeight);
            float f = this.chipPadding;
            chip.setChipStartPadding(f);
            chip.setChipEndPadding(f);
            chip.setCheckable(true);
            chip.setClickable(true);
            chip.setChipIcon(null);
            chip.setCloseIconVisible(false);
            chip.setRippleColor(ColorStateList.valueOf(this.chipRippleColor));
            // With this off, the chip is not padded out to a minimum touch-target size, so its
            // height follows chipMinHeight.
            chip.setEnsureMinTouchTargetSize(false);
            // The chip's current shape is copied and only its corner sizes are changed, so its
            // other shape settings are kept.
            ShapeAppearanceModel.Builder animationParamsH = chip.getShapeAppearanceModel().toBuilder();
            animationParamsH.setAllCornerSizes(this.cornerRadius);
            chip.setShapeAppearanceModel(animationParamsH.build());
            chip.setText(next.label);
            chip.setTag(next.tag);
            // Each chip gets its own handler, built from this card and the item that produced the
            // chip.
            chip.setOnClickListener(new ClickHandler2(11, this, next));
            chipGroupView.addView(chip);
            i = i2;
        }
    }

    /**
     * Unlike the constructor, this has no check for resource 0.
     */
    public final void setIcon(int icon) {
        this.binding.ivIcon.setImageResource(icon);
    }

    public final void setMainTitle(String title) {
        title.getClass();
        this.binding.tvMainTitle.setText(title);
    }

    /**
     * Replaces any earlier listener; passing null throws at getClass.
     */
    public final void setOnChipClick(Function1<? super ChipItem, kotlin.Unit> listener) {
        listener.getClass();
        this.onChipClickListener = listener;
    }

    public final void setSubtitle(String text) {
        text.getClass();
        WidgetPetMultiCheckboxCardBinding widgetPetMultiCheckboxCardBinding = this.binding;
        widgetPetMultiCheckboxCardBinding.tvSubtitle.setText(text);
    }
}
