package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.Image;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Preconditions;
import com.valrera.petpal.core.domain.douyin.DouyinShareResult;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.douyin.callback.DouyinShareCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/**
 * ActionHolder's library roles, moved here as they were: onApplyWindowInsets (Material AppBarLayout / BottomSheetDialog
 * edge-to-edge / CoordinatorLayout insets listeners), fromCameraCharacteristics (CameraX DynamicRangesCompat) and
 * registerWindowLayoutListener (androidx.window's ConsumerAdapter). The served libraries have their own and nothing of the
 * app calls these, so this file stays out of the build.
 */
public final class ActionHolderLibraryCopies implements WindowCallbackListener, ImagePlaneProxy, ShareIntentProvider, MediaPlayerController, ToolbarMenuCallback, MenuHoverListener, TypefaceCallback, CollapsedSizeSpec {
    public final int kind;
    public Object target;

    ActionHolderLibraryCopies(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kinds 12/13 (CameraX camera2-compat: CameraCaptureSessionCompat / CameraDeviceCompat impls, TypedHolder kinds 13/14,
    // now TypedHolderLibraryCopies), moved here from ActionHolder as they were; nothing of the app builds them.
    public ActionHolderLibraryCopies(CameraCaptureSession captureSession) {
        this(new TypedHolderLibraryCopies(captureSession), 12);
    }

    public ActionHolderLibraryCopies(CameraDevice device) {
        // A null device fails here immediately.
        this(new TypedHolderLibraryCopies(Objects.requireNonNull(device)), 13);
    }

    /**
     * Dispatch: kind 4 is an AppBarLayout, kind 10 a PickerConfig, and every other kind a
     * CoordinatorLayout.
     */
    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        switch (this.kind) {
            case 4:
                AppBarLayout self2 = (AppBarLayout) this.target;
                // Insets are kept only while the bar fits system windows. Otherwise they are
                // stored as null, so turning fitting off still counts as a change.
                WindowInsetsState newInsets = self2.getFitsSystemWindows() ? insets : null;
                // Redraw and relayout only on a real change, so repeated identical insets cost no
                // layout pass.
                if (!Objects.equals(self2.g, newInsets)) {
                    self2.g = newInsets;
                    // Drawing stays enabled only while x is set and the top inset is positive.
                    self2.setWillNotDraw(!(self2.x != null && self2.getTopInset() > 0));
                    self2.requestLayout();
                }
                return insets;
            case 10:
                PickerConfig self3 = (PickerConfig) this.target;
                BottomSheetInsetsHandler handler = self3.insetsHandler;
                // Drop the previous handler from the sheet callbacks before replacing it, so stale
                // handlers do not pile up on each insets pass.
                if (handler != null) {
                    self3.behavior.P0.remove(handler);
                }
                BottomSheetInsetsHandler newHandler = new BottomSheetInsetsHandler(self3.sheetView, insets);
                self3.insetsHandler = newHandler;
                newHandler.applyToWindow(self3.getWindow());
                BottomSheetBehavior behavior = self3.behavior;
                BottomSheetInsetsHandler newHandler2 = self3.insetsHandler;
                ArrayList callbacks = behavior.P0;
                // Guards against registering the same handler twice.
                if (!callbacks.contains(newHandler2)) {
                    callbacks.add(newHandler2);
                }
                return insets;
            default:
                InsetsImpl insetsImpl = insets.impl;
                CoordinatorLayout self = (CoordinatorLayout) this.target;
                if (!Objects.equals(self.n, insets)) {
                    self.n = insets;
                    boolean lastInsetDraw = insets.topInset() > 0;
                    self.o = lastInsetDraw;
                    // The view draws if it has a top inset or a background; with neither it skips
                    // onDraw.
                    self.setWillNotDraw((lastInsetDraw || self.getBackground() != null) ? false : true);
                    if (!insetsImpl.isConsumed()) {
                        int childCount = self.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = self.getChildAt(i);
                            WeakHashMap viewMap = ViewRegistry.VIEW_MAP;
                            if (child.getFitsSystemWindows()) {
                                ChildLayoutParams lp = (ChildLayoutParams) child.getLayoutParams();
                                if (lp.behavior != null && insetsImpl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                    }
                    self.requestLayout();
                }
                return insets;
        }
    }

    /**
     * Never returns null. Below API 33, or when the camera reports no profiles, the shared
     * fallback is used.
     */
    public static ActionHolder fromCameraCharacteristics(CameraCharacteristicsProvider characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        ActionHolder ranges = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                Preconditions.checkArgument(sdkInt >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                ranges = new ActionHolder(new DynamicRangeProfilesAdapter(dynamicRangeProfiles), 25);
            }
        }
        return ranges != null ? ranges : DynamicRangeFallback.INSTANCE;
    }

    /**
     * Registers a proxy listener with the publisher and returns the matching remove call bound to
     * that same proxy instance. Any failure, checked or not, is rethrown unchecked.
     */
    public MethodInvocation registerWindowLayoutListener(Object activityWindowLayoutInfoPublisher, ValueClass windowMetricsCalculator, Activity windowBackend, WindowLayoutCallback getWindowLayout) {
        try {
            // The listener is a dynamic proxy of java.util.function.Consumer, looked up by reflection
            ConsumerProxyHandler proxy = new ConsumerProxyHandler(windowMetricsCalculator, getWindowLayout);
            // Consumer comes from the target loader, so the proxy matches the type in the
            // publisher's method signatures.
            Class loadClass = ((ClassLoader) this.target).loadClass("java.util.function.Consumer");
            loadClass.getClass();
            Object currentSubscribers = Proxy.newProxyInstance((ClassLoader) this.target, new Class[]{loadClass}, proxy);
            currentSubscribers.getClass();
            Method addWindowLayoutInfoListener = activityWindowLayoutInfoPublisher.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, ((ClassLoader) this.target).loadClass("java.util.function.Consumer"));
            addWindowLayoutInfoListener.invoke(activityWindowLayoutInfoPublisher, (Activity) windowBackend, currentSubscribers);
            Class loadClass2 = ((ClassLoader) this.target).loadClass("java.util.function.Consumer");
            loadClass2.getClass();
            Method removeWindowLayoutInfoListener = activityWindowLayoutInfoPublisher.getClass().getMethod("removeWindowLayoutInfoListener", loadClass2);
            return new MethodInvocation(removeWindowLayoutInfoListener, activityWindowLayoutInfoPublisher, currentSubscribers);
        } catch (Throwable undeclared$) {
            Throwable cause = undeclared$;
            throw rethrow(cause);
        }
    }

    // The other library roles (moved from ActionHolder verbatim; the class name changed in
    // constructors and SHARED_INSTANCE only; the (int, boolean) constructor is repeated so these kinds stand alone).
    public static final SimpleInfoFactory SHARED_INSTANCE = new SimpleInfoFactory(1);

    @Override
    public int getRowStride2() {
        return ((Image.Plane) this.target).getRowStride();
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        ExtendedFloatingActionButton self = (ExtendedFloatingActionButton) this.target;
        return new ViewGroup.LayoutParams(self.getCollapsedSize(), self.getCollapsedSize());
    }

    /**
     * Cancels the hover task queued in onMenuItemChanged, which was posted with this menu as its
     * token.
     */
    @Override
    public void onMenuItemSelected(MenuModel menu, MenuItem item) {
        ((DropdownPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean openOptionsMenu(MenuModel menu) {
        Window.Callback callback = ((PopupAnimationHolder) this.target).window.getCallback();
        if (callback != null) {
            // Reports the menu as opened if a window callback exists. True is returned either way.
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    @Override
    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    @Override
    public void setOnVideoSizeChangedListener(VideoSizeCallback listener) {
        throw null;
    }

    /**
     * All player calls are no-ops on a null target, and the getters then report false or 0.
     */
    @Override
    public void seekTo(int msec) {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player != null) {
            player.seekTo(msec);
        }
    }

    @Override
    public void setOnPreparedListener(PreparedCallback preparedListener) {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player == null) {
            return;
        }
        if (preparedListener != null) {
            player.setOnPreparedListener(new OnPreparedListener(0, this, preparedListener));
        } else {
            player.setOnPreparedListener(null);
        }
    }

    @Override
    public void start() {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player != null) {
            player.start();
        }
    }

    /**
     * Resuming is the same as start on the underlying player.
     */
    @Override
    public void resume() {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void stop() {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void setOnCompletionListener(CompletionCallback listener) {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player == null) {
            return;
        }
        if (listener != null) {
            player.setOnCompletionListener(new OnCompletionListener(0, this, listener));
        } else {
            player.setOnCompletionListener(null);
        }
    }

    @Override
    public void setOnErrorListener(ErrorCallback listener) {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player == null) {
            return;
        }
        if (listener != null) {
            player.setOnErrorListener(new OnErrorListener(this, listener, 0));
        } else {
            player.setOnErrorListener(null);
        }
    }

    @Override
    public void reset() {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player != null) {
            player.reset();
        }
    }

    /**
     * Content URIs go through the Context-aware overload and anything else through the plain path
     * overload. Any failure is only printed, and the player is left unprepared.
     */
    @Override
    public void setDataSource(Context context, String dataSource) {
        boolean isAssetOrContent;
        try {
            isAssetOrContent = UriChecks.isContentUri(dataSource);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (isAssetOrContent) {
                ((MediaPlayer) this.target).setDataSource(context, Uri.parse(dataSource));
            } else {
                ((MediaPlayer) this.target).setDataSource(dataSource);
            }
            ((MediaPlayer) this.target).setLooping(false);
            ((MediaPlayer) this.target).prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOnInfoListener(InfoCallback listener) {
        throw null;
    }

    @Override
    public boolean isPlaying() {
        MediaPlayer player = (MediaPlayer) this.target;
        return player != null && player.isPlaying();
    }

    @Override
    public long getDuration() {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player != null) {
            return player.getDuration();
        }
        return 0L;
    }

    @Override
    public long getCurrentPosition() {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0L;
    }

    @Override
    public void pause() {
        MediaPlayer player = (MediaPlayer) this.target;
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public int getPixelStride2() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        TextLayoutHelper self = (TextLayoutHelper) this.target;
        if (self.updateTypeface(typeface)) {
            self.recalculate(false);
        }
    }

    /**
     * Error-corrects one block in place and returns the corrected count. Failed correction becomes
     * DecodeChecksumException. Example: dataCount 10, ecCount 6, mode 2 gives total 16 and 8
     * codewords from odd indices 1..15, decoded with 3 EC codewords.
     */
    public int readSamples(byte[] data, int offset, int dataCount, int ecCount, int mode) throws DecodeChecksumException {
        // A non-zero mode only takes every second codeword (mode 1: even, mode 2: odd)
        int total = dataCount + ecCount;
        int divisor = mode == 0 ? 1 : 2;
        // In modes 1 and 2 total must be even. With an odd total in mode 1, the last index
        // overruns this array.
        int[] codewords = new int[total / divisor];
        for (int i = 0; i < total; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[i / divisor] = data[i + offset] & 255;
            }
        }
        int correctedCount;
        try {
            correctedCount = ((ComponentDelegate) this.target).decode(ecCount / divisor, codewords);
        } catch (CorrectionFailedException e) {
            throw DecodeChecksumException.instance();
        }
        // Only data positions are written back; corrected EC codewords are discarded.
        for (int i2 = 0; i2 < dataCount; i2++) {
            if (mode == 0 || i2 % 2 == mode - 1) {
                data[i2 + offset] = (byte) codewords[i2 / divisor];
            }
        }
        return correctedCount;
    }

    /**
     * Clears every pending hover task. Then, if the menu is shown, it queues a new one 200 ms
     * ahead, with the popup after it or null when the menu is last.
     */
    @Override
    public void onMenuItemChanged(MenuModel menu, MenuEntry item) {
        DropdownPopup self = (DropdownPopup) this.target;
        Handler handler = self.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList children = self.showingMenus;
        int i = -1;
        int i3 = 0;
        while (true) {
            if (i3 >= children.size()) {
                break;
            }
            if (menu == ((PopupEntry) children.get(i3)).menu) {
                i = i3;
                break;
            }
            i3++;
        }
        if (i == -1) {
            // A menu not among the showing popups schedules nothing.
            return;
        }
        int i4 = i + 1;
        PopupEntry dropdownPopupEntry = i4 < children.size() ? (PopupEntry) children.get(i4) : null;
        MenuHoverTask task = new MenuHoverTask(this, dropdownPopupEntry, item, menu);
        handler.postAtTime(task, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void openMenu(MenuModel menu, boolean forceShowIcon) {
        ((PopupAnimationHolder) this.target).closeActionMenu(menu);
    }

    /**
     * Hides only a view that is attached, but always reports status 0.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((StatusReceiver) this.target).onStatus(0);
    }

    /**
     * Parses an animation stream as zip, gzip or plain JSON. With a cache key, the stream is first
     * written to a temp file and parsed from there.
     */
    public LoadResult fetchComposition(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
        String contentType2;
        CacheFileType fileExtension;
        LoadResult compositionResult;
        ContentInfoWrapper self = (ContentInfoWrapper) this.target;
        // A missing content type is treated as JSON.
        if (contentType == null) {
            contentType2 = "application/json";
        } else {
            contentType2 = contentType;
        }
        // Extensions are checked with any query cut off, so "anim.lottie?v=2" counts as zip. Zip
        // wins over gzip when both match.
        boolean isZip = contentType2.contains("application/zip") || contentType2.contains("application/x-zip") || contentType2.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie");
        boolean isGzip = !isZip && (contentType2.contains("application/gzip") || contentType2.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs"));
        if (isZip) {
            LottieLog.ensureInitialized();
            fileExtension = CacheFileType.ZIP;
            if (cacheKey != null) {
                File tempFile = self.writeTempFile(url, stream, fileExtension);
                compositionResult = LottieCompositionLoader.fromZipStream(context, new ZipInputStream(new FileInputStream(tempFile)), url);
            } else {
                compositionResult = LottieCompositionLoader.fromZipStream(context, new ZipInputStream(stream), null);
            }
        } else if (isGzip) {
            LottieLog.ensureInitialized();
            fileExtension = CacheFileType.GZIP;
            if (cacheKey != null) {
                File tempFile = self.writeTempFile(url, stream, fileExtension);
                compositionResult = LottieCompositionLoader.fromJsonStream(new GZIPInputStream(new FileInputStream(tempFile)), url);
            } else {
                compositionResult = LottieCompositionLoader.fromJsonStream(new GZIPInputStream(stream), null);
            }
        } else {
            LottieLog.ensureInitialized();
            fileExtension = CacheFileType.JSON;
            if (cacheKey != null) {
                File tempFile = self.writeTempFile(url, stream, fileExtension);
                compositionResult = LottieCompositionLoader.fromJsonStream(new FileInputStream(tempFile.getAbsolutePath()), url);
            } else {
                compositionResult = LottieCompositionLoader.fromJsonStream(stream, null);
            }
        }
        // Only a successful parse promotes the temp file, by stripping ".temp" from its path. A
        // failed rename is only logged, and the result is still returned.
        if (cacheKey != null && compositionResult.value != null) {
            String cachedCompositionFileName = ContentInfoWrapper.cacheFileName(url, fileExtension, true);
            File tempCacheFile = new File(self.cacheDir(), cachedCompositionFileName);
            String absPath = tempCacheFile.getAbsolutePath().replace(".temp", "");
            File cacheFile = new File(absPath);
            boolean renamed = tempCacheFile.renameTo(cacheFile);
            cacheFile.toString();
            LottieLog.ensureInitialized();
            if (!renamed) {
                LottieLog.warn("Unable to rename cache file " + tempCacheFile.getAbsolutePath() + " to " + cacheFile.getAbsolutePath() + ".");
            }
        }
        return compositionResult;
    }

    /**
     * Sneaky throw: the unchecked cast lets a checked throwable escape undeclared. It never
     * returns, and the return type only allows "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public ActionHolderLibraryCopies(ContentInfoWrapper cache, ByteReader source) {
        this(cache, 0);
    }

    public ActionHolderLibraryCopies(boolean z) {
        this(new AtomicBoolean(z), 6);
    }

    public ActionHolderLibraryCopies(TextView textView) {
        this(new PlaybackHolder(textView), 27);
    }

    public ActionHolderLibraryCopies(EditText editText) {
        this(new androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText), 26);
    }

    /**
     * Kind 28 takes the shared defaults and kind 21 a decoder. Every other kind builds a composite
     * message-info factory.
     */
    public ActionHolderLibraryCopies(int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                this.target = SharedDefaults.DEFAULT;
                return;
            case 21:
                this.target = new ComponentDelegate(GaloisField.DECODER_FIELD, 17);
                return;
            default:
                SchemaRuntime runtime = SchemaRuntime.INSTANCE;
                InfoFactory descriptorFactory;
                try {
                    // The descriptor factory is looked up reflectively, so it is used only when
                    // that class is present. Any lookup failure falls back to SHARED_INSTANCE.
                    Method getInstance = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]);
                    descriptorFactory = (InfoFactory) getInstance.invoke(null, new Object[0]);
                } catch (Exception e) {
                    descriptorFactory = ActionHolderLibraryCopies.SHARED_INSTANCE;
                }
                InfoFactory[] elements = {SimpleInfoFactory.GENERATED_INSTANCE, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = elements;
                Charset utf8 = Utf8Charsets.UTF_8;
                this.target = composite;
                return;
        }
    }

    public ActionHolderLibraryCopies(int kind, boolean z) {
        this(null, kind);
    }
}
