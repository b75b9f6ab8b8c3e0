/*
 * Stores a text entry's name, transition id and position, and round-trips them through an Android
 * Parcel. CREATOR builds instances with the parcel constructor and sizes arrays for typed reads.
 */
package app.model.canvas

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel constructor reads name, transitionId and position in the order writeToParcel writes
 * them, so change both together.
 */
class TextItem(
    var name: String = "",
    var transitionId: Int = 0,
    var position: Int = 0) : Parcelable {

    /**
     * A null name in the parcel comes back as the text "null" rather than the default empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(transitionId)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextItem> {
        override fun createFromParcel(parcel: Parcel): TextItem {
            return TextItem(parcel)
        }

        override fun newArray(size: Int): Array<TextItem?> {
            return arrayOfNulls(size)
        }
    }
}
