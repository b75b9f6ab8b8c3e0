/*
 * Records a tapped timeline entry as the selection along with its clip index. It then either opens
 * the transition panel for type 2 entries or seeks playback for any other type.
 */
package app.create.callback

import android.view.View
import app.template.adapter.TemplateAdapter
import com.alvora.video.status.maker.create.binding.activity.CreateActivityBinding

class ClipSelectListener(
    private val binding: CreateActivityBinding
) : TemplateAdapter.TemplateListener {

    override fun onItemClick(position: Int) {
        binding.selectedIndex = position
        binding.clipIndex = binding.timelineItems[position].clipIndex
        
        if (binding.timelineItems[binding.selectedIndex].type == 2) {
            binding.binding!!.photoLinear.visibility = View.GONE
            binding.binding!!.transitionLinear.visibility = View.VISIBLE
            
            // An end of 0 makes ProgressTimerTask wrap to segmentStart on every tick, so the
            // playback position keeps resetting while this entry is selected.
            binding.segmentEnd = 0
            binding.transitionIndex = binding.timelineItems[binding.selectedIndex].transitionIndex
            binding.transitionAdapter!!.selectedIndex = binding.transitionIndex
            binding.transitionAdapter!!.notifyDataSetChanged()
            binding.binding!!.recyclerview.scrollToPosition(binding.transitionIndex)
        } else {
            binding.seekPlayback(false)
        }
    }
}
