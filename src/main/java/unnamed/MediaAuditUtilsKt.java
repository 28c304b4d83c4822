/*
 * Static helpers that include an image audit over a BitMatrix of packed pixels, RecyclerView
 * scrollbar measurements, child view lookup, themed attribute reads, main-thread checks, a guarded
 * runner for reflection calls and a video duration range. The audit goes through
 * computeAuditMetrics. It samples luminance with getLuminance and calls measureSharpness twice,
 * once for the whole frame and once for a centred window, then folds both results into a blur
 * score from 0 to 1. The three scroll helpers share one guard and return 0 when the layout has no
 * children, the state has no items or either edge view is null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.TintTypedArray;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.util.Preconditions;

import com.valrera.osfeature.mediaaudit.MediaAuditMetrics;
import com.valrera.osfeature.mediaaudit.MediaSpecRuleSet;
import com.google.android.material.R;

import java.io.InputStream;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class MediaAuditUtilsKt {
    /**
     * Twelve public int constants, A through L, all equal to 0.
     */
    public static final int DEFAULT_INT_A = 0;
    public static final int DEFAULT_INT_B = 0;
    public static final int DEFAULT_INT_C = 0;
    public static final int DEFAULT_INT_D = 0;
    public static final int DEFAULT_INT_E = 0;
    public static final int DEFAULT_INT_F = 0;
    public static final int DEFAULT_INT_G = 0;
    public static final int DEFAULT_INT_H = 0;
    public static final int DEFAULT_INT_I = 0;
    public static final int DEFAULT_INT_J = 0;
    public static final int DEFAULT_INT_K = 0;
    public static final int DEFAULT_INT_L = 0;

    /**
     * Looks up the versionName of the named package through AppUtils4.appContext. The result is an
     * empty string when that context is null or when any failure is caught, because each catch
     * only logs and leaves version at its first value. A package that is found passes through
     * whatever versionName holds.
     */
    public static String getVersionName(String packageName) {
        String version = "";

        Context context = AppUtils4.appContext;
        if (context != null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                version = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("f", "getVersion NameNotFoundException : " + e.getMessage());
            } catch (Exception e) {
                Log.e("f", "getVersion: " + e.getMessage());
            } catch (Throwable throwable) {
                Log.e("f", "throwable");
            }
        }

        return version;
    }

    /**
     * Samples every eighth row and every eighth column within it. A 100 by 60 frame visits rows 0
     * to 56 (8 rows) and columns 0 to 96 (13 columns), 104 pixels in all. Each luminance feeds a
     * running sum and a sum of squares for the mean and standard deviation. Samples above 0.98 and
     * below 0.02 are counted and become ratios.
     */
    public static MediaAuditMetrics computeAuditMetrics(BitMatrix source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // A frame with no width or height returns zeroed statistics straight away, before any row
        // buffer is allocated or getRow is called.
        if (width < 1 || height < 1) {
            Float zero = 0.0f;
            return new MediaAuditMetrics(width, height, 0, zero, zero, zero, zero, zero, zero, zero, 0.16f, zero, null, null, null);
        }
        float mean = 0.0f;
        float var = 0.0f;
        int count = 0;
        int extremeDark = 0;
        int extremeLight = 0;
        int rowBufferSize = source.getWidth();
        int[] rowBuffer = new int[rowBufferSize];
        int step = 8;
        for (int y = 0; y < height; y += step) {
            source.getRow(y, rowBuffer);
            for (int x = 0; x < width; x += step) {
                int p = rowBuffer[x];
                float f = getLuminance(p);
                mean += f;
                var += (f * f);
                count++;
                if (f > 0.98f) {
                    extremeLight++;
                } else if (f < 0.02f) {
                    extremeDark++;
                }
            }
        }
        float meanLight = 0.0F;
        float stdDev = 0.0F;
        float brightRatio = 0.0F;
        float darkRatio = 0.0F;

        if(count != 0){
            meanLight = mean / count;
            // Variance is the mean of squares minus the square of the mean. Float rounding can
            // leave a tiny negative, so it is clamped to 0 before the square root. Example:
            // samples 0.2 and 0.4 give mean 0.3, mean of squares 0.1, variance 0.01 and standard
            // deviation 0.1.
            float sq = (var / count) - (meanLight * meanLight);
            stdDev = (float) Math.sqrt(Math.max(sq, 0.0f));
            brightRatio = (float) extremeLight / count;
            darkRatio = (float) extremeDark / count;
        }

        // Sharpness of the whole frame, then of its central 40% region
        float globalSharpness = measureSharpness(source, 0, 0, width, height);

        // The window starts 30% in from the left and top and spans 40% of each side, so a 100 by
        // 60 frame gives x 30 to 70 and y 18 to 42. measureSharpness still pulls these bounds
        // inside its 16-pixel margin.
        float centerX = width * 0.3f;
        float centerY = height * 0.3f;
        float ratio = 0.4f;
        int leftPos = (int) (centerX);
        int topPos = (int) (centerY);
        int rightPos = (int) (centerX + width * ratio);
        int bottomPos = (int) (centerY + height * ratio);

        float centerSharpness = measureSharpness(source, leftPos, topPos, rightPos, bottomPos);
        // The two sharpness values are summed, divided by 240 and clamped to 0..1. For example, 60
        // and 90 give 150 / 240 = 0.625, and any sum of 240 or more gives 1.
        float blurScore = (globalSharpness + centerSharpness) / 240.0f;
        blurScore = RangesKt.coerceIn(blurScore, 0.0f, 1.0f);

         return new MediaAuditMetrics(source.getWidth(),
                source.getHeight(),
                Math.min(source.getWidth(), source.getHeight()),
                meanLight,
                globalSharpness,
                centerSharpness,
                stdDev,
                brightRatio,
                darkRatio,
                darkRatio, 0.16f, blurScore, null, null, null);
    }

    // Mean absolute Laplacian sampled on a 16-pixel grid, scaled by 1200
    public static float measureSharpness(BitMatrix source, int left, int top, int right, int bottom) {
        // The margins keep every neighbour read inside the matrix: x starts at 16 or later and
        // stays below width - 17, so both x - 16 and x + 16 stay within the row, and rows work the
        // same way. Width 100 gives x = 16, 32, 48, 64, 80. A side of 33 pixels or fewer leaves an
        // empty range and returns 0.
        int startX = Math.max(left, 16);
        int endX = Math.min(right, source.getWidth() - 17);
        int startY = Math.max(top, 16);
        int endY = Math.min(bottom, source.getHeight() - 17);
        if (startX >= endX) {
            return 0.0F;
        } else if (startY >= endY) {
            return 0.0F;
        } else {
            // For each sampled row, the three buffers are refilled with that row and the rows 16
            // above and 16 below, so every sample is compared with four neighbours 16 pixels away.
            int[] rowAbove = new int[source.getWidth()];
            int[] row = new int[source.getWidth()];
            int[] rowBelow = new int[source.getWidth()];
            int step = 16;
            float total = 0.0F;
            int count = 0;

            for (int y = startY; y < endY; y += step) {
                source.getRow(y - step, rowAbove);
                source.getRow(y, row);
                source.getRow(y + step, rowBelow);
                for (int x = startX; x < endX; x += step) {
                    float center = getLuminance(row[x]);
                    float above = getLuminance(rowAbove[x]);
                    float below = getLuminance(rowBelow[x]);
                    float leftNeighbour = getLuminance(row[x - step]);
                    float rightNeighbour = getLuminance(row[x + step]);
                    // This is a discrete Laplacian, four times the centre minus the four
                    // neighbours: a flat area gives 0, and a lone white pixel on black gives 4.
                    total += Math.abs(center * 4.0F - above - below - leftNeighbour - rightNeighbour);
                    ++count;
                }
            }

            if (count == 0) {
                return 0.0F;
            } else {
                // Example: 10 samples whose absolute values sum to 0.5 give 0.05 * 1200 = 60.
                return total / (float) count * 1200.0F;
            }
        }
    }

    /**
     * Fails through Preconditions.checkState when called from any thread other than the main looper's.
     */
    public static void assertMainThread() {
        Preconditions.checkState(isMainThread(), "Not in application's main thread");
    }

    /**
     * Returns the visible extent. With smooth scrolling off it is the number of adapter positions
     * from startView to endView inclusive, so positions 10 and 14 give 5. With it on it is the
     * pixel span from startView's decorated start to endView's decorated end, capped at the
     * helper's total space.
     */
    public static int getVisibleItemCount(RecyclerView.State state, OrientationHelper orientation, View startView, View endView, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startView != null && endView != null) {
            if (!smoothScrollbarEnabled) {
                return Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1;
            }
            int end = orientation.getDecoratedEnd(endView);
            int start = orientation.getDecoratedStart(startView);
            int totalSpace = orientation.getTotalSpace();
            return Math.min(totalSpace, end - start);
        } else {
            return 0;
        }
    }

    /**
     * Without smooth scrolling the offset is the number of items before the visible ones. In a
     * reversed layout these are counted from the end, so 50 items with visible positions 10 to 14
     * give 50 - 14 - 1 = 35.
     */
    public static int getScrollOffset(RecyclerView.State state, OrientationHelper orientation, View startView, View endView, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startView != null && endView != null) {
            int minPosition = Math.min(layoutManager.getPosition(startView), layoutManager.getPosition(endView));
            int maxPosition = Math.max(layoutManager.getPosition(startView), layoutManager.getPosition(endView));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }

            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            } else {
                // With smooth scrolling, the item count is turned into pixels using the average
                // size of the laid-out items, and then the distance startView sits before the
                // start padding is added. Example: positions 10 to 14 spanning 500 pixels give 100
                // per item; with 10 items before, padding 0 and startView starting at -30, the
                // result is 1000 + 30 = 1030.
                int laidOutArea = Math.abs(orientation.getDecoratedEnd(endView) - orientation.getDecoratedStart(startView));
                int itemRange = Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1;
                float sizePerItem = (float) laidOutArea / itemRange;
                return Math.round(itemsBefore * sizePerItem + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startView)));
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns the total extent in the same unit as the offset: either the item count, or the
     * average laid-out item size times the item count, so 500 pixels over 5 items with 50 items
     * gives 5000.
     */
    public static int getScrollRange(RecyclerView.State state, OrientationHelper orientation, View startView, View endView, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startView != null && endView != null) {
            if (!smoothScrollbarEnabled) {
                return state.getItemCount();
            } else {
                int laidOutArea = orientation.getDecoratedEnd(endView) - orientation.getDecoratedStart(startView);
                int itemRange = Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1;
                return (int) ((float) laidOutArea / itemRange * state.getItemCount());
            }
        } else {
            return 0;
        }
    }

    /**
     * Searches each direct child's subtree in order with findViewById and returns the first match.
     * The given view itself is never matched, and a view that is not a ViewGroup, or a search with
     * no match, gives null. The cast to T is unchecked, so a wrong expected type fails with
     * ClassCastException where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewInChildren(int id, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();

            for (int index = 0; index < childCount; ++index) {
                View found = group.getChildAt(index).findViewById(id);
                if (found != null) {
                    return (T) found;
                }
            }
        }

        return null;
    }

    /** Same as findViewInChildren: the view binding classes call it under this name. */
    public static <T extends View> T findChildViewById(int id, View view) {
        return findViewInChildren(id, view);
    }

    /**
     * A resource id on the attribute is resolved through ContextCompat first. When the attribute
     * is missing, has no resource id or resolves to null, the wrapper's own getColorStateList is
     * used instead.
     */
    public static ColorStateList getColorStateListAttr(Context context, TintTypedArray wrapper, int index) {
        TypedArray array = wrapper.getWrappedTypeArray();
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return wrapper.getColorStateList(index);
    }

    /**
     * Uses the same lookup order as getColorStateListAttr, but reads a plain TypedArray.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return array.getColorStateList(index);
    }

    public static int getDimensionPixelSizeAttr(Context context, TypedArray array, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the value refers to a theme attribute.
        // value.data holds that attribute id, which is resolved against the context's theme, with
        // defaultValue used if the theme lacks it. The temporary array is recycled before
        // returning. Any other type is read directly.
        if (array.getValue(index, value) && value.type == 2) {
            int[] attrs = new int[]{value.data};
            TypedArray themeArray = context.getTheme().obtainStyledAttributes(attrs);
            int size = themeArray.getDimensionPixelSize(0, defaultValue);
            themeArray.recycle();
            return size;
        } else {
            return array.getDimensionPixelSize(index, defaultValue);
        }
    }

    /**
     * Follows the color helpers' order: a resource id is loaded through
     * ContextStateChecks.getDrawable, and a missing id or a null result falls back to
     * array.getDrawable.
     */
    public static Drawable getDrawableAttr(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = ContextStateChecks.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }

        return array.getDrawable(index);
    }

    /**
     * Tries the Material lineHeight attribute of the style first and android:lineHeight second. A
     * zero style, or a style with neither attribute, gives 0. The array is recycled before the
     * copied TypedValue is read.
     */
    public static int getLineHeightFromTextAppearance(int textAppearance, Context context) {
        if (textAppearance != 0) {
            TypedArray array = context.obtainStyledAttributes(textAppearance, R.styleable.MaterialTextAppearance);
            TypedValue value = new TypedValue();
            boolean found = array.getValue(R.styleable.MaterialTextAppearance_lineHeight, value);
            boolean hasValue = found;
            if (!found) {
                hasValue = array.getValue(R.styleable.MaterialTextAppearance_android_lineHeight, value);
            }

            array.recycle();
            if (hasValue) {
                // Unit 2 is COMPLEX_UNIT_SP. Such values are multiplied by density only, so 20sp
                // at density 2.0 gives 40 pixels whatever the font scale; other units go through
                // complexToDimensionPixelSize.
                boolean isSp = value.getComplexUnit() == 2;

                int data = value.data;
                if (isSp) {
                    return Math.round(TypedValue.complexToFloat(data) * context.getResources().getDisplayMetrics().density);
                }
                return TypedValue.complexToDimensionPixelSize(data, context.getResources().getDisplayMetrics());
            }
        }

        return 0;
    }

    public static boolean isLargeFontScale(Context context) {
        Resources resources = context.getResources();
        // The comparison is inclusive, so a scale of exactly 1.3 counts as large.
        return resources.getConfiguration().fontScale >= 1.3F;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    // Luma in [0, 1] from the RGB channels of an ARGB pixel
    public static float getLuminance(int pixel) {
        // The shifts and masks drop alpha. The weights add up to 1, so white 0xFFFFFFFF maps to
        // about 1.0 and pure red 0xFFFF0000 to 0.299.
        int red = pixel >>> 16 & 255;
        int green = pixel >>> 8 & 255;
        int blue = pixel & 255;
        return ((float) blue * 0.114F + ((float) green * 0.587F + (float) red * 0.299F)) / 255.0F;
    }

    /**
     * Returns null when the resolver throws; the stack trace is printed and the exception is not
     * passed on.
     */
    public static InputStream openInputStream3(Context context, Uri uri) {
        try {
            ContentResolver resolver = context.getContentResolver();
            return resolver.openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs synchronously when already on the main thread, otherwise posts. A rejected post fails
     * through Preconditions.checkState.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            // A new Handler bound to the main looper is created on each call that is not already
            // on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            Preconditions.checkState(handler.post(runnable), "Unable to post to main thread");
        }
    }

    /**
     * Runs the guard, which must return a Boolean, and returns its result, logging message under
     * the ReflectionGuard tag when the result is false. ClassNotFoundException and
     * NoSuchMethodException are logged with a prefix and turn into false. Any other exception is
     * rethrown, including the NullPointerException from unboxing a null result.
     */
    public static final boolean invokeGuarded(String message, Function0 guard) {
        try {
            boolean result = (Boolean) guard.invoke();
            if (!result) {
                Log.e("ReflectionGuard", message);
            }
            return result;
        } catch (Exception e) {
            // The guarded block may throw reflection failures without declaring them
            if (e instanceof ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: " + message);
            } else if (e instanceof NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: " + message);
            } else {
                throw e;
            }
        }
        return false;
    }

    /**
     * Builds a min and max pair from the rule set only when both durations are present and 1 <=
     * min <= max. For example, 3 and 60 give a pair, while a null bound, a min of 0, or a min of
     * 10 with a max of 5 gives null. The pair holds the original Integer objects.
     */
    public static final Pair2 getDurationRange(MediaSpecRuleSet ruleSet) {
        Integer minDuration = ruleSet.getVideoMinDurationSeconds();
        Pair2 range = null;
        if (minDuration != null) {
            int min = minDuration.intValue();
            Integer maxDuration = ruleSet.getVideoMaxDurationSeconds();
            if (maxDuration != null) {
                int max = maxDuration.intValue();
                if (1 <= min && min <= max) {
                    range = new Pair2(minDuration, maxDuration);
                }
            }
        }

        return range;
    }
}
