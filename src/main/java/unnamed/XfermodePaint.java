/*
 * A Paint subclass. In variant 0 it clamps alpha to 0 to 255 and ignores text locale changes;
 * other variants behave as plain Paint. The mode constructor also sets a Porter-Duff transfer
 * mode.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;
import kotlin.ranges.RangesKt;

public final class XfermodePaint extends Paint {
    public final int variant;

    public XfermodePaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private final void applyTextLocales(LocaleList localeList) {}

    @Override // android.graphics.Paint
    public void setAlpha(int alpha) {
        switch (this.variant) {
            case 0:
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 30, alpha is written into the colour's top byte and the RGB is kept.
                // For example, alpha 300 clamps to 255 and colour 0x00FF0000 becomes 0xFFFF0000.
                if (sdkInt < 30) {
                    int color = getColor();
                    setColor((RangesKt.coerceIn(alpha, 0, 255) << 24) | (color & 16777215));
                } else {
                    super.setAlpha(RangesKt.coerceIn(alpha, 0, 255));
                }
                break;
            default:
                super.setAlpha(alpha);
                break;
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.variant) {
            case 0:
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    public XfermodePaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    public XfermodePaint() {
        super();
        this.variant = 0;
    }
}
