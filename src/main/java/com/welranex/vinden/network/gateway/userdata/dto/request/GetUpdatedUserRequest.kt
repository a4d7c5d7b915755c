/*
 * Declares an empty request class that has no fields and no behaviour.
 */
package com.welranex.vinden.network.gateway.userdata.dto.request

class GetUpdatedUserRequest
