/*
 * Runs a step-by-step pet photo identification flow, swapping step fragments in one container:
 * home, shooting guide, other info, then analysis. Each step fragment is built fresh by a property
 * getter and receives callbacks. These callbacks copy values between the activity-scoped step view
 * models and then replace the container. The dog path first requires a current pet id through
 * checkPetThenExecute. The analysis step opens gene or teeth report pages in WebJsActivity,
 * passing a Gson-serialized request inside the "url" extra. Reading lifeStageFragment shows a
 * dialog as a side effect.
 */
package com.valrera.petpal.activity.PetRecognition

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.pet_identification.AnalyzeFragment
import com.valrera.pet_identification.AnalyzeUIViewModel
import com.valrera.pet_identification.LifeStageFragment
import com.valrera.pet_identification.LifeStageUIViewModel
import com.valrera.pet_identification.PetIdentificationFragment
import com.valrera.pet_identification.PetIdentificationUIViewModel
import com.valrera.pet_identification.ShootingGuideFragment
import com.valrera.pet_identification.ShootingGuideUIViewModel
import com.valrera.pet_identification.ShootingOtherInfoFragment
import com.valrera.pet_identification.ShootingOtherInfoUIViewModel
import com.valrera.petpal.R.id
import com.valrera.petpal.activity.pet.CreatePetActivity
import com.valrera.petpal.activity.web.WebJsActivity
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.domain.pet_identification.PetIdentificationViewModel
import com.valrera.petpal.core.entity.RequestGeneReportNetEntity
import com.valrera.petpal.core.entity.RequestTeethReportNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.dialog.CustomCenterDialog
import com.valrera.petpal.os.help.toActivity
import com.valrera.petpal.os.help.toast
import com.valrera.petpal.usercase.UpdateImageViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * All view models below come from viewModels() and so are scoped to this activity. A fragment
 * built by any getter therefore works on the same instances as the callbacks that read them here.
 */
@AndroidEntryPoint
class PetIdentificationActivity : Hilt_PetIdentificationActivity() {

    override val TAG = "PetIdentificationActivity:"

    /**
     * This is registered with the loading setup in setupLoadingObserver, so its network states
     * reach the default loading handling and the life-stage error toast.
     */
    val petIdentificationViewModel: PetIdentificationViewModel by viewModels()

    /**
     * Read only by checkPetThenExecute, which decides from obtainCurrentPetId() whether a current
     * pet exists.
     */
    val petViewModel: PetViewModel by viewModels()

    //页面-ViewModel
    val petIdentificationUIViewModel: PetIdentificationUIViewModel by viewModels()
    /**
     * The cat callback sets petIdentificationFragmentType to 0 and the dog callback to 1 before
     * the guide is shown. imageUri is stored here when an image is picked.
     */
    val shootingGuideUIViewModel: ShootingGuideUIViewModel by viewModels()
    /**
     * Source for the values copied into analyzeUIViewModel by getResult. Its life stage text is
     * written by the lifeStageFragment dialog result.
     */
    val shootingOtherInfoUIViewModel: ShootingOtherInfoUIViewModel by viewModels()
    val lifeStageUIViewModel: LifeStageUIViewModel by viewModels()
    /**
     * Its petIdentificationFragmentType decides which check back2PetRecord and back2Home run. The
     * getResult transition always sets it to 1.
     */
    val analyzeUIViewModel: AnalyzeUIViewModel by viewModels()

    val imageViewModel:UpdateImageViewModel by viewModels()
    /**
     * 主页面，包含选择宠物类型和宠物图片上传功能
     */
    private val petIdentificationFragment
        get() = PetIdentificationFragment(
            onBackPressed = { supportFragmentManager.onBackPressed() },
            switchPetCallback = { popSwitchPetDialog() },
            catCallback = {
                shootingGuideUIViewModel.petIdentificationFragmentType = 0
                supportFragmentManager.beginTransaction()
                    .replace(
                        id.fragment_container,
                        shootingGuideFragment
                    )
                    .addToBackStack(null)
                    .commit()
            },
            dogCallback = {
                checkPetThenExecute {
                    // Runs only when checkPetThenExecute found a current pet id. Without one, the
                    // create-pet dialog appears and the guide is not opened.
                    shootingGuideUIViewModel.petIdentificationFragmentType = 1
                    // Added to the back stack, so back returns to the home step. The type value
                    // set just before must be in place, because the new guide fragment reads the
                    // same view model.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            id.fragment_container,
                            shootingGuideFragment
                        )
                        .addToBackStack(null)
                        .commit()
                }
            },
            systemStateViewModel = systemStateViewModel,
            uiViewModel = petIdentificationUIViewModel
        )

    /**
     * 引导页，用于拍摄牙齿和基因图片
     */
    private val shootingGuideFragment
        get() = ShootingGuideFragment(
            onBackPressed = { supportFragmentManager.onBackPressed() },
            requestCameraAndStoragePermission = {
                suspendCancellableCoroutine<Boolean?> {
                    // Turns the callback-style permission request into a suspend call by resuming
                    // the coroutine with the callback's result. The caller stays suspended until
                    // the callback fires or the coroutine is cancelled.
                    requestCameraAndStoragePermission { success ->
                        it.resume(success)
                    }
                }
            },
            imageSelected = { uri ->
                lifecycleScope.launch {
                    // Stored in the activity-scoped guide view model so the picked uri survives
                    // the guide fragment being replaced.
                    shootingGuideUIViewModel.imageUri = uri
                    // Added to the back stack so back from the other-info step returns to the
                    // guide.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            id.fragment_container,
                            shootingOtherInfoFragment
                        )
                        .addToBackStack(null)
                        .commit()
                }
            },
            systemStateViewModel = systemStateViewModel,
            uiViewModel = shootingGuideUIViewModel
        )

    /**
     * 上传其他信息，生活阶段/疾病史等
     */
    internal val shootingOtherInfoFragment
        get() = ShootingOtherInfoFragment(
            onBackPressed = {
                supportFragmentManager.onBackPressed()

                            },
            nextClick = {
                lifecycleScope.launch {
                    // Launched in lifecycleScope, so the work is cancelled if the activity is
                    // destroyed. By contrast, getResult goes to the analyze step with a replace
                    // that is not added to the back stack.
                    shootingOtherInfoNext()
                }
            },
            getResult = {
                analyzeUIViewModel.uploadImageUri = shootingOtherInfoUIViewModel.uploadImageUri
                analyzeUIViewModel.textMedicalHistory = shootingOtherInfoUIViewModel.textMedicalHistory
                analyzeUIViewModel.textLifeStage = shootingOtherInfoUIViewModel.textLifeStage.value
                analyzeUIViewModel.petIdentificationFragmentType = 1
                supportFragmentManager.beginTransaction()
                    .replace(
                        id.fragment_container,
                        analyzeFragment
                    )
                    .commit()
                   },
            systemStateViewModel = systemStateViewModel,
            uiViewModel = shootingOtherInfoUIViewModel
        )

    /**
     * 弹出生活阶段选择框
     */
    internal val lifeStageFragment
        get() = LifeStageFragment(
            getResult = { shootingOtherInfoUIViewModel.setTextLifeStage(it)  },
            systemStateViewModel = systemStateViewModel,
            uiViewModel = lifeStageUIViewModel
        ).show(supportFragmentManager, "LifeStageFragment")

    /**
     * 分析页，显示分析结果
     */
    internal val analyzeFragment
        get() = AnalyzeFragment(
            onBackPressed = { supportFragmentManager.onBackPressed()  },
            toGenePage = {
                val intent = Intent(this, WebJsActivity::class.java)
                val entity = Gson().toJson(
                    RequestGeneReportNetEntity(
                        "identifyReport",
                        analyzeUIViewModel.geneReportId
                    )
                )
                intent.putExtra(
                    "url",
                    obtainWebJsUrlWithTitle(
                        entity
                    )
                )
                startActivity(intent)
                supportFragmentManager.onBackPressed()
            },
            toTeethPage = {
                val intent = Intent(this, WebJsActivity::class.java)
                val entity = Gson().toJson(
                    RequestTeethReportNetEntity(
                        "report",
                        analyzeUIViewModel.teethReportId
                    )
                )
                intent.putExtra(
                    "url",
                    obtainWebJsUrlWithTitle(
                      entity
                    )
                )
                startActivity(intent)
                supportFragmentManager.onBackPressed()
            },
            back2PetRecord = {
                when(analyzeUIViewModel.petIdentificationFragmentType){
                    // Type 0 and type 1 lead to different teeth report checks. Any other type
                    // value makes this callback do nothing.
                    0 ->{
                        lifecycleScope.launch {
                            checkTeethReportTypeZero()
                        }
                    }
                    // Type 1 is the value getResult writes before showing the analyze step.
                    1 ->{
                        lifecycleScope.launch {
                            checkTeethReportTypeOne()
                        }
                    }
                }
            },
            back2Home = {
                when(analyzeUIViewModel.petIdentificationFragmentType){
                    // Maps types to the same checks as back2PetRecord, so both buttons behave the
                    // same.
                    0 ->{
                        lifecycleScope.launch {
                            checkTeethReportTypeZero()
                        }
                    }
                    1 ->{
                        lifecycleScope.launch {
                            checkTeethReportTypeOne()
                        }
                    }
                }
            },
            toPetList = {
                finish()
            },
            imageSelected = { uri ->
                lifecycleScope.launch {
                    // Launched in lifecycleScope so the handling of a re-picked image stops with
                    // the activity.
                    analyzeImageSelected(uri)
                }
            },
            requestCameraAndStoragePermission = {
                suspendCancellableCoroutine<Boolean?> {
                    // Same suspend bridge as in the shooting guide, backed by the same activity
                    // permission request.
                    requestCameraAndStoragePermission { success ->
                        it.resume(success)
                    }
                }
            },
            systemStateViewModel = systemStateViewModel,
            uiViewModel = analyzeUIViewModel
        )

    /**
     * The order matters here: back handling and loading setup come before the first fragment, and
     * observers are started last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Installs the base class's default back handling before any fragment is added.
        addDefaultBackPressedCallback()

        // Sets up the progress indicator and registers the network view model before the first
        // fragment can trigger requests.
        setupLoadingObserver()
        // Adds the first fragment only on a fresh start. After recreation, the fragment manager
        // restores its own back stack, and adding again would place a second home fragment on top.
        if (savedInstanceState == null) {
            // The home step also goes on the back stack, like every later step except analysis.
            supportFragmentManager.beginTransaction()
                .replace(id.fragment_container, obtainInitFragment())
                .addToBackStack(null)
                .commit()
        }

        // Starts collecting pet data after the container has its first fragment.
        setupObservers()

    }

    /***
     * 返回在本页面哪个Fragment应该出现
     */
    private fun obtainInitFragment(): Fragment = petIdentificationFragment

    /**
     * Uses binding.progressIndicator for the default loading display and adds one extra rule for
     * errors.
     */
    private fun setupLoadingObserver() {
        setupDefaultLoading(
            binding.progressIndicator,
            customDataDealWithTypeCallback = {
                when(it){
                    is NetState.Error -> {
                        // Only errors tagged with the request name "requestLifeStageFromNetwork"
                        // get a toast here. Every other state falls to the else branch and does
                        // nothing in this callback.
                        if(it.request == "requestLifeStageFromNetwork"){
                            // If the error has no message, no toast is shown.
                            it.message.message?.let {
                                toast(it,this)
                            }
                        }
                    }else -> Unit
                }
            }
        )
        // Without this registration, the network states of petIdentificationViewModel would not
        // reach the loading setup above.
        registerNetViewModels(petIdentificationViewModel)
    }

    /**
     * Both observers are started once from onCreate.
     */
    private fun setupObservers() {
        setupPetDataObserver()
        setupSwitchPetUiViewModelObserver()
    }

    /**
     * currentPetIdDataState is read from PetViewModel itself, not from the petViewModel instance.
     * It is collected in lifecycleScope until the activity is destroyed.
     */
    private fun setupPetDataObserver() {
        lifecycleScope.launch {
            PetViewModel.currentPetIdDataState.collect(petDataCollector(this@PetIdentificationActivity))
        }
    }
    /**
     * 检查用户当前宠物档案，没有则弹窗引导去创建，有则执行 action
     */
    fun checkPetThenExecute(action: (() -> Unit)? = null) : Boolean{
        // With no current pet id, the method shows the create-pet dialog and returns false without
        // running action. The user must trigger the step again after creating a pet.
        return if(petViewModel.obtainCurrentPetId() == null){
            CustomCenterDialog.show(
                context = this,
                title = "快来创建您的宠物档案吧!",
                message = "宠宝将为你提供更多专属的养宠知识哦~",
                confirmButtonText = "创建档案",
                cancelButtonText = "关闭",
                onConfirm = {
                    toActivity(this, CreatePetActivity::class.java)
                },
                onCancel = null,
                animationType = CustomCenterDialog.AnimationType.SCALE_JELLY,
                isPlayAnimation = true,
                dismissOnOutsideTouch = true,
                themeResId = R.style.ThemeOverlay_PetPal_CenterDialog
            )
            // False tells callers that action was skipped.
            false
        }else{
            // Passing a null action just checks for a pet and returns true.
            action?.invoke()
            // True means a current pet id existed and action, if given, has already run.
            true
        }
    }


}
