/*
 * Casts a value to Segment, throwing if it is the closed marker.
 */
package app.coroutines

fun Any?.toSegment(): Segment =
    (if (this !== ClosedMarker.closed) this else throw IllegalStateException("Does not contain segment")) as Segment

fun Any?.isClosed(): Boolean = this === ClosedMarker.closed
