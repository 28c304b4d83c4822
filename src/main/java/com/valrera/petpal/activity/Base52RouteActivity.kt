/*
 * Handles navigation: top-level Activity extensions open the local image and video pickers and the
 * image preview, and Base52RouteActivity's to* methods open the other screens. Each opener builds
 * an explicit Intent carrying the extras its target reads. It launches that Intent through an
 * ActivityResultLauncher when one is given, and through startActivity otherwise. IM and square
 * module screens are looked up in injected route provider sets; route() returns without starting
 * anything when no class is found. Login gating keeps the wanted Intent in static companion fields
 * that outlive any one activity, so the login and pet-creation flows can pick it up later.
 */
package com.valrera.petpal.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.valrera.osfeature.petdetector.PetSpecies
import com.valrera.petcamera.CameraMediaMode
import com.valrera.petcamera.CameraTrackingMode
import com.valrera.petcamera.ImageCameraMode
import com.valrera.petcamera.PetCameraContract
import com.valrera.petpal.activity.img.LocalImageSelectActivity
import com.valrera.petpal.activity.img.LocalVideoSelectActivity
import com.valrera.petpal.activity.img.PreviewImageActivity
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.map.applyToIntent
import com.valrera.pictureselector.config.MediaPickerConfig
import com.valrera.pictureselector.config.MediaPickerContract
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.perception.breed.BreedAnalyzeArgs
import com.valrera.perception.breed.BreedAnalyzeMode
import com.valrera.perception.breed.BreedRecognitionContract
import com.valrera.perception.breed.BreedRecognitionType
import com.valrera.perception.inquiry.InquiryAnalyzeArgs
import com.valrera.perception.inquiry.InquiryRecognitionContract
import com.valrera.petpal.activity.perception.PetIdentificationActivity
import com.valrera.petpal.activity.agent.AgentActivity
import com.valrera.petpal.activity.inquiryRealPeople.DoctorAllInquiryRecordsActivity
import com.valrera.petpal.activity.inquiryRealPeople.DoctorUserInquiryRecordsActivity
import com.valrera.petpal.activity.inquiryRealPeople.UserInquiryRecordsActivity
import com.valrera.petpal.core.domain.doctorconsultation.InquiryHistoryDetailRouteConst
import com.valrera.petpal.activity.agent.drug.DrugSearchActivity
import com.valrera.petpal.activity.agent.drug.SelectDrugBySymptomActivity
import com.valrera.petpal.activity.agent.inquiry.DepartmentSelectionActivity
import com.valrera.petpal.activity.agent.inquiry.DiseaseBodyActivity
import com.valrera.petpal.activity.dev.DevActivity
import com.valrera.petpal.activity.agent.stress.StressPhotoGuideActivity
import com.valrera.petpal.activity.feedback.ReportReasonOptionsActivity
import com.valrera.petpal.activity.home.HomeMoreActivity
import com.valrera.petpal.activity.login.LoginActivity
import com.valrera.petpal.activity.noseprint.NosePrintRecognitionActivity
import com.valrera.petpal.activity.perception.BreedAnalyzeActivity
import com.valrera.petpal.activity.perception.PetInquiryAnalyzeActivity
import com.valrera.petpal.activity.perception.PetInquiryIdentificationActivity
import com.valrera.petpal.activity.perception.PhotoIdentificationEnterActivity
import com.valrera.petpal.activity.pet.CreatePetActivity
import com.valrera.petpal.activity.pet.PetDailyAddLogActivity
import com.valrera.petpal.activity.pet.PetDailyEnterActivity
import com.valrera.petpal.activity.pet.PetDailyLogListActivity
import com.valrera.petpal.activity.pet.PetInfoActivity
import com.valrera.petpal.activity.petencyclopedia.PetEncyclopediaActivity
import com.valrera.petpal.activity.qrcode.QrCodeCaptureActivity
import com.valrera.petpal.activity.updateapp.AppUpgradeActivity
import com.valrera.petpal.activity.user.MineUserCenterActivity
import com.valrera.petpal.activity.user.OtherUserCenterActivity
import com.valrera.petpal.activity.user.UserInfoActivity
import com.valrera.petpal.activity.user.UserRealNameAuthActivity
import com.valrera.petpal.activity.user.UserReportActivity
import com.valrera.petpal.activity.vocalization.VocalizationActivity
import com.valrera.petpal.activity.web.WebJsActivity
import com.valrera.petpal.core.domain.route.IImRouteProvider
import com.valrera.petpal.core.domain.route.ISquareRouteProvider
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.message.ConversationListItemType
import javax.inject.Inject

/**
 * Configures the select screen only through the MediaPickerConfig in newMainMsgId, which
 * MediaPickerContract writes into the Intent. Unlike toLocalImageSelectActivity, no camera extras
 * are added.
 */
fun Activity.toLocalImagePickerActivity(
    newMainMsgId: MediaPickerConfig,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    val intent = Intent(this, LocalImageSelectActivity::class.java)
    with(MediaPickerContract) {
        putMediaPickerConfig(intent, newMainMsgId)
    }
    // With a launcher, the picker's result goes to the caller's registered callback. The early
    // return stops the same Intent from also being started by startActivity.
    if (launcher != null) {
        launcher.launch(intent)
        return
    }
    startActivity(intent)
}

fun Activity.toLocalImageSelectActivity(
    maxPick: Int = 1,
    allowClick: Boolean = false,
    cameraMode: ImageCameraMode = ImageCameraMode.SYSTEM,
    tracking: CameraTrackingMode = CameraTrackingMode.NONE,
    species: PetSpecies = PetSpecies.AUTO,
    breed: Boolean = false,
    breedIsFemale: Boolean = true,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    val intent = Intent(this, LocalImageSelectActivity::class.java)
    // maxPick travels in the generic ActivityParameter slot aInt, and allowClick in aBool; for
    // example, maxPick 9 is stored as aInt 9.
    ActivityParameter(
        aInt = maxPick,
        aBool = allowClick
    ).applyToIntent(intent)
    // The camera extras always use PHOTO media mode with trackingRequired false, whatever tracking
    // mode is passed.
    with(PetCameraContract) {
        putCameraExtras(
            intent = intent,
            imageMode = cameraMode,
            mediaMode = CameraMediaMode.PHOTO,
            trackingMode = tracking,
            species = species,
            trackingRequired = false,
        )
    }
    if (launcher != null) {
        launcher.launch(intent)
        return
    }
    startActivity(intent)
}

fun Activity.toLocalVideoSelectActivity(
    isSingle: Boolean = false,
    petUid: String = "general",
    cameraMode: ImageCameraMode = ImageCameraMode.SYSTEM,
    tracking: CameraTrackingMode = CameraTrackingMode.NONE,
    species: PetSpecies = PetSpecies.AUTO,
    breed: Boolean = false,
    breedIsFemale: Boolean = true,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    // Browse mode: playMode false becomes aInt 0 in the helper, and isSingle passes through
    // unchanged.
    toLocalVideoSelectActivityInternal(
        isSingle = isSingle,
        playMode = false,
        petUid = petUid,
        cameraMode = cameraMode,
        tracking = tracking,
        species = species,
        breed = breed,
        breedIsFemale = breedIsFemale,
        launcher = launcher
    )
}

fun Activity.toLocalVideoRecordActivity(
    petUid: String = "general",
    cameraMode: ImageCameraMode = ImageCameraMode.SYSTEM,
    tracking: CameraTrackingMode = CameraTrackingMode.NONE,
    species: PetSpecies = PetSpecies.AUTO,
    breed: Boolean = false,
    breedIsFemale: Boolean = true,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    // Record mode always sends isSingle false and playMode true, so the select screen receives
    // aBool false and aInt 1.
    toLocalVideoSelectActivityInternal(
        isSingle = false,
        playMode = true,
        petUid = petUid,
        cameraMode = cameraMode,
        tracking = tracking,
        species = species,
        breed = breed,
        breedIsFemale = breedIsFemale,
        launcher = launcher
    )
}

private fun Activity.toLocalVideoSelectActivityInternal(
    isSingle: Boolean,
    playMode: Boolean,
    petUid: String,
    cameraMode: ImageCameraMode,
    tracking: CameraTrackingMode,
    species: PetSpecies,
    breed: Boolean,
    breedIsFemale: Boolean,
    launcher: ActivityResultLauncher<Intent>?,
) {
    val intent = Intent(this, LocalVideoSelectActivity::class.java)
    // petUid goes in aType; both public callers default it to "general". playMode is folded into
    // the numeric slot: true gives 1 and false gives 0.
    ActivityParameter(
        aType = petUid,
        aInt = if (playMode) 1 else 0,
        aBool = isSingle
    ).applyToIntent(intent)
    with(PetCameraContract) {
        // Same camera setup as the image selector, but with VIDEO media mode.
        putCameraExtras(
            intent = intent,
            imageMode = cameraMode,
            mediaMode = CameraMediaMode.VIDEO,
            trackingMode = tracking,
            species = species,
            trackingRequired = false,
        )
    }
    if (launcher != null) {
        launcher.launch(intent)
        return
    }
    startActivity(intent)
}

fun Activity.toLocalVideoPickerActivity(
    newMainMsgId: MediaPickerConfig,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    // Same MediaPickerConfig path as the image picker, but aimed at the video select screen.
    val intent = Intent(this, LocalVideoSelectActivity::class.java)
    with(MediaPickerContract) {
        putMediaPickerConfig(intent, newMainMsgId)
    }
    if (launcher != null) {
        launcher.launch(intent)
        return
    }
    startActivity(intent)
}

fun Activity.toPreviewImageActivity(
    newMainMsgId: String,
    aiPortraitOssUri: String? = null,
    progress: Long? = null,
    fileSize: String? = null,
) {
    // The string in newMainMsgId is stored under "extra_image_url". The optional extras are added
    // only when they hold a usable value.
    val intent = Intent(this, PreviewImageActivity::class.java).apply {
        putExtra("extra_image_url", newMainMsgId)
        if (aiPortraitOssUri != null) {
            putExtra("extra_oss_image_url", aiPortraitOssUri)
        }
        // progress is written as a Long under "extra_image_size" only when it is positive: 0 or -5
        // adds nothing, while 2048 adds 2048L.
        if (progress != null) {
            (if (progress <= 0L) null else progress)?.let { safeSize ->
                putExtra("extra_image_size", safeSize)
            }
        }
        // fileSize is written under "extra_msg_main_id" only when it is not blank, so "" or "  "
        // adds nothing.
        if (fileSize != null) {
            (if (fileSize.isBlank()) null else fileSize)?.let { safeMainMsgId ->
                putExtra("extra_msg_main_id", safeMainMsgId)
            }
        }
    }
    startActivity(intent)
}

fun Activity.toPreviewImageByPath(path: String, fileSize: String? = null) {
    // Opens the same preview screen by local path under "extra_image_path" instead of by URL. The
    // same blank check guards "extra_msg_main_id".
    val intent = Intent(this, PreviewImageActivity::class.java).apply {
        putExtra("extra_image_path", path)
        fileSize?.takeIf { it.isNotBlank() }?.let {
            putExtra("extra_msg_main_id", it)
        }
    }
    startActivity(intent)
}

/**
 * Routes to the app's screens. Screens of the IM and square modules are found through the injected
 * route providers (the first available one that offers the screen); the rest are opened directly.
 * A route whose screen no provider offers does nothing. With a launcher, the result goes to it.
 */
open class Base52RouteActivity : Base51ServiceActivity() {
    /**
     * Separate private tag for this class; its getTAG() and setTAG() override the parent's pair.
     */
    private var TAG = "Base52RouteActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    @Inject
    @JvmField
    var imRouteProviders: Set<@JvmSuppressWildcards IImRouteProvider> = emptySet()

    @Inject
    @JvmField
    var squareRouteProviders: Set<@JvmSuppressWildcards ISquareRouteProvider> = emptySet()

    /**
     * These overrides feed both the Base51ServiceActivity service helpers and the route lookups
     * below from the same injected sets.
     */
    override fun provideImRouteProviders(): Set<IImRouteProvider> = imRouteProviders

    override fun provideSquareRouteProviders(): Set<ISquareRouteProvider> = squareRouteProviders

    /**
     * Skips providers whose isAvailable is false and returns the first non-null screen in set
     * order. For example, if provider A is available but offers null and provider B offers a
     * class, B's class is used. No unavailable provider is ever used here.
     */
    private fun imRoute(screen: (IImRouteProvider) -> Class<out Activity>?): Class<out Activity>? =
        provideImRouteProviders().filter { it.isAvailable }.firstNotNullOfOrNull(screen)

    /**
     * Same lookup for square providers, where availability is a function call rather than a
     * property.
     */
    private fun squareRoute(screen: (ISquareRouteProvider) -> Class<out Activity>?): Class<out Activity>? =
        provideSquareRouteProviders().filter { it.isAvailable() }.firstNotNullOfOrNull(screen)

    private fun route(
        target: Class<out Activity>?,
        launcher: ActivityResultLauncher<Intent>? = null,
        extras: Intent.() -> Unit = {},
    ) {
        // A null target means no available provider offered the screen. The route returns at once,
        // so the extras block never runs and the launcher is never called.
        if (target == null) {
            d("函数（route），没有可用的路由")
            return
        }
        // The extras block runs with the new Intent as its receiver, which is why callers can
        // write putExtra directly.
        val intent = Intent(this, target).apply(extras)
        if (launcher != null) launcher.launch(intent) else startActivity(intent)
    }

    /** Forgets the screen kept for after login. */
    fun clearLoginIntentData() {
        // Clears only the login hand-off; pendingIntentAfterPetCreate is left as it is.
        pendingIntentAfterLogin = null
        pendingNeedPetAfterLogin = false
    }

    /**
     * Starts intent when the user is logged in; otherwise keeps it (and whether it needs a pet) for
     * after login and opens the login screen.
     */
    fun checkLoginAndStartActivity(
        intent: Intent,
        needPet: Boolean = false,
        launcher: ActivityResultLauncher<Intent>? = null,
    ) {
        // The pending Intent is static, so a second gated call before login finishes replaces the
        // first. The launcher is not stored with it.
        if (!userViewModel.hasUserLogin()) {
            pendingIntentAfterLogin = intent
            pendingNeedPetAfterLogin = needPet
            toLoginActivity()
            return
        }
        if (launcher != null) launcher.launch(intent) else startActivity(intent)
    }

    /** Makes petId (when given and not already current) the current pet, for the daily record screens. */
    suspend fun loadDailyRecordPet(petId: String?, activity: Activity) {
        // Returns early for a null or blank id, and when that pet is already current, so switchPet
        // runs only on a real change. activity is only named in the message passed to d.
        if (petId.isNullOrBlank() || petViewModel.obtainCurrentPetId() == petId) return
        d("函数（loadDailyRecordPet），切换宠物，参数#petId: $petId，参数#activity: ${activity.javaClass.simpleName}")
        petViewModel.switchPet(petId)
    }

    fun toMainActivity(): Unit = startActivity(mainPageAction.createMainPageIntent(this))

    /** WebJsActivity reads only "url" and "title"; the flags the callers pass are kept for their call shape. */
    fun toWebJsActivity(
        url: String,
        webTitle: String? = null,
        needJs: Boolean = false,
        useJs: Boolean = false,
        needLogin: Boolean = false,
        showJoinPet: Boolean = false,
        previousJumpTask: Boolean = false,
        useJsTitle: Boolean = false,
        needH5Action: Boolean = false,
    ): Unit = route(WebJsActivity::class.java) {
        putExtra("url", url)
        // The title extra is left out when webTitle is null rather than stored as null.
        webTitle?.let { putExtra("title", it) }
    }

    /** The same page opened through [launcher], so its result returns to the caller (GroupChatMoreActivity's VIP page). */
    fun toWebJsActivity(url: String, webTitle: String?, launcher: ActivityResultLauncher<Intent>?): Unit =
        route(WebJsActivity::class.java, launcher) {
            putExtra("url", url)
            webTitle?.let { putExtra("title", it) }
        }

    fun toLoginActivity(launcher: ActivityResultLauncher<Intent>? = null): Unit = route(LoginActivity::class.java, launcher)

    /**
     * The key "user id" contains a space and must match the target screen exactly.
     */
    fun toOtherUserCenterActivity(userIdOim: String?): Unit =
        route(OtherUserCenterActivity::class.java) { putExtra("user id", userIdOim) }

    fun toMineUserCenterActivity(): Unit = route(MineUserCenterActivity::class.java)

    fun toUserInfoActivity(): Unit = route(UserInfoActivity::class.java)

    fun toUserRealNameAuthActivity(): Unit = route(UserRealNameAuthActivity::class.java)

    /**
     * The start index defaults to 0 and is always put.
     */
    fun toUserReportActivity(startIndex: Int = 0): Unit = route(UserReportActivity::class.java) { putExtra("index", startIndex) }

    fun toReportReasonOptionsActivity(contentCode: String?, contentType: String?): Unit =
        route(ReportReasonOptionsActivity::class.java) {
            putExtra("id", contentCode)
            putExtra("type", contentType)
        }

    fun toAgentActivity(
        pageType: PageType = PageType.COMMON,
        sessionId: String? = null,
        isReuseSession: Boolean = false,
        showJoinPet: Boolean = false,
        // From an H5 page (Web13): aAfterAction runs once the agent page is started; the page is
        // always started here, so aBeforeAction (route not started) is never run.
        byH5: Boolean = false,
        aAfterAction: (() -> Unit)? = null,
        aBeforeAction: (() -> Unit)? = null,
        // The stress video the agent page analyses (STRESS_VIDEO_* extras AgentActivity reads).
        videoUrl: String? = null,
        coverImgUrl: String? = null,
        duration: Int = 0,
        // Callers that close themselves once the agent page is started.
        onFinishListener: (() -> Unit)? = null,
        finishCurrent: Boolean = false,
    ) {
        // The session id and stress-video extras are added only when given. duration goes in only
        // when positive: the default 0 leaves STRESS_VIDEO_DURATION absent, while 45 stores 45.
        // The page type is stored by its enum name, such as COMMON.
        route(AgentActivity::class.java) {
            putExtra("PAGE_TYPE", pageType.name)
            sessionId?.let { putExtra("EXTERNAL_SESSION_ID", it) }
            videoUrl?.let { putExtra("STRESS_VIDEO_URL", it) }
            coverImgUrl?.let { putExtra("STRESS_VIDEO_COVER", it) }
            if (duration > 0) putExtra("STRESS_VIDEO_DURATION", duration)
        }
        // Both callbacks run right after the start request, even when route() found nothing to
        // start. finish() comes last, so the agent page is started from this activity before it
        // closes.
        aAfterAction?.invoke()
        onFinishListener?.invoke()
        if (finishCurrent) finish()
    }

    fun toCreatePetActivity(): Unit = route(CreatePetActivity::class.java)

    fun toPetInfoActivity(petId: String?): Unit = route(PetInfoActivity::class.java) { putExtra("pet id", petId) }

    /**
     * The key here is "petid" with no space, unlike the "pet id" key used by the pet info and
     * disease body routes.
     */
    fun toPetDailyEnterActivity(petId: String? = null): Unit = route(PetDailyEnterActivity::class.java) { putExtra("petid", petId) }

    fun toPetDailyAddLogActivity(parentIntent: String?, childTagName: String? = null, childTagCode: String? = null): Unit =
        route(PetDailyAddLogActivity::class.java) {
            putExtra("parent tag", parentIntent)
            putExtra("child tag name", childTagName)
            putExtra("child tag code", childTagCode)
        }

    fun toPetDailyLogListActivity(parentTag: String?, healthPlanId: String? = null): Unit =
        route(PetDailyLogListActivity::class.java) { putExtra("parent tag", parentTag) }

    fun toPetEncyclopediaActivity(petEncyclopediaId: String?, commentId: String? = null, isShowComment: Boolean = false): Unit =
        route(PetEncyclopediaActivity::class.java) {
            putExtra("pet_encyclopedia_id", petEncyclopediaId)
            commentId?.let { putExtra("COMMENT_ID", it) }
            // is_show_comment is always present, while COMMENT_ID is added only when given.
            putExtra("is_show_comment", isShowComment)
        }

    fun toPetIdentificationActivity(): Unit = route(PetIdentificationActivity::class.java)

    fun toPhotoIdentificationEnterActivity(): Unit = route(PhotoIdentificationEnterActivity::class.java)

    fun toStressPhotoGuideActivity(): Unit = route(StressPhotoGuideActivity::class.java)

    fun toVocalizationActivity(): Unit = route(VocalizationActivity::class.java)

    fun toHomeMoreActivity(): Unit = route(HomeMoreActivity::class.java)

    fun toQrCodeCaptureActivity(launcher: ActivityResultLauncher<Intent>? = null): Unit = route(QrCodeCaptureActivity::class.java, launcher)

    fun toAppUpgradeActivity(): Unit = route(AppUpgradeActivity::class.java)

    fun toDepartmentSelectionActivity(launcher: ActivityResultLauncher<Intent>? = null): Unit =
        route(DepartmentSelectionActivity::class.java, launcher)

    fun toDiseaseBodyActivity(petId: String?, launcher: ActivityResultLauncher<Intent>? = null): Unit =
        route(DiseaseBodyActivity::class.java, launcher) { putExtra("pet id", petId) }

    fun toDrugSearchActivity(petParentId: String?, launcher: ActivityResultLauncher<Intent>? = null): Unit =
        route(DrugSearchActivity::class.java, launcher) { putExtra("pet parent id", petParentId) }

    fun toSelectDrugBySymptomActivity(petParentId: String?, symptom: String?, launcher: ActivityResultLauncher<Intent>? = null): Unit =
        route(SelectDrugBySymptomActivity::class.java, launcher) {
            putExtra("pet parent id", petParentId)
            putExtra("symptom", symptom)
        }

    fun toPetInquiryIdentificationActivity(bodyPortName: String?, bodyPortType: String?): Unit =
        route(PetInquiryIdentificationActivity::class.java) {
            putExtra("BODY_PART", bodyPortName)
            putExtra("BODY_PART_TYPE", bodyPortType)
        }

    fun toPetInquiryAnalyzeActivity(
        imageUri: String?,
        imageUrl: String? = "",
        bodyPart: String = "口腔",
        bodyPartType: String = "ORAL",
        mediaQualityScene: MediaQualityScene = MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE,
        isRetryPage: Boolean = false,
        teethReportId: String? = "",
    ): Unit = route(PetInquiryAnalyzeActivity::class.java) {
        // Null image URI, image URL and report id become empty strings before entering
        // InquiryAnalyzeArgs, and the scene is passed by its enum name. With the defaults, the
        // args carry "口腔" and "ORAL" as the body part.
        InquiryRecognitionContract.INSTANCE.putInquiryAnalyzeArgs(
            this,
            InquiryAnalyzeArgs(imageUri.orEmpty(), imageUrl.orEmpty(), bodyPart, bodyPartType, mediaQualityScene.name, isRetryPage, teethReportId.orEmpty()),
        )
    }

    fun toBreedAnalyzeActivity(
        imageUri: String?,
        imageUrl: String? = "",
        type: BreedRecognitionType = BreedRecognitionType.CAT_DOG,
        isRetryPage: Boolean = false,
        geneReportId: String? = "",
        mode: BreedAnalyzeMode = BreedAnalyzeMode.STANDARD,
        textMedicalHistory: String? = "",
        textLifeStage: String? = "",
    ): Unit = route(BreedAnalyzeActivity::class.java) {
        // Same null-to-empty handling as the inquiry route: the image URI, URL, gene report id and
        // both text fields are never null inside BreedAnalyzeArgs.
        BreedRecognitionContract.INSTANCE.putBreedAnalyzeArgs(
            this,
            BreedAnalyzeArgs(
                imageUri.orEmpty(), imageUrl.orEmpty(), type, isRetryPage, geneReportId.orEmpty(), mode,
                textMedicalHistory.orEmpty(), textLifeStage.orEmpty(),
            ),
        )
    }

    fun toNosePrintRecognitionActivity(
        petType: String,
        petId: String = "",
        idCardId: String = "",
        provinceName: String = "",
        cityName: String = "",
        districtName: String = "",
        districtCode: String = "",
        tailNumber: String = "",
        masterName: String = "",
    ): Unit = startActivity(
        NosePrintRecognitionActivity.createIntent(
            this, petType.toIntOrNull() ?: 0, petId, idCardId, provinceName, cityName, districtName, districtCode, tailNumber, masterName,
        )
    )

    // Square module screens.
    fun toNoteActivity(noteId: String?, commentId: String? = null): Unit = route(squareRoute { it.noteActivity }) {
        putExtra("NOTE_ID", noteId)
        commentId?.let { putExtra("COMMENT_ID", it) }
    }

    /**
     * FEED_ID is put even when feedId is null.
     */
    fun toShortVideoDetailActivity(feedId: String?): Unit = route(squareRoute { it.shortVideoDetailActivity }) { putExtra("FEED_ID", feedId) }

    /** The author's own video detail (MineUserCenterActivity); a ShortVideoDetailActivity, so it reads FEED_ID too. */
    fun toMineShortVideoDetailActivity(feedId: String?): Unit =
        route(squareRoute { it.mineShortVideoDetailActivity }) { putExtra("FEED_ID", feedId) }

    /**
     * This overload shares its name with toAddNoteActivity(String?), so a bare null argument
     * matches both and fails to compile; callers must pass a typed value. The list is copied into
     * an ArrayList, and nothing is added when it is null.
     */
    fun toAddNoteActivity(imagePaths: List<String>? = null): Unit = route(squareRoute { it.addNoteActivity }) {
        imagePaths?.let { putStringArrayListExtra("IMAGE_PATHS", ArrayList(it)) }
    }

    fun toAddNoteActivity(noteId: String?): Unit = route(squareRoute { it.addNoteActivity }) { putExtra("NOTE_ID", noteId) }

    fun toAddNoteVideoActivity(noteId: String?): Unit = route(squareRoute { it.addNoteVideoActivity }) { putExtra("NOTE_ID", noteId) }

    fun toSquareSearchCenterActivity(): Unit = route(squareRoute { it.squareSearchCenterActivity })

    fun toFansActivity(): Unit = route(squareRoute { it.fansActivity })

    fun toShareCenterActivity(): Unit = route(squareRoute { it.shareCenterActivity })

    fun toSellCenterActivity(): Unit = route(squareRoute { it.sellCenterActivity })

    fun toBuyCenterActivity(): Unit = route(squareRoute { it.buyCenterActivity })

    // IM module screens.
    fun toChatPrivateChatActivity(chatId: String?): Unit =
        route(imRoute { it.chatPrivateChatActivity }) { putExtra("chatPrivateUserId", chatId) }

    /**
     * Both ids are put even when null. This is the one group chat route that accepts a launcher.
     */
    fun toGroupChatActivity(
        hxGroupId: String?,
        groupId: String?,
        launcher: ActivityResultLauncher<Intent>? = null,
    ): Unit = route(imRoute { it.chatGroupActivity }, launcher) {
        putExtra("hxGroupId", hxGroupId)
        putExtra("groupId", groupId)
    }

    /**
     * Opens the group chat by hxGroupId alone, passing an empty groupId and no launcher.
     */
    fun toChatGroupChatActivity(hxGroupId: String?): Unit = toGroupChatActivity(hxGroupId, "")

    fun toAskDoctorActivity(chatUserId: String?, petId: String? = null, reportId: String? = null, reportType: String? = null): Unit =
        route(imRoute { it.askDoctorActivity }) {
            putExtra("chatPrivateUserId", chatUserId)
            putExtra("petId", petId)
            putExtra("reportId", reportId)
            putExtra("reportType", reportType)
        }

    fun toOtherTalkUserCenterActivity(userId: String?): Unit =
        route(imRoute { it.otherTalkUserCenterActivity }) { putExtra("chatPrivateUserId", userId) }

    fun toMessageChildActivity(
        parentType: ConversationListItemType?,
        parentTitle: String?,
        parentIcon: String?,
        parentId: String?,
    ): Unit =
        route(imRoute { it.messageChildActivity }) {
            // The conversation item type is stored by its enum name; a null type is stored as a
            // null String.
            putExtra("message type", parentType?.name)
            putExtra("message desc", parentTitle)
            putExtra("message icon", parentIcon)
            putExtra("message id", parentId)
        }

    fun toFollowMessageActivity(): Unit = route(imRoute { it.followMessageListActivity })

    fun toLikeMessageActivity(): Unit = route(imRoute { it.likeMessageListActivity })

    fun toCommentMessageActivity(): Unit = route(imRoute { it.messageListActivity })

    fun toGroupCreateActivity(isFromDoctorConsultation: Boolean = false): Unit =
        route(imRoute { it.groupCreateActivity }) { putExtra("isFromDoctorConsultation", isFromDoctorConsultation) }

    fun toForwardConversationListActivity(launcher: ActivityResultLauncher<Intent>? = null): Unit =
        route(imRoute { it.forwardConversationListActivity }, launcher)

    fun toSelectGroupMembersActivity(groupId: String?, action: String?, launcher: ActivityResultLauncher<Intent>? = null): Unit =
        route(imRoute { it.selectGroupMembersActivity }, launcher) {
            putExtra("group id", groupId)
            putExtra("action", action)
        }

    fun toRemoveMembersActivity(groupId: String?, chatGroupId: String?, launcher: ActivityResultLauncher<Intent>? = null): Unit =
        route(imRoute { it.removeMembersActivity }, launcher) {
            putExtra("group id", groupId)
            putExtra("chat group id", chatGroupId)
        }

    fun toGroupQRCodeActivity(hxGroupId: String?): Unit = route(imRoute { it.groupQRCodeActivity }) { putExtra("hxGroupId", hxGroupId) }

    /**
     * "is owner" is always present as a Boolean, alongside both group ids.
     */
    fun toGroupMembersActivity(groupId: String?, hxGroupId: String?, isOwner: Boolean): Unit = route(imRoute { it.groupMembersActivity }) {
        putExtra("group id", groupId)
        putExtra("hxGroupId", hxGroupId)
        putExtra("is owner", isOwner)
    }

    fun toGroupManagementActivity(groupId: String?): Unit = route(imRoute { it.groupManagementActivity }) { putExtra("group id", groupId) }

    fun toGroupJoinApplicationActivity(groupId: String?): Unit =
        route(imRoute { it.groupJoinApplicationActivity }) { putExtra("group id", groupId) }

    fun toGroupChatMoreActivity(hxGroupId: String?, groupId: String?, launcher: ActivityResultLauncher<Intent>? = null): Unit =
        route(imRoute { it.groupChatMoreActivity }, launcher) {
            putExtra("hxGroupId", hxGroupId)
            putExtra("groupId", groupId)
        }

    // Routes other screens call (extras = the keys the target screens read).

    /** The add-video-note page with a picked video (AddNoteVideoActivity reads "VIDEO_PATH"). */
    fun toAddNoteVideoActivityWithVideo(videoPath: String): Unit =
        route(squareRoute { it.addNoteVideoActivity }) { putExtra("VIDEO_PATH", videoPath) }

    fun toInquiryHistoryDetailActivity(medicalId: String?, endTime: String?): Unit =
        route(imRoute { it.inquiryHistoryDetailActivity }) {
            // The keys come from InquiryHistoryDetailRouteConst constants rather than literals;
            // both values are put even when null.
            putExtra(InquiryHistoryDetailRouteConst.EXTRA_MEDICAL_ID, medicalId)
            putExtra(InquiryHistoryDetailRouteConst.EXTRA_END_TIME, endTime)
        }

    /** The doctor's chat with a patient (a private chat screen; it reads "chatPrivateUserId"). */
    fun toReceivePatientsActivity(userId: String?): Unit =
        route(imRoute { it.receivePatientsActivity }) { putExtra("chatPrivateUserId", userId) }

    fun toChatMixedActivity(chatGroupId: String?, groupId: String?, chatPrivateUserId: String?): Unit =
        route(imRoute { it.chatMixedActivity }) {
            // All three ids are put, null or not.
            putExtra("chatGroupId", chatGroupId)
            putExtra("groupId", groupId)
            putExtra("chatPrivateUserId", chatPrivateUserId)
        }

    fun toGroupTypeSelectActivity(groupCategory: String?, launcher: ActivityResultLauncher<Intent>? = null): Unit =
        route(imRoute { it.groupTypeSelectActivity }, launcher) { putExtra("initialType", groupCategory) }

    /** EditGroupInfoActivity reads only the two ids; isEdit is the callers' flag. */
    fun toEditGroupInfoActivity(groupId: String?, hxGroupId: String?, isEdit: Boolean = true): Unit =
        route(imRoute { it.editGroupInfoActivity }) {
            putExtra("groupId", groupId)
            putExtra("hxGroupId", hxGroupId)
        }

    fun toDoctorAllInquiryRecordsActivity(): Unit = route(DoctorAllInquiryRecordsActivity::class.java)

    fun toDoctorUserInquiryRecordsActivity(targetUserId: String?, petId: String?): Unit =
        route(DoctorUserInquiryRecordsActivity::class.java) {
            // The keys are constants declared on the target activity itself.
            putExtra(DoctorUserInquiryRecordsActivity.EXTRA_TARGET_USER_ID, targetUserId)
            putExtra(DoctorUserInquiryRecordsActivity.EXTRA_PET_ID, petId)
        }

    fun toUserInquiryRecordsActivity(petId: String?): Unit =
        route(UserInquiryRecordsActivity::class.java) { putExtra(UserInquiryRecordsActivity.EXTRA_PET_ID, petId) }

    /**
     * Opens the consultation for a user whose role is known: a doctor is asked through the
     * ask-doctor page (and the current page closes when finishCurrent). Returns false when the user
     * is no doctor, so the caller opens the plain private chat.
     */
    fun routeDoctorConsultationByKnownRole(
        userId: String,
        isDoctor: Boolean,
        isFamilyMember: Boolean = false,
        finishCurrent: Boolean = false,
    ): Boolean {
        // Returns before any navigation for a non-doctor, so finishCurrent has no effect in that
        // case. For a doctor, the ask-doctor page opens with only userId, and finish() follows the
        // start request.
        if (!isDoctor) return false
        toAskDoctorActivity(userId)
        if (finishCurrent) finish()
        return true
    }

    /**
     * The settings, account, blacklist, feedback, notification and about screens are looked up
     * among the IM providers' petai* screens. They open only when an available IM provider offers
     * them.
     */
    fun toSettingActivity(): Unit = route(imRoute { it.petaiSettingActivity })

    fun toAccountManagerActivity(): Unit = route(imRoute { it.petaiAccountManagerActivity })

    fun toAccountCancelActivity(): Unit = route(imRoute { it.petaiAccountCancelActivity })

    fun toBlacklistActivity(): Unit = route(imRoute { it.petaiBlacklistActivity })

    fun toFeedbackActivity(): Unit = route(imRoute { it.petaiFeedbackActivity })

    fun toNotificationSettingActivity(): Unit = route(imRoute { it.petaiNotificationSettingActivity })

    fun toAboutUsActivity(): Unit = route(imRoute { it.petaiAboutUsActivity })

    /**
     * Opened directly by class, so it needs no provider.
     */
    fun toDevActivity(): Unit = route(DevActivity::class.java)

    /**
     * Static state belongs to the class rather than to one activity instance, so an Intent saved
     * before login survives this activity being finished and any route activity can read or clear
     * it.
     */
    companion object {
        /** The screen to open once login is done (set by routes that need login). */
        @JvmStatic
        var pendingIntentAfterLogin: Intent? = null

        /** Whether that screen also needs a pet, so pet creation comes first. */
        @JvmStatic
        var pendingNeedPetAfterLogin: Boolean = false

        /** The screen to open once a pet is created. */
        @JvmStatic
        var pendingIntentAfterPetCreate: Intent? = null
    }
}
