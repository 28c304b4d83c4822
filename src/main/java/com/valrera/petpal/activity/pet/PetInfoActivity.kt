/*
 * Shows one pet's detail page and, on request, an edit form for the same pet, both in one fragment
 * container. init reads the pet id, sets up the shared error handling and starts a network load.
 * Each successful load is mapped into the info view model and kept in netPetCacheEntity. That kept
 * entity is the baseline for later steps: it prefills the edit form, supplies the pet id and any
 * earlier body-score answers on save, and is compared with the edited values during validation.
 * Saving uploads photos, sends the edit, then reloads the detail and the pet list before returning
 * to the info page.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.activity.toPreviewImageActivity
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.pet.EditPetViewModel
import com.valrera.petpal.core.domain.pet.PetBcsViewModel
import com.valrera.petpal.core.entity.map.toEditPetCacheEntity
import com.valrera.petpal.core.entity.map.toRequestEditPetNetEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.pet.EditPetCacheEntity
import com.valrera.petpal.core.entity.pet.PetBcsAnswerCacheEntity
import com.valrera.petpal.core.entity.pet.PetBcsQuestionCacheEntity
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PetInfoFragment
import com.valrera.petpal.ui_feature.edit_pet.PetInfoUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DeletePetDialog

/**
 * Hilt entry point. binding, the other view models and helpers such as toShow, setupDefaultLoading
 * and getCreatePetFragment come from the superclass.
 */
@AndroidEntryPoint
class PetInfoActivity : Hilt_PetInfoActivity() {

    // ------------------------------------------------------------
    // region 🔧 成员变量
    // ------------------------------------------------------------

    private var TAG = "PetInfoActivity"

    /**
     * TAG is a var with overridden accessors, so the superclass can read and replace the tag this
     * class logs with.
     */
    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Activity-scoped through viewModels, so the listeners and display values set on it outlive
     * each fragment replacement.
     */
    private val petInfoUiViewModel by viewModels<PetInfoUiViewModel>()
    /**
     * Performs the detail fetch, validation and update. It is registered in setupLoadingObservers
     * so its network states reach the shared error callback.
     */
    private val editPetViewModel by viewModels<EditPetViewModel>()

    /**
     * Set once in init. It stays null only when the intent lacks the extra, and in that case init
     * finishes before any load.
     */
    private var petId: String? = null
    /**
     * Assigned only by a successful requestDataFromNet. Reading it earlier throws
     * UninitializedPropertyAccessException, so the edit form and the save path assume a detail has
     * already loaded.
     */
    private lateinit var netPetCacheEntity: EditPetCacheEntity

    // endregion

    override fun init(state: Bundle?) {
        addDefaultBackPressedCallback()
        supportFragmentManager.commit {
            replace(R.id.fragment_container, getPetInfoFragment())
            addToBackStack(null)
        }
        // Without the extra, init returns through finish(), so setupLoadingObservers and
        // requestDataFromNet never run and petId stays null.
        petId = intent.getStringExtra("pet id")
            ?: return finish()
        // Observers are set up before the first request, so an error from that load already closes
        // the page.
        setupLoadingObservers()
        requestDataFromNet()
    }

    /**
     * Installs the page callbacks on the shared view model before creating the fragment. Back
     * closes the activity, edit swaps in the edit form, and an image tap opens the preview for the
     * given URL.
     */
    private fun getPetInfoFragment(): PetInfoFragment {
        petInfoUiViewModel.apply {
            onBackListener = { finish() }
            onEditProfileListener = { getEditPetFragment() }
            onImagePreviewListener = { url: String -> toPreviewImageActivity(url) }
        }
        return PetInfoFragment()
    }

    /**
     * Builds the edit form with save and delete actions. Delete asks for confirmation through
     * DeletePetDialog, which gets only a confirm callback and a null second action. On confirm it
     * deletes by petId, refreshes the user's pet list, then finishes, with the progress indicator
     * shown across both calls.
     */
    private fun getEditPetFragment() {
        val editFragment = getCreatePetFragment(
            onSavePetProfileListener = { editPetByNet() },
            onDeleteListener = {
                val dialog = DeletePetDialog(
                    this@PetInfoActivity,
                    {
                        lifecycleScope.launch {
                            // Guards the petId!! below, which would throw on null.
                            if (petId == null) return@launch
                            binding.progressIndicator.show()
                            petViewModel.deletePetFromNet(petId!!)
                            petViewModel.obtainPetListFromNetByUserCache()
                            binding.progressIndicator.hide()
                            finish()
                        }
                    },
                    null,
                )
                toShow(dialog)
            },
        )
        // Added to the back stack so the save path's onBackPressed(supportFragmentManager) can
        // return to the info page.
        supportFragmentManager.commit {
            replace(R.id.fragment_container, editFragment)
            addToBackStack(null)
        }
        // Prefills the edit form from the last loaded detail, not from the info view model, once the
        // form's view is made (it sets its chips' defaults then, which would overwrite the detail's).
        supportFragmentManager.executePendingTransactions()
        netPetCacheEntity.toCreatePetUiViewModel(createPetUiViewModel)
    }

    /**
     * Runs the save flow in one coroutine so the steps happen in order: build the entity from the
     * form, carry over the id and earlier body score, validate, upload photos, apply the returned
     * URLs, send the update, then refresh. Each early exit before the update hides the progress
     * indicator itself.
     */
    private fun editPetByNet() {
        Log.d(TAG, "editPet")
        lifecycleScope.launch {
            binding.progressIndicator.show()

            val pet = ui2EditPetCacheEntity(createPetUiViewModel, petBodyShapeUiViewModel, petBcsViewModel)
            pet.petId = netPetCacheEntity.petId //传入一下宠物id
            // 本次没有体型评分结果时，沿用原有的评分结果
            if (netPetCacheEntity.petBcsResultHas && !pet.petBcsResultHas) {
                pet.petBcsQuestionList = netPetCacheEntity.petBcsQuestionList
                pet.petBcsResultHas = true
            }
            // validatePetData compares the loaded baseline with the edited entity. A false first
            // value stops the save, and its second value is shown as the toast.
            val checkPair = editPetViewModel.validatePetData(netPetCacheEntity, pet)
            if (!checkPair.first) {
                toast(checkPair.second, this@PetInfoActivity)
                binding.progressIndicator.hide()
                return@launch
            }
            // Photos are uploaded before the update so the request carries their final URLs. A
            // failed upload aborts the whole save.
            val imageHasResult = updatePhotoByNet()
            if (!imageHasResult.first) {
                toast("图片上传失败，请重试", this@PetInfoActivity)
                binding.progressIndicator.hide()
                return@launch
            }
            // urls is indexed by slot: 0 avatar, 1 front, 2 side. A null slot leaves that image as
            // the form already held it. Each value is read back from the form's view model after
            // being set, so pet stores the view model's image value rather than the raw URL.
            val urls = imageHasResult.second
            urls[0]?.let {
                createPetUiViewModel.setPetImageUrl(it)
                pet.petAvatarImage = createPetUiViewModel.petImage.value
            }
            urls[1]?.let {
                createPetUiViewModel.setFrontImageUrl(it)
                pet.petFrontImage = createPetUiViewModel.frontImage.value
            }
            urls[2]?.let {
                createPetUiViewModel.setSideImageUrl(it)
                pet.petSideImage = createPetUiViewModel.sideImage.value
            }
            // A null result ends the coroutine here, and the edit form stays open.
            val editPetResult = editPetViewModel.updatePetByNet(pet.toRequestEditPetNetEntity())
            if (editPetResult == null) return@launch
            else {
                // requestDataFromNet starts its own coroutine, so the navigation below does not
                // wait for the reload. When the reload succeeds, it replaces netPetCacheEntity,
                // and a second edit then starts from the saved data.
                requestDataFromNet() //重新拉取详情数据
                petViewModel.obtainPetListFromNetByUserCache() //重新拉取宠物列表数据
                binding.progressIndicator.hide()
                onBackPressed(supportFragmentManager)
            }
        }
    }

    /**
     * Launches its own coroutine, so callers continue before the fetch returns. A null result
     * changes nothing here, and errors are left to the callback in setupLoadingObservers. The info
     * view model is filled before netPetCacheEntity is replaced.
     */
    private fun requestDataFromNet() {
        lifecycleScope.launch {
            // petId!! holds because init returns before calling this when the id is missing.
            val result = editPetViewModel.obtainPetFromNet(petId!!)
            if (result != null) {
                val cacheEntity = result.toEditPetCacheEntity()
                cacheEntity.toPetInfoUiViewModel(petInfoUiViewModel)
                netPetCacheEntity = cacheEntity
            }
        }
    }

    /**
     * Only NetState.Error is handled in the callback; other states are left to setupDefaultLoading
     * with the progress indicator. Registering editPetViewModel routes its states into this setup,
     * and any error delivered here closes the activity.
     */
    private fun setupLoadingObservers() {
        setupDefaultLoading(
            binding.progressIndicator,
            customDataDealWithTypeCallback = { t ->
                // 详情页、编辑页共用同一个viewModel，这里只处理失败状态
                // 失败时直接关闭页面
                if (t is NetState.Error) {
                    // t.message is an object carrying a nullable text. A null text skips the
                    // toast, but the page still finishes.
                    val msg = t.message.message
                    if (msg != null) toast(msg, this@PetInfoActivity)
                    finish()
                }
            },
        )
        registerNetViewModels(editPetViewModel)
    }

    /**
     * Prefills the edit form from a loaded detail. A missing name becomes "", a missing gender
     * becomes true and a missing weight becomes 0f. Breed is set only when both child name and
     * code exist, with missing parent fields as "". Birthday and photos are set only when present,
     * so absent values leave the form's own defaults.
     */
    private fun EditPetCacheEntity.toCreatePetUiViewModel(viewModel: CreatePetUiViewModel) {
        viewModel.apply {
            setTitleText("编辑宠物信息")
            setPetName(this@toCreatePetUiViewModel.petName ?: "")
            setPetGender(this@toCreatePetUiViewModel.petGenderCode ?: true)
            val childTypeName = this@toCreatePetUiViewModel.petChildTypeName
            val childTypeCode = this@toCreatePetUiViewModel.petChildTypeCode
            if (childTypeName != null && childTypeCode != null) {
                setPetBreed(
                    PetBreedUiEntity(
                        this@toCreatePetUiViewModel.petParentTypeCode ?: "",
                        this@toCreatePetUiViewModel.petParentTypeName ?: "",
                        childTypeCode,
                        childTypeName,
                    )
                )
            }
            this@toCreatePetUiViewModel.petBirthDate?.let {
                setPetBirthday(it)
            }
            setPetSterilization(this@toCreatePetUiViewModel.petReproductiveStatusCode)
            setPetWeight(this@toCreatePetUiViewModel.petWeight ?: 0f)
            this@toCreatePetUiViewModel.petAvatarImage?.let {
                // The image field is a Pair whose second element is cast to String?. A null or
                // blank URL leaves the form's image untouched.
                val url = it.second as String?
                if (!url.isNullOrBlank()) {
                    setPetImageUrl(url)
                }
            }
            this@toCreatePetUiViewModel.petFrontImage?.let {
                val url = it.second as String?
                if (!url.isNullOrBlank()) {
                    setFrontImageUrl(url)
                }
            }
            this@toCreatePetUiViewModel.petSideImage?.let {
                val url = it.second as String?
                if (!url.isNullOrBlank()) {
                    setSideImageUrl(url)
                }
            }
            // The score text is "score/total", e.g. 6 and 9 give "6/9". It is set only when both
            // numbers are known.
            if (this@toCreatePetUiViewModel.petBcsResultScore != null && this@toCreatePetUiViewModel.petBcsResultTotalScore != null) {
                setBcsScore(
                    "${this@toCreatePetUiViewModel.petBcsResultScore}/${this@toCreatePetUiViewModel.petBcsResultTotalScore}"
                )
            }
        }
    }

    /**
     * Maps a loaded detail onto the info page. Front and side photos are listed front first,
     * skipping null or blank URLs, so the list holds zero to two entries. Ownership is decided by
     * comparing the current user's id with the pet's userId.
     */
    private fun EditPetCacheEntity.toPetInfoUiViewModel(viewModel: PetInfoUiViewModel) {
        // =========================================
        // 🔑 基础信息区
        // =========================================
        // --- petFlag ---
        val ageStr: String? = this.petHumanAge?.let{ age ->
            val ageValue: Number? = age.takeIf{it.toInt() > 0}
            ageValue?.let{ "相当于人类${it.toInt()}岁" }
        }
        // Null parts are skipped before joining, so two present parts give "first | second" and
        // none give an empty string.
        val petFlag = listOfNotNull(
            ageStr,
            this.petAgeDesc,
            this.petConstellation,
        ).joinToString(separator = " | ")

        // =========================================
        // 🔑 批量赋值
        // =========================================
        viewModel.apply {
            // --- 基础信息区 ---
            setPetName(this@toPetInfoUiViewModel.petName)
            // Reads the avatar URL from the pair's second element. Unlike the edit form, a blank
            // URL is passed through here.
            setPetImage(this@toPetInfoUiViewModel.petAvatarImage?.second as String?)
            setPetBreed(this@toPetInfoUiViewModel.petChildTypeName)
            setPetGender(this@toPetInfoUiViewModel.petGenderName)
            // A null sterilization code maps to "未知" rather than to either state.
            setPetNeutering(
                when (this@toPetInfoUiViewModel.petReproductiveStatusCode) {
                    true -> "已绝育"
                    false -> "未绝育"
                    null -> "未知"
                }
            )
            setPetWeight(this@toPetInfoUiViewModel.petWeight ?: 0f)
            setPetBirthDate(this@toPetInfoUiViewModel.petBirthString)
            setPetFlag(petFlag)
            // --- 年龄阶段进度条 ---
            val cycle = this@toPetInfoUiViewModel.petLifeCycleCode
            // Stage index for the progress bar: "adulthood" gives 1, "aging" gives 2, and anything
            // else, including null or a childhood code, gives 0.
            setPetAgeProgress(
                when {
                    cycle == "adulthood" -> 1
                    cycle == "aging" -> 2
                    else -> 0
                }
            )

            // 阶段信息 -- 未成年
            this@toPetInfoUiViewModel.petLifeCycleChildhood?.end?.let { end ->
                setPetAgeProgressChildhoodText("${end.toFloat().toInt()}岁以下")
            }
            // 阶段信息 -- 成年
            this@toPetInfoUiViewModel.petLifeCycleAdulthood?.let { stage ->
                val start = stage.start?.toFloat()?.toInt()?.toString() ?: "0"
                // Missing bounds fall back to "0", so start 1 with no end gives "1-0岁". Fractional
                // bounds truncate, e.g. 7.5 gives 7.
                val end = stage.end?.toFloat()?.toInt()?.toString() ?: "0"
                setPetAgeProgressAdulthoodText("$start-${end}岁")
            }

            // 阶段信息 -- 老年
            this@toPetInfoUiViewModel.petLifeCycleAging?.start?.let { start ->
                setPetAgeProgressAgingText("${start.toFloat().toInt()}岁以上")
            }

            // --- 体型评分 ---
            setBcsScore(this@toPetInfoUiViewModel.petBcsResultScore ?: 0)
            // A missing score and a missing total both fall back to 0.
            setBcsTotalScore(this@toPetInfoUiViewModel.petBcsResultTotalScore ?: 0)
            setBcsDesc(this@toPetInfoUiViewModel.petBcsResultDesc)
            // --- 身份证信息 ---
            setPetIdentityNumber(this@toPetInfoUiViewModel.petCode)
            // --- 正面，侧面照片 ---
            setAppearancePhotoUrls(
                mutableListOf<String>().apply {
                    (this@toPetInfoUiViewModel.petFrontImage?.second as String?)
                        ?.takeIf { it.isNotBlank() }
                        ?.let { add(it) }
                    (this@toPetInfoUiViewModel.petSideImage?.second as String?)
                        ?.takeIf { it.isNotBlank() }
                        ?.let { add(it) }
                }.toList()
            )
            //判断是否为本人宠物
            setIsCurrentUserPet(userViewModel.obtainUserId() == (this@toPetInfoUiViewModel.userId ?: ""))
        }
    }

    /**
     * Rebuilds an EditPetCacheEntity from the form, the body-shape questionnaire and the BCS
     * state. petId is not set here; editPetByNet copies it from the baseline.
     */
    private fun ui2EditPetCacheEntity(
        createPetUiViewModel: CreatePetUiViewModel,
        petBodyShapeUiViewModel: PetBodyShapeUiViewModel,
        petBcsViewModel: PetBcsViewModel,
    ): EditPetCacheEntity {
        // Each question becomes a cache entity holding only the chosen answer. The selected letter
        // picks the matching name, code and score, e.g. "B" takes answerB, answerCodeB and
        // answerScoreB, while null or any other letter gives no answer. questionAllAnswers is
        // always an empty list.
        val questions = petBodyShapeUiViewModel.obtainAllQuestions().map { question ->
            val answerEntity = question.selectedAnswer
                ?.let {
                    when (it) {
                        "A" -> PetBcsAnswerCacheEntity(
                            answerName = question.answerA,
                            answerCode = question.answerCodeA,
                            optionIndex = "A",
                            score = question.answerScoreA,
                        )

                        "B" -> PetBcsAnswerCacheEntity(
                            answerName = question.answerB,
                            answerCode = question.answerCodeB,
                            optionIndex = "B",
                            score = question.answerScoreB,
                        )

                        "C" -> PetBcsAnswerCacheEntity(
                            answerName = question.answerC,
                            answerCode = question.answerCodeC,
                            optionIndex = "C",
                            score = question.answerScoreC,
                        )

                        else -> null
                    }
                }
            val questionEntity = PetBcsQuestionCacheEntity(
                questionCode = question.questionCode,
                questionName = question.question,
                questionAllAnswers = ArrayList(),
                userSelectAnswer = answerEntity,
            )
            questionEntity
        }
        //问题数据缓存
        val questionCacheList = ArrayList(questions)
        //ui数据缓存
        val name = createPetUiViewModel.petName.value
        val gender = createPetUiViewModel.petGender.value
        // true maps to "母" and false to "公". The when has no null branch, so petGender's value is
        // a non-null Boolean.
        val genderStr = when (createPetUiViewModel.petGender.value) {
            true -> "母"
            false -> "公"
        }
        val breed = createPetUiViewModel.petBreed.value
        val parentName = breed?.parentName
        val parentId = breed?.parentId
        val childName = breed?.name
        val childId = breed?.id
        val birthday = createPetUiViewModel.petBirthday.value
        val birthdayStr = createPetUiViewModel.petBirthdayString.value
        //绝育
        val neutering = createPetUiViewModel.petSterilization.value
        // Three states, matching the info page's wording, with null as "未知".
        val neuteringStr = when (createPetUiViewModel.petSterilization.value) {
            true -> "已绝育"
            false -> "未绝育"
            null -> "未知"
        }
        val weight = createPetUiViewModel.petWeight.value
        val avatar = createPetUiViewModel.petImage.value
        val front = createPetUiViewModel.frontImage.value
        val side = createPetUiViewModel.sideImage.value
        // The question list is included only when the BCS view model reports a result. Otherwise
        // it is null, which lets editPetByNet fall back to the loaded answers.
        val bcsQuestionList = if (petBcsViewModel.hasBcsResult) {
            questionCacheList
        } else {
            null
        }
        val bcsResultHas = petBcsViewModel.hasBcsResult
        val entity = EditPetCacheEntity(
            petGenderName = genderStr,
            petGenderCode = gender,
            petName = name,
            petBirthString = birthdayStr,
            petBirthDate = birthday,
            petParentTypeName = parentName,
            petParentTypeCode = parentId,
            petChildTypeName = childName,
            petChildTypeCode = childId,
            petReproductiveStatusName = neuteringStr,
            petReproductiveStatusCode = neutering,
            petWeight = weight,
            petBcsQuestionList = bcsQuestionList,
            petBcsResultHas = bcsResultHas,
            petAvatarImage = avatar,
            petFrontImage = front,
            petSideImage = side,
        )
        return entity
    }
}
