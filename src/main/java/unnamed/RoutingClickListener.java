/*
 * Click listener whose kind picks one of two actions and decides which types its three Object
 * fields are read as. Kind 0 treats them as a message item, an optional Function1 and a
 * MessageItemBinder, and sends a non-blank routing URL to the function or to the binder's
 * onRoutingClick. Any other kind treats them as a video analysis entity, a WaveformViewHolder and
 * a recognition response, and sends the response id and voice URL to the holder's onVoiceClick.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.message.MessageChildItemUiEntity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.core.entity.perception.VideoAnalyseUIEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoutingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object entity;
    public final Object callback;
    public final Object owner;

    /**
     * Arguments come in the order entity, callback, owner, kind; a field of the wrong type for its
     * kind throws ClassCastException on click.
     */
    public RoutingClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.entity = obj;
        this.callback = obj2;
        this.owner = obj3;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object owner = this.owner;
        Object callback = this.callback;
        Object entity = this.entity;
        switch (kind) {
            case 0:
                MessageChildItemUiEntity messageChildItemUiEntity = (MessageChildItemUiEntity) entity;
                Function1 invoke = (Function1) callback;
                MessageItemBinder binder = (MessageItemBinder) owner;
                String routingUrl = messageChildItemUiEntity.getRoutingUrl();
                // A null or blank URL makes the click do nothing.
                if (!StringUtils.isNullOrBlank(routingUrl)) {
                    // Fall back to the binder's handler when no callback was given
                    Function1 function1 = invoke != null ? invoke : binder.onRoutingClick;
                    if (function1 != null) {
                        function1.invoke(routingUrl);
                        break;
                    }
                }
                break;
            default:
                VideoAnalyseUIEntity videoAnalyseUIEntity = (VideoAnalyseUIEntity) entity;
                WaveformViewHolder waveformViewHolder = (WaveformViewHolder) callback;
                PetVideoRecognitionResponseUIEntity petVideoRecognitionResponseUIEntity = (PetVideoRecognitionResponseUIEntity) owner;
                // A null analysis entity still fires onVoiceClick, with a null URL.
                String voiceUrl = videoAnalyseUIEntity != null ? videoAnalyseUIEntity.getVoiceUrl() : null;
                Function2 suspendFunction2 = waveformViewHolder.onVoiceClick;
                if (suspendFunction2 != null) {
                    suspendFunction2.invoke(petVideoRecognitionResponseUIEntity.getId(), voiceUrl);
                    break;
                }
                break;
        }
    }
}
