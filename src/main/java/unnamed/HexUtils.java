package unnamed;

/** Lowercase hex text of bytes, used when hashing. */
public final class HexUtils {

    private HexUtils() {
    }

    /** The bytes as lowercase hex, two digits each. */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
