/*
 * Renders regions of PDF pages to bitmaps on the handler's looper thread. requestRender packs a
 * request into a TouchState and queues it as message 1. handleMessage renders it, then posts a
 * ListenerTask to the PDFView carrying the result (11) or the exception (12). pdfView, matrix,
 * pageRect and roundedRenderBounds must be set before the first message arrives, because
 * renderPage uses them without checks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

public final class RenderHandler extends Handler {
    public PDFView pdfView;
    public boolean postToView;
    public Matrix matrix;
    public Rect roundedRenderBounds;
    public RectF pageRect;

    public RenderHandler(Looper looper) {
        super(looper);
    }

    /**
     * The first argument is mapped through documentPage as a page number. left and top become the
     * bitmap width and height, and bounds selects the part of the page to render.
     */
    public final void requestRender(int width, float left, float top, RectF bounds, boolean annotation, int page) {
        TouchState state = new TouchState();
        state.state = width;
        state.touchX = left;
        state.touchY = top;
        state.bounds = bounds;
        state.flipped = annotation;
        state.pageIndex = page;
        sendMessage(obtainMessage(1, state));
    }

    public final RenderResult renderPage(TouchState state) throws PageRenderException {
        PdfFile pdfFile = this.pdfView.pdfFile;
        int width = state.state;
        int pageIdx = pdfFile.documentPage(width);
        if (pageIdx >= 0) {
            // Pages are opened under the shared lock, at most once each. A failed open is stored
            // as false, so later requests for that page skip the retry and return null.
            synchronized (PdfFile.lock) {
                if (pdfFile.openedPageQueue.indexOfKey(pageIdx) < 0) {
                    try {
                        pdfFile.pdfiumCore.openPage(pdfFile.pdfDocument, pageIdx);
                        pdfFile.openedPageQueue.put(pageIdx, true);
                    } catch (Exception e) {
                        pdfFile.openedPageQueue.put(pageIdx, false);
                        throw new PageRenderException(width, e);
                    }
                }
            }
        }
        int left = Math.round(state.touchX);
        int top = Math.round(state.touchY);
        // A width or height that rounds to 0 returns null with no bitmap; other sizes that
        // createBitmap rejects are logged and also return null.
        if (left != 0 && top != 0) {
            int findPage = pdfFile.documentPage(state.state);
            if (pdfFile.openedPageQueue.get(findPage, false)) {
                Bitmap bitmap;
                try {
                    bitmap = Bitmap.createBitmap(left, top, Bitmap.Config.RGB_565);
                } catch (IllegalArgumentException e2) {
                    Log.e("hz3", "Cannot create bitmap", e2);
                    return null;
                }
                RectF bounds = state.bounds;
                Matrix mat = this.matrix;
                mat.reset();
                // Example: for a 200x100 bitmap with bounds (0.25, 0, 0.75, 0.5), the translation
                // gives (-50, 0, 150, 100) and scaling by 2 gives (-100, 0, 300, 200). The page is
                // drawn at 400x200, shifted left by 100, so the selected part fills the bitmap.
                mat.postTranslate(-bounds.left * ((float) left), (-bounds.top) * ((float) top));
                mat.postScale(1 / bounds.width(), 1 / bounds.height());
                RectF rectF = this.pageRect;
                rectF.set(0, 0, left, top);
                mat.mapRect(rectF);
                rectF.round(this.roundedRenderBounds);
                int i = state.state;
                Rect roundedRenderBounds = this.roundedRenderBounds;
                int findPage2 = pdfFile.documentPage(i);
                pdfFile.pdfiumCore.renderPageBitmap(pdfFile.pdfDocument, bitmap, findPage2, roundedRenderBounds.left, roundedRenderBounds.top, roundedRenderBounds.width(), roundedRenderBounds.height());
                return new RenderResult(state.state, bitmap, state.bounds, state.flipped, state.pageIndex);
            }
        }
        return null;
    }

    @Override
    public final void handleMessage(Message message) {
        View pdfView = this.pdfView;
        TouchState state = (TouchState) message.obj;
        try {
            RenderResult pageRender = renderPage(state);
            if (pageRender != null) {
                // When postToView is false, the bitmap is recycled at once instead of delivered.
                if (this.postToView) {
                    pdfView.post(new ListenerTask(11, this, pageRender, false));
                } else {
                    pageRender.bitmap.recycle();
                }
            }
        } catch (PageRenderException e) {
            pdfView.post(new ListenerTask(12, this, e, false));
        }
    }
}
