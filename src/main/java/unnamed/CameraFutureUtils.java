package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import com.valrera.osfeature.mediaaudit.MediaAuditMode;
import com.valrera.osfeature.mediaaudit.MediaAuditResult;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.petpal.os.display.AppDisplayScalePolicy;
import com.valrera.pictureselector.config.MediaPickerItemResult;
import com.valrera.pictureselector.config.MediaPickerResult;
import com.google.android.material.appbar.MaterialToolbar;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The Guava/CameraX future helpers and coroutine-resume internals that were in AppUtils (their callers are the CameraX copies
 * in unnamed). Kept apart so AppUtils' project helpers (screen sizes, dpToPx, lifecycleScope, filterAndAuditMedia) do not
 * depend on them.
 */
public final class CameraFutureUtils {
    public static final ResumeToken resumeToken = new ResumeToken("RESUME_TOKEN", 2);
    public static final MessageComparator objectPool = new MessageComparator(19);

    private CameraFutureUtils() {
    }

    /**
     * The null checks fail fast before any listener is attached. The callback adapter is always
     * registered. The extra task is scheduled only when propagate is true.
     */
    public static void propagateWithOptionalCallback(boolean propagate, FutureResult future, CaptureCallback callback, BackgroundExecutor executor) {
        future.getClass();
        callback.getClass();
        executor.getClass();
        addListener(future, new ResultCallbackAdapter(callback, 0x01), executor);
        if(propagate) {
            callback.execute(new TaskRunnable(future, 0x11), BackgroundExecutor.getInstance());
        }
    }

    /**
     * Copies the input, so later changes to the caller's list do not reach the returned state.
     * Differs from newListFuture only in the boolean flag.
     */
    public static ListFutureState newListFutureSafe(ArrayList arrayList) {
        return new ListFutureState(new ArrayList(arrayList), false, BackgroundExecutor.getInstance());
    }

    /**
     * The chained future is registered on the source and returned at once. It runs on the given
     * executor once the source completes.
     */
    public static ChainedFuture transformFuture(FutureResult future, ThrowingFunction function, Executor executor) {
        ChainedFuture chained = new ChainedFuture(function, future);
        future.execute(chained, executor);
        return chained;
    }

    public static final ShapeElement newMatrix8(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) {
        return new ShapeElement(new float[]{f, f2, f3, f4, f5, f6, f7, f8});
    }

    public static void addListener(FutureResult future, PagerListener listener, Executor executor) {
        listener.getClass();
        future.execute(new ListenerTask(0, future, listener), executor);
    }

    /**
     * Copies the input list, like newListFutureSafe, but passes true for the flag.
     */
    public static ListFutureState newListFuture(List list) {
        return new ListFutureState(new ArrayList(list), true, BackgroundExecutor.getInstance());
    }

    /**
     * Derives a key from three strings XORed together plus the salt. The length checks that fail
     * first return an empty array. A short byte form or a short salt returns null instead, so
     * callers must handle both.
     */
    public static byte[] exportRootKey(String first, String second, String third, byte[] salt, int exportLen, boolean useSha256) {
        if(exportLen < 0x10) {
            LogFormatter2.warn("BaseKeyUtil", "exportLen length must be more than 128bit.");
            return new byte[0];
        }
        // These checks count chars. The XOR below uses the shortest UTF byte form, so it is
        // rechecked after conversion.
        if(first == null || first.length() < exportLen) {
            LogFormatter2.warn("BaseKeyUtil", "material(first) length must be Greater than or equal to export length.");
            return new byte[0];
        }
        if(second == null || second.length() < exportLen) {
            LogFormatter2.warn("BaseKeyUtil", "material(second) length must be Greater than or equal to export length.");
            return new byte[0];
        }
        if(third == null || third.length() < exportLen) {
            LogFormatter2.warn("BaseKeyUtil", "material(third) length must be Greater than or equal to export length.");
            return new byte[0];
        }
        byte[] bytes = ByteUtils.toBytes(first);
        byte[] bytes2 = ByteUtils.toBytes(second);
        byte[] bytes3 = ByteUtils.toBytes(third);
        int length = bytes3.length;
        int length2 = bytes.length;
        int length3 = bytes2.length;
        if(length3 < length2) {
            length2 = length3;
        }
        if(length < length2) {
            length2 = length;
        }
        // Non-short-circuit OR: both sides are evaluated. A null salt throws here.
        if(length2 < 0x10 | salt.length < 0x10) {
            AppLogger.error("key length must be more than 128bit.");
            return null;
        }
        char[] chars = new char[length2];
        for(int i2 = 0; i2 < length2; i2++) {
            chars[i2] = (char) ((bytes[i2] ^ bytes2[i2]) ^ bytes3[i2]);
        }
        // The requested length is in bits. For example, exportLen 16 asks pbkdf2 for 128 bits.
        if(useSha256) {
            LogFormatter2.info("BaseKeyUtil", "exportRootKey: sha256");
            return CommonUtils4.pbkdf2(chars, salt, exportLen * 0x08, true);
        }
        LogFormatter2.info("BaseKeyUtil", "exportRootKey: sha1");
        return CommonUtils4.pbkdf2(chars, salt, exportLen * 0x08, false);
    }

    /**
     * Precondition: the future is already done, so the get below does not block. Otherwise the
     * state check fails.
     */
    public static Object getDoneValue(Future future) {
        Preconditions.checkState("Future was expected to be done, " + future, future.isDone());
        return getUninterruptibly(future);
    }

    /**
     * Tries to reuse a continuation parked in the AtomicCompletion state. A null state is marked
     * claimed, and a fresh continuation is returned. A parked CancellableContinuation is swapped
     * out with compare-and-swap. A claimed or Throwable state makes the loop retry. Any other
     * value is reported as inconsistent.
     */
    public static final CancellableContinuation resolveCompletion(Continuation continuation) {
        if(!(continuation instanceof AtomicCompletion)) {
            return new CancellableContinuation(0x01, continuation);
        }
        AtomicCompletion atomicCompletion = (AtomicCompletion) continuation;
        ResumeToken claimedState = CameraCoroutineUtils.reusableClaimedState;
        long j = AtomicCompletion.stateOffset;
        CancellableContinuation claimed = null;
        claimLoop:
        while(true) {
            Object objectVolatile = UnsafeHolder.unsafe.getObjectVolatile(atomicCompletion, j);
            if(objectVolatile == null) {
                UnsafeHolder.unsafe.putObjectVolatile(atomicCompletion, j, claimedState);
                break;
            } else if(objectVolatile instanceof CancellableContinuation) {
                do {
                    if(UnsafeHolder.unsafe.compareAndSwapObject(atomicCompletion, AtomicCompletion.stateOffset, objectVolatile, claimedState)) {
                        claimed = (CancellableContinuation) objectVolatile;
                        break claimLoop;
                    }
                } while(UnsafeHolder.unsafe.getObjectVolatile(atomicCompletion, j) == objectVolatile);
            } else if(objectVolatile != claimedState && !(objectVolatile instanceof Throwable)) {
                ThrowHelpers.throwIllegalState(objectVolatile, "Inconsistent state ");
                return null;
            }
            // Already claimed or failed: spin until the state changes.
        }
        // A reused continuation that already holds an idempotent resume is detached and replaced.
        // Otherwise its flags and state are reset to active, so it can be resumed again.
        if(claimed != null) {
            long j2 = CancellableContinuation.stateOffset;
            Object objectVolatile2 = UnsafeHolder.unsafe.getObjectVolatile(claimed, j2);
            if((objectVolatile2 instanceof CompletedContinuation) && ((CompletedContinuation) objectVolatile2).idempotentResume != null) {
                claimed.detach();
            } else {
                UnsafeHolder.unsafe.putIntVolatile(claimed, CancellableContinuation.flagsOffset, 0x1fffffff);
                UnsafeHolder.unsafe.putObjectVolatile(claimed, j2, ActiveState.INSTANCE);
                return claimed;
            }
        }
        return new CancellableContinuation(0x02, continuation);
    }

    /**
     * Keeps waiting through interrupts, then restores the interrupt flag before returning or
     * throwing. Failures from get, including ExecutionException, are rethrown as they are.
     */
    public static Object getUninterruptibly(Future future) {
        boolean interrupted = false;
        while(true) {
            try {
                Object obj = future.get();
                if(interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch(InterruptedException ignored) {
                interrupted = true;
            } catch(Throwable th) {
                if(interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw rethrowUnchecked(th);
            }
        }
    }

    public static Optional wrapNullable(Object obj) {
        return obj == null ? Optional.EMPTY : new Optional(obj, 0);
    }

    /**
     * A finished future is returned unchanged. Only pending ones are wrapped.
     */
    public static FutureResult nonCancellableOrDone(FutureResult future) {
        future.getClass();
        return future.isDone() ? future : FloatKeyFrameKt.create(new FutureCallbackAdapter(future, 0x00));
    }

    public static void addCallbackDirect(FutureResult listenableFuture, CaptureCallback callback) {
        propagateWithOptionalCallback(true, listenableFuture, callback, BackgroundExecutor.getInstance());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
