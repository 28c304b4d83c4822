/*
 * Mutable holder for an alert dialog's settings: icon, title, message, custom view, button texts
 * and listeners, list items with their selection, and key and cancel listeners. Callers fill the
 * public fields after construction.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;

public final class AlertDialogParams {
    public final ContextThemeWrapper context;
    public final  LayoutInflater inflater;
    public Drawable icon;
    public CharSequence title;
    public String message;
    public View customView;

    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnKeyListener onKeyListener;

    public CharSequence[] items;
    public DialogInterface.OnClickListener listListener;
    /**
     * Starts at -1, which is not a valid index into items.
     */
    public int checkedItem = -1;
    public boolean checked;
    public ListAdapter adapter;

    public EditText editText;

    public AlertDialogParams(ContextThemeWrapper ctx) {
        this.context = ctx;
        // The inflater comes from the themed context, so views it inflates use that theme.
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
