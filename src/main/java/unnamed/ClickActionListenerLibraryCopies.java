package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.player.VideoController;
import com.luck.picture.lib.player.VideoMediaPlayer;

/**
 * Cases 1 and 3 of ClickActionListener, moved here as they were: PictureSelector's PictureViewHolder check-button and
 * VideoViewHolder play-button clicks. Only those holders (the tree's copies of the library's own, served as
 * pictureselector v3.11.1) set them, so this file stays out of the build.
 */
final class ClickActionListenerLibraryCopies implements View.OnClickListener {
    public final int index;
    public final Object host;
    public final Object data;

    public ClickActionListenerLibraryCopies(int i, Object obj, Object obj2) {
        this.index = i;
        this.host = obj;
        this.data = obj2;
    }

    /**
     * The second int argument is ignored; only the last one picks the branch.
     */
    public ClickActionListenerLibraryCopies(Object obj, int i, Parcelable parcelable, int i2) {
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
            case 1: {
                PictureViewHolder pictureViewHolder = (PictureViewHolder) obj2;
                LocalMedia localMedia = (LocalMedia) obj;
                PictureClickListener listener = pictureViewHolder.listener;
                if (listener != null) {
                    View checkView = pictureViewHolder.checkView;
                    ListPresenter listPresenter = listener.presenter;
                    // With -1 nothing changes. With 0 the check mark animates and the picture
                    // scales 1.0 to 1.05 to 1.0 over 250 ms. Both 0 and 1 refresh the checked
                    // state.
                    int selectResult = listPresenter.selectMedia(localMedia, checkView.isSelected());
                    if (selectResult == 0) {
                        AppPicturesConfig appPicturesConfig = listPresenter.config;
                        appPicturesConfig.getClass();
                        Context context = listPresenter.getContext();
                        animation = AnimationUtils.loadAnimation(context, R.anim.ps_anim_modal_in);
                        animation.getDuration();
                        checkView.startAnimation(animation);
                    }
                    if (selectResult != -1) {
                        if (selectResult == 0) {
                            pictureViewHolder.config.getClass();
                            ImageView pictureView = pictureViewHolder.pictureView;
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(ObjectAnimator.ofFloat(pictureView, "scaleX", 1.0f, 1.05f, 1.0f), ObjectAnimator.ofFloat(pictureView, "scaleY", 1.0f, 1.05f, 1.0f));
                            animatorSet.setDuration(250L);
                            animatorSet.setInterpolator(new LinearInterpolator());
                            animatorSet.start();
                        } else if (selectResult == 1) {
                            pictureViewHolder.config.getClass();
                        }
                        pictureViewHolder.setCheckedState(pictureViewHolder.updateSelection(localMedia));
                    }
                }
                return;
            }
            case 3: {
                VideoViewHolder videoViewHolder = (VideoViewHolder) obj2;
                LocalMedia localMedia = (LocalMedia) obj;
                String path = localMedia.getAvailablePath();
                String extraPath = localMedia.extraPath;
                VideoController videoController = videoViewHolder.videoController;
                ImageView playIcon = videoViewHolder.playIcon;
                VideoMediaPlayer mediaPlayer = videoViewHolder.mediaPlayer;
                videoViewHolder.config.getClass();
                // The first click shows the loading view and starts playback from path. Later
                // clicks toggle pause and resume. The active path holds extraPath while playing
                // and is cleared on pause.
                if (videoViewHolder.prepared) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        if (videoController != null) {
                            videoController.setPlaying(false);
                        }
                        playIcon.setVisibility(View.VISIBLE);
                        videoViewHolder.setActivePath(null);
                    } else {
                        mediaPlayer.resume();
                        if (videoController != null) {
                            videoController.handler.post(videoController.progressRunnable);
                            videoController.playButton.setImageResource(R.drawable.ps_ic_action_pause);
                        }
                        playIcon.setVisibility(View.GONE);
                        videoViewHolder.setActivePath(extraPath);
                    }
                } else {
                    videoViewHolder.loadingView.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.GONE);
                    videoViewHolder.setActivePath(extraPath);
                    mediaPlayer.play(videoViewHolder.itemView.getContext(), path);
                    videoViewHolder.prepared = true;
                }
                // Runs after every branch, so the holder's state refresh sees the new play state.
                videoViewHolder.refreshState();
                return;
            }
        }
    }
}
