/*
 * Constraint widget holding a growable array of child widgets. It supports adding children,
 * collecting their dependencies and rebuilding the child list when cloning.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetContainer extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    /**
     * Only the first childCount slots of children are valid, and the array may be longer.
     */
    public int childCount = 0;

    public final void addChild(ConstraintWidget constraintWidget) {
        // Null and the container itself are ignored. The same child can be added more than once.
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        int i = this.childCount + 1;
        ConstraintWidget[] constraintWidgetArr = this.children;
        // Capacity doubles when it is full, so the fifth add on the initial 4 slots grows it to 8.
        if (i > constraintWidgetArr.length) {
            this.children = (ConstraintWidget[]) Arrays.copyOf(constraintWidgetArr, constraintWidgetArr.length * 2);
        }
        ConstraintWidget[] constraintWidgetArr2 = this.children;
        int i2 = this.childCount;
        constraintWidgetArr2[i2] = constraintWidget;
        this.childCount = i2 + 1;
    }

    public final void collectChildrenDependencies(int i, DependencyTracker dependencyTracker, ArrayList arrayList) {
        // Registers every child in the tracker, skipping ones already there, before recursing. A
        // child's dependency walk can therefore already see its siblings as tracked.
        for (int i2 = 0; i2 < this.childCount; i2++) {
            ConstraintWidget constraintWidget = this.children[i2];
            if (!dependencyTracker.dependencies.contains(constraintWidget)) {
                dependencyTracker.dependencies.add(constraintWidget);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            CoroutineScopeFactory.collectDependencies(this.children[i3], i, arrayList, dependencyTracker);
        }
    }

    public void resetLayout() {
    }

    @Override // unnamed.ConstraintWidget
    public void copyFrom(ConstraintWidget constraintWidget, HashMap hashMap) {
        super.copyFrom(constraintWidget, hashMap);
        WidgetContainer widgetContainer = (WidgetContainer) constraintWidget;
        // Resets the count but keeps the old array. Each source child is looked up in hashMap, its
        // clone map, and a child with no entry maps to null, which addChild drops.
        this.childCount = 0;
        int i = widgetContainer.childCount;
        for (int i2 = 0; i2 < i; i2++) {
            addChild((ConstraintWidget) hashMap.get(widgetContainer.children[i2]));
        }
    }
}
