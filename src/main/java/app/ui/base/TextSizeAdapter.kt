/*
 * RecyclerView adapter base whose subclasses read the shared AdConfig.instance, created here on
 * first use, through settings or adConfig, and call applyScaledStyle to size and style text views
 * in their rows.
 */
package app.ui.base

import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AdConfig

abstract class TextSizeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var settings: AdConfig?

    init {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        // Holds whatever instance exists at construction; replacing AdConfig.instance later does
        // not update this field.
        settings = AdConfig.instance
    }

    // Sizes are given for a 720-wide layout and scaled to the configured width
    // The same config under the name some adapters use.
    val adConfig: AdConfig? get() = settings

    fun applyScaledStyle(view: View?, baseSize: Int) {
        // Views that are not TextViews, and null, are left as they are; with maxWidth 720 the size
        // equals baseSize, and with maxWidth 1440 a baseSize of 20 gives 40 px.
        if (view is TextView) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (settings!!.maxWidth * baseSize / 720).toFloat())
            view.setTypeface(settings!!.typeface)
        } else if (view is EditText) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (settings!!.maxWidth * baseSize / 720).toFloat())
            view.setTypeface(settings!!.typeface)
        } else if (view is Button) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (settings!!.maxWidth * baseSize / 720).toFloat())
            view.setTypeface(settings!!.typeface)
        } else if (view is RadioButton) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (settings!!.maxWidth * baseSize / 720).toFloat())
            view.setTypeface(settings!!.typeface)
        } else if (view is CheckBox) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (settings!!.maxWidth * baseSize / 720).toFloat())
            view.setTypeface(settings!!.typeface)
        }
    }
}
