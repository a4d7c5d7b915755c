/*
 * Implements StringResourceProvider by delegating to the injected Context's getString. An unknown
 * id makes Context throw Resources.NotFoundException.
 */
package com.welranex.vinden.common.providers

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

class StringResourceProviderImp @Inject constructor(private val context: Context): StringResourceProvider {
    override fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }
}
