/*
 * Shows templates in a grid. A tap whose action is 1 opens PreviewActivity with the template as an
 * extra. Any other action calls toggleFavourite with the template's type and stops there. A header
 * row is added above the grid when banners exist.
 */
package app.ui.list

import android.content.Intent
import app.model.Template
import app.ui.adapter.TemplateAdapter
import app.ui.home.MainFragment
import com.alvora.video.status.maker.activity.PreviewActivity
import com.alvora.video.status.maker.binding.app.AlvoraApp

class PreviewTemplateFragment :
    MainFragment() {

    override fun setupViews() {
        adapter = TemplateAdapter(
            requireActivity(),
            gridItems,
            object : TemplateAdapter.OnTemplateClickListener {
                override fun onTemplateClick(template: Template) {
                    if (template.action != 1) return AlvoraApp.toggleFavourite(template.type)
                    val intent = Intent(activity, PreviewActivity::class.java)
                    // The template travels through its own writeToParcel, so action is not carried
                    // and arrives as 0.
                    intent.putExtra("template", template)
                    startActivity(intent)
                }
            })

        // The header row is attached only when banners is non-empty.
        if (settings!!.banners.size > 0) {
            adapter!!.headerView = headerBinding!!.root
        }

        binding!!.recyclerview.adapter = adapter
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
