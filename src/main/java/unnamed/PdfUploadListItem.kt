package unnamed

import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity

/** A row of the PDF upload list: a picked file, or the single add tile. */
sealed interface PdfUploadListItem

data class PdfUploadItem(val uiEntity: PdfUploadItemUIEntity) : PdfUploadListItem

object PdfUploadAddItem : PdfUploadListItem
