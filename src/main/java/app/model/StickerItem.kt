package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is seven strings, the enabled byte, then tags. Changing one side alone misaligns
 * every later field.
 */
class StickerItem() : Parcelable {
    var name: String = ""
    var icon: String = ""
    var category: String = ""
    var authorName: String = ""
    var downloadUrl: String = ""
    var description: String = ""
    var thumbnail: String = ""
    var enabled: Boolean = false
    var tags: String = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(category)
        dest.writeString(authorName)
        dest.writeString(downloadUrl)
        dest.writeString(description)
        dest.writeString(thumbnail)
        // Written as 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte((if (enabled) 1 else 0).toByte())
        dest.writeString(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // Null strings come back as the text "null", so these fields are never null after reading.
        name = parcel.readString().toString()
        icon = parcel.readString().toString()
        category = parcel.readString().toString()
        authorName = parcel.readString().toString()
        downloadUrl = parcel.readString().toString()
        description = parcel.readString().toString()
        thumbnail = parcel.readString().toString()
        enabled = parcel.readByte() != 0.toByte()
        tags = parcel.readString().toString()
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
