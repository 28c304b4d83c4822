/*
 * Wraps an inflated record form card and exposes its hospital and diagnosis inputs, its date,
 * organisation, diagnosis and type texts through getters that read the binding each time. Callers
 * read and fill these views directly. The date row and the type value each report debounced taps
 * to a caller's listener.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMrFormCardBinding

class MedicalRecordFormCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        WidgetMrFormCardBinding.inflate(LayoutInflater.from(context), this, true)

    val etHospital: EditText get() = binding.etHospital
    val etDiagnosis: EditText get() = binding.etDiagnosis
    val tvDetectionDate: TextView get() = binding.tvDetectionDate
    val tvOrgLabel: TextView get() = binding.tvOrgLabel
    val tvDiagnosisLabel: TextView get() = binding.tvDiagnosisLabel
    val tvTypeValue: TextView get() = binding.tvTypeValue

    fun setOnDateRowClickListener(listener: (View) -> Unit) {
        // The whole `llDetectionDate` row is the tap target, not just the `tvDetectionDate` text
        // inside it.
        binding.llDetectionDate.setClickDebounce(action = listener)
    }

    fun setOnTypeRowClickListener(listener: (View) -> Unit) {
        // The tap target is the same view that `tvTypeValue` exposes, so the type text doubles as
        // its own picker trigger.
        binding.tvTypeValue.setClickDebounce(action = listener)
    }
}
