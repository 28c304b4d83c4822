/*
 * Feeds crop-view events back into a UCropActivity. When loading finishes it fades in the view at
 * o, sets clickability at A and rebuilds the options menu. The two float callbacks write
 * percentage and degree labels. Success packs the output URI, aspect ratio, sizes and input path
 * into an Intent and finishes with that result; both failure callbacks pass the error to h and
 * finish.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;

import java.util.Locale;

/**
 * 裁剪界面回调
 */
public final class CropActivityCallback implements MediaCallback, MediaLoadCallback {

    public final UCropActivity cropActivity;

    public CropActivityCallback(UCropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public void onComplete() {
        UCropActivity activity = cropActivity;

        activity.o.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        // A stays unclickable unless the forbid-GIF/WebP flag is set and the input is one of those
        // types.
        activity.A.setClickable(false);
        // 禁止裁剪GIF/WebP
        if (activity.getIntent().getBooleanExtra("com.luck.picture.lib.ForbidCropGifWebp", false)) {
            Uri inputUri = activity.getIntent().getParcelableExtra("com.luck.picture.lib.InputUri");
            String path = CropUriUtils.getFileType(activity, inputUri);
            if (CropUriUtils.isGifType(path) || CropUriUtils.isWebpType(path)) {
                activity.A.setClickable(true);
            }
        }
        // m is cleared before the menu is invalidated, so the rebuilt menu sees the new value.
        activity.m = false;
        activity.supportInvalidateOptionsMenu();

    }

    @Override
    public void onError(Exception e) {
        UCropActivity activity = cropActivity;
        activity.h(e);
        activity.finish();
    }

    @Override
    public void onSeek(float value) {
        TextView mTextViewRotateAngle = cropActivity.z;
        if (mTextViewRotateAngle != null) {
            // value is a fraction cast down to a whole percent: 1.25 shows "125%", 0.999 shows
            // "99%".
            mTextViewRotateAngle.setText(String.format(Locale.getDefault(), "%d%%", (int) (value * 100)));
        }
    }

    @Override
    public void onProgress(float value) {
        TextView mTextViewRotateAngle = cropActivity.y;
        if (mTextViewRotateAngle != null) {
            // One decimal place: 12.34 shows "12.3°".
            mTextViewRotateAngle.setText(String.format(Locale.getDefault(), "%.1f°", value));
        }
    }

    @Override
    public void onMediaReady(Uri resultUri, int width, int height, int imageWidth, int imageHeight) {
        UCropActivity activity = cropActivity;
        float mCropAspectRatio = activity.p.getTargetAspectRatio();
        Uri inputUri = activity.getIntent().getParcelableExtra("com.luck.picture.lib.InputUri");
        // The width and height arguments go under the OffsetX and OffsetY keys; the image sizes go
        // under ImageWidth and ImageHeight.
        Intent intent = new Intent()
                .putExtra("com.luck.picture.lib.OutputUri", resultUri)
                .putExtra("com.luck.picture.lib.CropAspectRatio", mCropAspectRatio)
                .putExtra("com.luck.picture.lib.ImageWidth", imageWidth)
                .putExtra("com.luck.picture.lib.ImageHeight", imageHeight)
                .putExtra("com.luck.picture.lib.OffsetX", width)
                .putExtra("com.luck.picture.lib.OffsetY", height);

        // Remote and content URIs are passed as full strings; any other URI is reduced to its
        // path.
        String cameraPath = CropUriUtils.isRemoteUri(inputUri.toString()) || CropUriUtils.isContentUri(inputUri.toString()) ?
                inputUri.toString() : inputUri.getPath();

        Intent putExtra = intent.putExtra("com.luck.picture.lib.CropInputOriginal", cameraPath);
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, putExtra);
        activity.finish();
    }

    @Override
    public void onMediaFailed(Throwable throwable) {
        UCropActivity activity = cropActivity;
        activity.h(throwable);
        activity.finish();
    }

}
