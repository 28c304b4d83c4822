/*
 * Renders a share sheet in one of three modes (a post card, a single image or an invite poster)
 * from flows held in an activity-scoped view model, and routes the sheet's buttons to nullable
 * listeners on that same view model. Each flow is collected in its own coroutine tied to the
 * view's lifecycle and writes into the view binding, which must already exist from onCreateView.
 * Several collectors ignore their emitted item and re-read the current values of related flows, so
 * combined state is redrawn the same way whichever flow changed. The invite QR code is drawn
 * locally with ZXing, while other pictures load through Glide.
 */
package com.valrera.petpal.ui_feature.square

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.dpToPxF
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentShareContentBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ShareCardType

@AndroidEntryPoint
class ShareImageFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment reads the same state and listeners that the hosting
     * screen sets on it.
     */
    val shareImageUiViewModel: ShareImageUiViewModel by activityViewModels()
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()
    /**
     * Set in onCreateView; every collector and click handler uses it, so none may run before the
     * view is created.
     */
    lateinit var binding: FragmentShareContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShareContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi(requireContext())
        setupObservers()
        setupClicks()
    }

    private fun setupUi(context: Context) {
        fun toPx(dp: Int): Int = dp.dpToPx(context)
        fun toPxF(dp: Int): Float = dp.dpToPxF(context)
    }

    private fun setupObservers() {
        // A collect call suspends until its flow ends, so each collector runs in its own child
        // coroutine; collecting them in sequence would stall at the first. The parent uses the
        // view lifecycle scope, so all collectors stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectBottombarHeight() }
            launch { collectShareContentMode() }
            launch { collectShareImageUrl() }
            launch { collectShareImage() }
            launch { collectShareImageMode() }
            launch { collectUserAvatar() }
            launch { collectUserName() }
            launch { collectUserDescription() }
            launch { collectUserTagFromTop2() }
            launch { collectIsBuy() }
            launch { collectPetTag3ItemsFromTop3() }
            launch { collectPetTag2() }
            launch { collectPetTag3() }
            launch { collectPetTypeFromTop1() }
            launch { collectPetSexFromTop1() }
            launch { collectQrCode() }
            launch { collectInviteQrContent() }
            launch { collectInvitePosterBackgroundRes() }
            launch { collectInviteDescription() }
        }
    }

    /**
     * Bottom padding equal to the bar height keeps the sheet's content above the system bottom
     * bar.
     */
    suspend fun collectBottombarHeight() {
        systemStateViewModel.bottombarHeight.collect { height ->
            binding.root.updatePadding(bottom = height)
        }
    }

    suspend fun collectInviteDescription() {
        shareImageUiViewModel.inviteDescription.collect { description ->
            binding.tvInviteDescription.text = description
        }
    }

    suspend fun collectInvitePosterBackgroundRes() {
        shareImageUiViewModel.invitePosterBackgroundRes.collect { resId ->
            binding.ivInvitePosterBg.setImageResource(resId)
        }
    }

    suspend fun collectInviteQrContent() {
        shareImageUiViewModel.inviteQrContent.collect { content ->
            renderInviteQrCode(content)
        }
    }

    suspend fun collectIsBuy() {
        shareImageUiViewModel.isBuy.collect { isBuy ->
            // The pet card's tag reads "求宠信息" for a buying post, "领养信息" otherwise.
            binding.postPetCard.setBuyOrSell(isBuy)
        }
    }

    suspend fun collectPetSexFromTop1() {
        shareImageUiViewModel.petSexFromTop1.collect { sex ->
            // null (not known yet, the view model's start value) leaves the card's sex icon as it is.
            if (sex != null) binding.postPetCard.setSexFromTop1(sex)
        }
    }

    /**
     * The emitted tag is not used: renderPetTags reads all three current tag values, so a change
     * to any one redraws the card with a consistent set.
     */
    suspend fun collectPetTag2() {
        shareImageUiViewModel.petTag2.collect { tag ->
            renderPetTags()
        }
    }

    suspend fun collectPetTag3() {
        shareImageUiViewModel.petTag3.collect { tag ->
            renderPetTags()
        }
    }

    suspend fun collectPetTag3ItemsFromTop3() {
        shareImageUiViewModel.petTag3ItemsFromTop3.collect { tags ->
            renderPetTags()
        }
    }

    suspend fun collectPetTypeFromTop1() {
        shareImageUiViewModel.petTypeFromTop1.collect { type ->
            binding.postPetCard.setPetNameFromTop1(type)
        }
    }

    suspend fun collectQrCode() {
        shareImageUiViewModel.qrCode.collect { qrCode ->
            // The QR code comes as an image address.
            Glide.with(this)
                .load(qrCode)
                .into(binding.ivQrCode)
        }
    }

    suspend fun collectShareContentMode() {
        // Mode, image mode and image URL all funnel into one render, which reads the current mode
        // and URL values rather than the emitted item.
        shareImageUiViewModel.shareContentMode.collect {
            renderShareContentMode()
        }
    }

    suspend fun collectShareImage() {
        shareImageUiViewModel.shareImage.collect { image ->
            // The card's picture comes as an image address.
            Glide.with(this)
                .load(image)
                .into(binding.ivImage1)
        }
    }

    suspend fun collectShareImageMode() {
        shareImageUiViewModel.shareImageMode.collect {
            renderShareContentMode()
        }
    }

    suspend fun collectShareImageUrl() {
        shareImageUiViewModel.shareImageUrl.collect {
            renderShareContentMode()
        }
    }

    suspend fun collectUserAvatar() {
        shareImageUiViewModel.userAvatar.collect { avatar ->
            Glide.with(this)
                .load(avatar)
                .into(binding.ivUserAvatar)
        }
    }

    suspend fun collectUserDescription() {
        shareImageUiViewModel.userDescription.collect { description ->
            binding.tvContent.text = description
        }
    }

    suspend fun collectUserName() {
        shareImageUiViewModel.userName.collect { name ->
            binding.tvUserName.text = name
        }
    }

    suspend fun collectUserTagFromTop2() {
        shareImageUiViewModel.userTagFromTop2.collect { userTag ->
            binding.postPetCard.setUserTagFromTop2(userTag)
        }
    }

    // The pet card shows up to three pet names: the first item of the top three, then tags 2 and 3.
    private fun renderPetTags() {
        // All three values are read at call time, so the order in which the three tag flows emit
        // does not matter.
        binding.postPetCard.setTop2(
            shareImageUiViewModel.petTag3ItemsFromTop3.value,
            shareImageUiViewModel.petTag2.value,
            shareImageUiViewModel.petTag3.value
        )
    }

    fun renderShareContentMode() {
        val mode = shareImageUiViewModel.shareContentMode.value
        val imageUrl = shareImageUiViewModel.shareImageUrl.value
        // Exactly one of the three containers is visible for a given mode; the other two are GONE
        // and take no space.
        binding.cardView.visibility =
            if (mode == ShareCardType.CARD) View.VISIBLE else View.GONE
        binding.ivShareImageMode.visibility =
            if (mode == ShareCardType.IMAGE) View.VISIBLE else View.GONE
        binding.invitePosterContainer.visibility =
            if (mode == ShareCardType.INVITE_POSTER) View.VISIBLE else View.GONE

        // Button visibility depends on the mode, so it is recomputed on every mode render.
        renderActionButtons(mode)

        binding.ivShareImageMode.run {
            setCornerRadiusDp(16f)

            // A null or blank URL skips loading, leaving whatever image the view last had; for
            // example mode IMAGE with an empty URL shows the image view without starting a new
            // load.
            if (mode == ShareCardType.IMAGE &&
                imageUrl != null && !imageUrl.isBlank()
            ) {
                Glide.with(this@ShareImageFragment)
                    .load(imageUrl)
                    .into(this)
            }
        }
    }

    private fun currentShareContentView(): View {
        // The when has no else branch, so it covers every mode; the returned view is the one
        // currently visible, which the download and share listeners receive.
        return when (shareImageUiViewModel.shareContentMode.value) {
            ShareCardType.CARD -> binding.cardView
            ShareCardType.IMAGE -> binding.ivShareImageMode
            ShareCardType.INVITE_POSTER -> binding.invitePosterContainer
        }
    }

    private fun renderActionButtons(mode: ShareCardType) {
        // In image mode private message replaces download; in card and poster modes download is
        // offered instead. A button shows only if its listener is set when this runs, so a
        // listener assigned later stays hidden until the next mode render.
        if (mode == ShareCardType.IMAGE) {
            binding.btnPrivateMessage.visibility =
                if (shareImageUiViewModel.onPrivateMessageListener != null) View.VISIBLE else View.GONE
            binding.btnDownloadImage.visibility = View.GONE
        } else {
            binding.btnPrivateMessage.visibility = View.GONE
            binding.btnDownloadImage.visibility =
                if (shareImageUiViewModel.onDownloadImageListener != null) View.VISIBLE else View.GONE
        }
        // WeChat and Moments buttons are independent of mode and depend only on their listeners.
        binding.btnWeChatFriends.visibility =
            if (shareImageUiViewModel.onWeChatFriendsListener != null) View.VISIBLE else View.GONE
        binding.btnMoments.visibility =
            if (shareImageUiViewModel.onMomentsListener != null) View.VISIBLE else View.GONE
    }

    fun renderInviteQrCode(content: String) {
        // Blank content clears the view instead of encoding an empty QR code.
        if (content.isBlank()) {
            binding.ivInviteQrCode.setImageDrawable(null)
            return
        }

        val context = requireContext()
        // The bitmap is built at the view's target pixel size, so it needs no scaling when shown.
        val size = 140.dpToPx(context)
        // Encoding can throw, for example when the content is too long for a QR code; a failure
        // clears the image instead of crashing the fragment.
        runCatching {
            createQrCodeBitmap(content, size)
        }.onSuccess { bitmap ->
            binding.ivInviteQrCode.setImageBitmap(bitmap)
        }.onFailure {
            binding.ivInviteQrCode.setImageDrawable(null)
        }
    }

    // Black modules on a transparent background, size x size pixels.
    private fun createQrCodeBitmap(content: String, size: Int): Bitmap {
        // ZXing scales the code, quiet zone included, to fill the requested width and height;
        // matrix[x, y] is true for a dark module.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size)
        for (y in 0 until size) {
            // Pixels are stored row by row, so pixel (x, y) sits at y * size + x; with size 420,
            // pixel (5, 2) is index 845.
            val offset = y * size
            for (x in 0 until size) {
                pixels[offset + x] = if (matrix[x, y]) Color.BLACK else Color.TRANSPARENT
            }
        }
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            // Stride equals width because the array holds whole rows with no padding between them.
            setPixels(pixels, 0, size, 0, 0, size, size)
        }
    }

    private fun setupClicks() {
        // Each handler calls its listener only if it is set; with a null listener the click does
        // nothing.
        binding.ivClose.setClickDebounce {
            shareImageUiViewModel.onBackListener?.invoke()
        }
        binding.btnPrivateMessage.setClickDebounce {
            // Unlike the other actions, private message passes no view.
            shareImageUiViewModel.onPrivateMessageListener?.invoke()
        }
        binding.btnDownloadImage.setClickDebounce {
            // The content view is looked up at click time, so the listener gets the view for the
            // mode shown at that moment.
            shareImageUiViewModel.onDownloadImageListener?.invoke(currentShareContentView())
        }
        binding.btnWeChatFriends.setClickDebounce {
            shareImageUiViewModel.onWeChatFriendsListener?.invoke(currentShareContentView())
        }
        binding.btnMoments.setClickDebounce {
            shareImageUiViewModel.onMomentsListener?.invoke(currentShareContentView())
        }
    }
}
