/*
 * Base dialog that gives its subclasses one shared configuration object and a helper that sets
 * text size and typeface on a view. Both constructors create the process-wide AdConfig.instance if
 * it is missing before reading it, so this dialog, BaseFontFragment and TextSizeAdapter start out
 * holding the same object, and subclasses build their views in setupViews.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.util.AdConfig
import com.alvora.video.status.maker.R

abstract class BaseFontDialog : Dialog {
    /**
     * Points at the shared instance, not a copy of it; each helper call dereferences it with !!
     * and throws if it was set to null.
     */
    var settings: AdConfig?

    constructor(context: Context) : super(context, R.style.Dialogtheme) {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        settings = AdConfig.instance
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        settings = AdConfig.instance
    }

    abstract fun setupViews()

    // Sizes are given for a 720-wide layout and scaled to the configured width
    fun applyScaledStyle(view: View?, baseSize: Int) {
        // Only a TextView or one of its subclasses is changed; null and other views pass through
        // untouched. With maxWidth 1080 and baseSize 30 the size becomes 45 px.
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
