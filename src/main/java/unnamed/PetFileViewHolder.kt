/*
 * Binds a pet-profile chat item. It fills the avatar and descriptive fields from the item's
 * TextPetFileUIEntity, sets up a switch-or-add button, an arrow that expands a pet list, and a
 * medical-record row. The expanded state lives on the holder, survives rebinding to an equal
 * entity and resets for a different one. Clicks go to the three constructor callbacks; the holder
 * itself only flips the expanded flag, and the views reflect it on the next bind.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.agent.TextPetFileUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatPetFileBinding
import kotlin.Unit

/**
 * petSwitchListener receives the current pet entity when switching and null when adding.
 */
class PetFileViewHolder(
    internal val binding: ItemChatPetFileBinding,
    private val petSwitchListener: (TextPetFileUIEntity?) -> Unit,
    private val petArrowListener: () -> Unit,
    private val medicalRecordListener: () -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The flag stays on the holder and is reset when the holder is rebound to a different
     * item.
     */
    var isPetListExpanded = false

    /**
     * Compared with equals in bind, so an equal but distinct entity instance keeps the current
     * expanded state.
     */
    private var boundEntity: ChatUIEntity? = null


    fun bind(uiEntity: ChatUIEntity) {
        if (uiEntity != boundEntity) {
            isPetListExpanded = false
            boundEntity = uiEntity
        }
        val petFileUIEntity = uiEntity.textPetFileUIEntity
        // With no pet entity nothing below runs, so no view, text or click listener is updated for
        // this item.
        petFileUIEntity ?: return
        binding.rivCurrentPet.setUrl(petFileUIEntity.imageUrl)
        binding.tvPetName.text = petFileUIEntity.name.ifEmpty { "未命名" }
        binding.tvPetDescCategory.text = petFileUIEntity.categoryDesc.ifEmpty { "未知" }
        binding.tvPetDescSex.text = petFileUIEntity.sexDesc.ifEmpty { "未知" }
        // Unlike the other fields there is no fallback text; the weight value is printed as is and
        // followed by "kg".
        binding.tvPetDescWeight.text = "${petFileUIEntity.weightKg}kg"
        binding.tvPetDescSterilization.text = petFileUIEntity.sterilizationDesc.ifEmpty { "未知" }
        binding.tvPetDescAge.text = petFileUIEntity.ageDesc.ifEmpty { "未知" }
        val petNum = petFileUIEntity.petNum
        (if (petNum > 1) {
            binding.tvPetSwitchOrAdd.text = "切换"
            binding.ivPetSwitchOrAdd.setImageResource(R.drawable.agent_ic_pet_switch)
            binding.llPetSwitchOrAdd.setOnClickListener {
                petSwitchListener(petFileUIEntity)
            }

        } else {
            binding.tvPetSwitchOrAdd.text = "添加"
            binding.ivPetSwitchOrAdd.setImageResource(R.drawable.agent_ic_pet_add)
            binding.llPetSwitchOrAdd.setOnClickListener {
                petSwitchListener(null)
            }
        }).let {
            // The panel and arrow follow the flag as it stands at bind time, for example false
            // right after binding a different item.
            binding.llPetSwitchOrAddDesc.isVisible = isPetListExpanded
            val id = if (isPetListExpanded) {
                R.drawable.style127_ic_arrow_up
            } else {
                R.drawable.style259_ic_pet_arrow_down
            }
            binding.ivPetArrow.setImageResource(id)
            binding.ivPetArrow.setClickDebounce {
                // Only the flag changes here; the panel and arrow are redrawn when bind runs again
                // and reads the flipped value.
                isPetListExpanded = !isPetListExpanded
                petArrowListener()
            }
        }

        //病历
        val showMedicalRecord = petFileUIEntity.pageType == PageType.INQUIRY
        // The divider and row are shown only for PageType.INQUIRY, but the upload click listener
        // below is set on every bind.
        binding.lineMedicalRecord.isVisible = showMedicalRecord
        binding.llMedicalRecord.isVisible = showMedicalRecord
        binding.tvUploadMedicalRecord.setClickDebounce {
            medicalRecordListener()
        }
    }

}
