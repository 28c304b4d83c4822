package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

/**
 * Kind 0 of ClickableLinkSpan, moved here as it was: the ExpandableTextView library's own link span, which a merging
 * tool had put into that class. Nothing of the app builds it, and it reads the library's obfuscated fields (F, c, w),
 * so it stays out of the build with the other library copies.
 */
public final class ClickableLinkSpanLibraryCopy extends ClickableSpan {
    public final Object content;
    public final Object handler;

    public ClickableLinkSpanLibraryCopy(ExpandableTextView expandableTextView, LinkInfo linkInfo) {
        this.content = expandableTextView;
        this.handler = linkInfo;
    }

    @Override
    public void onClick(View view) {
        Object secondaryRef = this.content;
        Object primaryRef = this.handler;
                ExpandableTextView textView = (ExpandableTextView)secondaryRef;
                String tag = ExpandableTextView.F;
                LinkInfo info = (LinkInfo)primaryRef;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Uri.parse does not validate, so a url that no activity handles makes
                // startActivity throw.
                intent.setData(Uri.parse(info.url));
                textView.c.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
            // Kind 0 uses the view's link color without an underline; other kinds keep the default
            // span style.
                ExpandableTextView textView = (ExpandableTextView)this.content;
                ds.setColor(textView.w);
                ds.setUnderlineText(false);
    }
}
