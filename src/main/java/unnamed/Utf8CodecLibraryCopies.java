package unnamed;

import android.content.Context;
import kotlin.text.Charsets;
import android.content.pm.ApplicationInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageMapKt;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote30NetEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote31UserInfoNetEntity;
import com.valrera.petpal.core.entity.map.HxQuoteTypeMapKt;
import com.valrera.petpal.core.entity.message.HxMessageContentType;
import com.google.gson.Gson;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Moved here as they were out of Utf8Codec: protobuf's Utf8 safe processor (decodeUtf8, encodeUtf8), instance
 * methods of that merged class that nothing of the app calls; InvalidUtf8Exception / UnmatchedSurrogateException /
 * Utf8ByteChecks / UnsafeMemory are protobuf internals that exist nowhere in the tree, so this file stays out of
 * the build.
 */
final class Utf8CodecLibraryCopies {
    private Utf8CodecLibraryCopies() {
    }

    /**
     * Decodes count bytes from offset, throwing InvalidUtf8Exception on malformed input. An empty
     * range gives an empty string.
     */
    public final String decodeUtf8(int offset, int count, byte[] bytes) throws InvalidUtf8Exception {
        switch (this.kind) {
            case 0: {
                // OR-ing the three values sets the sign bit if any of them is negative, so one
                // test rejects a negative offset, a negative count or a range past the end.
                // Example: length 10, offset 4, count 8 gives 10 - 4 - 8 = -2 and throws.
                if ((offset | count | bytes.length - offset - count) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                            Integer.valueOf(bytes.length), Integer.valueOf(offset), Integer.valueOf(count)));
                }
                int limit = offset + count;
                // Sized by count because each input byte yields at most one char. A four-byte
                // sequence yields two chars.
                char[] chars = new char[count];
                int charCount = 0;
                // ASCII fast path
                while (offset < limit) {
                    byte value = bytes[offset];
                    if (value < 0) {
                        break;
                    }
                    offset++;
                    chars[charCount] = (char) value;
                    charCount++;
                }
                while (offset < limit) {
                    int next = offset + 1;
                    byte first = bytes[offset];
                    if (first >= 0) {
                        chars[charCount] = (char) first;
                        charCount++;
                        while (next < limit) {
                            byte value = bytes[next];
                            if (value < 0) {
                                break;
                            }
                            next++;
                            chars[charCount] = (char) value;
                            charCount++;
                        }
                        offset = next;
                        continue;
                    }
                    // Signed bytes below -32 are lead bytes 0xC0 to 0xDF. Rejecting values below
                    // -62 drops 0xC0 and 0xC1, which can only form overlong encodings.
                    if (first < -32) {
                        // Two-byte sequence
                        if (next >= limit) {
                            throw InvalidUtf8Exception.invalidUtf8();
                        }
                        offset += 2;
                        byte second = bytes[next];
                        if (first < -62 || Utf8ByteChecks.isUtf8CharStart(second)) {
                            throw InvalidUtf8Exception.invalidUtf8();
                        }
                        chars[charCount] = (char) (second & 0x3f | (first & 0x1f) << 6);
                        charCount++;
                        continue;
                    }
                    if (first < -16) {
                        // Three-byte sequence
                        if (next >= limit - 1) {
                            throw InvalidUtf8Exception.invalidUtf8();
                        }
                        byte second = bytes[next];
                        byte third = bytes[offset + 2];
                        offset += 3;
                        // 0xE0 (-32) with a second byte below 0xA0 (-96) is overlong. 0xED (-19)
                        // with a second byte at or above 0xA0 would decode into the surrogate
                        // range U+D800..U+DFFF.
                        if (Utf8ByteChecks.isUtf8CharStart(second) || first == -32 && second < -96
                                || first == -19 && second >= -96 || Utf8ByteChecks.isUtf8CharStart(third)) {
                            throw InvalidUtf8Exception.invalidUtf8();
                        }
                        chars[charCount] = (char) ((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
                        charCount++;
                        continue;
                    }
                    // Four-byte sequence, written as a surrogate pair
                    if (next >= limit - 2) {
                        throw InvalidUtf8Exception.invalidUtf8();
                    }
                    byte second = bytes[next];
                    byte third = bytes[offset + 2];
                    byte fourth = bytes[offset + 3];
                    offset += 4;
                    // The shifted sum is zero only when the lead and second bytes give a code
                    // point from U+10000 to U+10FFFF, so overlong and out-of-range forms fail
                    // here.
                    if (Utf8ByteChecks.isUtf8CharStart(second) || second + 112 + (first << 28) >> 30 != 0
                            || Utf8ByteChecks.isUtf8CharStart(third) || Utf8ByteChecks.isUtf8CharStart(fourth)) {
                        throw InvalidUtf8Exception.invalidUtf8();
                    }
                    int codePoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
                    // The high surrogate is 0xD800 + ((cp - 0x10000) >> 10), and 55232 is 0xD800 -
                    // 0x40, which folds in the subtraction. Example: U+1F600 gives 55232 + 125 =
                    // 0xD83D and 56320 + 0x200 = 0xDE00.
                    chars[charCount] = (char) ((codePoint >>> 10) + 55232);
                    chars[charCount + 1] = (char) ((codePoint & 0x3ff) + 56320);
                    charCount += 2;
                }
                return new String(chars, 0, charCount);
            }
            default: {
                String str = new String(bytes, offset, count, Charsets.UTF_8);
                // The platform decoder puts U+FFFD in place of bad input rather than throwing.
                // When one appears, re-encoding separates a real U+FFFD, which round-trips, from a
                // replacement, which does not.
                if (str.indexOf(65533) < 0) {
                    return str;
                }
                if (Arrays.equals(str.getBytes(Charsets.UTF_8), Arrays.copyOfRange(bytes, offset, count + offset))) {
                    return str;
                }
                throw InvalidUtf8Exception.invalidUtf8();
            }
        }
    }

    /**
     * Writes str as UTF-8 into at most count bytes from offset and returns the index just past the
     * last byte. Example: "aé" at offset 0 writes 3 bytes and returns 3. A lone surrogate throws
     * UnmatchedSurrogateException. Output that does not fit throws ArrayIndexOutOfBoundsException.
     */
    public final int encodeUtf8(String str, byte[] bytes, int offset, int count) {
        switch (this.kind) {
            case 0: {
                int limit = count + offset;
                int length = str.length();
                int index = 0;
                // ASCII fast path
                while (index < length) {
                    int target = index + offset;
                    if (target >= limit) {
                        break;
                    }
                    char ch = str.charAt(index);
                    if (ch >= 128) {
                        break;
                    }
                    bytes[target] = (byte) ch;
                    index++;
                }
                if (index == length) {
                    return offset + length;
                }
                int position = offset + index;
                while (index < length) {
                    char ch = str.charAt(index);
                    if (ch < 128 && position < limit) {
                        bytes[position] = (byte) ch;
                        position++;
                    } else if (ch < 2048 && position <= limit - 2) {
                        // Only the low byte survives the cast. 960 is 0x3C0, so the byte becomes
                        // 0xC0 plus the top five bits, and 480 gives 0xE0 the same way below. '?'
                        // is 63, the six-bit mask, and '\f' is a shift of 12.
                        bytes[position] = (byte) ((ch >>> 6) | 960);
                        bytes[position + 1] = (byte) ((ch & '?') | 128);
                        position += 2;
                    } else if ((ch < 55296 || 57343 < ch) && position <= limit - 3) {
                        bytes[position] = (byte) ((ch >>> '\f') | 480);
                        bytes[position + 1] = (byte) (((ch >>> 6) & 63) | 128);
                        bytes[position + 2] = (byte) ((ch & '?') | 128);
                        position += 3;
                    } else {
                        if (position <= limit - 4) {
                            int next = index + 1;
                            if (next != length) {
                                char low = str.charAt(next);
                                if (Character.isSurrogatePair(ch, low)) {
                                    int codePoint = Character.toCodePoint(ch, low);
                                    bytes[position] = (byte) ((codePoint >>> 18) | 240);
                                    bytes[position + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                    bytes[position + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                    bytes[position + 3] = (byte) ((codePoint & 63) | 128);
                                    index = next + 1;
                                    position += 4;
                                    continue;
                                }
                                index = next;
                            }
                            throw new UnmatchedSurrogateException(index - 1, length);
                        }
                        // Reached only when space ran out. A lone surrogate is still reported as
                        // such ahead of the space error.
                        if (55296 <= ch && ch <= 57343 && (index + 1 == length || !Character.isSurrogatePair(ch, str.charAt(index + 1)))) {
                            throw new UnmatchedSurrogateException(index, length);
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + position);
                    }
                    index++;
                }
                return position;
            }
            default: {
                long position = offset;
                long limit = count + position;
                int length = str.length();
                // Every write below lands below offset + count, so this test is the only bound
                // against the array length. length <= count also lets the ASCII loop skip the
                // limit test, since each ASCII char takes one byte.
                if (length > count || bytes.length - count < offset) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + str.charAt(length - 1) + " at index " + (offset + count));
                }
                int index = 0;
                while (index < length) {
                    char ch = str.charAt(index);
                    if (ch >= 128) {
                        break;
                    }
                    UnsafeMemory.putByte(bytes, position, (byte) ch);
                    index++;
                    position++;
                }
                if (index == length) {
                    return (int) position;
                }
                while (index < length) {
                    char ch = str.charAt(index);
                    if (ch < 128 && position < limit) {
                        UnsafeMemory.putByte(bytes, position, (byte) ch);
                        position++;
                    } else if (ch < 2048 && position <= limit - 2) {
                        UnsafeMemory.putByte(bytes, position, (byte) ((ch >>> 6) | 960));
                        UnsafeMemory.putByte(bytes, position + 1, (byte) ((ch & '?') | 128));
                        position += 2;
                    } else if ((ch < 55296 || 57343 < ch) && position <= limit - 3) {
                        UnsafeMemory.putByte(bytes, position, (byte) ((ch >>> '\f') | 480));
                        UnsafeMemory.putByte(bytes, position + 1, (byte) (((ch >>> 6) & 63) | 128));
                        UnsafeMemory.putByte(bytes, position + 2, (byte) ((ch & '?') | 128));
                        position += 3;
                    } else {
                        if (position <= limit - 4) {
                            int next = index + 1;
                            if (next != length) {
                                char low = str.charAt(next);
                                if (Character.isSurrogatePair(ch, low)) {
                                    int codePoint = Character.toCodePoint(ch, low);
                                    UnsafeMemory.putByte(bytes, position, (byte) ((codePoint >>> 18) | 240));
                                    UnsafeMemory.putByte(bytes, position + 1, (byte) (((codePoint >>> 12) & 63) | 128));
                                    UnsafeMemory.putByte(bytes, position + 2, (byte) (((codePoint >>> 6) & 63) | 128));
                                    UnsafeMemory.putByte(bytes, position + 3, (byte) ((codePoint & 63) | 128));
                                    index = next + 1;
                                    position += 4;
                                    continue;
                                }
                                index = next;
                            }
                            throw new UnmatchedSurrogateException(index - 1, length);
                        }
                        if (55296 <= ch && ch <= 57343 && (index + 1 == length || !Character.isSurrogatePair(ch, str.charAt(index + 1)))) {
                            throw new UnmatchedSurrogateException(index, length);
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + position);
                    }
                    index++;
                }
                return (int) position;
            }
        }
    }
}
