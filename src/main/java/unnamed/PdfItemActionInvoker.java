/*
 * Zero-argument action bound to a PdfUploadViewHolder, where kind picks which callback fires with
 * the holder's current item: 0 for preview, 1 for delete, any other value for retry. The item is
 * read when invoke runs rather than at construction, so one invoker follows whatever entity the
 * holder is bound to at the time. When uiEntity is null no callback is called, and Unit is
 * returned in every case.
 */
package unnamed;

import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PdfItemActionInvoker implements Function0 {
  public final int kind;
  public final PdfUploadViewHolder holder;

  public PdfItemActionInvoker(PdfUploadViewHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
        switch (this.kind) {
          case 0:
            {
              Object result = Unit.INSTANCE;
              PdfUploadViewHolder holder = this.holder;
              PdfUploadItemUIEntity entity = holder.uiEntity;
              if (entity != null) {
                holder.onPreviewClick.invoke(entity);
              }
              return result;
            }
          case 1:
            {
              Object result = Unit.INSTANCE;
              PdfUploadViewHolder holder = this.holder;
              PdfUploadItemUIEntity entity = holder.uiEntity;
              if (entity != null) {
                holder.onDeleteClick.invoke(entity);
              }
              return result;
            }
          default:
            {
              Object result = Unit.INSTANCE;
              PdfUploadViewHolder holder = this.holder;
              PdfUploadItemUIEntity entity = holder.uiEntity;
              if (entity != null) {
                holder.onRetryClick.invoke(entity);
              }
              return result;
            }
        }
  }
}
