package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordNetEntity
import com.valrera.petpal.ui_feature.mine.databinding.ItemBenefitHistoryRecordBinding

/** Row of the benefit code history; [listener] receives the record whose save button was tapped. */
class BenefitHistoryViewHolder(
    val binding: ItemBenefitHistoryRecordBinding,
    val listener: (UserCustomerBenefitGenerateCodeRecordNetEntity) -> Unit
) : RecyclerView.ViewHolder(binding.root)
