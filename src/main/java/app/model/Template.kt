package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout follows declaration order, and each boolean takes one byte.
 */
class Template() : Parcelable {
    var type: Int = 0
    var title: String = ""
    var previewUrl: String = ""
    var width: Int = 0
    var height: Int = 0
    var category: String = ""
    var author: String = ""
    var downloadCount: Int = 0
    var featured: Boolean = false
    var visible: Boolean = false
    var description: String = ""
    var premium: Boolean = false
    var videoUrl: String = ""
    // The kind of the last tap on this template in a list (1 = the card); not parcelled.
    var action: Int = 0

    /**
     * Sets only the download count and the premium flag. Every other field keeps its default.
     */
    constructor(downloadCount: Int, premium: Boolean) : this() {
        this.downloadCount = downloadCount
        this.premium = premium
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(previewUrl)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(category)
        dest.writeString(author)
        dest.writeInt(downloadCount)
        // Booleans are written as 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((if (featured) 1 else 0).toByte())
        dest.writeByte((if (visible) 1 else 0).toByte())
        dest.writeString(description)
        dest.writeByte((if (premium) 1 else 0).toByte())
        dest.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads must mirror writeToParcel exactly. One field out of place shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        title = parcel.readString().toString()
        previewUrl = parcel.readString().toString()
        width = parcel.readInt()
        height = parcel.readInt()
        category = parcel.readString().toString()
        author = parcel.readString().toString()
        downloadCount = parcel.readInt()
        featured = parcel.readByte() != 0.toByte()
        visible = parcel.readByte() != 0.toByte()
        description = parcel.readString().toString()
        premium = parcel.readByte() != 0.toByte()
        videoUrl = parcel.readString().toString()
    }

    class TemplateCreator : Parcelable.Creator<Template> {
        override fun createFromParcel(parcel: Parcel): Template {
            return Template(parcel)
        }

        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = TemplateCreator()
    }
}
