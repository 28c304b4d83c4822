/*
 * Lottie-style value transform that reads one JSON object into a TextDocument. Each key is matched
 * through JSON_NAMES, and the name's position selects a case that fills one local variable.
 * Unknown keys are skipped with their values. Once the object is closed, all locals are copied
 * into a new TextDocument, so missing keys keep the defaults set at the top.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public final class TextDocumentParser implements ValueTransform {

    public static final TextDocumentParser INSTANCE = new TextDocumentParser();

    /**
     * The order matters: selectName returns a name's index, and that index is the case number in
     * transform, so reordering these names changes which field gets each value.
     */
    public static final Options JSON_NAMES = Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    /**
     * Position and size pairs are multiplied by scale; other numbers are stored as read.
     */
    @Override
    public final Object transform(JsonReader reader, float scale) {
        int textDocInt;
        float strokeWidth = 0.0F;
        PointF point = null;
        PointF point2 = null;
        float baseline = 0.0F;
        float size = 0.0F;
        String ttfNameString = null;
        String text = null;
        float lineSpace = 0.0F;
        // Starts at 3, the same fallback used when a read value is out of range.
        int justifyInt = 3;
        int track = 0;
        int fillColor = 0;
        int strokeColor = 0;
        // Defaults to true when the key is missing; the two colors default to 0, and the two
        // points to null.
        boolean strokeOverFill = true;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(JSON_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    ttfNameString = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    textDocInt = reader.nextInt();
                    // Only 0, 1 and 2 are looked up in MessageBuilder.getValues(3); for example 1
                    // gives entry [1], while 5 or -1 give 3.
                    justifyInt = textDocInt > 2 || textDocInt < 0 ? 3 : MessageBuilder.getValues(3)[textDocInt];
                    break;
                case 4:
                    track = reader.nextInt();
                    break;
                case 5:
                    lineSpace = (float) reader.nextDouble();
                    break;
                case 6:
                    baseline = (float) reader.nextDouble();
                    break;
                case 7:
                    fillColor = JsonColorPointParser.parseColor(reader);
                    break;
                case 8:
                    strokeColor = JsonColorPointParser.parseColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // Reads exactly two numbers from the array; for example [10, 20] with scale 2
                    // gives (20, 40).
                    point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    point2 = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                default:
                    // Unmatched names are skipped along with their values, so unknown keys don't
                    // stop the loop.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        TextDocument textDocument = new TextDocument();
        textDocument.text = text;
        textDocument.fontName = ttfNameString;
        textDocument.textSize = size;
        textDocument.justification = justifyInt;
        textDocument.tracking = track;
        textDocument.lineHeight = lineSpace;
        textDocument.baselineShift = baseline;
        textDocument.fillColor = fillColor;
        textDocument.strokeColor = strokeColor;
        textDocument.strokeWidth = strokeWidth;
        textDocument.strokeOverFill = strokeOverFill;
        textDocument.boxPosition = point;
        textDocument.boxSize = point2;
        return textDocument;
    }
}
