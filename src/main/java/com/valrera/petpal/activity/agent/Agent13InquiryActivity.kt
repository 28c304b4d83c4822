/*
 * Hosts the inquiry entry points of the agent screen. Department and symptom clicks open selection
 * screens through one shared result launcher, and body-part clicks open an identification screen.
 * The real-doctor click fetches a doctor before opening a consultation. The launcher callback
 * turns a returned disease list or department name into chat text. That text either starts a new
 * chat with the current pet or is sent into the current chat, depending on the view model's
 * selected flag, which the callback then sets to true.
 */
package com.valrera.petpal.activity.agent

import android.app.Activity
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
open class Agent13InquiryActivity : Hilt_Agent13InquiryActivity() {

    /**
     * Mutable so that setTAG can replace the tag reported by getTAG.
     */
    private var TAG = "Agent13InquiryActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleLauncherResult(this, result) }

    fun handleOnDepartmentClick() {
        toDepartmentSelectionActivity(launcher)
    }

    fun handleOnInquiryRealPeopleClick(view: View) {
        // 先从云端获取真人医生，再用该医生进入问诊；当前用户本身是医生时不进入
        lifecycleScope.launch {
            // A null doctor ends the click silently, and the isDoctor check below only runs after
            // this request returns a user.
            val userEntity = userViewModel.requestGetDoctorUserFromNet() ?: return@launch
            if (userViewModel.isDoctor()) {
                toast("尚未对医生开放", this@Agent13InquiryActivity)
                return@launch
            }
            toAskDoctorActivity(userEntity.doctorUserId, petId)
        }
    }

    fun handleOnPetBodyPartClick(parentPartId: String, parentPartPosition: String) {
        toPetInquiryIdentificationActivity(parentPartId, parentPartPosition)
    }

    fun handleOnSymptomClick() {
        toDiseaseBodyActivity(petId, launcher)
    }


    companion object {
        @JvmStatic
        private fun handleLauncherResult(activity: Agent13InquiryActivity, result: ActivityResult) {
            // 从疾病或科室选择页返回后进入会话
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK result with no data intent is ignored.
                val resultIntent = result.data ?: return

                // 如果传参过来的是疾病，进入咨询
                resultIntent.getStringExtra("disease list")?.let { diseases ->
                    if (diseases.isNotBlank()) {

                        // The two extras are handled independently, so an intent carrying both
                        // produces two chat messages, diseases first.
                        if (activity.agentUIViewModel.hasSelectedDepartmentOrSymptom.value) {
                            // 已经选择过科室或症状时，开启新会话
                            val disease = diseases.split(",").joinToString("，")

                            activity.startNewChatWithPet(activity.petId, disease)

                            activity.agentUIViewModel.setHasSelectedDepartmentOrSymptom(true)
                        } else {
                            val disease = diseases.split(",").joinToString("，")
                            activity.sendMessage(ChatType.TEXT, disease)
                            activity.agentUIViewModel.setHasSelectedDepartmentOrSymptom(true)
                        }
                        // A throwaway view carrying only the tracking id lets the tracker record
                        // this result as a click on that id.
                        activity.clickTrackerViewModel.trackClickByView(View(activity).apply { id = R.id.track310 }) // 点击埋点
                    }


                }
                // 如果传参过来的是科室，进入咨询
                resultIntent.getStringExtra("department")?.let { department ->
                    if (department.isNotBlank()) {
                        // Once something was already selected, the department opens a new chat
                        // instead of being sent into the current one.
                        if (activity.agentUIViewModel.hasSelectedDepartmentOrSymptom.value) {
                            activity.startNewChatWithPet(
                                activity.petId, "进入【$department】诊室"
                            )

                            activity.agentUIViewModel.setHasSelectedDepartmentOrSymptom(true)
                        } else {
                            activity.sendMessage(
                                ChatType.TEXT, "进入【$department】诊室"
                            )

                            activity.agentUIViewModel.setHasSelectedDepartmentOrSymptom(true)
                        }
                    }
                }
            }
        }
    }
}
