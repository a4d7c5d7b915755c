/*
 * Callbacks for a banner request: fetched value on success, message on error.
 */
package com.welranex.vinden.module.home.home.data

interface BannerDataManagerListener {
    fun onGetBanners(resource: String)
    fun onErrorBanners(resource: String)
}
