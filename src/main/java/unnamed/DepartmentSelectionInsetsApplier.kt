/*
 * Hands the fragment binding's top view to the view model's top-height listener and its bottom
 * view to the bottom-padding listener, as two independent suspend calls.
 */
package unnamed

import com.valrera.petpal.os.safearea.SystemStateViewModel

class DepartmentSelectionInsetsApplier(
    private val viewModel: SystemStateViewModel,
    private val bindingHolder: DepartmentSelectionFragment,
) {

    // region 协程体
    suspend fun applyTopHeight() {
        val topView = bindingHolder.binding.top
        viewModel.setListener4ViewHeightTop(topView)
    }

    suspend fun applyBottomPadding() {
        val bottomView = bindingHolder.binding.bottom
        viewModel.setListener4ViewPaddingBottom(bottomView)
    }
    // endregion
}
