/*
 * Holds one shared constant byte string, built once on class load.
 */
package cg;

public abstract class MessageDeflaterKt {
    public static final okio.ByteString EMPTY_DEFLATE_BLOCK;

    static {
        EMPTY_DEFLATE_BLOCK = okio.ByteString.decodeHex("000000ffff");
    }
}
