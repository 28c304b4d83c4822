/*
 * Wraps the activity's dialogs and bottom sheets as suspend functions that show a dialog and
 * return the user's choice, plus a few fire-and-forget dialogs and a queued top notification. Most
 * suspending methods follow one pattern: buttons resume a cancellable continuation with true or a
 * string, dismissal resumes with false, null or "", and a per-call AtomicBoolean lets only the
 * first of these resume. List sheets share an activity-scoped view model, and the upload sheets
 * receive their listeners through view models before the fragment is shown. Chat-related dialogs
 * are delegated to chatDialogAction only once it is set. The record guide relies on a flag and on
 * companion helpers that its buttons invoke.
 */
package com.valrera.petpal.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.global.IGlobalRepository
import com.valrera.petpal.core.domain.message.IChatDialogAction
import com.valrera.petpal.core.entity.message.ItemForwardConfirmDialogEntity
import com.valrera.petpal.core.entity.message.MergeForwardConfirmDialogEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.dialog.ImageDisplayDialog
import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetUIViewModel
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadWayBottomSheetFragment
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadWayBottomSheetUiViewModel
import com.valrera.petpal.ui_feature.square.add.AddNoteBottomSheetFragment
import com.valrera.petpal.ui_feature.square.add.AddNoteBottomSheetUIViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BasicListBottomSheet
import unnamed.ClearSearchHistoryDialog
import unnamed.CameraStoragePermissionDialog
import unnamed.ClipboardPermissionDialog
import unnamed.CreatePetDialog
import unnamed.DeleteContactConfirmDialog
import unnamed.DeleteRecordDialog
import unnamed.DialogActivityInvoker
import unnamed.DeletePetDialog
import unnamed.ExitConfirmDialog
import unnamed.ExitConfirmDialog2
import unnamed.LoginPromptDialog
import unnamed.LogoutAccountDialog
import unnamed.MicrophonePermissionDialog
import unnamed.NetworkErrorDialog
import unnamed.NotificationPermissionDialog
import unnamed.OfflineInquiryDialog
import unnamed.OfflineTimeExchangeDialog
import unnamed.RealPeopleInquiryEndDialog
import unnamed.RealPeopleInquiryGuideDialog
import unnamed.ResendDialogResult
import unnamed.ResendFileDialog
import unnamed.ResendImageDialog
import unnamed.RevokeMessageDialog
import unnamed.TakeMedicineBoxDialog
import unnamed.TeenModeAgreementDialog
import unnamed.UnbindDouyinDialog
import unnamed.UnbindWechatDialog
import unnamed.VocalizationTranslateSwitchDialog
import unnamed.DeleteMedicalRecordDialog
import unnamed.EnergyExchangeDialog
import unnamed.CountConsumptionDialog
import unnamed.MembershipOpeningDialog
import unnamed.ToastTask
import unnamed.ToastQueue
import unnamed.GroupMessageFilterErrorDialog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * Open so subclasses inherit every dialog helper; each helper needs a live activity because it
 * passes this as the dialog's owner or uses supportFragmentManager.
 */
open class Base29UiDialogActivity : Base28FragmentManagerActivity() {
    /**
     * True from the moment the record guide is shown until its cancel button clears it through
     * clearRealPeopleInquiryRecordGuideShowing. The confirm path leaves it true, so the guide is
     * not shown again while this activity lives.
     */
    private var isRealPeopleInquiryRecordGuideShowing = false
    /**
     * Mutable so that setTAG can replace the value that getTAG returns.
     */
    private var TAG = "Base29UiDialogActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Set from outside after construction; every use first checks isInitialized, so an unset value
     * turns the chat dialogs into no-ops or empty results.
     */
    lateinit var chatDialogAction: IChatDialogAction
    /**
     * Unlike chatDialogAction it is not checked before use, so it must be assigned before
     * showRealPeopleInquiryRecordGuideIfNeeded or the confirm helper runs, otherwise the lateinit
     * access throws.
     */
    lateinit var globalRepository: IGlobalRepository

    override fun onDestroy() {
        // Queues removal of this activity's pending top notifications before the superclass tears
        // the activity down.
        cancelTopTitleSubtitleNotification()
        super.onDestroy()
    }

    /**
     * 等待上传图片或视频的选择结果
     */
    suspend fun showAddNoteBottomSheetFragment() = suspendCancellableCoroutine<String> { continuation ->
        addNoteBottomSheetUIViewModel.onUploadImageListener = {
            continuation.resume("upload_image")
        }
        // Resumes with "upload_video"; the image listener above resumes with "upload_image". These
        // two listeners are the only paths that resume this call.
        addNoteBottomSheetUIViewModel.onUploadVideoListener = {
            continuation.resume("upload_video")
        }

        // The listeners are placed on the activity's view model before the fragment is shown, so
        // they are in place by the time the sheet can report a choice.
        AddNoteBottomSheetFragment().show(
            supportFragmentManager, "AddNoteBottomSheetFragment"
        )
    }

    /**
     * 弹出相机和存储权限说明弹窗，等待用户选择结果。
     */
    suspend fun showCameraAndStoragePermissionDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // A button tap is normally followed by a dismissal, so two callbacks fire for one choice;
        // compareAndSet lets only the first resume, because resuming a continuation twice throws.
        // Example: tapping positive flips completed to true and resumes true, then the dismiss
        // listener finds it already true and does nothing.
        val dialog = CameraStoragePermissionDialog(
            activity = this,
            onPositiveClick = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onNegativeClick = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        )
        // Covers closing without a button (back press, outside touch or programmatic dismiss),
        // which counts as a refusal.
        dialog.setOnDismissListener {
            if (completed.compareAndSet(false, true)) continuation.resume(false)
        }
        toShow(dialog)
    }

    suspend fun showClearSearchHistoryDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Same first-callback-wins pattern: confirm gives true, cancel or any dismissal gives
        // false.
        ClearSearchHistoryDialog(
            activity = this,
            onConfirm = { if (completed.compareAndSet(false, true)) continuation.resume(true) },
            onCancel = { if (completed.compareAndSet(false, true)) continuation.resume(false) },
        ).apply {
            setOnDismissListener { if (completed.compareAndSet(false, true)) continuation.resume(false) }
        }.also(::toShow)
    }

    suspend fun showClipboardPermissionDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Positive tap gives true; negative tap or plain dismissal gives false.
        ClipboardPermissionDialog(
            activity = this,
            onPositiveClick = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onNegativeClick = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also(::toShow)
    }

    suspend fun showCreatePetDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // The dialog exposes only a confirm callback, so every other way of closing reaches the
        // dismiss listener and yields false.
        val dialog = CreatePetDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
        )
        dialog.setOnDismissListener {
            if (completed.compareAndSet(false, true)) continuation.resume(false)
        }
        toShow(dialog)
    }

    suspend fun showCroupMenuDialog(): String {
        // Without a chat action nothing is shown and the caller gets "" immediately.
        return if (::chatDialogAction.isInitialized) {
            chatDialogAction.showCroupMenuDialog(this)
        } else {
            ""
        }
    }

    suspend fun showCroupMenuV2Dialog(): String {
        // Same guard as the first menu variant: the delegate's result when set, "" otherwise.
        return if (::chatDialogAction.isInitialized) {
            chatDialogAction.showCroupMenuV2Dialog(this)
        } else {
            ""
        }
    }

    suspend fun showDeleteContactConfirmDialog(contactName: String) = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // contactName is only forwarded for display; the result is true on confirm and false on
        // cancel or dismissal.
        val dialog = DeleteContactConfirmDialog(
            activity = this,
            contactName = contactName,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        )
        dialog.setOnDismissListener {
            if (completed.compareAndSet(false, true)) continuation.resume(false)
        }
        toShow(dialog)
    }

    suspend fun showDeletePetDailyRecordDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Confirming the daily-record deletion gives true; anything else gives false.
        DeleteRecordDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also(::toShow)
    }

    suspend fun showDeletePetDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Same dialog class is reused below for the medical-record load failure, with different
        // meaning for its two buttons.
        DeletePetDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also(::toShow)
    }

    /**
     * Not suspending and returns nothing: the dialog shows the response text and the caller does
     * not wait for it.
     */
    fun showGroupMessageFilterErrorDialog(response: String) {
        GroupMessageFilterErrorDialog(this, response).also(::toShow)
    }

    suspend fun showGroupTypeDialog() = suspendCancellableCoroutine<String> { continuation ->
        BasicListBottomSheet().apply {
            // Not cancelable, so back press or outside taps cannot close the sheet; the only way
            // out is picking an item, which is the only path that resumes this call.
            isCancelable = false
            // setup() runs before items and callback are assigned, which keeps the later
            // assignments from being overwritten by setup().
            setup()
            items = listOf(
                "学习",
                "工作",
                "生活",
                "兴趣",
                "其他",
            )
            // Resumes with the chosen item's label, one of the five strings listed above.
            callback = {
                continuation.resume(it)
            }
            // The activity-scoped list view model is shared by every list sheet in this class.
            show(supportFragmentManager, basicListBottomSheetUIViewModel)
        }
    }

    suspend fun showHomeAdReachDialog(
        imageUrl: String? = null,
        onImageClick: (() -> Unit)? = null,
        onShown: (() -> Unit)? = null,
        onDialogDismissed: (() -> Unit)? = null,
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        ImageDisplayDialog(
            this,
            if (imageUrl.isNullOrBlank()) R.drawable.style449_auto_home_image_dialog_tip else imageUrl
        ).apply {
            setAnimationType(ImageDisplayDialog.AnimationType.SCALE_JELLY)
            setCancelable(true)
            // Outside touches close the dialog, which ends the call with false like every other
            // close.
            setCanceledOnTouchOutside(true)
            // an image tap closes the dialog before its callback runs (HomeAdReachImageClickAction)
            onImageClick?.let { callback -> setOnImageClickListener(HomeAdReachImageClickAction(callback)) }
            // Only dismissal resumes this call, and it always resumes with false.
            setOnDismissListener {
                // The caller's dismiss hook runs before the resume, so its side effects happen
                // before the suspended caller continues.
                onDialogDismissed?.invoke()
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
            // Called once the dialog is actually on screen, letting the caller track display
            // separately from the resumed result.
            setOnShowListener {
                onShown?.invoke()
            }
        }.show()
    }

    fun showHxLoginFailureDialog(
        title: String,
        content: String,
    ) {
        // Shows only a title and content; nothing is returned to the caller.
        toShow(
            ExitConfirmDialog2(
                this,
                title,
                content,
            ),
        )
    }

    fun showHxNetworkRetryDialog(onRetry: () -> Unit) {
        // onRetry is handed to the dialog, which decides when to call it; this method does not
        // wait.
        toShow(NetworkErrorDialog(this, onRetry))
    }

    suspend fun showInvitationCodeInvalidDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Shown with show() directly rather than toShow. Continue gives true; retry or plain
        // dismissal gives false.
        LoginPromptDialog(
            activity = this,
            onContinueListener = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onRetryListener = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
            show()
        }
    }

    fun showItemForwardConfirmDialog(
        entity: ItemForwardConfirmDialogEntity,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    ) {
        // Without a chat action the call does nothing and neither onConfirm nor onCancel is ever
        // invoked.
        if (::chatDialogAction.isInitialized) {
            chatDialogAction.showItemForwardConfirmDialog(
                this,
                entity,
                onConfirm,
                onCancel,
            )
        }
    }

    suspend fun showJoinGroupTypeDialog() = suspendCancellableCoroutine<String> { continuation ->
        BasicListBottomSheet().apply {
            // Non-cancelable like the group type sheet, so the call resumes only when one of the
            // two join policies is picked, with that label.
            isCancelable = false
            setup()
            items = listOf(
                "允许任何人加入",
                "需要发送进群申请",
            )
            callback = {
                continuation.resume(it)
            }
            show(supportFragmentManager, basicListBottomSheetUIViewModel)
        }
    }

    suspend fun showLoginAgreementConfirmDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // ExitConfirmDialog is reused for the login agreement prompt; confirm gives true, cancel
        // or dismissal gives false.
        ExitConfirmDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
            show()
        }
    }

    suspend fun showLogoutAccountDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Confirm gives true; cancel or dismissal gives false.
        LogoutAccountDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also(::toShow)
    }

    fun showMedicalRecordDeleteConfirmDialog(onConfirm: () -> Unit) {
        // Cancel is a no-op lambda, so cancelling only closes the dialog and onConfirm runs only
        // on continue.
        DeleteMedicalRecordDialog(
            activity = this,
            onContinue = { onConfirm() },
            onCancel = { },
        ).also(::toShow)
    }

    fun showMedicalRecordLoadFailDialog(onRetry: () -> Unit, onExit: () -> Unit) {
        // Retry maps to the dialog's confirm button and exit to its cancel button; a plain
        // dismissal calls neither.
        DeletePetDialog(
            activity = this,
            onConfirm = { onRetry() },
            onCancel = { onExit() },
        ).also(::toShow)
    }

    suspend fun showMedicalRecordUploadWayBottomSheetFragment() = suspendCancellableCoroutine<String> { continuation ->
        val completed = AtomicBoolean(false)
        // Runs at most once per call. It clears all four listeners on the shared view model before
        // resuming, so later sheet events cannot reach this finished continuation and the view
        // model stops holding it. Example: a camera tap clears them and resumes "camera_upload";
        // the following dismissal finds no listener.
        fun resumeAndClear(result: String) {
            if (completed.compareAndSet(false, true)) {
                medicalRecordUploadWayBottomSheetUiViewModel.onCameraUploadListener = null
                medicalRecordUploadWayBottomSheetUiViewModel.onPhotoUploadListener = null
                medicalRecordUploadWayBottomSheetUiViewModel.onFileUploadListener = null
                medicalRecordUploadWayBottomSheetUiViewModel.onDismissListener = null
                continuation.resume(result)
            }
        }
        medicalRecordUploadWayBottomSheetUiViewModel.onCameraUploadListener = { resumeAndClear("camera_upload") }
        medicalRecordUploadWayBottomSheetUiViewModel.onPhotoUploadListener = { resumeAndClear("photo_upload") }
        medicalRecordUploadWayBottomSheetUiViewModel.onFileUploadListener = { resumeAndClear("file_upload") }
        // Closing the sheet without choosing yields "" rather than one of the three upload
        // strings.
        medicalRecordUploadWayBottomSheetUiViewModel.onDismissListener = { resumeAndClear("") }
        // On cancellation nothing is resumed; only the listeners are cleared, for the same reason
        // as in resumeAndClear.
        continuation.invokeOnCancellation {
            medicalRecordUploadWayBottomSheetUiViewModel.onCameraUploadListener = null
            medicalRecordUploadWayBottomSheetUiViewModel.onPhotoUploadListener = null
            medicalRecordUploadWayBottomSheetUiViewModel.onFileUploadListener = null
            medicalRecordUploadWayBottomSheetUiViewModel.onDismissListener = null
        }
        // Shown last, after listeners and the cancellation hook are installed, so no sheet event
        // can arrive before its listener exists.
        MedicalRecordUploadWayBottomSheetFragment().show(
            supportFragmentManager,
            "MedicalRecordUploadWayBottomSheetFragment",
        )
    }

    fun showMergeForwardConfirmDialog(
        entity: MergeForwardConfirmDialogEntity,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    ) {
        // Same guard as the item forward dialog: without a chat action, no dialog and no
        // callbacks.
        if (::chatDialogAction.isInitialized) {
            chatDialogAction.showMergeForwardConfirmDialog(
                this,
                entity,
                onConfirm,
                onCancel,
            )
        }
    }

    suspend fun showMicrophonePermissionDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Allow gives true; deny or plain dismissal gives false.
        MicrophonePermissionDialog(
            activity = this,
            onAllowClick = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onDenyClick = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also(::toShow)
    }

    suspend fun showNotificationPermissionDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Primary action gives true; secondary action or dismissal gives false.
        NotificationPermissionDialog(
            activity = this,
            primaryAction = { if (completed.compareAndSet(false, true)) continuation.resume(true) },
            secondaryAction = { if (completed.compareAndSet(false, true)) continuation.resume(false) },
        ).apply {
            setOnDismissListener { if (completed.compareAndSet(false, true)) continuation.resume(false) }
        }.also(::toShow)
    }

    suspend fun showOfflineTimeEnergyExchangeDialog(
        message: CharSequence,
        samEnergyText: CharSequence,
        rempEnergyText: CharSequence,
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // samEnergyText becomes the dialog's title and rempEnergyText its subtitle; message is the
        // body text.
        OfflineTimeExchangeDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
            message = message,
            title = samEnergyText,
            subtitle = rempEnergyText,
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also {
            // If the awaiting coroutine is cancelled, the dialog is dismissed so it doesn't stay
            // on screen. The dismissal then fires the listener, whose resume on the cancelled
            // continuation is ignored by kotlinx.coroutines.
            continuation.invokeOnCancellation { _ ->
                it.dismiss()
            }
            // The cancellation hook is registered before showing, so a cancellation at any point
            // after display closes the dialog.
            toShow(it)
        }
    }

    suspend fun showRealPeopleInquiryCountConsumptionDialog(message: CharSequence) = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Same shape as the offline time exchange dialog: true on confirm, false on cancel or
        // dismissal, dismissed on cancellation.
        CountConsumptionDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
            message = message,
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also {
            continuation.invokeOnCancellation { _ ->
                it.dismiss()
            }
            toShow(it)
        }
    }

    suspend fun showRealPeopleInquiryEndConfirmDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Confirming the end of the real-people inquiry gives true; cancel or dismissal gives
        // false.
        RealPeopleInquiryEndDialog(
            activity = this,
            onConfirmListener = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancelListener = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also {
            continuation.invokeOnCancellation { _ ->
                it.dismiss()
            }
            toShow(it)
        }
    }

    suspend fun showRealPeopleInquiryEnergyExchangeDialog(
        energyText: CharSequence,
        messageText: CharSequence,
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // energyText is shown as the title and messageText as the subtitle.
        EnergyExchangeDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
            title = energyText,
            subtitle = messageText,
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also {
            continuation.invokeOnCancellation { _ ->
                it.dismiss()
            }
            toShow(it)
        }
    }

    suspend fun showRealPeopleInquiryMembershipOpeningDialog(
        energyText: String,
        tipText: String,
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Opening membership gives true; cancel or dismissal gives false. energyText and tipText
        // fill title and subtitle.
        MembershipOpeningDialog(
            activity = this,
            onOpenMembership = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
            title = energyText,
            subtitle = tipText,
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also {
            continuation.invokeOnCancellation { _ ->
                it.dismiss()
            }
            toShow(it)
        }
    }

    suspend fun showRealPeopleInquiryOfflineDialog(
        title: CharSequence,
        message: CharSequence,
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Title and message are passed straight through; the dialog is dismissed if the caller's
        // coroutine is cancelled.
        OfflineInquiryDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
            title = title,
            message = message,
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also {
            continuation.invokeOnCancellation { _ ->
                it.dismiss()
            }
            toShow(it)
        }
    }

    suspend fun showRealPeopleInquiryRecordGuideIfNeeded() {
        // Skips when the guide is already up or the activity is finishing or destroyed, since a
        // dialog cannot be attached to a dying activity.
        if (isRealPeopleInquiryRecordGuideShowing || isFinishing || isDestroyed) {
            return
        }
        // Suspends on the repository read; a stored "shown" mark from an earlier confirm ends the
        // call here.
        val shown = globalRepository.obtainRealPeopleInquiryRecordGuideShown()
        if (shown) {
            return
        }
        // Set before showing so a repeated call during display returns at the check above.
        isRealPeopleInquiryRecordGuideShowing = true
        // The two invokers carry the activity and an index; per the companion's comments, 0 saves
        // the shown mark and 1 clears the showing flag.
        RealPeopleInquiryGuideDialog(
            activity = this,
            onConfirm = DialogActivityInvoker(this, 0),
            onCancel = DialogActivityInvoker(this, 1),
        ).also(::toShow)
    }

    /**
     * Static entry points reached from DialogActivityInvoker, taking the activity explicitly
     * because they run outside its instance methods.
     */
    companion object {
        /** The guide's confirm (DialogActivityInvoker 0): saves that the guide was shown. */
        @JvmStatic
        fun launchRealPeopleInquiryRecordGuideCheck(activity: Base29UiDialogActivity) =
            activity.lifecycleScope.launch {
                // Runs on the activity's lifecycleScope because the save is suspending and the
                // button callback is not; the scope is cancelled when the activity is destroyed.
                activity.globalRepository.saveRealPeopleInquiryRecordGuideShown()
            }

        /** The guide's cancel (DialogActivityInvoker 1): allows the guide again in this activity. */
        @JvmStatic
        fun clearRealPeopleInquiryRecordGuideShowing(activity: Base29UiDialogActivity): Any {
            // After this, the next showRealPeopleInquiryRecordGuideIfNeeded can show the guide
            // again, since nothing was saved.
            activity.isRealPeopleInquiryRecordGuideShowing = false
            // DialogActivityInvoker returns this as its invoke() result.
            return Unit
        }
    }

    suspend fun showResendFileDialog() = suspendCancellableCoroutine<ResendDialogResult?> { continuation ->
        val completed = AtomicBoolean(false)
        // Three outcomes: resend with deleteOriginal gives ResendDialogResult(true,
        // deleteOriginal), and closing without choosing gives null.
        ResendFileDialog(
            activity = this,
            listener = { deleteOriginal ->
                if (completed.compareAndSet(false, true)) continuation.resume(ResendDialogResult(true, deleteOriginal))
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(null)
            }
            show()
        }
    }

    suspend fun showResendImageDialog() = suspendCancellableCoroutine<ResendDialogResult?> { continuation ->
        val completed = AtomicBoolean(false)
        // The callback's flag becomes the first field and the second is always false. Example:
        // reSend false gives ResendDialogResult(false, false), which differs from the null of a
        // plain dismissal.
        ResendImageDialog(
            activity = this,
            callback = { reSend ->
                if (completed.compareAndSet(false, true)) continuation.resume(ResendDialogResult(reSend, false))
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(null)
            }
            show()
        }
    }

    suspend fun showRevokeMessageDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Only confirmation is reported as true; any other close gives false.
        RevokeMessageDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also(::toShow)
    }

    suspend fun showStringListBottomDialog(list: List<String>): String {
        // An empty list returns "" at once, because the sheet below is non-cancelable and would
        // leave the caller suspended with nothing to pick.
        if (list.isEmpty()) {
            return ""
        }
        return suspendCancellableCoroutine { continuation ->
            BasicListBottomSheet().apply {
                isCancelable = false
                setup()
                items = list
                // Resumes with the picked entry, which is one of the strings in list.
                callback = {
                    continuation.resume(it)
                }
            }.show(supportFragmentManager, basicListBottomSheetUIViewModel)
        }
    }

    suspend fun showTeenModeAgreementConfirmDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Shown with show() directly; confirm gives true, cancel or dismissal gives false.
        TeenModeAgreementDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
            show()
        }
    }

    /**
     * Queues a banner rather than showing it at once; each ToastTask gets this activity so
     * cancelTopTitleSubtitleNotification can later remove it. durationShow defaults to 3000 ms on
     * screen and durationHide to 800 ms for the hide animation.
     */
    fun showTopTitleSubtitleNotification(
        title: String?,
        subtitle: String?,
        contentUrl: String? = null,
        onClick: (() -> Unit)? = null,
        /**
         * 显示后，多久后隐藏
         */
        durationShow: Long = 3000,
        /**
         * 隐藏，动画的毫秒时间
         */
        durationHide: Long = 800,
    ) {
        ToastQueue.handler
        // Posts only when at least one text has content. Example: title null and subtitle "  "
        // posts nothing; title "Hi" and subtitle null posts a task.
        if (!title.isNullOrBlank() || !subtitle.isNullOrBlank()) {
            ToastQueue.handler.post(
                ToastTask(
                    this,
                    title,
                    subtitle,
                    contentUrl,
                    onClick,
                    durationShow,
                    durationHide,
                )
            )
        }
    }

    suspend fun showUnbindDouyinDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Confirm gives true; cancel or dismissal gives false.
        UnbindDouyinDialog(
            activity = this,
            onConfirm = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onCancel = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also(::toShow)
    }

    suspend fun showUnbindWeChatDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // Confirm listener gives true; cancel listener or dismissal gives false.
        UnbindWechatDialog(
            activity = this,
            confirmListener = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            cancelListener = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also(::toShow)
    }

    suspend fun showVocalizationTranslateSwitchDialog(autoTtsEnabled: Boolean, autoTranslateEnabled: Boolean) = suspendCancellableCoroutine<Boolean> { continuation ->
        val completed = AtomicBoolean(false)
        // autoTtsEnabled is passed as isDogDetected and autoTranslateEnabled as isDogMode. Switch
        // gives true; keep or dismissal gives false.
        VocalizationTranslateSwitchDialog(
            activity = this,
            isDogDetected = autoTtsEnabled,
            isDogMode = autoTranslateEnabled,
            onSwitchClicked = {
                if (completed.compareAndSet(false, true)) continuation.resume(true)
            },
            onKeepClicked = {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            },
        ).apply {
            setOnDismissListener {
                if (completed.compareAndSet(false, true)) continuation.resume(false)
            }
        }.also(::toShow)
    }

    suspend fun takeMedicineBox() = suspendCancellableCoroutine<String> { continuation ->
        val dialog = TakeMedicineBoxDialog(this) {
            // The dialog callback is not suspending, so the album pick (takeMedicineBoxImage) is
            // awaited in a coroutine on the activity's lifecycle scope. The picked image's path
            // becomes this call's result.
            lifecycleScope.launch {
                // Nothing else in this method resumes the continuation; it is handed to
                // takeMedicineBoxImage along with the activity.
                takeMedicineBoxImage(this@Base29UiDialogActivity, continuation)
            }
        }
        toShow(dialog)
    }

    fun cancelTopTitleSubtitleNotification() {
        // Posted onto the same handler as the ToastTasks, so the cancel runs after any task
        // already queued for this activity.
        ToastQueue.handler.post {
            ToastQueue.cancel(this)
        }
    }

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so it survives
     * configuration changes and is shared by all list sheets shown here.
     */
    private val basicListBottomSheetUIViewModel by viewModels<BasicListBottomSheetUIViewModel>()
    private val addNoteBottomSheetUIViewModel by viewModels<AddNoteBottomSheetUIViewModel>()
    /**
     * internal so other code in the module can reach the same view model on which the upload
     * method installs and clears its listeners.
     */
    internal val medicalRecordUploadWayBottomSheetUiViewModel by viewModels<MedicalRecordUploadWayBottomSheetUiViewModel>()
}
