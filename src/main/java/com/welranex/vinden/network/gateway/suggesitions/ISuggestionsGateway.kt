/*
 * Declares sending a suggestion request, with the outcome delivered through a callback carrying an
 * ApiResponse of Boolean.
 */
package com.welranex.vinden.network.gateway.suggesitions

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.suggesitions.dto.request.SuggestionsRequestDTO

interface ISuggestionsGateway {
    fun sendSuggestionBox(request: SuggestionsRequestDTO, result: (ApiResponse<Boolean>) -> Unit)
}
