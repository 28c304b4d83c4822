/*
 * Opens a drug picker screen and hands its result either to a callback or to a suspended caller.
 * asyncSelectDrug stores the callback and launches one of two screens. The OK and cancel result
 * overrides then send the returned pair, or a cancellation, back through the stored fields.
 */
package com.valrera.petpal.activity.agent

import android.content.Intent
import com.valrera.petpal.core.entity.activity.ActivityParameter
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

open class Agent9SelectDrugActivity: Agent1TrackActivity() {

    /**
     * Kept after use, so a later OK result from either drug screen invokes it again.
     */
    private var drugCallback: ((Pair<String?, String?>) -> Unit)? = null

    private var drugCancel: (() -> Unit)? = null

    private var TAG = "SelectDrugActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }


    fun asyncSelectDrug(keyword: String = "", symptom: String? = null, callback: ((Pair<String?, String?>) -> Unit)) {
        drugCallback = callback
        // Clears any cancel handler left by an earlier selectDrug, so cancelling a plain callback
        // request resumes nothing.
        drugCancel = null
        symptom?.let {
            toSelectDrugBySymptomActivity(keyword, it, activityResultLauncher)
        } ?: kotlin.run {
            toDrugSearchActivity(keyword, activityResultLauncher)
        }
    }


    override fun parseActivityCancelResult(intent: Intent?, parameter: ActivityParameter?) {
        super.parseActivityCancelResult(intent, parameter)
        // Read and then cleared before invoking, so the handler runs at most once.
        val cancel = drugCancel
        drugCancel = null
        cancel?.invoke()
    }

    override fun parseActivityOkResult(intent: Intent?, parameter: ActivityParameter?) {
        super.parseActivityOkResult(intent, parameter)
        // Results from any other screen leave the callback untouched.
        if (parameter?.aFrom == "DrugSearchActivity" || parameter?.aFrom == "SelectDrugBySymptomActivity") {
            val aType = parameter.aType
            val aStr = parameter.aStr
            drugCallback?.invoke(aType to aStr)
        }
    }

    /**
     * Resumes when an OK result arrives from one of the two drug screens; a cancelled result
     * cancels the caller.
     */
    suspend fun selectDrug(keyword: String = "", symptom: String? = null) = suspendCoroutine{ c ->
        asyncSelectDrug(keyword, symptom) { d ->
            drugCancel = null
            c.resume(d)
        }
        // Must be set after asyncSelectDrug, because that call resets drugCancel to null and would
        // discard an earlier assignment.
        drugCancel = { c.resumeWithException(CancellationException()) }
    }

}
