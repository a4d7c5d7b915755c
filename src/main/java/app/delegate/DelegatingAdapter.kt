package app.delegate

/** Holds the object that calls are handed on to (the public key of a key pair). */
class DelegatingAdapter(val delegate: Any)
