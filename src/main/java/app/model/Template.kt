/*
 * Describes a template: type, title, preview and zip URLs, width and height, thumbnail, view type,
 * locked, new and premium flags, category and author. Every field except action is written to a
 * Parcel in a fixed order, and the parcel constructor reads them back. Action is never written, so
 * a Template rebuilt from a parcel, such as one passed as an Intent extra, has action 0.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class Template() : Parcelable {
    var type: Int = 0
    var title: String = ""
    var previewUrl: String = ""
    var width: Int = 0
    var height: Int = 0
    var thumbnail: String = ""
    var zipUrl: String = ""
    var viewType: Int = 0
    var locked: Boolean = false
    var isNew: Boolean = false
    var category: String = ""
    var premium: Boolean = false
    var author: String = ""
    // The kind of the last tap on this template in a list (1 = the card); not parcelled.
    var action: Int = 0

    /**
     * Sets only the view type and the premium flag. Every other field keeps its default.
     */
    constructor(viewType: Int, premium: Boolean) : this() {
        this.viewType = viewType
        this.premium = premium
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(previewUrl)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(thumbnail)
        dest.writeString(zipUrl)
        dest.writeInt(viewType)
        // The three flags each take one byte, 1 for true and 0 for false. They sit after viewType,
        // after locked, and after category.
        dest.writeByte((if (locked) 1 else 0).toByte())
        dest.writeByte((if (isNew) 1 else 0).toByte())
        dest.writeString(category)
        dest.writeByte((if (premium) 1 else 0).toByte())
        dest.writeString(author)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads must mirror writeToParcel exactly: an int, two strings, two ints, two strings, an int,
     * two bytes, a string, a byte, then a string. Action is not read and keeps its default of 0.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        title = parcel.readString().toString()
        previewUrl = parcel.readString().toString()
        width = parcel.readInt()
        height = parcel.readInt()
        thumbnail = parcel.readString().toString()
        zipUrl = parcel.readString().toString()
        viewType = parcel.readInt()
        locked = parcel.readByte() != 0.toByte()
        isNew = parcel.readByte() != 0.toByte()
        category = parcel.readString().toString()
        premium = parcel.readByte() != 0.toByte()
        author = parcel.readString().toString()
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
