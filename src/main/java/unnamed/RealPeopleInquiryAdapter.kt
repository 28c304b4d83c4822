/*
 * Binds consultation records to list rows showing the pet, a counterpart user, start time and
 * status. Rows are built with the owner-info flag and click lambda, and binding reads the holder's
 * copies of them; items come from BaseListAdapter with the KIND_FOUR diff callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryPetNetEntity
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryUserNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.ItemRealPeopleInquiryRecordBinding
import kotlin.Unit
import unnamed.MultiTypeDiffCallback as DiffCallback

class RealPeopleInquiryAdapter(
    val onItemClick: (RealPeopleInquiryNetEntity, View) -> Unit,
    val showOwnerInfo: Boolean,
) : BaseListAdapter<RealPeopleInquiryNetEntity, RealPeopleInquiryViewHolder>(DiffCallback.KIND_FOUR) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RealPeopleInquiryViewHolder {
        return RealPeopleInquiryViewHolder(
            ItemRealPeopleInquiryRecordBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
            showOwnerInfo,
            onItemClick,
        )
    }

    override fun onBindViewHolder(gw3Var: RealPeopleInquiryViewHolder, i: Int) {
        val realPeopleInquiryNetEntity: RealPeopleInquiryNetEntity = getItem(i)
        val viewBinding = gw3Var.viewBinding
        val pet: RealPeopleInquiryPetNetEntity? = realPeopleInquiryNetEntity.pet
        // In owner mode the row shows the pet owner, otherwise the doctor.
        val user: RealPeopleInquiryUserNetEntity? =
            if (gw3Var.showOwnerInfo) realPeopleInquiryNetEntity.user else realPeopleInquiryNetEntity.doctorUser
        viewBinding.tvPetName.text = pet?.name ?: ""
        // Sex 1 and 2 show the icon, set with false for 1 and true for 2; any other value or a
        // null pet hides it.
        viewBinding.petSexImage.visibility = if (pet?.sex == 1 || pet?.sex == 2) View.VISIBLE else View.GONE
        val sex = pet?.sex
        if (sex == 1) {
            viewBinding.petSexImage.setSex(false)
        } else if (sex == 2) {
            viewBinding.petSexImage.setSex(true)
        }
        val categoryDesc = pet?.categoryDesc
        // Blank parts become null so listOfNotNull drops them and no empty segment sits between
        // separators.
        val str3 = if (categoryDesc.isNullOrBlank()) null else categoryDesc
        val ageDesc = pet?.ageDesc
        val str4 = if (ageDesc.isNullOrBlank()) null else ageDesc
        val str5 = pet?.weight?.let { "${it}Kg" }
        val sterilizationDesc = pet?.sterilizationDesc
        val str6 = if (sterilizationDesc.isNullOrBlank()) null else sterilizationDesc
        // Example: category "Cat", blank age, weight 5 and null sterilization give "Cat · 5Kg".
        viewBinding.tvPetInfo.text = listOfNotNull(str3, str4, str5, str6).joinToString(" · ")
        viewBinding.tvStartTime.text =
            realPeopleInquiryNetEntity.medicalStartTimeDesc ?: realPeopleInquiryNetEntity.startTime ?: ""
        viewBinding.tvOwnerName.text = user?.nickName ?: ""
        // The ID shows only in owner mode with a non-blank showId, though its text is set in every
        // case.
        viewBinding.tvOwnerId.visibility =
            if (gw3Var.showOwnerInfo && !user?.showId.isNullOrBlank()) View.VISIBLE else View.GONE
        viewBinding.tvOwnerId.text = user?.showId?.let { "（ID：$it）" } ?: ""
        // A given statusDesc wins; otherwise status 1 reads as in progress and any other value,
        // null included, as ended.
        viewBinding.tvStatus.text = realPeopleInquiryNetEntity.statusDesc
            ?: if (realPeopleInquiryNetEntity.status == 1) "进行中" else "已结束"
        // Background and text color follow status alone, not statusDesc.
        if (realPeopleInquiryNetEntity.status == 1) {
            viewBinding.tvStatus.setBackgroundResource(R.drawable.style998_real_people_inquiry_status_ongoing)
            viewBinding.tvStatus.setTextColor(gw3Var.itemView.context.getColor(R.color.color017_report_status_text_success))
        } else {
            viewBinding.tvStatus.setBackgroundResource(R.drawable.style999_real_people_inquiry_status_finished)
            viewBinding.tvStatus.setTextColor(gw3Var.itemView.context.getColor(R.color.color021_semantic_text_tertiary))
        }
        // A missing or failed image falls back to the default pet avatar, and the user avatar
        // below uses the same one.
        Glide.with(gw3Var.itemView).load(pet?.image).circleCrop().error(R.drawable.style292_pet_avatar_default).into(viewBinding.ivPetAvatar)
        Glide.with(gw3Var.itemView).load(user?.image).circleCrop().error(R.drawable.style292_pet_avatar_default).into(viewBinding.ivOwnerAvatar)
        // The listener is set again on each bind so it captures this position's current item.
        viewBinding.root.setClickDebounce { view ->
            gw3Var.onItemClicked(realPeopleInquiryNetEntity, view)
        }
    }
}
