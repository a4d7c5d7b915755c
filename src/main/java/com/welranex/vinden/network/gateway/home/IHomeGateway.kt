/*
 * Gateway interface for the home area that declares no members, so implementers owe nothing.
 */
package com.welranex.vinden.network.gateway.home

interface IHomeGateway {

}
