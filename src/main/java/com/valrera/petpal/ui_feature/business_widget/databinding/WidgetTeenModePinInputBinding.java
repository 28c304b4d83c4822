/*
 * Binds the widget_teen_mode_pin_input layout to typed references: an AppCompatEditText, a
 * LinearLayout and four TextViews under a FrameLayout root. Callers either go through the inflate
 * overloads, which both end in bind, or call bind directly on a view that is already inflated.
 * bind looks up each child by ID in a fixed order and constructs the binding only when every
 * lookup is non-null. The private constructor just stores the references, so the fields never
 * change after construction.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetTeenModePinInputBinding implements ViewBinding {
    public final AppCompatEditText etInput;
    public final LinearLayout llContent;
    /**
     * Not looked up by ID: this is the view handed to bind, cast to FrameLayout.
     */
    private final FrameLayout rootView;
    public final TextView tvDigit1;
    public final TextView tvDigit2;
    public final TextView tvDigit3;
    public final TextView tvDigit4;

    private WidgetTeenModePinInputBinding(FrameLayout frameLayout, AppCompatEditText appCompatEditText, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = frameLayout;
        this.etInput = appCompatEditText;
        this.llContent = linearLayout;
        this.tvDigit1 = textView;
        this.tvDigit2 = textView2;
        this.tvDigit3 = textView3;
        this.tvDigit4 = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static WidgetTeenModePinInputBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout attributes are not resolved against any container,
        // and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static WidgetTeenModePinInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent with attachToRoot false lets the parent create matching
        // layout params for the root. Attachment is left to the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.widget_teen_mode_pin_input, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetTeenModePinInputBinding bind(View view) {
        // i holds the ID currently being looked up. When a lookup returns null, the chain falls
        // through with i still naming that ID, so the message names the first missing view. For
        // example, if tv_digit_3 is absent after three successful lookups, tv_digit_3 is reported.
        int i = R.id.et_input;
        AppCompatEditText appCompatEditText = (AppCompatEditText) MediaAuditUtilsKt.findViewInChildren(i, view);
        if (appCompatEditText != null) {
            i = R.id.ll_content;
            LinearLayout linearLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(i, view);
            if (linearLayout != null) {
                i = R.id.tv_digit_1;
                TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                if (textView != null) {
                    i = R.id.tv_digit_2;
                    TextView textView2 = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                    if (textView2 != null) {
                        i = R.id.tv_digit_3;
                        TextView textView3 = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                        if (textView3 != null) {
                            i = R.id.tv_digit_4;
                            TextView textView4 = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                            if (textView4 != null) {
                                // The cast requires the inflated layout's root to be a
                                // FrameLayout; any other root type throws ClassCastException here.
                                return new WidgetTeenModePinInputBinding((FrameLayout) view, appCompatEditText, linearLayout, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message. The null
        // return is reached only if fail returns normally.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
