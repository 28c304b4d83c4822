package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemPayload;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkNetworkStatusBinding;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkPetTranslateBinding;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkUserAudioBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The strategy factories of PetVocalizationTalkRegister, by index: 10 PET_TO_HUMAN, 11 HUMAN_TO_PET,
 * 12 NETWORK_STATUS. Holder creation and binding are those of MultiCaseInvoker kinds 13, default and
 * 12 and ViewHolderBinder kinds 15/16, 17/default and 13/14 (merged classes that hold them with
 * unrelated cases).
 */
public final class IndexedLambda implements Function0 {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 10:
                return new VocalizationTalkClickHandler(new VocalizationTalkStrategyConfig(
                        VocalizationTalkItemType.PET_TO_HUMAN.getViewType(),
                        (inflater, parent) -> new PetTranslateHolder(ItemVocalizationTalkPetTranslateBinding.inflate(
                                (android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, false)),
                        (holder, item, isDog, callbacks) -> {
                            PetTranslateHolder petHolder = (PetTranslateHolder) holder;
                            VocalizationTalkItemUiEntity entity = (VocalizationTalkItemUiEntity) item;
                            // true selects the dog drawable and false the cat drawable.
                            petHolder.binding.ivPetAvatar.setImageResource((Boolean) isDog ? R.drawable.style493_vocalization_talk_pet_dog : R.drawable.style492_vocalization_talk_pet_cat);
                            petHolder.binding.tvPetTranslateText.setText(entity.getText());
                            petHolder.bindDuration(entity);
                            petHolder.bindAudioPlaying(entity);
                            petHolder.bindLikeState(entity);
                            return Unit.INSTANCE;
                        },
                        (holder, item, payload, isDog) -> {
                            if (!(payload instanceof VocalizationTalkItemPayload)) {
                                return false;
                            }
                            VocalizationTalkItemPayload p = (VocalizationTalkItemPayload) payload;
                            PetTranslateHolder petHolder = (PetTranslateHolder) holder;
                            VocalizationTalkItemUiEntity entity = (VocalizationTalkItemUiEntity) item;
                            // The avatar is set on every partial update; the rest only when flagged.
                            petHolder.binding.ivPetAvatar.setImageResource((Boolean) isDog ? R.drawable.style493_vocalization_talk_pet_dog : R.drawable.style492_vocalization_talk_pet_cat);
                            if (p.getTextChanged()) petHolder.binding.tvPetTranslateText.setText(entity.getText());
                            if (p.getDurationChanged()) petHolder.bindDuration(entity);
                            if (p.getAudioPlayingChanged()) petHolder.bindAudioPlaying(entity);
                            if (p.getLikeStateChanged()) petHolder.bindLikeState(entity);
                            return true;
                        }), 1);
            case 11:
                return new VocalizationTalkClickHandler(new VocalizationTalkStrategyConfig(
                        VocalizationTalkItemType.HUMAN_TO_PET.getViewType(),
                        (inflater, parent) -> new UserTranslateHolder(ItemVocalizationTalkUserAudioBinding.inflate(
                                (android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, false)),
                        (holder, item, isDog, callbacks) -> {
                            // Full bind for the user translation row, which has no avatar image.
                            UserTranslateHolder userHolder = (UserTranslateHolder) holder;
                            VocalizationTalkItemUiEntity entity = (VocalizationTalkItemUiEntity) item;
                            userHolder.binding.tvUserTranslateText.setText(entity.getText());
                            userHolder.bindDuration(entity);
                            userHolder.bindAudioState(entity);
                            userHolder.bindLikeState(entity);
                            return Unit.INSTANCE;
                        },
                        (holder, item, payload, isDog) -> {
                            if (!(payload instanceof VocalizationTalkItemPayload)) {
                                return false;
                            }
                            VocalizationTalkItemPayload p = (VocalizationTalkItemPayload) payload;
                            UserTranslateHolder userHolder = (UserTranslateHolder) holder;
                            VocalizationTalkItemUiEntity entity = (VocalizationTalkItemUiEntity) item;
                            if (p.getTextChanged()) userHolder.binding.tvUserTranslateText.setText(entity.getText());
                            if (p.getDurationChanged()) userHolder.bindDuration(entity);
                            if (p.getAudioPlayingChanged()) userHolder.bindAudioState(entity);
                            if (p.getLikeStateChanged()) userHolder.bindLikeState(entity);
                            return true;
                        }), 2);
            case 12:
                return new VocalizationTalkClickHandler(new VocalizationTalkStrategyConfig(
                        VocalizationTalkItemType.NETWORK_STATUS.getViewType(),
                        (inflater, parent) -> new StatusMessageHolder(ItemVocalizationTalkNetworkStatusBinding.inflate(
                                (android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, false)),
                        (holder, item, isDog, callbacks) -> {
                            StatusMessageHolder statusHolder = (StatusMessageHolder) holder;
                            VocalizationTalkItemUiEntity entity = (VocalizationTalkItemUiEntity) item;
                            // Sets both the text and the network status unconditionally.
                            statusHolder.binding.tvStatusMessage.setText(entity.getText());
                            statusHolder.showNetworkStatus(entity.getNetworkStatusType());
                            return Unit.INSTANCE;
                        },
                        (holder, item, payload, isDog) -> {
                            if (!(payload instanceof VocalizationTalkItemPayload)) {
                                return false;
                            }
                            VocalizationTalkItemPayload p = (VocalizationTalkItemPayload) payload;
                            StatusMessageHolder statusHolder = (StatusMessageHolder) holder;
                            VocalizationTalkItemUiEntity entity = (VocalizationTalkItemUiEntity) item;
                            if (p.getTextChanged()) statusHolder.binding.tvStatusMessage.setText(entity.getText());
                            if (p.getNetworkStatusChanged()) statusHolder.showNetworkStatus(entity.getNetworkStatusType());
                            return true;
                        }), 0);
            default:
                throw new IllegalArgumentException("No talk strategy factory for index " + index);
        }
    }
}
