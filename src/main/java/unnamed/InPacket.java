/*
 * Immutable pair of a camera processing Packet and a JPEG quality number, with value equality,
 * hashing and an In{...} string.
 */
package unnamed;

import androidx.camera.core.processing.Packet;

public final class InPacket {
    public final Packet packet;
    public final int jpegQuality;

    public InPacket(Packet packet, int jpegQuality) {
        if (packet == null) {
            ExceptionThrower.throwNullPointer("Null packet");
            // throw null makes sure the constructor stops here with a NullPointerException even if
            // the helper returns normally.
            throw null;
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InPacket) {
            InPacket that = (InPacket) o;
            // Packets are compared with equals rather than by identity.
            if (this.packet.equals(that.packet) && this.jpegQuality == that.jpegQuality) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The packet hash is xored with 1000003 and multiplied by it, wrapping on int overflow,
        // then xored with the quality.
        int h$ = (this.packet.hashCode() ^ 1000003) * 1000003;
        return this.jpegQuality ^ h$;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("In{packet=");
        sb.append(this.packet);
        sb.append(", jpegQuality=");
        // The quality and the closing brace are added by MessageBuilder.appendIntAndString, whose
        // returned string is the result.
        return MessageBuilder.appendIntAndString(sb, this.jpegQuality, "}");
    }
}
