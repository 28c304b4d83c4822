/*
 * A Runnable that stores a target, an argument, a flag and a callback, and carries out one
 * deferred call chosen by classId when it runs. Ids 0 and 1 forward the four values to the static
 * EMChatManager methods b and j. Id 2, the only id the Recorder constructor sets, replaces a
 * Recorder's observer and attaches the new observer with the given audio source.
 */
package unnamed;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMCustomConversationFilter;

public final class ConversationTask implements Runnable {
    public final int classId;
    public final Object target;
    public final Object arg;
    public final boolean flag;
    public final Object callback;

    /**
     * This constructor always sets id 2 and stores the observer in arg and the audio source in
     * callback.
     */
    public ConversationTask(Recorder recorder, Observer observer, AudioSource audioSource, boolean z) {
        this.classId = 2;
        this.target = recorder;
        this.arg = observer;
        this.callback = audioSource;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                EMChatManager.b((EMChatManager) this.target, (String) this.arg, this.flag, (EMCallBack) this.callback);
                break;
            case 1:
                EMChatManager.j((EMChatManager) this.target, (EMCustomConversationFilter) this.arg, this.flag, (EMValueCallBack) this.callback);
                break;
            default:
                Recorder recorder = (Recorder) this.target;
                Observer observer = recorder.observer;
                // The previous observer is disposed first, so the old one is detached before the
                // new one is attached; one that is null or already disposed is skipped.
                if (observer != null && !observer.isDisposed()) {
                    recorder.observer.dispose();
                }
                Observer observer2 = (Observer) this.arg;
                AudioSource audioSource = (AudioSource) this.callback;
                // The new flag, observer and source are stored on the recorder before attach, so
                // its fields already match what is being attached.
                recorder.flag = this.flag;
                recorder.observer = observer2;
                recorder.audioSource = audioSource;
                recorder.attach(observer2, audioSource, true);
                break;
        }
    }

    /**
     * The id must match the stored types. Id 0 needs a String and an EMCallBack, and id 1 needs an
     * EMCustomConversationFilter and an EMValueCallBack; anything else throws ClassCastException
     * in run.
     */
    public ConversationTask(EMChatManager manager, Object obj2, boolean z, Object obj3, int i) {
        this.classId = i;
        this.target = manager;
        this.arg = obj2;
        this.flag = z;
        this.callback = obj3;
    }
}
