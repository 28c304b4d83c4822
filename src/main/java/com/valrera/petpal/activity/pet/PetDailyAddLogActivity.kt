/*
 * Lets the user add one pet care record (vaccine, deworming or post-diagnosis tracking) and sends
 * it to the server. onCreate reads the parent and child type from the launching intent into
 * addPetLogUiViewModel. It then registers the activity's handlers on that view model and shows the
 * add-log fragment. On save, the inputs are validated and any picked image is uploaded once. The
 * record request is chosen by the parent type name, and on success page 1 of that type's records
 * is reloaded and the activity finishes with RESULT_OK.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.activity.toPreviewImageActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.pet.PetDailyViewModel
import com.valrera.petpal.core.entity.map.toParentType
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.pet.PetDailyTypeUiEntity
import com.valrera.petpal.os.dialog.PickerViewDialog
import com.valrera.petpal.os.dialog.Time5ItemViewDialog
import com.valrera.petpal.os.fast.toFormatString
import com.valrera.petpal.os.help.toast
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.validateInputs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.PplogHelper

@AndroidEntryPoint
open class PetDailyAddLogActivity : Hilt_PetDailyAddLogActivity() {


    val petDailyViewModel: PetDailyViewModel by viewModels()
    val addPetLogUiViewModel: AddPetLogUiViewModel by viewModels()
    val updateImageViewModel: OssViewModel by viewModels()
    /**
     * Backing value for the getTAG/setTAG overrides below, so the tag can be replaced at runtime.
     */
    private var TAG = "PetDailyAddLogActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * Both are assigned in initData before anything reads them; if the parent tag is blank,
     * initData throws first, so they are never read uninitialised.
     */
    private lateinit var parentTag: String
    private lateinit var parentTypeCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        initData()
        observer()
        setupFragmentListeners()

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, obtainInitFragment())
                addToBackStack(null)
            }
        }

    }

    /**
     * 通用数据获取
     */
    open fun initData() {
        // Intent extras: the parent tag is required, while the child tag name and code are
        // optional and used only together.
        val childTag: String? = intent.getStringExtra("child tag name")

        parentTag = intent.getStringExtra("parent tag") ?: ""
        val childTagCode: String? = intent.getStringExtra("child tag code")
        if (parentTag.isNotBlank()) {
            // An unmapped tag yields an empty code, which is later passed as dailyRecordType when
            // the list is refreshed after a save.
            parentTypeCode = toParentType(parentTag).orEmpty()

            // The appended suffix builds the name that showTypePickerDialog and save match
            // exactly, so an unrecognised tag makes the picker show nothing and save throw.
            addPetLogUiViewModel.setParentTypeName("${parentTag}类型")
            // The type is preselected only when both name and code are present; otherwise the user
            // must pick one.
            if (!childTag.isNullOrBlank() && !childTagCode.isNullOrBlank()) {
                addPetLogUiViewModel.setSelectedType(PetDailyTypeUiEntity(childTag, childTagCode))
            }
        } else {
            // Throws IllegalStateException, so launching without a parent tag ends onCreate with a
            // crash.
            error("parent tag cannot be null or empty")
        }
    }

    /**
     * Registers the activity-side actions on addPetLogUiViewModel; each handler runs in this
     * activity's context.
     */
    open fun setupFragmentListeners() {
        addPetLogUiViewModel.setOnBackClickListener {
            onBackPressed(supportFragmentManager)
        }

        // The type list is fetched over the network, so the handler launches a coroutine tied to
        // the activity lifecycle.
        addPetLogUiViewModel.setOnTypeClickListener {
            lifecycleScope.launch {
                showTypePickerDialog()
            }
        }

        addPetLogUiViewModel.setOnBigImageClickListener { url: String ->
            toPreviewImageActivity(url)
        }

        addPetLogUiViewModel.setOpenImagePickerListener(suspend {
            pickImagesFromAlbum(1).firstPath
        } as Function1<*, *>)

        addPetLogUiViewModel.setOnRecordTimeClickListener {
            selectTime()
        }

        addPetLogUiViewModel.setOnSaveClickListener { v: View ->
            handleSaveClick(v)
        }
    }

    /**
     * 创建并返回当前页面主视图所使用的 Fragment 实例。
     *
     * @return 一个 Fragment 实例，用于添加到此 Activity 的容器中。
     */
    private fun obtainInitFragment(): Fragment {
        // 在 Activity 中创建并返回 Fragment
        return createAddPetLogFragment()
    }

    /**
     * Open so a subclass can supply a different fragment, which obtainInitFragment then places in
     * the container.
     */
    open fun createAddPetLogFragment(): AddPetLogFragment {
        return AddPetLogFragment()
    }

    /**
     * 显示 类型 选择对话框
     */
    suspend fun showTypePickerDialog() {
        val typeList: List<PickerViewDialog.TextOption> = when (addPetLogUiViewModel.parentTypeName.value) {
            "疫苗类型" -> petDailyViewModel.obtainTypeList4VaccineFromNet()?.map { PickerViewDialog.TextOption(it.vaccineType ?: "", it.vaccineName ?: "", it) }
            "驱虫类型" -> petDailyViewModel.obtainTypeList4DewormingFromNet()?.map { PickerViewDialog.TextOption(it.insecticideType ?: "", it.insecticideName ?: "", it) }
            "诊后跟踪类型" -> petDailyViewModel.obtainTypeList4PostDiagnosisTrackerFromNet()?.map { PickerViewDialog.TextOption(it.diagnosisTrackType ?: "", it.diagnosisTrackName ?: "", it) }
            else -> null
        } ?: emptyList()

        // If the fetch returned null or nothing, or the parent name matched no branch, no dialog
        // is shown and the user gets no feedback.
        if (typeList.isEmpty()) return

        // 使用已创建的 typeList 展示选择器
        PickerViewDialog.showTextListPicker(
            this,
            "选择${addPetLogUiViewModel.parentTypeName.value}",
            typeList,
            { o ->
                addPetLogUiViewModel.setSelectedType(PetDailyTypeUiEntity(o.title, o.id ))
            }
        )

    }

    /**
     * The allowed range runs from midnight thirty years ago up to the current moment, and the
     * current moment is preselected. For example, on a day in 2024 the range starts at
     * 00:00:00.000 on the same calendar day in 1994.
     */
    fun selectTime() {

        val now = Date()


        val oneMonthLater = Calendar.getInstance().apply {
            add(Calendar.YEAR, -30)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        Time5ItemViewDialog.show(
            context = this,
            title = "选择时间",
            onTimeSelected = { o -> addPetLogUiViewModel.setTime(o) },
            initialDate = now,
            startDate = oneMonthLater.time,
            endDate = Date(),
            null,
            false
        )

    }

    /**
     * 观察者相关
     */
    private fun observer() {
        // Error states show the message of their nested message object as a toast, if it has one.
        this.setupDefaultLoading(binding.progressIndicator) { state ->
            if (state is NetState.Error) {
                state.message.message?.let { it.toast(this@PetDailyAddLogActivity) }
            }
        }
        // save() posts Loading and Success for the image upload into this same view model.
        registerNetViewModels(petDailyViewModel)
    }


    /**
     * 保存
     */
    private fun handleSaveClick(v: View) {
        PplogHelper.debug("PetDailyAddLogActivity", "handleSaveClick")
        // save only starts a coroutine, so the click is tracked right away, before the request
        // finishes.
        save()
        clickTrackerViewModel.trackClickByView(v)
    }

    /**
     * <pre>
     * 1. 信息收集
     * 2. 参数校验
     * 3. 发送网络请求
     * 4. 更新结果，提示用户
     * 5. 通过 result 返回上一页，可以刷新页面
     * 6. 关闭当前页面
     * </pre>
     */
    private fun save() {
        // validateInputs returns a Result; on failure its message is toasted and nothing is sent.
        addPetLogUiViewModel.validateInputs().fold(
            onSuccess = {
                lifecycleScope.launch {


                    // parent
                    val parentName = addPetLogUiViewModel.parentTypeName.value
                    // Throws inside the coroutine if no current pet id is available.
                    val petId = petViewModel.obtainCurrentPetId() ?: error("pet id cannot be null")
                    // child
                    val code = addPetLogUiViewModel.selectedType.value!!.code
                    val time = addPetLogUiViewModel.time.value.toFormatString()
                    val text = addPetLogUiViewModel.text.value



                    // image
                    val imageDto = addPetLogUiViewModel.image.value
                    // The image pair holds the local pick in first and the uploaded URL in second.
                    // With no pick the URI is null. If a URL is already cached, it is reused.
                    // Otherwise Pair(path, null) is uploaded, and the view model becomes
                    // Pair(path, url), so a retried save does not upload again.
                    val uri = if (imageDto.first == null) null else {
                        if (imageDto.second != null) {
                            imageDto.second
                        } else {
                            petDailyViewModel.updateNetState(NetState.Loading("oss"))
                            val url = updateImageViewModel.createUrlByOss4Image4petTaskRecord(imageDto.first!!, "")
                            addPetLogUiViewModel.setImage(Pair(imageDto.first, url))
                            petDailyViewModel.updateNetState(NetState.Success("oss"))
                            url
                        }
                    }

                    // net request
                    val ok = when (parentName) {
                        "疫苗类型" -> petDailyViewModel.addRecord4VaccineByNet(petId, code, text, time, uri)
                        "驱虫类型" -> petDailyViewModel.addRecord4DewormingByNet(petId, code, text, time, uri)
                        "诊后跟踪类型" -> petDailyViewModel.addRecord4PostDiagnosisTrackerByNet(petId, code, text, time, uri)
                        else -> error("unknown parent type name: $parentName")
                    }
                    // ok can be false or null; in both cases the page stays open so the user can
                    // retry.
                    if (ok == true) {
                        // Reloads page 1 of this parent type's records before returning, using the
                        // same pet id read earlier.
                        petDailyViewModel.obtainPetDailyRecordPageFromNet(
                            petViewModel.obtainCurrentPetId()!!,
                            1,
                            dailyRecordType = parentTypeCode
                        )
                        val resultIntent = Intent().apply {
                            // 添加要传递的数据，例如一个布尔值表示操作成功
                            putExtra("option", true)
                        }
                        // The caller receives RESULT_OK with "option" set to true, which it can
                        // use to refresh its own list.
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }


                }
            },
            onFailure = { e -> e.message?.let { it.toast(this@PetDailyAddLogActivity) } }
        )
    }
}
