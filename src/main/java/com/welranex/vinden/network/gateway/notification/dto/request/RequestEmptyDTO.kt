/*
 * Has no properties, so serializing an instance with Gson yields an empty JSON object.
 */
package com.welranex.vinden.network.gateway.notification.dto.request

class RequestEmptyDTO
