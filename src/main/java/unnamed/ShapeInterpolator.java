/*
 * Per-frame value callback for animated text. Each call mirrors the incoming frame's timing into
 * the shared shape state, with the start and end values replaced by the two documents' plain
 * strings. It then fills one result TextDocument with the string held by reference and the styling
 * of either the start or the end document. The same result object is returned on every call, so
 * anyone keeping it sees later frames' values.
 */
package unnamed;

import android.graphics.PointF;

public final class ShapeInterpolator extends TaggedHolderLibraryCopies {
    public final TransformState shape;

    public final TaggedHolderLibraryCopies reference;

    public final TextDocument result;

    public ShapeInterpolator(TransformState shape, TaggedHolderLibraryCopies reference, TextDocument result) {
        super(21);
        this.shape = shape;
        this.reference = reference;
        this.result = result;
    }

    /**
     * Expects data.startValue and data.endValue to be TextDocuments and reference.value to be a
     * String; any other type fails with ClassCastException.
     */
    @Override
    public final Object wrapResult(TransformState data) {
        float startFrame = data.startFrame;
        float endFrame = data.endFrame;
        String startText = ((TextDocument) data.startValue).text;
        String endText = ((TextDocument) data.endValue).text;
        float linearProgress = data.linearProgress;
        float interpolatedProgress = data.interpolatedProgress;
        float overallProgress = data.overallProgress;
        // mirror the frame into the text-only frame state
        TransformState textFrame = this.shape;
        textFrame.startFrame = startFrame;
        textFrame.endFrame = endFrame;
        textFrame.startValue = startText;
        textFrame.endValue = endText;
        textFrame.linearProgress = linearProgress;
        textFrame.interpolatedProgress = interpolatedProgress;
        textFrame.overallProgress = overallProgress;
        String text = (String) this.reference.value;
        // Styling is not blended: the end document is used only when interpolated progress is
        // exactly 1.0, so at 0.99 the start document's font, colors and box still apply.
        TextDocument base = (TextDocument) (data.interpolatedProgress == 1.0F ? data.endValue : data.startValue);
        String fontName = base.fontName;
        float size = base.size;
        int justification = base.justification;
        int tracking = base.tracking;
        float lineHeight = base.lineHeight;
        float baselineShift = base.baselineShift;
        int color = base.color;
        int strokeColor = base.strokeColor;
        float strokeWidth = base.strokeWidth;
        boolean strokeOverFill = base.strokeOverFill;
        PointF boxPosition = base.boxPosition;
        PointF boxSize = base.boxSize;
        TextDocument scope = this.result;
        scope.text = text;
        scope.fontName = fontName;
        scope.size = size;
        scope.justification = justification;
        scope.tracking = tracking;
        scope.lineHeight = lineHeight;
        scope.baselineShift = baselineShift;
        scope.color = color;
        scope.strokeColor = strokeColor;
        scope.strokeWidth = strokeWidth;
        scope.strokeOverFill = strokeOverFill;
        // boxPosition and boxSize are assigned by reference, so the result shares these PointF
        // objects with the chosen source document.
        scope.boxPosition = boxPosition;
        scope.boxSize = boxSize;
        return scope;
    }
}
