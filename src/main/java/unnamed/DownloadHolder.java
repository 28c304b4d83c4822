package unnamed;

/**
 * The result slot of one mascot download (HomeMascotGifStore.downloadMascot): the downloaded file, or
 * null while nothing arrived or when the download failed.
 */
public final class DownloadHolder {
    public Object value;
}
