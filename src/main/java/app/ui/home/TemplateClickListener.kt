/*
 * Handles banner taps by title. A title that parses as an Int opens the preview of the first
 * template whose type equals it. Any other title opens OneActivity with that title as name and
 * type 3.
 */
package app.ui.home

import android.content.Intent
import app.ui.adapter.BannerPagerAdapter
import com.alvora.video.status.maker.activity.OneActivity
import com.alvora.video.status.maker.activity.PreviewActivity

class TemplateClickListener(private val fragment: MainFragment) : BannerPagerAdapter.BannerListener {
    override fun onBannerClick(position: Int) {
        // position indexes settings.banners, the list the pager adapter was given, with the
        // inserted ad entry; title!! throws for a banner with no title.
        val title = fragment.settings.banners.get(position).title!!
        var isNumber: Boolean
        try {
            Integer.parseInt(title)
            isNumber = true
        } catch (e: NumberFormatException) {
            isNumber = false
        }
        if (isNumber) {
            // A numeric title refers to a template by its type
            var i = 0
            while (i < fragment.settings.templates.size) {
                // The title is parsed again on each pass, and the first match wins: title "5"
                // opens the lowest-index template of type 5.
                if (fragment.settings.templates.get(i).type == Integer.parseInt(title)) {
                    val template =
                        fragment.settings.templates.get(i)
                    val intent =
                        Intent(fragment.activity, PreviewActivity::class.java)
                    intent.putExtra("template", template)
                    fragment.startActivity(intent)
                    return
                }
                i++
            }
            // No template has that type, so the tap does nothing.
            return
        }
        val intent2 = Intent(fragment.activity, OneActivity::class.java)
        intent2.putExtra("name", title)
        intent2.putExtra("type", 3)
        fragment.startActivity(intent2)
    }
}
