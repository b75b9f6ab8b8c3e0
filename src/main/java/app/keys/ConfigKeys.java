/*
 * Builds the two public 16-byte strings, primaryKey and secondaryKey. Each comes from an anonymous
 * Object whose toString fills a byte array and is called at once in the field initializer, so each
 * value is computed a single time and read as a plain static constant afterwards.
 */
package app.keys;

public final class ConfigKeys {

    // Assembled byte by byte from shifted integer constants when the class loads.
    public static final String primaryKey = new Object() {
        
        public int i;
        
        @Override
        public String toString() {
            // Each slot takes a constant, shifts it right without sign, and casts it to byte,
            // which keeps only the low 8 bits. For example, 0x12345678 >>> 8 gives 0x123456, and
            // the cast leaves 0x56. Every shift here is 24 or less, so the kept bits come from
            // inside the int, and >> would give the same byte.
            byte[] buf = new byte[16];
            i = -1357353505; buf[0] = (byte) (-1357353505 >>> 9);
            i = 434607633; buf[1] = (byte) (434607633 >>> 22);
            i = 562722104; buf[2] = (byte) (562722104 >>> 4);
            i = 1494198493; buf[3] = (byte) (1494198493 >>> 18);
            i = -1641331543; buf[4] = (byte) (-1641331543 >>> 2);
            i = 1063163073; buf[5] = (byte) (1063163073 >>> 23);
            i = -1515682373; buf[6] = (byte) (-1515682373 >>> 4);
            i = 1919528016; buf[7] = (byte) (1919528016 >>> 19);
            i = 1153192868; buf[8] = (byte) (1153192868 >>> 17);
            i = 287516305; buf[9] = (byte) (287516305 >>> 12);
            i = 994362573; buf[10] = (byte) (994362573 >>> 2);
            i = 700459797; buf[11] = (byte) (700459797 >>> 3);
            i = -514789457; buf[12] = (byte) (-514789457 >>> 19);
            i = 2111910442; buf[13] = (byte) (2111910442 >>> 3);
            i = 1800897694; buf[14] = (byte) (1800897694 >>> 14);
            i = 910959992; buf[15] = (byte) (910959992 >>> 16);
            // The bytes are decoded with the platform default charset, so the resulting chars and
            // the String's length depend on that charset as well as on the 16 bytes.
            return new String(buf);
        }
    }.toString();

    // Assembled byte by byte from shifted integer constants when the class loads.
    public static final String secondaryKey = new Object() {
        
        public int i;
        
        @Override
        public String toString() {
            // This uses the same construction as primaryKey with its own constants and shifts. The
            // shifts range from 1 to 24, so each byte still comes from bits inside the int.
            byte[] buf = new byte[16];
            i = -1300201248; buf[0] = (byte) (-1300201248 >>> 1);
            i = 1212340714; buf[1] = (byte) (1212340714 >>> 2);
            i = 1024812854; buf[2] = (byte) (1024812854 >>> 23);
            i = 1773880392; buf[3] = (byte) (1773880392 >>> 8);
            i = -1842461020; buf[4] = (byte) (-1842461020 >>> 5);
            i = -1279874364; buf[5] = (byte) (-1279874364 >>> 9);
            i = -1657492308; buf[6] = (byte) (-1657492308 >>> 2);
            i = 1898597002; buf[7] = (byte) (1898597002 >>> 13);
            i = -1009756893; buf[8] = (byte) (-1009756893 >>> 9);
            i = 685254907; buf[9] = (byte) (685254907 >>> 18);
            i = -117030167; buf[10] = (byte) (-117030167 >>> 4);
            i = 393495772; buf[11] = (byte) (393495772 >>> 4);
            i = 1535348597; buf[12] = (byte) (1535348597 >>> 22);
            i = 837990379; buf[13] = (byte) (837990379 >>> 12);
            i = 256948597; buf[14] = (byte) (256948597 >>> 10);
            i = 2046941747; buf[15] = (byte) (2046941747 >>> 24);
            // As above, decoding uses the default charset, so the char count can differ from 16.
            return new String(buf);
        }
    }.toString();

}
