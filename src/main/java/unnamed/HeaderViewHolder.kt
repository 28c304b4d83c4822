package unnamed

import com.valrera.petpal.ui_feature.square.databinding.ItemHeaderBinding

/**
 * Header row of the feed list (FeedAdapter view type 0): three buttons, each reporting its own click.
 */
class HeaderViewHolder(
    @JvmField val binding: ItemHeaderBinding,
    onHeaderBtn1Click: Function0<*>,
    onHeaderBtn2Click: Function0<*>,
    onHeaderBtn3Click: Function0<*>,
) : BaseViewHolder2(binding.root) {
    init {
        binding.ivHeaderBtn1.setOnClickListener { onHeaderBtn1Click.invoke() }
        binding.ivHeaderBtn2.setOnClickListener { onHeaderBtn2Click.invoke() }
        binding.ivHeaderBtn3.setOnClickListener { onHeaderBtn3Click.invoke() }
    }
}
