/*
 * Binds one chat item that asks the user structured questions. bindEntity reads a ChatUIEntity,
 * shows or hides the reference banner, markdown body, header and photo guide according to its
 * uiFlag, then rebuilds the question tab container. For each question, createQuestionView inflates
 * a tab and fills it through createOptionView, which styles one option by its type and attaches a
 * QuestionOptionClickListener. bindEntity stores uiFlag and isPairedOptions before building any
 * tab, and both builders read those fields, so they depend on bindEntity having set them first.
 * Option clicks reach optionListener as (adapter position, question index, option index).
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.OptionUIEntity
import com.valrera.petpal.core.entity.agent.QuestionUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatQuestionBinding
import com.valrera.petpal.ui_feature.agent.databinding.WidgetQuestionOptionBinding
import com.valrera.petpal.ui_feature.agent.databinding.WidgetQuestionTabViewBinding

class ChatQuestionViewHolder(
    val binding: ItemChatQuestionBinding,
    questionListener: TernaryInvoker,
    optionListener: TernaryInvoker,
    submitListener: TernaryInvoker,
    clickListener: Function2<Any?, Any?, Any?>
) : MarkdownViewHolder(binding.root) {
    /**
     * Called by QuestionOptionClickListener with the adapter position, question index and option
     * index captured when the option view was built.
     */
    @JvmField val questionListener: TernaryInvoker = questionListener
    @JvmField val optionListener: TernaryInvoker = optionListener
    @JvmField val submitListener: TernaryInvoker = submitListener
    /** (position, text): the photo-guide click (ChatAppointClickAction's default mode). */
    @JvmField val clickListener: Function2<Any?, Any?, Any?> = clickListener

    // The base is a Java class with abstract getters, overridden here as functions.
    override fun getTextScale(): Float = 74f

    override fun getRecyclerView(): RecyclerView = binding.rvMarkdown

    override fun getLogTag(): String = "ChatQuestionViewHolder"
    /**
     * Set on each bindEntity call. createOptionView reads it to center option text for
     * inquiry_image_upload, and the end of bindEntity reads it to hide the submit dash for
     * life_cycle.
     */
    var uiFlag: String = ""
    /**
     * True only for the life_cycle and inquiry_image_upload flags. createQuestionView then lays
     * options out two per row, and createOptionView gives single or multiple options equal
     * weighted widths.
     */
    var isPairedOptions: Boolean = false

    fun bindEntity(position: Int, entity: ChatUIEntity) {
        // The banner is set on every bind, because a recycled holder may still show the previous
        // item's banner.
        if (entity.hasReference) {
            binding.tvContentReferences.setText("引用" + entity.referenceNum + "篇专业数据作为推理参数")
            binding.llTopLoading.visibility = View.VISIBLE
        } else {
            binding.llTopLoading.visibility = View.GONE
        }

        val chatQuestionOption = entity.chatQuestionOption
        val optionContent = chatQuestionOption?.content
        val emptyText = ""
        // Only an exact empty string hides the body. When chatQuestionOption or its content is
        // null, the comparison is false, so the body stays visible and renderMarkdown receives the
        // empty string.
        if (optionContent == "") {
            binding.llContent.visibility = View.GONE
        } else {
            binding.llContent.visibility = View.VISIBLE
            renderMarkdown(entity.chatQuestionOption?.content ?: emptyText)
        }


        val flag = entity.uiFlag
        this.uiFlag = flag
        this.isPairedOptions = flag == "life_cycle" || flag == "inquiry_image_upload"

        // Each flag-driven header view below is hidden whenever StringUtils.isBlank reports the
        // flag blank.
        val isEmpty = StringUtils.isBlank(flag)
        val title = entity.chatQuestionOption?.title ?: emptyText
        val recognitionPart = entity.chatQuestionOption?.recognitionPart ?: emptyText
        val content = entity.chatQuestionOption?.content ?: emptyText

        binding.llQuestionTitle.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        // For life_cycle the option content goes into the header title and the markdown list is
        // hidden. Other flags keep the list visible and use the option title.
        if (flag == "life_cycle") {
            binding.tvQuestionTitle.setText(content)
            binding.rvMarkdown.visibility = View.GONE
        } else {
            binding.rvMarkdown.visibility = View.VISIBLE
            binding.tvQuestionTitle.setText(title)
        }

        binding.ivQuestionTitleRight.visibility =
            if (!isEmpty && (flag == "inquiry_disease_info" || flag == "nutrition_summary")) View.VISIBLE else View.GONE

        binding.ivQuestionTitleLeft.visibility =
            if (!isEmpty && flag == "inquiry_image_upload") View.VISIBLE else View.GONE

        binding.llQuestionPhotoGuide.visibility =
            if (!isEmpty && flag == "inquiry_image_upload") View.VISIBLE else View.GONE

        // The guide click is rebound on each bind so it carries this bind's position and
        // recognition part. Clearing it when hidden keeps a recycled holder from firing the
        // previous item's click.
        if (binding.llQuestionPhotoGuide.visibility == View.VISIBLE) {
            val guideClick = ChatAppointClickAction(this, position, recognitionPart, 4)
            binding.llQuestionPhotoGuide.setClickDebounce { guideClick.invoke(it) }
        } else {
            binding.llQuestionPhotoGuide.setOnClickListener(null)
        }

        val questions: List<QuestionUIEntity> = entity.chatQuestionOption?.questions ?: emptyList()

        // With no questions, the container is cleared only if it was visible. A container that is
        // already hidden keeps whatever children it had.
        if (questions.isEmpty()) {
            if (binding.llQuestionTab.visibility == View.VISIBLE) {
                binding.llQuestionTab.visibility = View.GONE
                binding.vSubmitTipsDash.visibility = View.GONE
                binding.tvSubmitTips.visibility = View.GONE
                binding.llQuestionTab.removeAllViews()
            }
        } else {
            binding.llQuestionTab.visibility = View.VISIBLE

            binding.vSubmitTipsDash.visibility = View.VISIBLE
            // The tips line shows when at least one option in any question has type submit. For
            // example, a submit option in the second question alone is enough.
            val showSubmit = questions.any { it.options.any { opt -> opt.type == "submit" } }
            binding.tvSubmitTips.visibility = if (showSubmit) View.VISIBLE else View.GONE

            val childCount = binding.llQuestionTab.childCount
            val questionCount = questions.size

            // Existing children are replaced at the same index and new ones are appended. With 3
            // old tabs and 2 questions, indexes 0 and 1 are replaced. With 1 old tab and 3
            // questions, index 0 is replaced and two tabs are appended.
            questions.forEachIndexed { index, questionEntity ->
                if (index < childCount) {
                    binding.llQuestionTab.getChildAt(index)
                    val createQuestionView =
                        createQuestionView(binding.llQuestionTab, questionEntity, position, index)

                    // Removing before adding at the same index keeps the child count unchanged, so
                    // later indexes still line up with childCount.
                    binding.llQuestionTab.removeViewAt(index)
                    binding.llQuestionTab.addView(createQuestionView, index)
                } else {
                    val createQuestionView =
                        createQuestionView(binding.llQuestionTab, questionEntity, position, index)
                    binding.llQuestionTab.addView(createQuestionView)
                }
            }

            // Drop the leftover tabs of a previous, longer question list
            if (childCount > questionCount) {
                // Removes from the last child down to index questionCount so the remaining indexes
                // don't shift during the loop. With 5 old tabs and 2 questions it removes indexes
                // 4, 3 and 2.
                var childIndex = childCount - 1
                if (questionCount <= childIndex) {
                    while (true) {
                        binding.llQuestionTab.removeViewAt(childIndex)
                        if (childIndex == questionCount) break
                        childIndex--
                    }
                }
            }
        }

        // This runs after the questions branch, which may have just made the dash visible, so
        // life_cycle items end with it hidden.
        if (uiFlag == "life_cycle") {
            binding.vSubmitTipsDash.visibility = View.GONE
        }
    }

    fun createQuestionView(
        viewGroup: ViewGroup,
        question: QuestionUIEntity,
        position: Int,
        questionIndex: Int
    ): LinearLayout {
        // Inflated without attaching. bindEntity decides where the returned view goes in the
        // container.
        val inflate = WidgetQuestionTabViewBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        val questionContent = question.questionContent
        val isContentEmpty = questionContent.length == 0
        val questionNumber = "Q"

        // An empty question text hides the whole title row, including the Q number.
        if (isContentEmpty) {
            inflate.llQuestionTitle.visibility = View.GONE
        } else {
            inflate.tvQuestionNumber.setText(questionNumber)
            // Only replyType multiple adds the multiple-choice suffix. Every other reply type
            // shows the text unchanged.
            val multiple = question.replyType == "multiple"
            val textView = inflate.tvQuestion
            if (multiple) {
                textView.setText(question.questionContent + "(可多选)")
            } else {
                textView.setText(question.questionContent)
            }
        }

        // Clears any children the inflated layout starts with, so only the options built below
        // remain.
        inflate.llOptions.removeAllViews()

        if (this.isPairedOptions) {
            // Two options per row
            val iterator: Iterator<List<OptionUIEntity>> = question.options.chunked(2).iterator()

            // chunked(2) splits the options into rows; for example, five options give rows [0,1],
            // [2,3] and [4]. Each row is a horizontal LinearLayout at full width (-1,
            // MATCH_PARENT) and wrapped height (-2, WRAP_CONTENT).
            while (iterator.hasNext()) {
                val rowEntityList = iterator.next()
                val linearLayout = LinearLayout(viewGroup.context)
                linearLayout.setOrientation(LinearLayout.HORIZONTAL)
                linearLayout.setLayoutParams(
                    LinearLayout.LayoutParams(
                        -1,
                        -2
                    )
                )

                rowEntityList.forEachIndexed { index, optionEntity ->
                    val index2 = index

                    // The index comes from indexOf on the full options list, which returns the
                    // first equal option, so two equal options in one question report the same
                    // index to the click listener.
                    val createOptionView = createOptionView(
                        inflate,
                        linearLayout,
                        optionEntity,
                        position,
                        questionIndex,
                        question.options.indexOf(optionEntity),
                        question.replyType
                    )

                    // createOptionView always sets LinearLayout.LayoutParams, so this check holds.
                    // The first option in a row gets a 4dp end margin and the second a 4dp start
                    // margin, an 8dp gap in total; a lone last option keeps only its end margin.
                    val layoutParams = createOptionView.layoutParams
                    if (layoutParams is LinearLayout.LayoutParams) {
                        val dpToPx =
                            dpToPx(4, viewGroup.context)
                        if (index2 == 0) {
                            layoutParams.marginEnd = dpToPx
                        } else {
                            layoutParams.marginStart = dpToPx
                        }
                    }
                    linearLayout.addView(createOptionView)
                }
                inflate.llOptions.addView(linearLayout)
            }

        } else if (question.replyType == "single") {
            // Single-choice questions and all other reply types both stack one full-width option
            // per line directly in llOptions, passing the option's list index.
            question.options.forEachIndexed { index, optionEntity ->

                val createOptionView2 = createOptionView(
                    inflate,
                    inflate.llOptions,
                    optionEntity,
                    position,
                    questionIndex,
                    index,
                    question.replyType
                )
                inflate.llOptions.addView(createOptionView2)
            }
        } else {

            question.options.forEachIndexed { index, optionEntity ->


                val createOptionView3 = createOptionView(
                    inflate,
                    inflate.llOptions,
                    optionEntity,
                    position,
                    questionIndex,
                    index,
                    question.replyType
                )
                inflate.llOptions.addView(createOptionView3)
            }
        }
        return inflate.root
    }

    fun createOptionView(
        questionTabBinding: WidgetQuestionTabViewBinding,
        parent: LinearLayout,
        option: OptionUIEntity,
        position: Int,
        questionIndex: Int,
        optionIndex: Int,
        replyType: String
    ): ConstraintLayout {
        // Inflated without attaching. The caller adds it to a row or to llOptions.
        val inflate = WidgetQuestionOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        inflate.tvOptionContent.setText(option.content)

        // Zero width with weight 1 splits a paired row evenly between its two options. Every other
        // case takes the full width.
        if (replyType == "single" || replyType == "multiple") {
            if (this.isPairedOptions) {
                inflate.root.setLayoutParams(LinearLayout.LayoutParams(
                    0,
                    -2,
                    1.0f
                ))
            } else {
                inflate.root.setLayoutParams(LinearLayout.LayoutParams(
                    -1,
                    -2
                ))
            }
        } else {
            inflate.root.setLayoutParams(LinearLayout.LayoutParams(
                -1,
                -2
            ))
        }

        val memberCheckText = inflate.tvMemberCheck
        // 0 and 8 are View.VISIBLE and View.GONE, so the member label shows only for a non-blank
        // memberCheckText.
        memberCheckText.setVisibility(
            if (!StringUtils.isBlank(option.memberCheckText)) 0 else 8
        )
        inflate.tvMemberCheck.setText(option.memberCheckText)

        // Each type picks a background and a text appearance. A type not listed gets the normal
        // style from the else branch.
        when (option.type) {
            "autosend" -> {
                inflate.tvOptionContent.setBackgroundResource(R.drawable.style724_shape_bg_agent_question_option_normal)
                inflate.tvOptionContent.setTextAppearance(R.style.Text_H3_15_Regular_Primary)
            }
            "custom" -> {
                // A custom option writes its remark into the question tab's shared tips view and
                // toggles it. When a question has several custom options, the last one built
                // decides the result.
                questionTabBinding.tvTips.setText(option.remark)
                if (option.isSelect) {
                    questionTabBinding.tvTips.setVisibility(View.VISIBLE)
                    inflate.tvOptionContent.setBackgroundResource(R.drawable.style725_shape_bg_agent_question_option_selected)
                    inflate.tvOptionContent.setTextAppearance(R.style.Text_H3_15_Regular)
                    // The color is set after setTextAppearance so the style's text color does not
                    // replace it.
                    inflate.tvOptionContent.setTextColor(itemView.context.getColor(R.color.color035_agent_stage_completed_text))
                } else {
                    questionTabBinding.tvTips.setVisibility(View.GONE)
                    inflate.tvOptionContent.setBackgroundResource(R.drawable.style724_shape_bg_agent_question_option_normal)
                    inflate.tvOptionContent.setTextAppearance(R.style.Text_H3_15_Regular_Primary)
                }
            }
            "image", "video" -> {
                inflate.tvOptionContent.setBackgroundResource(R.drawable.style308_comment_sheet_send_button_bg_enabled)
                inflate.tvOptionContent.setTextAppearance(R.style.Text_H3_15_Regular_OnDark)
            }
            "submit" -> {
                inflate.tvOptionContent.setGravity(Gravity.CENTER)
                inflate.tvOptionContent.setBackgroundResource(R.drawable.style308_comment_sheet_send_button_bg_enabled)
                inflate.tvOptionContent.setTextAppearance(R.style.Text_H3_15_Regular_OnDark)
            }
            "text" -> {
                if (option.isSelect) {
                    inflate.tvOptionContent.setBackgroundResource(R.drawable.style725_shape_bg_agent_question_option_selected)
                    inflate.tvOptionContent.setTextAppearance(R.style.Text_H3_15_Regular)

                    inflate.tvOptionContent.setTextColor(itemView.context.getColor(R.color.color035_agent_stage_completed_text))
                } else {
                    inflate.tvOptionContent.setBackgroundResource(R.drawable.style724_shape_bg_agent_question_option_normal)
                    inflate.tvOptionContent.setTextAppearance(R.style.Text_H3_15_Regular_Primary)
                }
            }
            "button_group" -> {
                inflate.tvOptionContent.setGravity(android.view.Gravity.CENTER)
                // mutate gives this view its own drawable state, so setting a color below does not
                // change other views that use the same background resource.
                val newDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.style308_comment_sheet_send_button_bg_enabled)?.mutate()

                // Color.parseColor throws IllegalArgumentException on an unparseable string. The
                // error is logged and the drawable keeps its resource color.
                if (newDrawable is GradientDrawable && option.buttonBackground.length > 0) {
                    try {
                        newDrawable.setColor(Color.parseColor(option.buttonBackground))
                    } catch (e: Exception) {
                        Log.e(logTag, "解析按钮背景颜色失败: " + option.buttonBackground, e)
                    }
                }
                inflate.tvOptionContent.setBackground(newDrawable)

                // An empty or unparseable text color falls back to the primary text color.
                if(option.buttonTextColor.length > 0){
                    try {
                        inflate.tvOptionContent.setTextColor(Color.parseColor(option.buttonTextColor))
                    } catch (e: Exception) {
                        Log.e(logTag, "解析按钮文字颜色失败: " + option.buttonTextColor, e)
                        inflate.tvOptionContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.color016_semantic_text_primary))
                    }
                } else {
                    inflate.tvOptionContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.color016_semantic_text_primary))
                }

                val clickEvent = option.clickEvent

                // Only these two click events change the text style; any other keeps the inflated
                // layout's appearance. For nutrition_reelect, the 12sp size is set after the
                // appearance so the style's size does not replace it.
                if(clickEvent == "nutrition_custom_made"){
                     inflate.tvOptionContent.setTextAppearance(R.style.Text_H3_15_Regular_OnDark)
                } else if (clickEvent == "nutrition_reelect"){
                    inflate.tvOptionContent.setTextAppearance(R.style.Text_H3_15_Regular)

                    inflate.tvOptionContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }

            }
            else -> {
                inflate.tvOptionContent.setBackgroundResource(R.drawable.style724_shape_bg_agent_question_option_normal)
                inflate.tvOptionContent.setTextAppearance(R.style.Text_H3_15_Regular_Primary)
            }
        }

        // This runs after the type styling, so every option of an inquiry_image_upload item is
        // centered, whatever its type.
        if (uiFlag == "inquiry_image_upload") {
            inflate.tvOptionContent.setGravity(Gravity.CENTER)
        }

        // The listener is cleared for non-clickable options so the root keeps no click action from
        // an earlier bind.
        if (option.clickable) {
            inflate.root.setOnClickListener(QuestionOptionClickListener(
                option,
                this,
                position,
                questionIndex,
                optionIndex
            ))
        } else {
            inflate.root.setOnClickListener(null)
        }

        return inflate.root
    }
}

/**
 * An option row's click: the holder's option listener gets (position, question index, option index), the three
 * indexes the chat list's option callback takes.
 */
private class QuestionOptionClickListener(
    private val option: OptionUIEntity,
    private val holder: ChatQuestionViewHolder,
    private val position: Int,
    private val questionIndex: Int,
    private val optionIndex: Int,
) : View.OnClickListener {
    /**
     * Reads optionListener from the holder at click time, with indexes fixed when the option view
     * was created.
     */
    override fun onClick(v: View?) {
        holder.optionListener.invoke(position, questionIndex, optionIndex)
    }
}
