package com.valrera.petpal.activity.agent

import android.app.Activity
import android.content.Intent
import com.valrera.petpal.activity.img.PreviewVideoActivity
import com.valrera.petpal.activity.pet.PdfPreviewActivity
import com.valrera.petpal.activity.pet.PreviewImageListActivity

/** Opens the PDF preview screen for a local path or remote URL. */
fun Activity.toPdfPreviewActivity(fileUrl: String) {
    startActivity(Intent(this, PdfPreviewActivity::class.java).putExtra(PdfPreviewActivity.EXTRA_FILE_URL, fileUrl))
}

/** Opens the image list preview at startIndex. */
fun Activity.toPreviewImageListActivity(localPathList: List<String>, startIndex: Int = 0) {
    startActivity(
        Intent(this, PreviewImageListActivity::class.java)
            .putStringArrayListExtra(PreviewImageListActivity.EXTRA_IMAGE_LIST, ArrayList(localPathList))
            .putExtra(PreviewImageListActivity.EXTRA_INITIAL_POSITION, startIndex)
    )
}

/** Opens the video preview screen for a remote video URL. */
fun Activity.toPreviewVideoActivity(videoUrl: String) {
    startActivity(Intent(this, PreviewVideoActivity::class.java).putExtra(PreviewVideoActivity.EXTRA_VIDEO_URL, videoUrl))
}
