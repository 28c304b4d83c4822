package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash follow only the wrapped value, so wrappers of equal values match as keys.
 */
public final class ChannelResultValue {
    public static final ValueWrapperCompanion Companion = new ValueWrapperCompanion();
    public static final Placeholder placeholder = new Placeholder();
    public final Object value;

    public ChannelResultValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ChannelResultValue) && Intrinsics.areEqual(this.value, ((ChannelResultValue) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            // A null value hashes to 0, consistent with equals treating two null values as equal.
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // ClosedWithCause values print their own text, without the Value(...) wrapper.
        if (obj instanceof ClosedWithCause) {
            return obj.toString();
        }
        StringBuilder sb = new StringBuilder("Value(");
        sb.append(obj);
        sb.append(')');
        return sb.toString();
    }
}
