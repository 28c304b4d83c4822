/*
 * Sets hidden View state across Android versions. Each static flag starts true and is cleared the
 * first time its API throws NoSuchMethodError, after which that call is skipped for all instances.
 * On API 28 the view flags are written by reflection on mViewFlags instead.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtilsCompat extends PushServiceBase {
    public static boolean hasViewMatrixApi = true;
    public static boolean hasGroupMatrixApi = true;
    public static boolean hasTransformApi = true;
    public static boolean hasFlagsApi = true;

    public void setViewFlags(View view, int visibility) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            // The field lookup is tried only once; if it fails, viewFlagsField stays null and
            // later calls change nothing.
            if (!viewFlagsFieldFetched) {
                try {
                    viewFlagsField = View.class.getDeclaredField("mViewFlags");
                    viewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }

                viewFlagsFieldFetched = true;
            }

            if (viewFlagsField != null) {
                try {
                    int curFlags = viewFlagsField.getInt(view);
                    // -13 is ~12, which clears bits 0x4 and 0x8 (View's visibility bits) before
                    // the new value is ORed in. For example, flags 0x1C with visibility 0x4 gives
                    // 0x14.
                    int newFlags = curFlags & -13 | visibility;
                    viewFlagsField.setInt(view, newFlags);
                } catch (IllegalAccessException e) {
                }
            }
        } else if (hasFlagsApi) {
            try {
                ViewFlagsApi.setFlags(view, visibility);
            } catch (NoSuchMethodError e) {
                // After the first missing-method error, every later call skips this API.
                hasFlagsApi = false;
            }
        }
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (hasViewMatrixApi) {
            try {
                ViewMatrixApi.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                hasViewMatrixApi = false;
            }
        }
    }

    public void transformChildMatrix(ViewGroup parent, Matrix matrix) {
        if (hasGroupMatrixApi) {
            try {
                ViewMatrixApi.transformChildMatrix(parent, matrix);
            } catch (NoSuchMethodError e) {
                hasGroupMatrixApi = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (hasTransformApi) {
            try {
                // A missing method turns this bounds setter off for good; no fallback is tried.
                ViewBounds.setBounds(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                hasTransformApi = false;
            }
        }

    }
}
