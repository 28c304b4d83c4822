/*
 * An immutable option pairing a string id with a value class and an optional token, here a camera2
 * CaptureRequest.Key. Equality and hashing cover all three fields, so options built from the same
 * id, class and key are interchangeable as map keys.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public CaptureOption(String str, Class cls, CaptureRequest.Key key) {
        this.id = str;
        if (cls != null) {
            this.valueClass = cls;
            this.token = key;
            return;
        }
        // A null class never yields an object: if the helper call returns, throw null raises a
        // NullPointerException.
        EmptyIteratorThrower.throwWithMessage("Null valueClass");
        throw null;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CaptureOption) && this.id.equals(((CaptureOption) obj).id) && this.valueClass.equals(((CaptureOption) obj).valueClass)) {
            Object obj2 = this.token;
            Object obj3 = ((CaptureOption) obj).token;
            // Null-safe token check: a null token matches only another null token.
            if (obj2 != null) {
                z = obj2.equals(obj3);
            } else if (obj3 == null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = (((this.id.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003;
        Object obj = this.token;
        // A null token contributes 0, which agrees with equals treating two null tokens as equal.
        if (obj == null) {
            return hashCode ^ 0;
        }
        return hashCode ^ obj.hashCode();
    }

    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
