/*
 * Holds one canvas choice as a label, an integer width-to-height ratio and a column number, and
 * carries it through an Android Parcel so it can pass between components.
 */
package app.model.canvas

import android.os.Parcel
import android.os.Parcelable

class CanvasRatio(
    var name: String,
    var width: Int,
    var height: Int,
    var column: Int) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A null name comes back as the text
     * "null" because toString() is applied.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(column)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CanvasRatio> {
        override fun createFromParcel(parcel: Parcel): CanvasRatio {
            return CanvasRatio(parcel)
        }

        override fun newArray(size: Int): Array<CanvasRatio?> {
            return arrayOfNulls(size)
        }
    }
}
