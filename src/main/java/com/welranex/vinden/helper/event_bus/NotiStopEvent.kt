/*
 * Event payload holding one delete flag, compared by value.
 */
package com.welranex.vinden.helper.event_bus

data class NotiStopEvent (val delete: Boolean)
