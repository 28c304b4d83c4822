/*
 * Called once per link found in text with its start and end offsets, an unused label string and
 * the link target; it appends to the shared builder the HTML-escaped text from spanStart up to the
 * link, then an anchor whose href is the escaped target and whose body is the escaped linked text,
 * with newlines turned into <br>. spanStart records how far text has been copied, so calls must
 * come in increasing offset order; text after the last link is not appended here.
 */
package unnamed;

import android.text.TextUtils;
import kotlin.text.StringsKt;

public final class LinkSpanAppender implements QuadFunction
{
    public final IntHolder spanStart;
    public final StringBuilder builder;
    public final String text;
    public LinkSpanAppender(IntHolder intRef, String str, StringBuilder sb) {
        this.spanStart = intRef;
        this.text = str;
        this.builder = sb;
    }

    // Appends the escaped text before the link, then the link as an HTML anchor
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        str3.getClass();
        str4.getClass();
        // Links starting before spanStart or ending past the text are skipped, e.g. text "see
        // x.com" with spanStart 0 and link 4..9 appends "see " and the anchor, then sets spanStart
        // to 9.
        if (intValue >= this.spanStart.value && intValue2 <= this.text.length()) {
            String encode = TextUtils.htmlEncode(this.text.substring(this.spanStart.value, intValue));
            encode.getClass();
            StringBuilder sb = this.builder.append(StringsKt.replace(encode, "\n", "<br>", false)).append("<a href=\"");
            String encode2 = TextUtils.htmlEncode(str4);
            encode2.getClass();
            sb = sb.append(StringsKt.replace(encode2, "\n", "<br>", false)).append("\">");
            String encode3 = TextUtils.htmlEncode(this.text.substring(intValue, intValue2));
            encode3.getClass();
            sb.append(StringsKt.replace(encode3, "\n", "<br>", false)).append("</a>");
            this.spanStart.value = intValue2;
        }
        return kotlin.Unit.INSTANCE;
    }
}
