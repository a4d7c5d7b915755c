/*
 * Bundles the user's email, names, network and social network id for registration.
 */
package com.welranex.vinden.module.session.register.models

data class RegisterFieldsForSocialModel(val email: String, val name: String, val lastName: String,
                                        val network: String, val socialNetworkId: String)
