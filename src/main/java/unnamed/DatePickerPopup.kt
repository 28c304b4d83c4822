package unnamed

import android.content.Context
import com.valrera.petpal.os.widget.DatePickerDialog
import com.valrera.petpal.os.widget.TimePicker

/** A picked calendar day; month is 1-based (the tree's TimePicker.DateInfo). */
typealias YearMonthDay = TimePicker.DateInfo

/**
 * Bottom-sheet date picker configured in a block (CreatePetFragment's birthday picker), over the tree's
 * [DatePickerDialog]: year range, latest allowed day, day shown first and the confirm callback.
 */
object DatePickerPopup {

    fun show(context: Context, block: Builder.() -> Unit) {
        Builder(context).apply(block).show()
    }

    class Builder(context: Context) {
        private val dialog = DatePickerDialog(context)
        private var maxDate: YearMonthDay? = null
        private var selectedDate: YearMonthDay? = null
        private var onConfirm: ((YearMonthDay) -> Unit)? = null

        fun yearRange(minYear: Int, maxYear: Int) {
            dialog.setYearRange(minYear, maxYear)
        }

        fun maxDate(date: YearMonthDay) {
            maxDate = date
        }

        fun selectedDate(date: YearMonthDay) {
            selectedDate = date
        }

        fun onConfirm(listener: (YearMonthDay) -> Unit) {
            onConfirm = listener
        }

        internal fun show() {
            dialog.setOnDateSelectedListener { picked ->
                // A day after the latest allowed one is confirmed as that latest day.
                val max = maxDate
                val date = if (max != null && key(picked) > key(max)) max else picked
                onConfirm?.invoke(date)
            }
            dialog.show()
            // Set after show(), the first day goes straight to the picker that show() built.
            selectedDate?.let { dialog.setInitialDate(it.year, it.month, it.day) }
        }

        private fun key(date: YearMonthDay): Int = date.year * 10000 + date.month * 100 + date.day
    }
}
