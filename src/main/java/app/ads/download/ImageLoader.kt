/*
 * Shows an image from a path in an ImageView through Glide, optionally with a drawable resource
 * displayed until it arrives. Both methods do nothing when the context or the view is null.
 */
package app.ads.download

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoader {

    companion object {
        /**
         * Starts null, and no code in this class assigns it.
         */
        @JvmField
        var instance: ImageLoader? = null
    }


    fun loadImage(
        activity: Context?,
        imagePath: String,
        imageView: ImageView?
    ) {
        if (activity == null || imageView == null) return
        Glide.with(activity)
            .load(imagePath)
            .into(imageView)
    }

    fun loadWithPlaceholder(
        activity: Context?,
        imagePath: String,
        placeholderRes: Int,
        imageView: ImageView?
    ) {
        if (activity == null || imageView == null) return
        Glide.with(activity)
            .load(imagePath)
            .placeholder(placeholderRes)
            .into(imageView)
    }

}
