/*
 * Records, for each ViewHolderRef whose change flags intersect mask 519, which inset sides differ
 * within a bounds pair, and keeps per-entry counts in a shared TransitionGroup. onTransformBounds
 * stores a side bitmask (left 1, top 2, right 4, bottom 8) in changeFlags, and onApplyWindowInsets
 * reads those masks back. onViewAdded and onViewRemoved raise and lower the count on every
 * TransitionEntry of the tracker. The changeFlags map is keyed by the ref object itself, so a mask
 * lives from the bounds callback until onViewRemoved for the same ref.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BoundsChangeTransition extends TransitionBase {
    public final HashMap changeFlags;
    public final TransitionGroup tracker;

    public BoundsChangeTransition(TransitionGroup transitionGroup) {
        super(4);
        this.tracker = transitionGroup;
        this.changeFlags = new HashMap();
    }

    @Override // unnamed.TransitionBase
    public final WindowInsetsCompat onApplyWindowInsets(WindowInsetsCompat windowInsetsCompat, List list) {
        ArrayList arrayList = this.tracker.entries;
        RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        for (int size = list.size() - 1; size >= 0; size--) {
            ViewHolderRef viewHolderRef = (ViewHolderRef) list.get(size);
            Integer num = (Integer) this.changeFlags.get(viewHolderRef);
            if (num != null) {
                int intValue = num.intValue();
                float value = viewHolderRef.view.getValue();
                if ((intValue & 1) != 0) {
                    rectF.left = value;
                }
                if ((intValue & 2) != 0) {
                    rectF.top = value;
                }
                if ((intValue & 4) != 0) {
                    rectF.right = value;
                }
                if ((intValue & 8) != 0) {
                    rectF.bottom = value;
                }
            }
        }
        InsetsValues.intersection(windowInsetsCompat.impl.getInsets(519), windowInsetsCompat.impl.getInsets(64));
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            ArrayList arrayList2 = ((TransitionEntry) arrayList.get(size2)).items;
            int size3 = arrayList2.size() - 1;
            if (size3 >= 0) {
                throw ListElementErrors.forIndex(arrayList2, size3);
            }
        }
        // The insets come back exactly as received; this transition does not replace them.
        return windowInsetsCompat;
    }

    @Override // unnamed.TransitionBase
    public final void onViewAdded(ViewHolderRef viewHolderRef) {
        ArrayList arrayList = this.tracker.entries;
        // Uses the same 519 mask as onViewRemoved, so adds and removes for a view whose flags do
        // not change stay balanced.
        if ((viewHolderRef.view.getChangeFlags() & 519) != 0) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ((TransitionEntry) arrayList.get(size)).count++;
            }
        }
    }

    @Override // unnamed.TransitionBase
    public final BoundsPair onTransformBounds(ViewHolderRef viewHolderRef, BoundsPair boundsPair) {
        if ((viewHolderRef.view.getChangeFlags() & 519) != 0) {
            InsetsValues insetsValues = (InsetsValues) boundsPair.upperBound;
            InsetsValues insetsValues2 = (InsetsValues) boundsPair.lowerBound;
            // Example: upper and lower differ only in left and bottom, so i = 1 | 8 = 9; when all
            // sides are equal, i stays 0 and is still stored.
            int i = insetsValues.left != insetsValues2.left ? 1 : 0;
            if (insetsValues.top != insetsValues2.top) {
                i |= 2;
            }
            if (insetsValues.right != insetsValues2.right) {
                i |= 4;
            }
            if (insetsValues.bottom != insetsValues2.bottom) {
                i |= 8;
            }
            // A later bounds callback for the same ref overwrites the earlier mask.
            this.changeFlags.put(viewHolderRef, Integer.valueOf(i));
        }
        return boundsPair;
    }

    @Override // unnamed.TransitionBase
    public final void onViewRemoved(ViewHolderRef viewHolderRef) {
        ArrayList arrayList = this.tracker.entries;
        if ((viewHolderRef.view.getChangeFlags() & 519) != 0) {
            this.changeFlags.remove(viewHolderRef);
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                TransitionEntry transitionEntry = (TransitionEntry) arrayList.get(size);
                // Only a step from positive to zero reaches the items check; an entry already at 0
                // goes to -1 and skips it.
                boolean z = transitionEntry.count > 0;
                int i = transitionEntry.count - 1;
                transitionEntry.count = i;
                if (z && i == 0) {
                    ArrayList arrayList2 = transitionEntry.items;
                    int size2 = arrayList2.size() - 1;
                    if (size2 >= 0) {
                        throw ListElementErrors.forIndex(arrayList2, size2);
                    }
                }
            }
        }
    }
}
