/*
 * Collects unrelated static helpers alongside a small abstract font-loading callback type. The
 * helpers convert a camera YUV image into a rotated bitmap via NV21 and JPEG, read OS version
 * hints from Build.DISPLAY or a system property, parse and clamp numbers, build Kotlin int ranges,
 * append values to a StringBuilder, build a file path and load a carousel image with Glide.
 * validateMediaPickerResult checks a media picker result against the requested audit mode and
 * scene, and resolveAuditResult calls it first before picking the single audit result to act on.
 * Subclasses supply onFontLoadFailed and onTypefaceResolved.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.media.Image;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.valrera.osfeature.mediaaudit.MediaAuditMode;
import com.valrera.osfeature.mediaaudit.MediaAuditResult;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.petpal.mediaaudit.MediaPickerAuditValidation;
import com.valrera.pictureselector.config.MediaPickerItemResult;
import com.valrera.pictureselector.config.MediaPickerResult;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class TypefaceCompatBase {
    public static final int CONSTANT_A = 0;
    public static final int CONSTANT_B = 0;
    public static final int CONSTANT_C = 0;
    public static final int CONSTANT_D = 0;
    public static final int CONSTANT_E = 0;
    public static final int CONSTANT_G = 0;
    public static final int CONSTANT_H = 0;
    public static final int CONSTANT_I = 0;
    public static final int CONSTANT_J = 0;
    public static final int CONSTANT_K = 0;
    public static final int CONSTANT_L = 0;
    public static Integer cachedValue;

    public TypefaceCompatBase() {
        new ConcurrentHashMap<>();
    }

    public TypefaceCompatBase(int i) {
    }

    /** Converts a YUV_420_888 image to a JPEG-decoded bitmap, rotated by the given degrees. */
    public static Bitmap imageToBitmap(Image image, int rotation) {
        int width = image.getWidth();
        int height = image.getHeight();
        // Assumes a YUV_420_888 image whose planes 0, 1 and 2 hold Y, U and V. offset starts as
        // the Y plane size, which is also where the interleaved chroma begins; for 640x480 that is
        // 307200, giving a 460800-byte buffer.
        int offset = width * height;
        // NV21 layout: full Y plane followed by interleaved V/U samples
        byte[] nv21 = new byte[offset / 2 + offset];
        Image.Plane yPlane = image.getPlanes()[0];
        Image.Plane uPlane = image.getPlanes()[1];
        Image.Plane vPlane = image.getPlanes()[2];
        ByteBuffer yBuffer = yPlane.getBuffer().duplicate();
        int yRowStride = yPlane.getRowStride();
        int yPixelStride = yPlane.getPixelStride();
        int index = 0;
        // Reads each luma byte by the absolute index col*pixelStride + row*rowStride, which skips
        // row padding; with rowStride 648 and pixelStride 1, row 1 col 2 reads index 650.
        for (int row = 0; row < height; row++) {
            int col = 0;
            while (col < width) {
                nv21[index] = yBuffer.get(col * yPixelStride + row * yRowStride);
                col++;
                index++;
            }
        }
        ByteBuffer uBuffer = uPlane.getBuffer().duplicate();
        ByteBuffer vBuffer = vPlane.getBuffer().duplicate();
        int uRowStride = uPlane.getRowStride();
        int vRowStride = vPlane.getRowStride();
        int uPixelStride = uPlane.getPixelStride();
        int vPixelStride = vPlane.getPixelStride();
        // Chroma is subsampled by two in both directions, so a 640x480 image has 240 rows of 320
        // V/U pairs, exactly filling the remaining 153600 bytes.
        int chromaHeight = height / 2;
        for (int row = 0; row < chromaHeight; row++) {
            int chromaWidth = width / 2;
            for (int col = 0; col < chromaWidth; col++) {
                // V is written before U, as NV21 requires, and offset advances by two per pair so
                // it ends exactly at the array length.
                int next = offset + 1;
                nv21[offset] = vBuffer.get(col * vPixelStride + row * vRowStride);
                offset += 2;
                nv21[next] = uBuffer.get(col * uPixelStride + row * uRowStride);
            }
        }
        // 17 is ImageFormat.NV21; null strides tell YuvImage that rows are tightly packed, which
        // matches how nv21 was filled.
        YuvImage yuvImage = new YuvImage(nv21, 17, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encodes the full frame as JPEG at quality 85 and decodes it back, so the bitmap is lossy
        // rather than pixel-exact to the source.
        yuvImage.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 85, stream);
        byte[] jpeg = stream.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A zero rotation returns the decoded bitmap directly; any other angle builds a new,
        // filtered bitmap through a rotation matrix.
        if (rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotated;
    }

    /**
     * Returns 0 unless Build.DISPLAY contains the marker word. Otherwise it strips that word, "OS"
     * and spaces and parses only the first remaining character, so a value ending in " 9.1.2"
     * gives 9.
     */
    public static int getFlymeVersion() {
        String str = Build.DISPLAY;
        if (TextUtils.isEmpty(str) || !str.contains("Flyme")) {
            return 0;
        }
        String firstDigit = str.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "").substring(0, 1);
        // A first character that is not a digit yields 0.
        return Pattern.compile("^[-\\+]?[\\d]+$").matcher(firstDigit).matches() ? parseIntSafe(firstDigit) : 0;
    }

    /**
     * Runs the getprop shell command for one system property and returns the first output line. It
     * returns null if the process cannot be started or read, or if it printed nothing.
     */
    public static String getMiuiVersionCode() {
        BufferedReader bufferedReader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            return readLine;
        } catch (IOException e) {
            return null;
        } finally {
            // Closes the reader even when readLine throws; a failure to close is only printed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Null or unparsable input gives 0, and surrounding whitespace is trimmed. A dot cuts the text
     * at its last dot, so "12.5" gives 12, while "1.2.3" leaves "1.2", which fails to parse and
     * gives 0.
     */
    public static int parseIntSafe(String str) {
        if (str != null) {
            try {
                String trimmed = str.toString().trim();
                if (trimmed.contains(".")) {
                    return Integer.parseInt(trimmed.substring(0, trimmed.lastIndexOf(".")));
                }
                return Integer.parseInt(trimmed);
            } catch (Exception unused) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Half-open range from i up to but not including i2, so until(0, 3) covers 0, 1 and 2, and
     * until(5, 5) is empty.
     */
    public static IntRange until(int i, int i2) {
        // Integer.MIN_VALUE has no predecessor, and i2 - 1 would wrap to Integer.MAX_VALUE, so the
        // empty range is returned instead.
        if (i2 <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(i, i2 - 1);
    }

    /**
     * Keeps the progression's direction and first element but replaces the step size, giving a
     * descending progression the step -i. fromClosedRange may pull last back onto the step grid,
     * so 0..10 with step 3 ends at 9.
     */
    public static IntProgression withStep(IntProgression intClosedRange, int i) {
        if (i > 0) {
            int first = intClosedRange.getFirst();
            int last = intClosedRange.getLast();
            int step = intClosedRange.getStep() <= 0 ? -i : i;
            return IntProgression.Companion.fromClosedRange(first, last, step);
        }
        // A zero or negative step is reported through Checks.failWithValue along with the
        // offending value; if that call returns, the method yields null.
        Checks.failWithValue(46, "Step must be positive, was: ", Integer.valueOf(i));
        return null;
    }

    /**
     * Appends obj in order of preference: through function1 when it is given, otherwise as a
     * CharSequence, a single char, or its toString. A null obj without function1 appends the text
     * "null", as StringBuilder does for a null CharSequence.
     */
    public static void appendValue(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            sb.append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj == null || obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
            return;
        }
        if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
            return;
        }
        sb.append((CharSequence) obj.toString());
    }

    /**
     * Clamps f into [f2, f3]: 15 with 0..10 gives 10, and -3 gives 0. A NaN f fails both
     * comparisons and comes back as NaN, while a NaN bound fails the range check and throws.
     */
    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 <= f3) {
            return f < f2 ? f2 : f > f3 ? f3 : f;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3
                + " is less than minimum " + f2 + ".");
    }

    /**
     * Same clamp for ints. A minimum equal to the maximum is allowed and returns that value; a
     * minimum above the maximum throws IllegalArgumentException.
     */
    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 <= i3) {
            return i < i2 ? i2 : i > i3 ? i3 : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3
                + " is less than minimum " + i2 + ".");
    }

    public static long coerceInLong(long j, long j2, long j3) {
        if (j2 <= j3) {
            return j < j2 ? j2 : j > j3 ? j3 : j;
        }
        throw new IllegalArgumentException(new StringBuilder("Cannot coerce value to an empty range: maximum ").append(j3)
                .append(" is less than minimum ").append(j2).append('.').toString());
    }

    public static final int dpToPx(int i, Context context) {
        // The cast truncates, so 10 dp at density 2.625 gives 26.25 and returns 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, context.getResources().getDisplayMetrics());
    }

    /**
     * Builds filesDir/datastore/<fileName>.preferences_pb from the application context, so
     * "settings" maps to datastore/settings.preferences_pb; nothing is created on disk.
     */
    public static final File getDataStoreFile(Context context, String fileName) {
        String name = fileName.concat(".preferences_pb");
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(name));
    }

    /**
     * Picks the one audit result the caller should act on, or null, in this order of precedence.
     * An invalid protocol gives null; next comes the first item whose audit failed and may not
     * continue with risk; then the validation's first failed result; then null when auditing is
     * off; otherwise the first item's audit result, or null for an empty list.
     */
    public static MediaAuditResult resolveAuditResult(MediaPickerResult mediaPickerResult, MediaAuditMode mode, MediaQualityScene scene) {
        MediaPickerAuditValidation validateMediaPickerResult = validateMediaPickerResult(mediaPickerResult, mode, scene);
        if (!validateMediaPickerResult.isProtocolValid()) {
            return null;
        }
        MediaAuditResult mediaAuditResult = null;
        MediaAuditResult mediaAuditResult2 = null;
        // first failed item that may not continue with risk
        for (MediaPickerItemResult mediaPickerItemResult : mediaPickerResult.getItems()) {
            MediaAuditResult auditResult = mediaPickerItemResult.getAuditResult();
            // Null audit results are skipped, and the break right after the first match means an
            // earlier blocking failure wins over later ones.
            if (auditResult != null && !auditResult.getPassed() && !auditResult.getCanContinueWithRisk()) {
                mediaAuditResult2 = auditResult;
            }
            if (mediaAuditResult2 != null) {
                break;
            }
        }
        if (mediaAuditResult2 != null) {
            return mediaAuditResult2;
        }
        if (validateMediaPickerResult.getFirstFailedResult() != null) {
            return validateMediaPickerResult.getFirstFailedResult();
        }
        if (mode == MediaAuditMode.NONE) {
            return null;
        }
        List<MediaPickerItemResult> pickedItems = mediaPickerResult.getItems();
        // Only the first item is consulted here; with no items the result is null.
        MediaPickerItemResult mediaPickerItemResult2 = pickedItems.isEmpty() ? null : pickedItems.get(0);
        if (mediaPickerItemResult2 != null) {
            mediaAuditResult = mediaPickerItemResult2.getAuditResult();
        }
        return mediaAuditResult;
    }

    /**
     * Loads carouselItem.imageUrl into imageView through Glide, with an optional placeholder. The
     * request manager comes from the application context, so the load is not tied to the lifecycle
     * of the view's activity or fragment.
     */
    public static final void loadImage(ImageView imageView, CarouselItem carouselItem, Drawable drawable) {
        RequestManager with = Glide.with(imageView.getContext().getApplicationContext());
        String imageUrl = carouselItem.imageUrl;
        RequestBuilder<Drawable> builder;
        if (imageUrl != null) {
            builder = with.load(imageUrl);
        } else {
            // A null URL still issues a request, with a null model, so into replaces any earlier
            // request on this view rather than leaving its old image in place.
            builder = with.load((Integer) null);
        }
        if (drawable != null) {
            builder = builder.placeholder(drawable);
        }
        builder.into(imageView);
    }

    /**
     * Checks that a picker result is consistent with the requested mode and scene, and finds its
     * first failed audit. An unsuccessful pick returns early with (true, false, null), and an
     * inconsistent one returns (false, false, null).
     */
    public static MediaPickerAuditValidation validateMediaPickerResult(MediaPickerResult mediaPickerResult, MediaAuditMode mode, MediaQualityScene scene) {
        MediaAuditResult auditResult = null;
        if (!mediaPickerResult.isSuccess()) {
            return new MediaPickerAuditValidation(true, false, null);
        }
        List<MediaPickerItemResult> items = mediaPickerResult.getItems();
        boolean valid = false;
        // Consistency requires a matching mode and scene, a non-empty path list, and exactly one
        // item per path.
        if (mediaPickerResult.getAuditMode() == mode && mediaPickerResult.getQualityScene() == scene
                && !mediaPickerResult.getPaths().isEmpty() && mediaPickerResult.getPaths().size() == items.size()) {
            ArrayList<Object> itemPaths = new ArrayList<>(items.size());
            for (MediaPickerItemResult mediaPickerItemResult : items) {
                itemPaths.add(mediaPickerItemResult.getPath());
            }
            // ArrayList.equals compares element by element with any List, so item paths must match
            // the path list in order, not merely as a set.
            if (itemPaths.equals(mediaPickerResult.getPaths())) {
                if (mode == MediaAuditMode.NONE) {
                    // without auditing no item may carry an audit result
                    valid = true;
                    for (MediaPickerItemResult mediaPickerItemResult : items) {
                        if (mediaPickerItemResult.getAuditResult() != null) {
                            valid = false;
                            break;
                        }
                    }
                } else if (scene != MediaQualityScene.NONE) {
                    // every item must have been audited for the requested scene
                    valid = true;
                    for (MediaPickerItemResult mediaPickerItemResult2 : items) {
                        MediaAuditResult auditResult2 = mediaPickerItemResult2.getAuditResult();
                        // An item with no audit result yields a null scene here and so fails the
                        // check.
                        if ((auditResult2 != null ? auditResult2.getScene() : null) != scene) {
                            valid = false;
                            break;
                        }
                    }
                }
            }
        }
        if (!valid) {
            return new MediaPickerAuditValidation(false, false, null);
        }
        if (mode == MediaAuditMode.NONE) {
            return new MediaPickerAuditValidation(true, true, null);
        }
        // Takes the first item whose audit did not pass. For items A passed, B failed, C failed
        // the result is (true, false, B's result); with every item passed it is (true, true,
        // null).
        for (MediaPickerItemResult mediaPickerItemResult3 : mediaPickerResult.getItems()) {
            MediaAuditResult auditResult3 = mediaPickerItemResult3.getAuditResult();
            if (auditResult3 != null && !auditResult3.getPassed()) {
                auditResult = auditResult3;
                break;
            }
        }
        return new MediaPickerAuditValidation(true, auditResult == null, auditResult);
    }

    /**
     * This base version always throws; only a subclass can provide a working implementation.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    // (androidx.core TypefaceCompatBaseImpl's abstract createFromFontFamilyFilesResourceEntry / createFromFontInfo /
    // createFromResourcesFamilyXml are left out: nothing calls them, their types (FontFamilyFilesEntry, FontInfo) exist
    // nowhere, and the two subclasses here are font-load callbacks that never implemented them.)

    public abstract void onFontLoadFailed(int i);

    public abstract void onTypefaceResolved(Typeface typeface, boolean z);
}
