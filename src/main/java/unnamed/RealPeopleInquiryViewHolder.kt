package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.ItemRealPeopleInquiryRecordBinding

/** Row of the real-people inquiry list; a click reports the item and the clicked view. */
class RealPeopleInquiryViewHolder(
    @JvmField val viewBinding: ItemRealPeopleInquiryRecordBinding,
    @JvmField val showOwnerInfo: Boolean,
    @JvmField val onItemClick: (RealPeopleInquiryNetEntity, View) -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun onItemClicked(entity: RealPeopleInquiryNetEntity, view: View) {
        onItemClick(entity, view)
    }
}
