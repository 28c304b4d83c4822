/*
 * Holds mutable settings and selection state for a media picker: mode, selection and recording
 * limits, feature flags, the current folder and the media lists. The constructor fills in
 * defaults, among them mode 1, 2 to 9 selected items, recording from 0 to 60 seconds, and
 * original, editing and auto-focus switched on. All fields are public, and the only guarded access
 * is getSelectedList.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;

public final class PictureSelectorConfig {
    public final ComponentDelegate delegate;
    public CameraInterceptConfig interceptConfig;
    public ImagePickCallback imagePickCallback;
    public boolean isAutoFocus;
    public boolean isCheckOriginal;
    public boolean isEditable;
    public boolean isGifEnabled;
    public boolean isOriginalEnabled;
    public boolean isPreviewEnabled;

    public final ArrayList selectedList;
    public final ArrayList resultList;
    public final ArrayList imageList;
    public final ArrayList videoList;
    public final ArrayList audioList;
    public final ArrayList cameraList;
    public final ArrayList pendingList;
    public final boolean isSandboxMode;

    public LocalMediaFolder currentFolder;
    public int mode;
    public boolean isWithVideo;
    public int minSelectNum;
    public int maxSelectNum;
    public int minVideoSelectNum;
    public int maxVideoSelectNum;

    public int minRecordSecond;
    public int maxRecordSecond;
    public String suffix;
    public ImageLoader imageLoader;

    public PictureSelectorConfig() {
        this.selectedList = new ArrayList();
        this.cameraList = new ArrayList();
        this.pendingList = new ArrayList();
        this.resultList = new ArrayList();
        this.mode = 1;
        this.isPreviewEnabled = false;
        this.minSelectNum = 2;
        this.delegate = new ComponentDelegate(13);
        this.maxSelectNum = 9;
        this.minVideoSelectNum = 1;
        this.minRecordSecond = 0;
        this.maxVideoSelectNum = 0;
        this.maxRecordSecond = 60;
        this.isOriginalEnabled = true;
        this.isWithVideo = false;
        this.isCheckOriginal = false;
        this.imageList = new ArrayList();
        this.videoList = new ArrayList();
        this.audioList = new ArrayList();
        this.suffix = "";
        // Read once at construction into a final field, so sandbox mode is on exactly when the app
        // is not in debug and does not follow later changes.
        this.isSandboxMode = !AppContextHolder.isDebug();
        this.isEditable = true;
        boolean gifEnabled;
        if (mode == 3) {
            gifEnabled = false;
        } else {
            gifEnabled = true;
        }
        this.isGifEnabled = gifEnabled;
        this.isAutoFocus = true;
        new ArrayList();
    }
    /**
     * synchronized covers only reading the reference; the live list itself is returned, so callers
     * that change it need their own locking.
     */
    public final synchronized ArrayList getSelectedList() {
        return this.selectedList;
    }
}
