/*
 * Shows a single video slot inside a card: inflates its layout, reads card size, corner radius,
 * stroke and clear-button options from XML attributes, and lets callers set a thumbnail from a
 * content Uri, a URL (through an injected loader) or a drawable resource. Every thumbnail setter
 * switches between two states: an empty slot, with the add button shown and the card stroke
 * restored from cardStrokeWidth, and a filled slot, with the play button shown and the stroke set
 * to 0. hasVideoThumbnail reads the image view's drawable, and updateClearButton uses it, so each
 * setter calls updateClearButton only after the drawable has changed. The pre-draw listener added
 * for URL thumbnails is kept in a field so a later call or detaching from the window can remove
 * it.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoEditorBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PplogHelper;
import unnamed.PreDrawTask;
import unnamed.VideoEditorClickListener;
import unnamed.VideoThumbnailTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class VideoEditorView extends FrameLayout {
    public static final int INITIAL_VALUE;
    public final WidgetVideoEditorBinding binding;
    /**
     * Read from XML and from setEnableClearButton; the clear button is shown only when this is
     * true and the slot holds a drawable.
     */
    public boolean enableClearButton;
    /**
     * Holds the one pre-draw listener currently registered on the slot image, so it can be removed
     * before a new one is added and on detach.
     */
    public PreDrawTask preDrawListener;
    public Function0 onVideoClickListener;
    public Function0 onEditClickListener;
    public Function0 onClearClickListener;
    public Function2 videoThumbnailLoader;
    /**
     * Stroke width in pixels for the empty state, kept here because the filled state sets the card
     * stroke to 0 and the empty state must restore it.
     */
    public int cardStrokeWidth;

    static {
        INITIAL_VALUE = 0;
    }

    public VideoEditorView(Context context) {
        // With mask 6, (6 & 2) != 0, so attrs is passed on as null anyway.
        this(context, null, 6, 0);
    }

    public VideoEditorView(Context context, AttributeSet attrs) {
        // With mask 4, (4 & 2) == 0, so attrs is kept and XML attributes are read.
        this(context, attrs, 4, 0);
    }

    // Bit 2 of defaultMask drops attrs; defStyleAttr always falls back to 0.
    public VideoEditorView(Context context, AttributeSet attrs, int defaultMask, int marker) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, 0);
    }

    public VideoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Fallback card size when the XML gives no width or height, passed through dpToPx with 148
        // and 200.
        int defaultWidth = AndroidFastFuncKt.dpToPx(148, context);
        int defaultHeight = AndroidFastFuncKt.dpToPx(200, context);

        // Inflated and attached before the attributes are read, because every attribute is applied
        // to binding.cardVideoSlot.
        this.binding = WidgetVideoEditorBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VideoEditorView);
            try {
                float videoRadius = typedArray.getDimension(R.styleable.VideoEditorView_videoCardCornerRadius,
                        AndroidFastFuncKt.dpToPxF(12, getContext()));
                this.binding.cardVideoSlot.setRadius(videoRadius);

                // The fallback colour -16777216 is used when the attribute is missing.
                int strokeColorAttr = typedArray.getColor(R.styleable.VideoEditorView_videoCardStrokeColor,
                        -16777216);
                this.binding.cardVideoSlot.setStrokeColor(strokeColorAttr);

                int it = (int) typedArray.getDimension(R.styleable.VideoEditorView_videoCardStrokeWidth,
                        AndroidFastFuncKt.dpToPxF(2, getContext()));
                // Stored as well as applied so the empty-state setters can restore it after a
                // filled state has set the stroke to 0.
                this.cardStrokeWidth = it;
                this.binding.cardVideoSlot.setStrokeWidth(it);

                float videoCardWidth = typedArray.getDimension(R.styleable.VideoEditorView_videoCardWidth, defaultWidth);
                float videoCardHeight = typedArray.getDimension(R.styleable.VideoEditorView_videoCardHeight, defaultHeight);

                ViewGroup.LayoutParams params = this.binding.cardVideoSlot.getLayoutParams();
                // The size attributes take effect only if the card's layout params are
                // MarginLayoutParams; any other kind leaves the layout's own size unchanged.
                ViewGroup.MarginLayoutParams marginParams = params instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) params
                        : null;
                if (marginParams != null) {
                    marginParams.width = (int) videoCardWidth;
                    marginParams.height = (int) videoCardHeight;
                    this.binding.cardVideoSlot.setLayoutParams(marginParams);
                }

                this.enableClearButton = typedArray.getBoolean(R.styleable.VideoEditorView_videoEnableClearButton, false);
            } finally {
                // Runs in finally, so the TypedArray is recycled even if reading an attribute
                // throws.
                typedArray.recycle();
            }
        }

        // Runs after the attributes are read so enableClearButton from XML is already set; with no
        // drawable yet, this shows the add button and hides the play and clear buttons.
        refreshButtons();


        // Each button gets a VideoEditorClickListener built with this view and a kind number: 0
        // for the play button, 1 for the add button and 2 for the clear button.
        this.binding.ivPlayButton.setOnClickListener(new VideoEditorClickListener(this, 0));


        this.binding.addButton.setOnClickListener(new VideoEditorClickListener(this, 1));
        this.binding.ivClearBtn.setOnClickListener(new VideoEditorClickListener(this, 2));
    }

    public final void setOnVideoClickListener(Function0 listener) {
        this.onVideoClickListener = listener;
    }

    public final void setOnEditClickListener(Function0 listener) {
        this.onEditClickListener = listener;
    }

    public final void setOnClearClickListener(Function0 listener) {
        this.onClearClickListener = listener;
    }

    public final void setCardCornerRadius(float radiusDp) {
        MaterialCardView materialCardView = this.binding.cardVideoSlot;
        Context context = getContext();
        materialCardView.setRadius(AndroidFastFuncKt.dpToPxF(radiusDp, context));
    }

    public final void setCardStrokeColor(int color) {
        this.binding.cardVideoSlot.setStrokeColor(color);
    }

    /**
     * Unlike the XML path, this takes a dp value and converts it, then stores the pixel result for
     * later restores.
     */
    public final void setCardStrokeWidth(float widthDp) {
        MaterialCardView materialCardView = this.binding.cardVideoSlot;
        Context context = getContext();
        int widthPx = AndroidFastFuncKt.dpToPx(widthDp, context);
        this.cardStrokeWidth = widthPx;
        materialCardView.setStrokeWidth(widthPx);
    }

    public final void setEnableClearButton(boolean enabled) {
        // Applied at once, so turning it on while a thumbnail is showing reveals the clear button
        // immediately.
        this.enableClearButton = enabled;
        updateClearButton();
    }

    public final void setVideoThumbnailUri(Uri uri) {
        if (uri != null) {
            try {
                // A new single-thread executor is made for each call; shutdown right after execute
                // lets the queued task finish and then ends the thread. On this path, the method
                // itself changes no view state.
                ExecutorService thumbnailExecutor = Executors.newSingleThreadExecutor();
                thumbnailExecutor.execute(new VideoThumbnailTask(this, uri, new Handler(Looper.getMainLooper()), 2));
                thumbnailExecutor.shutdown();
            } catch (Exception e) {
                // Reached only if creating the executor or submitting the task throws; the slot
                // then falls back to loading the Uri directly into the image view on the calling
                // thread.
                Log.e("VideoEditorView", "设置视频缩略图失败: " + e.getMessage(), e);

                try {
                    this.binding.ivVideoSlot.setImageURI(uri);
                    this.binding.addButton.setVisibility(View.GONE);
                    this.binding.ivPlayButton.setVisibility(View.VISIBLE);
                                this.binding.cardVideoSlot.setStrokeWidth(0);
                    updateClearButton();
                } catch (Exception ie) {
                    Log.e("VideoEditorView", "设置图片URI失败: " + ie.getMessage(), ie);
                }
            }
        } else {
            // A null Uri clears the slot: play button hidden, image removed, stroke restored to
            // cardStrokeWidth, add button shown.
            this.binding.ivPlayButton.setVisibility(View.GONE);
            this.binding.ivVideoSlot.setImageDrawable(null);
            this.binding.cardVideoSlot.setStrokeWidth(this.cardStrokeWidth);
            this.binding.addButton.setVisibility(View.VISIBLE);
            updateClearButton();
        }
    }

    /**
     * Returns the frame nearest time 0 found by MediaMetadataRetriever.OPTION_CLOSEST_SYNC (value
     * 2), or null if setting the source or getting the frame throws.
     */
    public final Bitmap extractVideoFrame(Uri videoUri) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(getContext(), videoUri);
            bitmap = mediaMetadataRetriever.getFrameAtTime(0L, 2);
        } catch (Exception e) {
            PplogHelper.errorWithThrowable("VideoEditorView", "提取视频帧异常: " + e.getMessage(), e);
        } finally {
            // The retriever is released in finally whether or not extraction failed; a failure
            // while releasing is only logged, so the bitmap result is still returned.
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    Log.e("VideoEditorView", "释放MediaMetadataRetriever失败: " + e.getMessage(), e);
                }
            }
        }
        return bitmap;
    }

    public final void setVideoThumbnailUrl(String thumbnailUrl) {
        // Both null and "" count as no thumbnail and take the same empty-state path as a null Uri.
        if (thumbnailUrl != null && thumbnailUrl.length() != 0) {
            try {
                Function2 videoThumbnailLoaderAction = this.videoThumbnailLoader;
                // With no loader set, no image is loaded, but the view still switches to the
                // filled state below; hasVideoThumbnail then stays false, so the clear button
                // stays hidden.
                if (videoThumbnailLoaderAction != null) {
                    ShapeableImageView imageView = this.binding.ivVideoSlot;
                    videoThumbnailLoaderAction.invoke(imageView, thumbnailUrl);
                }
                this.binding.addButton.setVisibility(View.GONE);
                this.binding.ivPlayButton.setVisibility(View.VISIBLE);
                                this.binding.cardVideoSlot.setStrokeWidth(0);
                updateClearButton();
                // The previous listener is removed first so repeated calls never leave more than
                // one registered; isAlive is checked because removing from a dead ViewTreeObserver
                // throws IllegalStateException.
                PreDrawTask preDrawTask = this.preDrawListener;
                if (preDrawTask != null) {
                    ViewTreeObserver viewTreeObserver = this.binding.ivVideoSlot.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(preDrawTask);
                    }
                }
                // Stored in preDrawListener before it is registered, so onDetachedFromWindow or
                // the next call can remove it.
                PreDrawTask preDrawTask2 = new PreDrawTask(this, 3);
                this.preDrawListener = preDrawTask2;
                this.binding.ivVideoSlot.getViewTreeObserver().addOnPreDrawListener(preDrawTask2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.binding.ivPlayButton.setVisibility(View.GONE);
            this.binding.ivVideoSlot.setImageDrawable(null);
            this.binding.cardVideoSlot.setStrokeWidth(this.cardStrokeWidth);
            this.binding.addButton.setVisibility(View.VISIBLE);
            updateClearButton();
        }
    }

    public final void setVideoThumbnailResource(int resourceId) {
        try {
            // Any id of 0 or below is treated as a request to clear the slot rather than as a
            // resource.
            if (resourceId <= 0) {
                this.binding.ivVideoSlot.setImageDrawable(null);
                this.binding.cardVideoSlot.setStrokeWidth(this.cardStrokeWidth);
                this.binding.addButton.setVisibility(View.VISIBLE);
                this.binding.ivPlayButton.setVisibility(View.GONE);
                updateClearButton();
                return;
            }
            this.binding.ivVideoSlot.setImageResource(resourceId);
            this.binding.addButton.setVisibility(View.GONE);
            this.binding.ivPlayButton.setVisibility(View.VISIBLE);
                        this.binding.cardVideoSlot.setStrokeWidth(0);
            updateClearButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setVideoThumbnailLoader(Function2 loader) {
        this.videoThumbnailLoader = loader;
    }

    /**
     * Resets the button state from the drawable alone: the play button is always hidden here, and
     * the add button and stroke follow hasVideoThumbnail.
     */
    public final void refreshButtons() {
        this.binding.ivClearBtn.setVisibility(View.GONE);
        this.binding.ivPlayButton.setVisibility(View.GONE);
        this.binding.addButton.setVisibility(hasVideoThumbnail() ? View.GONE : View.VISIBLE);
        if (!hasVideoThumbnail()) {
            this.binding.cardVideoSlot.setStrokeWidth(this.cardStrokeWidth);
        }
        updateClearButton();
    }

    public final boolean hasVideoThumbnail() {
        return this.binding.ivVideoSlot.getDrawable() != null;
    }

    public final void updateClearButton() {
        // Enabled state is changed together with visibility, so a hidden clear button cannot
        // receive clicks.
        if (this.enableClearButton && hasVideoThumbnail()) {
            this.binding.ivClearBtn.setVisibility(View.VISIBLE);
            this.binding.ivClearBtn.setEnabled(true);
        } else {
            this.binding.ivClearBtn.setVisibility(View.GONE);
            this.binding.ivClearBtn.setEnabled(false);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PreDrawTask preDrawListenerLocal = this.preDrawListener;
        if (preDrawListenerLocal != null) {
            ViewTreeObserver viewTreeObserver = this.binding.ivVideoSlot.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(preDrawListenerLocal);
            }
            // Cleared so a later URL thumbnail does not try to remove a listener from an observer
            // it is no longer registered on.
            this.preDrawListener = null;
        }
    }
}
