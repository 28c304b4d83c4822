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
 * Moved here as they were out of CommonUtils2: library internals a merging tool had put into that class and that
 * nothing of the app calls — CameraX camera2's capture-request builder (applyAeFpsRange, applyCaptureParameters,
 * applyCaptureIntent, createCaptureRequest, createTemplateRequest), kotlinx.coroutines' flow collect, runBlocking,
 * intercepted() and startCoroutineUndispatched pieces (collectFlow, runBlocking, interceptContinuation, callSuspend;
 * runBlocking rethrows through CommonUtils2's private rethrow), CardView's shadow-padding update
 * (updateCardViewPadding), PictureSelector's fragment injection (addFragmentIfAbsent) and ImmersiveManager's system
 * bar setup (setSystemBarColors; FloatKeyFrameKt.applyBarAppearance is its LightStatusBarUtils.setLightStatusBar), and an
 * unused singleton field.
 * Their types (CaptureConfig, ConfigSet, BlockingCoroutine, CardDrawable, PictureSelectionView, ...) are the libraries'
 * package-private classes or exist nowhere in the tree, so this file stays out of the build.
 */
final class CommonUtils2LibraryCopies {
    private CommonUtils2LibraryCopies() {
    }

    public volatile static SingletonHolder sInstance;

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
}
