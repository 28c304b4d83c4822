/*
 * Exposes a TextToSpeechManager, obtained from getInstance, as an ITextToSpeechSdkAction. Most
 * methods null-check their reference arguments with getClass(), forward them unchanged and return
 * the manager's result. playText adds a trailing null argument that the interface does not carry.
 * registerGlobalManagerCallback wraps the caller's ManagerCallback in an ImanagerCallback adapter
 * so that manager events reach it.
 */
package com.valrera.petpal.sdk.alinui;

import android.content.Context;

import com.valrera.petpal.core.domain.alinui.ITextToSpeechSdkAction;
import com.valrera.petpal.sdk.alinui.text2audio.ImanagerCallback;
import com.valrera.petpal.sdk.alinui.text2audio.TextToSpeechManager;

public final class AliNuiTextToSpeechSdkActionImpl implements ITextToSpeechSdkAction {

    /**
     * The manager is fetched once through TextToSpeechManager.getInstance() when this
     * action is created.
     */
    private final TextToSpeechManager delegate = TextToSpeechManager.getInstance();

    @Override
    public boolean hasGlobalManagerCallback(String key) {
        // key must be non-null, or getClass() throws NullPointerException; otherwise the answer is
        // whatever the manager reports for it.
        key.getClass();
        return delegate.hasGlobalManagerCallback(key);
    }

    @Override
    public String playText(String text, String logTag, Context context, String appKey, String token, int volume, int playerId) {
        // Each of the five object arguments is checked here; volume and playerId are ints and pass
        // through unchecked.
        text.getClass();
        logTag.getClass();
        context.getClass();
        appKey.getClass();
        token.getClass();
        // The final argument is always null here, so callers of this action cannot supply it. The
        // String result comes straight from the manager.
        return delegate.playText(text, logTag, context, appKey, token, volume, playerId, null);
    }

    @Override
    public boolean registerGlobalManagerCallback(String taskId, final ManagerCallback callback) {
        taskId.getClass();
        callback.getClass();
        // Forwards manager events to the caller's callback
        return delegate.registerGlobalManagerCallback(taskId, new ImanagerCallback() {
            @Override
            public void onTaskCompleted(String id) {
                // Every adapter method null-checks the id this way, so a null id from the manager
                // throws NullPointerException rather than reaching the callback.
                id.getClass();
                callback.onTaskCompleted(id);
            }

            @Override
            public void onTaskError(String id, int errorCode, String errorMessage) {
                id.getClass();
                // errorCode is an int and is forwarded without any check.
                errorMessage.getClass();
                callback.onTaskError(id, errorCode, errorMessage);
            }

            @Override
            public void onTaskStarted(String id) {
                id.getClass();
                callback.onTaskStarted(id);
            }

            @Override
            public void onTaskStopped(String id) {
                id.getClass();
                callback.onTaskStopped(id);
            }
        });
    }

    @Override
    public void stopAllTasks() {
        delegate.stopAllTasks();
    }

    @Override
    public boolean stopTask(String taskId) {
        // A null taskId throws NullPointerException before the manager is asked to stop anything.
        taskId.getClass();
        return delegate.stopTask(taskId);
    }

    @Override
    public boolean unregisterGlobalManagerCallback(String key) {
        key.getClass();
        return delegate.unregisterGlobalManagerCallback(key);
    }
}
