/*
 * Static helpers read colours, points and numbers from a token-based JsonReader, where a point or
 * number may appear as an array, an object with x and y, or a bare number. Every point is
 * multiplied by the caller's scale, and unexpected tokens are logged and answered with null or 0
 * rather than an exception.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

import java.io.IOException;
import java.util.ArrayList;

public abstract class JsonColorPointParser {
    /**
     * selectName returns 0 for "x" and 1 for "y"; any other key falls through to skipName and
     * skipValue.
     */
    public static final Options POINT_NAMES = Options.of("x", "y");

    /**
     * Reads [r, g, b, ...] with components from 0 to 1 and ignores extra entries such as alpha;
     * [1, 0.5, 0] gives ARGB 255, 255, 127, 0 because 127.5 is truncated.
     */
    public static int parseColor(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        double red = jsonReader.nextDouble();
        double green = jsonReader.nextDouble();
        double blue = jsonReader.nextDouble();
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, (int) (red * 255.0d), (int) (green * 255.0d), (int) (blue * 255.0d));
    }

    // Token kinds handled: 0 starts an array, 2 starts an object, 6 is a bare number
    public static PointF parsePoint(JsonReader jsonReader, float scale) throws IOException {
        int token = jsonReader.peek() - 1;
        if (token != 0) {
            if (token == 2) {
                jsonReader.beginObject();
                // A missing x or y stays 0; if a key repeats, its last value wins.
                float x = 0.0f;
                float y = 0.0f;
                while (jsonReader.hasNext()) {
                    int nameIndex = jsonReader.selectName(POINT_NAMES);
                    if (nameIndex != 0) {
                        if (nameIndex != 1) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            y = parseFloat(jsonReader);
                        }
                    } else {
                        x = parseFloat(jsonReader);
                    }
                }
                jsonReader.endObject();
                return new PointF(x * scale, y * scale);
            } else if (token != 6) {
                AppLogger.error("Unknown point starts with ".concat(String.valueOf(jsonReader.peek())));
                return null;
            } else {
                float x = (float) jsonReader.nextDouble();
                float y = (float) jsonReader.nextDouble();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
        }
        jsonReader.beginArray();
        float x = (float) jsonReader.nextDouble();
        float y = (float) jsonReader.nextDouble();
        // Raw peek value 2 is the token endArray expects, so everything after x and y is skipped
        // up to the closing bracket.
        while (jsonReader.peek() != 2) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return new PointF(x * scale, y * scale);
    }

    public static ArrayList parsePoints(JsonReader jsonReader, float scale) throws IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        // Raw 1 marks another nested array; for example, [[1,2],[3,4]] with scale 2 yields the
        // points (2,4) and (6,8).
        while (jsonReader.peek() == 1) {
            jsonReader.beginArray();
            arrayList.add(parsePoint(jsonReader, scale));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return arrayList;
    }

    public static float parseFloat(JsonReader jsonReader) throws IOException {
        // An array yields its first element and drops the rest; any token other than an array or a
        // number logs an error and yields 0.
        int peeked = jsonReader.peek();
        int token = peeked - 1;
        if (token == 0) {
            jsonReader.beginArray();
            float value = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            return value;
        } else if (token != 6) {
            AppLogger.error("Unknown value for token of type ".concat(String.valueOf(peeked)));
            return 0.0f;
        } else {
            return (float) jsonReader.nextDouble();
        }
    }
}
