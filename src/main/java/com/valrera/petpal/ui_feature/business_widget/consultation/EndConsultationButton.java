/*
 * A framed button with two looks, active and ended, each taken from a shared EndConsultationStyle
 * that holds minimum width and height in dp, text size in sp, a background drawable and a text
 * color. The constructor inflates the binding into this layout and paints the current look.
 * setEnded stores the flag, switches enabled, clickable and focusable to the opposite of it, then
 * calls updateView. updateView picks the style and reapplies sizes, background, label, text
 * styling and the accessibility description.
 */
package com.valrera.petpal.ui_feature.business_widget.consultation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.R$string;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetEndConsultationButtonBinding;

import unnamed.AppUtils2;
import unnamed.EndConsultationStyle;
import unnamed.EndConsultationStyleCompanion;

/**
 * 离开咨询按钮控件。
 */
public final class EndConsultationButton extends FrameLayout {

    public final WidgetEndConsultationButtonBinding binding;
    private static final EndConsultationStyleCompanion Companion = new EndConsultationStyleCompanion();
    /**
     * Both styles are static, so every instance shares the same two style objects; this class only
     * reads them.
     */
    public static final EndConsultationStyle activeStyle = new EndConsultationStyle(88, 32, 14.0f,
            R.drawable.style985_business_widget_end_consultation_active, R.color.color015_semantic_primary);
    public static final EndConsultationStyle endedStyle = new EndConsultationStyle(52, 24, 12.0f,
            R.drawable.style986_business_widget_end_consultation_ended, R.color.color423_business_widget_end_consultation_ended_text);
    /**
     * Read by updateView; change it through setEnded so the enabled, clickable and focusable flags
     * stay in step with the label.
     */
    public boolean ended;

    public EndConsultationButton(@NonNull Context context) {
        this(context, null);
    }

    public EndConsultationButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndConsultationButton(@NonNull Context context, @Nullable AttributeSet attrs, int i) {
        super(context, attrs, i);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing true adds the inflated layout as a child of this FrameLayout; the binding is
        // kept so updateView can restyle the same views later.
        WidgetEndConsultationButtonBinding inflate = WidgetEndConsultationButtonBinding.inflate(layoutInflater, this, true);
        this.binding = inflate;
        updateView();
    }

    public final void updateView() {
        // Starts from the ended style and swaps to the active one whenever ended is false.
        EndConsultationStyle endConsultationStyle = endedStyle;
        if (!ended) {
            endConsultationStyle = activeStyle;
        }
        WidgetEndConsultationButtonBinding widgetEndConsultationButtonBinding = this.binding;
        View root = widgetEndConsultationButtonBinding.getRoot();
        ViewGroup.LayoutParams layoutParams = widgetEndConsultationButtonBinding.getRoot().getLayoutParams();
        // The minimum sizes below act only as a lower bound and a longer label can widen the
        // button.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        root.setLayoutParams(layoutParams);
        // applyDimension turns the style's dp value into pixels by display density, for example 40
        // dp at density 2.75 gives 110.0 px, which AppUtils2.roundToInt makes an int; the height
        // below is derived the same way.
        widgetEndConsultationButtonBinding.getRoot().setMinimumWidth(AppUtils2.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, endConsultationStyle.widthDp, getResources().getDisplayMetrics())));
        widgetEndConsultationButtonBinding.getRoot().setMinimumHeight(AppUtils2.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, endConsultationStyle.heightDp, getResources().getDisplayMetrics())));
        widgetEndConsultationButtonBinding.getRoot().setBackgroundResource(endConsultationStyle.backgroundRes);
        // The label follows the ended flag directly, not the chosen style, so text and style are
        // picked by the same test in two places.
        widgetEndConsultationButtonBinding.tvEndConsultation.setText(ended ? getContext().getString(R$string.end_consultation_ended) : getContext().getString(R$string.end_consultation));
        // The size follows the user's font scale.
        widgetEndConsultationButtonBinding.tvEndConsultation.setTextSize(TypedValue.COMPLEX_UNIT_SP, endConsultationStyle.textSizeSp);
        widgetEndConsultationButtonBinding.tvEndConsultation.setTextColor(ContextCompat.getColor(getContext(), endConsultationStyle.textColorRes));
        // Set after the text so screen readers announce the label just applied.
        setContentDescription(widgetEndConsultationButtonBinding.tvEndConsultation.getText());
        // Asks for a new layout pass, since the minimum sizes may have changed.
        requestLayout();
    }

    public final void setEnded(boolean ended) {
        this.ended = ended;
        // Ended disables all three kinds of input; passing false turns them back on, and
        // updateView runs last with the new flag.
        setEnabled(!ended);
        setClickable(!ended);
        setFocusable(!ended);
        updateView();
    }
}
