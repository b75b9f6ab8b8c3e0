/*
 * Fragment base that creates AdConfig.instance on first use and keeps it in a non-null settings
 * field for subclasses' setupViews.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import app.util.AdConfig

abstract class BaseFontFragment : Fragment() {
    var settings: AdConfig

    init {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        settings = AdConfig.instance!!
    }

    abstract fun setupViews()
}
