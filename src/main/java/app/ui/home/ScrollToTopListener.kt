/*
 * Jumps MainFragment's template grid back to its first item on click, without animation.
 */
package app.ui.home

import android.view.View

class ScrollToTopListener(private val fragment: MainFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.recyclerview.scrollToPosition(0)
    }
}
