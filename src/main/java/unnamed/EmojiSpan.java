/*
 * Draws one emoji glyph from a shared glyph font in place of the spanned text. getSize has to run
 * before draw: it scales the glyph's stored width to the paint's font height and keeps the result
 * in iconWidth, which draw then uses for the background rectangle. draw merges any other character
 * styles on the range into a reused TextPaint, fills bgColor behind the glyph, and draws two chars
 * with the repository's typeface. It then restores the paint's typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    public final EmojiRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Holds -1 until getSize first runs. Its value after getSize is the span width in pixels.
     */
    public short iconWidth = -1;
    public float scale = 1.0f;
    /**
     * Reused across draws. Each use overwrites it with the caller's paint, so no state carries
     * between calls.
     */
    public TextPaint cachedPaint;

    public EmojiSpan(EmojiRasterizer rasterizer) {
        ArgumentChecks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence sequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint paintActual = paint;
        TextPaint textPaintCandidate = null;
        if (sequence instanceof Spanned) {
            CharacterStyle[] stylesNested = ((Spanned) sequence).getSpans(start, end, CharacterStyle.class);
            // When this span is the only style on the range, the incoming paint already reflects
            // it. Otherwise the other styles, such as a background color, are applied to a copy so
            // the caller's paint is left unchanged.
            if (stylesNested.length == 0 || (stylesNested.length == 1 && stylesNested[0] == this)) {
                textPaintCandidate = (paint instanceof TextPaint) ? (TextPaint) paint : null;
            } else {
                TextPaint mutablePaint = this.cachedPaint;
                if (mutablePaint == null) {
                    mutablePaint = new TextPaint();
                    this.cachedPaint = mutablePaint;
                }
                mutablePaint.set(paint);
                for (CharacterStyle style : stylesNested) {
                    style.updateDrawState(mutablePaint);
                }
                textPaintCandidate = mutablePaint;
            }
        } else {
            textPaintCandidate = (paint instanceof TextPaint) ? (TextPaint) paint : null;
        }
        TextPaint drawPaint = textPaintCandidate;
        // bgColor 0 means no background. The color and style are saved and restored because
        // drawPaint may be the caller's own paint.
        if (drawPaint != null && drawPaint.bgColor != 0) {
            float rectLeft = x;
            float rectRight = x + this.iconWidth;
            int colorSaved = drawPaint.getColor();
            Paint.Style styleSaved = drawPaint.getStyle();
            drawPaint.setColor(drawPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(rectLeft, top, rectRight, bottom, drawPaint);
            drawPaint.setStyle(styleSaved);
            drawPaint.setColor(colorSaved);
        }
        EmojiManager.getInstance();
        float adjustedY = y;
        Paint glyphPaint = drawPaint;
        // When the paint is not a TextPaint and no other styles were merged, the caller's paint is
        // used as is.
        if (glyphPaint == null) {
            glyphPaint = paintActual;
        }
        EmojiRasterizer mappedEmoji = this.rasterizer;
        GlyphRepository glyphIndirection = mappedEmoji.repository;
        Typeface typefaceSource = (Typeface) glyphIndirection.typeface;
        Typeface typefaceBackup = glyphPaint.getTypeface();
        // The repository's typeface is swapped in only for this drawText call, and the old one is
        // restored afterwards so text drawn later with this paint is unaffected.
        glyphPaint.setTypeface(typefaceSource);
        // Each emoji occupies two chars in the shared glyph array.
        int glyphStartIndex = mappedEmoji.index * 2;
        canvas.drawText((char[]) glyphIndirection.emojiChars, glyphStartIndex, 2, x, adjustedY, glyphPaint);
        glyphPaint.setTypeface(typefaceBackup);
    }

    @Override
    public final int getSize(Paint paint, CharSequence sequence, int start, int end, Paint.FontMetricsInt fontMetrics) {
        Paint.FontMetricsInt fontMetricsTarget = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsTarget);
        float fontHeight = Math.abs(fontMetricsTarget.descent - fontMetricsTarget.ascent) * 1.0f;
        EmojiRasterizer rasterizer = this.rasterizer;
        MetadataTable metaGrid = rasterizer.getMetadata();
        int metaOffset = metaGrid.offsetOf(14);
        // Field 14 of the metadata is read as a short; an offset of 0 means the field is absent
        // and reads as 0. Example: ascent -30 and descent 8 give a fontHeight of 38, and a stored
        // value of 76 gives a scale of 0.5.
        this.scale = fontHeight / (metaOffset != 0 ? ((ByteBuffer) metaGrid.buffer).getShort(metaOffset + metaGrid.position) : (short) 0);
        MetadataTable unusedGrid = rasterizer.getMetadata();
        int unusedOffset = unusedGrid.offsetOf(14);
        if (unusedOffset != 0) {
            ((ByteBuffer) unusedGrid.buffer).getShort(unusedOffset + unusedGrid.position);
        }
        MetadataTable widthGrid = rasterizer.getMetadata();
        int widthOffset = widthGrid.offsetOf(12);
        short baseWidth = widthOffset != 0 ? ((ByteBuffer) widthGrid.buffer).getShort(widthOffset + widthGrid.position) : (short) 0;
        // With scale 0.5 and a stored width of 80 from field 12, iconWidth becomes 40. The cast
        // truncates any fraction.
        this.iconWidth = (short) (this.scale * baseWidth);
        // Reporting the paint's own metrics means the emoji does not change the line height.
        if (fontMetrics != null) {
            fontMetrics.ascent = fontMetricsTarget.ascent;
            fontMetrics.descent = fontMetricsTarget.descent;
            fontMetrics.top = fontMetricsTarget.top;
            fontMetrics.bottom = fontMetricsTarget.bottom;
        }
        return this.iconWidth;
    }
}
