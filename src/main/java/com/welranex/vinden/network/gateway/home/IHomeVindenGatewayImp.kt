/*
 * Implements IHomeGateway with an empty body, which is enough because the interface declares no
 * members.
 */
package com.welranex.vinden.network.gateway.home

class IHomeVindenGatewayImp: IHomeGateway {
}
