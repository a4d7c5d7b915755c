/*
 * Wraps a CodeStatus value so it can travel as one event object.
 */
package com.welranex.vinden.helper.event_bus

import com.welranex.vinden.helper.CodeStatus

data class CodeStatusEvent(val codeStatus: CodeStatus)
