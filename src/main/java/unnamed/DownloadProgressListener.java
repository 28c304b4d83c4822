package unnamed;

import android.util.Log;

import com.valrera.petpal.os.file.FileDownloadManager;

import java.io.File;

/**
 * Callback of one mascot download (HomeMascotGifStore.downloadMascot): a success puts the file into
 * the holder, a failure leaves it null and is logged; progress is not shown.
 */
public final class DownloadProgressListener implements FileDownloadManager.DownloadProgressCallback {
    public final DownloadHolder holder;
    public final MascotGifSpec spec;

    public DownloadProgressListener(DownloadHolder holder, MascotGifSpec spec) {
        this.holder = holder;
        this.spec = spec;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(File file) {
        this.holder.value = file;
    }

    @Override
    public void onFailure(String error) {
        Log.w("HomeMascotGifStore", "download failed: " + this.spec.fileName + ", " + error);
    }
}
