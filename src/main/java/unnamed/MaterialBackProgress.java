/*
 * Holds back-progress animation state for a view kept by the base class as targetView. The
 * constructor reads two Material dimensions, createRestoreAnimator returns the view to its
 * unscaled and untranslated pose, and getCornerRadii works out which display corner radii the view
 * should take. The radii are computed on the first call from the window insets and the view's
 * screen position, then cached in cornerRadii, so later calls return that same array even if the
 * view moves.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.R;

public final class MaterialBackProgress extends BackProgressBase {
    public float initialTouchY;
    public Rect startBounds;
    public Rect currentBounds;
    public float[] cornerRadii;
    /**
     * Both dimensions are resolved to pixels once, at construction.
     */
    public final float minEdgeGap;
    public final float maxTranslationY;

    public MaterialBackProgress(View view) {
        super(view);
        Resources resources = view.getResources();
        minEdgeGap = resources.getDimension(R.dimen.m3_back_progress_main_container_min_edge_gap);
        maxTranslationY = resources.getDimension(R.dimen.m3_back_progress_main_container_max_translation_y);
    }

    /**
     * Animates scale back to 1 and translation back to 0 on both axes together and returns the set
     * unstarted.
     */
    public final AnimatorSet createRestoreAnimator(View backIndicatorView) {
        AnimatorSet animatorSet = new AnimatorSet();
        Property SCALE_X = View.SCALE_X;
        float[] fArr = {1.0f};

        animatorSet.playTogether(ObjectAnimator.ofFloat(this.targetView, SCALE_X, fArr), ObjectAnimator.ofFloat(this.targetView, View.SCALE_Y, new float[]{1.0f}), ObjectAnimator.ofFloat(this.targetView, View.TRANSLATION_X, new float[]{0.0f}), ObjectAnimator.ofFloat(this.targetView, View.TRANSLATION_Y, new float[]{0.0f}));
        // The DismissAnimatorListener is handed the back indicator view.
        animatorSet.addListener(new DismissAnimatorListener(backIndicatorView, 12));

        return animatorSet;
    }

    public final float[] getCornerRadii() {
        float[] fArr;
        float[] fArr2 = this.cornerRadii;
        if (fArr2 == null) {
            // RoundedCorner and WindowInsets.getRoundedCorner exist only from API 31, so older
            // devices get all-zero radii.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                View view = this.targetView;
                WindowInsets rootWindowInsets = view.getRootWindowInsets();
                // Without attached window insets the radii fall back to zeros, and that zero array
                // is cached as well.
                if (rootWindowInsets == null) {
                    fArr2 = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
                } else {

                    DisplayMetrics displayMetrics = this.targetView.getResources().getDisplayMetrics();
                    int i = displayMetrics.widthPixels;
                    int i2 = displayMetrics.heightPixels;

                    int[] iArr = new int[2];
                    view.getLocationOnScreen(iArr);
                    int i3 = iArr[0];
                    int i4 = iArr[1];
                    int width = view.getWidth() + i3;
                    int height = view.getHeight() + i4;

                    RoundedCorner roundedCorner;
                    int radius;
                    int radius2;
                    int radius3;
                    int radius4;

                    // A corner is read from the display only when the view reaches both screen
                    // edges that meet there; top-left needs the view's origin at (0,0), and
                    // RoundedCorner position 0 is top-left.
                    if (i3 != 0 || i4 != 0) {
                        radius = 0;
                    } else {
                        roundedCorner = rootWindowInsets.getRoundedCorner(0);
                        if (roundedCorner == null) {
                            radius = 0;
                        } else {
                            radius = roundedCorner.getRadius();
                        }
                    }

                    // Top-right (position 1): the right edge is at or past the display width and
                    // the top is at 0.
                    if (width < i || i4 != 0) {
                        radius2 = 0;
                    } else {
                        roundedCorner = rootWindowInsets.getRoundedCorner(1);
                        if (roundedCorner == null) {
                            radius2 = 0;
                        } else {
                            radius2 = roundedCorner.getRadius();
                        }
                    }

                    // Bottom-right (position 2): the right and bottom edges are at or past the
                    // display size.
                    if (width < i || height < i2) {
                        radius3 = 0;
                    } else {
                        roundedCorner = rootWindowInsets.getRoundedCorner(2);
                        if (roundedCorner == null) {
                            radius3 = 0;
                        } else {
                            radius3 = roundedCorner.getRadius();
                        }
                    }

                    // Bottom-left (position 3): the left edge is at 0 and the bottom is at or past
                    // the display height.
                    if (i3 != 0 || height < i2) {
                        radius4 = 0;
                    } else {
                        roundedCorner = rootWindowInsets.getRoundedCorner(3);
                        if (roundedCorner == null) {
                            radius4 = 0;
                        } else {
                            radius4 = roundedCorner.getRadius();
                        }
                    }

                    // Each radius is written twice as an x/y pair, in top-left, top-right,
                    // bottom-right, bottom-left order. Example: a view at (0,0) sized 1080x2000 on
                    // a 1080x2400 display touches only the top edge, so only the top-left and
                    // top-right radii are read and both bottom pairs stay 0.
                    fArr2 = new float[]{radius, radius, radius2, radius2, radius3, radius3, radius4, radius4};
                }
            } else {
                fArr2 = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
            }
            fArr = fArr2;
        } else {
            fArr = fArr2;
        }

        // Caching means the insets and screen location are read only on the first call.
        this.cornerRadii = fArr2;
        return fArr;
    }
}
