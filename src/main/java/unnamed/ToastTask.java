/*
 * Runnable that queues a top toast for an activity, with title, subtitle, message, style and
 * timing, then drives the shared ToastQueue. run builds a ToastRequest that holds the activity
 * weakly. It skips the request when it matches the active toast, the pending request or the last
 * queued request, and otherwise appends it. processQueue is called either way.
 */
package unnamed;

import android.app.Activity;

import com.valrera.petpal.activity.Base29UiDialogActivity;
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastActiveToast;
import com.valrera.petpal.ui_feature.business_widget.top_notification.ToastRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ToastTask implements Runnable {
    public final Base29UiDialogActivity activity;
    public final long durationMs;
    public final String message;
    public final long startTime;
    public final Function0 style;
    public final String subtitle;
    public final String title;

    public ToastTask(Base29UiDialogActivity activity, String title, String subtitle, String message, Function0 style, long startTime, long durationMs) {
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.style = style;
        this.startTime = startTime;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        ArrayDeque arrayDeque = ToastQueue.queue;
        String title = this.title;
        // Null title and subtitle become empty strings, so the request always gets non-null values
        // for them.
        if (title == null) {
            title = "";
        }
        String subtitle = this.subtitle;
        if (subtitle == null) {
            subtitle = "";
        }
        ToastRequest new_request = new ToastRequest(new WeakReference<Activity>(this.activity), title, subtitle, this.message, this.style, this.startTime, this.durationMs);
        TitleSubtitleTopToastActiveToast active_toast = ToastQueue.activeToast;
        ToastRequest active_request;
        if (active_toast != null) {
            active_request = active_toast.getRequest();
        } else {
            active_request = null;
        }
        // 与正在显示、等待显示或队尾的 toast 内容相同时不再入队
        if (active_request == null || active_request.getActivityRef().get() != new_request.getActivityRef().get()
                || !active_request.hasSameContent(new_request)) {
            ToastRequest pending_request = ToastQueue.pendingRequest;
            if (pending_request == null || pending_request.getActivityRef().get() != new_request.getActivityRef().get()
                    || !pending_request.hasSameContent(new_request)) {
                Object last_item = null;
                // The last element is found with elementFromEnd for a List, or by walking the
                // iterator to its end; an empty deque leaves null, which allows appending.
                if (arrayDeque instanceof List) {
                    List list = (List) arrayDeque;
                    if (!list.isEmpty()) {
                        last_item = MessageBuilder.elementFromEnd(1, list);
                    }
                } else {
                    Iterator it = arrayDeque.iterator();
                    if (it.hasNext()) {
                        last_item = it.next();
                        while (it.hasNext()) {
                            last_item = it.next();
                        }
                    }
                }
                ToastRequest last_request = (ToastRequest) last_item;
                if (last_request == null || last_request.getActivityRef().get() != new_request.getActivityRef().get()
                        || !last_request.hasSameContent(new_request)) {
                    arrayDeque.addLast(new_request);
                }
            }
        }
        // Called whether or not the new request was appended.
        ToastQueue.processQueue();
    }
}
