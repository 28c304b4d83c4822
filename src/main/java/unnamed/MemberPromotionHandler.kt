package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.valrera.petpal.ui_feature.mine.MineFragment
import kotlinx.coroutines.flow.FlowCollector

/** Shows the membership promotion picture (second of the Pair2 from vipStatus and memberPromotionPicUrl) on the buy tag. */
class MemberPromotionHandler(private val fragment: MineFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val url = (value as Pair2).second as String?
        fragment.binding.ivUserMemberBuyTag.visibility = if (url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!url.isNullOrBlank()) Glide.with(fragment).load(url).into(fragment.binding.ivUserMemberBuyTag)
    }
}
