/*
 * Shows a bottom-sheet dialog for picking a float value. The setters store the title, unit, range,
 * starting value and callbacks, and each returns the same instance so calls can be chained. None
 * of these values reach the views until show(), which builds a fresh sheet and binding, copies the
 * stored values into the picker and then displays it. While the sheet is open, the picker's value
 * flow updates currentValue and the formatted label. Confirm passes currentValue to the selection
 * callback and cancel calls the cancel callback; both then dismiss the sheet.
 */
package com.valrera.petpal.os.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.valrera.petpal.os.databinding.WidgetNumberPickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat

class NumberPickerDialog(private val context: Context) {

    /**
     * Replaced on every show(), so dismiss() only acts on the most recently created sheet.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned in createDialog(); if updateDisplayValue() runs before the first show(), this
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetNumberPickerBinding
    
    private var title = "选择体重"
    private var unit = "kg"
    private var minValue = 0f
    private var maxValue = 50f
    /**
     * The picker observer writes this while the sheet is open and the confirm button reads it, so
     * confirm reports the last value the picker emitted.
     */
    private var currentValue = 8f
    
    private var onValueSelectedListener: ((Float) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    
    fun setTitle(title: String): NumberPickerDialog {
        this.title = title
        return this
    }
    
    fun setUnit(unit: String): NumberPickerDialog {
        this.unit = unit
        return this
    }
    
    fun setRange(minValue: Float, maxValue: Float): NumberPickerDialog {
        this.minValue = minValue
        this.maxValue = maxValue
        return this
    }
    
    fun setCurrentValue(currentValue: Float): NumberPickerDialog {
        this.currentValue = currentValue
        return this
    }
    
    fun setOnValueSelectedListener(listener: (Float) -> Unit): NumberPickerDialog {
        this.onValueSelectedListener = listener
        return this
    }
    
    fun setOnCancelListener(listener: () -> Unit): NumberPickerDialog {
        this.onCancelListener = listener
        return this
    }
    
    /**
     * The order matters because setupViews() reads binding and bottomSheetDialog, which
     * createDialog() has just replaced.
     */
    fun show(lifecycleOwner: LifecycleOwner) {
        createDialog()
        setupViews(lifecycleOwner)
        bottomSheetDialog?.show()
    }
    
    fun dismiss() {
        bottomSheetDialog?.dismiss()
    }
    
    private fun createDialog() {
        bottomSheetDialog = BottomSheetDialog(context)
        binding = WidgetNumberPickerBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog?.setContentView(binding.root)
    }
    
    private fun setupViews(lifecycleOwner: LifecycleOwner) {
        binding.apply {
            // 设置标题和单位
            tvTitle.text = title
            tvUnit.text = unit
            
            // 设置数字选择器范围
            numberPicker.setRange(minValue, maxValue)
            
            // 设置初始值
            numberPicker.setInitialValue(currentValue)
            
            // 监听数值变化
            val valueLiveData = numberPicker.currentValueFlow
                .asLiveData()
            val valueObserver = Observer<Float> { value ->
                    currentValue = value
                    updateDisplayValue(value)
                }
            // Following LiveData rules, values are delivered only while lifecycleOwner is at least
            // STARTED.
            valueLiveData.observe(lifecycleOwner, valueObserver)
            // Removing the observer here stops it staying registered on lifecycleOwner after the
            // sheet is gone. Swiping the sheet away also goes through this listener, which does
            // not call onCancelListener; only the cancel button does.
            bottomSheetDialog?.setOnDismissListener {
                valueLiveData.removeObserver(valueObserver)
            }
            
            // 设置按钮点击事件
            tvCancel.setOnClickListener {
                onCancelListener?.invoke()
                dismiss()
            }
            
            tvConfirm.setOnClickListener {
                onValueSelectedListener?.invoke(currentValue)
                dismiss()
            }
            
            // 初始更新显示
            updateDisplayValue(currentValue)
        }
    }
    
    private fun updateDisplayValue(value: Float) {
        // The pattern keeps at least one integer digit and one decimal, so 8f shows 8.0, 0.5f
        // shows 0.5 and 7.46f shows 7.5. The decimal separator follows the default locale.
        val df = DecimalFormat("#0.0")
        val displayValue = df.format(value)
        binding.tvValue.text = displayValue
    }
    
    companion object {
        /**
         * 创建NumberPickerDialog实例
         */
        fun create(context: Context): NumberPickerDialog {
            return NumberPickerDialog(context)
        }
        
        /**
         * 快速显示NumberPickerDialog
         */
        fun showNumberPicker(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            title: String = "选择数值",
            unit: String = "",
            minValue: Float = 0f,
            maxValue: Float = 100f,
            currentValue: Float = 0f,
            onValueSelected: (Float) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            // These defaults differ from a bare create(): here the range is 0 to 100 and the start
            // is 0, while create() gives 0 to 50 starting at 8.
            val dialog = create(context)
                .setTitle(title)
                .setUnit(unit)
                .setRange(minValue, maxValue)
                .setCurrentValue(currentValue)
                .setOnValueSelectedListener(onValueSelected)
            
            // The cancel callback is attached only when one is given; otherwise the field keeps
            // its null default.
            onCancel?.let { cancelListener ->
                dialog.setOnCancelListener(cancelListener)
            }
            
            dialog.show(lifecycleOwner)
        }
    }
}
