/*
 * Loads one pet daily record by its id from the network, fills the shared add-log UI view model
 * with it, and lets the user save changes to it or delete it. initData fetches the record and
 * stores parentTypeCode, healthPlanId and petId, which the save and delete paths later reuse.
 * setupFragmentListeners routes the fragment's save and delete callbacks to this activity. After a
 * successful save or delete, the activity reloads the first page of records of the same type and
 * finishes with RESULT_OK and an "option" extra of true.
 */
package com.valrera.petpal.activity.pet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.reverseParentType
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.pet.PetDailyTypeUiEntity
import com.valrera.petpal.os.fast.toDate
import com.valrera.petpal.os.fast.toFormatString
import com.valrera.petpal.os.help.toast
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment
import com.valrera.petpal.ui_feature.edit_pet.validateInputs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.Pair2
import unnamed.DeleteRecordDialog
import java.util.Date

@AndroidEntryPoint
class PetDailyEditLogActivity : Hilt_PetDailyEditLogActivity() {

    /**
     * Assigned only inside the detail fetch in initData, and read later by both save and delete.
     */
    private lateinit var parentTypeCode: String
    private var healthPlanId: String? = null
    private lateinit var petId: String
    private lateinit var logId: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createAddPetLogFragment(): AddPetLogFragment = AddPetLogFragment()

    override fun initData() {
        val tagName = intent.getStringExtra("child tag name")
        // A missing log id closes the screen without loading anything, while a blank id only logs
        // and leaves it open.
        logId = intent.getStringExtra("log id") ?: run {
            finish()
            return
        }
        if (logId.isBlank()) {
            AppLogger.fail("log id cannot be null or empty")
            return
        }

        lifecycleScope.launch {
            val logDetail = petDailyViewModel.obtainPetDailyRecordDetailFromNet(logId)
            logDetail?.let {
                parentTypeCode = it.dailyRecordType ?: ""
                healthPlanId = it.healthPlanId

                val parentPetLogName = reverseParentType(parentTypeCode)
                // Each of the three known parent names picks the matching subtype field of the
                // record. Any other name logs and ends the coroutine before the UI is filled, so
                // the fields keep their defaults.
                val currentPetLogName = when (parentPetLogName) {
                    "驱虫" -> it.insecticideType ?: ""
                    "疫苗" -> it.vaccineType ?: ""
                    "诊后跟踪" -> it.diagnosisTrackType ?: ""
                    else -> {
                        AppLogger.fail("unknown parent type name: $parentPetLogName").also {
                            return@launch
                        }
                    }
                }

                addPetLogUiViewModel.apply {
                    // The suffix added here is the exact text that updatePetDailyRecord compares
                    // against to decide which subtype field to send.
                    setParentTypeName("${parentPetLogName}类型")
                    setSelectedType(PetDailyTypeUiEntity(tagName ?: "", currentPetLogName as String))
                    // A record without a date falls back to the current time.
                    setTime(it.recordDateTime?.toDate("yyyy-MM-dd HH:mm") ?: Date())
                    setText(it.remark ?: "")
                    // The first element is a local image uri and the second a remote url. An
                    // existing url with no local uri means saving sends the url unchanged.
                    setImage(Pair(null, it.imageUrl))
                    setShowDeleteButton(true)
                }

                this@PetDailyEditLogActivity.petId = it.petId ?: ""
            }
        }
    }

    override fun setupFragmentListeners() {
        super.setupFragmentListeners()
        addPetLogUiViewModel.onSaveClickListener = { view: View ->
            updatePetDailyRecord(view)
        }
        addPetLogUiViewModel.onDeleteClickListener = ::onDeleteClick
    }

    private fun updatePetDailyRecord(view: View) {
        // When validation fails, its message is shown as a toast and no request is made.
        val result = addPetLogUiViewModel.validateInputs()
        when {
            result.isFailure -> result.exceptionOrNull()?.message?.let { it.toast(this) }
            else -> lifecycleScope.launch {
                addPetLogUiViewModel.apply {
                    val parentPetLogName = parentTypeName.value
                    val currentPetLog = selectedType.value!!.code
                    val logRecordDate = time.value.toFormatString()
                    val remark = text.value
                    val selectedImage = image.value
                    val imageUri = selectedImage.first
                    // Upload a locally picked image first when it has no remote url yet
                    val imageUrl = selectedImage.second ?: imageUri?.let {
                        petDailyViewModel.updateNetState(NetState.Loading("oss"))
                        val oss = updateImageViewModel.createUrlByOss4Image4petTaskRecord(it, "")
                        // Writing the uploaded url back into the view model means a retry after a
                        // failed save reuses that url instead of uploading again.
                        setImage(Pair(imageUri, oss))
                        petDailyViewModel.updateNetState(NetState.Success("oss"))
                        oss
                    }
                    // Only the subtype field that matches the suffixed parent name carries the
                    // selected code, and the other two are sent as null. For example, with the
                    // vaccine name, only vaccineType is set.
                    val isUpdateSuccess = petDailyViewModel.updatePetDailyRecordByNet(
                        recordId = logId,
                        petId = petId,
                        dailyRecordType = parentTypeCode,
                        insecticideType = if (parentPetLogName == "驱虫类型") currentPetLog else null,
                        diagnosisTrackType = if (parentPetLogName == "诊后跟踪类型") currentPetLog else null,
                        vaccineType = if (parentPetLogName == "疫苗类型") currentPetLog else null,
                        healthPlanId = healthPlanId,
                        recordDateTime = logRecordDate,
                        remark = remark,
                        imageUrl = imageUrl,
                    )
                    // Validate the update result and notify success/failure
                    if (isUpdateSuccess != true){
                        "保存失败".toast(this@PetDailyEditLogActivity)
                        // A null result and a false result both count as failure and keep the
                        // screen open.
                        return@launch
                    }
                    // Refresh the page with new data
                    petDailyViewModel.obtainPetDailyRecordPageFromNet(petId, 1, dailyRecordType = parentTypeCode)
                    val intent = Intent().apply {
                        putExtra("option", true)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * The dialog gets deletePetDailyRecord as its callback.
     */
    private fun onDeleteClick(){
        DeleteRecordDialog(
            this,
            ::deletePetDailyRecord,
            null
        ).apply {
            toShow(this)
        }
    }

    private fun deletePetDailyRecord() {
        lifecycleScope.launch {
            // A null or false result ends the coroutine quietly, with no toast and the screen
            // still open.
            val isDeleteSuccess = petDailyViewModel.removePetDailyRecordByNet(logId) ?: return@launch
            if (isDeleteSuccess == false)   return@launch
            // Refresh the page with new data
            petDailyViewModel.obtainPetDailyRecordPageFromNet(petId, 1, dailyRecordType = parentTypeCode)
            val intent = Intent().apply {
                putExtra("option", true)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

    }


}
