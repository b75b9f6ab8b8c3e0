package app.model.canvas

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel constructor reads name, sizeX and sizeY in the order writeToParcel writes them, so
 * change both together.
 */
class TextItem(
    var name: String = "",
    var sizeX: Int = 0,
    var sizeY: Int = 0) : Parcelable {
    // A transition entry's label, factory code and list position, as the editor names them.
    val text get() = name
    val width get() = sizeX
    val height get() = sizeY

    /**
     * A null name reads back as the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(sizeX)
        parcel.writeInt(sizeY)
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
