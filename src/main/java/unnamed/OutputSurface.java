/*
 * An immutable value pairing an EGL surface with its width and height. A null surface is rejected
 * in the constructor, and equality and hashing cover all three fields.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurface {
    public final EGLSurface eglSurface;
    public final int width;
    public final int height;

    public OutputSurface(EGLSurface eglSurface, int width, int height) {
        if (eglSurface == null) {
            EmptyIteratorThrower.throwNull("Null eglSurface");
            throw null;
        } else {
            this.eglSurface = eglSurface;
            this.width = width;
            this.height = height;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            boolean equal;
            if (o instanceof OutputSurface) {
                OutputSurface other = (OutputSurface)o;
                if (this.eglSurface.equals(other.eglSurface) && this.width == other.width && this.height == other.height) {
                    equal = true;
                    return equal;
                }
            }

            equal = false;
            return equal;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in turn: ((hash(eglSurface) ^ 1000003) * 1000003 ^ width) * 1000003 ^
        // height, with int overflow wrapping.
        int h = this.eglSurface.hashCode();
        h = (h ^ 1000003) * 1000003;
        h = (h ^ this.width) * 1000003;
        return h ^ this.height;
    }

    @Override
    public final String toString() {
        return MessageBuilder.appendIntAndString(new StringBuilder("OutputSurface{eglSurface=").append(this.eglSurface)
                .append(", width=").append(this.width).append(", height="), this.height, "}");
    }
}
