package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.player.VideoController;
import com.luck.picture.lib.player.VideoMediaPlayer;

/**
 * Preview holder for a video: the player sits beneath the other children, with a controller
 * overlay along the bottom.
 */
public final class VideoViewHolder extends BaseMediaViewHolder {


    /**
     * Holds references to UI components for video playback controls,
     * including the play button and progress indicator.
     */
    public final ImageView playButton;
    public final ProgressBar progressBar;

    public final VideoMediaPlayer mediaPlayer;
    public final VideoController videoController;

    /** Main-thread handler for delayed controller actions */
    public final Handler mainHandler;

    /** Tracks if playback has started */
    public boolean _hasStartedPlayback;

    /**
     * Play state listener set on the video controller.
     */
    public final VideoPreparedListener playerPreparedListener;
    public final SeekBarListener seekBarListener;

    /**
     * Constructor: Sets up video player and controller with proper configurations
     * and adds them to the layout.
     *
     * @param view The view to be managed by this ViewHolder
     */
    public VideoViewHolder(@NonNull View view) {
        super(view);
        playButton = view.findViewById(R.id.iv_play_video);
        progressBar = view.findViewById(R.id.progress);
        // Bound to the main looper so delayed controller tasks run on the UI thread and can all be
        // removed at once.
        mainHandler = new Handler(Looper.getMainLooper());
        _hasStartedPlayback = false;
        playerPreparedListener = new VideoPreparedListener(this);
        seekBarListener = new SeekBarListener(this, 1);

        mediaPlayer = new VideoMediaPlayer(view.getContext());

        videoController = new VideoController(view.getContext());
        videoController.setBackgroundResource(R.drawable.ps_video_controller_bg);
        // Full width, 48dp above the bottom edge and 15dp in from each side.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.bottomMargin = AppUtils.dpToPx(view.getContext(), 48.0F);
        params.leftMargin = AppUtils.dpToPx(view.getContext(), 15.0F);
        params.rightMargin = AppUtils.dpToPx(view.getContext(), 15.0F);
        params.gravity = Gravity.BOTTOM;
        videoController.setLayoutParams(params);

        // Get parent layout
        ViewGroup parent = (ViewGroup) view;

        // Detach the media player from any previous parent, then add player and controller
        ViewParent viewParent = mediaPlayer.getParent();
        // A view can have only one parent; addView throws IllegalStateException if the player is
        // still attached elsewhere.
        if (viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.removeView(mediaPlayer);
        }
        // Index 0 puts the player beneath the existing children. The controller is added last, so
        // it draws on top.
        parent.addView(mediaPlayer, 0);
        parent.addView(videoController);
    }

    /**
     * Binds media data to the view holder.
     * Initializes and configures the video controller with the media source,
     * player instance, and event listeners. Also adjusts the video layout
     * and manages the play button visibility and click event.
     *
     * @param media    The media item to display
     * @param position The position in the adapter
     */
    @Override
    public final void bind(@NonNull LocalMedia media, int position) {
        super.bind(media, position);
        if (videoController != null) {
            // Starts invisible. showControllerWhenPlaying fades it in only from an alpha of
            // exactly 0.
            videoController.setAlpha(0F);
            videoController.setDataSource(media);
            videoController.setIMediaPlayer(mediaPlayer);
            videoController.setOnPlayStateListener(playerPreparedListener);
            videoController.setOnSeekBarChangeListener(seekBarListener);
        }
        adjustVideoLayout(media);

        playButton.setVisibility(config.l ? View.GONE : View.VISIBLE);
        // New listeners on every bind capture the current media, so a reused holder does not act
        // on an earlier item.
        playButton.setOnClickListener(new ClickActionListenerLibraryCopies(3, this, media));

        itemView.setOnClickListener(new ClickDispatcher2(this, media));
    }

    /**
     * Loads the media's available path into the photo view through the configured engine.
     * When both sizes are -1 no size is passed on. Does nothing if no engine is set.
     *
     * @param media  The media item to load
     * @param width  The requested width, or -1
     * @param height The requested height, or -1
     */
    @Override
    public final void onMediaClick(LocalMedia media, int width, int height) {
        if (config.u != null) {
            String availablePath = media.f();
            // Only when both sizes are -1 is the unsized load used. A single -1 still goes to the
            // sized call.
            if (width == -1 && height == -1) {
                config.u.b(itemView.getContext(), availablePath, photoView);
                return;
            }
            config.u.n(itemView.getContext(), photoView, availablePath, width, height);
        }
    }

    @Override
    public final void initTapListener() {
        VideoEventListener listener = new VideoEventListener(this);
        photoView.setOnViewTapListener(listener);
    }

    @Override
    public final void initLongClickListener(@NonNull LocalMedia media) {
        LongClickDeleteListener closure = new LongClickDeleteListener(this, media, 1);
        photoView.setOnLongClickListener(closure);
    }

    /**
     * Initializes the media player with its event listeners.
     * Creates the MediaPlayer if needed and sets up callbacks for surface texture
     * updates, video size changes, info events, preparation completion,
     * playback completion, and error handling.
     */
    @Override
    public final void initPlayer() {
        VideoMediaPlayer player = mediaPlayer;
        // Created on demand because releasePlayer nulls b.
        if (player.b == null) {
            player.b = new MediaPlayer();
        }
        // Reattached on every init because releasePlayer detaches it.
        player.a.setSurfaceTextureListener(player);
        player.setOnVideoSizeChangedListener(new PplogHelper(16));
        player.setOnInfoListener(new QuotePreviewBinder2(16));
        // A new listener object on every init, separate from the one built in the constructor for
        // the controller.
        player.setOnPreparedListener(new VideoPreparedListener(this));
        player.setOnCompletionListener(new VideoEventListener(this));
        player.setOnErrorListener(new ListHolder(this, 19));
    }

    /**
     * Releases the player resources.
     */
    @Override
    public final void onRecycle() {
        // A recycled holder gives up its MediaPlayer at once rather than keeping it for the next
        // bind.
        releasePlayer();
    }

    /**
     * Releases all media player resources and cleans up related components.
     * <p>
     * This method:
     * 1. Removes all event listeners from the media player
     * 2. Releases the MediaPlayer instance and sets it to null
     * 3. Removes the surface texture listener
     * 4. Removes player state listeners
     * 5. Clears any pending handler callbacks
     * 6. Resets the player state
     */
    @Override
    public final void releasePlayer() {
        // 1. Remove media player listeners
        VideoMediaPlayer player = mediaPlayer;
        player.setOnInfoListener(null);
        player.setOnErrorListener(null);
        player.setOnPreparedListener(null);
        player.setOnCompletionListener(null);
        player.setOnVideoSizeChangedListener(null);

        // 2. Release the MediaPlayer instance
        MediaPlayer mediaPlayer1 = player.b;
        // Guarded, so a second release, or one before initPlayer, skips release() and leaves b
        // null.
        if (mediaPlayer1 != null) {
            mediaPlayer1.release();
            player.b = null;
        }

        // 3. Remove surface texture listener
        player.a.setSurfaceTextureListener(null);

        // 4. Remove player state listeners
        VideoController controller = videoController;
        if (controller != null) {
            controller.setOnPlayStateListener(null);
            controller.setOnSeekBarChangeListener(null);
        }

        // 5. Clear handler callbacks
        mainHandler.removeCallbacksAndMessages(null);

        // 6. Reset the player state
        resetPlayer();
    }

    /**
     * Unless config.l is set, sizes the player to the view size and centers it
     * when the view width is below the maximum width.
     *
     * <p>This method handles different container types:
     * - FrameLayout.LayoutParams
     * - RelativeLayout.LayoutParams
     * - LinearLayout.LayoutParams
     * - ConstraintLayoutParams2</p>
     */
    @Override
    public final void adjustVideoLayout(@NonNull LocalMedia media) {
        super.adjustVideoLayout(media);

        if (!config.l) {
            // Params change only when the view is narrower than maxWidth. In every other case the
            // layout from super stays as it is.
            if (viewWidth < maxWidth) {
                // Get current layout parameters
                ViewGroup.LayoutParams params = mediaPlayer.getLayoutParams();

                // Handle different layout parameter types
                if (params instanceof FrameLayout.LayoutParams) {
                    // Center video in FrameLayout
                    FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
                    frameParams.width = viewWidth;
                    frameParams.height = viewHeight;
                    frameParams.gravity = Gravity.CENTER;
                } else if (params instanceof RelativeLayout.LayoutParams) {
                    // Center video in RelativeLayout
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
                    relativeParams.width = viewWidth;
                    relativeParams.height = viewHeight;
                    relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                } else if (params instanceof LinearLayout.LayoutParams) {
                    // Center video in LinearLayout
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
                    linearParams.width = viewWidth;
                    linearParams.height = viewHeight;
                    linearParams.gravity = Gravity.CENTER;
                } else if (params instanceof ConstraintLayoutParams2) {
                    ConstraintLayoutParams2 constraintParams = (ConstraintLayoutParams2) params;
                    constraintParams.width = viewWidth;
                    constraintParams.height = viewHeight;
                    constraintParams.i = 0;
                    constraintParams.l = 0;
                }
            }
        }
    }

    /**
     * Resets the player to its initial state.
     * This includes:
     * 1. Restoring the default title
     * 2. Showing the photo view and play button and hiding the progress bar
     * 3. Fading out the video controller
     */
    public final void resetPlayer() {
        // A null title falls back to the "position/total" text.
        updateTitle(null);
        photoView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        if (videoController != null) {
            // An 80 ms fade back to alpha 0, the value showControllerWhenPlaying treats as hidden.
            videoController.animate().alpha(0F).setDuration(80L).start();
        }

        if (videoController != null) {
            videoController.f(true);
        }

        _hasStartedPlayback = false;
    }

    /**
     * Updates the title text of the video player
     * Uses a callback to update the parent page's title bar
     *
     * @param newTitle New title text (empty or null = "position/total")
     */
    public final void updateTitle(String newTitle) {
        PreviewCallback callback = previewCallback;
        if (callback != null) {
            if (TextUtils.isEmpty(newTitle)) {
                PreviewPage mediaPreviewActivity = callback.a;
                // With r at 2 and z at 10 the title reads "3/10".
                mediaPreviewActivity.o.setTitle(mediaPreviewActivity.r + 1 + "/" + mediaPreviewActivity.z);
            } else {
                callback.a.o.setTitle(newTitle);
            }
        }
    }

    /**
     * Shows the controller while video is playing and it is hidden.
     */
    public final void showControllerWhenPlaying() {
        final VideoController controller = videoController;
        if (controller != null) {
            VideoMediaPlayer player = mediaPlayer;
            // A controller still fading has an alpha above 0 and is left as it is.
            if (player.isPlaying() && controller.getAlpha() == 0F) {
                controller.animate().alpha(1F).setDuration(300L).start();
                Handler handler = mainHandler;
                // Clears an earlier pending post, so at most one delayed task stays queued.
                handler.removeCallbacksAndMessages(null);
                // No delayed task is posted for videos of 3000 ms or less.
                if (player.getDuration() > 3000L) {
                    handler.postDelayed(new TaskRunnableLibraryCopies(this, 29), 3000L);
                }
            }
        }
    }

}
