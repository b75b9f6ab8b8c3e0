/*
 * Holds a title and a link and sends them through a Parcel as two strings, title then link. The
 * parcel constructor reads them back in that same order when the CREATOR rebuilds a Banner.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class Banner() : Parcelable {
    var title: String = ""
    var link: String = ""

    /**
     * Sets only the link; the title stays an empty string.
     */
    constructor(banner: String) : this() {
        link = banner
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // Kotlin's toString on a null String gives the text "null", so a null string in the parcel
        // comes back as "null" and not as null.
        title = parcel.readString().toString()
        link = parcel.readString().toString()
    }

    class BannerCreator : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(parcel)
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = BannerCreator()
    }
}
