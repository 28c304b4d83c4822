/*
 * Shows the user's profile page: a pager of pet cards, membership styling and many tappable rows,
 * with every wired tap forwarded to a nullable callback on the activity-scoped MineUIViewModel
 * instead of being handled here. onCreateView inflates the binding. onViewCreated then starts the
 * safe-area, observer and pager coroutines and attaches click handlers. initPetViewPager feeds the
 * pet list into the pager through a holder factory and a binder. Selecting a page updates the
 * current pet id and the indicator, then resumes the identity-guide search, which checks over
 * later frames until the current card's identity box has a size and hands that view to the view
 * model. onResume and onHiddenChanged both fire the resume callback, so show/hide transactions are
 * covered as well as lifecycle resumes.
 */
package com.valrera.petpal.ui_feature.mine

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.mine.databinding.FragmentMineBinding
import com.valrera.petpal.ui_feature.mine.databinding.ItemPetInfoCardBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.MineFragmentCoroutine
import unnamed.PetInfoCardHolder

/**
 * Extends the Hilt-generated base so the fragment can take part in Hilt injection once it is
 * attached to an entry-point activity.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so calling any of them before the
     * view is created throws an uninitialized-lateinit error.
     */
    internal lateinit var binding: FragmentMineBinding

    /**
     * Scoped to the host activity, so this instance and the listeners stored on it are shared with
     * the activity and with sibling fragments that also use activityViewModels.
     */
    internal val mineUIViewModel: MineUIViewModel by activityViewModels()

    internal val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Works only when the pager's first child is a RecyclerView; otherwise the cast yields null. A
     * null result also means the holder at currentItem is not attached yet or is not a
     * PetInfoCardHolder, and callers treat that the same as not ready.
     */
    private fun findCurrentIdentityCardBoxView(): View? {
        val recyclerView = binding.petInfoViewPager.viewPager.getChildAt(0) as? RecyclerView
        return (recyclerView?.findViewHolderForAdapterPosition(binding.petInfoViewPager.viewPager.currentItem) as? PetInfoCardHolder)
            ?.binding
            ?.identityCardBox
    }

    /**
     * While true, notifyPetIdentityGuideTargetIfReady keeps looking for the current identity box;
     * it is cleared only once a sized, visible box has been handed to the view model.
     */
    internal var pendingPetIdentityGuideTargetRequest = false

    internal var handledPetIdentityGuideTargetRequestVersion = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Show/hide transactions do not call onResume, so the resume callback is also fired here when
     * the fragment becomes visible again; hiding does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // A null listener makes this a no-op, as with every other view-model callback in this
            // class.
            mineUIViewModel.onResumeCallListener?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        mineUIViewModel.onResumeCallListener?.invoke()
    }

    /**
     * Listeners are attached last, after the safe-area, observer and pager coroutines have been
     * launched on the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
        setupPetViewPager()
        setupClickListeners()
    }

    // ================= UI初始化 =================
    private fun setupUI() {
        setupSafeArea()
    }

    // ================= 宠物ViewPager初始化 =================
    private fun setupPetViewPager() {
        // Launched in the view lifecycle scope, so the work is cancelled when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = MineFragmentCoroutine(this, 19))
    }

    // ================= 安全区域初始化 =================
    private fun setupSafeArea() {
        // Same view-lifecycle scope as the pager setup, so it stops with the view and starts again
        // on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch(block = MineFragmentCoroutine(this, 22))
    }

    // ================= 宠物ViewPager数据 =================
    internal fun initPetViewPager(allPets: List<PetCacheEntity>) {
        // The widget's setDataSource is a Java method (positional arguments only); no item
        // comparison is given, so items are compared with equals.
        binding.petInfoViewPager.setDataSource(
            allPets,
            { parent ->
                createPetInfoCardHolder(parent)
            },
            { holder, pet, position ->
                bindPetInfoCard(holder, pet)
            },
            null
        )
        // The pager's left and right buttons are turned off; pages change only through the pager
        // itself.
        binding.petInfoViewPager.setLeftButtonEnabled(false)
        binding.petInfoViewPager.setRightButtonEnabled(false)

        // Every page change, whether from a swipe or a programmatic selection, goes through
        // onPetPageSelected.
        binding.petInfoViewPager.addOnPageChangeCallback { position ->
            onPetPageSelected(position)
        }
    }

    // ================= 宠物ViewPager显示或隐藏 =================
    internal fun showPetInfoViewPager(show: Boolean) {
        // The two views are always set opposite to each other, so exactly one of the pet pager or
        // the empty-pet box is visible.
        binding.petInfoViewPager.visibility = if (show) View.VISIBLE else View.GONE
        binding.emptyPetInfoBox.visibility = if (!show) View.VISIBLE else View.GONE
    }

    // ================= 宠物卡片ViewHolder =================
    private fun createPetInfoCardHolder(parent: ViewGroup): PetInfoCardHolder {
        // The holder receives method references, so card taps reach the same view-model listeners
        // as the rest of the page.
        return PetInfoCardHolder(
            binding = ItemPetInfoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onPetInfoClick = ::onPetInfoClick,
            onGeneratedPetIdentityClick = ::onGeneratedPetIdentityClick,
            onEmptyPetIdentityClick = ::onEmptyPetIdentityClick,
        )
    }

    private fun bindPetInfoCard(holder: RecyclerView.ViewHolder, pet: PetCacheEntity) {
        // Any other holder type is left untouched rather than failing on the cast.
        if (holder !is PetInfoCardHolder) {
            return
        }
        val itemBinding = holder.binding

        // 头像优先使用身份证图片，其次宠物图片，最后品种图片
        var avatarUrl = pet.idCardImage
        // Blank covers empty and whitespace-only values. For example, a blank idCardImage with a
        // set imageUrl shows the pet photo; if both are blank, the category image is tried.
        if (avatarUrl.isBlank()) {
            avatarUrl = pet.imageUrl
        }
        if (avatarUrl.isBlank()) {
            avatarUrl = pet.categoryImage
        }
        if (avatarUrl.isNotEmpty()) {
            // The default avatar shows while loading and also on failure, so a bad URL still
            // leaves a picture.
            Glide.with(holder.itemView.context)
                .load(avatarUrl)
                .placeholder(R.drawable.style317_pet_info_default_avatar)
                .error(R.drawable.style317_pet_info_default_avatar)
                .centerCrop()
                .into(itemBinding.ivPetAvatar)
        } else {
            // Set explicitly because holders are recycled; without it, a card with no URL would
            // keep the previous pet's avatar.
            itemBinding.ivPetAvatar.setImageResource(R.drawable.style317_pet_info_default_avatar)
        }
        itemBinding.action.setOnClickListener { holder.onPetInfoClick(pet) }

        // An empty name shows the placeholder text; a whitespace-only name is shown as is, since
        // ifEmpty does not check for blanks.
        itemBinding.tvPetName.text = pet.name.ifEmpty { "未命名" }
        // isFemale is nullable: true picks the female icon, false the male icon, and null means no
        // icon at all.
        val sexIconRes = when (pet.isFemale) {
            true -> R.drawable.style266_ic_sex_women_alt
            false -> R.drawable.style248_ic_sex_man_alt
            null -> null
        }
        if (sexIconRes != null) {
            val sexIcon: Drawable? = itemBinding.root.context.getDrawable(sexIconRes)
            // setCompoundDrawables uses the drawable's own bounds, so without setting them to the
            // intrinsic size the icon would draw at zero size.
            sexIcon?.setBounds(0, 0, sexIcon.intrinsicWidth, sexIcon.intrinsicHeight)
            itemBinding.tvPetName.setCompoundDrawables(null, null, sexIcon, null)
        } else {
            // Cleared so a recycled holder does not keep the sex icon of the pet it showed before.
            itemBinding.tvPetName.setCompoundDrawables(null, null, null, null)
        }
        val tvPetName = itemBinding.tvPetName
        // Requests another layout on the next frame, after the new text and end drawable have been
        // applied.
        tvPetName.post { tvPetName.requestLayout() }

        // Empty parts are dropped before joining; e.g. category "Cat", an empty age and
        // constellation "Leo" give "Cat · Leo", and if all three are empty the text is empty.
        val details = listOfNotNull(
            pet.categoryDesc.takeIf { it.isNotEmpty() },
            pet.ageDesc.takeIf { it.isNotEmpty() },
            pet.constellation.takeIf { it.isNotEmpty() }
        )
        itemBinding.tvPetDetails.text = details.joinToString(" · ")

        // A card counts as having an identity if either the id or the number is non-blank; e.g. a
        // blank idCardId with idCardNo "A1" is true and shows "去查看".
        val hasIdentity = !(pet.idCardId.isBlank() && pet.idCardNo.isBlank())
        itemBinding.tvIdentityOwner.text = pet.idCardMasterName.ifBlank { "-" }
        itemBinding.tvIdentityAddress.text = pet.idCardAddress.ifBlank { "-" }
        itemBinding.tvIdentityCardNo.text = "身份证ID：${pet.idCardNo.ifBlank { "-" }}"
        itemBinding.identityAction.text = if (hasIdentity) "去查看" else "去创建"
        // The action label and the whole card box share one rule, so both open the existing
        // identity or both start creating one.
        itemBinding.identityAction.setOnClickListener {
            if (hasIdentity) holder.onGeneratedPetIdentityClick(pet) else holder.onEmptyPetIdentityClick(pet)
        }
        itemBinding.identityCardBox.setOnClickListener {
            if (hasIdentity) holder.onGeneratedPetIdentityClick(pet) else holder.onEmptyPetIdentityClick(pet)
        }
        val tvPetDetails = itemBinding.tvPetDetails
        tvPetDetails.post { tvPetDetails.requestLayout() }
    }

    /**
     * getOrNull skips the pet-id update when the position is beyond the current list. The
     * indicator, the switch listener and the guide check still run in that case.
     */
    private fun onPetPageSelected(position: Int) {
        mineUIViewModel.allPets.value.getOrNull(position)?.let {
            mineUIViewModel.setCurrentPetId(it.id)
        }
        binding.pageIndicatorView.setSelection(position)
        mineUIViewModel.onSwitchPetListener?.invoke()
        notifyPetIdentityGuideTargetIfReady()
    }

    /**
     * 通知上层主页身份卡指引目标已就绪。
     *
     * 切换宠物时，ViewPager 可能在布局尚未稳定时直接选中页面，
     * 此时 ViewHolder、身份卡和目标 View 的尺寸都还未准备好。
     * 这里通过 pending flag 延迟到 pager 下一帧完成布局后再查找目标。
     */
    internal fun notifyPetIdentityGuideTargetIfReady(remainingRetryCount: Int = 1) {
        // Returns at once unless a guide request is pending, so ordinary page switches cost
        // nothing here.
        if (!pendingPetIdentityGuideTargetRequest) {
            return
        }
        val pagerView = binding.petInfoViewPager
        // 追踪场景
        AppLogger.log(TAG, "PetIdentityGuide notifyTarget attempt beforePost pagerShown=${pagerView.isShown} pagerSize=${pagerView.width}x${pagerView.height} attempt=$remainingRetryCount pets=${mineUIViewModel.allPets.value.size}")
        // Posting defers the lookup until after the pager's pending layout, when the holder and
        // its box may have a size.
        pagerView.post {
            // Checked again inside the post because the request may have been satisfied by another
            // queued attempt before this one runs.
            if (!pendingPetIdentityGuideTargetRequest) {
                return@post
            }
            val boxView = findCurrentIdentityCardBoxView()
            // The box must be shown and have both a width and a height; a box that is attached but
            // not yet measured counts as not ready.
            if (boxView?.isShown == true && boxView.width > 0 && boxView.height > 0) {
                pendingPetIdentityGuideTargetRequest = false
                // 追踪场景
                AppLogger.log(TAG, "PetIdentityGuide notifyTarget ready targetShown=${boxView.isShown} targetSize=${boxView.width}x${boxView.height} pagerCurrentItem=${pagerView.viewPager.currentItem} pets=${mineUIViewModel.allPets.value.size}")
                // The box view is handed over only after the flag is cleared, so a later attempt
                // will not report the same target again.
                mineUIViewModel.onPetIdentityGuideTargetReadyListener?.invoke(boxView)
                return@post
            }

            // 追踪场景
            AppLogger.log(TAG, "PetIdentityGuide notifyTarget notReady targetExists=${boxView != null} targetShown=${boxView?.isShown} targetSize=${boxView?.width}x${boxView?.height} pagerCurrentItem=${pagerView.viewPager.currentItem} attempt=$remainingRetryCount pets=${mineUIViewModel.allPets.value.size}")
            // The count starts at 1 and goes up by one per failed check, so there are at most five
            // posted checks (1 to 5). After the fifth fails, the flag stays set and the next page
            // selection starts a new round.
            if (remainingRetryCount < MAX_PET_IDENTITY_GUIDE_TARGET_WAIT_COUNT) {
                notifyPetIdentityGuideTargetIfReady(remainingRetryCount + 1)
            }
        }
    }

    // ================= 点击事件处理 =================
    private fun setupClickListeners() {
        setTopUIClick()
        setIntegralViewClick()
        setInviteViewClick()
        setReportListClick()
        setManagePetClick()
        setBottomUIClick()
        setEditProfileClick()
        setMemberLevelClick()
    }

    private fun setTopUIClick() {
        binding.ivMineScan.setClickDebounce { onScanClick(it) }
        binding.ivCopyUserShowId.setClickDebounce { onCopyUserShowIdClick(it) }
    }

    private fun setIntegralViewClick() {
        binding.llIntegralClick1.setClickDebounce { onIntegralMallClick(it) }
        binding.llIntegralClick2.setClickDebounce { onIntegralEarnClick(it) }
    }

    private fun setInviteViewClick() {
        binding.llInviteApp.setClickDebounce { onInviteAppClick(it) }
        binding.llInviteWxMiniProgram.setClickDebounce { onInviteWxMiniProgramClick(it) }
        binding.llMiniB.setClickDebounce { onMiniBClick(it) }
    }

    private fun setReportListClick() {
        binding.llReportListTrack18.setClickDebounce { onReportListClick(it) }
        binding.llReportListUserInquiry.setClickDebounce { onUserInquiryRecordsClick(it) }
        binding.llReportListDoctorInquiry.setClickDebounce { onDoctorInquiryRecordsClick(it) }
    }

    private fun setManagePetClick() {
        binding.llManagePet.setClickDebounce { onManagePetClick(it) }
        binding.emptyPetInfoBox.setClickDebounce { onEmptyPetInfoClick(it) }
        binding.tvEmptyPetAction.setClickDebounce { onEmptyPetActionClick(it) }
    }

    private fun setBottomUIClick() {
        binding.llMineNote.setClickDebounce {onMyNoteClick(it) }
        binding.llMineRedeemCode.setClickDebounce { onRedeemCodeClick(it) }
        binding.llSetting.setClickDebounce { onSettingClick(it) }
        binding.llCs.setClickDebounce { onCustomerServiceClick(it) }
    }

    private fun setEditProfileClick() {
        binding.clUserAvatarContainer.setClickDebounce { onEditProfileAvatarClick(it) }
        binding.userNiceNameSexWidget.setClickDebounce { onEditProfileClick(it) }
    }

    private fun setMemberLevelClick() {
        binding.clUserLevel.setClickDebounce { onUserLevelClick(it) }
        binding.tvUserMemberBuy.setClickDebounce { onUserMemberBuyClick(it) }
    }

    // ================= 观察者设置 =================
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch(block = MineFragmentCoroutine(this, 25))
    }

    // ================= 点击操作 =================
    private fun onScanClick(view: View) {
        mineUIViewModel.onScanClickListener?.invoke(view)
    }

    private fun onCopyUserShowIdClick(view: View) {
        mineUIViewModel.onCopyUserShowIdClickListener?.invoke()
    }

    private fun onIntegralEarnClick(view: View) {
        mineUIViewModel.onIntegralEarnClickListener?.invoke()
    }

    private fun onIntegralMallClick(view: View) {
        mineUIViewModel.onIntegralMallClickListener?.invoke()
    }

    private fun onInviteAppClick(view: View) {
        mineUIViewModel.onInviteAppClickListener?.invoke()
    }

    private fun onInviteWxMiniProgramClick(view: View) {
        mineUIViewModel.onInviteWxMiniProgramClickListener?.invoke()
    }

    private fun onMiniBClick(view: View) {
        mineUIViewModel.onMiniBClickListener?.invoke()
    }

    private fun onReportListClick(view: View) {
        mineUIViewModel.onReportListListener?.invoke(view)
    }

    private fun onUserInquiryRecordsClick(view: View) {
        mineUIViewModel.onUserInquiryRecordsClickListener?.invoke(view)
    }

    private fun onDoctorInquiryRecordsClick(view: View) {
        mineUIViewModel.onDoctorInquiryRecordsClickListener?.invoke(view)
    }

    private fun onManagePetClick(view: View) {
        mineUIViewModel.onAddPetClickListener?.invoke()
    }

    private fun onEmptyPetInfoClick(view: View) {
        mineUIViewModel.onAddPetClickListener?.invoke()
    }

    private fun onEmptyPetActionClick(view: View) {
        mineUIViewModel.onAddPetClickListener?.invoke()
    }

    private fun onPetInfoClick(model: PetCacheEntity) {
        mineUIViewModel.onPetInfoClickListener?.invoke(model)
    }

    private fun onGeneratedPetIdentityClick(model: PetCacheEntity) {
        mineUIViewModel.onGeneratedPetIdentityClickListener?.invoke(model)
    }

    private fun onEmptyPetIdentityClick(model: PetCacheEntity) {
        mineUIViewModel.onEmptyPetIdentityClickListener?.invoke(model)
    }

    private fun onMyNoteClick(view: View) {
        mineUIViewModel.onMyNoteListener?.invoke()
    }

    private fun onRedeemCodeClick(view: View) {
        mineUIViewModel.onRedeemCodeClickListener?.invoke()
    }

    private fun onSettingClick(view: View) {
        mineUIViewModel.onSettingListener?.invoke()
    }

    private fun onCustomerServiceClick(view: View) {
        mineUIViewModel.onCSListener?.invoke()
    }

    private fun onEditProfileClick(view: View) {
        mineUIViewModel.onEditProfileListener?.invoke()
    }

    private fun onEditProfileAvatarClick(view: View) {
        mineUIViewModel.onEditProfileListener?.invoke()
    }

    private fun onUserLevelClick(view: View) {
        mineUIViewModel.onUserLevelClickListener?.invoke()
    }

    private fun onUserMemberBuyClick(view: View) {
        mineUIViewModel.onUserMemberBuyClickListener?.invoke()
    }

    /**
     * Style 1 uses the member palette; any other value falls back to the normal palette, which
     * sets the same seven properties to other resources.
     */
    internal fun renderVipStyle(style: Int) {
        if (style == 1) {
            binding.clUserLevel.setBackgroundResource(R.drawable.style821_user_level_bg_member)
            binding.tvUserMemberBuy.setBackgroundResource(R.drawable.style831_shape_bg_mine_member_buy_2)
            // requireContext throws if the fragment is detached, so this must run only while it is
            // attached.
            binding.tvMemberExpireTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.color311_user_member_buy_text))
            binding.tvGrowthValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.color316_user_member_vip_text))
            binding.tvGrowthNeed.setTextColor(ContextCompat.getColor(requireContext(), R.color.color316_user_member_vip_text))
            binding.viewGrowthProgress.setProgressColor(ContextCompat.getColor(requireContext(), R.color.color317_user_member_progress))
            binding.tvUserMemberBuy.setTextColor(ContextCompat.getColor(requireContext(), R.color.color025_semantic_background_white))
        } else {
            binding.clUserLevel.setBackgroundResource(R.drawable.style820_user_level_bg_normal)
            binding.tvUserMemberBuy.setBackgroundResource(R.drawable.style830_shape_bg_mine_member_buy_1)
            binding.tvMemberExpireTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.color315_user_member_normal_text))
            binding.tvGrowthValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.color315_user_member_normal_text))
            binding.tvGrowthNeed.setTextColor(ContextCompat.getColor(requireContext(), R.color.color315_user_member_normal_text))
            binding.viewGrowthProgress.setProgressColor(ContextCompat.getColor(requireContext(), R.color.color015_semantic_primary))
            binding.tvUserMemberBuy.setTextColor(ContextCompat.getColor(requireContext(), R.color.color311_user_member_buy_text))

        }
    }

    /**
     * Levels outside 1..4 give null, so the inner else branches are never reached. Style 1 picks
     * the member artwork and any other style the normal set; e.g. style 2 with level 3 gives
     * style828_ic_user_level_name_3.
     */
    internal fun resolveLevelNameResId(style: Int, levelNo: Int): Int? {
        if (levelNo !in 1..4) return null
        return if (style == 1) {
            when (levelNo) {
                1 -> R.drawable.style822_ic_user_level_member_name_1
                2 -> R.drawable.style823_ic_user_level_member_name_2
                3 -> R.drawable.style824_ic_user_level_member_name_3
                4 -> R.drawable.style825_ic_user_level_member_name_4
                else -> null
            }
        } else {
            when (levelNo) {
                1 -> R.drawable.style826_ic_user_level_name_1
                2 -> R.drawable.style827_ic_user_level_name_2
                3 -> R.drawable.style828_ic_user_level_name_3
                4 -> R.drawable.style829_ic_user_level_name_4
                else -> null
            }
        }
    }

    /**
     * Does not depend on style; e.g. level 2 gives the second member tag, while level 0 or 5 gives
     * null.
     */
    internal fun resolveVipLevelTagResId(levelNo: Int): Int? {
        if (levelNo !in 1..4) return null
        return when (levelNo) {
            1 -> R.drawable.style832_ic_user_level_tag_member_name_1
            2 -> R.drawable.style833_ic_user_level_tag_member_name_2
            3 -> R.drawable.style834_ic_user_level_tag_member_name_3
            4 -> R.drawable.style835_ic_user_level_tag_member_name_4
            else -> null
        }
    }

    companion object {
        private const val LOG_PREFIX = "PetIdentityGuide"
        private const val TAG = "MineFragment"
        /**
         * The upper bound on posted identity-box checks per round in
         * notifyPetIdentityGuideTargetIfReady.
         */
        private const val MAX_PET_IDENTITY_GUIDE_TARGET_WAIT_COUNT = 5
    }
}
