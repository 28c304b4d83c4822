/*
 * A card with two toggle options, normal group and VIP group, kept so that exactly one is
 * selected, with the choice mirrored in selectedGroupType as "normal" or "vip". The constructor
 * reconciles whatever selection the inflated layout starts with. It then wires both toggles and
 * the benefits icon to callbacks that receive this card. The two public selectors move the
 * selection and report the new type to groupTypeChangeListener. The interceptor and the
 * benefits-icon listener are only stored by the setters shown here.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.valrera.petpal.core.resource.ColorManager;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetGroupMemberLimitCardBinding;
import com.google.android.material.card.MaterialCardView;

import unnamed.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.GroupTypeToggleCallback;

public final class GroupMemberLimitCardView extends MaterialCardView {
    public static final int DEFAULT_STATE = 0;
    public Function1 groupTypeChangeListener;
    public Function0 vipBenefitsIconClickListener;
    public Function0 vipGroupSelectInterceptor;
    public final WidgetGroupMemberLimitCardBinding binding;
    /**
     * Always "normal" or "vip"; every path that changes the toggles also updates this.
     */
    public String selectedGroupType;

    public GroupMemberLimitCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = WidgetGroupMemberLimitCardBinding.inflate(LayoutInflater.from(context), this, true);
        this.selectedGroupType = "normal";
        // A flat, borderless card on the white background colour from ColorManager.
        setCardBackgroundColor(ColorManager.INSTANCE.getBackgroundWhite(getContext()));
        setCardElevation(0.0f);
        // MaterialCardView.setRadius takes pixels, so this is 12 px rather than 12 dp.
        setRadius(12.0f);
        setStrokeWidth(0);

        // Turns the layout's starting toggle states into one choice. If both are selected, normal
        // wins and VIP is cleared. If only VIP is selected, the choice is "vip". If neither is,
        // normal is selected. No path here calls groupTypeChangeListener, which is still null at
        // this point.
        if (binding.tivNormalGroup.getSelected()) {
            if (binding.tivVipGroup.getSelected()) {
                binding.tivVipGroup.setSelectedWithNotify(false, false);
                this.selectedGroupType = "normal";
            } else {
                this.selectedGroupType = "normal";
            }
        } else if (binding.tivVipGroup.getSelected()) {
            this.selectedGroupType = "vip";
        } else {
            binding.tivNormalGroup.setSelectedWithNotify(true, false);
            this.selectedGroupType = "normal";
        }

        // Both toggles share one callback type, told apart by the second argument, 0 or 1.
        binding.tivNormalGroup.setOnToggleListener(new GroupTypeToggleCallback(this, 0));
        binding.tivVipGroup.setOnToggleListener(new GroupTypeToggleCallback(this, 1));
        binding.ivVipBenefitsIcon.setOnClickListener(new ClickDispatcher(this, 6));
    }

    public final String getSelectedGroupType() {
        return selectedGroupType;
    }

    public final void setOnVipGroupSelectInterceptor(Function0 listener) {
        vipGroupSelectInterceptor = listener;
    }

    public final void setOnGroupTypeChangeListener(Function1 listener) {
        groupTypeChangeListener = listener;
    }

    public final void setOnVipBenefitsIconClickListener(Function0 listener) {
        vipBenefitsIconClickListener = listener;
    }

    public final void setNormalGroupSelected(boolean selected) {
        // Example: with VIP selected, setNormalGroupSelected(true) flips both toggles and reports
        // "normal"; it also reports "normal" if normal was already selected.
        if (selected) {
            binding.tivNormalGroup.setSelectedWithNotify(true, false);
            binding.tivVipGroup.setSelectedWithNotify(false, false);
            selectedGroupType = "normal";
            if (groupTypeChangeListener != null) groupTypeChangeListener.invoke("normal");
        } else if (binding.tivVipGroup.getSelected()) {
            binding.tivNormalGroup.setSelectedWithNotify(false, false);
            selectedGroupType = "vip";
            if (groupTypeChangeListener != null) groupTypeChangeListener.invoke("vip");
        } else {
            // With neither toggle left selected, normal is selected again so the card never ends
            // up empty, and no change is reported.
            binding.tivNormalGroup.setSelectedWithNotify(true, false);
        }
    }

    public final void setVipGroupSelected(boolean selected) {
        if (selected) {
            // Mirrors setNormalGroupSelected: VIP is selected, normal cleared, and "vip" is
            // reported even if it was already the choice.
            binding.tivVipGroup.setSelectedWithNotify(true, false);
            binding.tivNormalGroup.setSelectedWithNotify(false, false);
            selectedGroupType = "vip";
            if (groupTypeChangeListener != null) groupTypeChangeListener.invoke("vip");
        } else if (binding.tivNormalGroup.getSelected()) {
            binding.tivVipGroup.setSelectedWithNotify(false, false);
            selectedGroupType = "normal";
            if (groupTypeChangeListener != null) groupTypeChangeListener.invoke("normal");
        } else {
            // Re-selects VIP rather than leaving both toggles off, and reports nothing.
            binding.tivVipGroup.setSelectedWithNotify(true, false);
        }
    }

    public GroupMemberLimitCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of flags replaces the attribute set with null.
    public GroupMemberLimitCardView(Context context, AttributeSet attrs, int flags, int marker) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public GroupMemberLimitCardView(Context context) {
        this(context, null, 6, 0);
    }
}
