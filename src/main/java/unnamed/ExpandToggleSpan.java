/*
 * Clickable span for an ExpandableTextView, where the index selects both the click action and the
 * paint. Index 0 calls d(null) on the view only while its field i is true, and index 1 always
 * calls it. Index 2 and other values do nothing on click. Every index sets a color read from the
 * view and turns the underline off.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ExpandToggleSpan extends ClickableSpan {

    public final int index;
    public final ExpandableTextView textView;

    public ExpandToggleSpan(ExpandableTextView expandableTextView, int i) {
        super();
        this.index = i;
        this.textView = expandableTextView;
    }

    public ExpandToggleSpan(ExpandableTextView expandableTextView, ExpandMode mode, int i) {
        super();
        this.index = i;
        this.textView = expandableTextView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                if (this.textView.i) {
                    this.textView.d(null);
                }
                return;
            case 1:
                String str = ExpandableTextView.F;
                this.textView.d(null);
                return;
            case 2:
                String str2 = ExpandableTextView.F;
                return;
            default:
                String str3 = ExpandableTextView.F;
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.index) {
            case 0:
                // super applies ClickableSpan's default link color and underline, which the next
                // two lines replace.
                super.updateDrawState(textPaint);
                textPaint.setColor(this.textView.u);
                textPaint.setUnderlineText(false);
                return;
            case 1:
                super.updateDrawState(textPaint);
                textPaint.setColor(this.textView.y);
                textPaint.setUnderlineText(false);
                return;
            case 2:
                // With no super call, only the color and the underline are set on the paint.
                textPaint.setColor(this.textView.x);
                textPaint.setUnderlineText(false);
                return;
            default:
                textPaint.setColor(this.textView.v);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
