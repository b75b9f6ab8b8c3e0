/*
 * Carries one media entry as an integer type, a path and two integer indexes. It is flattened to
 * an Android Parcel by writeToParcel and rebuilt by the CREATOR companion through the parcel
 * constructor.
 */
package app.model.canvas

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel constructor must read in the same order writeToParcel writes: type, path, clipIndex,
 * transitionIndex. Reordering one side breaks both.
 */
class MediaItem(
    var type: Int = 0,
    var path: String = "",
    var clipIndex: Int=0,
    var transitionIndex: Int=0) : Parcelable {
    /**
     * A null path read from the parcel becomes the string "null", not the default empty string,
     * because toString() is applied.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(path)
        parcel.writeInt(clipIndex)
        parcel.writeInt(transitionIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            return MediaItem(parcel)
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
