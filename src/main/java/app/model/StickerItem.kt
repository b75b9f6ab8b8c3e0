/*
 * Holds the settings of a sticker: seven text fields, an isTime flag and the text itself. It
 * passes through a Parcel, and the CREATOR rebuilds it with the parcel constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is seven strings, the isTime byte, then text. Changing one side alone misaligns
 * every later field.
 */
class StickerItem() : Parcelable {
    var name: String = ""
    var value: String = ""
    var replaceKey: String = ""
    var type: String = ""
    var textTransform: String = ""
    var format: String = ""
    var separator: String = ""
    var isTime: Boolean = false
    var text: String = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(replaceKey)
        dest.writeString(type)
        dest.writeString(textTransform)
        dest.writeString(format)
        dest.writeString(separator)
        // The flag goes as one byte: true is written as 1 and false as 0.
        dest.writeByte((if (isTime) 1 else 0).toByte())
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // Each string read passes through toString, so a null string in the parcel comes back as
        // the text "null".
        name = parcel.readString().toString()
        value = parcel.readString().toString()
        replaceKey = parcel.readString().toString()
        type = parcel.readString().toString()
        textTransform = parcel.readString().toString()
        format = parcel.readString().toString()
        separator = parcel.readString().toString()
        // Any non-zero byte reads as true, so 1 gives true and 0 gives false.
        isTime = parcel.readByte() != 0.toByte()
        text = parcel.readString().toString()
    }

    class StickerItemCreator : Parcelable.Creator<StickerItem> {
        override fun createFromParcel(parcel: Parcel): StickerItem {
            return StickerItem(parcel)
        }

        override fun newArray(size: Int): Array<StickerItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = StickerItemCreator()
    }
}
