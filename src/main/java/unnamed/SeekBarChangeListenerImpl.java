package unnamed;

import android.widget.SeekBar;

import com.valrera.petpal.ui_feature.business_widget.video.VideoSeekBar;

import kotlin.jvm.functions.Function1;

/**
 * SeekBar listener of VideoSeekBar, written from the widget's fields: while the user drags, the
 * bar is marked as dragging (so setCurrentPosition leaves the thumb alone) and the time text
 * follows the thumb; on release the position is taken from the thumb and handed to the seek
 * listener. The drag-state listener hears true on touch and false on release.
 */
public final class SeekBarChangeListenerImpl implements SeekBar.OnSeekBarChangeListener {
    public final VideoSeekBar view;
    public final int id;

    public SeekBarChangeListenerImpl(VideoSeekBar view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            VideoSeekBar bar = this.view;
            bar.currentPosition = bar.progressToPosition(progress);
            bar.updateTimeText();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        VideoSeekBar bar = this.view;
        bar.dragging = true;
        Function1 dragListener = bar.dragStateListener;
        if (dragListener != null) {
            dragListener.invoke(Boolean.TRUE);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        VideoSeekBar bar = this.view;
        bar.dragging = false;
        bar.currentPosition = bar.progressToPosition(seekBar.getProgress());
        bar.updateTimeText();
        Function1 dragListener = bar.dragStateListener;
        if (dragListener != null) {
            dragListener.invoke(Boolean.FALSE);
        }
        Function1 listener = bar.seekListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(bar.currentPosition));
        }
    }
}
