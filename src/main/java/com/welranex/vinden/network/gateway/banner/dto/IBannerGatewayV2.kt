package com.welranex.vinden.network.gateway.banner.dto

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.banner.dto.response.BannerResponse

/**
 * Interface for interacting with the banner gateway.
 * This interface defines methods for fetching banner images.
 */
interface IBannerGatewayV2 {

    /**
     * Retrieves the banner images using the provided callback.
     * @param result Callback function to handle the API response.
     */
    fun getBannerImas(
        result: (ApiResponse<BannerResponse>) -> Unit
    )


}
