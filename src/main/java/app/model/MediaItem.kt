/*
 * Describes a media file by title, path, thumbnail, duration, size and pixel size, and sends it
 * through a Parcel. Equality and the hash code use only the path. So two items with the same path
 * but different titles or sizes count as one in sets, map keys and list lookups such as contains
 * or indexOf. The parcel constructor reads the seven fields in the order writeToParcel writes
 * them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class MediaItem() : Parcelable {
    var title: String = ""
    var path: String = ""
    var thumbnail: String = ""
    var duration: Int = 0
    var size: Long = 0
    var width: Int = 0
    var height: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false

        // Only the path is compared, which keeps equals consistent with hashCode.
        return other.path == path
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    /**
     * A Parcel holds no field names, so the layout here must match the parcel constructor: three
     * strings, an int, a long, then two ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(path)
        dest.writeString(thumbnail)
        dest.writeInt(duration)
        dest.writeLong(size)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        title = parcel.readString().toString()
        path = parcel.readString().toString()
        thumbnail = parcel.readString().toString()
        duration = parcel.readInt()
        size = parcel.readLong()
        width = parcel.readInt()
        height = parcel.readInt()
    }

    class MediaItemCreator : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            return MediaItem(parcel)
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = MediaItemCreator()
    }
}
