/*
 * Backs the emoji panel with a UI state flow and a one-way event flow, both built in the
 * constructor and read by the view through getUiState and getEvents. Clicks on an emoji or on
 * delete do not edit any text here; they are sent as events for the view to collect. Emoji loading
 * runs as a coroutine on the view-model scope and is started by reload or loadIfNeeded. render
 * hands text to the emoji action for drawing. When the text looks like it holds a bracketed token
 * and the action is not ready, render also starts a background install, guarded by an atomic flag.
 */
package com.valrera.petpal.ui_feature.message_common.emoji;

import com.valrera.petpal.core.domain.emoji.IEmojiAction;
import com.valrera.petpal.core.entity.emoji.EmojiItemEntity;
import com.valrera.petpal.core.entity.emoji.EmojiPanelEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlinx.coroutines.BuildersKt;
import unnamed.CoroutineScopeFactory;
import unnamed.EmojiLoadLaunch;
import unnamed.ItemListSource;
import unnamed.MatchingFlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EmojiPanelViewModel extends ViewModel {
    public final MutableStateFlow _uiState;
    public final IEmojiAction emojiAction;

    private final ItemListSource events;
    /**
     * Set by the compare-and-set in triggerInstallInBackground; while it is true, further install
     * requests return at once.
     */
    public final AtomicBoolean installing;

    private final MatchingFlowCollector _events;
    private final StateFlow uiState;

    public EmojiPanelViewModel(IEmojiAction emojiAction) {
        super();
        this.emojiAction = emojiAction;
        this.installing = new AtomicBoolean(false);
        this._uiState = ContextStateChecks.createStateFlow(new EmojiPanelUiState());
        this.uiState = this._uiState;
        this._events = CoroutineScopeFactory.createEventFlow$default(0, 1, 5);
        this.events = this._events;
    }

    private final void triggerInstallInBackground() {
        if (!this.installing.compareAndSet(false, true)) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiLoadLaunch(this, null, 1));
    }

    public final ItemListSource getEvents() {
        return this.events;
    }

    public final StateFlow<EmojiPanelUiState> getUiState() {
        return (StateFlow<EmojiPanelUiState>) this.uiState;
    }

    public final void loadIfNeeded() {
        // Reloads only when no emojis are held and no load is marked in progress, so a panel that
        // already has items is left as is.
        if (((EmojiPanelUiState) ((StateFlowImpl) this._uiState).getValue()).getEmojis().isEmpty()) {
            if (((EmojiPanelUiState) ((StateFlowImpl) this._uiState).getValue()).isLoading()) {
                return;
            }
            reload();
        }
    }

    public final StateFlow observeInstallState() {
        return this.emojiAction.observeInstallState();
    }

    public final void onDeleteClick() {
        this._events.matches(EmojiPanelEvent.Delete.INSTANCE);
    }

    public final void onEmojiClick(EmojiItemEntity emojiItemEntity) {
        // Wraps the name in brackets, e.g. a name smile becomes the token [smile].
        this._events.matches(new EmojiPanelEvent.InsertToken("[" + emojiItemEntity.getName() + "]"));
    }

    public final void reload() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiLoadLaunch(this, null, 0));
    }

    public final CharSequence render(CharSequence charSequence, float f) {
        String obj = charSequence.toString();
        // Both checks must pass: the text needs a '[' and a ']' anywhere, not necessarily as a
        // pair or in order, and the action must not be ready; e.g. "a]b[" also triggers the
        // install.
        if (StringsKt.contains((CharSequence) obj, '[', false)) {
            if (StringsKt.contains((CharSequence) obj, ']', false) && !this.emojiAction.isReady()) {
                triggerInstallInBackground();
            }
        }
        // Rendering is delegated whether or not an install was just launched, and the launch does
        // not wait for the install to finish.
        return this.emojiAction.render(charSequence, f);
    }

}
