package unnamed

import android.view.View
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks

/**
 * Click actions of the chat's pet-card bubble (MessageTypeStrategy kind 6 sets them with setClickDebounce):
 * kind 5 = the pet card (ll_pet_card): the chat's onPetCardClick with the card's pet id; kind 6 = the inquiry
 * report (ll_inquiry_report): onPetReportClick with the card's report id and report type (the two String
 * parameters of OnPetReportClick, the report fields of Msg16PetCardUIEntity); kind 4 = the text bubble's link
 * preview card (MessageTypeStrategy kind 3): onTextUrlClick with the preview's url. Written from those callers (the
 * class existed nowhere in the tree).
 */
class MessageClickAction(
    private val item: MessageChatItemUiEntity,
    private val callbacks: MessageClickCallbacks,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val card = item.extPetCard
        when (kind) {
            4 -> callbacks.onTextUrlClick(item, item.extText.linkPreview?.url.orEmpty())
            5 -> callbacks.onPetCardClick(card.petId)
            else -> callbacks.onPetReportClick(card.reportId, card.reportType)
        }
    }
}
