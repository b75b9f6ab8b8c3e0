/*
 * Loads image files as bitmaps shrunk toward the size limits kept in AdConfig and turned upright
 * according to their EXIF orientation tag. loadScaledBitmap reads only the bounds first, picks a
 * power-of-two sample size and decodes. It then hands the result to rotateBitmap or flipBitmap,
 * each of which returns a new bitmap built through a Matrix.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

object BitmapUtils {
    fun flipBitmap(src: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        // A scale of -1 mirrors along that axis; createBitmap shifts the result back into view, so
        // the size is unchanged.
        matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }

    fun rotateBitmap(src: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        // Rotating by 90 or 270 degrees swaps width and height.
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }

    /**
     * Decodes at a reduced size within the AdConfig limits, then applies the EXIF orientation. Any
     * exception falls back to a full-size decode with neither step applied, which is null for a
     * file that is not a readable image.
     */
    fun loadScaledBitmap(path: String?): Bitmap? {
        return try {
            val o = BitmapFactory.Options()
            o.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, o)
            val w = o.outWidth
            val h = o.outHeight

            if (AdConfig.instance == null) AdConfig.instance = AdConfig()
            val maxWidth = AdConfig.instance!!.maxWidth
            val maxHeight = AdConfig.instance!!.maxHeight
            var inSampleSize = 1
            if (h > maxHeight || w > maxWidth) {
                // Halving continues only while both sides would still exceed their limits after
                // halving. For a 4000x3000 image with limits 720x1280, 3000/2 = 1500 and 4000/2 =
                // 2000 both exceed, so the size becomes 2. Then 3000/4 = 750 fits, so decoding
                // gives about 2000x1500, still wider than the limit.
                while (h / 2 / inSampleSize > maxHeight &&
                    w / 2 / inSampleSize > maxWidth
                ) {
                    inSampleSize *= 2
                }
            }
            o.inSampleSize = inSampleSize
            o.inJustDecodeBounds = false

            var src = BitmapFactory.decodeFile(path, o)
            val exif = ExifInterface(path!!)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            );

            // Orientation values not listed, such as transpose, leave the bitmap as decoded.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    src = rotateBitmap(src, 90f)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    src = rotateBitmap(src, 180f)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    src = rotateBitmap(src, 270f)
                }
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    src = flipBitmap(src, true, false)
                }
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    src = flipBitmap(src, false, true)
                }
                ExifInterface.ORIENTATION_NORMAL,
                ExifInterface.ORIENTATION_UNDEFINED -> {}
            }
            src
        } catch (e: Exception) {
            e.printStackTrace()
            return BitmapFactory.decodeFile(path)
        }
    }
}
