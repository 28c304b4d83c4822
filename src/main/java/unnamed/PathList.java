/*
 * Holds one list used in several ways: as keyframes for isStatic and createAnimatable, as trim
 * groups applied to a Path, and as a short recent list of strings. Each method casts the elements
 * to the type it needs, so a given instance must hold elements of the matching type for the
 * methods called on it. isStatic and createAnimatable read index 0, so they throw on an empty
 * list.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathList implements PathProvider {
    public final ArrayList items;

    @Override
    public List getItems() {
        return this.items;
    }

    @Override
    public boolean isStatic() {
        // True only for exactly one keyframe that has no interpolators; an empty list or any
        // second keyframe gives false.
        return this.items.size() == 1 && ((Keyframe) this.items.get(0)).hasNoInterpolators();
    }

    public void applyTransforms(Path path) {
        // Walks from the last item to the first, so later groups are applied to the path first.
        for (int size = this.items.size() - 1; size >= 0; size--) {
            CompositeTaskGroup compositeTaskGroup = (CompositeTaskGroup) this.items.get(size);
            Matrix matrix = GraphicsUtils.MATRIX;
            // Null or hidden groups are skipped. For example, start 25, end 75 and offset 90
            // become 0.25, 0.75 and 0.25.
            if (compositeTaskGroup != null && !compositeTaskGroup.hidden) {
                // start and end are percentages, offset is in degrees
                GraphicsUtils.applyTrimPath(path, compositeTaskGroup.start.floatValue() / 100.0F,
                        compositeTaskGroup.end.floatValue() / 100.0F, compositeTaskGroup.offset.floatValue() / 360.0F);
            }
        }
    }

    // Moves the entry to the end, keeping at most 10
    public void pushRecent(String packageName) {
        packageName.getClass();
        // Removing by equality first means a repeated name is moved to the end, not added a second
        // time.
        this.items.remove(packageName);
        this.items.add(packageName);
        if (this.items.size() > 10) {
            // Index 0 holds the least recently pushed name, so that one is dropped.
            this.items.remove(0);
        }
    }

    @Override
    public BaseKeyframeAnimation createAnimatable() {
        // Chooses the animation from the first keyframe only, and throws IndexOutOfBoundsException
        // if the list is empty.
        if (((Keyframe) this.items.get(0)).hasNoInterpolators()) {
            return new TypedKeyframeAnimation(this.items, 1);
        }
        return new StaticAnimatable(this.items);
    }

    /**
     * Starts with a new empty list whatever value i has.
     */
    public PathList(int i) {
        switch (i) {
            case 2:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    public PathList(ArrayList items) {
        // Stores the given list reference, so later changes by the caller show through this
        // object.
        this.items = items;
    }
}
