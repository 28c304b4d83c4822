package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatAppointBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatCardBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatComponentJoinBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatErrorBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatFromSubmitBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatGreetBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatImageBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatMedicalRecordBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatPetBodyBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatPetFileBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatQuestionBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatReportLoadingBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatTextBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatTextStartBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatTextUserBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatVideoBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatVoiceBinding
import io.noties.markwon.Markwon
import io.noties.markwon.recycler.MarkwonAdapter

/**
 * The agent chat list (AgentFragment.rvChat). One row per ChatUIEntity; the view type is the
 * entity's ChatType.type and picks the ItemChat*Binding row. The callbacks are passed by position
 * by AgentFragment.initChatRecyclerView, so their order is fixed. Every Int "index" passed to a
 * callback is the row's adapter position (the view model looks the entity up in its chat list).
 */
class ChatMessageAdapter(
    private val onVoice: (Int) -> Unit,
    private val onCopy: (Int) -> Unit,
    private val onDislike: (Int, View) -> Unit,
    private val onLike: (Int, View) -> Unit,
    private val onRefresh: (Int) -> Unit,
    private val onErrorRefresh: (Int) -> Unit,
    private val onOption: (Int, Int, Int) -> Unit,
    private val onUploadFileLaunch: (Int, Int, Int) -> Unit,
    private val onUploadVideo: (Int, Int, Int) -> Unit,
    private val onCard: (Int, View) -> Unit,
    private val onImage: (Int) -> Unit,
    private val onVideo: (Int) -> Unit,
    private val onMedicalRecordImage: (List<String>, Int) -> Unit,
    private val onMedicalRecordPdf: (String) -> Unit,
    private val onUserVoice: (Int) -> Unit,
    private val onPetBodyPart: (String, String) -> Unit,
    private val onFormImage: (Int, Int, Int) -> Unit,
    private val onFormImageLaunch: (Int, Int) -> Unit,
    private val onFormDeletePhoto: (Int, Int, Int) -> Unit,
    private val onFormInputTextChanged: (Int, Int, String) -> Unit,
    private val onFormSkip: (Int, String) -> Unit,
    private val onFormSubmit: (Int, String, String) -> Unit,
    private val onFormSelect: (Int, Int) -> Unit,
    private val onAppointOption: (Int, Int, Int, String) -> Unit,
    private val onAppointMismatch: (Int, Int, Int, String) -> Unit,
    private val onAppointAnchor: (Int, Int, Int, String, String) -> Unit,
    private val onAppointScanMore: (Int, Int, String) -> Unit,
    private val onSwitchPetFromFile: (String) -> Unit,
    private val onAddPetFromFile: () -> Unit,
    private val onUploadFromPetCard: () -> Unit,
    private val onQuestionPhotoGuide: (Int, String) -> Unit,
) : ListAdapter<ChatUIEntity, RecyclerView.ViewHolder>(DIFF) {

    /** One holder for every row type; the markdown adapter is attached on first use. */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        private var markwon: Markwon? = null
        private var markdownAdapter: MarkwonAdapter? = null

        fun renderMarkdown(recyclerView: RecyclerView, markdown: String) {
            val context = recyclerView.context
            val md = markwon ?: Markwon.create(context).also { markwon = it }
            val adapter = markdownAdapter
                ?: MarkwonAdapter.createTextViewIsRoot(android.R.layout.simple_list_item_1).also {
                    markdownAdapter = it
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    recyclerView.itemAnimator = null
                    recyclerView.adapter = it
                }
            adapter.setMarkdown(md, markdown)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).chatType.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Question rows: the first commit's holder builds the question tabs and their options.
        if (viewType == ChatType.QUESTION.type) return ChatQuestionViewHolder(ItemChatQuestionBinding.inflate(inflater, parent, false),
            { a, b, c -> onUploadFileLaunch(a as Int, b as Int, c as Int) }, { a, b, c -> onOption(a as Int, b as Int, c as Int) },
            { a, b, c -> onUploadVideo(a as Int, b as Int, c as Int) }, { a, b -> onQuestionPhotoGuide(a as Int, b as String) })
        // Component rows: the first commit's holder lays out the answer's components (lists, grids, markdown, sources).
        if (viewType == ChatType.COMPONENT_JOIN.type) return ChatComponentJoinViewHolder(ItemChatComponentJoinBinding.inflate(inflater, parent, false), null, null, null)
        // Pet body rows: the first commit's holder; a part's tap (BodyPartClickHandler 0-5) hands its name and code on.
        if (viewType == ChatType.PET_BODY.type) return PetBodyViewHolder(ItemChatPetBodyBinding.inflate(inflater, parent, false),
            { a, b -> onPetBodyPart(a as String, b as String) }).apply {
            listOf(binding.llPartMouth, binding.llPartEar, binding.llPartEye, binding.llPartSkin, binding.llPartVomit, binding.llPartExcrement)
                .forEachIndexed { i, part -> part.setClickDebounce { BodyPartClickHandler(this, i).invoke(it) } }
        }
        // Appoint and drug rows: the first commit's holder lists the plans, its cards' taps reach the appoint handlers.
        if (viewType in APPOINT_TYPES) return ChatAppointViewHolder(ItemChatAppointBinding.inflate(inflater, parent, false),
            { a, b, c, d -> onAppointOption(a as Int, b as Int, c as Int, d as String) },
            { a, b, c, d -> onAppointMismatch(a as Int, b as Int, c as Int, d as String) },
            { a, b, c, d, e -> onAppointAnchor(a as Int, b as Int, c as Int, d as String, e as String) },
            { a, b, c -> onAppointScanMore(a as Int, b as Int, c as String) })
        val binding: ViewBinding = when (viewType) {
            ChatType.TEXT_USER.type -> ItemChatTextUserBinding.inflate(inflater, parent, false)
            ChatType.IMAGE.type, ChatType.IMAGE_UPLOAD.type -> ItemChatImageBinding.inflate(inflater, parent, false)
            ChatType.VIDEO.type -> ItemChatVideoBinding.inflate(inflater, parent, false)
            ChatType.VOICE.type -> ItemChatVoiceBinding.inflate(inflater, parent, false)
            ChatType.REPORT_CARD.type -> ItemChatCardBinding.inflate(inflater, parent, false)
            ChatType.TEXT_START.type -> ItemChatTextStartBinding.inflate(inflater, parent, false)
            ChatType.TEXT_GREET.type -> ItemChatGreetBinding.inflate(inflater, parent, false)
            ChatType.ERROR.type -> ItemChatErrorBinding.inflate(inflater, parent, false)
            ChatType.REPORT_LOADING.type -> ItemChatReportLoadingBinding.inflate(inflater, parent, false)
            ChatType.FROM_SUBMIT.type, ChatType.SHOW_FROM.type ->
                ItemChatFromSubmitBinding.inflate(inflater, parent, false)
            ChatType.PET_FILE.type -> ItemChatPetFileBinding.inflate(inflater, parent, false)
            ChatType.MEDICAL_RECORD.type -> ItemChatMedicalRecordBinding.inflate(inflater, parent, false)
            // ANSWER, TEXT and any unknown type: the streamed markdown answer row.
            else -> ItemChatTextBinding.inflate(inflater, parent, false)
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val entity = getItem(position)
        if (viewHolder is ChatQuestionViewHolder) return viewHolder.bindEntity(position, entity)
        if (viewHolder is ChatAppointViewHolder) return viewHolder.bindAppointPlans(position, entity)
        if (viewHolder is PetBodyViewHolder) return
        (viewHolder as? ChatComponentJoinViewHolder)?.onComponentListUpdated(entity.componentList)
        val holder = viewHolder as? BindingHolder
        // Clicks read the holder's current position, so a row moved by submitList reports its new index.
        fun pos(): Int = viewHolder.bindingAdapterPosition
        when (val b = (viewHolder as? ChatComponentJoinViewHolder)?.binding ?: holder!!.binding) {
            is ItemChatTextUserBinding -> b.tvContent.text = entity.content

            is ItemChatTextBinding -> {
                holder!!.renderMarkdown(b.rvMarkdown, entity.content)
                val streaming = !entity.isComplete && !entity.isFinishStreamText
                // Waiting for the first chunk: top loading; chunks arriving: middle loading.
                b.llTopLoading.visibility = visibleIf(streaming && entity.content.isEmpty())
                b.llMiddleLoading.visibility = visibleIf(streaming && entity.content.isNotEmpty())
                b.llTopLoadingStop.visibility = visibleIf(entity.showAgentCancel || entity.showAgentError)
                b.llBottom.visibility = visibleIf(!streaming && !entity.showAgentError)
                b.ivTopRefresh.visibility = visibleIf(entity.isTopRefresh)
                b.ivBottomRefresh.visibility = visibleIf(entity.isBottomRefresh)
                b.ivLikeTrack40.isSelected = entity.isLike == true
                b.ivDislikeTrack41.isSelected = entity.isLike == false
                b.ivPlayVoice.isSelected = entity.isVoicePlaying
                b.ivCopy.setOnClickListener { onCopy(pos()) }
                b.ivPlayVoice.setOnClickListener { onVoice(pos()) }
                b.ivLikeTrack40.setOnClickListener { onLike(pos(), it) }
                b.ivDislikeTrack41.setOnClickListener { onDislike(pos(), it) }
                b.ivTopRefresh.setOnClickListener { onRefresh(pos()) }
                b.ivBottomRefresh.setOnClickListener { onRefresh(pos()) }
            }

            is ItemChatImageBinding -> {
                loadImage(b.sivPhoto, entity.uploadImageUIEntity?.imageUrl)
                b.sivPhoto.setOnClickListener { onImage(pos()) }
            }

            is ItemChatVideoBinding -> {
                loadImage(b.sivCover, entity.uploadVideoUIEntity?.videoCover)
                b.videoContainer.setOnClickListener { onVideo(pos()) }
            }

            is ItemChatVoiceBinding -> {
                b.tvContent.text = entity.content
                b.llVoiceContent.setOnClickListener { onUserVoice(pos()) }
            }

            is ItemChatCardBinding -> {
                val card = entity.aiAgentChatCardDTO
                b.tvCardTitle.text = card?.title ?: ""
                b.tvCardDesc.text = card?.content ?: ""
                loadImage(b.ivCardIcon, card?.icon)
                b.llCardAgentTrack43.setOnClickListener { onCard(pos(), it) }
            }

            is ItemChatTextStartBinding -> {
                val start = entity.textStartUIEntity
                b.tvTitle.text = start?.title ?: ""
                b.tvContent.text = start?.content ?: ""
                start?.logoImageUrl?.let { if (it != 0) b.ivLogo.setImageResource(it) }
                b.tvStage1.text = start?.stage1 ?: ""
                b.tvStage2.text = start?.stage2 ?: ""
                b.tvStage3.text = start?.stage3 ?: ""
                b.llStage.visibility = visibleIf(
                    start != null && (start.stage1 != null || start.stage2 != null || start.stage3 != null)
                )
            }

            is ItemChatGreetBinding -> {
                holder!!.renderMarkdown(b.rvMarkdown, entity.content)
                b.ivPlayVoice.isSelected = entity.isVoicePlaying
                b.ivPlayVoice.setOnClickListener { onVoice(pos()) }
            }

            is ItemChatErrorBinding -> b.ivErrorRefresh.setOnClickListener { onErrorRefresh(pos()) }

            is ItemChatFromSubmitBinding -> {
                val form = entity.fromSubmitDTO
                b.tvTitle.text = form?.fromTitle ?: ""
                b.tvTitleDesc.text = form?.formDesc ?: ""
            }

            is ItemChatPetFileBinding -> {
                val pet = entity.textPetFileUIEntity
                b.tvPetName.text = pet?.name ?: ""
                b.tvPetDescSex.text = pet?.sexDesc ?: ""
                b.tvPetDescCategory.text = pet?.categoryDesc ?: ""
                b.tvPetDescAge.text = pet?.ageDesc ?: ""
                b.tvPetDescSterilization.text = pet?.sterilizationDesc ?: ""
                b.tvPetDescWeight.text = if (pet != null) "${pet.weightKg}kg" else ""
                loadImage(b.rivCurrentPet, pet?.imageUrl)
                // With a pet on file the button switches pets, with none it adds one.
                b.llPetSwitchOrAdd.setOnClickListener {
                    if (pet != null && pet.id.isNotEmpty()) onSwitchPetFromFile(pet.id) else onAddPetFromFile()
                }
                b.tvUploadMedicalRecord.setOnClickListener { onUploadFromPetCard() }
            }

            is ItemChatComponentJoinBinding -> {
                b.llTopLoading.visibility = visibleIf(entity.hasReference)
                if (entity.hasReference) {
                    b.tvContentReferences.text = "引用" + entity.referenceNum + "篇专业数据作为推理参数"
                }
                val streaming = !entity.isComplete && !entity.isFinishStreamText
                b.vStreamMask.visibility = visibleIf(streaming)
                b.llTopLoadingStop.visibility = visibleIf(entity.showAgentCancel || entity.showAgentError)
                b.llBottom.visibility = visibleIf(!streaming && !entity.showAgentError)
                b.ivTopRefresh.visibility = visibleIf(entity.isTopRefresh)
                b.ivBottomRefresh.visibility = visibleIf(entity.isBottomRefresh)
                b.ivLikeTrack40.isSelected = entity.isLike == true
                b.ivDislikeTrack41.isSelected = entity.isLike == false
                (viewHolder as ChatComponentJoinViewHolder).setLikeState(entity.isLike)
                b.ivLikeTrack40.setOnClickListener { onLike(pos(), it) }
                b.ivDislikeTrack41.setOnClickListener { onDislike(pos(), it) }
                b.ivTopRefresh.setOnClickListener { onRefresh(pos()) }
                b.ivBottomRefresh.setOnClickListener { onRefresh(pos()) }
            }

            is ItemChatMedicalRecordBinding -> {
                val files = entity.medicalRecordFile.orEmpty()
                val images = files.filter { it.fileType.equals("image", ignoreCase = true) && it.url.isNotBlank() }.map { it.url }
                b.imagePreviewList.visibility = visibleIf(images.isNotEmpty())
                b.imagePreviewList.itemCount = images.size
                b.imagePreviewList.adapter.submitItems(images.withIndex().toList())
                b.imagePreviewList.setOnImageClickListener { index, _ -> onMedicalRecordImage(images, index as Int) }
                b.tvContent.text = entity.content
                b.tvContent.visibility = visibleIf(entity.content.isNotEmpty())
                val pdf = files.firstOrNull { it.fileType.equals("pdf", ignoreCase = true) }
                b.pdfPreview.visibility = visibleIf(pdf != null)
                if (pdf != null) b.pdfPreview.setOnPreviewClickListener { onMedicalRecordPdf(pdf.url) }
                val voice = entity.uploadVoiceUIEntity
                b.voiceContentContainer.visibility = visibleIf(voice != null)
                b.llVoiceContent.setOnClickListener { onUserVoice(pos()) }
            }

            // REPORT_LOADING: layout only.
            else -> Unit
        }
    }

    private fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(view.context).clear(view)
            view.setImageDrawable(null)
        } else {
            Glide.with(view.context).load(url).into(view)
        }
    }

    private fun visibleIf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    companion object {
        private val APPOINT_TYPES = listOf(ChatType.APPOINT_PET, ChatType.APPOINT_NUTRITION, ChatType.APPOINT_MEDICATION,
            ChatType.START_CUSTOM_NUTRITION, ChatType.MEDICATION_CONSULT, ChatType.MEDICATION_RECOGNIZE).map { it.type }

        private val DIFF = object : DiffUtil.ItemCallback<ChatUIEntity>() {
            override fun areItemsTheSame(oldItem: ChatUIEntity, newItem: ChatUIEntity): Boolean =
                oldItem.chatType == newItem.chatType && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ChatUIEntity, newItem: ChatUIEntity): Boolean =
                oldItem == newItem
        }
    }
}
