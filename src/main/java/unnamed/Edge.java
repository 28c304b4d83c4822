/*
 * A ShapeBase over a list of ShapeElement. substitute returns a new Edge in which every element
 * has been substituted with the same BoundsPair, and leaves this one unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class Edge extends ShapeBase {
    public Edge(List list) {
        super(list);
    }

    @Override
    public final ShapeBase substitute(BoundsPair boundsPair) {
        ShapeList shapeList = SingletonListUtilsKt.newList();
        List list = this.elements;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            shapeList.add(((ShapeElement) list.get(i)).substitute(boundsPair));
        }
        // requireNonNull throws NullPointerException if the immutable copy comes back null.
        return new Edge(Objects.requireNonNull(SingletonListUtilsKt.immutableCopy(shapeList)));
    }

    @Override
    public final String toString() {
        return "Edge";
    }
}
