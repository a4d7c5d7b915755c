/*
 * Gson type token that captures the nested BaseResponse<List<PackagesResponseDTO>>, keeping both
 * generic levels for parsing the package list.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpGetPackageListRequest : TypeToken<BaseResponse<List<PackagesResponseDTO>>>()
