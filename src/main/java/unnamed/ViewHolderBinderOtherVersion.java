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

/**
 * Kinds 1 to 4 and 6 to 11 of ViewHolderBinder, moved here as they were: another version's chat message binds. The
 * holder types IUserMessageView, IYourMessageView, ImageBubble, OtherTypeMessageHolder, TextMessageHolder,
 * PetMessageHolder, LocationMessageHolder, TipMessageHolder, LayoutMessageHolder and FileMessageHolder, and
 * AvatarClickHandler and UnitValue, exist in no form in this tree; the message strategies that built kinds 1, 4, 6 and 7
 * stand in LazyInstanceFactoryOtherVersion, so this file stays out of the build.
 */
final class ViewHolderBinderOtherVersion implements QuadFunction {
    public final int kind;

    ViewHolderBinderOtherVersion(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view, Object viewType, Object payload, Object item) {
        int kind = this.kind;
        TipMessageHolder tipHolder = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 1: {
                // Kinds 1 to 12 take the holder, the message entity, the avatar click handler and
                // the show-avatar flag in that order.
                IUserMessageView userHolder = (IUserMessageView) view;
                MessageChatItemUiEntity user = (MessageChatItemUiEntity) viewType;
                AvatarClickHandler onUserAvatarClick = (AvatarClickHandler) payload;
                boolean shouldShowAvatar = (Boolean) item;
                userHolder.getClass();
                user.getClass();
                onUserAvatarClick.getClass();
                userHolder.bind(user, onUserAvatarClick, shouldShowAvatar);
                return unit;
            }
            case 2: {
                IYourMessageView aiHolder = (IYourMessageView) view;
                MessageChatItemUiEntity ai = (MessageChatItemUiEntity) viewType;
                AvatarClickHandler onAiAvatarClick = (AvatarClickHandler) payload;
                boolean shouldShowAvatarAi = (Boolean) item;
                aiHolder.getClass();
                ai.getClass();
                onAiAvatarClick.getClass();
                aiHolder.bind(ai, onAiAvatarClick, shouldShowAvatarAi);
                return unit;
            }
            case 3: {
                ImageBubble imageHolder = (ImageBubble) view;
                MessageChatItemUiEntity image = (MessageChatItemUiEntity) viewType;
                AvatarClickHandler onUserAvatarClick = (AvatarClickHandler) payload;
                boolean shouldShowAvatar = (Boolean) item;
                imageHolder.getClass();
                image.getClass();
                onUserAvatarClick.getClass();
                imageHolder.bind(image, onUserAvatarClick, shouldShowAvatar);
                return unit;
            }
            case 4: {
                OtherTypeMessageHolder otherTypeHolder = (OtherTypeMessageHolder) view;
                MessageChatItemUiEntity otherType = (MessageChatItemUiEntity) viewType;
                AvatarClickHandler onUserAvatarClick = (AvatarClickHandler) payload;
                boolean shouldShowAvatarTip = (Boolean) item;
                otherTypeHolder.getClass();
                otherType.getClass();
                onUserAvatarClick.getClass();
                // This holder's bind call takes a fourth argument, which is passed as null.
                otherTypeHolder.bindMessage(otherType, onUserAvatarClick, shouldShowAvatarTip, null);
                return unit;
            }
            case 6: {
                TextMessageHolder textItemHolder = (TextMessageHolder) view;
                MessageChatItemUiEntity textItem = (MessageChatItemUiEntity) viewType;
                AvatarClickHandler onUserAvatarClick = (AvatarClickHandler) payload;
                boolean shouldShowAvatarText = (Boolean) item;
                textItemHolder.getClass();
                textItem.getClass();
                onUserAvatarClick.getClass();
                textItemHolder.bind(textItem, onUserAvatarClick, shouldShowAvatarText);
                return unit;
            }
            case 7: {
                PetMessageHolder petMessageHolder = (PetMessageHolder) view;
                MessageChatItemUiEntity petMessageItem = (MessageChatItemUiEntity) viewType;
                AvatarClickHandler onUserAvatarClick = (AvatarClickHandler) payload;
                boolean shouldShowAvatarPet = (Boolean) item;
                petMessageHolder.getClass();
                petMessageItem.getClass();
                onUserAvatarClick.getClass();
                petMessageHolder.bind(petMessageItem, onUserAvatarClick, shouldShowAvatarPet);
                return unit;
            }
            case 8: {
                LocationMessageHolder locationHolder = (LocationMessageHolder) view;
                MessageChatItemUiEntity locationItem = (MessageChatItemUiEntity) viewType;
                AvatarClickHandler onUserAvatarClick = (AvatarClickHandler) payload;
                boolean shouldShowAvatarLocation = (Boolean) item;
                locationHolder.getClass();
                locationItem.getClass();
                onUserAvatarClick.getClass();
                locationHolder.bind(locationItem, onUserAvatarClick, shouldShowAvatarLocation);
                return unit;
            }
            case 9: {
                MessageChatItemUiEntity tipItem = (MessageChatItemUiEntity) viewType;
                AvatarClickHandler onUserAvatarClick = (AvatarClickHandler) payload;
                boolean shouldShowAvatarTipText = (Boolean) item;
                view.getClass();
                tipItem.getClass();
                onUserAvatarClick.getClass();
                // Unlike the other message kinds, a view of a different type is skipped silently
                // instead of failing the cast. A null view still throws above.
                if (view instanceof TipMessageHolder) {
                    tipHolder = (TipMessageHolder) view;
                }
                if (tipHolder != null) {
                    tipHolder.bind(tipItem, onUserAvatarClick, shouldShowAvatarTipText);
                }
                return unit;
            }
            case 10: {
                LayoutMessageHolder layoutHolder = (LayoutMessageHolder) view;
                MessageChatItemUiEntity layoutItem = (MessageChatItemUiEntity) viewType;
                AvatarClickHandler onUserAvatarClick = (AvatarClickHandler) payload;
                boolean shouldShowAvatarLayout = (Boolean) item;
                layoutHolder.getClass();
                layoutItem.getClass();
                onUserAvatarClick.getClass();
                layoutHolder.bind(layoutItem, onUserAvatarClick, shouldShowAvatarLayout);
                return unit;
            }
            case 11: {
                FileMessageHolder fileHolder = (FileMessageHolder) view;
                MessageChatItemUiEntity fileItem = (MessageChatItemUiEntity) viewType;
                AvatarClickHandler onUserAvatarClick = (AvatarClickHandler) payload;
                boolean shouldShowAvatarFile = (Boolean) item;
                fileHolder.getClass();
                fileItem.getClass();
                onUserAvatarClick.getClass();
                fileHolder.bind(fileItem, onUserAvatarClick, shouldShowAvatarFile);
                return unit;
            }
            default:
                return unit;
        }
    }
}
