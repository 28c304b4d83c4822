package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The constructor fixes kind. Kind 1: content holds the link string and handler the callback it is
 * handed to on click (MessageChildAdapter's links).
 * Kind 0 (content the ExpandableTextView, handler its LinkInfo: open the url, the view's link colour
 * without underline) was the ExpandableTextView library's own link span merged into this class;
 * nothing of the app builds it and it read the library's obfuscated fields (F, c, w): it stands in
 * ClickableLinkSpanLibraryCopy, out of the build.
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final Object content;

    public final Object handler;

    public final int kind;

    public ClickableLinkSpan(String content, Function1 handler) {
        this.kind = 1;
        this.handler = handler;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object secondaryRef = this.content;
        Object primaryRef = this.handler;
        ((Function1)primaryRef).invoke((String)secondaryRef);
    }

}
