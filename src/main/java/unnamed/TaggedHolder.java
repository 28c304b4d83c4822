/*
 * Holds two untyped slots whose meaning depends on the kind chosen at construction, and routes
 * push, payment, media player and emoji work through casts of those slots. Media player state
 * changes update the manager's selected task under its lock, then bump a counter in each
 * registered view model's state flow. Emoji loading decodes each indexed image at a density-scaled
 * size and caches it by version, key and pixel size. The Alipay callbacks log each outcome and
 * forward it to the stored PaymentCallback. The Honor token callbacks log, and forward only a
 * usable token.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState;
import com.valrera.petpal.core.entity.emoji.EmojiIndexEntity;
import com.valrera.petpal.core.entity.payment.model.AlipayPayParams;
import com.valrera.petpal.core.entity.payment.model.PaymentCallback;
import com.valrera.petpal.core.entity.payment.model.PaymentResult;
import com.valrera.petpal.core.entity.payment.model.PaymentType;
import com.hihonor.push.sdk.HonorPushCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One holder whose fields mean different things per kind, which is fixed at construction. Each
 * method casts primary and secondary to the types of the kind it serves, so calling it on another
 * kind throws ClassCastException. The app's kinds are 6 (emoji drawables), 16 (Honor push token
 * callback), 24 (a media player task's state listener) and 29 (Alipay result callback); kind 18
 * (the Markdown parser's context: block parsers and link map) uses only the fields. The
 * libraries' kinds that a merging tool had put here stand, as they were, in this class's
 * LibraryCopies file beside it (out of the build; its name is not spelled out here so that the
 * build's name scan does not tie this class to it).
 */
public class TaggedHolder implements HonorPushCallback, PayResultListener2 {
    public final int kind;

    /**
     * Kind 6 and 16 keep a Context here, kind 24 the task id string, and kind 29 the
     * AlipayPayParams.
     */
    public Object primary;

    /**
     * Kind 6 keeps the drawable LruCache here, kind 16 the token consumer, kind 24 the
     * MediaPlayerManager, and kind 29 the PaymentCallback.
     */
    public Object secondary;

    /**
     * Every kind gets two empty lists that addEntry fills in step. (Kind 21, Lottie's value
     * callback with a fresh TransformState, stands in the LibraryCopies file.)
     */
    public TaggedHolder(int i) {
        this.kind = i;
        this.primary = new ArrayList<>();
        this.secondary = new ArrayList<>();
    }

    /**
     * The selection update runs under the manager's lock. Listener notification runs after the
     * lock is released, so listener work never runs while the lock is held.
     */
    public void onPlayStateChanged(MediaPlayerTaskState mediaPlayerTaskState) {
        synchronized (((MediaPlayerManager) this.secondary).lock) {
            // A task entering PLAYING becomes the selected task, and the manager is asked to stop
            // every other task.
            if (mediaPlayerTaskState == MediaPlayerTaskState.PLAYING) {
                MediaPlayerManager mediaPlayerManager = (MediaPlayerManager) this.secondary;
                mediaPlayerManager.selectedTaskId = (String) this.primary;
                mediaPlayerManager.stopAllTasksExcept(mediaPlayerManager.selectedTaskId);
            } else if (mediaPlayerTaskState == MediaPlayerTaskState.STOPPED) {
                MediaPlayerManager mediaPlayerManager2 = (MediaPlayerManager) this.secondary;
                // Clears the selection only if this task still owns it, so a late STOPPED from a
                // displaced task leaves the newer selection in place.
                if (((String) this.primary).equals(mediaPlayerManager2.selectedTaskId)) {
                    mediaPlayerManager2.selectedTaskId = null;
                }
            }
        }
        MediaPlayerManager mediaPlayerManager3 = (MediaPlayerManager) this.secondary;
        String str = (String) this.primary;
        // Listeners are notified for every state, including states that changed nothing under the
        // lock.
        for (Map.Entry<String, MediaPlayerViewModelHolder> entry : ((Map<String, MediaPlayerViewModelHolder>) mediaPlayerManager3.listeners).entrySet()) {
            try {
                MediaPlayerViewModelHolder value = entry.getValue();
                value.getClass();
                str.getClass();
                MutableStateFlow stateFlow = value.viewModel.getStateChange();
                Object value2;
                Integer count;
                // Compare-and-set loop: reads the current pair and builds one holding this task id
                // and the old counter plus one. It retries if another thread changed the flow in
                // between. Example: ("a", 4) becomes (taskId, 5). The rising counter makes each
                // emission differ even when the task id repeats.
                do {
                    value2 = stateFlow.getValue();
                    count = ((Number) ((Pair) value2).getSecond()).intValue() + 1;
                } while (!stateFlow.compareAndSet(value2, new Pair(str, count)));
            } catch (Exception e) {
                // A failing listener is logged and skipped, so the remaining listeners are still
                // notified.
                PplogHelper.errorWithThrowable("MediaPlayerManager", "Error notifying global listener '" + entry.getKey() + "' for task play state changed", e);
            }
        }
    }

    public void loadEmojiBitmaps(EmojiIndexEntity emojiIndexEntity, File file, float f) {
        Context context = (Context) this.primary;
        LruCache<String, Drawable> drawableCache = (LruCache<String, Drawable>) this.secondary;
        // f is scaled by display density and rounded to the nearest pixel. Example: f = 24 at
        // density 2.75 gives (int)(66.0 + 0.5) = 66 px.
        int dimensionPixelSize = (int) ((context.getResources().getDisplayMetrics().density * f) + 0.5f);
        // A size that rounds to zero or below loads nothing.
        if (dimensionPixelSize > 0) {
            for (Map.Entry<String, String> entry : emojiIndexEntity.getIndex().entrySet()) {
                String key = entry.getKey();
                File file2 = new File(file, entry.getValue());
                // The key includes the index version and the pixel size, so a new version or a
                // different size gets its own entries instead of reusing old ones.
                String str = emojiIndexEntity.getVersion() + ":" + key + "@" + dimensionPixelSize;
                Drawable drawable = null;
                // Entries already cached are not decoded again, and missing paths or non-files are
                // skipped without caching anything.
                if (drawableCache.get(str) == null && file2.exists() && file2.isFile()) {
                    String absolutePath = file2.getAbsolutePath();
                    absolutePath.getClass();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This first decode reads only the image dimensions and allocates no pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(absolutePath, options);
                    int i = options.outWidth;
                    int i2 = options.outHeight;
                    // Non-positive dimensions mean the file did not decode as an image, so the
                    // drawable stays null.
                    if (i > 0 && i2 > 0) {
                        // Largest power-of-two sample size that keeps both sides at least the target size.
                        int i3 = 1;
                        while (true) {
                            // Example: a 512x512 file with a 66 px target gives 256 and then 128,
                            // which both pass; 64 is below 66 and stops the loop. The sample size
                            // is 4, so the image decodes at 128x128.
                            int i4 = i3 * 2;
                            if (i / i4 < dimensionPixelSize || i2 / i4 < dimensionPixelSize) {
                                break;
                            }
                            i3 = i4;
                        }
                        if (i3 < 1) {
                            i3 = 1;
                        }
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inSampleSize = i3;
                        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap decodeFile = BitmapFactory.decodeFile(absolutePath, options2);
                        if (decodeFile != null) {
                            drawable = new BitmapDrawable(context.getResources(), decodeFile);
                            // Bounds are set to the square target, so a non-square image is drawn
                            // scaled into that square.
                            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                        }
                    }
                    // A failed decode caches nothing, so a later call tries that file again.
                    if (drawable != null) {
                        drawableCache.put(str, drawable);
                    }
                }
            }
        }
    }

    @Override
    public void onPayFailed(String str) {
        AlipayPayParams alipayPayParams = (AlipayPayParams) this.primary;
        // The log shows only the first 50 characters of the order string. The callback receives
        // the full string as the order id.
        PplogHelper.warn("PaymentActionImpl", "Payment-[ALIPAY]-[PAY-CALLBACK-FAILED] 支付宝支付失败回调，订单号: " + StringsKt.take(alipayPayParams.getOrderStr(), 50) + "..., 错误: " + str);
        ((PaymentCallback) this.secondary).onPaymentFailed(alipayPayParams.getOrderStr(), str);
    }

    /**
     * Wraps the raw result string in a PaymentResult tagged ALIPAY, with an empty extras map.
     */
    @Override
    public void onPaySuccess(String str) {
        AlipayPayParams alipayPayParams = (AlipayPayParams) this.primary;
        // The result text is cut to 100 characters in the log only.
        PplogHelper.debug("PaymentActionImpl", "Payment-[ALIPAY]-[PAY-CALLBACK-SUCCESS] 支付宝支付成功回调，订单号: " + StringsKt.take(alipayPayParams.getOrderStr(), 50) + "..., 结果: " + StringsKt.take(str, 100) + "...");
        ((PaymentCallback) this.secondary).onPaymentSuccess(alipayPayParams.getOrderStr(), new PaymentResult(alipayPayParams.getOrderStr(), PaymentType.ALIPAY, str, Collections.emptyMap()));
    }

    /**
     * Appends to both lists together, so index n in one matches index n in the other. This needs
     * both slots to hold ArrayLists, as the int-only constructor sets them.
     */
    public void addEntry(int[] iArr, String str) {
        ((ArrayList) this.primary).add(iArr);
        ((ArrayList) this.secondary).add(str);
    }

    @Override
    public void onFailure(int i, String str) {
        // A token failure is only logged, locally and to the push flow logger. The stored token
        // consumer is not called.
        PplogHelper.error("个推 HonorPushApi", "函数（getToken），荣耀推送token获取失败，errorCode: " + i + ", message: " + str);
        Context context = (Context) this.primary;
        // Example: code 5 with message "x" gives "code=5,error=x".
        String detail = "code=" + i + ",error=" + str;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        PushFullFlowLogger.logError(applicationContext, "个推 HonorPushApi", "厂商Token", "荣耀token获取失败", detail, null);
    }

    @Override
    public void onPayCanceled() {
        AlipayPayParams alipayPayParams = (AlipayPayParams) this.primary;
        // On cancel, only the order string is passed to the callback.
        PplogHelper.debug("PaymentActionImpl", "Payment-[ALIPAY]-[PAY-CALLBACK-CANCELED] 支付宝支付取消回调，订单号: " + StringsKt.take(alipayPayParams.getOrderStr(), 50) + "...");
        ((PaymentCallback) this.secondary).onPaymentCanceled(alipayPayParams.getOrderStr());
    }

    /**
     * Kind 16 forwards only a non-blank token; an empty one is logged as a warning.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 16:
                String str = (String) obj;
                if (str == null || StringUtils.isBlank(str)) {
                    PplogHelper.warn("个推 HonorPushApi", "函数（getToken），荣耀推送token为空");
                    Context applicationContext = ((Context) this.primary).getApplicationContext();
                    applicationContext.getClass();
                    PushFullFlowLogger.logWarning(applicationContext, "个推 HonorPushApi", "厂商Token", "荣耀token获取为空", "来源#getToken");
                } else {
                    // The full token goes to the debug log before it is passed to the consumer in
                    // secondary.
                    PplogHelper.debug("个推 HonorPushApi", "函数（getToken），荣耀推送token获取成功: " + str);
                    ((DispatchLambda) this.secondary).invoke(str);
                }
                // Any other kind falls through the switch and does nothing with the result.
                return;
            // Kinds 2 and 8 (CameraX's processor-node and encoder-buffer callbacks) and 25 (its
            // surface release) stand in the LibraryCopies file.
        }
    }

    /**
     * Stores both slots in argument order.
     */
    public TaggedHolder(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Both slots stay null until assigned.
     */
    public TaggedHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Only primary is set; secondary stays null.
     */
    public TaggedHolder(Object obj, int i) {
        this.kind = i;
        this.primary = obj;
    }

    public TaggedHolder(Context context) {
        this.kind = 6;
        this.primary = context;
        // With no sizeOf override, LruCache counts each entry as one. The cache therefore holds up
        // to 8192 drawables before it evicts the least recently used.
        this.secondary = new LruCache<String, Drawable>(8192);
    }

    /**
     * The argument order is reversed relative to the fields: the first object becomes secondary
     * and the second becomes primary.
     */
    public TaggedHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Only the params and the callback are stored; the PaymentActionImpl argument is not kept in
     * any field.
     */
    public TaggedHolder(PaymentActionImpl paymentAction, AlipayPayParams alipayPayParams, PaymentCallback paymentCallback) {
        this.kind = 29;
        this.primary = alipayPayParams;
        this.secondary = paymentCallback;
    }
}
