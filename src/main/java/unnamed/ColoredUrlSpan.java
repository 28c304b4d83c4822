package unnamed;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Link span of the message text (Msg13TextContentWidget). It stays a URLSpan so the touch lookup
 * (LinkUrlLookup) can read the URL back at a touch offset; it does not open the URL
 * itself, the widget's touch listener reports it. On a light bubble the link draws in the given
 * color without underline; on a dark bubble (isDark) it keeps the text color and is underlined.
 */
public final class ColoredUrlSpan extends URLSpan {
    public final int color;
    public final boolean isDark;

    public ColoredUrlSpan(String url, int color, boolean isDark) {
        super(url);
        this.color = color;
        this.isDark = isDark;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        if (this.isDark) {
            ds.setUnderlineText(true);
        } else {
            ds.setColor(this.color);
            ds.setUnderlineText(false);
        }
    }
}
