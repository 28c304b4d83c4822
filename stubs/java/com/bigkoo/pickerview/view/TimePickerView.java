// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by Maven Central).
// Picks the date with the platform date dialog and, when hours are shown, the time with the time dialog.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String title;
    private final String submitText;
    private final String cancelText;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final View.OnClickListener cancelListener;
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String title, String submitText,
                          String cancelText, Calendar date, Calendar start, Calendar end,
                          View.OnClickListener cancelListener) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.title = title;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.date = date;
        this.start = start;
        this.end = end;
        this.cancelListener = cancelListener;
    }

    public void show() {
        final Calendar picked = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        final boolean withTime = type != null && type.length > 3 && type[3];
        DatePickerDialog dp = new DatePickerDialog(context, (view, y, m, d) -> {
            picked.set(y, m, d);
            if (withTime) {
                TimePickerDialog tp = new TimePickerDialog(context, (tv, h, min) -> {
                    picked.set(Calendar.HOUR_OF_DAY, h);
                    picked.set(Calendar.MINUTE, min);
                    deliver(picked);
                }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true);
                dialog = tp;
                tp.show();
            } else {
                deliver(picked);
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        if (start != null) {
            dp.getDatePicker().setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            dp.getDatePicker().setMaxDate(end.getTimeInMillis());
        }
        dp.setTitle(title);
        if (submitText != null) {
            dp.setButton(DialogInterface.BUTTON_POSITIVE, submitText, dp);
        }
        if (cancelText != null) {
            dp.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (d, which) -> {
                if (cancelListener != null) {
                    cancelListener.onClick(null);
                }
            });
        }
        dialog = dp;
        dp.show();
    }

    private void deliver(Calendar picked) {
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), null);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
