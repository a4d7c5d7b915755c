/*
 * Holds the server's relative request paths, grouped by feature area in nested objects and all
 * built on one private prefix. Many paths contain "{name}" placeholders in the path or the query
 * string. UrlVariables supplies those names without braces, and formatUrl substitutes a value for
 * each one. A caller therefore picks a path constant, then passes it to formatUrl with name-value
 * pairs to get a concrete path.
 */
package com.welranex.vinden.network.gateway.endpoints

object ApiEndPoints {
    /**
     * Every path below starts with this prefix, so changing it moves all of them at once; the
     * leading slash carries through into each path.
     */
    private const val BASE_ROUTE = "/api-movil"


    object App {
        const val bannersApp = "$BASE_ROUTE/banners_app/image";
    }

    object Auth {
        const val loginAccount = "$BASE_ROUTE/authentication";
        const val refreshToken = "$BASE_ROUTE/refreshtoken";
    }

    object Accounts {
        const val resendCodeAccount = "$BASE_ROUTE/cuentas/codigo";
        const val registerAccount = "$BASE_ROUTE/cuentas/cuenta";
        const val verifyAccount = "$BASE_ROUTE/cuentas/verificar";
        const val changePasswordAccount = "$BASE_ROUTE/cuentas/cambiarContrasena";
        const val createWallet = "$BASE_ROUTE/cuentas/valida-monedero"
        const val recoverAccount = "$BASE_ROUTE/cuentas/recuperar/enviarCorreo"
        const val deleteAccount = "$BASE_ROUTE/cuentas/eliminar"
        const val verificationCode = "$BASE_ROUTE/cuentas/verificarCodigoDispositivo"
        const val userperfil = "$BASE_ROUTE/cuentas/usuario-perfil"
        const val getUserData = "$BASE_ROUTE/cuentas/usuario-tarifa"
        const val updateNotificationToken = "$BASE_ROUTE/cuentas/save-fcm-token"
        const val updateComplementAccount = "$BASE_ROUTE/cuentas/datos-adicionales"
        const val resendCodeAccountComplement = "$BASE_ROUTE/cuentas/codigo-datos-adicionales"
        const val verifyAccountComplement = "$BASE_ROUTE/cuentas/verificar-telefono"
        const val updateAccount = "$BASE_ROUTE/cuentas/actualizar"
        const val genderAccount = "$BASE_ROUTE/catalogos/generos"
    }


    /**
     * Members mix const val and var: the const ones are compile-time constants and can appear in
     * annotation arguments, while the var ones can be reassigned at runtime and affect every later
     * reader.
     */
    object Wallet {
        const val getConfigWallet = "$BASE_ROUTE/monederos/valida/{WalletID}";
        const val walletValidity = "${BASE_ROUTE}/monederos/valida-vigencia"
        var  getMovements = "$BASE_ROUTE/monederos/{WalletID}/movimientos";
        /**
         * Has two placeholders, one in the path and one in the query, so both pairs must go to
         * formatUrl; for example WALLET_ID to "12" and CARD_ID to "9" give
         * "/api-movil/monederos/12/saldo?NumeroTarjeta=9".
         */
        var  getBalance = "$BASE_ROUTE/monederos/{WalletID}/saldo?NumeroTarjeta={CardID}"
        var  transfer = "$BASE_ROUTE/monederos/transferir-saldo"
    }

    object TopUpBalance {
        var listPackages = "$BASE_ROUTE/paquetes"
        var createOrder = "$BASE_ROUTE/pagos/ordenes"
        var validateTransfer = "$BASE_ROUTE/monederos/validaTraspaso"
        var validateRecharges = "$BASE_ROUTE/pagos/validar-recargas-diarias/{WalletID}/{amount}"
        var registerSuccesPay = "$BASE_ROUTE/pagos/mercadopago/registrar-pago"
        var registerCancelPay = "$BASE_ROUTE/pagos/mercadopago/registrar-pago/cancelado"
        var registerAbandonedPay = "$BASE_ROUTE/pagos/ordenes/registrar-abandonado"
        var registerPendingPay = "$BASE_ROUTE/pagos/ordenes/registrar-pendiente"
        var createOrderLittlePay = "$BASE_ROUTE/tarjetasbancarias/littlepay/accessToken"
        var listCardLittlePay = "$BASE_ROUTE/tarjetasbancarias/listaTarjetasVinculadas"
        var disengagementCardLittlePay = "$BASE_ROUTE/tarjetasbancarias/desvinculacionTarjeta"
        var listTransactionsLittlePay = "$BASE_ROUTE/tarjetasbancarias/listaTransaccionesTarjeta"
        var varLittlePay = "$BASE_ROUTE/tarjetasbancarias/littlepay/variablesLittlePay"
    }

    object TransportCard {
        const val getConfigCard = "$BASE_ROUTE/tarjetas/valida/{CardNumber}";
        const val detailTrasportCard = "$BASE_ROUTE/tarjetas/{CardID}"
        const val listTrasportCard = "$BASE_ROUTE/tarjetas/lista/{WalletID}"
        var bindTrasportCard = "$BASE_ROUTE/tarjetas/vincular"
        var unbindTrasportCard = "$BASE_ROUTE/tarjetas/desvincular"
    }

    object Routes {
        var version = "$BASE_ROUTE/rutas/version";
        var currentRouteSchedule = "$BASE_ROUTE/rutas/horariorutasactuales";
        var routes = "$BASE_ROUTE/rutas/rutasactuales";
        /**
         * All three query values come from placeholders, so each of LATITUD, LONGITUD and RADIO
         * must be given, or the literal braces stay in the query.
         */
        var nearbyRoutes = "$BASE_ROUTE/rutas/rutascercanas?sLatitud={sLatitud}&sLongitud={sLongitud}&iRadio={iRadio}"
        var routePoints = "$BASE_ROUTE/rutas/rutapuntos?iIdRuta={iIdRuta}";
        /**
         * The query parameter named sIdParada is filled from the {iIdParada} placeholder, so the
         * key to pass is ID_CHEKER, not a key matching the parameter name.
         */
        var stoptimes = "$BASE_ROUTE/paraderos/tiemposparada?sIdParada={iIdParada}&iIdRuta={iIdRuta}&sNombreRuta={sNombreRuta}";
        var unitsAssignedToRoute = "$BASE_ROUTE/autobuses/unidadesasignadas?iIdRuta={iIdRuta}"
        var routePointToPoint = "$BASE_ROUTE/rutas/rutapuntoapunto?sLatitudFrom={sLatitudFrom}&sLongitudFrom={sLongitudFrom}&sLatitudTo={sLatitudTo}&sLongitudTo={sLongitudTo}"
    }

    object Codi {
        const val get = "$BASE_ROUTE/pagos/ordenes/codi";
    }

    object Notification {
        const val getNotificationByUser = "$BASE_ROUTE/notificaciones/{UserID}/"
        const val changeSeeNotification = "$BASE_ROUTE/notificaciones/{NotificationID}/leer"
        const val deleteNotification = "$BASE_ROUTE/notificaciones/{NotificationID}/eliminar"
        const val detailNotification = "$BASE_ROUTE/notificaciones/{NotificationID}"
    }


    object Suggestions {
        const val submitSuggestion = "$BASE_ROUTE/sugerencia"
    }

    object Favorite {
        /**
         * add, get and edit hold the same path; only delete carries a FavoriteID placeholder.
         */
        const val add = "$BASE_ROUTE/ubicaciones-favoritas"
        const val get = "$BASE_ROUTE/ubicaciones-favoritas"
        const val delete = "$BASE_ROUTE/ubicaciones-favoritas/{FavoriteID}"
        const val edit = "$BASE_ROUTE/ubicaciones-favoritas"
    }

    object Tickets {
        const val generateTickets = "$BASE_ROUTE/boletos/boleto"
        const val listTickets = "$BASE_ROUTE/boletos/listaBoleto/{WalletID}"
        /**
         * Needs WALLET_ID, KEY_APP and REQUEST_ID all supplied to formatUrl for a complete path.
         */
        const val cancelTickets = "$BASE_ROUTE/boletos/cancelar/{WalletID}/{claveApp}/{idSolicitud}"
        const val regGnerateTickets = "$BASE_ROUTE/boletos/regenerar"
    }

    /**
     * Each value matches a placeholder name used in the paths above, without the braces; formatUrl
     * adds the braces when it searches.
     */
    object UrlVariables {
        const val WALLET_ID = "WalletID"
        const val USER_ID = "UserID"
        const val CARD_NUMBER = "CardNumber"
        const val CARD_ID = "CardID"
        const val FAVORITE_ID = "FavoriteID"
        const val NOTIFICATION_ID = "NotificationID"
        const val ID_ROUTE = "iIdRuta"
        const val ID_CHEKER = "iIdParada"
        const val NAME_ROUTE = "sNombreRuta"
        const val DATE = "dtFecha"
        const val LATITUD = "sLatitud"
        const val LONGITUD = "sLongitud"
        const val RADIO= "iRadio"
        const val NUMBER_DEPARTURES= "iNumProxArribos"
        const val LATITUD_FROM = "sLatitudFrom"
        const val LONGITUD_FROM = "sLongitudFrom"
        const val LATITUD_TO = "sLatitudTo"
        const val LONGITUD_TO = "sLongitudTo"
        const val KEY_APP = "claveApp"
        const val REQUEST_ID = "idSolicitud"
        const val AMOUNT = "amount"
    }

    // Replaces each "{key}" placeholder in the url with its value
    fun formatUrl(url: String, vararg parameters: Pair<String, String>): String {
        // Parameters are applied one after another to the running result, in the order given; with
        // no parameters the url comes back unchanged.
        var formattedUrl = url
        for ((key, value) in parameters) {
            // Replaces every occurrence of that placeholder literally, with no URL encoding of the
            // value; for example "/rutas/rutapuntos?iIdRuta={iIdRuta}" with ID_ROUTE to "5"
            // becomes "/rutas/rutapuntos?iIdRuta=5". A value that itself contains a later key's
            // "{key}" text would also be replaced by that later pair.
            formattedUrl = formattedUrl.replace("{${key}}", value)
        }
        // Placeholders with no matching pair are left as they are, braces included.
        return formattedUrl
    }
}
