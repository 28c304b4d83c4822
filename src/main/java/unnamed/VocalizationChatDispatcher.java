/*
 * Adapts ten static talk-item callbacks on Vocalization15ChatActivity to the single Function1
 * type, letting one class stand for ten distinct listeners. The kind given at construction picks
 * the callback. Kinds 0 through 8 map in order to the first through ninth callbacks, and every
 * other value goes to the tenth. The callback's return value is passed back unchanged.
 */
package unnamed;

import com.valrera.petpal.activity.vocalization.Vocalization15ChatActivity;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import kotlin.jvm.functions.Function1;

public final class VocalizationChatDispatcher implements Function1 {
    public final int kind;
    /**
     * Passed explicitly as the first argument on every call because the callbacks are static.
     */
    public final Vocalization15ChatActivity activity;

    public VocalizationChatDispatcher(Vocalization15ChatActivity vocalization15ChatActivity, int i) {
        this.kind = i;
        this.activity = vocalization15ChatActivity;
    }

    @Override
    public final Object invoke(Object item) {
        int i = this.kind;
        Vocalization15ChatActivity vocalization15ChatActivity = this.activity;
        // The cast happens before the switch, so a value of another type throws ClassCastException
        // whatever the kind. A null item passes through to the callback.
        VocalizationTalkItemUiEntity vocalizationTalkItemUiEntity = (VocalizationTalkItemUiEntity) item;
        // For example, kind 4 calls onFifthTalkItemCallback, while kind 12 or -1 falls to
        // onTenthTalkItemCallback.
        switch (i) {
            case 0:
                return Vocalization15ChatActivity.onFirstTalkItemCallback(vocalization15ChatActivity, vocalizationTalkItemUiEntity);
            case 1:
                return Vocalization15ChatActivity.onSecondTalkItemCallback(vocalization15ChatActivity, vocalizationTalkItemUiEntity);
            case 2:
                return Vocalization15ChatActivity.onThirdTalkItemCallback(vocalization15ChatActivity, vocalizationTalkItemUiEntity);
            case 3:
                return Vocalization15ChatActivity.onFourthTalkItemCallback(vocalization15ChatActivity, vocalizationTalkItemUiEntity);
            case 4:
                return Vocalization15ChatActivity.onFifthTalkItemCallback(vocalization15ChatActivity, vocalizationTalkItemUiEntity);
            case 5:
                return Vocalization15ChatActivity.onSixthTalkItemCallback(vocalization15ChatActivity, vocalizationTalkItemUiEntity);
            case 6:
                return Vocalization15ChatActivity.onSeventhTalkItemCallback(vocalization15ChatActivity, vocalizationTalkItemUiEntity);
            case 7:
                return Vocalization15ChatActivity.onEighthTalkItemCallback(vocalization15ChatActivity, vocalizationTalkItemUiEntity);
            case 8:
                return Vocalization15ChatActivity.onNinthTalkItemCallback(vocalization15ChatActivity, vocalizationTalkItemUiEntity);
            default:
                return Vocalization15ChatActivity.onTenthTalkItemCallback(vocalization15ChatActivity, vocalizationTalkItemUiEntity);
        }
    }
}
