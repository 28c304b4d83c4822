/*
 * Collects display settings for a PDFView, applies them in load, then starts loading the document
 * in the background. If pdfView.J is false, load only parks this loader in pdfView.K and returns.
 * Otherwise it copies the page rules into pdfView.q, sets swipe, spacing and fit options, and
 * starts a DocumentLoadTask on AsyncTask's thread pool.
 */
package unnamed;

import android.os.AsyncTask;

import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfiumCore;

import java.lang.ref.WeakReference;

public final class PdfLoader {
    public final boolean autoSpacing;

    public final ResizeMode fitPolicy;

    public final ContentInfoWrapper loadCallback;

    public final ActionHolderLibraryCopies pageSizeRule;

    public final PDFView pdfView;

    /**
     * Null unless set before load; it is copied into pdfView.q as it stands when load runs.
     */
    public PdfPreviewHolder firstPageRule;

    public PdfPreviewHolder lastPageRule;

    public PdfLoader(PDFView pdfView, ContentInfoWrapper callback) {
        this.pdfView = pdfView;
        // The default page-size rule is pointed at this view before it is stored.
        ActionHolderLibraryCopies defaultSizeRule = new ActionHolderLibraryCopies(22, false);
        defaultSizeRule.target = pdfView;
        this.pageSizeRule = defaultSizeRule;
        this.autoSpacing = true;
        this.fitPolicy = ResizeMode.WIDTH;
        this.loadCallback = callback;
    }

    public final void load() {
        PDFView pdfView = this.pdfView;
        if (!pdfView.J) {
            pdfView.K = this;
            return;
        }
        pdfView.q();
        pdfView.q.getClass();
        pdfView.q.firstPageRule = this.firstPageRule;
        pdfView.q.getClass();
        pdfView.q.lastPageRule = this.lastPageRule;
        pdfView.q.getClass();
        pdfView.q.getClass();
        pdfView.q.getClass();
        pdfView.q.getClass();
        pdfView.q.pageSizeRule = this.pageSizeRule;
        pdfView.setSwipeEnabled(true);
        pdfView.setNightMode(false);
        pdfView.x = true;
        PDFView.b(pdfView);
        PDFView.c(pdfView, true);
        PDFView.d(pdfView);
        pdfView.D = this.autoSpacing;
        PDFView.e(pdfView);
        PDFView.f(pdfView);
        PDFView.g(pdfView, this.fitPolicy);
        PDFView.a(pdfView);
        pdfView.setPageSnap(false);
        pdfView.setPageFling(false);
        // A task starts only while pdfView.l is set, and l is cleared first, so a second load on
        // the same view throws unless l is set again.
        if (pdfView.l) {
            pdfView.l = false;
            PdfiumCore pdfiumCore = pdfView.A;
            DocumentLoadTask task = new DocumentLoadTask();
            task.callback = this.loadCallback;
            task.cancelled = false;
            // Holding the view weakly keeps the background task from keeping the view reachable on
            // its own.
            task.pdfViewReference = new WeakReference<>(pdfView);
            task.pdfiumCore = pdfiumCore;
            pdfView.m = task;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            return;
        }
        ThrowingResultMapper.throwIllegalStateMessage("Don't call load on a PDF View without recycling it first.");
    }
}
