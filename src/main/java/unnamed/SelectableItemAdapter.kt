package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.pet.PetMedicalHistoryItemNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPetMedicalHistoryFirstBinding

/**
 * The first-level list of the medical history dialog: one row per category of [items], the row at
 * [selectedPosition] highlighted; a tap hands the row's position to the dialog's click callback.
 * (Kind 1, uCrop's gallery strip that a merging tool had put into this class, stands in this class's
 * library-copies file, out of the build; nothing of the app built it.)
 */
class SelectableItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: medical history list (the only kind left in the build)
    val kind: Int

    /** The click callback: receives the tapped row's position. */
    val source: Any?

    constructor(onClick: (Int) -> Unit) {
        kind = 0
        source = onClick
    }

    /**
     * Replacing or editing it sends no change notification.
     */
    var items = ArrayList<PetMedicalHistoryItemNetEntity>()
    /**
     * Starts at 0, so the first row shows as selected. Assigning it redraws nothing; rows pick it up
     * on their next bind.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPetMedicalHistoryFirstBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MedicalHistoryFirstViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MedicalHistoryFirstViewHolder).binding
        val item = items[position]
        val isSelected = position == selectedPosition

        val context = binding.root.context
        // Colors are set for both states on every bind, since a recycled row may arrive
        // still styled as selected.
        val textColor = if (isSelected) {
            R.color.color015_semantic_primary
        } else {
            R.color.color016_semantic_text_primary
        }
        val bgColor = if (isSelected) {
            R.color.color025_semantic_background_white
        } else {
            R.color.color027_semantic_surface
        }
        binding.tvName.text = item.name ?: ""
        binding.tvName.setTextColor(ContextCompat.getColor(context, textColor))
        binding.itemRoot.setBackgroundColor(ContextCompat.getColor(context, bgColor))
        binding.root.setClickDebounce { (source as (Int) -> Unit).invoke(position) }
    }
}
