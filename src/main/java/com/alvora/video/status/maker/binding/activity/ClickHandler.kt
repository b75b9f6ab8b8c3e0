package com.alvora.video.status.maker.binding.activity

import android.content.Intent
import android.view.View
import com.alvora.video.status.maker.create.activity.PhotoActivity

// Handles the search (0) and create (1) buttons; any other index throws NullPointerException on click
class ClickHandler(private val index: Int, owner: MainActivityBinding) : View.OnClickListener {
    private val owner: MainActivityBinding
    /**
     * The index is fixed at construction: 0 opens OneActivity with type 6, and 1 starts
     * PhotoActivity.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> owner.openOneActivity(6)
            1 -> owner.startActivity(Intent(owner, PhotoActivity::class.java))
            else -> throw NullPointerException()
        }
    }

    init {
        this.owner = owner
    }
}
