package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPetMedicalHistorySecondBinding

/**
 * A second-level row of the medical history dialog (name and check mark); keeps the binding so the
 * adapter can reach the row's views. The binding root becomes itemView.
 */
class MedicalHistoryViewHolder(val binding: ItemPetMedicalHistorySecondBinding) : RecyclerView.ViewHolder(binding.root)
