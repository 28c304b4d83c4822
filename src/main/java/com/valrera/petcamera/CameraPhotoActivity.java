/*
 * Photo-taking screen built on BasePetCameraActivity, switching between a live state and a review
 * state. In the live state the camera preview, shutter and optional switch button are visible. In
 * the review state the captured image is shown with retake and confirm buttons. capturedFile and
 * capturedUri record which state applies, and canSwitchCamera and isAnalysisPaused report it to
 * the base class. setupModeUi must run before the preview or button methods, and
 * createModeUseCases before takePicture, because those steps fill the fields the later ones read.
 */
package com.valrera.petcamera;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;

import com.luck.picture.lib.R;

import java.io.File;
import java.util.List;

import unnamed.CaptureFilesKt;
import unnamed.CameraPhotoClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PhotoCaptureCallback;

public final class CameraPhotoActivity extends BasePetCameraActivity {
    /**
     * File of the photo under review. It is set together with capturedUri in showCapturedPreview
     * and cleared together with it in retakePicture.
     */
    private File capturedFile;
    /**
     * Non-null only while a capture is under review. canSwitchCamera and isAnalysisPaused both
     * read it.
     */
    private Uri capturedUri;
    /**
     * Set by createModeUseCases; while it is still null, takePicture returns without doing
     * anything.
     */
    private ImageCapture imageCapture;
    /**
     * Set in setupModeUi. Reading it as null throws UninitializedPropertyAccessException through
     * Intrinsics.
     */
    private ImageView ivCapturedPreview;
    private TextView tvConfirm;
    private TextView tvRetake;

    /**
     * If confirm is tapped before any photo has been captured, the uri is null and nothing
     * happens.
     */
    private final void confirmPicture() {
        Uri uri = this.capturedUri;
        if (uri == null) {
            return;
        }
        finishWithUri(uri);
    }

    // Entry points for the click listeners created in setupModeUi.
    public static void onRetakeClick(CameraPhotoActivity activity, View view) {
        handleRetakeClick(activity, view);
    }

    public static void onShutterClick(CameraPhotoActivity activity, View view) {
        handleShutterClick(activity, view);
    }

    public static void onConfirmClick(CameraPhotoActivity activity, View view) {
        handleConfirmClick(activity, view);
    }

    /**
     * Returns to the live state. The file is deleted first and both fields are nulled, so a later
     * confirm finds no uri and does nothing instead of returning a deleted file.
     */
    private final void retakePicture() {
        File file = this.capturedFile;
        if (file != null) {
            file.delete();
        }
        this.capturedFile = null;
        this.capturedUri = null;
        RequestManager manager = Glide.with(this);
        ImageView preview = this.ivCapturedPreview;
        if (preview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivCapturedPreview");
            throw null;
        }
        // Clearing the Glide request cancels any pending load into the preview before the drawable
        // is removed.
        manager.clear(preview);
        preview.setImageDrawable(null);
        // This restores the live preview over the hidden capture.
        preview.setVisibility(View.GONE);
        getPreviewView().setVisibility(View.VISIBLE);
        getOverlayFace().setVisibility(View.VISIBLE);
        // Passing null clears the corner brackets, because PetFaceOverlayView draws nothing for a
        // null rectangle.
        getOverlayFace().setFaceRect(null);
        resetRealtimeAuditState();
        setAlbumEntryVisible(getShowCameraAlbumEntry(), true);
        getBtnShutter().setVisibility(View.VISIBLE);
        // The switch button comes back only when getShowCameraSwitchEntry() allows it. This
        // matches canSwitchCamera, which is true here because capturedUri has just been nulled.
        getBtnSwitch().setVisibility(getShowCameraSwitchEntry() ? View.VISIBLE : View.GONE);
        TextView retake = this.tvRetake;
        if (retake != null) {
            retake.setVisibility(View.GONE);
            TextView textView = this.tvConfirm;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvRetake");
            throw null;
        }
    }

    private static final void handleConfirmClick(CameraPhotoActivity cameraPhotoActivity, View view) {
        cameraPhotoActivity.confirmPicture();
    }

    private static final void handleRetakeClick(CameraPhotoActivity cameraPhotoActivity, View view) {
        cameraPhotoActivity.retakePicture();
    }

    private static final void handleShutterClick(CameraPhotoActivity cameraPhotoActivity, View view) {
        cameraPhotoActivity.takePicture();
    }

    /**
     * Enters the review state, the mirror of retakePicture. It stores the file and uri before any
     * UI change, so canSwitchCamera turns false and isAnalysisPaused turns true from this point.
     */
    public final void showCapturedPreview(File file, Uri uri) {
        this.capturedFile = file;
        this.capturedUri = uri;
        // Glide loads the file centre-cropped to fill the preview ImageView.
        RequestBuilder<Drawable> request = Glide.with(this).load(file).centerCrop();
        ImageView preview = this.ivCapturedPreview;
        if (preview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivCapturedPreview");
            throw null;
        }
        request.into(preview);
        getPreviewView().setVisibility(View.GONE);
        View view = this.ivCapturedPreview;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            View view2 = this.ivCapturedPreview;
            if (view2 != null) {
                // bringToFront moves the image above its siblings in the same parent, so it is
                // drawn over the hidden camera preview.
                view2.bringToFront();
                getOverlayFace().setVisibility(View.GONE);
                hideRealtimeAuditUi();
                // Hiding the album entry, shutter and switch leaves retake and confirm as the only
                // actions, so a second capture cannot start during review.
                setAlbumEntryVisible(false, false);
                getBtnShutter().setVisibility(View.GONE);
                getBtnSwitch().setVisibility(View.GONE);
                TextView retake = this.tvRetake;
                if (retake != null) {
                    retake.setVisibility(View.VISIBLE);
                    TextView confirm = this.tvConfirm;
                    if (confirm != null) {
                        confirm.setVisibility(View.VISIBLE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvRetake");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivCapturedPreview");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivCapturedPreview");
        throw null;
    }

    /**
     * Each shot gets a new file from createCaptureFile, and ImageCapture writes the image into it.
     * The shutter is disabled before the capture starts so repeated taps cannot queue extra
     * captures. The callback receives the same file and runs on the executor from
     * getCameraExecutor().
     */
    private final void takePicture() {
        ImageCapture capture = this.imageCapture;
        if (capture == null) {
            return;
        }
        File f = CaptureFilesKt.createCaptureFile(this);
        ImageCapture.OutputFileOptions target = new ImageCapture.OutputFileOptions.Builder(f).build();
        getBtnShutter().setEnabled(false);
        capture.takePicture(target, getCameraExecutor(), new PhotoCaptureCallback(19, this, f));
    }

    @Override // com.valrera.petcamera.BasePetCameraActivity
    public boolean canSwitchCamera() {
        // Both conditions must hold: for example, with the switch entry enabled but a photo under
        // review, the result is false.
        return getShowCameraSwitchEntry() && this.capturedUri == null;
    }

    @Override // com.valrera.petcamera.BasePetCameraActivity
    public List<UseCase> createModeUseCases() {
        // Capture favours image quality over speed, uses automatic flash and takes its rotation
        // from currentRotation(). The instance is kept in imageCapture so takePicture uses the
        // same use case that was returned to the base class.
        ImageCapture.Builder builder = new ImageCapture.Builder();
        builder.setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY);
        builder.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
        builder.setTargetRotation(currentRotation());
        ImageCapture c = builder.build();
        this.imageCapture = c;
        return CollectionsKt.listOf(c);
    }

    @Override // com.valrera.petcamera.BasePetCameraActivity
    public boolean isAnalysisPaused() {
        // Analysis counts as paused exactly while a capture is under review.
        return this.capturedUri != null;
    }

    @Override // com.valrera.petcamera.BasePetCameraActivity
    public int layoutResId() {
        // The layout id comes from the picture library's R class, not this app's.
        return R.layout.activity_camera_photo;
    }

    @Override // com.valrera.petcamera.BasePetCameraActivity
    public void setupModeUi() {
        // Looks up the preview image, retake and confirm views, then attaches the click listeners.
        // Each listener is built with this activity and a distinct integer: 0 for the shutter, 1
        // for retake and 2 for confirm.
        View findViewById = findViewById(R.id.iv_captured_preview);
        this.ivCapturedPreview = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.tv_retake);
        this.tvRetake = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_confirm);
        this.tvConfirm = (TextView) findViewById3;
        getBtnShutter().setOnClickListener(new CameraPhotoClickListener(this, 0));
        TextView retake = this.tvRetake;
        if (retake != null) {
            retake.setOnClickListener(new CameraPhotoClickListener(this, 1));
            TextView confirm = this.tvConfirm;
            if (confirm != null) {
                confirm.setOnClickListener(new CameraPhotoClickListener(this, 2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvRetake");
            throw null;
        }
    }
}
