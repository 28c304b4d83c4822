/*
 * Controls how the submit option on benefit-gated questions behaves and shows a member hint next
 * to it. A question's uiFlag is mapped to a benefit code, and chats without a code get neither a
 * hint nor a guarded submit. On submit, a network benefit check chooses one of three paths: send
 * the message, open a member web page, or exchange the benefit and send only on success. After
 * rendering and on every resume, the last submit option of the newest chat gets its hint from the
 * same check. The hint is written back into the chat list through copies.
 */
package com.valrera.petpal.activity.agent

import androidx.lifecycle.lifecycleScope

import com.valrera.petpal.core.entity.RequestMemberNetEntity
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.OptionUIEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.member.BenefitCheckNetEntity
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

// 会员权益提示与提交前的权益校验：
//   根据 checkBenefit 返回的 benefitType 决定直接发送、跳转网页或进行兑换。
@AndroidEntryPoint
open class Agent14MemberActivity : Hilt_Agent14MemberActivity() {

    private var TAG = "Agent14MemberActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 记录当前页面会话内已请求过会员提示的选项，避免同一会话内重复触发 checkBenefit。
    private val memberHintRequestKeys = mutableSetOf<String>()

    /**
     * Only these two flags map to a code, and a null result makes both the submit guard and the
     * hint skip the chat.
     */
    private fun resolveBenefitCode(uiFlag: String?): String? {
        return when (uiFlag) {
            "inquiry_disease_info" -> "BENEFIT_MEDICAL"
            "nutrition_summary" -> "BENEFIT_NUTRITION"
            else -> null
        }
    }

    /**
     * Turns a check result into the option's hint. For example, SCORE with value 5 gives "5能量/次".
     * A null response, FREE, or an unknown type with value 0 gives an empty hint.
     */
    private fun toMemberCheckText(response: BenefitCheckNetEntity?): String {
        response ?: return ""
        return when (response.benefitType) {
            "FREE" -> ""
            "SCORE" -> "${response.value}能量/次"
            "PAID_BENEFITS" -> "剩余免费${response.value}次"
            "NONE" -> "充会员得免费次数"
            else -> {
                // 有剩余值就展示，没有就不展示
                if (response.value > 0) "剩余免费${response.value}次" else ""
            }
        }
    }

    private fun updateMemberHintText(
        chatPosition: Int,
        questionPosition: Int,
        optionPosition: Int,
        hintText: String
    ) {
        // The chat, question and option are copied rather than mutated, and updateChat stores the
        // result. Out-of-range question or option positions leave the copy equal to the original.
        val current = agentUIViewModel.chatList.getOrNull(chatPosition) ?: return
        val currentQuestionOption = current.chatQuestionOption ?: return
        val updatedQuestions = currentQuestionOption.questions.mapIndexed { qIndex, question ->
            if (qIndex != questionPosition) return@mapIndexed question
            val updatedOptions = question.options.mapIndexed { oIndex, option ->
                if (oIndex != optionPosition) option else option.copy(memberCheckText = hintText)
            }
            question.copy(options = updatedOptions)
        }
        val updatedChat = current.copy(
            chatQuestionOption = currentQuestionOption.copy(questions = updatedQuestions)
        )
        agentUIViewModel.updateChat(chatPosition, updatedChat)
    }

    // 提交选项前按 benefitType 分流
    fun handleSubmitWithBenefitGuard(
        chatPosition: Int,
        questionPosition: Int,
        optionPosition: Int,
        optionText: String
    ) {
        // Stress pages skip the benefit check and send at once.
        if (agentUIViewModel.pageType.value == PageType.STRESS) {
            sendMessage(ChatType.REPORT_LOADING, optionText)
            return
        }
        val current = agentUIViewModel.chatList.getOrNull(chatPosition) ?: return
        // With no benefit code the option is not sent at all.
        val benefitCode = resolveBenefitCode(current.uiFlag) ?: return
        lifecycleScope.launch {

            val checkResult = memberViewModel.requestBenefitCheckFromNetwork(benefitCode)

            val benefitType = checkResult?.benefitType.orEmpty()
            when (benefitType) {
                "FREE" -> {
                    sendMessage(ChatType.REPORT_LOADING, optionText)
                }

                "NONE" -> {
                    // NONE sends nothing and opens a login-required web page built from a JSON
                    // payload carrying the benefit code.
                    val webBase = baseUrlProvider.webBaseUrl
                    val entity = RequestMemberNetEntity("vipRights",benefitCode)
                    val json: String = Gson().toJson(entity)
                    val url = obtainWebJsUrlWithTitle(webBase, json)
                    toWebJsActivity(
                        url = url,
                        needLogin = true
                    )
                }

                else -> {
                    // 兑换成功后清空该选项的会员提示，再发送消息
                    val exchange = memberViewModel.requestBenefitExchangeFromNetwork(
                        benefitCode = benefitCode,
                        benefitType = benefitType
                    )
                    // Only a successful exchange clears the hint and sends, while a null or false
                    // result leaves the option unchanged.
                    if (exchange?.result == true) {
                        updateMemberHintText(
                            chatPosition = chatPosition,
                            questionPosition = questionPosition,
                            optionPosition = optionPosition,
                            hintText = "",
                        )
                        sendMessage(ChatType.REPORT_LOADING, optionText)
                    }
                }
            }
        }
    }

    // 问题区域渲染完成后，为最后一个提交选项补充会员提示
    fun onQuestionListRendered() {
        // Only the last option of the last question of the newest chat is considered, and only
        // when that option is a submit option.
        val chatPosition = agentUIViewModel.chatList.lastIndex
        if (chatPosition < 0) return
        val current = agentUIViewModel.chatList.getOrNull(chatPosition) ?: return
        val currentQuestionOption = current.chatQuestionOption ?: return
        val questionPosition = currentQuestionOption.questions.lastIndex
        if (questionPosition < 0) return
        val question = currentQuestionOption.questions.getOrNull(questionPosition) ?: return
        val optionPosition = question.options.lastIndex
        if (optionPosition < 0) return
        val option: OptionUIEntity = question.options.getOrNull(optionPosition) ?: return
        val benefitCode = resolveBenefitCode(current.uiFlag) ?: return
        if (option.type != "submit") return
        // The key ties the hint to the chat id, the positions and the flag, e.g.
        // "c7|0|2|nutrition_summary". add returns false for a key already present, so each option
        // is checked once until onResume clears the set.
        val key = "${current.id}|${questionPosition}|${optionPosition}|${current.uiFlag}"
        if (!memberHintRequestKeys.add(key)) return
        lifecycleScope.launch {
            val checkResult = memberViewModel.requestBenefitCheckFromNetwork(benefitCode)
            val hintText = toMemberCheckText(checkResult)
            // The positions are captured before the request and reused when it returns, so the
            // hint lands on the same indices.
            updateMemberHintText(
                chatPosition = chatPosition,
                questionPosition = questionPosition,
                optionPosition = optionPosition,
                hintText = hintText
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The set is cleared first so that the call below fetches the hint again, for example
        // after returning from the member web page.
        memberHintRequestKeys.clear()
        onQuestionListRendered()
    }
}
