/*
 * Runnable that carries a target and an argument and, by kind, does one of five unrelated jobs:
 * filling a video editor slot with a picked image, handing a surface to a callback, stamping or
 * clearing view tags, releasing an image reader and writer, or passing a push extension service to
 * a helper. The casts in run assume each kind was built with matching target and argument types; a
 * mismatch fails with ClassCastException.
 */
package unnamed;

import android.media.ImageWriter;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoEditorBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.VideoEditorView;
import com.hihonor.push.sdk.BaseExtensionService;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable3 implements Runnable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public TaskRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind= this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                VideoEditorView this$0 = (VideoEditorView) target;
                Uri uri = (Uri) argument;
                int i = VideoEditorView.INITIAL_VALUE;
                try {
                    WidgetVideoEditorBinding binding = this$0.binding;
                    // An uninitialized binding throws inside the try, so it is caught and logged
                    // like any other failure instead of escaping run.
                    if (binding != null) {
                        // 设置图片URI
                        binding.ivVideoSlot.setImageURI(uri);

                        // 更新UI状态
                        binding.addButton.setVisibility(View.GONE);
                        binding.ivPlayButton.setVisibility(View.VISIBLE);

                        // 移除边框
                        binding.cardVideoSlot.setStrokeWidth(0);

                        // 更新清除按钮
                        this$0.updateClearButton();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e) {
                    AppLogger.error("设置图片URI失败: ", e.getMessage(), "VideoEditorView", e);
                }
                break;
            case 1:
                SurfaceHost surfaceProvider = (SurfaceHost) target;
                // Kind 1 hands the surface to the host's delegate, which must be a
                // SurfaceCallbackAdapter.
                Surface surface = (Surface) argument;
                ((SurfaceCallbackAdapter) surfaceProvider.delegate).onSurfaceReady(surface);
                break;
            case 2:
                GroupTagUpdater groupTagUpdater = (GroupTagUpdater) target;
                View[] viewArr = (View[]) argument;
                // A key of -1 skips that step; otherwise every view gets the current
                // System.nanoTime under the start key.
                if (groupTagUpdater.startTagKey != -1) {
                    for (View view : viewArr) {
                        view.setTag(groupTagUpdater.startTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                if (groupTagUpdater.endTagKey != -1) {
                    int length = viewArr.length;
                    for (int i3 = 0; i3 < length; i3++) {
                        // The end key is cleared to null on each view.
                        viewArr[i3].setTag(groupTagUpdater.endTagKey, null);
                    }
                    break;
                }
                break;
            case 3:
                ImageReaderOwner imageReaderOwner = (ImageReaderOwner) target;
                HolderWrapper holderWrapper = (HolderWrapper) argument;
                // The reader is released first, then the flag is reset to false and the writer,
                // when present, is closed.
                imageReaderOwner.release();
                ((AtomicBoolean) holderWrapper.flag).set(false);
                ImageWriter imageWriter = (ImageWriter) holderWrapper.writer;
                if (imageWriter != null) {
                    imageWriter.close();
                    break;
                }
                break;
            default:
                // Any kind other than 0 to 3 lands here.
                com.hihonor.push.sdk.c.b((com.hihonor.push.sdk.c) target, (BaseExtensionService) argument);
                break;
        }
    }
}
