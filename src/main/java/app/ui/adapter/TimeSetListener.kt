package app.ui.adapter

import android.app.TimePickerDialog
import android.widget.EditText
import android.widget.TimePicker
import app.model.StickerItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Joins the date already in calendar with the picked hour and minute. The result is written using
 * item.format's pattern.
 */
class TimeSetListener(val calendar: Calendar, val editText: EditText, val item: StickerItem) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // A fresh instance leaves the passed calendar unchanged. set() keeps the current seconds
        // and milliseconds.
        var cal = Calendar.getInstance();
        cal.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute)
        val simpleDateFormat = SimpleDateFormat(item.format, Locale.getDefault())
        editText.setText(simpleDateFormat.format(cal.time))
    }
}
