/*
 * Drives a PDF view's zoom from a value animator, holding the pivot fixed for the whole animation.
 * Each update passes the animated zoom and the pivot to the view. A cancel or an end runs the
 * view's closing calls and then tells the owning animator that it has finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

import com.github.barteksc.pdfviewer.PDFView;

// Zooms the PDF view around a fixed pivot point while the animation runs
public final class PdfZoomAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener
{
    public final float pivotX;
    public final float pivotY;
    public final PdfViewAnimator owner;

    public PdfZoomAnimator(PdfViewAnimator owner, float px, float py)
    {
        this.owner = owner;
        this.pivotX = px;
        this.pivotY = py;
    }

    @Override
    public final void onAnimationCancel(Animator animation)
    {
        ((PDFView) this.owner.pdfView).n();
        // Cancel runs only n(), while onAnimationEnd also runs p(). Both report to the owner last.
        this.owner.onAnimationFinished();
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        ((PDFView) this.owner.pdfView).n();
        ((PDFView) this.owner.pdfView).p();
        this.owner.onAnimationFinished();
    }

    @Override
    public final void onAnimationRepeat(Animator animation)
    {
    }

    @Override
    public final void onAnimationStart(Animator animation)
    {
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        // The animator must produce Float values; any other type fails this cast.
        float zoom = (Float) animation.getAnimatedValue();
        ((PDFView) this.owner.pdfView).u(zoom, new PointF(this.pivotX, this.pivotY));
    }
}
