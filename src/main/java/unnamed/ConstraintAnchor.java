/*
 * Models one anchor of a LayoutWidget: it may point at a target anchor with an offset and an
 * optional offset for when the target is gone, and each target keeps a dependents set of the
 * anchors pointing at it. connectWithOffsets adds this anchor to the target's set and reset
 * removes it, so the two links stay paired; updateDependents and hasResolvedDependents then walk
 * that set. isValidConnection and resolveAnchor both switch on MessageBuilder.typeToIndex of the
 * anchor type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    public final LayoutWidget owner;
    public ConstraintAnchor target;
    public final int type;
    /**
     * Anchors whose target is this one; null rather than empty when there are none, and created on
     * first connection.
     */
    public HashSet dependents = null;
    public int offset = 0;
    public int margin;
    public boolean marginSet;
    public SolverVariable solverVariable;

    public ConstraintAnchor(final LayoutWidget owner, final int type) {
        // Integer.MIN_VALUE means no gone offset, so getResolvedOffset falls back to offset.
        this.goneOffset = Integer.MIN_VALUE;
        this.owner = owner;
        this.type = type;
    }

    public final void connect(final ConstraintAnchor target, final int offset) {
        // Validates the target and keeps no gone offset; a refused connection changes nothing, and
        // the boolean result is dropped here.
        this.connectWithOffsets(target, offset, Integer.MIN_VALUE, false);
    }

    public int goneOffset;

    public final boolean connectWithOffsets(final ConstraintAnchor target, final int offset, final int gone, final boolean force) {
        // A null target disconnects the anchor through reset and still counts as success.
        if (target == null) {
            this.reset();
            return true;
        }
        // force skips isValidConnection, so any pairing of types is accepted.
        if (!force) {
            if (!this.isValidConnection(target)) {
                return false;
            }
        }
        this.target = target;
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet<ConstraintAnchor>();
        }
        final HashSet dependents = this.target.dependents;
        if (dependents != null) {
            dependents.add(this);
        }
        this.offset = offset;
        this.goneOffset = gone;
        return true;
    }

    public final void updateDependents(final int n, final WidgetRunGroup group, final ArrayList list) {
        final HashSet dependents = this.dependents;
        if (dependents != null) {
            final Iterator iterator = dependents.iterator();
            while (iterator.hasNext()) {
                final ConstraintAnchor constraintAnchor = (ConstraintAnchor) iterator.next();
                final LayoutWidget owner = constraintAnchor.owner;
                // Each dependent's owning widget is passed to DependentWidgets.collect with the
                // same n, list and group.
                DependentWidgets.collect(owner, n, list, group);
            }
        }
    }

    public final int getMargin() {
        // A margin counts only after setMargin; reset clears it back to 0.
        if (!this.marginSet) {
            return 0;
        }
        return this.margin;
    }

    public final int getResolvedOffset() {
        // Visibility 8 marks a widget that is gone
        if (this.owner.visibility == 8) {
            return 0;
        }
        final int goneOffset = this.goneOffset;
        // Example: offset 16, goneOffset 0. With the target's owner visible the result is 16; with
        // it gone, 0. With goneOffset left at MIN_VALUE the result stays 16 either way.
        if (goneOffset != Integer.MIN_VALUE) {
            final ConstraintAnchor target = this.target;
            if (target != null && target.owner.visibility == 8) {
                return goneOffset;
            }
        }
        return this.offset;
    }

    /**
     * True when some dependent's anchor found through resolveAnchor is itself connected; false
     * when there are no dependents.
     */
    public final boolean hasResolvedDependents() {
        final HashSet dependents = this.dependents;
        if (dependents == null) {
            return false;
        }
        final Iterator iterator = dependents.iterator();
        while (iterator.hasNext()) {
            final ConstraintAnchor constraintAnchor = (ConstraintAnchor) iterator.next();
            if (constraintAnchor.resolveAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean isValidConnection(final ConstraintAnchor constraintAnchor) {
        if (constraintAnchor == null) {
            return false;
        }
        final int type = constraintAnchor.type;
        final int type2 = this.type;
        if (type == type2) {
            // Anchors of type 6 only connect when both widgets support them
            return type2 != 6 || (constraintAnchor.owner.hasBaseline && this.owner.hasBaseline);
        }
        // The switch indexes this anchor's type through typeToIndex but compares the other
        // anchor's raw type, so both numberings appear below.
        switch (MessageBuilder.typeToIndex(type2)) {
            default: {
                ExceptionFactory.fail(ConcatFormatter.describe(this.type));
                return false;
            }
            case 1:
            case 3: {
                // Index 1 or 3 accepts types 2 and 4; a GuidelineWidget target also accepts type
                // 8, and any other type is refused.
                final boolean b = type == 2 || type == 4;
                final LayoutWidget owner = constraintAnchor.owner;
                if (owner instanceof GuidelineWidget) {
                    if (b) {
                        break;
                    }
                    if (type != 8) {
                        return false;
                    }
                }
                else if (!b) {
                    return false;
                }
                break;
            }
            case 2:
            case 4: {
                // The mirror case: types 3 and 5, plus 9 when the target belongs to a
                // GuidelineWidget.
                final boolean b2 = type == 3 || type == 5;
                final LayoutWidget owner2 = constraintAnchor.owner;
                if (owner2 instanceof GuidelineWidget) {
                    if (b2) {
                        break;
                    }
                    if (type != 9) {
                        return false;
                    }
                }
                else if (!b2) {
                    return false;
                }
                break;
            }
            case 0:
            case 7:
            case 8: {
                // These indices connect only to an anchor of the same type, which is handled
                // before the switch.
                return false;
            }
            case 5: {
                if (type == 2 || type == 4) {
                    return false;
                }
                break;
            }
            case 6: {
                if (type == 6 || type == 8 || type == 9) {
                    return false;
                }
                break;
            }
        }
        return true;
    }

    /**
     * Unlinks this anchor from its target's dependents, dropping that set when it empties so it
     * stays null rather than empty, then returns target, offsets and margin to their constructor
     * values.
     */
    public final void reset() {
        final ConstraintAnchor target = this.target;
        if (target != null) {
            final HashSet dependents = target.dependents;
            if (dependents != null) {
                dependents.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.offset = 0;
        this.goneOffset = Integer.MIN_VALUE;
        this.marginSet = false;
        this.margin = 0;
    }

    public final void resetSolverVariable() {
        // The variable is created once with SolverVariable(1) and reset in place afterwards, so
        // holders of the object keep the same instance.
        final SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
            return;
        }
        solverVariable.reset();
    }

    public final ConstraintAnchor resolveAnchor() {
        // Maps index 1 to the owner's right anchor, 2 to bottom, 3 to left and 4 to top; indices 0
        // and 5 to 8 give null.
        switch (MessageBuilder.typeToIndex(this.type)) {
            default: {
                ExceptionFactory.fail(ConcatFormatter.describe(this.type));
                return null;
            }
            case 1: {
                return this.owner.rightAnchor;
            }
            case 2: {
                return this.owner.bottomAnchor;
            }
            case 3: {
                return this.owner.leftAnchor;
            }
            case 4: {
                return this.owner.topAnchor;
            }
            case 0:
            case 5:
            case 6:
            case 7:
            case 8: {
                return null;
            }
        }
    }

    public final void setMargin(final int margin) {
        this.margin = margin;
        this.marginSet = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + ConcatFormatter.describe(this.type);
    }
}
