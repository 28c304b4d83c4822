package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Touch listener of the message text (Msg13TextContentWidget). A confirmed single tap on a link
 * (urlAt returns its URL) goes to onUrlClick; any other single tap runs onSingleTap. A double tap
 * runs onDoubleTap and a long press runs onLongPress. Null actions are skipped. The listener
 * consumes the touches it gets.
 */
public final class ContentTouchListener implements View.OnTouchListener {
    public final TextView textView;
    public final Function1 urlAt;
    public final Function1 onUrlClick;
    public final Function0 onDoubleTap;
    public final Function0 onSingleTap;
    public final Function0 onLongPress;
    public final GestureDetector detector;

    public ContentTouchListener(TextView textView, Function1 urlAt, Function1 onUrlClick, Function0 onDoubleTap,
                                Function0 onSingleTap, Function0 onLongPress) {
        this.textView = textView;
        this.urlAt = urlAt;
        this.onUrlClick = onUrlClick;
        this.onDoubleTap = onDoubleTap;
        this.onSingleTap = onSingleTap;
        this.onLongPress = onLongPress;
        this.detector = new GestureDetector(textView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Object url = ContentTouchListener.this.urlAt.invoke(e);
                if (url != null && ContentTouchListener.this.onUrlClick != null) {
                    ContentTouchListener.this.onUrlClick.invoke(url);
                } else if (ContentTouchListener.this.onSingleTap != null) {
                    ContentTouchListener.this.onSingleTap.invoke();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (ContentTouchListener.this.onDoubleTap != null) {
                    ContentTouchListener.this.onDoubleTap.invoke();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (ContentTouchListener.this.onLongPress != null) {
                    ContentTouchListener.this.onLongPress.invoke();
                }
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }
}
