/*
 * Hosts the pet profile form, either to create a new pet or, when the launching intent carries a
 * non-blank pet id, to edit an existing one. init picks the mode and shows the form fragment; in
 * edit mode it also loads the pet from the network to fill the form. The fragments reach back into
 * the activity only through listener lambdas set on shared activity-scoped view models, and
 * CreatePetUiViewModel holds the form state that every save reads. Creating validates the form,
 * uploads up to three images in parallel, submits and then routes onward. Editing uploads only a
 * newly picked avatar, updates the pet and may add a weight record.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.activity.toPreviewImageActivity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.valrera.petpal.R
import com.valrera.petpal.activity.Base52RouteActivity
import com.valrera.petpal.activity.pet.CreatePetProfileUiMapperKt.buildAddPetCacheEntity
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.pet.AddPetViewModel
import com.valrera.petpal.core.domain.pet.EditPetViewModel
import com.valrera.petpal.core.domain.pet.PetBcsViewModel
import com.valrera.petpal.core.domain.pet.PetDailyViewModel
import com.valrera.petpal.core.entity.map.toRequestCreatePetNetEntity
import com.valrera.petpal.core.entity.map.toRequestPetArchiveBscOptionRequest
import com.valrera.petpal.core.entity.map2.toBreedUiList
import com.valrera.petpal.core.entity.map2.toParentIdString
import com.valrera.petpal.core.entity.map2.toParentName
import com.valrera.petpal.core.entity.map2.toPopularBreedUiList
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.pet.AddPetCacheEntity
import com.valrera.petpal.core.entity.pet.BreedType
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity
import com.valrera.petpal.core.entity.pet.PetInfoNetEntity
import com.valrera.petpal.core.entity.pet.RequestEditPetNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetArchiveBscOptionNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetBreedNetEntity
import com.valrera.petpal.os.fast.toDate
import com.valrera.petpal.os.fast.toFormatString
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.edit_pet.BreedListViewFragment
import com.valrera.petpal.ui_feature.edit_pet.BreedListViewUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment
import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PetBodyResultFragment
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment
import com.valrera.petpal.ui_feature.edit_pet.PetBreedUIViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import java.util.Date

import kotlin.math.abs

import unnamed.PplogHelper
import unnamed.Pair2

/**
 * @描述 创建宠物档案
 */
@AndroidEntryPoint
open class CreatePetActivity : Hilt_CreatePetActivity() {

    /**
     * Kept mutable because it is exposed through the getTAG/setTAG overrides; loadPetBreedData
     * uses it as the log tag.
     */
    private var TAG = "CreatePetActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * @描述 添加宠物的ViewModel，用于校验字段合法性
     */
    val addPetViewModel: AddPetViewModel by viewModels()

    /**
     * @描述 宠物日常记录记录的ViewModel（用于宠物体重记录）
     */
    val petDailyViewModel: PetDailyViewModel by viewModels()

    /**
     * @描述 图片的ViewModel
     */
    val imageViewModel: OssViewModel by viewModels()

    /**
     * @描述 品种fragment的ViewModel
     */
    val breedListViewUiViewModel: BreedListViewUiViewModel by viewModels()

    /**
     * @描述 创建宠物的ViewModel
     */
    val createPetUiViewModel: CreatePetUiViewModel by viewModels()

    /**
     * @描述 体重评分的ViewModel
     */
    val petBcsViewModel: PetBcsViewModel by viewModels()

    /**
     * @desc 体征评分-问卷数据
     */
    val petBodyShapeUiViewModel: PetBodyShapeUiViewModel by viewModels()

    /**
     * @描述 宠物品种的UIViewModel
     */
    private val petBreedUIViewModel: PetBreedUIViewModel by viewModels()

    /**
     * @描述 编辑宠物档案的ViewModel
     */
    private val profileEditPetViewModel: EditPetViewModel by viewModels()

    /**
     * @描述 猫的品种类型
     */
    val catBreedType: BreedType.CAT = BreedType.CAT(1L)

    /**
     * @desc 狗的品种类型
     */
    val dogBreedType: BreedType.DOG = BreedType.DOG(2L)

    /**
     * @描述 初始化函数
     */
    open fun init(savedInstanceState: Bundle?) {
        addDefaultBackPressedCallback() // 设置默认的返回键回调
        // This must run before the title line and obtainInitFragment, because isEditMode and the
        // delete listener both read editPetId. A missing or blank extra means create mode.
        editPetId = intent.getStringExtra(EXTRA_PET_ID)
        setupLoadingObserver()
        // In edit mode bindEditPet sets the same title again once the pet has loaded.
        createPetUiViewModel.setTitleText(if (isEditMode()) "编辑宠物档案" else "创建宠物档案")
        // Listeners on the shared view model are refreshed on every creation; the page itself is
        // restored by the fragment manager after recreation.
        val initFragment = obtainInitFragment()
        // The page is added only on first creation; after recreation a second replace would push
        // another back stack entry on top of the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // 显示宠物资料页
                replace(R.id.fragment_container, initFragment)
                // The form page is itself a back stack entry, which is what
                // onBackPressed(supportFragmentManager) works against.
                addToBackStack(null) // 支持返回栈
            }.commit()
        }
        // The pet is fetched again after recreation because sourceEditPet and sourceWeight are
        // plain fields and are lost. With bindForm false the form keeps whatever the user had
        // typed.
        if (isEditMode()) {
            // After recreation the loaded pet is restored without overwriting the form.
            requestEditPetData(bindForm = savedInstanceState == null)
        }
    }

    /**
     * @desc 获取初始显示的Fragment
     */
    open fun obtainInitFragment(): Fragment {
        // Open so subclasses can supply another first page. The delete listener captures editPetId
        // as it is at this moment, so init must set the id before calling this.
        return getCreatePetFragment(
            onDeleteListener = obtainDeleteClick(editPetId)
        )
    }

    /**
     * @desc 获取宠物品种页面的Fragment
     */
    fun getPetBreedFragment(): PetBreedFragment {
        // 启动协程加载猫、狗品种数据
        lifecycleScope.launch {
            // Cat and dog breeds load one after the other, not in parallel. Because each load
            // returns an empty list on failure, the search still gets the other type; for example,
            // if the cat load fails the search data holds only dog breeds.
            val currentData = loadPetBreedData(catBreedType)
            val newData = loadPetBreedData(dogBreedType)
            // 合并后更新搜索数据
            breedListViewUiViewModel.setSearchData(currentData + newData)
        }
        // The listeners are reassigned every time the breed dialog opens, and the child pages are
        // built lazily when the fragment asks for them.
        petBreedUIViewModel.also {
            // 创建猫品种列表页
            it.onCreateCatBreedFragmentListener = {
                getChildBreedPageFragment(breedType = catBreedType)
            }
            // 创建狗品种列表页
            it.onCreateDogBreedFragmentListener = {
                getChildBreedPageFragment(breedType = dogBreedType)
            }
        }
        // A new dialog fragment is made on each call; the breed data reaches it later through
        // breedListViewUiViewModel, not through this instance.
        return PetBreedFragment()
    }

    /**
     * @desc 获取创建宠物页面的Fragment
     */
    fun getCreatePetFragment(
        onSavePetProfileListener: () -> Unit = {
            savePetProfile()
        },
        onDeleteListener: (() -> Unit)? = null
    ): Fragment {
        // The listeners capture this activity instance, so calling this again on each creation
        // replaces any listeners that point at a destroyed activity. By default, save goes through
        // savePetProfile, which picks create or edit.
        createPetUiViewModel.also {
            // 宠物创建页面 - 返回按钮的监听
            it.onBackListener = { onBackPressed(supportFragmentManager) }
            // 宠物创建删除点击事件
            it.onDeleteListener = onDeleteListener
            // 宠物创建页面-显示大图监听
            it.onBigImageListener = { imageUrl -> toPreviewImageActivity(imageUrl) }
            // 宠物创建页面-选择品种点击事件
            it.onPetBreedSelectedListener = { navigateToPetBreedFragment() }
            // 保存宠物资料/保存宠物信息（用于表单提交和验证）
            it.onSavePetProfileListener = onSavePetProfileListener
            // 打开BCS评分页面
            it.onBcsListener = { createPetBcsFragmentDialog() }
            // 从相册选择宠物图片
            it.onImagePickerListener = suspend {
                // Picks at most one image and hands back the path of the first pick, or null when
                // nothing was chosen.
                selectPetProfileImage()
            } as Function1<*, *>
        }
        // The fragment gets no arguments; everything it needs comes from createPetUiViewModel.
        return CreatePetFragment() // 创建宠物页面（默认展示的初始页面）
    }

    private fun isEditMode(): Boolean {
        // A blank id counts as create mode, the same as a missing one.
        return !editPetId.isNullOrBlank()
    }

    /**
     * Set once in init from the intent extra; null in create mode.
     */
    private var editPetId: String? = null
    /**
     * The pet as loaded from the server. editPet refuses to save while this is null, and
     * buildEditRequest copies its BCS options and its front and side images unchanged.
     */
    private var sourceEditPet: PetInfoNetEntity? = null
    /**
     * Baseline weight that saveWeightRecordIfNeeded compares against, so an unchanged weight adds
     * no record.
     */
    private var sourceWeight: Float? = null

    private fun requestEditPetData(bindForm: Boolean = true) {
        lifecycleScope.launch {
            // On a missing id or a failed load this returns silently. sourceEditPet then stays
            // null, and any save attempt shows the still-loading message.
            val petId = editPetId ?: return@launch
            val pet = profileEditPetViewModel.obtainPetFromNet(petId) ?: return@launch
            sourceEditPet = pet
            sourceWeight = pet.weight
            if (bindForm) bindEditPet(entity = pet)
        }
    }

    /**
     * @desc 将待编辑宠物的品种回填到页面
     */
    private fun bindEditBreed(
        entity: PetInfoNetEntity
    ) {
        // A null or blank category id leaves the form's breed untouched.
        val categoryId = entity.categoryId?.takeIf {
            it.isNotBlank()
        } ?: return

        // Missing parent ids and names become empty strings, while the category id is always
        // non-blank here.
        createPetUiViewModel.setPetBreed(
            PetBreedUiEntity(
                entity.parentCategoryId.orEmpty(),
                entity.parentCategoryDesc.orEmpty(),
                categoryId,
                entity.categoryDesc.orEmpty(),
            )
        )
    }

    /**
     * @desc 将待编辑宠物的资料回填到页面
     */
    private fun bindEditPet(
        entity: PetInfoNetEntity
    ) {
        createPetUiViewModel.setTitleText("编辑宠物档案")
        createPetUiViewModel.setPetName(entity.name.orEmpty())
        // Every sex code except 1 arrives as true. On save, toSexCode turns true into 2 and false
        // into 1.
        createPetUiViewModel.setPetGender(entity.sex != 1)
        // An unparsable birthday leaves the form's current date in place.
        toEditDate(entity.birthday)?.let {
            createPetUiViewModel.setPetBirthday(it)
        }
        createPetUiViewModel.setPetWeight(entity.weight)
        // Code 1 becomes false, 2 becomes true and anything else becomes null; toSterilizationCode
        // maps these back, with null going to 0.
        createPetUiViewModel.setPetSterilization(toSterilizationState(entity.sterilization))
        // A blank image is skipped, so the form keeps its current picture.
        entity.image?.takeIf {
            it.isNotBlank()
        }?.let {
            createPetUiViewModel.setPetImageUrl(it)
        }
        // 设置品种
        bindEditBreed(
            entity = entity
        )
    }

    /**
     * @desc 解析生日，格式不正确时返回null
     */
    private fun toEditDate(birthday: String?): Date? {
        return birthday?.let {
            // runCatching turns any exception thrown by toDate into null, so a bad birthday never
            // aborts the binding.
            runCatching { it.toDate("yyyy-MM-dd") }.getOrNull()
        }
    }

    private fun toSterilizationState(sterilization: Int): Boolean? {
        return when (sterilization) {
            // For example, code 0 falls into the else branch and becomes null.
            1 -> false
            2 -> true
            else -> null
        }
    }

    private fun savePetProfile() {
        // Edit mode returns right after starting editPet, so the two flows never run for the same
        // tap.
        if (isEditMode()) {
            editPet()
            return
        }
        createPet()
    }

    private fun createPet() {
        // Each failing step below hides the progress indicator itself before returning null: the
        // validator, the uploader and the submit error callback. That is why this coroutine can
        // simply return.
        lifecycleScope.launch {
            // 显示加载
            binding.progressIndicator.show()

            // 校验
            val addPetCacheEntity = buildValidAddPetCacheEntity() ?: return@launch
            // 上传图片
            val imageUrls = uploadCreatePetImages() ?: return@launch
            // 回填上传后的图片地址
            applyUploadedImages(addPetCacheEntity, imageUrls)
            // 请求服务创建宠物
            val petId = submitCreatePet(addPetCacheEntity = addPetCacheEntity) ?: return@launch

            // 结束加载
            binding.progressIndicator.hide()

            // The indicator is hidden before routing, because every route may finish or leave the
            // page.
            routeAfterCreatePet(petId = petId)
        }
    }

    /**
     * @desc 校验数据，不合法时提示并返回null
     */
    private fun buildValidAddPetCacheEntity(): AddPetCacheEntity? {
        // Merges the form, the body shape answers and the BCS state into one entity.
        val addPetCacheEntity = buildAddPetCacheEntity(
            createPetUiViewModel,
            petBodyShapeUiViewModel,
            petBcsViewModel
        )
        // first says whether the data is valid; second is the message that is shown when it is
        // not.
        val result = addPetViewModel.validatePetData(addPetCacheEntity)
        if (result.first) {
            return addPetCacheEntity
        }
        toast(result.second, this@CreatePetActivity)
        // Must hide here, since createPet returns without hiding on this path.
        binding.progressIndicator.hide()
        return null
    }

    /**
     * @desc 将上传成功的图片地址写回页面和缓存实体（下标0：头像，1：正面，2：侧面）
     */
    private fun applyUploadedImages(
        addPetCacheEntity: AddPetCacheEntity,
        imageUrls: List<String?>
    ) {
        // 头像
        imageUrls.getOrNull(0)?.takeIf { it.isNotBlank() }?.let { url ->
            createPetUiViewModel.setPetImageUrl(url)
            // The entity receives the view model's petImage value after the update, not the raw
            // url string. The indices follow the order of the uploads in updatePhotoByNet, and an
            // empty string (no image picked) is skipped, so the entity keeps what
            // buildAddPetCacheEntity put there.
            addPetCacheEntity.petAvatarImage = createPetUiViewModel.petImage.value
        }
        // 正面
        imageUrls.getOrNull(1)?.takeIf { it.isNotBlank() }?.let { url ->
            createPetUiViewModel.setFrontImageUrl(url)
            // Same pattern for slot 1, the front image.
            addPetCacheEntity.petFrontImage = createPetUiViewModel.frontImage.value
        }
        // 侧面
        imageUrls.getOrNull(2)?.takeIf { it.isNotBlank() }?.let { url ->
            createPetUiViewModel.setSideImageUrl(url)
            // Same pattern for slot 2, the side image.
            addPetCacheEntity.petSideImage = createPetUiViewModel.sideImage.value
        }
    }

    private suspend fun selectPetProfileImage(): String? {
        // A limit of 1 means at most one image comes back; firstPath is null when the pick yields
        // nothing.
        return pickImagesFromAlbum(1).firstPath
    }

    private suspend fun uploadCreatePetImages(): List<String?>? {
        // The list comes back only when all three slots succeeded; within it, an empty string
        // means that slot had no image.
        val result = updatePhotoByNet()
        if (result.first) return result.second
        toast("图片上传失败，请重试", this@CreatePetActivity)
        binding.progressIndicator.hide()
        return null
    }

    private suspend fun submitCreatePet(
        addPetCacheEntity: AddPetCacheEntity
    ): String? {
        // 提交请求
        val requestCreatePetNetEntity = addPetCacheEntity.toRequestCreatePetNetEntity()
        // The error callback shows the exception's message when there is one and hides the
        // indicator; a null result then ends the flow with null.
        val petInfo = addPetViewModel.addPetByNet(requestCreatePetNetEntity) { exception ->
            // 提交失败
            exception.message?.let { errorMessage ->
                toast(errorMessage, this@CreatePetActivity)
            }
            binding.progressIndicator.hide()
        } ?: return null
        // 刷新宠物列表（设置最新的宠物资料）
        petViewModel.obtainPetListFromNetByUserCache()
        // A null id becomes an empty string, which later makes shouldOpenArchiveAfterCreate false.
        return petInfo.id.orEmpty()
    }

    private fun routeAfterCreatePet(petId: String) {
        // The result is set before any routing, so the caller gets the new id however this
        // activity ends.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_PET_ID, petId))
        // A shared one-shot value kept on Base52RouteActivity's companion. It is cleared after
        // use, so a later pet creation does not start the same intent again.
        val pendingIntent = Base52RouteActivity.Companion.pendingIntentAfterPetCreate
        if (pendingIntent != null) {
            d(
                "函数（createPet），宠物创建成功，跳转到待处理的Intent，参数#component: " +
                    "${pendingIntent.component?.className}"
            )
            startActivity(pendingIntent)
            Base52RouteActivity.Companion.pendingIntentAfterPetCreate = null
            d("函数（createPet），已清空pendingIntentAfterPetCreate")
            finish()
            return
        }
        // The pet archive opens only for a non-blank id and when the caller asked for it;
        // otherwise the page simply goes back.
        if (shouldOpenArchiveAfterCreate(petId)) {
            toPetArchiveActivityClearTop(petId = petId)
            finish()
            return
        }
        onBackPressed(supportFragmentManager)
    }

    private fun editPet() {
        lifecycleScope.launch {
            // The order is: loaded check, validation, indicator, avatar upload, update, weight
            // record, list refresh, finish. Each step runs only after the previous one succeeds.
            val petId = editPetId ?: return@launch
            // Null while requestEditPetData is still running or after it failed; saving then would
            // lose the BCS options and the front and side images.
            if (sourceEditPet == null) {
                showEditFail("宠物档案数据加载中，请稍后")
                return@launch
            }
            // Validation comes before the indicator is shown, so a failure here has no indicator
            // to hide.
            if (!createPetUiViewModel.validatePetProfile()) {
                return@launch
            }
            binding.progressIndicator.show()
            val imageUrl = prepareAvatarForSave()
            if (!imageUrl.first) {
                showEditFail("图片上传失败，请重试")
                return@launch
            }
            // Comparing with true treats a null result as failure.
            val isUpdated = profileEditPetViewModel.updatePetByNet(
                buildEditRequest(
                    petId = petId,
                    imageUrl = imageUrl.second
                )
            ) == true
            if (!isUpdated) {
                showEditFail("保存宠物档案失败")
                return@launch
            }
            // The profile update has already been stored at this point; if the weight record
            // fails, the activity stays open with the message shown.
            if (!saveWeightRecordIfNeeded(petId = petId)) {
                return@launch
            }
            petViewModel.obtainPetListFromNetByUserCache()
            binding.progressIndicator.hide()
            finish()
        }
    }

    /**
     * @desc 并行上传头像、正面、侧面图片，全部成功时first为true
     */
    suspend fun updatePhotoByNet(): Pair<Boolean, List<String?>> {
        // coroutineScope waits for all three async uploads. uploadIfPresent catches Exception and
        // returns null, so one failed upload does not throw out of the others.
        return coroutineScope {
            val imageUploadTasks = createPetUiViewModel.let { viewModel ->
                listOf(
                    async { uploadIfPresent(viewModel.petImage.value, "petHead", "上传头像失败") },
                    async { uploadIfPresent(viewModel.frontImage.value, "petFront", "上传正面照失败") },
                    async { uploadIfPresent(viewModel.sideImage.value, "petSide", "上传侧面照失败") }
                )
            }
            val result = imageUploadTasks.awaitAll()
            // An empty string counts as success. For example, head "url", front "" and side null
            // give false, and the list is still returned.
            val isSuccess = result.none { it == null }
            isSuccess to result
        }
    }

    /**
     * @desc 图片存在时上传并返回地址；无图片返回空字符串，上传出错返回null
     */
    suspend fun uploadIfPresent(
        образ: Pair2,
        fileName: String,
        errorMessage: String,
    ): String? {
        // The Pair2 halves are read as a name and a path. When both are blank there is nothing to
        // upload and the result is an empty string, not null.
        val name = образ.first as String?
        val imagePath = образ.second as String?
        if (name.isNullOrBlank() && imagePath.isNullOrBlank()) {
            return ""
        }
        return try {
            // If only one half is present, the other is passed as an empty string.
            imageViewModel.createUrlByOss4Image4petHead(name.orEmpty(), imagePath.orEmpty())
        } catch (e: Exception) {
            e.printStackTrace()
            // Null is the failure signal that callers check for.
            null
        }
    }

    private suspend fun prepareAvatarForSave(): Pair<Boolean, String?> {
        val avatar = createPetUiViewModel.petImage.value
        // A blank first half means no newly picked image, so the existing second half is reused as
        // the url and success is reported, even when that value is null.
        if ((avatar.first as String?).isNullOrBlank()) {
            return true to avatar.second as String?
        }
        // A failed upload yields false with no url, and editPet then aborts.
        val avatarUrl = uploadIfPresent(
            образ = avatar,
            fileName = "petHead",
            errorMessage = "上传头像失败",
        ) ?: return false to null
        // The form is updated with the uploaded url so that it shows the saved image.
        createPetUiViewModel.setPetImageUrl(avatarUrl)
        return true to avatarUrl
    }

    private suspend fun saveWeightRecordIfNeeded(
        petId: String
    ): Boolean {
        // A zero or negative weight means no weight was entered; nothing is recorded and this
        // counts as success.
        val newWeight = createPetUiViewModel.petWeight.value.toFloat()
        if (newWeight <= 0f) {
            return true
        }
        val oldWeight = sourceWeight
        // The tolerance absorbs float noise. For example, an old weight of 5.0 and a new one of
        // 5.0005 add no record, while 5.1 does. With no baseline, any positive weight is recorded.
        if (oldWeight != null && abs(newWeight - oldWeight) <= 0.001f) {
            return true
        }
        val weightDate = Date().toFormatString()
        val saveResult = petDailyViewModel.addRecord4WeightByNet(
            petId,
            newWeight.toDouble(),
            weightDate
        )
        // A null result counts as failure, just like false.
        if (saveResult == true) {
            return true
        }
        showEditFail("体重记录保存失败")
        return false
    }

    /**
     * Mixes the edited form fields with values copied from sourceEditPet, because the edit flow
     * neither asks for nor uploads BCS answers or front and side photos.
     */
    private fun buildEditRequest(
        petId: String,
        imageUrl: String?
    ) = RequestEditPetNetEntity(
        id = petId,
        name = createPetUiViewModel.petName.value,
        image = imageUrl,
        sex = toSexCode(createPetUiViewModel.petGender.value),
        birthday = createPetUiViewModel.petBirthdayString.value,
        categoryId = createPetUiViewModel.petBreed.value?.id,
        weight = createPetUiViewModel.petWeight.value.toFloat(),
        sterilization = toSterilizationCode(
            isNeuteredOrSpayed = createPetUiViewModel.petSterilization.value
        ),
        bcsOptionList = sourceEditPet?.bcsOptionList?.map {
            // Each loaded option is converted field by field; a null source list stays null in the
            // request.
            RequestPetArchiveBscOptionNetEntity(
                problemCode = it.problemCode,
                answerCode = it.answerCode
            )
        },
        frontImage = sourceEditPet?.frontImage,
        sideImage = sourceEditPet?.sideImage,
    )

    private fun toSexCode(
        isFemale: Boolean
    ): Int {
        // Inverse of the mapping in bindEditPet: female (true) becomes 2, otherwise 1.
        return if (isFemale) {
            2
        } else {
            1
        }
    }

    private fun toSterilizationCode(
        isNeuteredOrSpayed: Boolean?
    ): Int {
        // null becomes 0, the unknown state that toSterilizationState maps back to null.
        return when (isNeuteredOrSpayed) {
            null -> 0
            true -> 2
            false -> 1
        }
    }

    private fun toPetArchiveActivityClearTop(
        petId: String
    ) {
        // With CLEAR_TOP plus SINGLE_TOP, if an archive activity is already in the task, the
        // activities above it are removed and that existing instance receives this intent instead
        // of a new one being created.
        val intent = Intent(this, PetArchiveActivity::class.java).apply {
            putExtra(EXTRA_PET_ID, petId)
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }
        checkLoginAndStartActivity(intent)
    }

    private fun shouldOpenArchiveAfterCreate(petId: String): Boolean {
        // The extra defaults to false, so callers must opt in.
        return petId.isNotBlank() &&
            intent.getBooleanExtra(EXTRA_RETURN_ARCHIVE_AFTER_CREATE, false)
    }

    /**
     * @desc 获取子品种页面（在Fragment内部使用）
     */
    private fun getChildBreedPageFragment(breedType: BreedType): BreedListViewFragment {
        // The cat and dog pages share these view model fields, so whichever page was created last
        // decides breedType and the click listener.
        breedListViewUiViewModel.breedType = breedType
        // A chosen breed closes the dialog and is written into the form, which is where
        // buildEditRequest and buildAddPetCacheEntity read it from.
        breedListViewUiViewModel.onBreedClickListener = { selectedBreed ->
            // 品种选择后关闭弹窗并回填品种
            breedListViewUiViewModel.requestDismiss()
            createPetUiViewModel.setPetBreed(selectedBreed)
        }
        // Deliberately empty; nothing needs to run when the list initialises.
        breedListViewUiViewModel.onInitListener = {
        }
        return BreedListViewFragment()
    }

    /**
     * @desc 加载品种数据（获取某一个分类）
     */
    suspend fun loadPetBreedData(breedType: BreedType): List<PetBreedUiEntity> {
        // Any exception, including the one the not-null assertion below throws if the parent id is
        // null, is logged and turned into an empty list.
        try {
            // 获取分类id
            val parentCategoryId = breedType.toParentIdString()
            // 获取分类名称
            val parentCategoryName = breedType.toParentName()
            // 从网络上获取分类信息
            val petBreeds = petViewModel.obtainPetBreedsFromNet(
                RequestPetBreedNetEntity(parentCategoryId!!),
            ) ?: return emptyList()
            // 将热门品类转换成UI类型数据
            val popularBreeds = petBreeds.topCategoryList.toPopularBreedUiList(
                parentCategoryId,
                parentCategoryName,
            )
            // 判断分类，更新ViewModel数据
            if (breedType is BreedType.CAT) {
                // Any type that is not CAT goes to the dog fields, both here and for the full list
                // below.
                breedListViewUiViewModel.setCatPopularBreeds(popularBreeds)
            } else {
                breedListViewUiViewModel.setDogPopularBreeds(popularBreeds)
            }
            // 将二级品类转换成UI类型数据
            val breeds = petBreeds.secondCategoryList.toBreedUiList(
                parentCategoryId,
                parentCategoryName,
            )
            if (breedType is BreedType.CAT) {
                breedListViewUiViewModel.setCatBreeds(breeds)
            } else {
                breedListViewUiViewModel.setDogBreeds(breeds)
            }

            // Only the second-level breeds are returned, so the search data built in
            // getPetBreedFragment leaves out the popular list.
            return breeds
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(
                TAG,
                "loadPetBreedData error: $e",
                e
            )
            return emptyList()
        }
    }

    /**
     * @desc 品种页面点击事件
     */
    private fun navigateToPetBreedFragment() {
        // Every tap builds a new fragment, which also reloads both breed lists and resets the
        // listeners.
        getPetBreedFragment().show(
            supportFragmentManager,
            "PetBreedFragment"
        )
    }

    /**
     * @desc bcs评分弹窗
     */
    fun createPetBcsFragmentDialog() {
        // Runs in lifecycleScope because showPetBcsDialog suspends.
        lifecycleScope.launch {
            showPetBcsDialog()
        }
    }

    /**
     * 开启 BCS 结果弹窗
     */
    fun createPetBcsResultFragmentDialog() {
        lifecycleScope.launch {
            // 将表单存储的问卷数据[PetBodyShapeQuestionUiEntity]转成请求网络使用的数据[RequestPetArchiveBscOptionNetEntity]
            val petArchiveBscOptions = petBodyShapeUiViewModel.obtainAllQuestions().mapNotNull { petBodyShapeEntity ->
                petBodyShapeEntity.toRequestPetArchiveBscOptionRequest()
            }
            // 从网络中获取 bcs 评估结果
            val bscResult = petBcsViewModel.obtainPetBcsResult(petArchiveBscOptions) ?: return@launch
            // If the result request returns null, the coroutine has already returned, so no score
            // is set and no dialog appears.
            val bcsResult = bscResult.bcs
            val totalScore = bscResult.totalBcs
            val scoreResult = bscResult.status
            // For example, bcs 5, total 9 and a status give "5/9", three spaces, then the status.
            val scoreText = "$bcsResult/$totalScore   $scoreResult"
            createPetUiViewModel.also {
                it.setBcsScore(scoreText)
            }
            // The result dialog is shown only after the score text has been stored in the form.
            PetBodyResultFragment().show(
                supportFragmentManager,
                "PetBodyResultFragment"
            )
        }
    }

    companion object {
        /**
         * The same key is read as input to choose edit mode and written into the result after a
         * pet is created.
         */
        const val EXTRA_PET_ID = "pet_id"
        const val EXTRA_PET_DELETED = "pet_deleted"
        /**
         * Boolean extra read by shouldOpenArchiveAfterCreate.
         */
        const val EXTRA_RETURN_ARCHIVE_AFTER_CREATE = "return_archive_after_create"
    }

    /**
     * @desc 监听加载框
     */
    private fun setupLoadingObserver() {
        // 注册进度提示器，网络请求出错时提示错误信息
        setupDefaultLoading(binding.progressIndicator) { state -> // Loading 状态变化回调
            if (state is NetState.Error) {
                // Only the Error state shows a toast, and only when its message text is non-null.
                state.message.message?.also { errorMessage ->
                    toast(errorMessage, this@CreatePetActivity)
                }
            }
        }
        // 注册网络请求viewModel
        registerNetViewModels(
            petViewModel,
            petBcsViewModel,
            addPetViewModel,
            profileEditPetViewModel,
            petDailyViewModel,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so that the Hilt base class has set the activity up before
        // init touches the view models and the binding.
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }
}
