/*
 * Turns version records emitted by a flow into an upgrade prompt and keeps the shown dialog in
 * activity.appUpgradeDialog, so later emissions can see it.
 */
package com.valrera.petpal.activity.main

import com.valrera.petpal.core.entity.config.VersionCacheEntity
import com.valrera.petpal.os.dialog.CustomCenterDialog
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UpgradeDialog

/*
 * 收到需要更新的版本信息且当前没有正在显示的更新窗口时，弹出更新窗口；强制更新时窗口不可取消。
 */
internal class UpgradeCheckCollector(
    private val activity: MainActivity2,
) : FlowCollector<VersionCacheEntity?> {

    override suspend fun emit(value: VersionCacheEntity?) {
        if (value != null) {
            if (value.isCompulsoryUpdate || value.isUpdate) {
                val dialog = activity.appUpgradeDialog
                // Checking the stored dialog keeps repeated emissions from stacking prompts; a
                // dismissed dialog gets replaced.
                if (dialog == null || !dialog.isShowing()) {
                    val upgradeDialog = UpgradeDialog(activity, value)
                    upgradeDialog.setAnimationType(CustomCenterDialog.AnimationType.SCALE_JELLY)
                    // Example: when isCompulsoryUpdate is true this passes false, so neither back
                    // press nor outside touches close it.
                    upgradeDialog.setCancelable(!value.isCompulsoryUpdate)
                    upgradeDialog.setCanceledOnTouchOutside(!value.isCompulsoryUpdate)
                    upgradeDialog.show()
                    activity.appUpgradeDialog = upgradeDialog
                }
            }
        }
    }

}
