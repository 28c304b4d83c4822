/*
 * Lists generated benefit code records, each showing a creation time, a package name, a QR image
 * loaded through Glide and a save action. submitList copies the records into the adapter's own
 * list and redraws every row. onBindViewHolder works out each row's exchanged state from the
 * record's status and hands the record to the save callback carried by the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordNetEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.mine.databinding.ItemBenefitHistoryRecordBinding

class BenefitHistoryAdapter(
    private val onSaveClick: (UserCustomerBenefitGenerateCodeRecordNetEntity) -> Unit
) : RecyclerView.Adapter<BenefitHistoryViewHolder>() {

    private val items = arrayListOf<UserCustomerBenefitGenerateCodeRecordNetEntity>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BenefitHistoryViewHolder {
        return BenefitHistoryViewHolder(
            binding = ItemBenefitHistoryRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener = onSaveClick
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /** Replaces the shown records (BenefitHistoryFragment submits the view model's list). */
    fun submitList(list: List<UserCustomerBenefitGenerateCodeRecordNetEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BenefitHistoryViewHolder,
        position: Int
    ) {
        val entity = items[position]
        // Only status 1 counts as exchanged; every other value, null included, shows the row as
        // still savable.
        val exchanged = entity.status == 1
        holder.binding.apply {
            tvCreateTime.text = "创建于 ${entity.createTime.orEmpty()}"
            tvPackageName.text = "权益包名称：${entity.benefitPackageName.orEmpty()}"
            Glide.with(ivQr).load(entity.qrCode.orEmpty()).into(ivQr)
            tvSave.visibility = if (exchanged) View.GONE else View.VISIBLE
            ivExchanged.visibility = if (exchanged) View.VISIBLE else View.GONE

            // Alpha is set in both branches because holders are recycled: a row dimmed to 0.4 for
            // an exchanged record would otherwise stay dim when rebound to an unexchanged one.
            mapOf(
                tvCreateTime to if (exchanged) 0.4f else 1f,
                ivQr to if (exchanged) 0.4f else 1f,
                tvPackageName to if (exchanged) 0.4f else 1f,
                tvPackageDesc to if (exchanged) 0.4f else 1f,
            ).forEach { (view, alpha) ->
                view.alpha = alpha
            }

            // The listener is rebound on every bind, so a click passes the entity now at this
            // position rather than one from an earlier use of the holder.
            tvSave.setClickDebounce { holder.listener(entity) }
        }
    }

}
