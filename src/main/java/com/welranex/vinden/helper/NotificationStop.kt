/*
 * Plain holder for one stop notification: route, checker, string time bounds and a changeable
 * date.
 */
package com.welranex.vinden.helper

class NotificationStop (

    val RouteId: String,

    val checkerId: String,

    val TimeMax: String,

    val TimeMin: String,

    var date : Long

)
