package com.alvora.video.status.maker.activity

import android.content.Intent
import android.view.View
import app.dialogs.PremiumDialog
import app.ui.adapter.CategoryAdapter2
import com.alvora.video.status.maker.binding.activity.MainActivityBinding

/**
 * The home screen: the category strip above the template grid. Back asks "Exit!" first; its "Yes" closes the app.
 */
class MainActivity : MainActivityBinding() {
    var exitDialog: PremiumDialog? = null

    override fun initContent() {
        // The category strip: a tap lists the templates of that category.
        binding.recyclerview.adapter = CategoryAdapter2(this, categories!!, object : CategoryAdapter2.CategoryListener {
            override fun onCategorySelected(position: Int) {
                val intent = Intent(this@MainActivity, OneActivity::class.java)
                intent.putExtra("name", categories!![position].key)
                intent.putExtra("type", 3)
                startActivity(intent)
            }
        })
        binding.recyclerview.visibility = View.VISIBLE
        exitDialog = PremiumDialog(this, object : PremiumDialog.PremiumListener {
            override fun onReasonSelected(reason: Int) {
                if (reason == 17) finish()
            }
        })
    }

    override fun onBackPressed() {
        exitDialog!!.showForReason(17)
    }
}
