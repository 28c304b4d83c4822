/*
 * Immutable label-and-tag pair with value equality: equals compares both fields through the
 * null-tolerant areEqual, and hashCode and toString are built from the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChipItem {
    public final String label;
    public final String tag;

    public ChipItem(String label, String tag) {
        this.label = label;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChipItem)) {
            return false;
        }
        ChipItem chipItem = (ChipItem) other;
        return Intrinsics.areEqual(this.label, chipItem.label) && Intrinsics.areEqual(this.tag, chipItem.tag);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as label times 31 plus tag, so label hash 2 and tag hash 5 give 67;
        // each field must be non-null here because its hashCode is called directly.
        return (this.label.hashCode() * 31) + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "ChipItem(label=" + this.label + ", tag=" + this.tag + ")";
    }
}
