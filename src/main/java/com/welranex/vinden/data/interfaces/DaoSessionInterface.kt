/*
 * Declares an empty class with no members, state or behavior.
 */
package com.welranex.vinden.data.interfaces

class DaoSessionInterface
