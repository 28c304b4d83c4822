package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A window of weighted items between startIndex and endIndex inclusive.
 */
public final class ItemWindow {
    public final float weightSum;
    public final List items;
    public final int startIndex;
    public final int endIndex;
    public int zeroWeightCount;
    public final int maxCount;

    public ItemWindow(float weightSum, ArrayList items, int i, int i2, int i3) {
        this.weightSum = weightSum;
        // The list is an unmodifiable view of the caller's list, so later changes to that list
        // still show here.
        this.items = Collections.unmodifiableList(items);
        this.startIndex = i;
        this.endIndex = i2;
        // Both ends count as inside the window, so both indices must be within the list.
        for (int i4 = i; i4 <= i2; i4++) {
            if (((WeightedItem) items.get(i4)).weight == 0.0f) {
                this.zeroWeightCount++;
            }
        }
        this.maxCount = i3;
    }

    public final WeightedItem getStartItem() {
        return (WeightedItem) this.items.get(this.startIndex);
    }

    public final WeightedItem getFirstItem() {
        // Throws on an empty list.
        return (WeightedItem) this.items.get(0);
    }

    public final WeightedItem getEndItem() {
        return (WeightedItem) this.items.get(this.endIndex);
    }

    public final WeightedItem getSecondItem() {
        return (WeightedItem) MessageBuilder.listElement(1, this.items);
    }
}
