/*
 * Merges several unrelated roles into one class, each selected by the kind value its constructor
 * sets, with the same six untyped fields holding different objects per role. One role picks a
 * surface size for a repeating camera session and builds its session config; another keeps capture
 * sessions in linked sets guarded by a lock; another holds drawable id groups that getTintList
 * matches. Further methods serve a media-browser disconnect, an image-capture node and a tagged
 * toString. A method must only be called on an instance built for its role, because each casts the
 * fields to the types that role stores.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.appcompat.R;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

public final class PollingController {
    // Selects which of the merged roles this instance serves.
    public final int kind;

    /**
     * Chooses an output size for the surface of a repeating camera session and builds the session
     * config at once; delegate2 is kept in receiver.
     */
    public PollingController(CameraCharacteristicsProvider viewModelProvider, PreviewSizeSource delegate, SessionResetCallback delegate2) {
        this.kind = 0;
        SurfaceSizeQuirk sizeQuirk = new SurfaceSizeQuirk();
        this.pending = null;
        this.delegate = new RepeatingSessionConfig();
        this.receiver = delegate2;
        Size size = null;
        // Sizes the stream configuration reports for output format 34; null means the list is
        // unavailable and the else branch uses 0x0.
        Size[] bestOutputSizeByCroppedAspectRatio = viewModelProvider.getStreamConfigMap().getOutputSizes(34);
        if (bestOutputSizeByCroppedAspectRatio != null) {
            // On this device only sizes at or above the minimum are kept.
            if (sizeQuirk.quirk != null && "Huawei".equalsIgnoreCase(Build.BRAND) && "mha-l29".equalsIgnoreCase(Build.MODEL)) {
                List arrayList = new ArrayList();
                int length = bestOutputSizeByCroppedAspectRatio.length;
                for (int i = 0; i < length; i++) {
                    Size size2 = bestOutputSizeByCroppedAspectRatio[i];
                    if (SurfaceSizeQuirk.AREA_COMPARATOR.compare(size2, SurfaceSizeQuirk.MIN_SIZE) >= 0) {
                        arrayList.add(size2);
                    }
                }
                bestOutputSizeByCroppedAspectRatio = (Size[]) arrayList.toArray(new Size[0]);
            }
            // Arrays.asList is backed by the array, so sorting the list also reorders the array
            // the loop below walks.
            List asList = Arrays.asList(bestOutputSizeByCroppedAspectRatio);
            Collections.sort(asList, new SizeComparator(1));
            Size e = delegate.getPreviewSize();
            // The target area is the preview's pixel count capped at 307200, computed in long to
            // avoid int overflow; a 1920x1080 preview gives 2073600, capped to 307200, while
            // 320x240 gives 76800 and is kept.
            long min = Math.min(((long) e.getWidth()) * ((long) e.getHeight()), 307200);
            int length = bestOutputSizeByCroppedAspectRatio.length;
            int i2 = 0;
            // An exact area match wins; otherwise the last smaller size before the first larger one,
            // falling back to the first sorted size.
            while (true) {
                if (i2 < length) {
                    Size size3 = bestOutputSizeByCroppedAspectRatio[i2];
                    long width = ((long) size3.getWidth()) * ((long) size3.getHeight());
                    if (width == min) {
                        size = size3;
                        break;
                    }
                    if (width <= min) {
                        i2++;
                        size = size3;
                        continue;
                    }
                    if (size != null) {
                        break;
                    }
                }
                size = (Size) asList.get(0);
                break;
            }
        } else {
            CommonUtils3.error("MeteringRepeating", "Can not get output size list.");
            size = new Size(0, 0);
        }
        this.size = size;
        CommonUtils3.debug("MeteringRepeating", "MeteringSession SurfaceTexture size: " + this.size);
        // The built config is kept in cache for the caller to read.
        this.cache = createCaptureSession();
    }

    /**
     * Builds a session config whose only output is a Surface over a new SurfaceTexture sized to
     * the chosen size, and replaces this instance's error listener.
     */
    public CameraConfigSnapshot createCaptureSession() {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        Size size = (Size) this.size;
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        Camera2ConfigBuilder from = Camera2ConfigBuilder.buildFromOptions((RepeatingSessionConfig) this.delegate, size);
        from.config.templateType = 1;
        this.stateHolder = new SurfaceSizedOutput(surface);
        // A listener holding the surface and texture is attached to the output's termination
        // future and runs on the direct executor.
        CameraFutureUtils.addListener(CameraFutureUtils.nonCancellableOrDone(((SurfaceSizedOutput) this.stateHolder).terminationFuture), new TaggedHolderLibraryCopies(25, surface, surfaceTexture, false), BackgroundExecutor.direct());
        from.addSurface((SurfaceSizedOutput) this.stateHolder, DynamicRange.DEFAULT, -1);
        // An error listener left by an earlier build is closed before the new one replaces it, so
        // repeated builds do not leave old listeners open.
        ErrorListenerHandle previousListener = (ErrorListenerHandle) this.pending;
        if (previousListener != null) {
            previousListener.close();
        }
        this.pending = new ErrorListenerHandle(new CallbackDispatcher2(this, 1));
        from.errorListener = (ErrorListenerHandle) this.pending;
        return from.build();
    }

    /**
     * Unregisters from the media-browser service when registered, then disconnects and finishes
     * the pending broadcast result held in receiver.
     */
    public void disconnect() {
        MediaBrowserClient mediaBrowserCompatImpl = ((MediaBrowserClient2) this.pending).mediaBrowser;
        // A message is sent only when both the callbacks holder and the service messenger are set.
        TaggedHolder messenger = mediaBrowserCompatImpl.callbacks;
        if (messenger != null) {
            Messenger messenger2 = mediaBrowserCompatImpl.serviceMessenger;
            if (messenger2 != null) {
                // Asks the service to unregister this client's messenger.
                try {
                    Message obtain = Message.obtain();
                    obtain.what = 7;
                    obtain.arg1 = 1;
                    obtain.setData(null);
                    obtain.replyTo = messenger2;
                    ((Messenger) messenger.first).send(obtain);
                } catch (RemoteException e) {
                    Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.");
                }
            }
        }
        // Disconnect and finish run even when sending failed, since the RemoteException is only
        // logged.
        mediaBrowserCompatImpl.mediaBrowser.disconnect();
        ((BroadcastReceiver.PendingResult) this.receiver).finish();
    }

    // Closes every tracked session that comes before the given one.
    public void removeChildrenUntil(SyncedCaptureSession nodeChildren) {
        // The combined list holds the delegate set and then the receiver set in insertion order,
        // so 'before' follows that order; if the given session is absent, every tracked session is
        // closed.
        Iterator it = collectAllItems().iterator();
        while (it.hasNext()) {
            SyncedCaptureSession node = (SyncedCaptureSession) it.next();
            if (node != nodeChildren) {
                // Deferred surfaces are released and nulled under the session's own lock, so a
                // later pass finds null and releases none twice.
                synchronized (node.lock) {
                    List list = node.deferredSurfaces;
                    if (list != null) {
                        for (Owner surfaceOutput : (List<Owner>) list) {
                            surfaceOutput.release();
                        }
                        node.deferredSurfaces = null;
                    }
                }
                node.stateCallback.onClosed();
            } else {
                return;
            }
        }
    }

    /**
     * Free image slots: the reader's maximum image count minus the images acquired now; a maximum
     * of 4 with 3 acquired gives 1. Must run on the main thread after cache is set.
     */
    public int getAvailableImageCount() {
        MediaAuditUtilsKt.assertMainThread();
        Preconditions.checkCondition("The ImageReader is not initialized.", this.cache != null);
        TrackedImageReader imageReaderProxy = (TrackedImageReader) this.cache;
        synchronized (imageReaderProxy.lock) {
            return imageReaderProxy.reader.getMaxImages() - imageReaderProxy.acquiredCount;
        }
    }

    /**
     * Copies the delegate set under the cache lock, so callers iterate a snapshot while other
     * threads add or remove entries.
     */
    public ArrayList copyRegisteredItems() {
        ArrayList arrayList;
        synchronized (this.cache) {
            arrayList = new ArrayList((LinkedHashSet) this.delegate);
        }
        return arrayList;
    }

    /**
     * The inner lock is on the same object as the outer one; Java monitors are reentrant, so
     * nesting does not block. The size set is not included.
     */
    public ArrayList collectAllItems() {
        ArrayList items;
        synchronized (this.cache) {
            items = new ArrayList();
            items.addAll(copyRegisteredItems());
            ArrayList closingItems;
            synchronized (this.cache) {
                closingItems = new ArrayList((LinkedHashSet) this.receiver);
            }
            items.addAll(closingItems);
        }
        return items;
    }

    /**
     * Linear scan of the array; an empty array returns false.
     */
    public static boolean containsId(int id, int[] grayIds) {
        for (int i : grayIds) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first entry whose state set matches, so disabled wins over pressed
     * and focused, and the empty state set last catches every other state with the base colour;
     * pressed and focused combine the theme's highlight colour with the base colour.
     */
    public static ColorStateList createButtonColorStateList(int baseColor, Context context) {
        int[] colors = new int[4];
        int[][] states = new int[4][];
        int highlight = ThemeColors.getColor(R.attr.colorControlHighlight, context);
        colors[0] = ThemeColors.getDisabledColor(R.attr.colorButtonNormal, context);
        states[0] = ThemeColors.DISABLED_STATES;
        colors[1] = ColorBlend.composite(highlight, baseColor);
        states[1] = ThemeColors.PRESSED_STATES;
        colors[2] = ColorBlend.composite(highlight, baseColor);
        states[2] = ThemeColors.FOCUSED_STATES;
        colors[3] = baseColor;
        states[3] = ThemeColors.EMPTY_STATES;
        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer rating-bar drawable from the star and half-star images, each sized to
     * the dimension resource i in pixels.
     */
    public static LayerDrawable createRatingBarDrawable(DrawableLookup drawableManager, Context context, int i) {
        BitmapDrawable drawable;
        BitmapDrawable drawable2;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable starDrawable = drawableManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStarDrawable = drawableManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        // A bitmap star already exactly that size is reused; any other drawable is drawn into a
        // new square ARGB bitmap of that size.
        if ((starDrawable instanceof BitmapDrawable) && starDrawable.getIntrinsicWidth() == dimensionPixelSize && starDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) starDrawable;
            // The progress layer gets its own BitmapDrawable over the same bitmap, so setting its
            // tile mode below leaves the background layer untouched.
            BitmapDrawable bitmapDrawable2 = new BitmapDrawable(bitmapDrawable.getBitmap());
            drawable = bitmapDrawable;
            drawable2 = bitmapDrawable2;
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            starDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            starDrawable.draw(canvas);
            BitmapDrawable bitmapDrawable3 = new BitmapDrawable(createBitmap);
            drawable2 = new BitmapDrawable(createBitmap);
            drawable = bitmapDrawable3;
        }
        // Only the progress layer repeats along x; the background and secondary layers are not
        // tiled.
        drawable2.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable halfDrawable;
        if ((halfStarDrawable instanceof BitmapDrawable) && halfStarDrawable.getIntrinsicWidth() == dimensionPixelSize && halfStarDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            halfDrawable = (BitmapDrawable) halfStarDrawable;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            halfStarDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStarDrawable.draw(canvas2);
            halfDrawable = new BitmapDrawable(createBitmap2);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, halfDrawable, drawable2});
        // These ids let a progress view find its background, secondary progress and progress
        // layers.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public static void applyTint(Drawable drawable, int tint, PorterDuff.Mode mode) {
        // mutate keeps the filter from spreading to other drawables that share the same state; a
        // null mode falls back to the default mode.
        drawable.mutate().setColorFilter(TintFilters.createFilter(tint, mode == null ? TintFilters.DEFAULT_MODE : mode));
    }

    /**
     * Maps a drawable resource id to its tint list: named ids are checked first, then the id
     * groups in cache, receiver and pending, then the seek-bar thumb; any other id returns null.
     */
    public ColorStateList getTintList(int resId, Context context) {
        if (resId == R.drawable.abc_edit_text_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            ColorStateList thumbColors = ThemeColors.getColorStateList(R.attr.colorSwitchThumbNormal, context);
            int[][] states = new int[3][];
            int[] colors = new int[3];
            // With no thumb list in the theme, or one that is not stateful, the disabled, checked
            // and default colours come from theme attributes; otherwise disabled and default are
            // read from that list.
            if (thumbColors == null || !thumbColors.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = ThemeColors.getDisabledColor(R.attr.colorSwitchThumbNormal, context);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getColor(R.attr.colorControlActivated, context);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = ThemeColors.getColor(R.attr.colorSwitchThumbNormal, context);
            } else {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getColor(R.attr.colorControlActivated, context);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = thumbColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonColorStateList(ThemeColors.getColor(R.attr.colorButtonNormal, context), context);
        } else {
            if (resId == R.drawable.abc_btn_borderless_material) {
                // Borderless buttons use 0 as the base colour, so only the disabled, pressed and
                // focused states get a visible colour.
                return createButtonColorStateList(0, context);
            }
            if (resId == R.drawable.abc_btn_colored_material) {
                return createButtonColorStateList(ThemeColors.getColor(R.attr.colorAccent, context), context);
            }
            if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
            }
            // These three lookups need the int arrays set by the kind-taking constructor; on an
            // instance built for another role the casts fail.
            if (containsId(resId, (int[]) this.cache)) {
                return ThemeColors.getColorStateList(R.attr.colorControlNormal, context);
            }
            if (containsId(resId, (int[]) this.receiver)) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
            }
            if (containsId(resId, (int[]) this.pending)) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }
    }

    /**
     * Handles one image from the reader: it is closed and dropped when no capture is pending or
     * when its tag bundle has no entry for the pending request; otherwise it is passed to the
     * output edge with its capture and the capture's state is advanced.
     */
    public void onImageAvailable(CameraImage imageProxy) {
        try {
            MediaAuditUtilsKt.assertMainThread();
            CaptureController nodeOut = (CaptureController) this.stateHolder;
            if (nodeOut == null) {
                CommonUtils3.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + imageProxy);
                imageProxy.close();
                return;
            }
            ReferentCounted tagBundle = imageProxy.getMetadata().getTagBundle();
            String requestTag = ((CaptureController) this.stateHolder).requestTag;
            if (((Integer) tagBundle.values.get(requestTag)) == null) {
                CommonUtils3.warn("CaptureNode", "Discarding ImageProxy which was acquired for aborted request");
                imageProxy.close();
                return;
            }
            MediaAuditUtilsKt.assertMainThread();
            Objects.requireNonNull((StreamInputSpec) this.size).edge.accept(new CapturedImagePacket((CaptureController) this.stateHolder, imageProxy));
            // The capture is read before stateHolder may be cleared below, so the later steps
            // still reach its state.
            CaptureController nodeOut2 = (CaptureController) this.stateHolder;
            CaptureInput input = (CaptureInput) this.receiver;
            // With more than one capture stage, stateHolder is cleared only once the format
            // tracker reports that all images arrived; with one stage or none it is cleared after
            // this image.
            boolean hasMultipleStages = input != null && input.captureStages.size() > 1;
            if (hasMultipleStages) {
                CaptureController nodeOut3 = (CaptureController) this.stateHolder;
                if (nodeOut3 != null) {
                    nodeOut3.formatTracker.onImageReceived(imageProxy.getFormat());
                }
            }
            if (hasMultipleStages) {
                CaptureController nodeOut4 = (CaptureController) this.stateHolder;
                if (nodeOut4 != null) {
                    if (nodeOut4.formatTracker.allReceived()) {
                        this.stateHolder = null;
                    }
                }
            } else {
                this.stateHolder = null;
            }
            CaptureState pipeline = nodeOut2.state;
            int i = nodeOut2.progress;
            // Progress of -1 or 100 is left alone; any other value is set to 100 and, unless
            // aborted, a task runs on the session executor.
            if (!(i == -1 || i == 100)) {
                nodeOut2.progress = 100;
                MediaAuditUtilsKt.assertMainThread();
                if (!pipeline.aborted) {
                    CaptureSession2 capturePipelineImpl = pipeline.session;
                    capturePipelineImpl.executor.execute(new LogFlushTask(capturePipelineImpl));
                }
            }
            MediaAuditUtilsKt.assertMainThread();
            if (pipeline.aborted) {
                return;
            }
            if (!pipeline.started) {
                MediaAuditUtilsKt.assertMainThread();
                if (!pipeline.aborted && !pipeline.started) {
                    pipeline.started = true;
                }
            }
            // Runs only when the state is not aborted; completes the state's completer with null.
            pipeline.completer.set(null);
        } catch (Throwable th) {
            // Any throwable, checked ones included, is rethrown unchanged without being wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Only a single-stage capture is accepted and at least one image slot must be free, else
     * checkCondition fails; the capture becomes the one onImageAvailable matches, and a listener
     * runs on the direct executor when its future completes.
     */
    public void startCapture(CaptureController captureStage) {
        MediaAuditUtilsKt.assertMainThread();
        Preconditions.checkCondition("only one capture stage is supported.", captureStage.stages.size() == 1);
        Preconditions.checkCondition("Too many acquire images. Close image to be able to process next.", getAvailableImageCount() > 0);
        this.stateHolder = captureStage;
        CameraFutureUtils.addListener(captureStage.future, new DefaultCameraMode(23, this, captureStage, false), BackgroundExecutor.direct());
    }

    @Override
    public final String toString() {
        // Kind 5 prints whatever appendShortTag writes, followed by " id=0}"; every other kind
        // uses Object's default.
        switch (this.kind) {
            case 5:
                StringBuilder sb = new StringBuilder(64);
                AbstractDataHolder.appendShortTag(this, sb);
                sb.append(" id=");
                sb.append(0);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Untyped fields whose meaning depends on kind; each method casts them to its own role's
     * types, so a mismatched role throws ClassCastException.
     */
    public Object cache;
    public Object delegate;
    public Object pending;
    public Object receiver;
    public Object size;
    public Object stateHolder;

    /**
     * Kind 3 leaves every field null; any other value fills all six fields with drawable id
     * groups, of which getTintList checks cache, receiver and pending.
     */
    public PollingController(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                return;
            default:
                this.stateHolder = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                this.cache = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                this.delegate = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
                this.size = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                this.receiver = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                this.pending = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                return;
        }
    }

    /**
     * cache is a plain lock object; delegate, size and receiver are linked sets that keep
     * insertion order, which removeChildrenUntil relies on.
     */
    public PollingController(CameraInfo cameraInfo) {
        this.kind = 4;
        this.cache = new Object();
        this.delegate = new LinkedHashSet();
        this.size = new LinkedHashSet();
        this.receiver = new LinkedHashSet();
        this.pending = new CameraStateCallback(this, 1);
        this.stateHolder = cameraInfo;
    }

    /**
     * Keeps the application context rather than the given one, and the URI and string array for
     * later use; new Handler() binds to the calling thread's Looper and throws on a thread without
     * one.
     */
    public PollingController(Context context, Uri uri, String[] strArr) {
        this.kind = 5;
        ThreadPoolExecutor threadPoolExecutor = ExecutorHolder.DEFAULT_EXECUTOR;
        this.stateHolder = context.getApplicationContext();
        this.cache = threadPoolExecutor;
        this.delegate = new ChangeObserver(new Handler());
        this.size = uri;
        this.receiver = strArr;
    }

    /**
     * Stores the four collaborators in stateHolder, cache, delegate and size; receiver and pending
     * stay null.
     */
    public PollingController(RetryJobController observer, DispatchingSuspendLambda coroutine, CoroutineScopeImpl job, ThunkAction lifecycleEvent) {
        this.kind = 2;
        this.stateHolder = observer;
        this.cache = coroutine;
        this.delegate = job;
        this.size = lifecycleEvent;
    }

    /**
     * Stores all six arguments, one per field, with kind 7.
     */
    public PollingController(DelegateHolderLibraryCopies connection, DelegateHolderLibraryCopies callback, OptionSet subscriptionsMap, PollingController executor, CameraInfo scope, Handler bufferSize) {
        this.kind = 7;
        this.stateHolder = scope;
        this.cache = subscriptionsMap;
        this.delegate = bufferSize;
        this.size = executor;
        this.receiver = connection;
        this.pending = callback;
    }

    /**
     * receiver holds the broadcast PendingResult that disconnect finishes; pending is not set
     * here, though disconnect reads it.
     */
    public PollingController(Context limitParallelismDefault, Intent maxParallelism, BroadcastReceiver.PendingResult defaultDispatcher) {
        this.kind = 6;
        this.stateHolder = new MediaBrowserCallbacks(new DelegateHolderLibraryCopies(this, 6));
        this.delegate = limitParallelismDefault;
        this.size = maxParallelism;
        this.receiver = defaultDispatcher;
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
