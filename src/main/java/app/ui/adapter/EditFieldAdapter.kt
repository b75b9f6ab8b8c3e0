/*
 * Binds each StickerItem to an editable row in a RecyclerView. The title shows name, the field
 * starts with text or else value, and the item's type sets the keyboard. Each edit stores its
 * trimmed text into texts at the row's adapter position, so texts and data line up by index. Date
 * rows open a picker through DateClickListener instead of the keyboard. updateDateField is the
 * companion step that writes the picked date or, for items with isTime, chains to a
 * TimePickerDialog.
 */
package app.ui.adapter

import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.StickerItem
import app.ui.base.TextSizeAdapter
import app.ui.binding.EditTextBaseBinding
import com.alvora.video.status.maker.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditFieldAdapter(val context: Context, val data: ArrayList<StickerItem>) : TextSizeAdapter() {
    /**
     * The array is sized once from data.size, so data must not grow after construction. An entry
     * stays null until its row's text changes.
     */
    val texts = arrayOfNulls<String>(data.size)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<EditTextBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_edit, parent, false)
        return EditFieldHolder(binding)
    }


    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        val holder = (h as EditFieldHolder)
        // type picks the keyboard: "text", "counter" or "date". Only "date" rows get the
        // picker click handler; a holder bound to a date row before is given the keyboard back.
        holder.binding.edit.isFocusableInTouchMode = true
        holder.binding.edit.setOnClickListener(null)
        // A type other than these three keeps the inputType from the holder's previous binding.
        if (data[position].type == "text") {
            holder.binding.edit.inputType = InputType.TYPE_CLASS_TEXT
        } else if (data[position].type == "counter") {
            holder.binding.edit.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (data[position].type == "date") {
            holder.binding.edit.inputType = InputType.TYPE_CLASS_DATETIME
            // The field is not focusable in touch mode, so a tap goes to the click listener
            // instead of raising the keyboard.
            holder.binding.edit.isFocusableInTouchMode = false
            holder.binding.edit.setOnClickListener(DateClickListener(holder, position))
        }
        // String concatenation turns a null name into the text "null", and the same holds for text
        // and value below.
        holder.binding.title.text = ("" + data[position].name)
        // A non-empty text takes precedence over value as the starting text.
        if (data[position].text != "") {
            holder.binding.edit.setText(("").plus(data[position].text))
            // The cursor goes to the trimmed length, so "ab  " puts it at 2, after the b. The
            // trimmed length never exceeds the text length, so the index stays in range.
            holder.binding.edit.setSelection("${holder.binding.edit.text}".trim { it <= ' ' }.length)
        } else {
            holder.binding.edit.setText(("").plus(data[position].value))
            holder.binding.edit.setSelection("${holder.binding.edit.text}".trim { it <= ' ' }.length)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class EditFieldHolder(val binding: EditTextBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        val outer: EditFieldAdapter
            get() = this@EditFieldAdapter

        init {
            // Margins and paddings are scaled against a 720x1280 reference screen.
            var layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // With maxWidth 1080 and maxHeight 1920, this gives side margins of 30 and top and
            // bottom margins of 15. The padding uses the width ratio on all four sides.
            layoutParams.setMargins(settings!!.maxWidth * 20 / 720, settings!!.maxHeight * 10 / 1280, settings!!.maxWidth * 20 / 720, settings!!.maxHeight * 10 / 1280)
            binding.mainLinear.layoutParams = layoutParams
            binding.mainLinear.setPadding(settings!!.maxWidth * 20 / 720, settings!!.maxWidth * 20 / 720, settings!!.maxWidth * 20 / 720, settings!!.maxWidth * 20 / 720)

            var titleLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            titleLayoutParams.bottomMargin = settings!!.maxHeight * 10 / 1280
            binding.title.layoutParams = titleLayoutParams
            applyScaledStyle(binding.title, 25)
            applyScaledStyle(binding.edit, 34)
            // The watcher is added once per holder, not once per bind, so it writes to whichever
            // row the holder currently shows, through adapterPosition.
            binding.edit.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Leading and trailing characters at or below a space are trimmed before the
                    // text is stored.
                    texts[adapterPosition] = binding.edit.text.toString().trim { it <= ' ' }
                }
            })
        }

    }
    companion object {
        /**
         * When item.isTime is set, a time picker follows the date. Otherwise only the date is
         * written, using item.format as the pattern.
         */
        fun updateDateField(adapter: EditFieldAdapter, text: EditText, item: StickerItem, calendar: Calendar){
            if (item.isTime) {
                // Passing false selects the 12-hour picker. It opens on calendar's hour and
                // minute, and TimeSetListener keeps the date from calendar.
                val dialog = TimePickerDialog(adapter.context, TimeSetListener(calendar, text, item), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false)
                dialog.show()
            } else {
                // The date is formatted with the device's default locale.
                val simpleDateFormat = SimpleDateFormat(item.format, Locale.getDefault())
                text.setText(simpleDateFormat.format(calendar.time))
            }
        }
    }
}
