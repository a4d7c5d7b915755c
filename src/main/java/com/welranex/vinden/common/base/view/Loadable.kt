package com.welranex.vinden.common.base.view

/**
 * A view that shows or hides its loading state.
 */
interface Loadable {
    fun loading(show: Boolean)
}
