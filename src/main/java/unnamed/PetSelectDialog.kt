/*
 * Lets the user pick a pet from SelectPetViewModel's list, with close, confirm and add-pet
 * buttons. onCreate sets up the window and handlers, builds the adapter through setupPetList, then
 * starts three collectors on a main-thread scope that is cancelled on dismiss. Tapping a card
 * stores pendingPetId, republishes the marked list to petListState and reports the id. The
 * collectors push new lists into the adapter and refresh selection when the chosen id changes.
 * setupPetList must run before any collector or refreshSelection touches the lateinit adapter.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.DialogSelectPetBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.Unit

class PetSelectDialog(
    activity: Base100ParentActivity,
    private val petAvatarWidth: Int?,
    private val viewModel: SelectPetViewModel,
    private val onAddPetClick: () -> Unit,
    private val onConfirmClick: () -> Unit,
    private val onSelectChanged: (String?) -> Unit = {},
    private val onCloseClick: (PetSelectDialog) -> Unit = { it.dismiss() }
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    private val binding by lazy { DialogSelectPetBinding.inflate(layoutInflater) }

    // Created once and reused by every setupPetList call on the same list.
    private val layoutManager by lazy { LinearLayoutManager(activity) }

    private lateinit var petSelectAdapter: PetListAdapter

    // Main dispatcher so collectors can update the adapter; SupervisorJob so one failing collector
    // does not cancel the others.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * 刷新选中状态
     */
    fun refreshSelection() {
        // Passes the payload to each row so binding can receive it as a partial update. Calling
        // this before setupPetList throws UninitializedPropertyAccessException.
        for (i in 0 until petSelectAdapter.itemCount) {
            petSelectAdapter.notifyItemChanged(i, "selection_changed")
        }
    }

    /**
     * 初始化宠物列表(初始化UI，关联Adapter)
     */
    fun setupPetList() {
        // Each call builds a new adapter, replacing any previous one on the list.
        // A tapped card becomes the chosen pet (marked as Agent12StartChatActivity marks a pending pet), which
        // confirm then hands back.
        petSelectAdapter = PetListAdapter {
            viewModel.pendingPetId = it.id
            viewModel.petListState.value = viewModel.markSelectedPets(viewModel.allPets)
            onSelectChanged(it.id)
        }
        binding.rvPetList.apply {
            layoutManager = this@PetSelectDialog.layoutManager
            adapter = petSelectAdapter
            // Removes one earlier decoration, so repeated setup does not stack spacing.
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            // Index -1 appends the decoration at the end.
            addItemDecoration(GridSpaceDecoration(context), -1)
        }
    }

    /**
     * 创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 必须设置透明背景
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 背景变暗
            setDimAmount(0.5f) // 蒙层透明度
        }
        setContentView(binding.root)

        // By default onCloseClick just dismisses.
        binding.ivClose.setClickDebounce { onCloseClick(this@PetSelectDialog) }

        binding.subtitle221.text = "确认后，我们会更精准地提供适合它的健康建议哦~"
        binding.btnPrimary221.text = "确认选择"
        binding.btnSecondary221.text = "添加宠物"
        // Confirm runs the callback, then dismisses, which cancels the collectors. Add-pet leaves
        // the dialog open.
        binding.btnPrimary221.setClickDebounce { onConfirmClick(); dismiss() }
        binding.btnSecondary221.setClickDebounce { onAddPetClick() }

        // Runs after setContentView, which gives the root layout params; a root inflated without a
        // parent has none before that.
        petAvatarWidth?.also { binding.root.layoutParams.width = it }

        setupPetList()

        // 收集数据
        scope.launch {
            // Each collect suspends until its flow ends or the scope is cancelled, so each needs
            // its own launch.
            viewModel.observePetList()
        }
        scope.launch {
            viewModel.observeSelectedPet()
        }
        scope.launch {
            viewModel.observeChosenPetId()
        }

        // 关闭时取消
        setOnDismissListener { scope.cancel() }
    }

    /** The list the view model holds is what the adapter shows. */
    private suspend fun SelectPetViewModel.observePetList() {
        petList.collect { petSelectAdapter.submitList(it) }
    }

    /** setPetList puts the selected pet first; that order replaces the shown list. */
    private suspend fun SelectPetViewModel.observeSelectedPet() {
        // An empty emission is ignored, so it never clears the shown list.
        selectedPet.collect { if (it.isNotEmpty()) petSelectAdapter.submitList(it) }
    }

    /** A new chosen id changes which card is marked selected. */
    private suspend fun SelectPetViewModel.observeChosenPetId() {
        // The emitted id is unused; any emission re-notifies every row.
        chosenPetIdFlow.collect { refreshSelection() }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
