// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by Maven Central).
// Shows the options as a single-choice list in a platform dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final String submitText;
    private final String cancelText;
    private final List<T> items = new ArrayList<>();
    private AlertDialog dialog;
    private OnDismissListener onDismissListener;
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, String submitText, String cancelText) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    public void setPicker(List<T> options) {
        items.clear();
        if (options != null) {
            items.addAll(options);
        }
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        selected = 0;
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, 0, (d, which) -> selected = which)
                .setPositiveButton(submitText != null ? submitText : "OK", (d, which) -> {
                    if (listener != null && !items.isEmpty()) {
                        listener.onOptionsSelect(selected, 0, 0, null);
                    }
                })
                .setNegativeButton(cancelText != null ? cancelText : "Cancel", null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
        dialog.show();
    }

    public OptionsPickerView<T> setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
