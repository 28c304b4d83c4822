/*
 * Resolves the SJIS, GB2312 and EUC_JP charsets once at class load, leaving a field null when the
 * runtime does not support that charset, and records whether the platform default charset is SJIS
 * or EUC_JP.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class Charsets {

    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    public static final Charset GB2312_CHARSET;
    public static final boolean IS_DEFAULT_MULTIBYTE;
    public static final Charset SHIFT_JIS_CHARSET;

    static {
        Charset charset;
        Charset charset2;
        Charset charset3;
        // Each lookup is separate, so one missing charset does not stop the others.
        try {
            charset = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException unused) {
            charset = null;
        }
        SHIFT_JIS_CHARSET = charset;
        try {
            charset2 = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException unused2) {
            charset2 = null;
        }
        GB2312_CHARSET = charset2;
        try {
            charset3 = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException unused3) {
            charset3 = null;
        }
        Charset charset4 = DEFAULT_CHARSET;
        // GB2312 is not part of this check; a default of GB2312 gives false.
        IS_DEFAULT_MULTIBYTE = charset != null && charset.equals(charset4) || (charset3 != null && charset3.equals(charset4));
    }
}
