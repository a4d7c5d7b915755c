package model

/** A key stored under its alias, encoded as text. */
class KeyEntry(val alias: String, val value: String)
