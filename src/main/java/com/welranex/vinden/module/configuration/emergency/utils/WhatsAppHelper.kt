/*
 * Opens a chat with a phone number and prefilled text. It joins the country code and number,
 * builds one web URI from them, and first tries to hand that URI to the WhatsApp app only. If that
 * fails, it offers the same URI to any app that can view it, and shows a long error toast only
 * when both launches throw.
 */
package com.welranex.vinden.module.configuration.emergency.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.welranex.vinden.R

class WhatsAppHelper(private val context: Context) {

    fun sendWhatsAppMessage(phoneNumber: String, countryCode: String, message: String) {
        val formattedNumber = formatPhoneNumber(phoneNumber, countryCode)
        val uri = createWhatsAppUri(formattedNumber, message)
        // The || short-circuits, so the browser is tried only when the app launch returned false,
        // and any successful launch returns before the toast.
        if (openWhatsApp(uri) || openWebBrowser(uri)) return
        showToastError()
    }

    private fun formatPhoneNumber(phoneNumber: String, countryCode: String): String {
        // Plain concatenation with no separator or trimming: country code "52" and number
        // "5512345678" give "525512345678".
        return countryCode + phoneNumber
    }

    private fun createWhatsAppUri(formattedNumber: String, message: String): Uri {
        return Uri.parse("https://wa.me/$formattedNumber?text=$message")
    }

    private fun openWhatsApp(uri: Uri): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Limiting the intent to one package makes startActivity throw when that app is
                // not installed, and the catch turns that into false.
                setPackage("com.whatsapp")
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun openWebBrowser(uri: Uri): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun showToastError() {
        Toast.makeText(context, context.getString(R.string.error_default_system), Toast.LENGTH_LONG)
            .show()
    }
}
