/*
 * Binds one PDF upload row in a RecyclerView. It keeps the binding and three callbacks for
 * preview, delete and retry. The row item's three click listeners each get a PdfItemActionInvoker
 * made from this holder and the index 0, 1 or 2. uiEntity is a mutable slot that this class never
 * assigns.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity;
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPdfUploadBinding;
import kotlin.jvm.functions.Function1;

public final class PdfUploadViewHolder extends RecyclerView.ViewHolder {
    public final ItemPdfUploadBinding binding;
    public final Function1 onDeleteClick;
    public final Function1 onPreviewClick;
    public final Function1 onRetryClick;
    public PdfUploadItemUIEntity uiEntity;

    public PdfUploadViewHolder(ItemPdfUploadBinding itemPdfUploadBinding, Function1 onPreviewClick, Function1 onDeleteClick, Function1 onRetryClick) {
        super(itemPdfUploadBinding.getRoot());
        // These getClass calls reject null callbacks with NullPointerException before any field is
        // stored or any listener is attached.
        onPreviewClick.getClass();
        onDeleteClick.getClass();
        onRetryClick.getClass();
        this.binding = itemPdfUploadBinding;
        this.onPreviewClick = onPreviewClick;
        this.onDeleteClick = onDeleteClick;
        this.onRetryClick = onRetryClick;
        // The index given to each PdfItemActionInvoker picks its action: 0 for preview, 1 for
        // delete and 2 for retry, as wired to the three listeners.
        itemPdfUploadBinding.pdfUploadItem.setOnPreviewClickListener(new PdfItemActionInvoker(this, 0));
        itemPdfUploadBinding.pdfUploadItem.setOnDeleteClickListener(new PdfItemActionInvoker(this, 1));
        itemPdfUploadBinding.pdfUploadItem.setOnRetryClickListener(new PdfItemActionInvoker(this, 2));
    }
}
