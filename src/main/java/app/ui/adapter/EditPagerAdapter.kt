/*
 * Serves fragments and titles from two lists that callers fill directly. The count comes from
 * fragments alone, so titles must hold an entry for every fragment index.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * fm must not be null, because the !! throws before the pager is built.
 */
class EditPagerAdapter(fm: FragmentManager?): FragmentPagerAdapter(fm!!){
    internal var fragments: MutableList<Fragment> = ArrayList()
    internal var titles: MutableList<String> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
