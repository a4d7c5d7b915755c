/*
 * Holds the start and end of a range, both as strings.
 */
package com.welranex.vinden.helper

class RangeTimeStop (

    val StartRange: String,

    val EndRange: String

)
