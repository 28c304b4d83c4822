/*
 * Renders a pet-card chat message. bindContent empties the container, inflates the pet card into
 * it, clears the bubble's card colour, sizes the card to a share of the screen width, and fills
 * the avatar, name and description from the entity's pet card. A report row is shown only when the
 * card carries a report id, with text built from the pet name and a per-type suffix.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageContentPetBinding;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PetCardMessageHolder extends MessageBubbleViewHolder {

    public PetCardMessageHolder(Object binding) {
        super(binding);
    }

    @Override
    public final void bindContent(ViewGroup container, MessageChatItemUiEntity entity, Function2 onItemClick, boolean isPlaying) {
        ViewGroup container1 = container;
        // Old views are removed first because the binding is inflated with attachToParent true, so
        // repeated binds would otherwise stack cards.
        container.removeAllViews();
        ItemMessageContentPetBinding binding = ItemMessageContentPetBinding.inflate(createInflater(container1), container1, true);
        CardView bubbleCard = getBubbleCard();
        if (bubbleCard != null) {
            // Colour 0 is fully transparent ARGB.
            bubbleCard.setCardBackgroundColor(0);
        }

        clearCardStyle(this);
        Context context = binding.getRoot().getContext();
        // 68% of the screen width, truncated: a 1080 px screen gives 734.
        int width = (int) ((float) AndroidFastFuncKt.getScreenWidth(context) * 0.68f);
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // With null params, the inflated width is kept.
        if (layoutParams != null) {
            layoutParams.width = width;
            binding.getRoot().setLayoutParams(layoutParams);
        }
        String petImage = entity.getExtPetCard().getPetImage();
        binding.ivPetAvatar.setUrl(petImage);
        String petName = entity.getExtPetCard().getPetName();
        binding.tvPetName.setText(petName);
        binding.tvPetDesc.setText(entity.getExtPetCard().getPetContent());
        // isBlank treats empty and whitespace-only ids alike. For those, the row is hidden with
        // GONE so that it takes no space.
        if (!StringsKt.isBlank(entity.getExtPetCard().getReportId())) {
            binding.llInquiryReport.setVisibility(View.VISIBLE);
            String reportType = entity.getExtPetCard().getReportType();
            String suffix;
            // Two report types share one suffix, and any unlisted type uses the default suffix.
            switch (reportType) {
                case "healthyReportIDReport":
                    suffix = "\u7684\u5065\u5eb7\u8ba1\u5212\u62a5\u544a";
                    break;
                case "inquiryReport":
                    suffix = "\u7684\u75be\u75c5\u54a8\u8be2\u62a5\u544a";
                    break;
                case "nutritionReport":
                    suffix = "\u7684\u8425\u517b\u54a8\u8be2\u62a5\u544a";
                    break;
                case "healthyPlanIdReport":
                    suffix = "\u7684\u5065\u5eb7\u8ba1\u5212\u62a5\u544a";
                    break;
                default:
                    suffix = "\u7684\u95ee\u8bca\u62a5\u544a";
                    break;
            }
            binding.tvInquiryReportDesc.setText(HashUtils.concat(petName, suffix));
        } else {
            binding.llInquiryReport.setVisibility(View.GONE);
        }

    }


}
