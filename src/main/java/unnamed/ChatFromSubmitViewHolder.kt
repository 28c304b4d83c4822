/*
 * Renders a chat message that carries a dynamic form: a vertical container with one widget per
 * form component (image upload row, text input or selectable option), then action buttons and a
 * tip line. updateForm rebuilds the widgets through updateComponents, which builds each one with
 * createComponentView, and then calls updateActions. Each widget gets the message index and its
 * own component index, and the container keeps one child per component, so those indices match
 * child positions. The chat entity's clickable flag decides whether the widgets and buttons
 * respond.
 */
package unnamed

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.agent.ChatFromPhotoUIEntity
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.FromSubmitComponentUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatFromSubmitBinding
import com.valrera.petpal.ui_feature.agent.databinding.WidgetFromInputBinding
import com.valrera.petpal.ui_feature.agent.databinding.WidgetFromSelectBinding
import com.valrera.petpal.ui_feature.agent.databinding.WidgetFromUploadImageBinding

class ChatFromSubmitViewHolder(
    val binding: ItemChatFromSubmitBinding,
    val onOptionClick: InputItemCallback,
    val onOptionItemById: ActionCallbacksFactory,
    val onInputValueChanged: InputItemCallback,
    val onInputItemRemove: InputItemCallback,
    val onPhotoAdd: ActionCallbacksFactory,
    val onSubmitFormClick: InputItemCallback,
    val onFormStartClick: ActionCallbacksFactory
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 根据组件的 type 字段动态创建对应的表单组件视图
     */
    fun createComponentView(
        parent: ViewGroup,
        component: FromSubmitComponentUIEntity,
        messageIndex: Int,
        componentIndex: Int,
        clickable: Boolean,
        isLastOption: Boolean
    ): View {
        // Types are matched as exact strings; any other type gets a blank View, which still fills
        // a child slot so the indices stay aligned.
        when (component.type) {
            "uploadImage" -> {
                val b = WidgetFromUploadImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                b.tvOptionTitle.text = component.title
                b.tvOptionContent.text = Html.fromHtml(component.content, Html.FROM_HTML_MODE_LEGACY)

                // 初始化图片列表，确保包含添加按钮
                if (component.photoList.isEmpty()) {
                    // A non-positive uploadMaxNum falls back to 9, so 0 gives 9 while 3 stays 3.
                    val maxNum = if (component.uploadMaxNum > 0) component.uploadMaxNum else 9
                    val newList = ArrayList(component.photoList)
                    newList.sortWith(compareBy<ChatFromPhotoUIEntity> { it.isAddPhoto })
                    // In this branch the copied list is still empty, so one add-photo entry with a
                    // new id is appended.
                    if (newList.isEmpty()) {
                        newList.add(ChatFromPhotoUIEntity(generateId(), isAddPhoto = true))
                    } else if (newList.size < maxNum && !newList.last().isAddPhoto) {
                        newList.add(ChatFromPhotoUIEntity(generateId(), isAddPhoto = true))
                    }
                    // Storing the list on the entity means a later rebuild finds it non-empty and
                    // skips this seeding, keeping the same add-photo id.
                    component.photoList = newList
                }

                // 每个图片上传组件各自独立的适配器
                val photoAdapter = MixedItemAdapter(
                    listener0 = ItemEventListener(
                        clickable,
                        component,
                        this@ChatFromSubmitViewHolder,
                        messageIndex,
                        componentIndex,
                        0
                    ),
                    listener1 = ItemEventListener(
                        clickable,
                        component,
                        this@ChatFromSubmitViewHolder,
                        messageIndex,
                        componentIndex,
                        1
                    ),
                    listener2 = ItemEventListener(
                        clickable,
                        component,
                        this@ChatFromSubmitViewHolder,
                        messageIndex,
                        componentIndex,
                        2
                    )
                )

                // Each build sets its own adapter and horizontal layout manager because the widget
                // view is newly inflated every time.
                b.rvPhoto.adapter = photoAdapter
                b.rvPhoto.layoutManager = LinearLayoutManager(
                    b.rvPhoto.context, LinearLayoutManager.HORIZONTAL, false
                )
                val submitList = component.photoList.toList()
                photoAdapter.submitList(submitList)

                return b.root
            }

            "input" -> {
                val b = WidgetFromInputBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                b.tvOptionContent.text = component.title
                b.etInput.hint = component.placeholder
                b.etInput.isEnabled = clickable
                if (!component.value.isNullOrEmpty()) {
                    // Text is set only when it differs from the field's content, and the cursor
                    // then goes to the end, e.g. value "abc" puts it at 3.
                    if (b.etInput.text.toString() != component.value) {
                        b.etInput.setText(component.value)
                        b.etInput.setSelection(component.value.length)
                    }
                }

                // The watcher is attached after the initial setText, so restoring a saved value
                // does not report a change through it.
                b.etInput.addTextChangedListener(
                    InputTextWatcher(
                        this@ChatFromSubmitViewHolder,
                        messageIndex,
                        componentIndex
                    )
                )

                return b.root
            }

            "option" -> {
                val b = WidgetFromSelectBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // This styles the parent container, not the option row, so the form container
                // takes this background once any option is built.
                parent.setBackgroundResource(R.drawable.style272_auto_shape_bg_white_20)
                // Only the option at lastOptionIndex hides its divider, so the last option row
                // ends without a separator.
                b.viewDivider.visibility = if (isLastOption) View.GONE else View.VISIBLE
                b.tvOptionTitle.text = component.title

                val hasValue = !component.value.isNullOrEmpty()
                val ctx = parent.context
                if (hasValue) {
                    b.tvOptionContent.text = component.value
                    b.tvOptionContent.setTextColor(ContextCompat.getColor(ctx, R.color.color016_semantic_text_primary))
                } else {
                    // With no value, the placeholder or the default prompt is shown in the
                    // tertiary text color; a chosen value uses the primary color.
                    b.tvOptionContent.text = component.placeholder.ifEmpty { "请选择" }
                    b.tvOptionContent.setTextColor(ContextCompat.getColor(ctx, R.color.color021_semantic_text_tertiary))
                }

                b.root.isEnabled = clickable
                if (clickable) {
                    // Clicks pass the row view plus the message and component indices; a disabled
                    // row gets its listener cleared.
                    b.root.setClickDebounce { onOptionClick(it, messageIndex, componentIndex) }
                } else {
                    b.root.setOnClickListener(null)
                }

                return b.root
            }

            else -> {
                // 未知类型，返回空 View
                return View(parent.context)
            }
        }
    }

    /**
     * 动态更新表单组件
     */
    fun updateComponents(
        componentList: List<FromSubmitComponentUIEntity>,
        messageIndex: Int,
        clickable: Boolean
    ) {
        // After a non-empty update llFrom holds exactly one child per component, in componentList
        // order.
        val container = binding.llFrom
        if (componentList.isNotEmpty()) {
            container.visibility = View.VISIBLE

            val existingCount = container.childCount
            val newCount = componentList.size

            // 倒序查找最后一个 option 的索引（用于隐藏分割线）
            var lastOptionIndex = -1
            // Example: types [input, option, option, uploadImage] give lastOptionIndex 2; a list
            // with no option leaves -1, so no divider is hidden.
            for (i in componentList.indices.reversed()) {
                if (componentList[i].type == "option") {
                    lastOptionIndex = i
                    break
                }
            }

            // 构建组件视图（已有位置替换为新视图）
            for (i in componentList.indices) {
                val component = componentList[i]
                val isLastOption = component.type == "option" && i == lastOptionIndex
                // Existing children are not reused: each position gets a newly built view in place
                // of the old child, and extra positions are appended.
                if (i < existingCount) {
                    // 更新已有位置的视图
                    val existingView = container.getChildAt(i)
                    val newView = createComponentView(container, component, messageIndex, i, clickable, isLastOption)
                    container.removeViewAt(i)
                    container.addView(newView, i)
                } else {
                    // 添加新视图
                    val newView = createComponentView(container, component, messageIndex, i, clickable, isLastOption)
                    container.addView(newView)
                }
            }

            // 移除多余的视图
            if (existingCount > newCount) {
                // Removal runs from the end downward so earlier indices do not shift; e.g. 5 old
                // children and 3 components remove indices 4 then 3.
                for (i in existingCount - 1 downTo newCount) {
                    container.removeViewAt(i)
                }
            }
        } else {
            // An empty list hides and clears the container only when it is visible; an already
            // hidden container is left as it is.
            if (container.visibility == View.VISIBLE) {
                container.visibility = View.GONE
                container.removeAllViews()
            }
        }
    }

    /**
     * 更新操作按钮状态
     */
    fun updateActions(info: ChatUIEntity, desc: String) {
        with(binding) {
            val clickable = info.clickable

            tvFromCancel.isEnabled = clickable
            tvFromStart.isEnabled = clickable
            tvFromNutritionStart.isEnabled = clickable

            val tipsTextView = tvFromTips
            // The tip line appears only for a non-empty desc, which updateForm takes from
            // formDesc.
            if (desc.isNotEmpty()) {
                tipsTextView.text = desc
                tipsTextView.visibility = View.VISIBLE
            } else {
                tipsTextView.visibility = View.GONE
            }

            // Other bizType values leave both controls hidden.
            llFormInquiryButton.visibility = View.GONE
            tvFromNutritionStart.visibility = View.GONE
            // Hiding both first keeps a recycled holder from showing a button left from an earlier
            // bizType; INQUIRY reveals the button row and NUTRITIONAL the nutrition start button.
            when (info.bizType) {
                "INQUIRY" -> llFormInquiryButton.visibility = View.VISIBLE
                "NUTRITIONAL" -> tvFromNutritionStart.visibility = View.VISIBLE
                else -> {}
            }

        }
    }

    fun updateForm(messageIndex: Int, chatUiEntity: ChatUIEntity) {
        PplogHelper.debug("ChatFromSubmitViewHolder", "【流式更新】updateForm 被调用")
        // Without a fromSubmitDTO the method returns after logging, leaving the views as
        // previously bound.
        val fromSubmitDTO = chatUiEntity.fromSubmitDTO ?: return
        updateComponents(fromSubmitDTO.componentList, messageIndex, chatUiEntity.clickable)
        updateActions(chatUiEntity, fromSubmitDTO.formDesc)
    }

}
