/*
 * Shows MainFragment's scroll-to-top button once the first visible item of span 0 passes 30, and
 * hides it below 4. Positions 4 to 30 leave it as it is.
 */
package app.ui.home

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridScrollListener(
    private val fragment: MainFragment,
    private val layoutManager: StaggeredGridLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstPositions =
            layoutManager.findFirstVisibleItemPositions(IntArray(2))
        if (firstPositions.get(0) > 30) {
            fragment.toggleTopButton(true)
        } else if (firstPositions.get(0) < 4) {
            fragment.toggleTopButton(false)
        }
    }
}
