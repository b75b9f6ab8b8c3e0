/*
 * Builds a key and value pair from one underscore-joined string, or rebuilds one from a Parcel
 * written as key then value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class KeyValue : Parcelable {
    var key: String = ""
    var value: String = ""

    /**
     * The input must hold at least one underscore: "a_b" gives key "a" and value "b", "a_b_c"
     * gives "a" and "b" and drops "c", and "a" alone gives a one-element array, so values[1]
     * throws.
     */
    constructor(data: String) {
        val values = data.split("_").toTypedArray()
        key = values[0]
        value = values[1]
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads key then value, the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) {
        key = parcel.readString().toString()
        value = parcel.readString().toString()
    }

    class KeyValueCreator : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue {
            return KeyValue(parcel)
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = KeyValueCreator()
    }
}
