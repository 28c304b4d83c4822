package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.CoroutineContext;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.text.TextUtils;
import android.util.Range;
import android.view.Surface;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

/**
 * Static helpers for building Camera2 requests, sorted-array search, daily log file rotation, ROM
 * version probes and blocking on coroutines.
 */
public abstract class CommonUtils2 {
    public static final int emptyCount = 0 ^ 0;
    public static final Object[] emptyObjectArray;
    public static final Object emptyLock;
    public static final int emptyLong;
    public static final int[] emptyIntArray;
    public static final long[] emptyLongArray;
    public volatile static SingletonHolder sInstance;
    public static final int emptyIndex = 0 ^ 0;
    public static final int emptyOffset = 0 ^ 0;
    public static final int emptySize = 0 ^ 0;
    public static final int emptyFlags = 0 ^ 0;
    public static final int emptyInt = 0 ^ 0;
    public static final int emptyMode = 0 ^ 0;
    public static final int emptyState = 0 ^ 0;
    public static final int emptyType = 0 ^ 0;
    public static final int emptyLevel = 0 ^ 0;
    public static final int emptyOrder = 0 ^ 0;
    public static final int emptyWidth = 0 ^ 0;
    public static final int emptyHeight = 0 ^ 0;
    public static final int emptyPosition = 0 ^ 0;
    public static final int emptyValue = 0 ^ 0;
    public static final int emptyId = 0 ^ 0;
    public static final String[] manufacturersWithQuirk;
    public static Integer cachedVersion = null;

    static {
        emptyLong = 0 ^ 0;
        emptyIntArray = new int[0 ^ 0];
        emptyLongArray = new long[0 ^ 0];
        emptyObjectArray = new Object[0 ^ 0];
        emptyLock = new Object();
        manufacturersWithQuirk = new String[]{"samsung"};
    }

    public static void applyAeFpsRange(CaptureConfig captureConfig, CaptureRequest.Builder builder) {
        Range range = captureConfig.a();
        // A range equal to StreamSpec.h is not written, so the template's own AE target FPS range
        // stays in effect.
        if (!range.equals(StreamSpec.h)) {
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range);
        }
        CommonUtils3.debug("Camera2CaptureRequestBuilder", "applyAeFpsRange: expectedFrameRateRange = " + range);
    }

    public static void applyCaptureParameters(CaptureRequest.Builder builder, ConfigSet configSet) {
        ConfigDelegate config = VideoCaptureBuilder.from(configSet).build();
        Iterator it = config.listOptions().iterator();
        while (it.hasNext()) {
            CaptureOption captureOption = (CaptureOption) it.next();
            CaptureRequest.Key key = (CaptureRequest.Key) captureOption.key;
            // A key the device rejects with IllegalArgumentException is logged and skipped, so the
            // remaining options are still applied.
            try {
                builder.set(key, config.get(captureOption));
            } catch (IllegalArgumentException unused) {
                CommonUtils3.error("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key);
            }
        }
    }

    /**
     * Overrides CONTROL_CAPTURE_INTENT only for the Camera2 record template (3) with
     * previewIntentForVideo, which forces preview (1). It also overrides for video-snapshot (4)
     * with stillIntentForSnapshot, which forces still capture (2). Otherwise nothing is set.
     */
    public static void applyCaptureIntent(CaptureRequest.Builder builder, int i, ImageCaptureQuirks imageCaptureQuirks) {
        Map map;
        if (i == 3 && imageCaptureQuirks.previewIntentForVideo) {
            HashMap hashMap = new HashMap();
            hashMap.put(CaptureRequest.CONTROL_CAPTURE_INTENT, 1);
            map = Collections.unmodifiableMap(hashMap);
        } else if (i == 4) {
            if (imageCaptureQuirks.stillIntentForSnapshot) {
                HashMap hashMap2 = new HashMap();
                hashMap2.put(CaptureRequest.CONTROL_CAPTURE_INTENT, 2);
                map = Collections.unmodifiableMap(hashMap2);
            } else {
                map = Collections.EMPTY_MAP;
            }
        } else {
            // Fails fast with an exception when imageCaptureQuirks is null, so the quirks object
            // is required on every path.
            imageCaptureQuirks.getClass();
            map = Collections.EMPTY_MAP;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.set((CaptureRequest.Key) entry.getKey(), entry.getValue());
        }
    }

    // Returns the index of the value, or the bitwise complement of its insertion point.
    public static final int binarySearchInt(int i, int i2, int[] iArr) {
        // i is the count of leading elements searched and must be sorted ascending. Example: key 5
        // in [1, 3, 7] with i = 3 returns ~2, which is -3.
        iArr.getClass();
        int i3 = 0;
        i--;
        while (i3 <= i) {
            // The unsigned shift keeps the midpoint correct even if low plus high overflows int.
            int i4 = (i3 + i) >>> 1;
            int i5 = iArr[i4];
            if (i5 < i2) {
                i3 = i4 + 1;
            } else {
                if (i5 <= i2) {
                    return i4;
                }
                i = i4 - 1;
            }
        }
        return ~i3;
    }

    // Returns the index of the value, or the bitwise complement of its insertion point.
    public static final int binarySearchLong(long[] jArr, int i, long j) {
        // Same search as binarySearchInt, but the argument order is array, count, key.
        jArr.getClass();
        int i2 = 0;
        i--;
        while (i2 <= i) {
            int i3 = (i2 + i) >>> 1;
            long j2 = jArr[i3];
            if (j2 < j) {
                i2 = i3 + 1;
            } else {
                if (j2 <= j) {
                    return i3;
                }
                i = i3 - 1;
            }
        }
        return ~i2;
    }

    /**
     * Returns null when there is no device, when any output config has no surface in the map, or
     * when there are no outputs.
     */
    public static CaptureRequest createCaptureRequest(CaptureConfig captureConfig, CameraDevice cameraDevice, HashMap hashMap, boolean z, ImageCaptureQuirks imageCaptureQuirks) throws CameraAccessException {
        CaptureRequest.Builder createCaptureRequest;
        Integer i;
        if (cameraDevice == null) {
            return null;
        }
        List<OutputConfig> list = captureConfig.a;
        int i2 = captureConfig.c;
        ConfigSet configSet = captureConfig.b;
        TreeMap treeMap = configSet.options;
        ArrayList arrayList2 = new ArrayList();
        for (OutputConfig outputConfig : Collections.unmodifiableList(list)) {
            Surface surface = (Surface) hashMap.get(outputConfig);
            if (surface != null) {
                arrayList2.add(surface);
            } else {
                AppLogger.warn("DeferrableSurface not in configuredSurfaceMap");
                // One missing surface aborts the whole request rather than capturing to only some
                // of the targets.
                return null;
            }
        }
        if (!arrayList2.isEmpty()) {
            CameraCaptureInfo cameraCaptureInfo = captureConfig.h;
            // A reprocess request is built only for type 5 with a previous TotalCaptureResult.
            // Otherwise type 5 falls back to template 1 when z is true, else template 2.
            if (i2 != 5 || cameraCaptureInfo == null || !(cameraCaptureInfo.getCaptureResult() instanceof TotalCaptureResult)) {
                CommonUtils3.debug("Camera2CaptureRequestBuilder", "createCaptureRequest");
                if (i2 == 5) {
                    createCaptureRequest = cameraDevice.createCaptureRequest(z ? 1 : 2);
                } else {
                    createCaptureRequest = cameraDevice.createCaptureRequest(i2);
                }
            } else {
                CommonUtils3.debug("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest");
                createCaptureRequest = cameraDevice.createReprocessCaptureRequest((TotalCaptureResult) cameraCaptureInfo.getCaptureResult());
            }
            applyCaptureIntent(createCaptureRequest, i2, imageCaptureQuirks);
            applyAeFpsRange(captureConfig, createCaptureRequest);
            // Stabilization mode: 0 (off) wins when either c() or d() is 1. Then c() == 2 gives 2
            // (preview stabilization) and d() == 2 gives 1 (on). In all other cases the key is
            // left unset.
            if (captureConfig.c() == 1 || captureConfig.d() == 1) {
                i = 0;
            } else if (captureConfig.c() == 2) {
                i = 2;
            } else {
                i = captureConfig.d() == 2 ? 1 : null;
            }
            if (i != null) {
                createCaptureRequest.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, i);
            }
            CommonUtils3.debug("Camera2CaptureRequestBuilder", "applyVideoStabilization: mode = " + i);
            CaptureOption captureOption = CaptureConfig.i;
            if (treeMap.containsKey(captureOption)) {
                createCaptureRequest.set(CaptureRequest.JPEG_ORIENTATION, (Integer) configSet.get(captureOption));
            }
            CaptureOption captureOption2 = CaptureConfig.j;
            if (treeMap.containsKey(captureOption2)) {
                // JPEG_QUALITY takes a Byte, so the stored Integer is narrowed before it is set.
                createCaptureRequest.set(CaptureRequest.JPEG_QUALITY, Byte.valueOf((byte) ((Integer) configSet.get(captureOption2)).intValue()));
            }
            // Runs after the explicit settings above, so an option with the same key in configSet
            // can overwrite them.
            applyCaptureParameters(createCaptureRequest, configSet);
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                createCaptureRequest.addTarget((Surface) it.next());
            }
            // The tag travels with the request, so capture callbacks can retrieve it from the
            // result.
            createCaptureRequest.setTag(captureConfig.g);
            return createCaptureRequest.build();
        }
        return null;
    }

    /**
     * Unlike createCaptureRequest, this adds no targets and no stabilization or JPEG settings.
     * Returns null when there is no device.
     */
    public static CaptureRequest createTemplateRequest(CaptureConfig captureConfig, CameraDevice cameraDevice, ImageCaptureQuirks imageCaptureQuirks) throws CameraAccessException {
        if (cameraDevice == null) {
            return null;
        }
        int i = captureConfig.c;
        CommonUtils3.debug("Camera2CaptureRequestBuilder", "template type = " + i);
        CaptureRequest.Builder createCaptureRequest = cameraDevice.createCaptureRequest(i);
        applyCaptureIntent(createCaptureRequest, i, imageCaptureQuirks);
        applyAeFpsRange(captureConfig, createCaptureRequest);
        applyCaptureParameters(createCaptureRequest, captureConfig.b);
        return createCaptureRequest.build();
    }

    public static final Object collectFlow(Flow flow, Function2 suspendFunction2, SuspendLambda suspendLambda) {
        int defaultConcurrency = am1.a;
        Object collect = cu4.h(new ChannelFlowOperator(new EmitSuspendLambda(suspendFunction2, null, 0), flow, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND), 0).collect(NoopFlowCollector.INSTANCE, suspendLambda);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Yields COROUTINE_SUSPENDED while collection is pending, otherwise Unit.
        if (collect != coroutineSingletons) {
            collect = unit;
        }
        return collect == coroutineSingletons ? collect : unit;
    }

    /**
     * Returns false when a directory cannot be listed or any child fails. The directory entry
     * itself is not removed.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return false;
            }
            boolean z = true;
            for (File file2 : listFiles) {
                // The recursive call comes before && so one failure does not short-circuit
                // deletion of later siblings.
                z = deleteRecursively(file2) && z;
            }
            return z;
        }
        file.delete();
        return true;
    }

    /**
     * Deletes matching files whose day is strictly earlier than the day of j. Returns how many
     * deletions succeeded.
     */
    public static int deleteExpiredLogs(String str, String str2, File file, long j) {
        long day = TimeFormatter.dayOf(j);
        Iterator it = listLogFiles(file, str2).iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                return i;
            }
            File file2 = (File) it.next();
            if (StandaloneLogFiles.matches(file2, str, str2) && StandaloneLogFiles.parseDay(file2, str2) < day && file2.delete()) {
                i++;
            }
        }
    }

    public static int deleteAllLogs(File file, String str, String str2) {
        int i = 0;
        for (File file2 : (List<File>) listLogFiles(file, str2)) {
            if (!StandaloneLogFiles.matches(file2, str, str2)) {
                if (file2.delete()) {
                    i++;
                }
            }
        }
        return i;
    }

    /**
     * Keeps only the first character after removing "Flyme", "OS" and spaces. Example: "Flyme OS
     * 8.1.0" becomes "8.1.0", then "8", giving 8. Returns 0 when the value is not Flyme or not
     * numeric.
     */
    public static int getFlymeVersion() {
        String str = Build.DISPLAY;
        if (!TextUtils.isEmpty(str) && str.contains("Flyme")) {
            String substring = str.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "").substring(0, 1);
            if (Pattern.compile("^[-\\+]?[\\d]+$").matcher(substring).matches()) {
                return LogFormatter2.parseInt(substring);
            }
        }
        return 0;
    }

    /**
     * Returns the first line printed by getprop, or null on IOException. Every path closes the
     * reader.
     */
    public static String getMiuiVersionCode() {
        BufferedReader bufferedReader = null;
        String readLine;
        try {
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            readLine = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException unused) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            throw th;
        }
        try {
            bufferedReader.close();
            return readLine;
        } catch (IOException e) {
            e.printStackTrace();
            return readLine;
        }
    }

    public static void setSystemBarColors(AppCompatActivity appCompatActivity, int i, int i2) {
        // requestFeature throws once content has been added. The catch then swallows it, and the
        // remaining bar settings are skipped.
        try {
            Window window = appCompatActivity.getWindow();
            // no title bar
            window.requestFeature(1);
            // drop translucent status and navigation bars
            window.clearFlags(201326592);
            // Only a status color of exactly 0 sets this flag.
            boolean z = i == 0;
            FloatKeyFrameKt.applyBarAppearance(appCompatActivity, false, false, z);
            // let the window draw the system bar backgrounds
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(i);
            window.setNavigationBarColor(i2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addFragmentIfAbsent(FragmentActivity fragmentActivity, String str, PictureSelectionView pictureSelectionView) {
        // Does nothing when canAddFragment rejects this tag. str serves as both the fragment tag
        // and the back-stack name.
        if (ContextStateChecks.canAddFragment(fragmentActivity, str)) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction e = ConcatFormatter.beginTransaction(supportFragmentManager, supportFragmentManager);
            e.d(R.id.fragment_container, pictureSelectionView, str, 1);
            e.c(str);
            e.i(true, true);
        }
    }

    /**
     * Prefers the intercepted continuation when one exists, otherwise returns the argument
     * unchanged.
     */
    public static Continuation interceptContinuation(Continuation continuation) {
        continuation.getClass();
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            Continuation intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    /**
     * Keeps only matching files from the same day as j, sorted with MultiCaseComparator.
     */
    public static List listLogFilesByDate(String str, String str2, File file, long j) {
        long day = TimeFormatter.dayOf(j);
        Iterable listLogFiles = listLogFiles(file, str2);
        ArrayList arrayList = new ArrayList();
        for (Object obj : listLogFiles) {
            File file2 = (File) obj;
            if (StandaloneLogFiles.matches(file2, str, str2) && StandaloneLogFiles.parseDay(file2, str2) == day) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.sortedWith(arrayList, new MultiCaseComparator(str2, 1));
    }

    /**
     * Type erasure turns the cast into a no-op, so checked throwables propagate undeclared. The
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Never returns null: an unlistable directory yields an empty list.
     */
    public static List listLogFiles(File file, String str) {
        File[] listFiles = file.listFiles(new LogFileFilter(str, 2));
        List list = listFiles != null ? HexUtils.asList(listFiles) : null;
        return list == null ? EmptyLists.INSTANCE : list;
    }

    public static File getOrCreateLogFile(File file, String str, long j, String str2, long j2) {
        // Files are capped at 1048576 bytes (1 MiB). A single entry larger than the cap is
        // rejected with null.
        if (j2 <= 1048576L) {
            List listLogFilesByDate = listLogFilesByDate(str, str2, file, j);
            ListIterator listIterator = listLogFilesByDate.listIterator(listLogFilesByDate.size());
            // newest file of the day that still has room for the entry
            Object previous;
            do {
                if (!listIterator.hasPrevious()) {
                    previous = null;
                    break;
                }
                previous = listIterator.previous();
            } while (((File) previous).length() + j2 > 1048576L);
            File file3 = (File) previous;
            if (file3 != null) {
                return file3;
            }
            String baseName = StandaloneLogFiles.baseName(j, str, str2);
            // When no file has room, takes the first unused index from 0 to 9999. Returns null
            // once all 10000 exist.
            for (int i = 0; i < 10000; i++) {
                File file4 = new File(file, ConcatFormatter.indexedName(i, baseName, ".log"));
                if (!file4.exists()) {
                    return file4;
                }
            }
            ThrowingResultMapper.warn("创建自然日滚动日志文件达到最大索引: 10000");
            return null;
        }
        ThrowingResultMapper.error(StringUtils2.concat(j2, "单条日志超过单文件上限: appendBytes="));
        return null;
    }

    public static int parseLogIndex(File file, String str) {
        String name = file.getName();
        name.getClass();
        // Parses the text after prefix str with ".log" removed. With str "x_", the name "x_3.log"
        // gives 3. A name without the prefix fails to parse.
        Number index = ParseUtilsKt.toIntOrNull(StringUtils.removeSuffix(StringUtils.substringAfter(name, str, name), ".log"));
        if (index != null) {
            return index.intValue();
        }
        // An unparsable index is logged and read as 0.
        ThrowingResultMapper.error(ConcatFormatter.concat("自然日滚动日志文件索引非法: ", file.getName()));
        return 0;
    }

    /**
     * Blocks the calling thread until the coroutine finishes. A failure result is rethrown as its
     * original cause.
     */
    public static Object runBlocking(Function2 suspendFunction2) {
        Thread currentThread = Thread.currentThread();
        ah3 interceptorKey = ah3.c;
        md1 eventLoop = wq4.a();
        CoroutineContext context = pf5.k(EmptyCoroutineContext.INSTANCE, eventLoop, true);
        sy0 defaultDispatcher = Dispatchers.Default;
        if (context != defaultDispatcher && context.get(interceptorKey) == null) {
            context = context.plus(defaultDispatcher);
        }
        BlockingCoroutine blockingCoroutine = new BlockingCoroutine(context, currentThread, eventLoop);
        blockingCoroutine.k0(CoroutineStart.DEFAULT, blockingCoroutine, suspendFunction2);
        md1 loop = blockingCoroutine.e;
        if (loop != null) {
            int useCountFlag = md1.f;
            loop.D(false);
        }
        try {
            while (true) {
                long E = loop != null ? loop.E() : Long.MAX_VALUE;
                if (blockingCoroutine.j()) {
                    break;
                }
                LockSupport.parkNanos(blockingCoroutine, E);
                // An interrupt cancels the coroutine with InterruptedException. The loop keeps
                // parking until completion instead of returning early.
                if (Thread.interrupted()) {
                    blockingCoroutine.D(new InterruptedException());
                }
            }
        } finally {
            if (loop != null) {
                int useCountFlag = md1.f;
                loop.B(false);
            }
        }
        Object t = FloatKeyFrameKt.unboxState(blockingCoroutine.P());
        Failure2 failure2 = t instanceof Failure2 ? (Failure2) t : null;
        if (failure2 == null) {
            return t;
        }
        throw rethrow(failure2.cause);
    }

    public static void updateCardViewPadding(float f, DefaultCameraMode defaultCameraMode) {
        CardDrawable cardDrawable = (CardDrawable) defaultCameraMode.background;
        CardView cardView = (CardView) defaultCameraMode.view;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Bounds are recomputed only when elevation or one of the two padding flags has changed.
        if (f != cardDrawable.elevation || cardDrawable.useCompatPadding != useCompatPadding || cardDrawable.preventCornerOverlap != preventCornerOverlap) {
            cardDrawable.elevation = f;
            cardDrawable.useCompatPadding = useCompatPadding;
            cardDrawable.preventCornerOverlap = preventCornerOverlap;
            cardDrawable.updateBounds(null);
            cardDrawable.invalidateSelf();
        }
        if (!cardView.getUseCompatPadding()) {
            defaultCameraMode.setShadowPadding(0, 0, 0, 0);
            return;
        }
        CardDrawable cardDrawable2 = (CardDrawable) defaultCameraMode.background;
        float f2 = cardDrawable2.elevation;
        float f3 = cardDrawable2.cornerRadius;
        // Padding is rounded up to whole pixels, so 4.2 becomes 5, applied symmetrically on both
        // sides.
        int ceil = (int) Math.ceil(CardMath.horizontalPadding(f2, f3, cardView.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(CardMath.verticalPadding(f2, f3, cardView.getPreventCornerOverlap()));
        defaultCameraMode.setShadowPadding(ceil, ceil2, ceil, ceil2);
    }

    public static Object callSuspend(Function2 suspendFunction2, Object obj, Continuation continuation) {
        ut wrappedContinuation;
        suspendFunction2.getClass();
        CoroutineContext context = continuation.getContext();
        // An empty context gets the lighter wrapper. Any other context is passed along with the
        // continuation.
        if (context == EmptyCoroutineContext.INSTANCE) {
            wrappedContinuation = new uc2(continuation);
        } else {
            wrappedContinuation = new vc2(continuation, context);
        }
        cu4.g(2, suspendFunction2);
        return suspendFunction2.invoke(obj, wrappedContinuation);
    }
}
