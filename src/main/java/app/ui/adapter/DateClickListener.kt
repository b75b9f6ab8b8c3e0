/*
 * Opens a DatePickerDialog when a date row is tapped. It starts on today for an empty field, or on
 * the date parsed from the field's text otherwise. The adapter, field and item are handed to a
 * DateSetListener that receives the pick, with a first argument of 0 for the empty case and 1 for
 * the prefilled one.
 */
package app.ui.adapter

import android.app.DatePickerDialog
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar

class DateClickListener(internal var holder: EditFieldAdapter.EditFieldHolder, internal var position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val adapter = holder.outer
        val editText = holder.binding.edit
        // The position was fixed when the row was bound, because a new listener is made on each
        // bind.
        val item = adapter.data[position]
        // An empty field opens the picker on today. Otherwise the shown text is parsed with
        // item.format so the picker opens on that date.
        if (editText.text.toString() == "") {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog2 = DatePickerDialog(adapter.context, DateSetListener(0, adapter, editText, item), year, month, day)
            datePickerDialog2.show()
        } else {
            try {
                val sdf1 = SimpleDateFormat(item.format)
                // Parentheses anywhere in the text are stripped before parsing. Text that doesn't
                // match item.format throws, is caught below, and no dialog opens.
                val cDate = sdf1.parse(editText.text.toString().replace("(","").replace(")",""))
                val c = Calendar.getInstance()
                c.time = cDate
                val year1 = c.get(Calendar.YEAR)
                val month1 = c.get(Calendar.MONTH)
                val day1 = c.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog1 = DatePickerDialog(adapter.context, DateSetListener(1, adapter, editText, item), year1, month1, day1)
                datePickerDialog1.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
