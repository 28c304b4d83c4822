package unnamed;

import android.util.Log;

import com.valrera.petpal.core.domain.douyin.DouyinShareResult;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.douyin.callback.DouyinShareCallback;

/**
 * The app's role of this R8-merged holder: kind 24, the Douyin share result callback that DouyinActionImpl.shareImage hands
 * to DouyinSdkManager (ActionHolder(DouyinActionImpl, DouyinShareResult)); target is the caller's DouyinShareResult.
 * The merged library roles (CameraX image planes, Material ExtendedFloatingActionButton collapsed size, appcompat cascading
 * menus, PictureSelector's MediaPlayer wrapper (kind 7), Material text typeface callback, zxing Reed-Solomon block
 * correction (kind 21), Lottie network fetch (kind 0), protobuf schema factories (kind 28 / default), emoji2 (kind 26),
 * window insets, CameraX dynamic ranges, androidx.window consumer adapter) stand verbatim in ActionHolderLibraryCopies,
 * out of the build; their callers (library copies too) point there.
 */
public final class ActionHolder implements DouyinShareCallback {
    public final int kind;
    public Object target;

    public ActionHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onShareCancel() {
        AppLogger.info("DouyinActionImpl", "\u51fd\u6570\uff08shareImage\uff09\uff0c\u5206\u4eab\u53d6\u6d88");
        ((DouyinShareResult) this.target).onCancel();
    }

    @Override
    public void onShareError(ResultEntity entity) {
        // Fails with NullPointerException on a null entity before anything is logged.
        entity.getClass();
        Log.e("DouyinActionImpl", "\u51fd\u6570\uff08shareImage\uff09\uff0c\u5206\u4eab\u5931\u8d25: " +
                entity.getErrorUserMessage());
        DouyinShareResult result = (DouyinShareResult) this.target;
        String errorUserMessage = entity.getErrorUserMessage();
        // A built-in message replaces a missing user message, so onError never receives null.
        result.onError(errorUserMessage == null ? "\u5206\u4eab\u5931\u8d25" : errorUserMessage);
    }

    @Override
    public void onShareSuccess() {
        AppLogger.info("DouyinActionImpl", "\u51fd\u6570\uff08shareImage\uff09\uff0c\u5206\u4eab\u6210\u529f");
        ((DouyinShareResult) this.target).onSuccess();
    }

    public ActionHolder(int kind, boolean z) {
        this(null, kind);
    }

    public ActionHolder(DouyinActionImpl n, DouyinShareResult callback) {
        this(callback, 24);
    }

}
