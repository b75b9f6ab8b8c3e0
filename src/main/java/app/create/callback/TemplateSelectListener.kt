/*
 * Handles a pick in the transition list. It stores the index and moves the adapter's highlight by
 * rebinding all rows, then applies that transition.
 */
package app.create.callback

import app.template.adapter.TemplateAdapter2
import com.alvora.video.status.maker.create.binding.activity.CreateActivityBinding

class TemplateSelectListener(
    private val binding: CreateActivityBinding
) : TemplateAdapter2.TemplateListener {

    override fun onTemplateSelected(position: Int) {
        binding.transitionIndex = position
        binding.transitionAdapter!!.selectedIndex = position
        binding.transitionAdapter!!.notifyDataSetChanged()
        binding.applyTransition(position)
    }
}
