/*
 * Runs one image pick as a coroutine. It asks the view model's single-image listener for a path,
 * suspending while that listener works, then reads the image's size and hands path, width and
 * height to the view model's send-image listener. The fragment supplies both listeners and the
 * Context, and label records whether the pick was already requested, so a resume goes straight to
 * the send step. Nothing is sent when no pick listener is set or the returned path is null or
 * blank.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.valrera.petpal.os.fast.ImageFastFunc;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/** Asks for a single image, then passes its path and size to the send listener. */
public final class ChatImageSelectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the pick listener is called and 1 while waiting for its path; any other value on
     * entry throws.
     */
    public int label;
    public final CoreChatList4InputAreaFragment uiFragment;
    public final boolean isCamera;

    public ChatImageSelectLambda(CoreChatList4InputAreaFragment uiFragment, boolean isCamera, Continuation completion) {
        super(2, completion);

        this.uiFragment = uiFragment;
        this.isCamera = isCamera;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChatImageSelectLambda(this.uiFragment, this.isCamera, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance through create, so label never carries over between
        // picks; the value argument is ignored.
        return ((ChatImageSelectLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String path = null;
        CoreChatList4InputAreaFragment fragment = this.uiFragment;
        if (this.label != 0) {
            if (this.label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
            // The pick listener suspended earlier, so the resumed value is the chosen path.
            path = (String) result;
        } else {
            ResultKt.throwOnFailure(result);
            Function2 onSelectSingleImageListener = fragment.getCoreChatListUiViewModel().getOnSelectSingleImageListener();
            if (onSelectSingleImageListener != null) {
                this.label = 1;
                // isCamera is passed as the listener's first argument, and this lambda is the
                // continuation the listener resumes.
                result = onSelectSingleImageListener.invoke(this.isCamera, this);
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (result == suspended) {
                    return suspended;
                }
                path = (String) result;
            }
        }

        // Null becomes an empty string, so the blank check below covers both a missing pick
        // listener and a null result.
        if (path == null) {
            path = "";
        }

        if (!StringsKt.isBlank(path)) {
            ImageFastFunc imageFastFunc = ImageFastFunc.INSTANCE;
            Context context = fragment.requireContext();
            ImageFastFunc.ImageInfo info = imageFastFunc.obtainImageInfoFromUri(context, Uri.parse(path));
            int height = 0;
            // If no image info can be read, the size falls back to 0 × 0, so the path is still
            // sent as (path, 0, 0).
            int width = info != null ? info.getWidth() : 0;
            if (info != null) {
                height = info.getHeight();
            }
            Function3 onSendImagePathListener = fragment.getCoreChatListUiViewModel().getOnSendImagePathListener();
            if (onSendImagePathListener != null) {
                onSendImagePathListener.invoke(path, Integer.valueOf(width), Integer.valueOf(height));
            }
        }

        return Unit.INSTANCE;
    }
}
