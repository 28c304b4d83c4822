/*
 * Base for function references identified by owner class, name, arity and flags. Equality, hashing
 * and rendering are derived from these fields plus a receiver and an adapted flag, which the
 * constructor fixes to NO_RECEIVER and false.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class FunctionReferenceBase implements Serializable, FunctionBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final boolean isAdapted;
    public final int arity;
    public final int flags;

    /**
     * For example, rawFlags 5 (binary 101) and rawFlags 4 (binary 100) are both stored as 2, so
     * references differing only in that bit compare equal.
     */
    public FunctionReferenceBase(int arity, Class owner, String name, int rawFlags) {
        this.receiver = CallableReference.NO_RECEIVER;

        this.owner = owner;
        this.name = name;
        isAdapted = false;
        this.arity = arity;
        // the lowest bit of the raw flags is not kept
        this.flags = rawFlags >> 1;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final int hashCode() {
        int receiverHash = (receiver == null ? 0 : receiver.hashCode()) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; every field
        // compared in equals feeds this hash, so equal references hash equally.
        return ((ConcatFormatter.hashWithString(((owner.hashCode() + receiverHash) * 31 + 1818100338) * 31, 31, name)
                + (isAdapted ? 1231 : 1237)) * 31
                + arity) * 31
                + flags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any subclass instance qualifies, so references of different subclasses with matching
        // fields are equal.
        if (!(other instanceof FunctionReferenceBase)) return false;
        FunctionReferenceBase that = (FunctionReferenceBase) other;
        return isAdapted == that.isAdapted
                &&  arity == that.arity
                && flags == that.flags
                && Intrinsics.areEqual(receiver, that.receiver)
                && owner.equals(that.owner)
                && name.equals(that.name);
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
