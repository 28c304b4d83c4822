package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import com.valrera.osfeature.petdetector.PetCoordinateMode;
import com.valrera.osfeature.petdetector.PetDetectTarget;
import com.valrera.osfeature.petdetector.PetSpecies;
import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity;
import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import static android.os.Build.VERSION.SDK_INT;
import static android.os.Build.VERSION_CODES.TIRAMISU;
import static android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * The CameraX (stream configs, camera-id lookup), coroutine (resume/dispatch tokens) and flow internals that were in
 * CommonUtils3; their callers are the CameraX/coroutine copies in unnamed. Kept apart so CommonUtils3's log helpers
 * (debug/info/warn/error, used across the app) do not depend on them.
 */
public final class CameraCoroutineUtils {
    public static final ResumeToken undefinedState = new ResumeToken("UNDEFINED", 2);
    public static final ResumeToken reusableClaimedState = new ResumeToken("REUSABLE_CLAIMED", 2);
    public static volatile MainThreadHandler mainHandler;

    private CameraCoroutineUtils() {
    }

    /**
     * Starts the combine block undispatched in a scope tied to the caller's continuation.
     * COROUTINE_SUSPENDED is passed back so the caller suspends too; otherwise the call finished
     * synchronously and Unit is returned.
     */
    public static final Object runFlowScope(Continuation continuation, ValueCollector collector, ArrayFactory arrayFactory, CombineTransform transform, ValueFlow[] flows) {
        CombineBlock block = new CombineBlock(null, collector, arrayFactory, transform, flows);
        ExceptionAwareJob scope = new ExceptionAwareJob(continuation, continuation.getContext());
        Object result = MediaAuditUtilsKt.startUndispatched(scope, true, scope, block);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up a key by binary search over the first size entries, so keys must stay sorted
     * ascending. A slot holding the monitor sentinel counts as removed and yields null, the same
     * as an absent key.
     */
    public static final Object getByKey(KeyValueArray array, int key) {
        int[] keys = array.keys;
        int index = CommonUtils2.binarySearch(array.size, key, keys);
        if (index >= 0) {
            Object value = array.values[index];
            if (value != CommonUtils3.monitor) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns two configs in this order. Both pair a PRIV stream at the first size with a
     * still-capture stream at the second size; the first uses JPEG and the second JPEG_R.
     */
    public static ArrayList buildStreamConfigs(StreamSize streamSize, StreamSize streamSize2) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new StreamConfig(new StreamSpec[]{StreamSpec.of(ImageFormat.PRIV, streamSize), StreamSpec.of(ImageFormat.JPEG, streamSize2)}));
        arrayList.add(new StreamConfig(new StreamSpec[]{StreamSpec.of(ImageFormat.PRIV, streamSize), StreamSpec.of(ImageFormat.JPEG_R, streamSize2)}));
        return arrayList;
    }

    /**
     * Works only when both "0" and "1" are listed. If BACK (1) is requested and camera "0" faces
     * back, it returns "1". If FRONT (0) is requested and camera "1" faces front, it returns "0".
     * Every other case returns null. The caller drops the returned id from its candidates.
     */
    public static String findCameraIdByFacing(CameraInfoLookup lookup, Integer integer, ArrayList arrayList) throws CameraCharacteristicsException {
        Integer num;
        String str = null;
        if (integer != null && arrayList.contains("0") && arrayList.contains("1")) {
            if (integer == 1 && (num = (Integer) lookup.getCameraCharacteristics("0").get(CameraCharacteristics.LENS_FACING)) == 1) {
                str = "1";
            } else if (integer == 0) {
                Integer num2 = (Integer) lookup.getCameraCharacteristics("1").get(CameraCharacteristics.LENS_FACING);
                if (num2 == 0) {
                    str = "0";
                }
            }
        }
        return str;
    }

    /**
     * Double-checked lazy creation. mainHandler is volatile so the unlocked first read sees a
     * handler published by another thread, and only one handler is ever created.
     */
    public static MainThreadHandler getMainHandler() {
        if (mainHandler == null) {
            synchronized (CommonUtils3.class) {
                if (mainHandler == null) {
                    mainHandler = new MainThreadHandler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Without a filter, this returns a copy of the ids in their original order. With a filter, the
     * id returned by findCameraIdByFacing is dropped, the remaining ids are turned into camera
     * info, filtered, and mapped back to ids. Both lookup exception types surface as
     * CameraResolveException.
     */
    public static ArrayList resolveRequestStrings(CameraIdResolver cameraIdResolver, CameraFilter cameraFilter, ArrayList arrayList) throws CameraResolveException {
        String str;
        try {
            ArrayList arrayList2 = new ArrayList();
            if (cameraFilter == null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add((String) it.next());
                }
            } else {
                try {
                    Integer lensFacing = cameraFilter.getLensFacing();
                    str = findCameraIdByFacing(cameraIdResolver.cameraInfoLookup, lensFacing, arrayList);
                } catch (IllegalStateException unused) {
                    // An IllegalStateException while reading the lens facing only disables the
                    // exclusion.
                    str = null;
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    // When str is null, equals always returns false, so every id is kept.
                    if (!str2.equals(str)) {
                        arrayList3.add(cameraIdResolver.getCameraInfo(str2));
                    }
                }
                Iterator it3 = cameraFilter.filter(arrayList3).iterator();
                while (it3.hasNext()) {
                    arrayList2.add(((CameraInfoSource) it3.next()).getCameraId());
                }
            }
            return arrayList2;
        } catch (CameraCharacteristicsException e) {
            throw new CameraResolveException(new CameraAccessWrapper(e));
        } catch (CameraAccessWrapper e2) {
            throw new CameraResolveException(e2);

        }
    }

    /**
     * Failures are stored as Failure2. If the dispatcher needs a dispatch, the completion is
     * handed to it with resumeMode 1. Otherwise it resumes inline on this thread's event loop.
     * Continuations that are not AtomicCompletion are resumed directly.
     */
    public static final void resumeWithDispatch(Continuation continuation, Object result) {
        if (continuation instanceof AtomicCompletion) {
            AtomicCompletion completion = (AtomicCompletion) continuation;
            OperatorChain dispatcher = completion.dispatcher;
            Continuation delegate = completion.continuation;
            Throwable failure = ResultHelper.exceptionOrNull(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new Failure2(failure, false);
            }
            if (isDispatchNeeded(dispatcher, delegate.getContext())) {
                completion.state = state;
                completion.resumeMode = 1;
                dispatchSafely(dispatcher, delegate.getContext(), completion);
                return;
            }
            DispatchEventLoop eventLoop = DispatcherProvider.currentEventLoop();
            // 4294967296 is 2^32. A use count at or above it queues the completion as unconfined
            // work instead of resuming it inline.
            if (eventLoop.useCount >= 4294967296L) {
                completion.state = state;
                completion.resumeMode = 1;
                eventLoop.dispatchUnconfined(completion);
            } else {
                eventLoop.incrementUseCount(true);
                try {
                    // When the job is no longer active, the completion resumes with its
                    // cancellation exception instead of the result.
                    Job cancellationScope = (Job) delegate.getContext().get(Job.Key);
                    if (cancellationScope != null && !cancellationScope.isActive()) {
                        completion.resumeWith(ResultKt.createFailure(cancellationScope.getCancellationException()));
                    } else {
                        Object countOrElement = completion.countOrElement;
                        CoroutineContext coroutineContext = delegate.getContext();
                        // Thread-context elements are installed for the resume and restored in
                        // finally, unless an undispatched completion reports that it keeps them.
                        Object oldValue = Intrinsics.updateThreadContext(coroutineContext, countOrElement);
                        UndispatchedCoroutine undispatched;
                        if (oldValue != Intrinsics.noThreadElements) {
                            undispatched = UndispatchedHelper.updateUndispatchedCompletion(delegate, coroutineContext, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                Intrinsics.restoreThreadContext(coroutineContext, oldValue);
                            }
                        }
                    }
                    // Runs unconfined events queued during the resume before the loop's use count
                    // is released.
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (Throwable th) {
                    // Fatal errors go to the completion. The use count is decremented whether or
                    // not that handler throws.
                    try {
                        completion.handleFatalException(th);
                    } catch (Throwable th2) {
                        eventLoop.decrementUseCount(true);
                        throw th2;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * Any throwable from the dispatcher is wrapped with the dispatcher and context.
     */
    public static final void dispatchSafely(OperatorChain dispatcher, CoroutineContext coroutineContext, Runnable block) {
        try {
            dispatcher.dispatch(coroutineContext, block);
        } catch (Throwable th) {
            throw new SuspendCancelException(th, dispatcher, coroutineContext);
        }
    }

    /**
     * Failures from isDispatchNeeded are wrapped the same way as in dispatchSafely.
     */
    public static final boolean isDispatchNeeded(OperatorChain dispatcher, CoroutineContext coroutineContext) {
        try {
            return dispatcher.isDispatchNeeded(coroutineContext);
        } catch (Throwable th) {
            throw new SuspendCancelException(th, dispatcher, coroutineContext);
        }
    }

    /**
     * Does nothing when t and suppressed are the same object, because Throwable.addSuppressed
     * rejects self-suppression with IllegalArgumentException. Below SDK 19 the reflected method is
     * used, and nothing is recorded if it is null. A null sdkVersion takes the direct path. Any
     * failure is rethrown unchanged, without wrapping.
     */
    public static void addSuppressed(Throwable t, Throwable suppressed) {
        try {
            if (t != suppressed) {
                Integer sdkVersion = PlatformInfo.sdkVersion;
                if (sdkVersion != null && sdkVersion.intValue() < 19) {
                    Method addSuppressedMethod = SuppressionReflection.addSuppressedMethod;
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(t, suppressed);
                        return;
                    }
                } else {
                    t.addSuppressed(suppressed);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only lets the method compile.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null cursor is ignored. RuntimeExceptions are rethrown and only checked exceptions are
     * swallowed.
     */
    public static void closeCursorQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                CursorHelper.closeCursor(cursor);
                return;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
