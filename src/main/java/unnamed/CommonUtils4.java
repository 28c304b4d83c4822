/*
 * Gathers unrelated static helpers alongside an abstract item-binding base: null checks,
 * zoom-order checks, clamps, a null-checked inflater lookup, PBKDF2 key derivation, font metadata
 * parsing and Android trace calls. The trace helpers share three static fields. Below API Q they
 * look up Trace methods by reflection once and cache them, and route every reflection failure
 * through logReflectionError.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public abstract class CommonUtils4 {
    /**
     * Ten flag constants, all equal to zero.
     */
    public static final int FLAG_A4 = 0;
    public static final int FLAG_B = 0;
    public static final int FLAG_C = 0;
    public static final int FLAG_D = 0;
    public static final int FLAG_E = 0;
    public static final int FLAG_F = 0;
    public static final int FLAG_G = 0;
    public static final int FLAG_K = 0;
    public static final int FLAG_L = 0;
    public static final int FLAG_M = 0;
    /**
     * Filled from Trace.TRACE_TAG_APP only by the first pre-Q isTraceEnabled lookup and 0 until
     * then; traceCounter passes it as the tag, so pre-Q counters use 0 unless isTraceEnabled ran
     * first.
     */
    public static long traceTagApp;
    /**
     * Null until the first successful pre-Q lookup; later calls reuse the cached Method instead of
     * searching again.
     */
    public static Method isTagEnabledMethod;
    public static Method traceCounterMethod;


    public abstract void bindItem(ViewGroup parent, MessageChatItemUiEntity item, Function2 callback);


    /**
     * Non-null values pass silently; for null a fixed message goes to
     * EmptyIteratorThrower.throwWithMessage.
     */
    public static void checkNonNullReturn(Object object) {
        if (object != null) {
            return;
        }
        EmptyIteratorThrower.throwWithMessage("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A null value throws IllegalStateException naming the class, e.g. String.class gives
     * "java.lang.String must be set".
     */
    public static void checkNotNull(Object object, Class clazz) {
        if (object != null) {
            return;
        }
        throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }

    /**
     * Enforces min < medium < max, but a violation is only reported through AppLogger.reportError,
     * never thrown, and only the first failing pair is reported: 1, 1, 3 reports the minimum
     * message and stops.
     */
    public static void checkZoomRange(float f, float f2, float f3) {
        if (f >= f2) {
            AppLogger.reportError("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
            return;
        }
        if (f2 >= f3) {
            AppLogger.reportError("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
            return;
        }
    }

    /**
     * Checks the lower bound first: with bounds 0 and 3, 5 gives 3 and -1 gives 0; if f2 > f3, a
     * value below f2 still returns f2.
     */
    public static float clampFloat(float f, float f2, float f3) {
        if (f < f2) {
            return f2;
        }
        if (f > f3) {
            return f3;
        }
        return f;
    }

    /**
     * Integer version of clampFloat with the same check order: clampInt(7, 0, 5) returns 5.
     */
    public static int clampInt(int n, int n2, int n3) {
        if (n < n2) {
            return n2;
        }
        if (n > n3) {
            return n3;
        }
        return n;
    }

    public static LayoutInflater inflaterFrom(ViewGroup viewGroup) {
        // getClass() on each reference serves as a null check, so a null view group or inflater
        // throws NullPointerException here.
        viewGroup.getClass();
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        inflater.getClass();
        return inflater;
    }

    public static boolean isTraceEnabled() {
        // From Q on, TraceHelper answers directly, with no reflection or caching.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return TraceHelper.isTraceEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                // The tag is read in the same branch as the method lookup, so both are set
                // together on the first successful call.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] classArray = new Class[]{Long.TYPE};
                method = Trace.class.getMethod("isTagEnabled", classArray);
                isTagEnabledMethod = method;
            }
            // Any reflection failure lands in the catch; unless logReflectionError rethrows, the
            // answer is false.
            return (Boolean)method.invoke(null, traceTagApp);
        }
        catch (Exception exception) {
            logReflectionError("isTagEnabled", exception);
            return false;
        }
    }

    public static void logReflectionError(String methodName, Exception exception) {
        // Failures thrown inside the invoked method are propagated: a RuntimeException cause is
        // rethrown as is, other causes go to ThrowHelpers.throwRuntimeFromCause. Lookup and access
        // failures are only logged at verbose level under the "Trace" tag.
        if (exception instanceof InvocationTargetException) {
            Throwable throwable = exception.getCause();
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            ThrowHelpers.throwRuntimeFromCause(throwable);
            return;
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }

    public static SequenceStepIterator createHolder(Function2 suspendFunction2) {
        // The Function2 must be a BaseContinuationImpl or the cast throws ClassCastException;
        // create gets the holder as both receiver and completion, and the new continuation is kept
        // in nextStep.
        SequenceStepIterator holder = new SequenceStepIterator();
        holder.nextStep = ((BaseContinuationImpl)suspendFunction2).create(holder, holder);
        return holder;
    }

    public static byte[] pbkdf2(char[] password, byte[] salt, int keyLength, boolean useSha256) {
        try {
            // Fixed 10000 iterations; keyLength is in bits, as PBEKeySpec expects, so 256 yields a
            // 32-byte array.
            PBEKeySpec pBEKeySpec = new PBEKeySpec(password, salt, 10000, keyLength);
            SecretKeyFactory factory = useSha256 ? SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256") : SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            return factory.generateSecret(pBEKeySpec).getEncoded();
        }
        catch (InvalidKeySpecException | NoSuchAlgorithmException throwable) {
            AppLogger.d("PBKDF2", "pbkdf exception : " + throwable.getMessage());
            // On a bad spec or unknown algorithm the error is logged and an empty array returned,
            // so callers must check the length rather than catch.
            return new byte[0];
        }
    }

    /**
     * Walks the font's table directory to the 'meta' table, then its data maps to the first entry
     * with an accepted tag, and returns a MetadataTable pointing at that data's root table. More
     * than 100 tables, or no match, ends in ThrowHelpers.throwIoUnchecked followed by a null
     * return.
     */
    public static MetadataTable parseMetadata(MappedByteBuffer mappedByteBuffer) {
        // The duplicate keeps its own position and byte order, so the caller's mapped buffer is
        // not moved; big-endian is set for the directory reads.
        ByteBuffer buffer = mappedByteBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer)buffer).position(buffer.position() + 4);
        // Read as unsigned 16 bits, so values up to 65535 are possible before the limit of 100 is
        // applied.
        int tableCount = buffer.getShort() & 0xFFFF;
        if (tableCount > 100) {
            ThrowHelpers.throwIoUnchecked("Cannot read metadata.");
            return null;
        }
        ((Buffer)buffer).position(buffer.position() + 6);
        long metaOffset = -1L;
        // Each directory record is 16 bytes: a tag, 4 skipped bytes, an unsigned offset and 4 more
        // skipped bytes.
        for (int i = 0; i < tableCount; ++i) {
            int tag = buffer.getInt();
            ((Buffer)buffer).position(buffer.position() + 4);
            long offset = (long)buffer.getInt() & 0xFFFFFFFFL;
            ((Buffer)buffer).position(buffer.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1L) {
            // The offset is absolute, so the skip is measured from the current position: at
            // position 44 with metaOffset 300 it advances 256 and lands on 300.
            int skip = (int)(metaOffset - (long)buffer.position());
            ((Buffer)buffer).position(buffer.position() + skip);
            ((Buffer)buffer).position(buffer.position() + 12);
            // Unsigned count of 12-byte entries, each a tag, an offset and an ignored int.
            long entryCount = (long)buffer.getInt() & 0xFFFFFFFFL;
            for (int i = 0; i < entryCount; ++i) {
                int tag = buffer.getInt();
                // Relative to the meta table start: with metaOffset 300 and dataOffset 40, the
                // data begins at 340.
                long dataOffset = (long)buffer.getInt() & 0xFFFFFFFFL;
                buffer.getInt();
                // 'Emji' or 'emji' data tag
                if (1164798569 != tag && 1701669481 != tag) continue;
                ((Buffer)buffer).position((int)(dataOffset + metaOffset));
                MetadataTable table = new MetadataTable();
                // The data block is little-endian: the int at its start is added to find the root
                // table, and the int stored at the root is subtracted to find the vtable, whose
                // first short is its size. With data at 340, a root offset of 12 gives 352, and a
                // stored 8 gives vtableStart 344.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                int rootOffset = buffer.getInt(buffer.position());
                int tablePosition = buffer.position() + rootOffset;
                table.buffer = buffer;
                table.position = tablePosition;
                int vtableStart = table.vtableStart = tablePosition - buffer.getInt(tablePosition);
                table.vtableSize = table.buffer.getShort(vtableStart);
                return table;
            }
        }
        // Reached when no 'meta' table exists or none of its entries has an accepted tag.
        ThrowHelpers.throwIoUnchecked("Cannot read metadata.");
        return null;
    }

    /**
     * The five system-bar controller methods (isActive, onDetach, setExpanded, setSelectedState, onRecycle) belong to
     * the SystemUiController side of this merged base; its QuoteMessageBinder side has none of them, so there they fail
     * with AbstractMethodError, as the merged bytecode does.
     */
    public boolean isActive() {
        throw new AbstractMethodError("isActive");
    }

    public static void traceCounter(int value, String name) {
        // From Q on, TraceHelper sets the counter with the truncated name, and no reflection is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TraceHelper.setTraceCounter(value, truncateTraceName(name));
            return;
        }
        String truncatedName = truncateTraceName(name);
        try {
            Method method = traceCounterMethod;
            if (method == null) {
                Class[] classArray = new Class[]{Long.TYPE, String.class, Integer.TYPE};
                method = Trace.class.getMethod("traceCounter", classArray);
                traceCounterMethod = method;
            }
            method.invoke(null, traceTagApp, truncatedName, value);
        }
        catch (Exception exception) {
            // Invocation causes propagate; lookup errors are only logged, and the counter is not
            // set.
            logReflectionError("traceCounter", exception);
        }
    }

    /**
     * Keeps at most 127 characters: a 200-character name becomes its first 127, and shorter names
     * come back unchanged.
     */
    public static String truncateTraceName(String name) {
        if (name.length() <= 127) return name;
        return name.substring(0, 127);
    }

    public static void cancelRequest(Mutex cacheLock) {
        // Unlocks with no owner token; kotlinx's unlock throws IllegalStateException when the
        // mutex is not locked, so the caller must hold it.
        cacheLock.unlock(null);
    }

    public void onDetach() {
        throw new AbstractMethodError("onDetach");
    }

    public void setExpanded(boolean expanded) {
        throw new AbstractMethodError("setExpanded");
    }

    public void setSelectedState(boolean selected) {
        throw new AbstractMethodError("setSelectedState");
    }

    public void onRecycle() {
        throw new AbstractMethodError("onRecycle");
    }

}
