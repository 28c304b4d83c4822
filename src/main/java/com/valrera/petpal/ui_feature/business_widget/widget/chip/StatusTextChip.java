/*
 * Shows a small single-line label whose text color and rounded background color are picked by an
 * InquiryReportStatus. The constructor builds a fixed status-to-colors map, applies compact size
 * and padding, and paints the GENERATING colors. setStatus and setChipCornerRadiusDp repaint from
 * that map through applyStatusColors and applyBackgroundColor. The direct fill and text color
 * setters override the colors only until the next status or radius change repaints from the map.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.chip;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import java.util.LinkedHashMap;

import unnamed.EventMapFactory;
import unnamed.InquiryReportStatus;
import unnamed.Pair2;
import unnamed.StatusColors;

public final class StatusTextChip extends AppCompatTextView {
    /**
     * Fixed at construction; a status without an entry makes applyStatusColors return and leaves
     * the current colors in place.
     */
    public final LinkedHashMap<InquiryReportStatus, StatusColors> statusColors;

    public InquiryReportStatus status;

    /**
     * Radius in pixels used for all four corners; starts at 2dp.
     */
    public float cornerRadiusPx;

    public StatusTextChip(Context context) {
        // 6 & 2 is nonzero, so the four-argument constructor passes null attributes.
        this(context, null, 6, 0);
    }

    public StatusTextChip(Context context, AttributeSet attrs) {
        // 4 & 2 is zero, so attrs are kept.
        this(context, attrs, 4, 0);
    }

    // Bit 2 of the mask drops the given attributes.
    public StatusTextChip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The style passed on is the platform textViewStyle, so default TextView styling applies.
        this(context, (defStyleAttr & 2) != 0 ? null : attrs, android.R.attr.textViewStyle);
    }

    public StatusTextChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.cornerRadiusPx = AndroidFastFuncKt.dpToPxF(2, context);
        this.status = InquiryReportStatus.GENERATING;
        // The map must be assigned before applyStatusColors runs at the end of the constructor,
        // which reads it.
        this.statusColors = EventMapFactory.linkedMapOf(
                new Pair2(
                        InquiryReportStatus.SUCCESS,
                        new StatusColors(
                                ContextCompat.getColor(context, R.color.color255_business_widget_status_chip_underweight_bg),
                                ContextCompat.getColor(context, R.color.color243_business_widget_weight_status_underweight)
                        )
                ),
                new Pair2(
                        InquiryReportStatus.FAILURE,
                        new StatusColors(
                                ContextCompat.getColor(context, R.color.color013_report_status_bg_error),
                                ContextCompat.getColor(context, R.color.color014_semantic_error)
                        )
                ),
                new Pair2(
                        InquiryReportStatus.GENERATING,
                        new StatusColors(
                                ContextCompat.getColor(context, R.color.color256_business_widget_status_chip_overweight_bg),
                                ContextCompat.getColor(context, R.color.color244_business_widget_weight_status_overweight)
                        )
                )
        );
        // setTextSize(float) takes sp, so this is 10sp.
        setTextSize(10.0F);
        setMaxLines(1);
        int horizontalPadding = AndroidFastFuncKt.dpToPx(4, context);
        int verticalPadding = AndroidFastFuncKt.dpToPx(2, context);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setMinHeight(AndroidFastFuncKt.dpToPx(20, context));
        // Paints the GENERATING colors so the chip is styled before any setStatus call.
        applyStatusColors();
    }

    public final void applyStatusColors() {
        StatusColors colors = this.statusColors.get(this.status);
        if (colors == null)
            return;
        setTextColor(colors.textColor);
        applyBackgroundColor(colors.backgroundColor);
    }

    /**
     * RoundRectShape takes eight values, an x and a y radius per corner, so every corner gets the
     * same circular radius. Null inset and inner radii give a solid filled shape, and a new
     * drawable is built on each call.
     */
    public final void applyBackgroundColor(int color) {
        float radius = this.cornerRadiusPx;
        float[] radii =
                { radius,  radius,  radius,  radius,
                  radius,  radius,  radius,  radius };
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(radii, null, null));
        background.getPaint().setColor(color);
        setBackground(background);
        invalidate();
    }

    /**
     * dpToPx returns an int, so any fractional pixel is lost before storing. The repaint then uses
     * the status fill and replaces any custom fill or text color.
     */
    public final void setChipCornerRadiusDp(float value) {
        Context context = getContext();
        int radiusPx = AndroidFastFuncKt.dpToPx(value, context);
        this.cornerRadiusPx = radiusPx;
        applyStatusColors();
    }

    /**
     * Lasts until setStatus or setChipCornerRadiusDp repaints from the status map.
     */
    public final void setChipFillColor(int color) {
        applyBackgroundColor(color);
    }

    public final void setChipFillColorRes(int colorRes) {
        Context context = getContext();
        applyBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Lasts until setStatus or setChipCornerRadiusDp repaints from the status map.
     */
    public final void setChipTextColor(int color) {
        setTextColor(color);
    }

    public final void setChipTextColorRes(int colorRes) {
        Context context = getContext();
        setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * A null or unmapped status is stored but leaves the colors as they were.
     */
    public final void setStatus(InquiryReportStatus value) {
        this.status = value;
        applyStatusColors();
    }

    public final InquiryReportStatus getStatus() {
        return this.status;
    }
}
