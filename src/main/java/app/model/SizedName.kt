/*
 * Holds a name with two ints, icon and id, and rebuilds them from a Parcel through its CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is name, icon, then id.
 */
class SizedName(var name: String, var icon: Int, var id: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(icon)
        dest.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin evaluates arguments left to right, so the reads run as name, icon, id, matching
     * writeToParcel. Because icon and id are both Int, swapping either side's order would compile
     * and swap the two values.
     */
    constructor(parcel: Parcel) : this(parcel.readString().toString(), parcel.readInt(), parcel.readInt())

    class SizedNameCreator : Parcelable.Creator<SizedName> {
        override fun createFromParcel(parcel: Parcel): SizedName {
            return SizedName(parcel)
        }

        override fun newArray(size: Int): Array<SizedName?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = SizedNameCreator()
    }
}
