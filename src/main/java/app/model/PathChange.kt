/*
 * Records a change between an old and a new path, with a position, a length and optional JSON
 * arrays of added and removed items. It passes through a Parcel in a fixed order. The arrays
 * travel as their JSON text and are parsed back on read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray

class PathChange() : Parcelable {

    /**
     * A lateinit property, so reading it before assignment throws. This includes writeToParcel on
     * a PathChange whose newPath or oldPath was never set.
     */
    lateinit var newPath: String
    var position: Int = 0
    var length: Int = 0
    lateinit var oldPath: String
    var addedItems: JSONArray? = null
    var removedItems: JSONArray? = null

    /**
     * The order here must match the parcel constructor: newPath, position, length, oldPath,
     * addedItems, removedItems.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(newPath)
        dest.writeInt(position)
        dest.writeInt(length)
        dest.writeString(oldPath)
        // A null array writes a null string, and the constructor's ?.let then leaves the field
        // null.
        dest.writeString(addedItems?.toString())
        dest.writeString(removedItems?.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        newPath = parcel.readString().toString()
        position = parcel.readInt()
        length = parcel.readInt()
        oldPath = parcel.readString().toString()
        // A non-null string is parsed by JSONArray, which throws JSONException if the text is not
        // a valid JSON array. Text written by toString above parses back.
        addedItems = parcel.readString()?.let { JSONArray(it) }
        removedItems = parcel.readString()?.let { JSONArray(it) }
    }

    class PathChangeCreator : Parcelable.Creator<PathChange> {
        override fun createFromParcel(parcel: Parcel): PathChange {
            return PathChange(parcel)
        }

        override fun newArray(size: Int): Array<PathChange?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PathChangeCreator()
    }
}
