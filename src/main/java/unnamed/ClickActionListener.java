/*
 * Handles a click according to the index chosen when the listener is built: it toggles audio
 * playback, switches the media grid to another folder, reports a prepared menu item to the window
 * callback, or moves the selection in the crop gallery. Host and data are stored as plain objects
 * and are only cast inside onClick, so no type is checked at construction. Each branch reads and
 * updates state owned by its host, such as the player flags, the presenter's paging or the
 * gallery's selected position. Branches 2, 4 and the default do nothing when their listener,
 * callback or delegate is null.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.player.AudioController;
import com.luck.picture.lib.player.VideoController;
import com.luck.picture.lib.player.VideoMediaPlayer;
import com.yalantis.ucrop.UCropMultipleActivity;

/**
 * One click listener for six unrelated targets. index decides both the branch and what host and
 * data must be: 0 audio controller and media, 1 picture holder and media, 2 folder adapter and
 * folder, 3 video holder and media, 4 search holder and menu item, and otherwise gallery adapter
 * and image holder. A mismatched pair throws ClassCastException on click. Cases 1 and 3 (PictureSelector's
 * holders) are in ClickActionListenerLibraryCopies.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value without its own case runs the default branch.
     */
    public final int index;
    /**
     * Object whose state the click changes; the type it must have depends on index.
     */
    public final Object host;
    public final Object data;

    // Builds the menu item that is reported to the window callback on click
    public ClickActionListener(SearchItemHolder searchItemHolder) {
        // Fixed at 4 so onClick takes the menu branch with the item built below.
        this.index = 4;
        this.host = searchItemHolder;
        Context context = searchItemHolder.toolbar.getContext();
        CharSequence title = searchItemHolder.title;
        MenuItemData menuItemData = new MenuItemData();
        // Both shortcut modifier fields start at 4096, and the icon tint list and mode start empty
        // with their has-flags off.
        menuItemData.numericModifiers = 4096;
        menuItemData.alphabeticModifiers = 4096;
        menuItemData.iconTintList = null;
        menuItemData.iconTintMode = null;
        menuItemData.hasIconTint = false;
        menuItemData.hasIconTintMode = false;
        menuItemData.flags = 16;
        menuItemData.context = context;
        menuItemData.title = title;
        this.data = menuItemData;
    }

    /**
     * General form: the caller must pair index with a host and data of the types that branch casts
     * to.
     */
    public ClickActionListener(int i, Object obj, Object obj2) {
        this.index = i;
        this.host = obj;
        this.data = obj2;
    }

    /**
     * Takes the index last and the data as a Parcelable; the middle int argument is not stored.
     */
    public ClickActionListener(Object obj, int i, Parcelable parcelable, int i2) {
        this.index = i2;
        this.host = obj;
        this.data = parcelable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Animation animation;
        int i = this.index;
        Object obj = this.data;
        Object obj2 = this.host;
        switch (i) {
            case 0: {
                // Toggles playback: a playing player is paused and shows the play icon, otherwise
                // playback starts or resumes.
                AudioController audioController = (AudioController) obj2;
                String path = ((LocalMedia) obj).getAvailablePath();
                boolean playing = audioController.player.isPlaying();
                PlayStateListener playListener = audioController.playListener;
                if (playing) {
                    // The listener hears the new state before the player itself is changed.
                    if (playListener != null) {
                        playListener.onPlayStateChanged(false);
                    }
                    audioController.player.pause();
                    audioController.playButton.setImageResource(R.drawable.ps_ic_audio_play);
                } else {
                    if (playListener != null) {
                        playListener.onPlayStateChanged(true);
                    }
                    // After the first start, resume continues the loaded audio and shows the stop
                    // icon; the first press plays the path instead and leaves the icon as it is
                    // here.
                    boolean prepared = audioController.prepared;
                    AudioPlayer player = audioController.player;
                    if (prepared) {
                        player.resume();
                        audioController.playButton.setImageResource(R.drawable.ps_ic_audio_stop);
                    } else {
                        Context context = audioController.getContext();
                        audioController.config.getClass();
                        player.play(context, path);
                        // Set after play so later presses resume instead of loading the path
                        // again; this listener never clears it.
                        audioController.prepared = true;
                    }
                }
                return;
            }
            // Case 1 (PictureSelector's PictureViewHolder check button, set only by that copy) stands in
            // ClickActionListenerLibraryCopies, out of the build.
            case 2: {
                // Without an item listener on the adapter the click is ignored.
                FolderClickListener folderClickListener = (FolderClickListener) ((CompositeRecyclerAdapter) obj2).itemClickListener;
                if (folderClickListener != null) {
                    LocalMediaFolder folder = (LocalMediaFolder) obj;
                    ListPresenter listPresenter = folderClickListener.presenter;
                    boolean z;
                    // The camera tile shows only when the config allows it and the folder's bucket
                    // id is -1: with isDisplayCamera true, bucket -1 gives true and bucket 5 gives
                    // false.
                    if (listPresenter.config.isDisplayCamera && folder.bucketId == -1L) {
                        z = true;
                    } else {
                        z = false;
                    }
                    listPresenter.showCamera = z;
                    listPresenter.mediaAdapter.showCamera = z;
                    listPresenter.titleBar.setTitle(folder.getFolderName());
                    LocalMediaFolder currentFolder = listPresenter.config.currentFolder;
                    long currentBucketId = currentFolder.bucketId;
                    // Clicking the folder already shown skips the save and reload below but still
                    // retitles, stores the folder and closes the popup.
                    if (folder.bucketId != currentBucketId) {
                        // Remembers the state of the folder being left
                        currentFolder.mediaList = listPresenter.mediaAdapter.data;
                        currentFolder.currentPage = listPresenter.page;
                        currentFolder.hasMore = listPresenter.recyclerView.enabledLoadMore;
                        // A folder that already holds items and has no more pages is shown from
                        // memory with its saved page and load-more state; otherwise paging
                        // restarts at page 1 and a page of 60 items is requested for its bucket.
                        if (folder.getMediaList().size() > 0 && !folder.hasMore) {
                            listPresenter.setAdapterData(folder.getMediaList());
                            listPresenter.page = folder.currentPage;
                            listPresenter.recyclerView.setEnabledLoadMore(folder.hasMore);
                            listPresenter.recyclerView.scrollToPosition(0);
                        } else {
                            listPresenter.page = 1;
                            listPresenter.config.getClass();
                            MediaLoader loader = listPresenter.loader;
                            long bucketId = folder.bucketId;
                            int page = listPresenter.page;
                            listPresenter.config.getClass();
                            loader.loadPageMediaData(bucketId, page, 60, new PageLoadCallback(folderClickListener, 0));
                        }
                    }
                    // Replaced only after the old folder's state was saved above.
                    listPresenter.config.currentFolder = folder;
                    listPresenter.folderPopup.dismiss();
                }
                return;
            }
            // Case 3 (PictureSelector's VideoViewHolder play button, set only by that copy) stands in
            // ClickActionListenerLibraryCopies, out of the build.
            case 4: {
                Window.Callback callback = ((SearchItemHolder) obj2).callback;
                // Reported only while the menu is visible, with feature id 0 and the item built in
                // the constructor.
                if (callback != null && ((SearchItemHolder) obj2).menuVisible) {
                    callback.onMenuItemSelected(0, (MenuItemData) obj);
                }
                return;
            }
            default: {
                ComponentDelegate componentDelegate = (ComponentDelegate) ((SelectableItemAdapter) obj2).selection;
                if (componentDelegate != null) {
                    // The holder's position indexes cropPaths and cropFragments alike.
                    int absoluteAdapterPosition = ((ImageViewHolder2) obj).getAbsoluteAdapterPosition();
                    UCropMultipleActivity uCropMultipleActivity = (UCropMultipleActivity) componentDelegate.target;
                    // Clicks are ignored while a crop is running.
                    if (uCropMultipleActivity.cropping) {
                        return;
                    }
                    String mediaType = uCropMultipleActivity.getMediaType((String) uCropMultipleActivity.cropPaths.get(absoluteAdapterPosition));
                    // Media whose type is in skipCropTypes only shows a short toast and keeps the
                    // current selection.
                    if (uCropMultipleActivity.skipCropTypes.contains(mediaType)) {
                        Toast.makeText(uCropMultipleActivity.getApplicationContext(), uCropMultipleActivity.getString(R.string.ucrop_not_crop), Toast.LENGTH_SHORT).show();
                    } else {
                        int previousPosition = uCropMultipleActivity.galleryAdapter.selectedPosition;
                        // Clicking the selected item does nothing; otherwise the old and new rows
                        // are both redrawn so the highlight moves, and the fragment for the new
                        // position is shown.
                        if (previousPosition != absoluteAdapterPosition) {
                            uCropMultipleActivity.galleryAdapter.notifyItemChanged(previousPosition);
                            uCropMultipleActivity.galleryAdapter.selectedPosition = absoluteAdapterPosition;
                            uCropMultipleActivity.galleryAdapter.notifyItemChanged(absoluteAdapterPosition);
                            uCropMultipleActivity.switchCropFragment((CropFragment) uCropMultipleActivity.cropFragments.get(absoluteAdapterPosition), absoluteAdapterPosition);
                        }
                    }
                }
                return;
            }
        }
    }
}
