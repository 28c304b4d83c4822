/*
 * Binds the time picker layout, whose LinearLayout root holds three NumberPicker widgets for day,
 * month and year plus cancel and confirm text views. Callers inflate it, optionally attaching it
 * to a parent, and bind resolves the children in the order day, month, year, cancel, confirm. The
 * binding is built only when all five lookups succeed. The first miss stops the chain, and its ID
 * is the one named in the error message.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetTimePickerBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * These are framework NumberPicker widgets, unlike the custom NumberPickerView held by the
     * number picker binding.
     */
    public final NumberPicker npDay;
    public final NumberPicker npMonth;
    public final NumberPicker npYear;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private WidgetTimePickerBinding(
            @NonNull LinearLayout rootView,
            @NonNull NumberPicker npDay,
            @NonNull NumberPicker npMonth,
            @NonNull NumberPicker npYear,
            @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.npDay = npDay;
        this.npMonth = npMonth;
        this.npYear = npYear;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTimePickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added with addView, so root stays the layout's
        // own LinearLayout that bind casts; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.widget_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTimePickerBinding bind(@NonNull View rootView) {
        // Each branch overwrites id before its lookup, so a null at any step falls through to the
        // error path with id left at that step's view.
        int id = R.id.np_day;
        NumberPicker npDay = (NumberPicker) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (npDay != null) {
            id = R.id.np_month;
            NumberPicker npMonth = (NumberPicker) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (npMonth != null) {
                id = R.id.np_year;
                NumberPicker npYear = (NumberPicker) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (npYear != null) {
                    id = R.id.tv_cancel;
                    TextView tvCancel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (tvCancel != null) {
                        id = R.id.tv_confirm;
                        TextView tvConfirm = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (tvConfirm != null) {
                            // Casting rootView to LinearLayout assumes the layout's root type; a
                            // view of another type passed to bind throws ClassCastException here.
                            return new WidgetTimePickerBinding(
                                    (LinearLayout) rootView, npDay, npMonth, npYear, tvCancel, tvConfirm);
                        }
                    }
                }
            }
        }
        EmptyIteratorThrower.throwNullPointer(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
