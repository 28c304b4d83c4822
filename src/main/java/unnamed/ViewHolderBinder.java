/*
 * Puts several item-binding callbacks behind one four-argument QuadFunction and picks the work by
 * kind. Kind 0 creates a navigation tab view, and kinds 5 and 12 bind chat bubbles. Kinds 13, 15
 * and 17 fully bind vocalization talk rows and return Unit, while 14, 16 and every unlisted kind
 * rebind only what a VocalizationTalkItemPayload flags. The argument types differ per kind: full
 * binds take holder, entity, a Boolean and callbacks, and partial binds take holder, entity,
 * payload and then the Boolean. A wrong type for the chosen kind ends in a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkClickCallbacks;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemPayload;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.TabConfig;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item.MultiCircleTab;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item.MultiToggleCardTab;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkPetTranslateBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderBinder implements QuadFunction {
    /**
     * Fixed at construction: the widget constructor sets 0, and the int constructor sets any
     * value.
     */
    public final int kind;

    /**
     * The widget argument is not kept; through this constructor only the tab factory of kind 0 is
     * reachable.
     */
    public ViewHolderBinder(MainNavigationWidget widget) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object view, Object viewType, Object payload, Object item) {
        int kind = this.kind;
        // Only the partial-update branches (14, 16 and default) return this flag. All other
        // branches return Unit.INSTANCE.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Tab text exactly equal to "助手" selects a MultiCircleTab and any other text a
            // MultiToggleCardTab; the given layout params are set on either.
            case 0: {
                Context context = (Context) view;
                viewType = (Integer) viewType;
                TabConfig tab = (TabConfig) payload;
                LinearLayout.LayoutParams empty = (LinearLayout.LayoutParams) item;
                MainNavigationWidgetCompanion companion = MainNavigationWidget.Companion;
                // Each getClass call throws NullPointerException on a null argument, so a missing
                // context, tab or params fails here before any view is built.
                context.getClass();
                tab.getClass();
                empty.getClass();
                View v = Intrinsics.areEqual(tab.getText(), "助手")
                        ? new MultiCircleTab(context, null, 6, 0)
                        : new MultiToggleCardTab(context, null, 6, 0);
                v.setLayoutParams(empty);
                return v;
            }
            // The arguments are holder, chat item, avatar click callback and show-avatar flag; all
            // the work is delegated to the voice bubble's bind.
            case 5: {
                VoiceMessageBubbleHolder voiceHolder = (VoiceMessageBubbleHolder) view;
                MessageChatItemUiEntity voiceItem = (MessageChatItemUiEntity) viewType;
                Function2 onUserAvatarClick = (Function2) payload;
                // Unboxing a null Boolean throws NullPointerException, so the flag must be
                // supplied.
                boolean shouldShowAvatarVoice = (Boolean) item;
                voiceHolder.getClass();
                voiceItem.getClass();
                onUserAvatarClick.getClass();
                voiceHolder.bind(voiceItem, onUserAvatarClick, shouldShowAvatarVoice);
                return unit;
            }
            // Same argument order and null checks as kind 5, delegating to the merge-forward
            // bubble's bind.
            case 12: {
                MergeForwardBubbleViewHolder forwardHolder = (MergeForwardBubbleViewHolder) view;
                MessageChatItemUiEntity forwardItem = (MessageChatItemUiEntity) viewType;
                Function2 onUserAvatarClick = (Function2) payload;
                boolean shouldShowAvatarForward = (Boolean) item;
                forwardHolder.getClass();
                forwardItem.getClass();
                onUserAvatarClick.getClass();
                forwardHolder.bind(forwardItem, onUserAvatarClick, shouldShowAvatarForward);
                return unit;
            }
            // Full bind of a status row: the entity's text goes to tvStatusMessage and its network
            // status type to showNetworkStatus. The third argument must still be a Boolean for the
            // unboxing to succeed.
            case 13: {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) view;
                VocalizationTalkItemUiEntity uiEntity = (VocalizationTalkItemUiEntity) viewType;
                boolean isSending = ((Boolean) payload).booleanValue();
                VocalizationTalkClickCallbacks callbacks = (VocalizationTalkClickCallbacks) item;
                holder.getClass();
                uiEntity.getClass();
                // The RecyclerView holder must be a StatusMessageHolder; any other holder throws
                // ClassCastException here.
                StatusMessageHolder statusHolder = (StatusMessageHolder) holder;
                statusHolder.binding.tvStatusMessage.setText(uiEntity.getText());
                statusHolder.showNetworkStatus(uiEntity.getNetworkStatusType());
                return unit;
            }
            // Partial counterpart of kind 13, with the payload third and the Boolean fourth; only
            // the fields whose change flag is set are refreshed.
            case 14: {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) view;
                VocalizationTalkItemUiEntity uiEntity = (VocalizationTalkItemUiEntity) viewType;
                boolean isSending = ((Boolean) item).booleanValue();
                holder.getClass();
                uiEntity.getClass();
                // A null payload throws here instead of reaching the false result; only a non-null
                // payload of another type returns false.
                payload.getClass();
                VocalizationTalkItemPayload itemPayload = payload instanceof VocalizationTalkItemPayload ? (VocalizationTalkItemPayload) payload : null;
                if (itemPayload == null) {
                    handled = false;
                } else {
                    StatusMessageHolder statusHolder = (StatusMessageHolder) holder;
                    if (itemPayload.getTextChanged()) {
                        statusHolder.binding.tvStatusMessage.setText(uiEntity.getText());
                    }
                    if (itemPayload.getNetworkStatusChanged()) {
                        statusHolder.showNetworkStatus(uiEntity.getNetworkStatusType());
                    }
                }
                // True for any VocalizationTalkItemPayload, even one with no flag set; false for
                // other payload types.
                return handled;
            }
            // Full bind of a pet translate row: true selects the dog avatar drawable and false the
            // cat one. Text, duration, audio-playing and like state are then bound in that order.
            case 15: {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) view;
                VocalizationTalkItemUiEntity item_p = (VocalizationTalkItemUiEntity) viewType;
                boolean isLike = ((Boolean) payload).booleanValue();
                VocalizationTalkClickCallbacks callbacks = (VocalizationTalkClickCallbacks) item;
                holder.getClass();
                item_p.getClass();
                PetTranslateHolder petHolder = (PetTranslateHolder) holder;
                ItemVocalizationTalkPetTranslateBinding binding = petHolder.binding;
                binding.ivPetAvatar.setImageResource(isLike ? R.drawable.style493_vocalization_talk_pet_dog : R.drawable.style492_vocalization_talk_pet_cat);
                binding.tvPetTranslateText.setText(item_p.getText());
                petHolder.bindDuration(item_p);
                petHolder.bindAudioPlaying(item_p);
                petHolder.bindLikeState(item_p);
                return unit;
            }
            // Partial counterpart of kind 15. Unlike kind 14 and the default, the avatar is reset
            // from the Boolean for every valid payload whatever its flags; text, duration,
            // audio-playing and like state follow their flags.
            case 16: {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder2 = (androidx.recyclerview.widget.RecyclerView.ViewHolder) view;
                VocalizationTalkItemUiEntity itemEntity = (VocalizationTalkItemUiEntity) viewType;
                boolean isLike2 = ((Boolean) item).booleanValue();
                holder2.getClass();
                itemEntity.getClass();
                payload.getClass();
                // Same rule as kind 14: a payload of another type returns false, and a null one
                // has already thrown at the getClass call above.
                VocalizationTalkItemPayload payload2 = payload instanceof VocalizationTalkItemPayload ? (VocalizationTalkItemPayload) payload : null;
                if (payload2 == null) {
                    handled = false;
                } else {
                    PetTranslateHolder holder3 = (PetTranslateHolder) holder2;
                    ItemVocalizationTalkPetTranslateBinding b = holder3.binding;
                    b.ivPetAvatar.setImageResource(isLike2 ? R.drawable.style493_vocalization_talk_pet_dog : R.drawable.style492_vocalization_talk_pet_cat);
                    if (payload2.getTextChanged()) {
                        b.tvPetTranslateText.setText(itemEntity.getText());
                    }
                    if (payload2.getDurationChanged()) {
                        holder3.bindDuration(itemEntity);
                    }
                    if (payload2.getAudioPlayingChanged()) {
                        holder3.bindAudioPlaying(itemEntity);
                    }
                    if (payload2.getLikeStateChanged()) {
                        holder3.bindLikeState(itemEntity);
                    }
                }
                return handled;
            }
            // Full bind of a user translate row (text, duration, audio state and like state) with
            // no avatar. The third argument must be a Boolean and the fourth castable to
            // VocalizationTalkClickCallbacks.
            case 17: {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder4 = (androidx.recyclerview.widget.RecyclerView.ViewHolder) view;
                VocalizationTalkItemUiEntity translatedItem = (VocalizationTalkItemUiEntity) viewType;
                boolean isLike4 = ((Boolean) payload).booleanValue();
                VocalizationTalkClickCallbacks callbacks = (VocalizationTalkClickCallbacks) item;
                holder4.getClass();
                translatedItem.getClass();
                UserTranslateHolder userHolder = (UserTranslateHolder) holder4;
                userHolder.binding.tvUserTranslateText.setText(translatedItem.getText());
                userHolder.bindDuration(translatedItem);
                userHolder.bindAudioState(translatedItem);
                userHolder.bindLikeState(translatedItem);
                return unit;
            }
            // Kinds 1 to 4 and 6 to 11 were another version's chat holders (IUserMessageView, IYourMessageView, ImageBubble,
            // OtherTypeMessageHolder, TextMessageHolder, PetMessageHolder, LocationMessageHolder, TipMessageHolder,
            // LayoutMessageHolder and FileMessageHolder exist in no form in this tree; its strategies, the only builders of
            // kinds 1, 4, 6 and 7, stand in LazyInstanceFactoryOtherVersion). They stand in ViewHolderBinderOtherVersion,
            // out of the build, and return Unit here.
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // These kinds read no argument, so any values, null included, are accepted.
                return unit;
            // Reached by every kind not listed above, including negatives and values above 17. It
            // is the partial counterpart of kind 17, with the payload third and the Boolean
            // fourth.
            default: {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder5 = (androidx.recyclerview.widget.RecyclerView.ViewHolder) view;
                VocalizationTalkItemUiEntity ui = (VocalizationTalkItemUiEntity) viewType;
                boolean isLike5 = ((Boolean) item).booleanValue();
                holder5.getClass();
                ui.getClass();
                payload.getClass();
                VocalizationTalkItemPayload pp = payload instanceof VocalizationTalkItemPayload ? (VocalizationTalkItemPayload) payload : null;
                if (pp == null) {
                    handled = false;
                } else {
                    UserTranslateHolder translateHolder = (UserTranslateHolder) holder5;
                    if (pp.getTextChanged()) {
                        translateHolder.binding.tvUserTranslateText.setText(ui.getText());
                    }
                    if (pp.getDurationChanged()) {
                        translateHolder.bindDuration(ui);
                    }
                    if (pp.getAudioPlayingChanged()) {
                        // Here the audio flag maps to bindAudioState, while kind 16 uses
                        // bindAudioPlaying for the same flag.
                        translateHolder.bindAudioState(ui);
                    }
                    if (pp.getLikeStateChanged()) {
                        translateHolder.bindLikeState(ui);
                    }
                }
                // Same result rule as kind 14: true for any VocalizationTalkItemPayload, false for
                // another type.
                return handled;
            }
        }
    }

    /**
     * Used for every kind besides the widget's 0; any int is accepted, and values without a case
     * fall through to the default partial rebind.
     */
    public ViewHolderBinder(int kind) {
        this.kind = kind;
    }
}
