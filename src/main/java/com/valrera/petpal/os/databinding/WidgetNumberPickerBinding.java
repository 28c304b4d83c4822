/*
 * Holds typed references to the number picker layout's LinearLayout root, its picker and its five
 * text views, so callers reach them through fields instead of repeated lookups. The inflate
 * overloads build the layout and pass its own root to bind. bind resolves each child by ID in a
 * fixed order and constructs the binding only when every one is found. A missing child stops the
 * chain at that ID, and a message naming it is handed to throwNullPointer.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.widget.NumberPickerView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetNumberPickerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout, so a layout whose root
     * is another type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    public final NumberPickerView numberPicker;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvTitle;
    public final TextView tvUnit;
    public final TextView tvValue;

    private WidgetNumberPickerBinding(
            @NonNull LinearLayout rootView,
            @NonNull NumberPickerView numberPicker,
            @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm,
            @NonNull TextView tvTitle,
            @NonNull TextView tvUnit,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root gets no layout params generated from a
        // parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetNumberPickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always passed as false here because, with true, LayoutInflater returns the
        // parent instead of the inflated root, and bind would then be handed the parent. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.widget_number_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetNumberPickerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup returns null, it still holds
        // the ID that failed and the error message can name that resource.
        int id = R.id.number_picker;
        NumberPickerView numberPicker = (NumberPickerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (numberPicker != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvCancel != null) {
                id = R.id.tv_confirm;
                TextView tvConfirm = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (tvConfirm != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (tvTitle != null) {
                        id = R.id.tv_unit;
                        TextView tvUnit = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (tvUnit != null) {
                            id = R.id.tv_value;
                            TextView tvValue = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                            if (tvValue != null) {
                                // Reached only when all six lookups returned non-null views.
                                return new WidgetNumberPickerBinding(
                                        (LinearLayout) rootView,
                                        numberPicker,
                                        tvCancel,
                                        tvConfirm,
                                        tvTitle,
                                        tvUnit,
                                        tvValue);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int ID into its resource name for the message; the
        // null return below is reached only if this call returns instead of throwing.
        EmptyIteratorThrower.throwNullPointer(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
