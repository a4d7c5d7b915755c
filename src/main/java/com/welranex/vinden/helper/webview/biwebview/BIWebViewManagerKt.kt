/*
 * Names the bridge object page script calls as AndroidNative and the page's message handler.
 */
@file:JvmName("BIWebViewManagerKt")

package com.welranex.vinden.helper.webview.biwebview

const val JS_INTERFACE_NAME = "AndroidNative"
const val JS_FUNCTION_HANDLE_MESSAGE = "handleMessage"
