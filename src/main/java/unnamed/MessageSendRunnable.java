/*
 * Runnable that passes its stored chat manager, username, extra string and callback to one of two
 * static EMChatManager methods, chosen by mode: 0 calls g and any other value calls a. All
 * arguments are fixed at construction, so the runnable can be posted elsewhere and run later with
 * the same values.
 */
package unnamed;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMChatManager;

public final class MessageSendRunnable implements Runnable {
    public final int mode;
    public final EMChatManager manager;
    public final String username;
    public final String extra;
    public final EMCallBack callback;

    public MessageSendRunnable(EMChatManager manager, String username, String extra, EMCallBack callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.username = username;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                EMChatManager.g(manager, username, extra, callback);
                return;
            default:
                EMChatManager.a(manager, username, extra, callback);
                return;
        }
    }
}
