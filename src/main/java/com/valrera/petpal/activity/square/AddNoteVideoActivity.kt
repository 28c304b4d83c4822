/*
 * Runs the screen for publishing a short-video note of one of three kinds, keyed by noteType
 * "givePet", "adopt" or "daily". Each kind keeps its own sell, buy or share fields side by side in
 * addNoteVideoUIViewModel. onCreate reads the intent, installs AddNoteVideoFragment as the
 * back-stack root and registers listeners on that view model. Through those listeners, form
 * actions come back here to open the breed picker, the visibility sheet, address search or the
 * video picker. When a note id is present, loadFromNetwork fills the form and keeps
 * initialNoteState; on back, a draft rebuilt by buildDraftEntity is compared against it.
 * Publishing and drafting both go through prepareRequest, which validates the active kind and
 * builds the network request.
 */
package com.valrera.petpal.activity.square

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.square.net.AddNoteNetViewModel
import com.valrera.petpal.core.entity.map.toAddNoteUIEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.pet.BreedType
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity
import com.valrera.petpal.core.entity.pet.RequestPetBreedNetEntity
import com.valrera.petpal.core.entity.sdk.gaode.AddressPoiUiEntity
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity
import com.valrera.petpal.core.entity.square.AddAdoptInfoUIEntity
import com.valrera.petpal.core.entity.square.AddGivePetInfoUIEntity
import com.valrera.petpal.core.entity.square.AddNoteUIEntity
import com.valrera.petpal.core.entity.square.AddNoteVideoUIEntity
import com.valrera.petpal.core.entity.square.AddPositionUIEntity
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestAddNoteVideoNetEntity
import com.valrera.petpal.core.entity.square.RequestAdoptInfoNetEntity
import com.valrera.petpal.core.entity.square.RequestEditAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestGivePetInfoNetEntity
import com.valrera.petpal.core.entity.square.RequestPositionNetEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.edit_pet.BreedListViewFragment
import com.valrera.petpal.ui_feature.edit_pet.BreedListViewUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment
import com.valrera.petpal.ui_feature.edit_pet.PetBreedUIViewModel
import com.valrera.petpal.ui_feature.square.R
import com.valrera.petpal.ui_feature.square.VisibleToFragment
import com.valrera.petpal.ui_feature.square.VisibleToUIViewModel
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoUIViewModel
import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment
import com.valrera.petpal.ui_feature.square.address_search.AddressSearchUiViewModel
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import unnamed.ExitConfirmDialog
import unnamed.AppLogger
import unnamed.MediaAuditValidator
import unnamed.SaveDraftDialog as SaveDraftConfirmDialog

/**
 * 发布短视频笔记页面
 *
 * 支持送养、求领养、日常笔记三种类型
 *
 * 功能：
 * - 文字输入
 * - 视频上传
 * - 宠物品种选择
 * - 地址选择
 * - 可见范围选择（VisibleToFragment）
 * - 发布/保存草稿
 * - 数据回显
 */
@AndroidEntryPoint
class AddNoteVideoActivity : Hilt_AddNoteVideoActivity() {

    /**
     * Network view model whose netState errors are toasted by setupLoadingObserver;
     * loadFromNetwork uses it for the note detail request (requestEditAddNoteDetailFromNet).
     */
    val addNoteViewModel: AddNoteNetViewModel by viewModels()
    /**
     * A single instance shared by the cat and dog breed pages: loadPetBreedData fills both lists,
     * and getChildBreedPageFragment sets its breed type and click listener just before each page
     * is created.
     */
    val breedListViewUiViewModel: BreedListViewUiViewModel by viewModels()

    /**
     * Assigned only at the end of a successful loadFromNetwork detail load; it stays null for a
     * new note, so hasNoteChanged then falls back to hasAnyContent.
     */
    private var initialNoteState: AddNoteUIEntity? = null

    /**
     * loadPetBreedData turns these values into request type ids: CAT(1L) gives "1" and DOG(2L)
     * gives "2". The buy-breed listener loads the cat list for pet type 1 and the dog list for pet
     * type 2.
     */
    val catBreedType = BreedType.CAT(1L)
    val dogBreedType = BreedType.DOG(2L)

    /**
     * Used here only by uploadVideoOss, through createUrlByOss4AIChatVideo.
     */
    private val videoViewModel: OssViewModel by viewModels()
    /**
     * Holds the form state of all three note kinds at once; noteType decides which set is read
     * when building drafts and requests and which set selections are written to.
     */
    val addNoteVideoUIViewModel: AddNoteVideoUIViewModel by viewModels()
    /**
     * Receives the breed type to show and the factory lambdas that create the cat and dog child
     * pages.
     */
    private val petBreedUIViewModel: PetBreedUIViewModel by viewModels()
    /**
     * Supplies searchKeyword and searchedCity to searchAddressByNet; showAddressSearchFragment
     * installs its selection, refresh and load-more listeners.
     */
    val addressSearchUiViewModel: AddressSearchUiViewModel by viewModels()

    /**
     * 当前 Activity 的日志标识
     */
    private var TAG = "AddNoteVideoActivity"

    /**
     * Expose the mutable TAG used by every log call here; after setTAG, later log lines carry the
     * new value.
     */
    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * The order matters: the note id from the intent goes into the view model before the root
     * fragment is committed, so loadFromNetwork finds it when the fragment asks for data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the note id (null for a new note) and starts handling of the incoming video path,
        // if there is one.
        getIntentData()

        // 返回键处理
        addDialogBackPressedCallback {
            if (hasNoteChanged()) {
                showExitConfirmDialog()
            } else {
                finish()
            }
        }

        // Binds the default loading indicator and the error toasts before any fragment can start a
        // request.
        setupLoadingObserver()

        // The FragmentManager restores the root fragment after recreation, so it is added only on
        // a fresh start. obtainInitFragment also registers the ViewModel listeners, so after
        // recreation they are registered in the else branch.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(com.valrera.petpal.R.id.fragment_container, obtainInitFragment(), null)
                // Putting the root on the back stack makes the form count as one entry; this is
                // why addDialogBackPressedCallback pops only when there are more than one.
                addToBackStack(null)
            }
        } else {
            setupAddNoteVideoFragmentListeners()
        }

        // Each flow collector runs in lifecycleScope, so it lives until the activity is destroyed.
        setupObservers()

    }

    /**
     * Reads the "NOTE_ID" and "VIDEO_PATH" extras. A missing note id leaves null in the view
     * model, which loadFromNetwork treats as a new note.
     */
    private fun getIntentData() {
        val noteId = intent.getStringExtra("NOTE_ID")

        // 設置 noteId
        addNoteVideoUIViewModel.setNoteId(noteId)

        // 獲取並處理視頻路徑
        val videoUri = intent.getStringExtra("VIDEO_PATH")
        // A missing or whitespace-only path launches nothing; otherwise the two-argument
        // getIntentData overload receives the path and this activity inside lifecycleScope.
        if (videoUri != null && videoUri.isNotBlank()) {
            lifecycleScope.launch {
                getIntentData(videoUri, this@AddNoteVideoActivity)
            }
        }
    }

    /**
     * 获取可上传 OSS 的本地视频路径
     * 优先使用 localPath，否则将 localUri 复制为临时文件
     */
    suspend fun getLocalVideoPath(): String? {
        // Runs on the IO dispatcher. A localPath that exists and is readable wins; otherwise the
        // localUri is copied to a cache file and that file's path is returned. Example: if
        // localPath points to a deleted file, a warning is logged and the URI copy is tried. Null
        // means neither source worked. The copy is not deleted here because the caller still has
        // to read the returned path.
        return withContext(Dispatchers.IO) {
            // 优先使用 localPath（如果仍可访问）
            addNoteVideoUIViewModel.getVideoPathForUpload()?.takeIf { it.isNotBlank() }?.let { path ->
                val file = File(path)
                if (file.exists() && file.canRead()) {
                    AppLogger.info(
                        TAG, "getLocalVideoPath: 使用 localPath: $path"
                    )
                    return@withContext path
                } else {
                    AppLogger.warn(
                        TAG, "getLocalVideoPath: localPath 文件不存在或不可读: $path"
                    )
                }
            }

            // localPath 不可用，尝试从 localUri 复制到临时文件
            val localUri = addNoteVideoUIViewModel.getVideoUriForUpload()
            // Without a URI there is nothing to copy, so null is returned and saveDraftToNet shows
            // its read-failure toast.
            if (localUri.isNullOrBlank()) {
                AppLogger.warn(TAG, "getLocalVideoPath: 无法获取本地视频路径")
                return@withContext null
            }

            AppLogger.info(
                TAG,
                "getLocalVideoPath: 从 localUri 复制到临时文件: $localUri"
            )

            // This copy step is the same one uploadVideoOss uses, so both paths produce files
            // named like note_video_*.mp4 in cacheDir.
            val tempFile = copyVideoUriToTempFile(localUri)
            if (tempFile != null) {
                AppLogger.debug(
                    TAG,
                    "getLocalVideoPath: 临时文件创建成功: ${tempFile.absolutePath}",
                )
                return@withContext tempFile.absolutePath
            }

            AppLogger.warn(TAG, "getLocalVideoPath: 从 localUri 复制到临时文件失败")
            AppLogger.warn(TAG, "getLocalVideoPath: 无法获取本地视频路径")
            null
        }
    }

    /**
     * 将 content Uri 指向的视频复制到缓存目录下的临时文件
     */
    private suspend fun copyVideoUriToTempFile(uriString: String): File? {
        // Creates the cache file first, then streams the content into it. If the resolver gives a
        // null stream, or any exception occurs (bad URI, lost permission, I/O failure), the file
        // is removed and null is returned, so no half-written file stays behind.
        return withContext(Dispatchers.IO) {
            // Declared outside the try so that the catch block can delete a file created before
            // the failure.
            var createdFile: File? = null
            try {
                val tempFile = File.createTempFile("note_video_", ".mp4", cacheDir)
                createdFile = tempFile
                val input = contentResolver.openInputStream(Uri.parse(uriString))
                if (input == null) {
                    tempFile.delete()
                    return@withContext null
                }
                // use closes both the input and output streams even when copyTo throws, and that
                // exception then reaches the catch below.
                input.use { source ->
                    tempFile.outputStream().use { target -> source.copyTo(target) }
                }
                tempFile
            } catch (e: Exception) {
                createdFile?.delete()
                AppLogger.warn(TAG, "copyVideoUriToTempFile error: $e")
                null
            }
        }
    }

    /**
     * 上传视频到 OSS，返回视频地址
     * 已有远程地址时直接返回；否则依次尝试 localUri、localPath
     */
    private suspend fun uploadVideoOss(): String? {
        // Resolves a playable URL in priority order: an existing remote URL, then an uploaded copy
        // of localUri, then an upload of localPath. Every failure shows a toast and returns null.
        // When no source exists at all, it returns null without a toast. The outer finally hides
        // the progress indicator on every exit, early returns included.
        return withContext(Dispatchers.IO) {
            try {
                // The body runs on IO, so each view and toast call switches to Main.
                withContext(Dispatchers.Main) {
                    binding.progressIndicator.show()
                }

                val videoUrl = addNoteVideoUIViewModel.getVideoUrlForUpload()
                // A video that is already online is returned unchanged and is not uploaded again.
                if (!videoUrl.isNullOrBlank()) {
                    return@withContext videoUrl
                }

                val localUri = addNoteVideoUIViewModel.getVideoUriForUpload()
                if (!localUri.isNullOrBlank()) {
                    // Once a URI is present, localPath is not tried, even if this copy fails.
                    val tempFile = copyVideoUriToTempFile(localUri)
                    if (tempFile == null) {
                        withContext(Dispatchers.Main) {
                            toast("无法读取视频文件，请重试", this@AddNoteVideoActivity)
                        }
                        return@withContext null
                    }
                    // This finally runs after both the success return and the blank-URL return,
                    // and also when the upload throws, so the cleanup below happens in each of
                    // those cases.
                    try {
                        val url = videoViewModel.createUrlByOss4AIChatVideo(tempFile)
                        if (url.isNullOrBlank()) {
                            withContext(Dispatchers.Main) {
                                toast("视频上传失败，请重试", this@AddNoteVideoActivity)
                            }
                            return@withContext null
                        }
                        return@withContext url
                    } finally {
                        // 从 content Uri 复制出的临时文件用完即删
                        if (localUri.startsWith("content://") && tempFile.exists()) {
                            tempFile.delete()
                        }
                    }
                }

                // Reached only when both the remote URL and localUri are null or blank.
                val localPath = addNoteVideoUIViewModel.getVideoPathForUpload()
                if (!localPath.isNullOrBlank()) {
                    val file = File(localPath)
                    if (file.exists() && file.canRead()) {
                        val url = videoViewModel.createUrlByOss4AIChatVideo(file)
                        if (url.isNullOrBlank()) {
                            withContext(Dispatchers.Main) {
                                toast("视频上传失败，请重试", this@AddNoteVideoActivity)
                            }
                            return@withContext null
                        }
                        return@withContext url
                    }
                    withContext(Dispatchers.Main) {
                        toast("无法读取视频文件，请重试", this@AddNoteVideoActivity)
                    }
                    return@withContext null
                }
                // No URL, URI or path: returns null with no message to the user.
                null
            } catch (e: Exception) {
                // Any exception from copying or uploading is logged with its stack trace and
                // reported with the generic upload-failure toast.
                AppLogger.error(TAG, "uploadVideoOss error: $e", e)
                withContext(Dispatchers.Main) {
                    toast("视频上传失败，请重试", this@AddNoteVideoActivity)
                }
                null
            } finally {
                withContext(Dispatchers.Main) {
                    binding.progressIndicator.hide()
                }
            }
        }
    }

    /**
     * Registers the listeners and returns a new fragment; no arguments are passed to the fragment.
     */
    private fun obtainInitFragment(): AddNoteVideoFragment {
        setupAddNoteVideoFragmentListeners()
        return AddNoteVideoFragment()
    }

    /**
     * 构建草稿实体，用于比较笔记是否发生变化
     */
    private fun buildDraftEntity(): AddNoteUIEntity {
        // Snapshots the current form for comparison and reads only the fields of the active
        // noteType; the other kinds' info objects are null and imageList is always empty. An
        // unknown type gives empty content and "open" visibility. The Pair values are cast (second
        // to String, or Int for pet type), so a value of another type throws ClassCastException.
        val video = addNoteVideoUIViewModel.getVideoForDraft()
        val noteId = addNoteVideoUIViewModel.noteId.value.orEmpty()

        // 获取文本内容
        val text = when (addNoteVideoUIViewModel.noteType.value) {
            "givePet" -> addNoteVideoUIViewModel.editSell.value
            "adopt" -> addNoteVideoUIViewModel.editBuy.value
            "daily" -> addNoteVideoUIViewModel.editShare.value
            else -> ""
        }

        // 获取可见性
        val visibility = when (addNoteVideoUIViewModel.noteType.value) {
            "givePet" -> (addNoteVideoUIViewModel.sellVisibleTo.value.second as String)
            "adopt" -> (addNoteVideoUIViewModel.buyVisibleTo.value.second as String)
            "daily" -> (addNoteVideoUIViewModel.shareVisibleTo.value.second as String)
            else -> "open"
        }

        // 构建宠物信息
        val givePetInfo = if (addNoteVideoUIViewModel.noteType.value == "givePet") {
            // The breed Pair holds the display name in first and the id in second; healthInfos is
            // the list held by the view model.
            AddGivePetInfoUIEntity(
                categoryId = (addNoteVideoUIViewModel.sellBreed.value.second as String),
                categoryName = (addNoteVideoUIViewModel.sellBreed.value.first as String),
                sex = addNoteVideoUIViewModel.sellPetSex.value,
                source = addNoteVideoUIViewModel.sellSource.value,
                healthInfos = addNoteVideoUIViewModel.sellHealthInfoList,
            )
        } else null

        // 构建领养信息
        val adoptInfo = if (addNoteVideoUIViewModel.noteType.value == "adopt") {
            // An adopt breed still showing the "请选择" placeholder is stored with an empty
            // categoryName. Example: nothing chosen gives categoryName "" together with whatever
            // id sits in second.
            AddAdoptInfoUIEntity(
                type = (addNoteVideoUIViewModel.buyPetType.value.first as String),
                typeId = (addNoteVideoUIViewModel.buyPetType.value.second as Int),
                categoryId = (addNoteVideoUIViewModel.buyBreed.value.second as String),
                categoryName = if ((addNoteVideoUIViewModel.buyBreed.value.first as String) == "请选择") "" else (addNoteVideoUIViewModel.buyBreed.value.first as String),
                experience = addNoteVideoUIViewModel.buyPersonalInfo.value,
                lifeStyle = addNoteVideoUIViewModel.buyLife.value,
            )
        } else null

        // 构建位置信息
        val place = when {
            // A place is built only when the active kind's address is not a placeholder. Null
            // city, district or code values become empty strings, so a picked address whose adCode
            // has not arrived yet is recorded with cityCode "".
            addNoteVideoUIViewModel.noteType.value == "givePet" && !isPlaceholderAddress(
                addNoteVideoUIViewModel.editSellAddress.value
            ) -> AddPositionUIEntity(
                name = addNoteVideoUIViewModel.editSellAddress.value ?: "",
                cityName = addNoteVideoUIViewModel.editSellCityName.value ?: "",
                districtName = addNoteVideoUIViewModel.editSellAdName.value ?: "",
                cityCode = addNoteVideoUIViewModel.editSellAdCode.value ?: "",
            )

            addNoteVideoUIViewModel.noteType.value == "adopt" && !isPlaceholderAddress(
                addNoteVideoUIViewModel.editBuyAddress.value
            ) -> AddPositionUIEntity(
                name = addNoteVideoUIViewModel.editBuyAddress.value ?: "",
                cityName = addNoteVideoUIViewModel.editBuyCityName.value ?: "",
                districtName = addNoteVideoUIViewModel.editBuyAdName.value ?: "",
                cityCode = addNoteVideoUIViewModel.editBuyAdCode.value ?: "",
            )

            addNoteVideoUIViewModel.noteType.value == "daily" && !isPlaceholderAddress(
                addNoteVideoUIViewModel.editShareAddress.value
            ) -> AddPositionUIEntity(
                name = addNoteVideoUIViewModel.editShareAddress.value ?: "",
                cityName = addNoteVideoUIViewModel.editShareCityName.value ?: "",
                districtName = addNoteVideoUIViewModel.editShareAdName.value ?: "",
                cityCode = addNoteVideoUIViewModel.editShareAdCode.value ?: "",
            )

            else -> null
        }

        // id is "" rather than null for a new note because of orEmpty, and bizType is copied from
        // noteType, which is what hasAnyContent and isNoteStateEqual branch on.
        return AddNoteUIEntity(
            id = noteId,
            content = text,
            imageList = emptyList(),
            video = video,
            bizType = addNoteVideoUIViewModel.noteType.value,
            publicStatus = visibility,
            givePetInfo = givePetInfo,
            adoptInfo = adoptInfo,
            place = place,
        )
    }

    /**
     * 根据 videoId 构建视频请求参数
     */
    private fun buildVideoNetEntity(videoId: String?): RequestAddNoteVideoNetEntity? {
        // A non-blank id gives an entity with duration 0 and no cover; a null or blank id gives
        // null.
        if (videoId != null && videoId.isNotBlank()) {
            return RequestAddNoteVideoNetEntity(
                videoId = videoId,
                duration = 0,
                cover = null,
            )
        }
        return null
    }

    /**
     * Validates the active kind and builds its publish or draft request; it returns null after a
     * toast when the text is blank or hasVideo() is false. Passing isImage = false leaves video
     * null even when an id exists, which saveDraftToNet does before the video is uploaded. An
     * unrecognised noteType returns null silently.
     */
    fun prepareRequest(isImage: Boolean = true): RequestAddNoteNetEntity? {
        val noteType = addNoteVideoUIViewModel.noteType.value

        var video = addNoteVideoUIViewModel.getVideoForDraft()
        val videoId = video // 检查是否有 videoId

        // 构造视频参数（支持空视频）
        val videoEntity: RequestAddNoteVideoNetEntity? = if (isImage && videoId?.videoId.isNullOrBlank().not()) video?.let {
            RequestAddNoteVideoNetEntity(
                videoId = it.videoId,
                url = it.videoUrl.takeIf { it.isNotBlank() },
                duration = it.duration,
                cover = it.cover.takeIf { it.isNotBlank() },
                height = it.height,
                width = it.width,
            )
        } else null

        // The three branches share content, video, visibility and place; givePet adds givePetInfo
        // and adopt adds adoptInfo, while daily carries neither.
        when (noteType) {
            "givePet" -> {
                // 送养：必须有文字和视频
                if (addNoteVideoUIViewModel.editSell.value.isBlank() || addNoteVideoUIViewModel.hasVideo() == false) {
                    toast("请输入正文并添加视频", this)
                    return null
                }

                val requestUI = RequestAddNoteNetEntity(
                    id = addNoteVideoUIViewModel.noteId.value,
                    content = addNoteVideoUIViewModel.editSell.value,
                    video = videoEntity,
                    bizType = noteType,
                    publicStatus = (addNoteVideoUIViewModel.sellVisibleTo.value.second as String),
                    place = if (isPlaceholderAddress(addNoteVideoUIViewModel.editSellAddress.value)) {
                        null
                    } else {
                        RequestPositionNetEntity(
                            name = addNoteVideoUIViewModel.editSellAddress.value ?: "",
                            cityName = addNoteVideoUIViewModel.editSellCityName.value ?: "",
                            districtName = addNoteVideoUIViewModel.editSellAdName.value ?: "",
                            cityCode = addNoteVideoUIViewModel.editSellAdCode.value ?: "",
                        )
                    },
                    givePetInfo = RequestGivePetInfoNetEntity(
                        categoryId = (addNoteVideoUIViewModel.sellBreed.value.second as String),
                        categoryName = (addNoteVideoUIViewModel.sellBreed.value.first as String),
                        sex = addNoteVideoUIViewModel.sellPetSex.value,
                        source = addNoteVideoUIViewModel.sellSource.value,
                        healthInfos = addNoteVideoUIViewModel.getSellHealthInfoForOutside(),
                    ),
                )

                return requestUI
            }

            "adopt" -> {
                // 求领养：必须有文字和视频
                if (addNoteVideoUIViewModel.editBuy.value.isBlank() || addNoteVideoUIViewModel.hasVideo() == false) {
                    toast("请输入正文并添加视频", this)
                    return null
                }

                return RequestAddNoteNetEntity(
                    id = addNoteVideoUIViewModel.noteId.value,
                    content = addNoteVideoUIViewModel.editBuy.value,
                    video = videoEntity,
                    bizType = noteType,
                    publicStatus = (addNoteVideoUIViewModel.buyVisibleTo.value.second as String),
                    place = if (isPlaceholderAddress(addNoteVideoUIViewModel.editBuyAddress.value)) {
                        null
                    } else {
                        RequestPositionNetEntity(
                            name = addNoteVideoUIViewModel.editBuyAddress.value ?: "",
                            cityName = addNoteVideoUIViewModel.editBuyCityName.value ?: "",
                            districtName = addNoteVideoUIViewModel.editBuyAdName.value ?: "",
                            cityCode = addNoteVideoUIViewModel.editBuyAdCode.value ?: "",
                        )
                    },
                    adoptInfo = RequestAdoptInfoNetEntity(
                        type = (addNoteVideoUIViewModel.buyPetType.value.first as String),
                        typeId = (addNoteVideoUIViewModel.buyPetType.value.second as Int),
                        categoryId = (addNoteVideoUIViewModel.buyBreed.value.second as String),
                        categoryName = if ((addNoteVideoUIViewModel.buyBreed.value.first as String) == "请选择") "" else (addNoteVideoUIViewModel.buyBreed.value.first as String),
                        experience = addNoteVideoUIViewModel.buyPersonalInfo.value,
                        lifeStyle = addNoteVideoUIViewModel.buyLife.value,
                    ),
                )
            }

            "daily" -> {
                // 日常笔记：必须有文字和视频
                if (addNoteVideoUIViewModel.editShare.value.isBlank() || addNoteVideoUIViewModel.hasVideo() == false) {
                    toast("请输入正文并添加视频", this)
                    return null
                }

                return RequestAddNoteNetEntity(
                    id = addNoteVideoUIViewModel.noteId.value,
                    content = addNoteVideoUIViewModel.editShare.value,
                    video = videoEntity,
                    bizType = noteType,
                    publicStatus = (addNoteVideoUIViewModel.shareVisibleTo.value.second as String),
                    place = if (isPlaceholderAddress(addNoteVideoUIViewModel.editShareAddress.value)) {
                        null
                    } else {
                        RequestPositionNetEntity(
                            name = addNoteVideoUIViewModel.editShareAddress.value ?: "",
                            cityName = addNoteVideoUIViewModel.editShareCityName.value ?: "",
                            districtName = addNoteVideoUIViewModel.editShareAdName.value ?: "",
                            cityCode = addNoteVideoUIViewModel.editShareAdCode.value ?: "",
                        )
                    },
                )
            }
        }
        // Reached for any noteType other than the three handled above.
        return null
    }

    /**
     * 设置 loading 观察者
     *
     * 使用 Base100ParentActivity 提供的默认 loading 动画
     */
    private fun setupLoadingObserver() {
        // The same indicator is also shown and hidden directly by uploadVideoOss.
        val progressIndicator: CircularProgressIndicator = binding.progressIndicator
        setupDefaultLoading(progressIndicator)
        // Both netState flows feed one collector. Only Error states from the four listed request
        // names show a toast, and only when their inner message is non-null; every other state is
        // left to the default loading handling.
        lifecycleScope.launch { merge(addNoteViewModel.netState, petViewModel.netState).collect { state ->
            if (state is NetState.Error) {
                when (state.request) {
                    "obtainSaveOrUpdateDraftFromNet",
                    "requestEditAddNoteDetailFromNet",
                    "addNoteFromNet",
                    "requestPetBreed" -> {
                        state.message.message?.let { toast(it, this@AddNoteVideoActivity) }
                    }
                }
            }
        } }

        // Registration happens after the error collector has been launched.
        registerNetViewModels(addNoteViewModel, petViewModel)
    }

    /**
     * 添加对话框宿主的返回键处理器
     *
     * @param onFinish 页面退出的回调
     */
    fun addDialogBackPressedCallback(
        onFinish: (suspend () -> Unit)? = null,
    ) {
        // The callback is enabled and tied to this activity's lifecycle. With more than one
        // back-stack entry (for example address search over the form), back pops that page.
        // Otherwise onFinish runs in lifecycleScope because it is suspend, and a null onFinish
        // finishes the activity directly.
        onBackPressedDispatcher.addCallback(
            this@AddNoteVideoActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        supportFragmentManager.popBackStack()
                    } else {
                        lifecycleScope.launch {
                            if (onFinish != null) {
                                onFinish.invoke()
                            } else {
                                finish()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * 设置全局观察者
     */
    private fun setupObservers() {

        // 监听地址状态
        lifecycleScope.launch {
            // Each flow gets its own coroutine because collect suspends for as long as the flow
            // keeps emitting.
            mapAction.poiChangeState.collect(PoiListCollector(this@AddNoteVideoActivity))
        }

        // 监听地址
        lifecycleScope.launch {
            mapAction.location.collect(LocationCollector(this@AddNoteVideoActivity))
        }

        // 监听搜索城市
        lifecycleScope.launch {
            addressSearchUiViewModel.searchedCity.collect(SearchRequestCollector(this@AddNoteVideoActivity))
        }
    }

    /**
     * 获取品种选择 Fragment
     *
     */
    private fun getPetBreedFragment(): PetBreedFragment {
        // 设置品种选择监听器
        petBreedUIViewModel.setOnCreateCatBreedFragmentListener {
            // These factories are replaced on every call, and each one routes through
            // getChildBreedPageFragment with the matching breed type.
            getChildBreedPageFragment(catBreedType)
        }
        petBreedUIViewModel.setOnCreateDogBreedFragmentListener {
            getChildBreedPageFragment(dogBreedType)
        }

        val baseFragment = PetBreedFragment()
        return baseFragment
    }

    /**
     * Because both child pages share breedListViewUiViewModel, the breed type and click listener
     * are those of the page created last. When a breed is picked, the click listener dismisses the
     * picker, clears the sub-page flag and writes the name and id to the sell or buy fields; daily
     * notes ignore the pick.
     */
    private fun getChildBreedPageFragment(breedType: BreedType): BreedListViewFragment {
        breedListViewUiViewModel.apply {
            this.setBreedType(breedType)
            this.setOnBreedClickListener { petBreedUiEntityList ->
                requestDismiss()
                AppLogger.info(
                    TAG,
                    "getChildBreedPageFragment()，品种选择完成，重置 isReturningFromSubPage 标志位"
                )
                addNoteVideoUIViewModel.resetSubPageFlag()
                when (addNoteVideoUIViewModel.noteType.value) {
                    "givePet" -> {
                        addNoteVideoUIViewModel.setSellBreed(
                            petBreedUiEntityList.name,
                            petBreedUiEntityList.id,
                        )
                    }

                    "adopt" -> {
                        addNoteVideoUIViewModel.setBuyBreed(
                            petBreedUiEntityList.name,
                            petBreedUiEntityList.id,
                        )
                        // For adopt, the chosen breed's parentId is converted with toInt and
                        // stored as the buy breed type, alongside the name and id.
                        addNoteVideoUIViewModel.setBuyBreedType(petBreedUiEntityList.parentId.toInt())
                    }

                    else -> {}
                }
            }

            this.setOnInitListener {
            }
        }
        return BreedListViewFragment()
    }

    /**
     * 获取可见范围选择 Fragment
     */
    private fun getVisibleToFragment(tag: String) {
        // Shows the visibility sheet itself and returns nothing. The tag captured by the listeners
        // decides which kind's visibility becomes "open" or "close"; a tag other than the three
        // kinds changes nothing.
        visibleToUIViewModel.apply {
            setOnOpenListener { it ->
                // 使用 when 表达式，动态更新 viewModel
                when (tag) {
                    "daily" -> addNoteVideoUIViewModel.setShareVisibleTo("open")
                    "adopt" -> addNoteVideoUIViewModel.setBuyVisibleTo("open")
                    "givePet" -> addNoteVideoUIViewModel.setSellVisibleTo("open")
                }
            }

            setOnCloseListener { it ->
                // 使用 when 表达式，动态更新 viewModel
                when (tag) {
                    "daily" -> addNoteVideoUIViewModel.setShareVisibleTo("close")
                    "adopt" -> addNoteVideoUIViewModel.setBuyVisibleTo("close")
                    "givePet" -> addNoteVideoUIViewModel.setSellVisibleTo("close")
                }
            }
        }

        val baseFragment = VisibleToFragment()
        baseFragment.show(
            this@AddNoteVideoActivity.supportFragmentManager,
            "VisibleToFragment",
        )
    }

    /**
     * 显示地址搜索 Fragment（隐藏当前 Fragment 并叠加显示）
     */
    private fun showAddressSearchFragment() {
        // The note type is read once, when search opens, so a selection is written to the kind
        // that was active at that moment.
        val type = addNoteVideoUIViewModel.noteType.value
        addressSearchUiViewModel.apply {
            // The listener receives untyped values and casts them; anything that is not an
            // AddressPoiUiEntity and a View throws ClassCastException.
            setOnAddressSelectedListener { address: Any?, view: Any? ->
                handleAddressSelected(type, address as AddressPoiUiEntity, view as View)
            }

            // Refresh clears the cached POI results before searching again, while load-more
            // searches without clearing them, presumably so that results accumulate.
            setOnRefreshListener {
                mapAction.resetPoiCacheData()
                // 触发搜索
                lifecycleScope.launch { searchAddressByNet() }
            }

            setOnLoadMoreListener {
                lifecycleScope.launch { searchAddressByNet() }
            }
        }

        val baseFragment = AddressSearchFragment()

        // The form is hidden rather than replaced, so its view state survives. Adding the search
        // page to the back stack makes the count exceed one, so back, or the pop in
        // handleAddressSelected, reveals the form again.
        val currentFragment = supportFragmentManager.findFragmentById(com.valrera.petpal.R.id.fragment_container)
        supportFragmentManager.commit {
            if (currentFragment != null) {
                hide(currentFragment)
            }
            add(com.valrera.petpal.R.id.fragment_container, baseFragment)
            addToBackStack(null)
        }
    }

    /**
     * 处理地址选择
     */
    private fun handleAddressSelected(type: String, address: AddressPoiUiEntity, view: View) {
        // 埋点：记录选择的地点
        val trackParams = mutableMapOf<String, String>()
        trackParams["place"] = address.title
        view.setTag(R.id.root33_track50, trackParams)
        clickTrackerViewModel.trackClickByView(view)

        AppLogger.info(TAG, "handleAddressSelected()，address:$address")

        // 关闭地址搜索 Fragment（移除当前 Fragment）
        supportFragmentManager.popBackStack()

        AppLogger.info(
            TAG,
            "handleAddressSelected()，定位选择完成，重置 isReturningFromSubPage 标志位"
        )
        addNoteVideoUIViewModel.resetSubPageFlag()

        // 根据当前类型设置对应的位置，并异步获取 adCode
        when (type) {
            "daily" -> {
                addNoteVideoUIViewModel.setEditShareAddress(address.title)
                addNoteVideoUIViewModel.setEditShareCityName(address.cityName)
                addNoteVideoUIViewModel.setEditShareAdName(address.adName)
                // 异步获取 adCode
                mapAction.getAdCodeByLocation(
                    address.latitude,
                    address.longitude,
                ) { adCode ->
                    AppLogger.info(
                        TAG,
                        "handleAddressSelected()，日常笔记异步获取 adCode:$adCode"
                    )
                    addNoteVideoUIViewModel.setEditShareAdCode(adCode)
                }
            }

            "adopt" -> {
                addNoteVideoUIViewModel.setEditBuyAddress(address.title)
                addNoteVideoUIViewModel.setEditBuyCityName(address.cityName)
                addNoteVideoUIViewModel.setEditBuyAdName(address.adName)
                // 异步获取 adCode
                mapAction.getAdCodeByLocation(
                    address.latitude,
                    address.longitude,
                ) { adCode ->
                    AppLogger.info(
                        TAG,
                        "handleAddressSelected()，求宠异步获取 adCode:$adCode"
                    )
                    addNoteVideoUIViewModel.setEditBuyAdCode(adCode)
                }
            }

            "givePet" -> {
                addNoteVideoUIViewModel.setEditSellAddress(address.title)
                addNoteVideoUIViewModel.setEditSellCityName(address.cityName)
                addNoteVideoUIViewModel.setEditSellAdName(address.adName)
                // 异步获取 adCode
                mapAction.getAdCodeByLocation(
                    address.latitude,
                    address.longitude,
                ) { adCode ->
                    AppLogger.info(
                        TAG,
                        "handleAddressSelected()，送养异步获取 adCode:$adCode"
                    )
                    addNoteVideoUIViewModel.setEditSellAdCode(adCode)
                }
            }
        }
    }


    /**
     * 显示退出确认对话框
     */
    private fun showExitConfirmDialog() {
        // The first callback saves a draft and the second leaves without saving.
        toShow(ExitConfirmDialog(
            this,
            {
                saveDraftToNet()
            },
            {
                finish()
            },
        ))
    }

    /**
     * 比较当前笔记状态与初始状态是否发生变化
     */
    private fun hasNoteChanged(): Boolean {
        // Example: a new givePet note where only a breed was picked has no snapshot; hasAnyContent
        // sees a non-blank categoryId and returns true, so the exit dialog appears.
        val current = buildDraftEntity()
        val initial = initialNoteState

        // 如果没有初始状态（新建笔记），检查是否有任何内容
        if (initial == null) {
            return hasAnyContent(current)
        }

        // 比较两个状态
        return !isNoteStateEqual(current, initial)
    }

    /**
     * 检查是否有任何内容（用于新建笔记）
     */
    private fun hasAnyContent(entity: AddNoteUIEntity): Boolean {
        // Only text, a video or type-specific picks count as content; address and visibility do
        // not. Example: a new daily note with only an address chosen returns false, so back
        // finishes without asking.
        val hasText = entity.content.isNotBlank()
        val hasVideo = entity.video != null

        // givePet counts a chosen breed id or any health info; adopt counts only a chosen breed
        // id; daily has no type-specific content.
        val hasTypeSpecificInfo = when (entity.bizType) {
            "givePet" -> {
                val givePetInfo = entity.givePetInfo
                givePetInfo != null && (
                    !givePetInfo.categoryId.isBlank() ||
                        givePetInfo.healthInfos.isNotEmpty()
                    )
            }

            "adopt" -> {
                val adoptInfo = entity.adoptInfo
                adoptInfo != null && !adoptInfo.categoryId.isBlank()
            }

            else -> false
        }

        return hasText || hasVideo || hasTypeSpecificInfo
    }

    /**
     * 比较两个笔记状态是否相等
     */
    private fun isNoteStateEqual(
        current: AddNoteUIEntity,
        initial: AddNoteUIEntity,
    ): Boolean {
        // 比较基本信息
        if (current.content != initial.content ||
            current.bizType != initial.bizType ||
            current.publicStatus != initial.publicStatus
        ) {
            // The first mismatch in content, bizType or visibility settles the result as changed,
            // without comparing anything else.
            return false
        }

        // 比较视频：都为 null 视为相等，否则逐字段比较
        val currentVideo = current.video
        // Two videos count as equal when id, localPath, videoUrl and videoId all match; other
        // video fields take no part in the comparison.
        val initialVideo = initial.video
        val isVideoEqual = (currentVideo == null && initialVideo == null) ||
            (currentVideo != null && initialVideo != null &&
                currentVideo.id == initialVideo.id &&
                currentVideo.localPath == initialVideo.localPath &&
                currentVideo.videoUrl == initialVideo.videoUrl &&
                currentVideo.videoId == initialVideo.videoId)
        if (!isVideoEqual) {
            return false
        }

        // 比较类型特定信息
        if (current.bizType == "givePet") {
            val currentGivePetInfo = current.givePetInfo
            val initialGivePetInfo = initial.givePetInfo
            // A snapshot that has info on only one side counts as changed; both sides null skips
            // the block.
            if (currentGivePetInfo != null || initialGivePetInfo != null) {
                if (currentGivePetInfo == null || initialGivePetInfo == null) {
                    return false
                }
                if (currentGivePetInfo.categoryId != initialGivePetInfo.categoryId ||
                    currentGivePetInfo.categoryName != initialGivePetInfo.categoryName ||
                    currentGivePetInfo.sex != initialGivePetInfo.sex ||
                    currentGivePetInfo.source != initialGivePetInfo.source ||
                    currentGivePetInfo.healthInfos != initialGivePetInfo.healthInfos
                ) {
                    return false
                }
            }
        }

        if (current.bizType == "adopt") {
            val currentAdoptInfo = current.adoptInfo
            val initialAdoptInfo = initial.adoptInfo
            if (currentAdoptInfo != null || initialAdoptInfo != null) {
                if (currentAdoptInfo == null || initialAdoptInfo == null) {
                    return false
                }
                if (currentAdoptInfo.type != initialAdoptInfo.type ||
                    currentAdoptInfo.typeId != initialAdoptInfo.typeId ||
                    currentAdoptInfo.categoryId != initialAdoptInfo.categoryId ||
                    currentAdoptInfo.categoryName != initialAdoptInfo.categoryName ||
                    currentAdoptInfo.experience != initialAdoptInfo.experience ||
                    currentAdoptInfo.lifeStyle != initialAdoptInfo.lifeStyle
                ) {
                    return false
                }
            }
        }

        // Place is never compared, so editing only the address of an existing note counts as
        // unchanged and back leaves without asking.
        return true
    }

    /**
     * 判断地址是否为占位符（未选择状态）
     */
    private fun isPlaceholderAddress(address: String?): Boolean {
        // Example: "请选择", null, "" and "   " are all placeholders; any other text counts as a
        // chosen address.
        return address == "请选择" || address.isNullOrBlank()
    }

    /**
     * 设置所有对话框子页的监听器
     */
    private fun setupAddNoteVideoFragmentListeners() {
        // Every form action reaches the activity through the listeners set here; each one works on
        // the current noteType at the moment it fires.
        addNoteVideoUIViewModel.apply {
            // 返回键监听器
            setOnBackListener {
                // The same change check as the system back key, so the in-form back button and the
                // device key behave alike.
                if (hasNoteChanged()) {
                    showExitConfirmDialog()
                } else {
                    finish()
                }
            }

            // 加载网络数据监听器
            setOnLoadDataListener {
                // The fragment asks for data through this listener; loadFromNetwork decides
                // between prefilling the location and loading the note.
                loadFromNetwork()
            }

            setOnBigVideoListener {

            }

            // 打开视频选择器监听器
            // The view model keeps this suspend lambda in a plain Function1 (its compiled form).
            setOnOpenVideoPickerListener(suspend {
                // Lets the user pick a single video checked in RESULT_CHECK mode. It yields the
                // path only when the pick succeeded, the validation protocol is valid, every check
                // passed and the path is non-blank; otherwise it shows a toast and yields null.
                val result = pickVideosFromAlbum(
                    maxSelectCount = 1,
                    auditScene = MediaSpecScene.SQUARE_PUBLISH_VIDEO,
                    qualityScene = MediaQualityScene.SQUARE_PUBLISH_VIDEO,
                    auditMode = MediaAuditMode.RESULT_CHECK,
                )
                val validation = MediaAuditValidator.validate(
                    result,
                    MediaAuditMode.RESULT_CHECK,
                    MediaQualityScene.SQUARE_PUBLISH_VIDEO,
                )
                if (
                    result.isSuccess &&
                    validation.isProtocolValid &&
                    validation.allPassed &&
                    result.firstPath.isNotBlank()
                ) {
                    result.firstPath
                } else {
                    // A blank errorMessage falls back to the generic quality message.
                    toast(
                        result.errorMessage.ifBlank { "视频质量未达标，请重新选择或录制" },
                        this@AddNoteVideoActivity,
                    )
                    null
                }
            } as (Any?) -> Any?)

            // 添加视频监听器
            setOnAddVideoListener { localPath, localUri ->
                addNoteVideoUIViewModel.deleteVideo()
                // The old video is deleted before the new one is set, so the note holds at most
                // one video; the list is then rebuilt with its add button.
                addNoteVideoUIViewModel.setVideo(
                    AddNoteVideoUIEntity(
                        localPath = localPath,
                        localUri = localUri,
                    )
                )
                addNoteVideoUIViewModel.updateVideoListWithAddButton()
            }

            // 删除视频监听器
            setOnDeleteVideoListener {
                // After removal, rebuilding the list with the add button lets the user choose a
                // new video.
                addNoteVideoUIViewModel.deleteVideo()
                addNoteVideoUIViewModel.updateVideoListWithAddButton()
            }

            // 送养品种选择监听器
            setOnSellBreedListener {
                // A givePet breed picker offers both species: type 0, with both lists loaded one
                // after the other. The sheet is shown at once without waiting for the loads,
                // because launch does not block.
                petBreedUIViewModel.setPetBreedType(0)
                lifecycleScope.launch {
                    loadPetBreedData(catBreedType)
                    loadPetBreedData(dogBreedType)
                }
                getPetBreedFragment().show(supportFragmentManager, "PetBreedFragment")
            }

            // 领养品种选择监听器：按已选宠物类型加载品种
            setOnBuyBreedListener {
                // The adopt pet type stored in the Pair's second value (cast to Int) decides which
                // lists load: 0 loads both, 1 loads cat and 2 loads dog. Any other value loads
                // nothing, but the sheet is still shown.
                val petType = (addNoteVideoUIViewModel.buyPetType.value.second as Int)
                petBreedUIViewModel.setPetBreedType(petType)
                when (petType) {
                    0 -> lifecycleScope.launch {
                        loadPetBreedData(catBreedType)
                        loadPetBreedData(dogBreedType)
                    }

                    1 -> lifecycleScope.launch {
                        loadPetBreedData(catBreedType)
                    }

                    2 -> lifecycleScope.launch {
                        loadPetBreedData(dogBreedType)
                    }
                }
                getPetBreedFragment().show(supportFragmentManager, "PetBreedFragment")
            }

            // 可见范围监听器
            setOnVisibleToListener {
                // The listener's argument is the kind tag that getVisibleToFragment branches on.
                getVisibleToFragment(it)
            }

            // 笔记类型点击埋点监听器
            setOnNoteTypeClickTrackListener { type, viewId ->
                val trackParams = mutableMapOf<String, String>()
                trackParams["type"] = type
                // A throwaway View that is never attached carries the clicked id and the params
                // map (keyed by that id) so the click tracker can read them.
                val trackView = View(this@AddNoteVideoActivity)
                trackView.id = viewId
                trackView.setTag(viewId, trackParams)
                clickTrackerViewModel.trackClickByView(trackView)
            }

            // 发布按钮监听器
            setOnBtnAddNoteListener { view ->
                lifecycleScope.launch {
                    // The publish entry (submitNoteVideo): a video already online is published at
                    // once, a local one goes to the short-video upload, which publishes the note
                    // with the uploaded video's id.
                    submitNoteVideo(this@AddNoteVideoActivity)
                }
            }

            // 保存草稿按钮监听器
            setOnSaveDraftToNetListener {
                // Saving starts only after the user confirms in the dialog.
                toShow(SaveDraftConfirmDialog(this@AddNoteVideoActivity) {
                    saveDraftToNet()
                })
            }

            // 领养地址选择监听器
            setOnBuyLocationListener {
                lifecycleScope.launch {
                    // All three location listeners do the same thing; the kind that receives the
                    // address is decided later, when showAddressSearchFragment reads noteType.
                    checkLocationPermission()
                }
            }

            // 送养地址选择监听器
            setOnSellLocationListener {
                lifecycleScope.launch {
                    checkLocationPermission()
                }
            }

            // 日常笔记地址选择监听器
            setOnShareLocationListener {
                lifecycleScope.launch {
                    checkLocationPermission()
                }
            }

        }
    }

    /**
     * 检查定位权限，授权后打开地址搜索并初始化定位
     */
    suspend fun checkLocationPermission() {
        // Opens search only when the result is "全部授权" or ""; any other result does nothing. Map
        // init and the location request run in a separate coroutine after the page is shown, and
        // their failures are only logged.
        val result = requestPermission4Location()
        if (result == "全部授权" || result == "") {
            showAddressSearchFragment()
            lifecycleScope.launch {
                try {
                    mapAction.init()
                    mapAction.requestLocation()
                } catch (e: Exception) {
                    AppLogger.error(TAG, "初始化或定位失败：${e.message}")
                }
            }
        }
    }

    /**
     * 保存草稿逻辑
     */
    private fun saveDraftToNet() {
        // Without a videoId, the request is built without a video, the local file is resolved and
        // passed to uploadShortVideo with the draft flag true, a toast is shown, and the activity
        // finishes right after that call returns. With a videoId, the request includes the video
        // and goes to the two-argument saveDraftToNet on IO. A null prepareRequest stops silently,
        // because its own toast has already been shown.
        lifecycleScope.launch {
            // 检查是否已有 videoId
            val videoForDraft = addNoteVideoUIViewModel.getVideoForDraft()
            val videoId = videoForDraft?.videoId

            if (videoForDraft == null || videoId.isNullOrBlank()) {
                // 无 videoId：先上传本地视频，再保存草稿
                val requestUI = prepareRequest(false) ?: return@launch
                val videoPath = getLocalVideoPath()
                if (videoPath == null) {
                    toast("无法读取视频文件，请重试", this@AddNoteVideoActivity)
                    return@launch
                }
                val videoUploadParam = ShortVidUploadParamEntity(videoPath)
                uploadShortVideo(videoUploadParam, requestUI, true)
                toast("正在保存草稿，请稍候...", this@AddNoteVideoActivity)
                // 调用后立即退出
                finish()
                return@launch
            }

            // 已有 videoId：直接保存草稿
            val requestUI = prepareRequest(true) ?: return@launch
            withContext(Dispatchers.IO) {
                saveDraftToNet(this@AddNoteVideoActivity, requestUI)
            }
        }
    }

    /**
     * 网络请求地址列表
     */
    suspend fun searchAddressByNet() {
        // The city is the second value of searchedCity, cast to String; any other type throws.
        val keyword = addressSearchUiViewModel.searchKeyword.value
        val city = (addressSearchUiViewModel.searchedCity.value.second as String)
        mapAction.searchByPoi(keyword, city)
    }

    /**
     * 加载宠物品种数据（热门品种与全部品种），并同步到品种列表 ViewModel
     */
    suspend fun loadPetBreedData(breedType: BreedType): List<PetBreedUiEntity> {
        // Loads the breeds of one species and pushes them to breedListViewUiViewModel under that
        // species. Popular breeds come from topCategoryList; the full list flattens every section
        // of secondCategoryList. Missing fields become "". A null response returns an empty list
        // and leaves the view model untouched, while an exception logs and returns an empty list,
        // possibly after the popular list has already been set.
        try {
            val typeId = when (breedType) {
                is BreedType.CAT -> breedType.value
                is BreedType.DOG -> breedType.value
            }.toString()
            val typeName = when (breedType) {
                is BreedType.CAT -> "猫"
                is BreedType.DOG -> "狗"
            }
            val result = petViewModel.obtainPetBreedsFromNet(RequestPetBreedNetEntity(typeId))
                ?: return emptyList()

            // Popular entries take their initials from the breed itself and carry no keyword.
            val popularBreeds = (result.topCategoryList ?: emptyList()).map { topCategory ->
                PetBreedUiEntity(
                    typeId,
                    typeName,
                    topCategory.id ?: "",
                    topCategory.name ?: "",
                    topCategory.pic ?: "",
                    topCategory.initials ?: "",
                )
            }
            if (breedType is BreedType.CAT) {
                breedListViewUiViewModel.setCatPopularBreeds(popularBreeds)
            } else {
                breedListViewUiViewModel.setDogPopularBreeds(popularBreeds)
            }

            // Full-list entries take the initials of their section, so a section "A" with two
            // items gives two entries with initials "A"; map is used only for its side effect of
            // adding.
            val breeds = mutableListOf<PetBreedUiEntity>()
            (result.secondCategoryList ?: emptyList()).map { section ->
                (section.categoryList ?: emptyList()).map { item ->
                    breeds.add(
                        PetBreedUiEntity(
                            typeId,
                            typeName,
                            item.id ?: "",
                            item.name ?: "",
                            item.pic ?: "",
                            section.initials ?: "",
                            item.keyword ?: "",
                        )
                    )
                }
            }
            if (breedType is BreedType.CAT) {
                breedListViewUiViewModel.setCatBreeds(breeds)
                return breeds
            }
            breedListViewUiViewModel.setDogBreeds(breeds)
            return breeds
        } catch (e: Exception) {
            AppLogger.error(TAG, "loadPetBreedData error: $e", e)
            return emptyList()
        }
    }

    /**
     * 加载网络数据
     * 需求：
     * - 首先查询是否存在 noteId
     * - 存在则查询网络，并赋值给 viewModel 以显示
     * - 不存在则不请求网络，但获取当前地址显示
     *
     */
    private fun loadFromNetwork() {

        // A null note id (a new note) prefills the sell and buy addresses from the cached location
        // and requests nothing; share addresses are not prefilled, and an empty-string id would
        // still be requested.
        lifecycleScope.launch {
            val noteId = addNoteVideoUIViewModel.noteId.value
            if (noteId == null) {
                // 不存在 noteId
                val locationCache = mapAction.location.value
                addNoteVideoUIViewModel.setEditSellAddress(locationCache.address)
                addNoteVideoUIViewModel.setEditSellCityName(locationCache.city)
                addNoteVideoUIViewModel.setEditSellAdName(locationCache.district)
                addNoteVideoUIViewModel.setEditSellAdCode(locationCache.adCode)

                addNoteVideoUIViewModel.setEditBuyAddress(locationCache.address)
                addNoteVideoUIViewModel.setEditBuyCityName(locationCache.city)
                addNoteVideoUIViewModel.setEditBuyAdName(locationCache.district)
                addNoteVideoUIViewModel.setEditBuyAdCode(locationCache.adCode)

                return@launch
            }

            val requestEntity = RequestEditAddNoteNetEntity(noteId)
            // A failed or null detail response returns early, so initialNoteState stays null and
            // later back checks treat the note as new.
            val editAddNoteNetEntity = addNoteViewModel.requestEditAddNoteDetailFromNet(requestEntity) ?: return@launch
            // The snapshot is this mapped entity, not a buildDraftEntity result, so an untouched
            // note counts as unchanged only when reading the form back through buildDraftEntity
            // yields the same compared values.
            val fromNet = editAddNoteNetEntity.toAddNoteUIEntity()

            // 设置 viewModel
            addNoteVideoUIViewModel.setNoteId(fromNet.id)
            // The type is set before any per-type fields, so the fields below go into the kind the
            // form now shows.
            addNoteVideoUIViewModel.setNoteType(fromNet.bizType)

            // 设置视频数据
            fromNet.video?.let { video ->
                AppLogger.info(
                    TAG, "加载视频数据 - videoId: ${video.videoId}, videoUrl: ${video.videoUrl}"
                )
                addNoteVideoUIViewModel.setVideo(video)
            }

            // 根据不同的 noteType 设置不同的数据
            val bizType: String = fromNet.bizType
            // For an unrecognised bizType, only the id, type and video are filled in, but the
            // snapshot is still kept.
            when (bizType) {
                "daily" -> {
                    addNoteVideoUIViewModel.setEditShareText(fromNet.content)
                    addNoteVideoUIViewModel.setShareVisibleTo(fromNet.publicStatus)

                    fromNet.place?.let { addressData: AddPositionUIEntity ->
                        addNoteVideoUIViewModel.setEditShareAddress(addressData.name)
                        addNoteVideoUIViewModel.setEditShareCityName(addressData.cityName)
                        addNoteVideoUIViewModel.setEditShareAdName(addressData.districtName)
                        addNoteVideoUIViewModel.setEditShareAdCode(addressData.cityCode)
                    }
                }

                "adopt" -> {
                    // 设置领养信息
                    fromNet.adoptInfo?.let { adoptInfo ->
                        addNoteVideoUIViewModel.setBuyPetType(adoptInfo.type, adoptInfo.typeId)
                        // The stored category name is set as it stands; an empty name from the
                        // server is not turned back into the "请选择" placeholder.
                        addNoteVideoUIViewModel.setBuyBreed(adoptInfo.categoryName, adoptInfo.categoryId)
                        addNoteVideoUIViewModel.setBuyPersonalInfo(adoptInfo.experience)
                        addNoteVideoUIViewModel.setBuyLife(adoptInfo.lifeStyle)
                    }

                    // 设置文字内容
                    addNoteVideoUIViewModel.setEditBuyText(fromNet.content)

                    // 设置可见范围
                    addNoteVideoUIViewModel.setBuyVisibleTo(fromNet.publicStatus)

                    // 设置位置信息
                    fromNet.place?.let { place: AddPositionUIEntity ->
                        addNoteVideoUIViewModel.setEditBuyAddress(place.name)
                        addNoteVideoUIViewModel.setEditBuyCityName(place.cityName)
                        addNoteVideoUIViewModel.setEditBuyAdName(place.districtName)
                        addNoteVideoUIViewModel.setEditBuyAdCode(place.cityCode)
                    }
                }

                "givePet" -> {
                    // 设置送宠信息
                    fromNet.givePetInfo?.let { givePetInfo: AddGivePetInfoUIEntity ->
                        addNoteVideoUIViewModel.setSellBreed(
                            givePetInfo.categoryName,
                            givePetInfo.categoryId,
                        )
                        addNoteVideoUIViewModel.setSellPetSex(givePetInfo.sex)
                        addNoteVideoUIViewModel.setSellSource(givePetInfo.source)
                        // Health infos go in through the dedicated setter, mirroring
                        // getSellHealthInfoForOutside on the request side.
                        addNoteVideoUIViewModel.setSellHealthInfoListFromOutside(givePetInfo.healthInfos)
                    }

                    // 设置文字内容
                    addNoteVideoUIViewModel.setEditSellText(fromNet.content)

                    // 设置可见范围
                    addNoteVideoUIViewModel.setSellVisibleTo(fromNet.publicStatus)

                    // 设置位置信息
                    fromNet.place?.let { place ->
                        addNoteVideoUIViewModel.setEditSellAddress(place.name)
                        addNoteVideoUIViewModel.setEditSellCityName(place.cityName)
                        addNoteVideoUIViewModel.setEditSellAdName(place.districtName)
                        addNoteVideoUIViewModel.setEditSellAdCode(place.cityCode)
                    }
                }
            }

            // 保存初始状态快照，用于退出时比较
            initialNoteState = fromNet
        }
    }
}
