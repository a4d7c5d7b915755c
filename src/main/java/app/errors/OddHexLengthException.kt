package app.errors

/** Thrown for text that is not whole hex pairs (an odd number of digits). */
class OddHexLengthException : IllegalArgumentException("Hex text needs two digits per byte")
