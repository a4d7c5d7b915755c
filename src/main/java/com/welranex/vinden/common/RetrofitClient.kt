/*
 * Declares an empty class with no members or behaviour.
 */
package com.welranex.vinden.common

class RetrofitClient {
}
