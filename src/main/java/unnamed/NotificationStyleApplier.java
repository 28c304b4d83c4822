/*
 * Applies one of two platform notification styles to the Notification.Builder held in a
 * NotificationBuilderHolder, and classId picks which one. Id 0 builds a big-picture style from
 * content as an IconCompat, and any other id builds a big-text style from content as a
 * CharSequence. content must be set to the matching type before apply runs. getClassName returns
 * the androidx NotificationCompat style name that matches the same id.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationStyleApplier extends NotificationStyle {
    public Object content;
    public final int classId;

    public NotificationStyleApplier(int i) {
        super(2);
        this.classId = i;
    }

    @Override
    public final void apply(NotificationBuilderHolder holder) {
        switch (this.classId) {
            case 0: {
                Notification.Builder builder = (Notification.Builder) holder.builder;
                // The title is set to null, so the expanded view keeps the builder's normal title.
                Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder).setBigContentTitle(null);
                IconCompat picture = (IconCompat) this.content;
                if (picture != null) {
                    // On Android 12 and later the icon is converted to a platform Icon. Older
                    // versions take only a Bitmap, so the bitmap is pulled out of the icon below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        BigPictureStyleHelper.setBigPicture(style, IconCompatConverter.toIcon(picture, (Context) holder.context));
                    } else {
                        int pictureType = picture.mType;
                        // Type -1 wraps a platform Icon, so that Icon's own type is checked. A
                        // picture is set only when the type is 1; otherwise the style gets no big
                        // picture.
                        if ((pictureType == -1 ? ((Icon) picture.mObj1).getType() : pictureType) == 1) {
                            IconCompat icon = (IconCompat) this.content;
                            int iconType = icon.mType;
                            Bitmap bitmap;
                            if (iconType == -1) {
                                Object iconObject = icon.mObj1;
                                // When the wrapped object is not a Bitmap, bitmap stays null and
                                // bigPicture is given null.
                                bitmap = iconObject instanceof Bitmap ? (Bitmap) iconObject : null;
                            } else if (iconType == 1) {
                                bitmap = (Bitmap) icon.mObj1;
                            } else {
                                if (iconType != 5) {
                                    ErrorHelper.fail(icon, "called getBitmap() on ");
                                    return;
                                }
                                // Adaptive bitmap: crop into a shadowed circle.
                                Bitmap source = (Bitmap) icon.mObj1;
                                // The crop is two thirds of the shorter side; a 300×240 source
                                // gives min 240 × 0.6667 = 160.
                                int size = (int) (Math.min(source.getWidth(), source.getHeight()) * 0.6666667F);
                                bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                // Flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, which
                                // smooths the circle edge and the scaled image.
                                Paint paint = new Paint(3);
                                float sizeF = size;
                                float center = 0.5F * sizeF;
                                // For size 160: center 80, radius 80 × 0.9167 ≈ 73.3, blur 160 ×
                                // 0.0104 ≈ 1.67, and the first shadow's vertical offset 160 ×
                                // 0.0208 ≈ 3.3.
                                float radius = 0.9166667F * center;
                                float blur = 0.010416667F * sizeF;
                                // The transparent paint colour means the first two circles leave
                                // only their shadows: one offset downward, then one centred.
                                paint.setColor(0);
                                paint.setShadowLayer(blur, 0.0F, sizeF * 0.020833334F, 1023410176);
                                canvas.drawCircle(center, center, radius, paint);
                                paint.setShadowLayer(blur, 0.0F, 0.0F, 503316480);
                                canvas.drawCircle(center, center, radius, paint);
                                paint.clearShadowLayer();
                                // From here the shader supplies the pixels and the shadow is
                                // cleared, so the third circle draws the image itself.
                                paint.setColor(-16777216);
                                Shader.TileMode mode = Shader.TileMode.CLAMP;
                                Shader shader = new BitmapShader(source, mode, mode);
                                Matrix matrix = new Matrix();
                                // The shift centres the crop in the source; for 300×240 with size
                                // 160 it is (-70, -40).
                                matrix.setTranslate(-(source.getWidth() - size) / 2.0F, -(source.getHeight() - size) / 2.0F);
                                shader.setLocalMatrix(matrix);
                                paint.setShader(shader);
                                canvas.drawCircle(center, center, radius, paint);
                                // Detaching the bitmap releases it from the canvas before it is
                                // handed to the style.
                                canvas.setBitmap(null);
                            }
                            style = style.bigPicture(bitmap);
                        }
                    }
                }
                // On Android 12 and later the picture is not shown when collapsed and the content
                // description is cleared, whether or not a picture was set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    BigPictureStyleHelper.showBigPictureWhenCollapsed(style, false);
                    BigPictureStyleHelper.setContentDescription(style, null);
                }
                return;
            }
            default: {
                Notification.Builder builder = (Notification.Builder) holder.builder;
                // The style constructor attaches itself to the builder, so the returned style need
                // not be kept.
                new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText((CharSequence) this.content);
                return;
            }
        }
    }

    @Override
    public final String getClassName() {
        switch (this.classId) {
            case 0:
                return "androidx.core.app.NotificationCompat$BigPictureStyle";
            default:
                return "androidx.core.app.NotificationCompat$BigTextStyle";
        }
    }
}
