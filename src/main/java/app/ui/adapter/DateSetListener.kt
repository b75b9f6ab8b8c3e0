package app.ui.adapter

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import app.model.StickerItem
import java.util.Calendar

/**
 * Writes the picked date into the field, going on to the time picker when the field has a time
 * too. mode is 0 for an empty field and 1 for one that already held a date.
 */
class DateSetListener(
    val mode: Int,
    val adapter: EditFieldAdapter,
    val editText: EditText,
    val item: StickerItem
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        EditFieldAdapter.updateDateField(adapter, editText, item, calendar)
    }
}
