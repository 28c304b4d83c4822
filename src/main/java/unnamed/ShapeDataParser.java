/*
 * Parses one shape from JSON into a start point plus cubic Bezier segments, with vertices, in
 * tangents and out tangents read by JsonColorPointParser and scaled by scale. Each tangent is
 * stored relative to its vertex and becomes an absolute control point by adding that vertex. A
 * missing list gives null with a warning, and an empty vertex list gives an empty, open shape at
 * the origin.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueTransform {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  public static final Options NAMES = Options.of("c", "v", "i", "o");

  @Override public Object transform(JsonReader reader, float scale) {
    // Shape data may come wrapped in an array.
    if (reader.peek() == 1) {
      reader.beginArray();
    }

    reader.beginObject();
    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in NAMES, in the order c, v, i, o; any
      // other name is skipped together with its value.
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = JsonColorPointParser.parsePoints(reader, scale);
          break;
        case 2:
          inTangents = JsonColorPointParser.parsePoints(reader, scale);
          break;
        case 3:
          outTangents = JsonColorPointParser.parsePoints(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // The closing array is consumed only after this peek check, pairing with the optional
    // beginArray above.
    if (reader.peek() == 2) {
      reader.endArray();
    }

    if (pointsArray == null || inTangents == null || outTangents == null) {
      DebugLogger.warning("Shape data was missing information.");
      return null;
    }
    
    // An empty vertex list forces closed to false whatever c said.
    if (pointsArray.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.<CubicBezierSegment>emptyList());
    }
    
    int length = pointsArray.size();
    PointF initialPoint = pointsArray.get(0);
    List<CubicBezierSegment> segments = new ArrayList<>(length);

    // Segment i runs from vertex i-1 to vertex i: with v0 (0,0), out tangent o0 (10,0), v1 (100,0)
    // and in tangent i1 (-10,0), the control points are (10,0) and (90,0) and the end is (100,0).
    // The tangent lists are indexed like pointsArray, so a shorter list throws
    // IndexOutOfBoundsException.
    for (int i = 1; i < length; i++) {
      PointF vertex = pointsArray.get(i);
      PointF previousVertex = pointsArray.get(i - 1);

      PointF previousOutTangent = outTangents.get(i - 1);
      PointF inTangent = inTangents.get(i);
      PointF shapeCp1 = MiscUtils.addPoints(previousVertex, previousOutTangent);
      PointF shapeCp2 = MiscUtils.addPoints(vertex, inTangent);
      
      segments.add(new CubicBezierSegment(shapeCp1, shapeCp2, vertex));
    }
    // Three vertices give two segments when open and three when closed; a capacity of length
    // covers both cases.
    if (closed) {
      // Closing segment from the last vertex back to the first one.
      PointF vertex = pointsArray.get(0);
      PointF previousVertex = pointsArray.get(length - 1);

      PointF previousOutTangent = outTangents.get(length - 1);
      PointF inTangent = inTangents.get(0);
      PointF shapeCp1 = MiscUtils.addPoints(previousVertex, previousOutTangent);
      PointF shapeCp2 = MiscUtils.addPoints(vertex, inTangent);

      segments.add(new CubicBezierSegment(shapeCp1, shapeCp2, vertex));
    }

    return new ShapeData(initialPoint, closed, segments);
  }

}
