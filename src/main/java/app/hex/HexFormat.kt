package app.hex

/** Hex text of bytes, two lower-case digits a byte ("0a", "ff"), and back. */
object HexFormat {
    val byteToHex: (Byte) -> CharSequence = { "%02x".format(it) }
    val hexPairToNumber: (String) -> Int = { it.toInt(16) }
}
