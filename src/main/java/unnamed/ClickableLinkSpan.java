package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import kotlin.jvm.functions.Function1;

/**
 * The constructor fixes kind. For kind 0, content holds the text view and handler holds the
 * LinkInfo; for kind 1, content holds the string and handler holds the mq1.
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
        switch (kind) {
            case 0:
                ExpandableTextView textView = (ExpandableTextView)secondaryRef;
                String tag = ExpandableTextView.F;
                LinkInfo info = (LinkInfo)primaryRef;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setFlags(268435456);
                // Uri.parse does not validate, so a url that no activity handles makes
                // startActivity throw.
                intent.setData(Uri.parse(info.url));
                textView.c.startActivity(intent);
                return;
        }
        ((Function1)primaryRef).invoke((String)secondaryRef);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (this.kind) {
            default:
                super.updateDrawState(ds);
                return;
            // Kind 0 uses the view's link color without an underline; other kinds keep the default
            // span style.
            case 0:
                ExpandableTextView textView = (ExpandableTextView)this.content;
                ds.setColor(textView.w);
                ds.setUnderlineText(false);
                return;
        }
    }

    public ClickableLinkSpan(ExpandableTextView expandableTextView, LinkInfo linkInfo) {
        this.kind = 0;
        this.content = expandableTextView;
        this.handler = linkInfo;
    }
}
