package unnamed;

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
import kotlinx.coroutines.Job;

/**
 * Static helpers for logging, exception suppression, quiet closing, coroutine resumption, camera
 * id resolution, media permissions and pet detectors.
 */
public abstract class CommonUtils3 {
    /**
     * A call passes isLoggable when its level is at or above this value. With the default of
     * DEBUG, VERBOSE output appears only for tags enabled through setprop.
     */
    public static int logLevel = Log.DEBUG;
    public static final Object lock = new Object();

    public static final ResumeToken undefinedState = new ResumeToken("UNDEFINED", 2);
    public static final ResumeToken reusableClaimedState = new ResumeToken("REUSABLE_CLAIMED", 2);

    /**
     * Logs a warning message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void warn(String tag, String msg, Throwable tr) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, msg, tr);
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
     * A null argument is ignored. Only IOException is swallowed; runtime exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable c) {
        if ((c != null) && ((c instanceof Closeable))) {
            try {
                c.close();
            } catch (IOException localIOException) {
                // ignored
            }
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
            if (value != monitor) {
                return value;
            }
        }
        return null;
    }

    /**
     * AUTO expands to DOG then CAT, giving two detectors in that order, while a single species
     * gives one. The model asset depends on both species and target. Every unmatched enum branch
     * ends in a null return.
     */
    public static final ArrayList createDetectors(Context context, PetSpecies petSpecies, PetDetectTarget petDetectTarget, PetCoordinateMode petCoordinateMode) {
        List list;
        switch (petSpecies) {
            case AUTO:
                list = CollectionsHelper.listOf(new PetSpecies[]{PetSpecies.DOG, PetSpecies.CAT});
                break;
            case DOG:
                list = CoroutineScopeFactory.listOfSingle(PetSpecies.DOG);
                break;
            case CAT:
                list = CoroutineScopeFactory.listOfSingle(PetSpecies.CAT);
                break;
            default:
                DispatchingAdapter.noWhenBranchMatched();
                return null;
        }
        // Capacity equals the species count, 2 or 1. The 10 applies only to inputs that are not
        // collections.
        final ArrayList arrayList = new ArrayList(CollectionSizeHelper.collectionSizeOrDefault(list, 10));
        for (PetSpecies species : (Iterable<PetSpecies>) list) {

            String modelAssetPath = null;
            switch (species) {
                // Unreachable for valid input, since AUTO was expanded by the first switch.
                case AUTO:
                    ThrowingResultMapper.throwIllegalStateMessage("AUTO species must be expanded before creating a detector.");
                    return null;
                case DOG:
                    switch (petDetectTarget) {
                        case FACE:
                            modelAssetPath = "model/pet_detector/dogface.tflite";
                            break;
                        case NOSE:
                            modelAssetPath = "model/pet_detector/dognose.tflite";
                            break;
                        default:
                            DispatchingAdapter.noWhenBranchMatched();
                            return null;
                    }
                    break;
                case CAT:
                    switch (petDetectTarget) {
                        case FACE:
                            modelAssetPath = "model/pet_detector/catface.tflite";
                            break;
                        case NOSE:
                            modelAssetPath = "model/pet_detector/catnose.tflite";
                            break;
                        default:
                            DispatchingAdapter.noWhenBranchMatched();
                            return null;
                    }
                    break;
                default:
                    DispatchingAdapter.noWhenBranchMatched();
                    return null;
            }

            arrayList.add(new PetDetector(context, modelAssetPath, species, petDetectTarget, petCoordinateMode));
        }
        return arrayList;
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
     * Logs a debug message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void debug(String tag, String msg) {
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, msg);
        }
    }

    /**
     * Logs a debug message with an exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void debug(String tag, String msg, Throwable tr) {
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, msg, tr);
        }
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
     * Logs an error message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void error(String tag, String msg) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, msg);
        }
    }

    /**
     * Logs an error message with an exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void error(String tag, String msg, Throwable tr) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * AUTO returns the input as is. Any other species keeps only matching detectors, and the full
     * input is returned when none match, so the result is empty only for empty input.
     */
    public static final List filterBySpecies(ArrayList arrayList, PetSpecies petSpecies) {
        ArrayList arrayList2;
        switch (petSpecies) {
            case AUTO:
                arrayList2 = arrayList;
                break;
            default:
                arrayList2 = new ArrayList();
                for (Object next : arrayList) {
                    if (((PetDetector) next).species == petSpecies) {
                        arrayList2.add(next);
                    }
                }
                break;
        }
        return arrayList2.isEmpty() ? arrayList : arrayList2;
    }

    /**
     * Truncates toward zero. For example, 24000 samples at 48000 Hz give 500_000_000 ns. The
     * product sampleCount * 1e9 must fit in a long, which holds up to about 9.2e9 samples.
     */
    public static long samplesToNanos(int sampleRate, long sampleCount) {
        Preconditions.checkArgument(sampleRate > 0, "sampleRate must be greater than 0.");
        return (sampleCount * TimeUnit.SECONDS.toNanos(1L)) / ((long) sampleRate);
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
     * mediaType 1 means images, 2 video and 3 audio; any other value asks for images and video
     * together. The answer depends on both the device SDK and the app's targetSdk.
     */
    public static String[] getMediaPermissions(int mediaType, Context context) {
        if (SDK_INT >= UPSIDE_DOWN_CAKE) {
            int targetSdk = context.getApplicationInfo().targetSdkVersion;
            if (mediaType == 1) {
                if (targetSdk >= UPSIDE_DOWN_CAKE) {
                    return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES"};
                } else if (targetSdk == TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (mediaType == 2) {
                if (targetSdk >= UPSIDE_DOWN_CAKE) {
                    return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_VIDEO"};
                } else if (targetSdk == TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_VIDEO"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (mediaType == 3) {
                // Audio has no partial-selection permission, so every targetSdk of 33 and above
                // gets the same answer.
                if (targetSdk >= TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_AUDIO"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (targetSdk >= UPSIDE_DOWN_CAKE) {
                return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            } else if (targetSdk == TIRAMISU) {
                return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            } else {
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
        } else if (SDK_INT >= TIRAMISU) {
            int targetSdk2 = context.getApplicationInfo().targetSdkVersion;
            if (mediaType == 1) {
                if (targetSdk2 >= TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            } else if (mediaType == 2) {
                if (targetSdk2 >= TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_VIDEO"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            } else if (mediaType == 3) {
                if (targetSdk2 >= TIRAMISU) {
                    return new String[]{"android.permission.READ_MEDIA_AUDIO"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            } else if (targetSdk2 >= TIRAMISU) {
                return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            } else {
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
        } else {
            // Below SDK 33 on the device, mediaType and targetSdk are ignored.
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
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
     * Logs a info message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void info(String tag, String msg) {
        if (isLoggable(Log.INFO, tag)) {
            Log.i(tag, msg);
        }
    }

    /**
     * Helper method to determine whether a log is loggable at a certain log level.
     * This will write logs if the specified log level is >= the desired log level. This is
     * different from {@link Log#isLoggable(String, int)} which will check if Log is
     * loggable (i.e. the log tag has been set up) so won't return true unless you
     * have run `setprop log.tag.<TAG> <LEVEL>`
     * e.g. `setprop log.tag.CameraX DEBUG`.
     *
     * @param level    The log level to check for loggability.
     * @param tag      Used to identify the source of a log message.  It usually identifies
     *                 the class or activity where the log call occurs.
     * @return true if it has been set up to log the specified level.
     */
    public static boolean isLoggable(int level, String tag) {
        // For example, with logLevel DEBUG, a WARN call passes without any setprop, while a
        // VERBOSE call passes only if its tag is enabled.
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    public static void walkParents(EditorInfo editorInfo, InputConnection inputConnection, TextView targetView) {
        ViewParent parent;

        if (inputConnection != null && editorInfo.hintText == null) {
            // Visits each ancestor view without reading anything from it.
            for (parent = targetView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }



    /**
     * Logs a warning message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void warn(String tag, String msg) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, msg);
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
                    Job cancellationScope = (Job) delegate.getContext().get(PplogHelper.jobKey);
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
     * Rounds down, so a trailing partial frame is dropped. For example, 10 bytes at 4 bytes per
     * frame give 2 frames.
     */
    public static long bytesToFrameCount(int bytesPerFrame, long byteCount) {
        Preconditions.checkArgument(bytesPerFrame > 0, "bytesPerFrame must be greater than 0.");
        return byteCount / ((long) bytesPerFrame);
    }

    /**
     * Checks the incident id, then the signature, then the three core fields together. It reports
     * only the first gap and stops; a complete entity reports nothing.
     */
    public static void eventMonitor(IncidentUploadMetaEntity entity) {
        if ((StringUtils.isEmpty(entity.getIncidentId()))) {
            AppLogger.report("主动日志IncidentId为空");
            return;
        }
        if (StringUtils.isEmpty(entity.getSignature())) {
            AppLogger.report("主动日志Incident签名为空");
            return;
        }

        if (!StringUtils.isEmpty(entity.getSeverity()) && !StringUtils.isEmpty(entity.getDomain()) && !StringUtils.isEmpty(entity.getSceneKey())) {
            return;
        }

        AppLogger.report("主动日志Incident核心字段为空");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public static String[] emptyStrings = new String[0];
    public static final String[] cameraPermissions = new String[]{"android.permission.CAMERA"};
    /**
     * Sentinel value that getByKey treats as a removed entry.
     */
    public static final Object monitor = new Object();
    public static volatile MainThreadHandler mainHandler;
    public static ExecutorService executor;
    public static final int flagI = 0;
    public static final int lastJ = 0;
    public static final int lastK = 0;
    public static final int lastL = 0;
    public static final int flagM = 0;
    public static final int flagN = 0;
    public static final int flagO = 0;
    public static final int flagP = 0;
    public static final int flagQ = 0;
    public static final int flagR = 0;
    public static final int flagS = 0;
    public static final int flagT = 0;
    public static final int flagU = 0;
}
