package com.welranex.vinden.common.network.features.authorization

//Contiene informacion adicional a la hora de obtener el token de acceso.
data class AccessTokenResult(
    val token: String,
    val hasBeenRefreshed: Boolean,
    val refreshExpired: Boolean,
    val onWait: Boolean,
    val onClose: Boolean
)
