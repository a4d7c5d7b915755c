package cg;

public abstract class b_2 {
    public static final okio.ByteString a;

    static {
        okio.ByteString byteString = okio.ByteString.EMPTY;
        // Decoded once when the class loads and shared as a constant.
        a = okio.ByteString.decodeHex("000000ffff");
    }
}
