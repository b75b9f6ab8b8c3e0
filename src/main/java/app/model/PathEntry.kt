/*
 * Pairs an int type with a path and a count, and sends the three through a Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class PathEntry() : Parcelable {
    var type: Int = 0
    var path: String = ""
    var count: Int = 0

    /**
     * Sets type and path only; count stays 0 until it is assigned.
     */
    constructor(type: Int, path: String) : this() {
        this.type = type
        this.path = path
    }

    /**
     * Layout is type, path, count, and the parcel constructor reads them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(path)
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        // A null string in the parcel becomes the text "null" through toString, so path is never
        // null here.
        path = parcel.readString().toString()
        count = parcel.readInt()
    }

    class PathEntryCreator : Parcelable.Creator<PathEntry> {
        override fun createFromParcel(parcel: Parcel): PathEntry {
            return PathEntry(parcel)
        }

        override fun newArray(size: Int): Array<PathEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PathEntryCreator()
    }
}
