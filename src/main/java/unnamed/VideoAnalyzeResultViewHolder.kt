/*
 * Binds one RecyclerView card that shows a pet video's analysis result: summary, conclusion, basis
 * list, monologue bubble with a video picture, inducement list, cause grid, and two tabbed pagers
 * for interaction and nurse suggestions. bindResult fills or hides each section from the result
 * entity and rebuilds both tab rows and pager adapters on every bind, while init registers the
 * collapse toggle and the two page-change callbacks only once per holder. Those callbacks and
 * selectTab share the tab lists that bindResult refills, so they must stay in step with the
 * current pager adapters. Click handlers read currentRecognitionId at click time and pass it to
 * the host's callbacks.
 */
package unnamed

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
 * Binds one video-analysis result card; each section hides itself when its data is null or empty.
 * The card's actions go to VideoRecognitionAdapter's callbacks with the recognition item's id (the
 * host fragments' view models decide what feedback, share, nurse-to-agent and audio do).
 */
class VideoAnalyzeResultViewHolder(
    @JvmField val binding: ItemVocalizationVideoAnalyzeAnalysisResultBinding,
    /** VideoRecognitionAdapter's (itemId, audioUrl) recommend-audio callback: an interaction suggestion's voice. */
    private val onRecommendAudioClick: (itemId: String, audioUrl: String) -> Unit,
    /** (itemId) analysis-result feedback. */
    private val onFeedbackClick: (itemId: String) -> Unit,
    /** (itemId) share of the result. */
    private val onShareClick: (itemId: String) -> Unit,
    /** (itemId, suggestion) nurse suggestion handed to the agent. */
    private val onNurseToAgentClick: (itemId: String, suggestion: NurseSuggestionUIEntity) -> Unit,
    /** (videoUrl) video: the monologue's video picture opens the monologue's video. */
    private val onVideoClick: (videoUrl: String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The recognition id is captured per bind so the click handlers set below send the id of the
     * item currently shown.
     */
    private var currentRecognitionId: String? = null
    /**
     * Interaction-suggestion tabs in page order, so a list index equals a pager position;
     * bindResult clears and refills this list each bind, and selectTab styles only these tabs.
     */
    private val tabTextViews = mutableListOf<TextView>()
    /**
     * Nurse-suggestion tabs in page order; only the nurse pager's callback and bindResult's
     * default selection style them.
     */
    private val nurseTabViews = mutableListOf<TextView>()

    /** The interaction-suggestion page shown (ViewPagerPageClickListener mode 0 and ViewPagerDispatcher 12 use it). */
    @JvmField
    var selectedIndex = 0

    // 展开收起状态，默认展开
    private var isExpanded = true

    /**
     * The init block does not call updateToggleLabel, so the toggle shows the layout's own label
     * until the first bind or click.
     */
    init {
        // Each debounced tap flips isExpanded and shows or hides the expandable part, then syncs
        // the label and arrow to the new state.
        binding.llVideoAnalyzeResultToggle.setClickDebounce(action = {
            isExpanded = !isExpanded
            binding.llVideoAnalyzeResultExpandable.isVisible = isExpanded
            updateToggleLabel()
        })
        // The two pagers' page callbacks are registered here, once per holder, and read the tab lists
        // each bind rebuilds (registering per bind would stack one more callback on every rebind).
        // 监听 ViewPager 页面变化
        binding.viewPagerVideoAnalyzeResult.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Fired for swipes and for programmatic page changes, so the tab highlight and
                // selectedIndex follow the pager whichever way the page moved.
                override fun onPageSelected(position: Int) {
                    selectTab(position)
                    selectedIndex = position
                }
            },
        )
        binding.viewPagerVideoAnalyzeResultNurse.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Restyles every nurse tab on each page change: the tab at the new position gets
                // the selected style and all others are reset, so at most one tab looks selected.
                override fun onPageSelected(position: Int) {
                    // 更新 tab 样式
                    nurseTabViews.forEachIndexed { index, tab ->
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
    }

    /**
     * When data.result is null nothing is touched, so every view and the id keep whatever the
     * previous bind set.
     */
    fun bindResult(data: PetVideoRecognitionResponseUIEntity) {
        data.result?.let { result ->
            currentRecognitionId = data.id

            // 绑定总结和结论
            binding.tvResultSummarize.text = result.summarize ?: ""
            // A null summarize or conclusion writes an empty string instead of skipping, so a
            // recycled holder never keeps the previous item's text.
            binding.tvResultConclusion.text = result.conclusion ?: ""

            // 绑定依据列表
            result.basis?.let { basisList ->
                if (basisList.isNotEmpty()) {
                    binding.llVideoAnalyzeResultList.isVisible = true
                    // A holder is reused across items, so the layout manager created on the first
                    // bind is kept and only the adapter is replaced on later binds.
                    if (binding.rvVideoAnalyzeResultList.layoutManager == null) {
                        binding.rvVideoAnalyzeResultList.layoutManager =
                            LinearLayoutManager(itemView.context)
                    }
                    // The same adapter class renders all four lists; only the kind constant passed
                    // with the data differs between them.
                    binding.rvVideoAnalyzeResultList.adapter = VideoAnalyzeSectionAdapter(basisList, VideoAnalyzeSectionAdapter.KIND_BASIS)
                } else {
                    binding.llVideoAnalyzeResultList.isVisible = false
                }
            } ?: run {
                // A null basis and an empty basis are treated the same way: the whole basis block
                // is hidden.
                binding.llVideoAnalyzeResultList.isVisible = false
            }

            // 绑定内心独白
            result.monologue?.let { monologue ->
                binding.llResultMonologueBubbleVideo.isVisible = true
                val petCategory = monologue.petCategory.orEmpty()
                // A non-empty petCategory is put before the fixed prefix, so category "X" gives
                // "X内心OS："; a null or empty category gives the bare prefix.
                val prefix = if (petCategory.isNotEmpty()) "${petCategory}内心OS：" else "内心OS："
                binding.tvResultMonologueOs.text = prefix
                binding.tvResultMonologueTitle.text = monologue.title ?: ""
                binding.tvResultMonologueContent.text = monologue.content ?: ""
                binding.tvResultMonologueTag.apply {
                    text = monologue.tag.orEmpty()
                    // Visibility is set again from the tag on each bind, so a tag hidden for
                    // overflow on an earlier bind gets re-checked here.
                    visibility = if (monologue.tag.orEmpty().isNotBlank()) View.VISIBLE else View.GONE
                    // Line layout exists only after the view is measured, so the ellipsis check is
                    // posted; a null layout or a zero line count (lastLine of -1) leaves
                    // visibility unchanged.
                    post {
                        val layout = layout ?: return@post
                        val lastLine = layout.lineCount - 1
                        // 标签显示不全时隐藏
                        if (lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0) {
                            visibility = View.GONE
                        }
                    }

                }

                // The cover is preferred; a null or blank cover falls back to videoUrl. For
                // example, cover "" and a non-blank videoUrl loads videoUrl, and with both missing
                // the image is hidden.
                val photoUrl = monologue.videoCover?.takeIf { it.isNotBlank() } ?: monologue.videoUrl
                if (!photoUrl.isNullOrBlank()) {
                    binding.sivVideoPhotoMonologue.isVisible = true
                    // Glide loads with the root view's context, and a non-blank URL is ensured by
                    // the check above.
                    Glide.with(binding.root.context).load(photoUrl).into(binding.sivVideoPhotoMonologue)
                    // The click handler is set only when an image is shown, and it passes the
                    // video of this bind's monologue.
                    binding.sivVideoPhotoMonologue.setClickDebounce(action = {
                        monologue.videoUrl?.let(onVideoClick)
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
                        binding.rvResultMonologueOther.adapter = VideoAnalyzeSectionAdapter(otherList, VideoAnalyzeSectionAdapter.KIND_MONOLOGUE_OTHER)
                    } else {
                        binding.rvResultMonologueOther.isVisible = false
                    }
                } ?: run {
                    binding.rvResultMonologueOther.isVisible = false
                }
            } ?: run {
                // The other list's visibility is set separately from the bubble, so both must be
                // hidden when there is no monologue.
                binding.llResultMonologueBubbleVideo.isVisible = false
                binding.rvResultMonologueOther.isVisible = false
            }

            // 绑定诱因引导
            result.inducement?.let { inducement ->
                binding.llResultInducementContainer.isVisible = true
                // Title and subtitle fall back to empty strings, just as the summary does, so no
                // stale text is left on a recycled holder.
                binding.tvResultInducementTitle.text = inducement.title ?: ""
                binding.tvResultInducementSubtitle.text = inducement.subtitle ?: ""
                inducement.list?.let { inducementList ->
                    if (inducementList.isNotEmpty()) {
                        binding.rvResultInducementList.isVisible = true
                        if (binding.rvResultInducementList.layoutManager == null) {
                            binding.rvResultInducementList.layoutManager =
                                LinearLayoutManager(itemView.context)
                        }
                        binding.rvResultInducementList.adapter = VideoAnalyzeSectionAdapter(inducementList, VideoAnalyzeSectionAdapter.KIND_INDUCEMENT)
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
                    // The cause title is shown and hidden together with the grid, so the heading
                    // never appears without items.
                    binding.tvCauseTitle.isVisible = true
                    binding.rvVideoAnalyzeResultGridList.isVisible = true
                    if (binding.rvVideoAnalyzeResultGridList.layoutManager == null) {
                        // Three columns, so five causes give two rows of three and two; like the
                        // other lists, the manager is created only once.
                        binding.rvVideoAnalyzeResultGridList.layoutManager =
                            GridLayoutManager(itemView.context, 3)
                    }
                    binding.rvVideoAnalyzeResultGridList.adapter = VideoAnalyzeSectionAdapter(causeList, VideoAnalyzeSectionAdapter.KIND_CAUSE_GRID)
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
                    // removeAllViews and clear run together so that tab indices match the new
                    // adapter's pages; stale tabs would otherwise shift selectTab's positions.
                    binding.llTabContainerVideoAnalyzeResult.isVisible = true
                    binding.viewPagerVideoAnalyzeResult.isVisible = true

                    // 清除之前的标签
                    binding.llTabContainerVideoAnalyzeResult.removeAllViews()
                    tabTextViews.clear()

                    // 设置 ViewPager 适配器
                    // A suggestion's voice button: the adapter's recommend-audio callback with this item's
                    // id and the voice URL (nothing to play without both).
                    val adapter = InteractionSuggestionAdapter(
                        suggestions,
                        currentRecognitionId,
                    ) { recommendVoice, _ ->
                        val itemId = currentRecognitionId
                        // itemId is read from the field when the button is clicked, not when the
                        // adapter is built; a null id or a null or blank voice URL sends nothing.
                        val audioUrl = recommendVoice.voiceUrl
                        if (itemId != null && !audioUrl.isNullOrBlank()) {
                            onRecommendAudioClick(itemId, audioUrl)
                        }
                    }
                    binding.viewPagerVideoAnalyzeResult.adapter = adapter

                    // 动态创建 tab
                    suggestions.forEachIndexed { index, suggestion ->
                        val tabView = TextView(itemView.context).apply {
                            // Zero width with weight 1 splits the row equally, so three
                            // suggestions give three tabs, each one third of the container's
                            // width.
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f,
                            )
                            // 28dp converted to pixels and truncated, e.g. density 2.75 gives 77
                            // px.
                            minHeight = (28f * itemView.context.resources.displayMetrics.density).toInt()
                            gravity = android.view.Gravity.CENTER
                            // Only a null theme is replaced; the fallback is 1-based, so index 0
                            // shows "1建议". A blank theme is shown as it is.
                            text = suggestion.theme ?: "${index + 1}建议"
                            setTextAppearance(R.style.Text_H4_13_Regular_Secondary)
                            // Unselected tabs start without a background; selectTab sets the
                            // highlight drawable or the transparent colour afterwards.
                            background = null
                            setOnClickListener(ViewPagerPageClickListener(this@VideoAnalyzeResultViewHolder, index))
                        }
                        binding.llTabContainerVideoAnalyzeResult.addView(tabView)
                        tabTextViews.add(tabView)
                    }

                    if (suggestions.isNotEmpty()) {
                        // Tab 0 is styled and selectedIndex set directly, without waiting for
                        // onPageSelected, which may not fire when the pager is already at page 0.
                        selectTab(0)
                        binding.viewPagerVideoAnalyzeResult.setCurrentItem(0, false)
                        selectedIndex = 0
                    }
                } else {
                    // Both the tab row and the pager are hidden for null and for empty suggestions
                    // alike.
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
                    // Nurse tabs are kept apart from tabTextViews, so selectTab never restyles them.
                    val tabs = nurseTabViews
                    // The holder's own nurse list is cleared and refilled in place, so the page
                    // callback registered in init sees the new tabs.
                    tabs.clear()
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
                            setOnClickListener(ViewPagerPageClickListener(index, this@VideoAnalyzeResultViewHolder))
                        }
                        binding.llTabContainerVideoAnalyzeNurseResult.addView(tabView)
                        tabs.add(tabView)
                    }

                    // The adapter gets the id as of this bind; its callback may pass a null id or
                    // suggestion, and then nothing is sent.
                    val nurseAdapter = CompositeRecyclerAdapter(suggestions, currentRecognitionId) { itemId, suggestion ->
                        // The nurse page's "ask the agent" button: this item's id and the suggestion.
                        if (itemId != null && suggestion != null) {
                            onNurseToAgentClick(itemId, suggestion)
                        }
                    }
                    binding.viewPagerVideoAnalyzeResultNurse.adapter = nurseAdapter

                    if (suggestions.isNotEmpty()) {
                        // 默认选中第一个
                        tabs.getOrNull(0)?.apply {
                            setTextAppearance(R.style.Text_H4_13_Medium_OnDark)
                            setBackgroundResource(R.drawable.style319_vocalization_result_nurse_tab_bg)
                        }
                        binding.viewPagerVideoAnalyzeResultNurse.setCurrentItem(0, false)
                    }
                } else {
                    // The nurse title, tab row and pager are hidden together, so no nurse heading
                    // is left without content.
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
                    currentRecognitionId?.let(onFeedbackClick)
                },
            )
            // The feedback and share handlers are set again on each bind but read
            // currentRecognitionId when clicked; a null id makes the tap do nothing.
            binding.llVideoAnalyzeResultShare.setClickDebounce(action = {
                currentRecognitionId?.let(onShareClick)
            })

            // 重新绑定时恢复为展开状态
            isExpanded = true
            // Each bind resets the card to expanded, so a collapse made on one item does not carry
            // over to the next item shown by this recycled holder.
            binding.llVideoAnalyzeResultExpandable.isVisible = true
            updateToggleLabel()
        }
    }

    // 更新收起/展开标签的文字与箭头（展开：上箭头，收起：下箭头）
    private fun updateToggleLabel() {
        // Relies on the toggle's first child being the label and its second the arrow; the safe
        // casts make a mismatched child a silent no-op, not a crash.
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
     * Called by bindResult and the interaction pager's callback. A position outside the tab list
     * leaves every tab in the unselected style, and an empty list makes it a no-op.
     */
    fun selectTab(position: Int) {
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
