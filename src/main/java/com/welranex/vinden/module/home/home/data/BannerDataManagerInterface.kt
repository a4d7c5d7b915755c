/*
 * Contract for a banner source: register a listener, then request banners.
 */
package com.welranex.vinden.module.home.home.data

interface BannerDataManagerInterface {
    fun setListener(bannerDataManagerListener: BannerDataManagerListener)
    fun getBanners()
}
