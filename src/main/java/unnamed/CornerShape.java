/*
 * Corner piece of a shape outline, holding the curves inherited from ShapeBase plus a packed
 * vertex point, a packed center point and a convexity flag. transformed applies a BoundsPair
 * mapping to every curve and to both points, then returns a new CornerShape and leaves this one
 * unchanged. toString prints the two points and the flag.
 */
package unnamed;

import java.util.List;

public final class CornerShape extends ShapeBase {
  // Packed coordinates of the corner vertex.
  public final long vertex;
  // Packed coordinates of the corner center.
  public final long center;
  // Whether the corner is convex.
  public final boolean convex;


  @Override
  public final ShapeBase transformed(final BoundsPair morph) {
    // Curves are mapped in their stored order, so the new corner keeps the same curve sequence and
    // the same convex flag.
    ListBuilder elements = CoroutineScopeFactory.newListBuilder();
    for (int i = 0, len = this.curves.size(); i < len; i++) {
      elements.add(((ShapeElement) this.curves.get(i)).transformed(morph));
    }
    elements = CoroutineScopeFactory.build(elements);
    long vertices = AppUtils3Internals.mapPoint(this.vertex, morph);
    long centers = AppUtils3Internals.mapPoint(this.center, morph);
    return new CornerShape(elements, vertices, centers, this.convex);
  }

  public CornerShape(final List curves, final long vertex, final long center, final boolean convex) {
    super(curves);
    this.vertex = vertex;
    this.center = center;
    this.convex = convex;
  }

  @Override
  public final String toString() {
    return "Corner: vertex="
        + Vec2Packer.toDisplayString(this.vertex)
        + ", center="
        + Vec2Packer.toDisplayString(this.center)
        + ", convex="
        + this.convex;
  }
}
