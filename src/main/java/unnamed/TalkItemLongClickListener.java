/*
 * Forwards a long press on a talk item to the callbacks' onItemLongClick, passing the stored
 * entity. All three type branches do the same thing, so the type value does not change behaviour.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.vocalization.VocalizationTalkClickCallbacks;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;

public final class TalkItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final VocalizationTalkClickCallbacks callbacks;
    public final VocalizationTalkItemUiEntity entity;

    public TalkItemLongClickListener(VocalizationTalkClickCallbacks vocalizationTalkClickCallbacks, VocalizationTalkItemUiEntity vocalizationTalkItemUiEntity, int i) {
        this.type = i;
        this.callbacks = vocalizationTalkClickCallbacks;
        this.entity = vocalizationTalkItemUiEntity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        int i = this.type;
        VocalizationTalkItemUiEntity vocalizationTalkItemUiEntity = this.entity;
        VocalizationTalkClickCallbacks vocalizationTalkClickCallbacks = this.callbacks;
        switch (i) {
            case 0:
                // getOnItemLongClick is read on each press, so a callback assigned after this
                // listener was built still takes effect.
                vocalizationTalkClickCallbacks.getOnItemLongClick().invoke(vocalizationTalkItemUiEntity);
                // Returning true consumes the long press, so the view does not also perform a
                // click when the finger lifts.
                return true;
            case 1:
                vocalizationTalkClickCallbacks.getOnItemLongClick().invoke(vocalizationTalkItemUiEntity);
                return true;
            default:
                vocalizationTalkClickCallbacks.getOnItemLongClick().invoke(vocalizationTalkItemUiEntity);
                return true;
        }
    }
}
