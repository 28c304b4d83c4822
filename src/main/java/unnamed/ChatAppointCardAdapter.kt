/*
 * Binds each appointment child entity to a sub-card view holder and turns the entity's option list
 * into the state the holder renders. On every bind it sets the tip row, pulls out the nutrition
 * plan option, filters the other options, wires the scan-more and refresh buttons, resets the
 * holder's rotation state and finally calls bindCard. The refresh handler calls rotateOptions and
 * then bindCard again on the same holder, so rotation state lives in holder fields rather than in
 * the adapter. Click handlers are attached only while isInteractionEnabled is true.
 */
package unnamed

import unnamed.MultiTypeListAdapter as BaseListAdapter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrera.petpal.core.entity.agent.ChatAppointChildItemUIEntity
import com.valrera.petpal.core.entity.agent.ChatAppointOptionUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatAppointSubCardBinding
import kotlin.Unit

class ChatAppointCardAdapter(
    private val planType: Int,
    private var isInteractionEnabled: Boolean,
    // The holder's callbacks, passed on as they are (ChatAppointCardViewHolder's constructor).
    private val optionClickListener: TernaryInvoker,
    private val refreshListener: TernaryInvoker,
    private val scanListener: QuadFunction,
    private val coroutineScope: Function2<Any?, Any?, Any?>
) : BaseListAdapter<ChatAppointChildItemUIEntity>(MultiTypeDiffCallback(10)) {
    /**
     * Every view is cast to ChatAppointCardViewHolder, the only type onCreateViewHolder builds.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ChatAppointCardViewHolder
        val entity = getItem(position) as ChatAppointChildItemUIEntity
        val isLastInPlan = entity.isNutritionPlan && planType == 0
        holder.isInteractionEnabled = isInteractionEnabled
        val currentEntity = entity
        val isLastItem = isLastInPlan
        val hasTip = currentEntity.desc.content.isNotEmpty()

        holder.binding.run {
            if (hasTip) {
                tvAppointCardOptionTip.isVisible = true
                ivAppointCardOptionTip.isVisible = true
                tvAppointCardOptionTip.text = currentEntity.desc.content
                (ivAppointCardOptionTip.tag as? CustomTarget<*>)?.let {
                    Glide.with(holder.itemView.context).clear(it)
                }
                // into returns the target, which is stored in the tag so the next bind can clear
                // it.
                ivAppointCardOptionTip.tag = Glide.with(holder.itemView.context)
                    .load(currentEntity.desc.icon)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            ivAppointCardOptionTip.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            ivAppointCardOptionTip.setImageDrawable(placeholder)
                        }
                    })
            } else {
                tvAppointCardOptionTip.isVisible = false
                ivAppointCardOptionTip.isVisible = false
            }
        }

        // isLastItem is a copy of isLastInPlan, so the footer flag is true only for a
        // nutrition-plan entity bound with planType 0.
        val shouldShowPlanFooter = isLastInPlan && isLastItem

        val displayOptions = currentEntity.options
        val maxCount = currentEntity.limit

        // 无选项时隐藏列表及按钮
        if (displayOptions.isEmpty()) {
            holder.binding.rvAppointCard.isVisible = false
            holder.binding.llRefreshButton.isVisible = false
            holder.binding.llScanMoreButton.isVisible = false
            // Returning here skips the holder state updates and the bindCard call below.
            return
        }

        // ====== 1. 提取营养方案特权卡片 ======
        // 功能说明：在全量数据 displayOptions 中查找 clickEvent 等于 "DESIGN_NUTRITION_PLAN" 的选项
        holder.extraOption =
            displayOptions.find { it.clickEvent == "DESIGN_NUTRITION_PLAN" }

        // ====== 2. 按白名单过滤选项 ======

        // 功能说明：创建新的数据列表 filteredOptions 用于存放常规选项或二级药物选项
        val filteredOptions = mutableListOf<ChatAppointOptionUIEntity>()

        // 功能说明：遍历原始数据集，仅保留常规选项和二级药物选项
        for (item in displayOptions) {
            // Example: clickEvents "", "DESIGN_NUTRITION_PLAN", "DRUG_SYMPTOM_ANCHOR_EVENT" and
            // any other value give extraOption the second option and options the first and third,
            // while the fourth is dropped.
            when {
                // 功能说明：clickEvent 为空的普通选项直接保留
                item.clickEvent.isEmpty() -> {
                    filteredOptions.add(item)
                }

                // 功能说明：保留 clickEvent 等于 "DRUG_SYMPTOM_ANCHOR_EVENT" 的选项
                item.clickEvent == "DRUG_SYMPTOM_ANCHOR_EVENT" -> {
                    filteredOptions.add(item)
                }
            }
        }

        // ====== 3. 保存过滤后的数据 ======

        // 功能说明：将过滤后的数据写入 holder.options，用于滚动计算
        holder.options = filteredOptions

        // 功能说明：hasMore 为 true 时显示查看更多按钮，hasMoreClickEvent 非空时设置点击
        holder.binding.llScanMoreButton.isVisible = (currentEntity.hasMore == true)
        if (currentEntity.hasMore == true && currentEntity.hasMoreClickEvent.isNotEmpty()) {
            if (isInteractionEnabled) {
                holder.binding.llScanMoreButton.setClickDebounce {
                    coroutineScope(entity, planType)
                }
            } else {
                holder.binding.llScanMoreButton.setOnClickListener(null)
            }
        } else {
            // Listeners are cleared explicitly because a recycled view keeps the one set by its
            // previous bind.
            holder.binding.llScanMoreButton.setOnClickListener(null)
        }

        holder.visibleCount = maxCount

        // 读取 fixedIndex 作为特权卡片的插入位置
        holder.insertIndex = holder.extraOption?.fixedIndex ?: 0
        // Each bind restarts the rotation from the first option.
        holder.scrollOffset = 0

        // 有 maxCount 且过滤后数量大于 maxCount 时开启轮播

        if (maxCount > 0 && holder.options.size > maxCount) {
            holder.binding.llRefreshButton.isVisible = true
            holder.binding.llRefreshButton.isEnabled = isInteractionEnabled
            if (isInteractionEnabled) {
                holder.binding.llRefreshButton.setClickDebounce {
                    // Rotation advances the holder's own state, then the card is rebound from the
                    // captured entity without going through the adapter.
                    holder.rotateOptions()
                    holder.bindCard(entity, planType, shouldShowPlanFooter)
                }
            } else {
                holder.binding.llRefreshButton.setOnClickListener(null)
            }
        } else {
            holder.binding.llRefreshButton.isVisible = false
        }
        // 功能说明：绑定卡片内容
        holder.bindCard(currentEntity, planType, shouldShowPlanFooter)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemChatAppointSubCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatAppointCardViewHolder(binding, optionClickListener, refreshListener, scanListener, coroutineScope)
    }
}
