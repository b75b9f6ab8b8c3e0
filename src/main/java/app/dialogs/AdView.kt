package app.dialogs

import android.content.Context
import app.dialog.TextDialog
import app.ui.adapter.EditFieldAdapter

/**
 * The template's text fields, one row each. OK keeps what was typed in each item's text and tells
 * the callback; close drops it.
 */
class AdView(context: Context, private val callback: MakeReadyCallback) : TextDialog(context) {

    override fun setupViews() {
        adapter = EditFieldAdapter(context, textsArrayList)
        binding!!.recyclerView.adapter = adapter
        binding!!.close.setOnClickListener { dismiss() }
        binding!!.ok.setOnClickListener {
            for (i in textsArrayList.indices) {
                textsArrayList[i].text = adapter!!.texts[i] ?: ""
            }
            dismiss()
            callback.onMakeReady()
        }
    }
}
