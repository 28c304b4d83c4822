package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatTextStartBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoEditorBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.VideoEditorView;
import kotlin.jvm.internal.Intrinsics;

/**
 * One pre-draw listener shared by four kinds of target; kind picks the branch, and the cast in
 * each branch assumes target matches it. Every branch returns true, so the pending frame is never
 * cancelled.
 */
public final class PreDrawTask implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawTask(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ChatTextStartViewHolder holder = (ChatTextStartViewHolder) target;
                ItemChatTextStartBinding it = holder.binding;
                View linearLayout = it.llCard;
                linearLayout.getClass();
                // A zero width or height means the card has not been laid out yet, so nothing is
                // captured this frame.
                if (linearLayout.getWidth() > 0 && linearLayout.getHeight() > 0) {
                    Rect rect = new Rect();
                    // Only runs once the whole card is on screen: the visible rect must cover its
                    // full width and height.
                    if (linearLayout.getGlobalVisibleRect(rect) && rect.height() >= linearLayout.getHeight() && rect.width() >= linearLayout.getWidth()) {
                        holder.clearPreDrawListener();
                        View linearLayout3 = it.llCard;
                        linearLayout3.getClass();
                        int width = linearLayout3.getWidth();
                        int height = linearLayout3.getHeight();
                        if (width > 0 && height > 0) {
                            View view = null;
                            ViewParent parent = linearLayout3.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                            }
                            if (view == null) {
                                break;
                            } else {
                                View rootView = linearLayout3.getRootView();
                                int[] iArr = new int[2];
                                int[] iArr2 = new int[2];
                                linearLayout3.getLocationInWindow(iArr);
                                rootView.getLocationInWindow(iArr2);
                                int i2 = iArr[0] - iArr2[0];
                                int i3 = iArr[1] - iArr2[1];
                                // The snapshot extends 60dp past each edge so the blur near the
                                // card's border mixes in real surroundings. Example: a 300x200 px
                                // card with a 150 px margin gives a 600x500 px bitmap.
                                int blurMargin = (int) holder.dpToPx(60.0f);
                                int i4 = blurMargin * 2;
                                int i5 = width + i4;
                                int i6 = height + i4;
                                // Hide the card's parent so the snapshot shows only what lies behind it
                                view.setVisibility(View.INVISIBLE);
                                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i5, i6, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmapCreateBitmap);
                                // Shifts the root so the point one margin above and left of the
                                // card lands at the bitmap's origin.
                                canvas.translate(-(i2 - blurMargin), -(i3 - blurMargin));
                                rootView.draw(canvas);
                                // Visibility is restored right after drawing, before any scaling,
                                // so the parent is hidden only for this one draw.
                                view.setVisibility(View.VISIBLE);
                                int width2 = bitmapCreateBitmap.getWidth();
                                // Each side shrinks by 24, and never below 1 px. Example: 600x500
                                // becomes 25x20, then halves to 12x10 below.
                                int i8 = width2 / 24;
                                if (i8 < 1) {
                                    i8 = 1;
                                }
                                int height2 = bitmapCreateBitmap.getHeight() / 24;
                                if (height2 < 1) {
                                    height2 = 1;
                                }
                                // Downscale twice and scale back up to get a cheap blur
                                Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapCreateBitmap, i8, height2, true);
                                int i9 = i8 / 2;
                                if (i9 < 1) {
                                    i9 = 1;
                                }
                                int i10 = height2 / 2;
                                if (i10 < 1) {
                                    i10 = 1;
                                }
                                Bitmap bitmapCreateScaledBitmap2 = Bitmap.createScaledBitmap(bitmapCreateScaledBitmap, i9, i10, true);
                                // Intermediate bitmaps are recycled as soon as the next scale no
                                // longer needs them.
                                bitmapCreateScaledBitmap.recycle();
                                Bitmap src = Bitmap.createScaledBitmap(bitmapCreateScaledBitmap2, bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight(), true);
                                bitmapCreateScaledBitmap2.recycle();
                                bitmapCreateBitmap.recycle();
                                // The crop size is the card size, limited so margin plus size
                                // stays inside the blurred bitmap. Example: 600 - 150 = 450 ≥ 300,
                                // so width stays 300.
                                int width3 = src.getWidth() - blurMargin;
                                if (width <= width3) {
                                    width3 = width;
                                }
                                int height3 = src.getHeight() - blurMargin;
                                if (height <= height3) {
                                    height3 = height;
                                }
                                // An empty crop would make createBitmap throw, so the blurred
                                // bitmap is dropped and no background is set.
                                if (width3 <= 0 || height3 <= 0) {
                                    src.recycle();
                                    break;
                                } else {
                                    // Starting the crop at the margin removes the padding, so the
                                    // result lines up with the card.
                                    Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(src, blurMargin, blurMargin, width3, height3);
                                    bitmapCreateBitmap2.getClass();
                                    src.recycle();
                                    ImageView imageView = it.ivBlurBg;
                                    ColorMatrix colorMatrix = new ColorMatrix();
                                    // Saturation 0.5 keeps half the colour, muting the background
                                    // behind the card.
                                    colorMatrix.setSaturation(0.5f);
                                    imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                                    it.ivBlurBg.setImageBitmap(bitmapCreateBitmap2);
                                }
                            }
                        }
                    }
                }
                return true;
            // Kinds 1 (Material's ClockFaceView radius update) and 2 (CoordinatorLayout's
            // onChildViewsChanged(EVENT_PRE_DRAW)) were the libraries' own pre-draw listeners merged
            // into this class; they stand in PreDrawTaskLibraryCopies, out of the build (the served
            // libraries register those themselves and keep the members package-private), and nothing
            // of the app builds a PreDrawTask of kind 1 or 2 (its callers: ChatTextStartViewHolder 0,
            // VideoEditorView 3).
            default:
                VideoEditorView videoEditorView = (VideoEditorView) target;
                // With no video yet, the listener stays registered and this check repeats on the
                // next frame.
                if (videoEditorView.hasVideoThumbnail()) {
                    WidgetVideoEditorBinding widgetVideoEditorBinding = videoEditorView.binding;
                    // A null binding means the view was never inflated; this throws instead of
                    // continuing.
                    if (widgetVideoEditorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View addButton = widgetVideoEditorBinding.addButton;
                    addButton.getClass();
                    addButton.setVisibility(View.GONE);
                    WidgetVideoEditorBinding widgetVideoEditorBinding2 = videoEditorView.binding;
                    if (widgetVideoEditorBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivPlayButton = widgetVideoEditorBinding2.ivPlayButton;
                    ivPlayButton.getClass();
                    ivPlayButton.setVisibility(View.VISIBLE);
                    WidgetVideoEditorBinding widgetVideoEditorBinding3 = videoEditorView.binding;
                    if (widgetVideoEditorBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    widgetVideoEditorBinding3.cardVideoSlot.setStrokeWidth(0);
                    videoEditorView.updateClearButton();
                    WidgetVideoEditorBinding widgetVideoEditorBinding4 = videoEditorView.binding;
                    if (widgetVideoEditorBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewTreeObserver viewTreeObserver2 = widgetVideoEditorBinding4.ivVideoSlot.getViewTreeObserver();
                    // Removing a listener from an observer that is no longer alive throws
                    // IllegalStateException, hence the check.
                    if (viewTreeObserver2.isAlive()) {
                        viewTreeObserver2.removeOnPreDrawListener(this);
                    }
                    // Drops the stored reference so the view no longer points at a listener that
                    // has been removed.
                    videoEditorView.preDrawListener = null;
                    break;
                }
                break;
        }
        return true;
    }
}
