/*
 * Round-trips the parcelable models through an Android Parcel and compares each read-back field
 * with what was set. roundTrip writes a marker string after the item and reads it back once the
 * creator has run. A creator that reads more or fewer values than writeToParcel wrote therefore
 * fails even when its fields look right.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelTest {
    private fun <T : Parcelable> roundTrip(item: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        parcel.writeString("end")
        parcel.setDataPosition(0)
        val copy = creator.createFromParcel(parcel)
        assertEquals("end", parcel.readString())
        parcel.recycle()
        return copy
    }

    @Test
    fun templateKeepsEveryField() {
        // The constructor's two arguments come back as viewType 1 and premium true, alongside the
        // fields set afterwards.
        val t = Template(1, true).apply {
            type = 101; title = "Love"; previewUrl = "v/101.mp4"; width = 1280; height = 720
            thumbnail = "i/101.jpg"; zipUrl = "f/101.zip"; locked = true; isNew = false
            category = "love romantic"; author = "Author"
        }
        val c = roundTrip(t, Template.CREATOR)
        assertEquals(
            listOf(101, "Love", "v/101.mp4", 1280, 720, "i/101.jpg", "f/101.zip", 1, true, false, "love romantic", true, "Author"),
            listOf(c.type, c.title, c.previewUrl, c.width, c.height, c.thumbnail, c.zipUrl, c.viewType,
                c.locked, c.isNew, c.category, c.premium, c.author)
        )
    }

    @Test
    fun pathChangeKeepsPathsSizeAndFilters() {
        val p = PathChange().apply {
            newPath = "/sdcard/a.jpg"; oldPath = "img1.png"; position = 720; length = 1280
            addedItems = JSONArray(listOf("-loop", "1")); removedItems = JSONArray()
        }
        val c = roundTrip(p, PathChange.CREATOR)
        assertEquals(listOf("/sdcard/a.jpg", 720, 1280, "img1.png"), listOf(c.newPath, c.position, c.length, c.oldPath))
        assertEquals("[\"-loop\",\"1\"]", c.addedItems.toString())
        assertEquals(0, c.removedItems!!.length())
        // With no filter arrays set, addedItems reads back as null, not as an empty array.
        assertTrue(roundTrip(PathChange().apply { newPath = "a"; oldPath = "b" }, PathChange.CREATOR).addedItems == null)
    }

    @Test
    fun keyValueKeepsKeyAndValue() {
        // The single argument is split at the underscore: Love_E91E63 gives key Love and value
        // E91E63.
        val c = roundTrip(KeyValue("Love_E91E63"), KeyValue.CREATOR)
        assertEquals(listOf("Love", "E91E63"), listOf(c.key, c.value))
    }
}
