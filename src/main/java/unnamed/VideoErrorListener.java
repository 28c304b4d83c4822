/*
 * Handles MediaPlayer errors for a MediaPlayerView. It logs both codes, sets the view's current
 * and target states to -1, hides the media controller if there is one, and offers the error to the
 * view's own listener first. Only when that listener is missing or returns false, and the view is
 * attached to a window, does it show a non-cancelable alert. The alert's message and button text
 * come from internal framework strings found by reflection, with public android strings as
 * fallbacks.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;

import com.valrera.osfeature.video.videoplayerwidget.MediaPlayerView;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayerView view;
    public final Context context;
    public VideoErrorListener(MediaPlayerView view, Context context) {
        this.view = view;
        this.context = context;
    }
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        VideoPlayerCompanion companion = MediaPlayerView.Companion;
        PplogHelper.debug("VideoPlayerWidget", "Error: " + what + "," + extra);

        // Both states are reset before anything else, so the view counts as errored even if a
        // later step returns early or the dialog is skipped.
        view.currentState = -1;
        view.targetState = -1;
        if (view.mediaController != null) {
            view.mediaController.hide();
        }

        // Short-circuit order matters here: a client listener that returns true suppresses the
        // built-in dialog entirely.
        if (view.onErrorListener == null || !view.onErrorListener.onError(view.mediaPlayer, what, extra)) {
            // A null window token means the view is detached, and then no dialog is built.
            if (view.getWindowToken() != null) {
                context.getResources();
                // The generic alert title is the fallback message if reflection fails.
                int resID = android.R.string.dialog_alert_title;

                try {
                    Class frameworkRes = Class.forName("com.android.internal.R$string");
                    // Only the progressive-playback error gets its own text. Every other code uses
                    // the unknown-error text.
                    if (what == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                        resID = frameworkRes.getField("VideoView_error_text_invalid_progressive_playback").getInt((Object) null);
                    } else {
                        resID = frameworkRes.getField("VideoView_error_text_unknown").getInt((Object) null);
                    }
                } catch (Exception e) {
                    // lookup failed, keep the default message
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                int buttonResID = android.R.string.ok;
                try {
                    // If the internal button string cannot be found, the button keeps the public
                    // OK label.
                    buttonResID = Class.forName("com.android.internal.R$string").getField("VideoView_error_button").getInt((Object) null);
                } catch (Exception e) {
                    // lookup failed, keep the default button text
                }
                dialogBuilder.setMessage(resID)
                        .setPositiveButton(buttonResID, new DialogClickListener6(this.view, 1))
                        .setCancelable(false)
                        .show();
            }
        }

        // Returning true tells MediaPlayer the error was handled, so it does not go on to call its
        // completion listener.
        return true;
    }

}
