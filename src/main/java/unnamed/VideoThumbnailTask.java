package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoEditorBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.VideoEditorView;

/**
 * Worker-thread job of VideoEditorView.setVideoThumbnailUri, written from its caller: decodes the
 * first frame of the video (extractVideoFrame) off the main thread, then posts to mainHandler to
 * show it in the slot in the thumbnail state (add hidden, play shown, no stroke) as the caller's
 * fallback does. When no frame can be decoded the URI itself is loaded into the slot.
 */
public final class VideoThumbnailTask implements Runnable {
    public final VideoEditorView view;
    public final Uri uri;
    public final Handler mainHandler;
    public final int kind;

    public VideoThumbnailTask(VideoEditorView view, Uri uri, Handler mainHandler, int kind) {
        this.view = view;
        this.uri = uri;
        this.mainHandler = mainHandler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final Bitmap frame = this.view.extractVideoFrame(this.uri);
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                VideoEditorView editor = VideoThumbnailTask.this.view;
                WidgetVideoEditorBinding binding = editor.binding;
                try {
                    if (frame != null) {
                        binding.ivVideoSlot.setImageBitmap(frame);
                    } else {
                        binding.ivVideoSlot.setImageURI(VideoThumbnailTask.this.uri);
                    }
                    binding.addButton.setVisibility(View.GONE);
                    binding.ivPlayButton.setVisibility(View.VISIBLE);
                    binding.cardVideoSlot.setStrokeWidth(0);
                    editor.updateClearButton();
                } catch (Exception e) {
                    PplogHelper.errorWithThrowable("VideoEditorView", "设置视频缩略图失败: " + e.getMessage(), e);
                }
            }
        });
    }
}
