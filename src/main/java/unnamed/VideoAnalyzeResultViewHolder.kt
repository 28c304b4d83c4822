package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.perception.MonologueUIEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity
import com.valrera.petpal.core.entity.perception.InteractionSuggestionUIEntity
import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoAnalyzeAnalysisResultBinding
import kotlin.Unit

/**
 * Binds one video-analysis result card; each section hides itself when its data is null or empty,
 * and feedback and share actions carry the current result's ids.
 */
class VideoAnalyzeResultViewHolder(
    internal val binding: ItemVocalizationVideoAnalyzeAnalysisResultBinding,
    private val onInteractionSuggestoinFeedback: (
        feature: String?,
        suggestion: InteractionSuggestionUIEntity?,
    ) -> Unit,
    private val onMonologureClick: (
        monologue: MonologueUIEntity?,
    ) -> Unit,
    private val onOtherClick: (
        other: LocalJumpUIEntity?,
    ) -> Unit,
    private val onNurseFeedback: (
        feature: String?,
        suggestion: NurseSuggestionUIEntity?,
    ) -> Unit,
    private val onFeedClick: (FeedUIEntity) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both ids are captured per bind so the click handlers set below read the values of the item
     * currently shown.
     */
    private var currentRecognitionId: String? = null
    private var currentReportId: String? = null
    private val tabTextViews = mutableListOf<TextView>()
    private var currentPosition = 0

    // 展开收起状态，默认展开
    private var isExpanded = true

    /**
     * Registered once per holder, not per bind, so repeated binds never stack toggle listeners;
     * bindResult resets the state itself.
     */
    init {
        binding.llVideoAnalyzeResultToggle.setClickDebounce(action = {
            isExpanded = !isExpanded
            binding.llVideoAnalyzeResultExpandable.isVisible = isExpanded
            updateToggleLabel()
        })
    }

    /**
     * When data.result is null nothing is touched, so every view and both ids keep whatever the
     * previous bind set.
     */
    fun bindResult(data: PetVideoRecognitionResponseUIEntity) {
        data.result?.let { result ->
            currentRecognitionId = data.id
            // The top-level reportId wins; the one inside result is used only when the top-level
            // one is null.
            currentReportId = data.reportId ?: data.result?.reportId

            // 绑定总结和结论
            binding.tvResultSummarize.text = result.summarize ?: ""
            binding.tvResultConclusion.text = result.conclusion ?: ""

            // 绑定依据列表
            result.basis?.let { basisList ->
                if (basisList.isNotEmpty()) {
                    binding.llVideoAnalyzeResultList.isVisible = true
                    // The layout manager is created only on the first bind of this holder and
                    // reused afterwards, while the adapter is replaced on every bind.
                    if (binding.rvVideoAnalyzeResultList.layoutManager == null) {
                        binding.rvVideoAnalyzeResultList.layoutManager =
                            LinearLayoutManager(itemView.context)
                    }
                    binding.rvVideoAnalyzeResultList.adapter = ComponentAdapter(basisList, 2)
                } else {
                    binding.llVideoAnalyzeResultList.isVisible = false
                }
            } ?: run {
                binding.llVideoAnalyzeResultList.isVisible = false
            }

            // 绑定内心独白
            result.monologue?.let { monologue ->
                binding.llResultMonologueBubbleVideo.isVisible = true
                val petCategory = monologue.petCategory.orEmpty()
                // With petCategory "猫" the prefix is "猫内心OS："; a null or empty category gives just
                // "内心OS：".
                val prefix = if (petCategory.isNotEmpty()) "${petCategory}内心OS：" else "内心OS："
                binding.tvResultMonologueOs.text = prefix
                binding.tvResultMonologueTitle.text = monologue.title ?: ""
                binding.tvResultMonologueContent.text = monologue.content ?: ""
                binding.tvResultMonologueTag.apply {
                    text = monologue.tag.orEmpty()
                    visibility = if (monologue.tag.orEmpty().isNotBlank()) View.VISIBLE else View.GONE
                    // The text layout exists only after measurement, so the ellipsis check is
                    // posted; before that layout is null and the post does nothing.
                    post {
                        val layout = layout ?: return@post
                        // lineCount can be 0, making lastLine -1, hence the >= 0 guard before
                        // getEllipsisCount.
                        val lastLine = layout.lineCount - 1
                        // 标签显示不全时隐藏
                        if (lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0) {
                            visibility = View.GONE
                        }
                    }

                }

                // A blank cover counts as missing and falls back to the video URL; if that is also
                // null or blank the image is hidden.
                val photoUrl = monologue.videoCover?.takeIf { it.isNotBlank() } ?: monologue.videoUrl
                if (!photoUrl.isNullOrBlank()) {
                    binding.sivVideoPhotoMonologue.isVisible = true
                    Glide.with(binding.root.context).load(photoUrl).into(binding.sivVideoPhotoMonologue)
                    // The click handler is set only when an image is shown, and it passes the
                    // whole monologue of this bind.
                    binding.sivVideoPhotoMonologue.setClickDebounce(action = {
                        onMonologureClick.invoke(monologue)
                    })
                } else {
                    binding.sivVideoPhotoMonologue.isVisible = false
                }
                monologue.other?.let { otherList ->
                    if (otherList.isNotEmpty()) {
                        binding.rvResultMonologueOther.isVisible = true
                        if (binding.rvResultMonologueOther.layoutManager == null) {
                            binding.rvResultMonologueOther.layoutManager =
                                LinearLayoutManager(itemView.context)
                        }
                        binding.rvResultMonologueOther.adapter = ComponentAdapter(otherList, 5)
                    } else {
                        binding.rvResultMonologueOther.isVisible = false
                    }
                } ?: run {
                    binding.rvResultMonologueOther.isVisible = false
                }
            } ?: run {
                // The "other" list is hidden separately because hiding the bubble alone does not
                // cover it.
                binding.llResultMonologueBubbleVideo.isVisible = false
                binding.rvResultMonologueOther.isVisible = false
            }

            // 绑定诱因引导
            result.inducement?.let { inducement ->
                binding.llResultInducementContainer.isVisible = true
                binding.tvResultInducementTitle.text = inducement.title ?: ""
                binding.tvResultInducementSubtitle.text = inducement.subtitle ?: ""
                inducement.list?.let { inducementList ->
                    if (inducementList.isNotEmpty()) {
                        binding.rvResultInducementList.isVisible = true
                        if (binding.rvResultInducementList.layoutManager == null) {
                            binding.rvResultInducementList.layoutManager =
                                LinearLayoutManager(itemView.context)
                        }
                        binding.rvResultInducementList.adapter = ComponentAdapter(inducementList, 4)
                    } else {
                        binding.rvResultInducementList.isVisible = false
                    }
                } ?: run {
                    binding.rvResultInducementList.isVisible = false
                }
            } ?: run {
                binding.llResultInducementContainer.isVisible = false
            }

            // 绑定原因列表
            result.causeList?.let { causeList ->
                if (causeList.isNotEmpty()) {
                    binding.tvCauseTitle.isVisible = true
                    binding.rvVideoAnalyzeResultGridList.isVisible = true
                    if (binding.rvVideoAnalyzeResultGridList.layoutManager == null) {
                        // Three fixed columns; like the other lists, the manager is set only once
                        // per holder.
                        binding.rvVideoAnalyzeResultGridList.layoutManager =
                            GridLayoutManager(itemView.context, 3)
                    }
                    binding.rvVideoAnalyzeResultGridList.adapter = ComponentAdapter(causeList, 3)
                } else {
                    binding.tvCauseTitle.isVisible = false
                    binding.rvVideoAnalyzeResultGridList.isVisible = false
                }
            } ?: run {
                binding.tvCauseTitle.isVisible = false
                binding.rvVideoAnalyzeResultGridList.isVisible = false
            }

            // 绑定互动建议
            result.interactionSuggestion?.let { suggestions ->
                if (suggestions.isNotEmpty()) {
                    binding.llTabContainerVideoAnalyzeResult.isVisible = true
                    binding.viewPagerVideoAnalyzeResult.isVisible = true

                    // 清除之前的标签
                    binding.llTabContainerVideoAnalyzeResult.removeAllViews()
                    // Tab views and pages are matched by index, so both must be rebuilt together
                    // from the same list.
                    tabTextViews.clear()

                    // 设置 ViewPager 适配器
                    val adapter = InteractionSuggestionAdapter(
                        suggestions,
                        currentRecognitionId,
                        onInteractionSuggestoinFeedback,
                    )
                    binding.viewPagerVideoAnalyzeResult.adapter = adapter

                    // 动态创建 tab
                    suggestions.forEachIndexed { index, suggestion ->
                        val tabView = TextView(itemView.context).apply {
                            // Zero width with weight 1 gives every tab an equal share of the row.
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f,
                            )
                            // 28dp converted to pixels; at density 3.0 this is 84px.
                            minHeight = (28f * itemView.context.resources.displayMetrics.density).toInt()
                            gravity = android.view.Gravity.CENTER
                            // Without a theme the label is the 1-based position, e.g. index 0
                            // gives "1建议".
                            text = suggestion.theme ?: "${index + 1}建议"
                            setTextAppearance(R.style.Text_H4_13_Regular_Secondary)
                            background = null
                            setOnClickListener {
                                binding.viewPagerVideoAnalyzeResult.setCurrentItem(index, true)
                            }
                        }
                        binding.llTabContainerVideoAnalyzeResult.addView(tabView)
                        tabTextViews.add(tabView)
                    }

                    // 监听 ViewPager 页面变化
                    binding.viewPagerVideoAnalyzeResult.registerOnPageChangeCallback(
                        object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                currentPosition = position
                                selectTab(position)
                            }

                        },
                    )

                    // ViewPager2 does not call onPageSelected when asked for the page it is
                    // already on, so the first tab is styled directly.
                    if (suggestions.isNotEmpty()) {
                        selectTab(0)
                        // Jumps back to the first page without animation so a reused holder does
                        // not stay on an earlier item's page.
                        binding.viewPagerVideoAnalyzeResult.setCurrentItem(0, false)
                    }
                } else {
                    binding.llTabContainerVideoAnalyzeResult.isGone = true
                    binding.viewPagerVideoAnalyzeResult.isGone = true
                }
            } ?: run {
                binding.llTabContainerVideoAnalyzeResult.isGone = true
                binding.viewPagerVideoAnalyzeResult.isGone = true
            }

            // 绑定看护建议
            result.nurseSuggestion?.let { suggestions ->
                if (suggestions.isNotEmpty()) {
                    binding.tvResultNurseTitle.isVisible = true
                    binding.llTabContainerVideoAnalyzeNurseResult.isVisible = true
                    binding.viewPagerVideoAnalyzeResultNurse.isVisible = true

                    binding.llTabContainerVideoAnalyzeNurseResult.removeAllViews()
                    // Nurse tabs are kept in a local list captured by the callback below, separate
                    // from tabTextViews, so selectTab never restyles them.
                    val tabs = mutableListOf<TextView>()
                    // 动态创建 tab
                    suggestions.forEachIndexed { index, suggestion ->
                        val tabView = TextView(itemView.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f,
                            )
                            minHeight = (28f * itemView.context.resources.displayMetrics.density).toInt()
                            gravity = android.view.Gravity.CENTER
                            text = suggestion.theme ?: "${index + 1}建议"
                            setTextAppearance(R.style.Text_H4_13_Regular_Secondary)
                            background = null
                            setOnClickListener {
                                binding.viewPagerVideoAnalyzeResultNurse.setCurrentItem(index, true)
                            }
                        }
                        binding.llTabContainerVideoAnalyzeNurseResult.addView(tabView)
                        tabs.add(tabView)
                    }

                    val nurseAdapter = CompositeRecyclerAdapter(suggestions, currentRecognitionId, onNurseFeedback)
                    binding.viewPagerVideoAnalyzeResultNurse.adapter = nurseAdapter

                    binding.viewPagerVideoAnalyzeResultNurse.registerOnPageChangeCallback(
                        object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // 更新 tab 样式
                                tabs.forEachIndexed { index, tab ->
                                    if (index == position) {
                                        tab.setTextAppearance(R.style.Text_H4_13_Medium_OnDark)
                                        tab.setBackgroundResource(R.drawable.style319_vocalization_result_nurse_tab_bg)
                                    } else {
                                        tab.setTextAppearance(R.style.Text_H4_13_Regular_Secondary)
                                        tab.setBackgroundResource(R.color.color026_semantic_transparent)
                                    }
                                }
                            }
                        },
                    )

                    // Same as above: page 0 may produce no callback, so the first nurse tab is
                    // styled directly.
                    if (suggestions.isNotEmpty()) {
                        // 默认选中第一个
                        tabs.getOrNull(0)?.apply {
                            setTextAppearance(R.style.Text_H4_13_Medium_OnDark)
                            setBackgroundResource(R.drawable.style319_vocalization_result_nurse_tab_bg)
                        }
                        binding.viewPagerVideoAnalyzeResultNurse.setCurrentItem(0, false)
                    }
                } else {
                    binding.tvResultNurseTitle.isGone = true
                    binding.llTabContainerVideoAnalyzeNurseResult.isGone = true
                    binding.viewPagerVideoAnalyzeResultNurse.isGone = true
                }
            } ?: run {
                binding.tvResultNurseTitle.isGone = true
                binding.llTabContainerVideoAnalyzeNurseResult.isGone = true
                binding.viewPagerVideoAnalyzeResultNurse.isGone = true
            }

            // 绑定反馈和分享按钮
            binding.llVideoAnalyzeResultFeedback.setClickDebounce(
                action = {
                    VocalizationFeedbackDrawer.start(
                        activity = itemView.context.findActivity(),
                        reportId = currentReportId,
                    )
                },
            )
            // The share content is built when the share runs, from llVideoAnalyzeResult's current
            // views, so a collapsed or partly hidden card shares what is shown.
            binding.llVideoAnalyzeResultShare.setClickDebounce(action = {
                val shareImageConfig = ShareImageConfig(
                    platformThemeType = ThemeType.LIGHT,
                    contentViewBuilder = { activity, container, imageType, platformType, themeType ->
                        val shareBinding = StyleCopyVocalizationVideoAnalyzeShareBinding.inflate(
                            LayoutInflater.from(activity),
                            container, true
                        )
                        val map = binding.llVideoAnalyzeResult.toShareMap()
                        val appName = InnerServiceLocator.resourcesService.applicationName
                        val version = InnerServiceLocator.resourcesService.versionName
                        val title = "${appName}V$version"
                        shareBinding.tvVideoAnalyzeShareContentTitle.text = title
                        shareBinding.llVideoAnalyzeShareContent.removeAllViews()
                        for ((key, value) in map) {
                            // An entry with a blank key and a blank value produces no row.
                            if (key.isBlank() && value.isBlank()) {
                                continue
                            }
                            val item = StyleCopyVocalizationVideoAnalyzeShareItemBinding.inflate(
                                LayoutInflater.from(
                                    activity,
                                ),
                                shareBinding.llVideoAnalyzeShareContent,
                                true,
                            )
                            item.tvVideoAnalyzeShareItemTitle.text = key
                            // A blank key hides the title and lets the description fill the row on
                            // its own.
                            item.tvVideoAnalyzeShareItemTitle.isVisible = key.isNotBlank()
                            if (key.isBlank()) {
                                item.tvVideoAnalyzeShareItemDesc.gravity = Gravity.FILL
                            }
                            item.tvVideoAnalyzeShareItemDesc.text = value
                        }
                    },
                )
                val shareUIEntity =
                    ShareUIEntity(appName = "", appVersion = "", shareId = currentRecognitionId ?: "")
                ShareFacade.shareImage(
                    context = itemView.context,
                    shareUIEntity = shareUIEntity,
                    imageConfig = shareImageConfig,
                    source = ShareSource.VOCALIZATION_GPT,
                    showTopDialog = false,
                )
            })

            // 重新绑定时恢复为展开状态
            isExpanded = true
            // The holder is reused across items, so a collapse left by an earlier item must not
            // carry over.
            binding.llVideoAnalyzeResultExpandable.isVisible = true
            updateToggleLabel()
        }
    }

    // 更新收起/展开标签的文字与箭头（展开：上箭头，收起：下箭头）
    private fun updateToggleLabel() {
        // Relies on the toggle's child order (label at 0, arrow at 1); if a child has another
        // type, the safe casts make that update a no-op.
        val labelView = binding.llVideoAnalyzeResultToggle.getChildAt(0) as? TextView
        val arrowView = binding.llVideoAnalyzeResultToggle.getChildAt(1) as? android.widget.ImageView
        if (isExpanded) {
            labelView?.text = "收起"
            arrowView?.setImageResource(R.drawable.style127_ic_arrow_up)
        } else {
            labelView?.text = "展开"
            arrowView?.setImageResource(R.drawable.style259_ic_pet_arrow_down)
        }
    }

    /**
     * Only restyles the interaction-suggestion tabs; the selected tab gets the highlight
     * background and the others a transparent one.
     */
    private fun selectTab(position: Int) {
        tabTextViews.forEachIndexed { index, tabView ->
            tabView.apply {
                if (index == position) {
                    setTextAppearance(R.style.Text_H4_13_Medium_OnDark)
                    setBackgroundResource(R.drawable.style319_vocalization_result_nurse_tab_bg)
                } else {
                    setTextAppearance(R.style.Text_H4_13_Regular_Secondary)
                    setBackgroundResource(R.color.color026_semantic_transparent)
                }
            }
        }
    }
}
