/*
 * Maps numeric card-type codes to user card categories and to localized labels from Android string
 * resources. findByCodeInt picks a category from a code and falls back to GENERAL. It consults
 * UserCardMode only when two categories share a code.
 */
package com.welranex.vinden.network.gateway.accounts.dto.response

import android.content.Context
import com.welranex.vinden.R

enum class UserCardType(val codeInt: Int, val displayName: String) {
    GENERAL(0, "General"),
    STUDENT(1, "Estudiante"),
    FREE(2, "Sin costo"),
    /**
     * SOCIAL reuses code 2 with FREE, so a code alone cannot tell these two apart.
     */
    SOCIAL(2, "Social");

    companion object {
        /**
         * Code 1 matches only STUDENT. Code 2 matches FREE and SOCIAL, and WALLET mode gives
         * SOCIAL. An unmatched code such as 7 gives GENERAL.
         */
        fun findByCodeInt(codeInt: Int, userCardMode: UserCardMode): UserCardType {
            var typesFound = values().filter { it.codeInt == codeInt }
            if(typesFound.isEmpty()) {
                return GENERAL
            }

            if(typesFound.size == 1) {
                return typesFound.first()
            } else {
                // FREE and SOCIAL share a code; the card mode decides between them
                if(typesFound.contains(FREE) && typesFound.contains(SOCIAL)) {
                    return if(userCardMode == UserCardMode.WALLET) {
                        SOCIAL
                    }else{
                        FREE
                    }
                }
            }

            // This is reached only when several types share a code other than the FREE and SOCIAL
            // pair.
            return GENERAL
        }
    }

    fun getTranslatedLabel(context : Context): String {
        return when {
            // Codes are compared for GENERAL and STUDENT, but identity is used for FREE and
            // SOCIAL, since their shared code 2 would send both to one label.
            codeInt == GENERAL.codeInt -> context.getString(R.string.generalLabel)
            codeInt == STUDENT.codeInt -> context.getString(R.string.studentLabel)
            this == FREE -> context.getString(R.string.freeLabel)
            this == SOCIAL -> context.getString(R.string.socialLabel)
            else -> context.getString(R.string.defaultLabel)
        }
    }
}
