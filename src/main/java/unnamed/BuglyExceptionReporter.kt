package unnamed

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport
import com.valrera.petpal.core.domain.init.ICrashReportAction

/**
 * The app's crash-report action: hands the user id and device model to Bugly.
 */
object BuglyExceptionReporter : ICrashReportAction {

    override fun setUserId(userId: String?) {
        CrashReport.setUserId(userId)
    }

    override fun setDeviceModel(context: Context?, deviceModel: String?) {
        CrashReport.setDeviceModel(context, deviceModel)
    }
}
