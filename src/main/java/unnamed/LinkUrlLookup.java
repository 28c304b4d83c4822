package unnamed;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.valrera.petpal.ui_feature.business_widget.message.Msg13TextContentWidget;

import kotlin.jvm.functions.Function1;

/**
 * URL lookup of Msg13TextContentWidget's touch listener: returns the URL of the link span under
 * the touch point of the content text, or null when the touch is not on a link. Kind 10 is the
 * only one built (by the widget's link branch).
 */
public final class LinkUrlLookup implements Function1 {
    public final int kind;
    public final Msg13TextContentWidget widget;

    public LinkUrlLookup(Msg13TextContentWidget widget, int kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object obj) {
        MotionEvent event = (MotionEvent) obj;
        TextView textView = this.widget.binding.tvContentText;
        Layout layout = textView.getLayout();
        CharSequence text = textView.getText();
        if (layout == null || !(text instanceof Spanned)) {
            return null;
        }
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = layout.getLineForVertical(y);
        // A touch beside the end of a line is not on the last character's link.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        URLSpan[] spans = ((Spanned) text).getSpans(offset, offset, URLSpan.class);
        return spans.length == 0 ? null : spans[0].getURL();
    }
}
