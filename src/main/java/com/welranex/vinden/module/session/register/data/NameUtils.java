/*
 * Splits a trimmed full name at spaces into its first word and the remaining words.
 */
package com.welranex.vinden.module.session.register.data;

import android.util.Pair;

public class NameUtils {
    /**
     * Example: " Ana Maria Lopez " is trimmed and split into three words, and the result is
     * ("Ana", "Maria Lopez").
     */
    public static Pair<String, String> getLastNames(String fullname) {
        // Null or blank input gives a pair of two nulls. A single word gives that word and an
        // empty string.
        if(fullname == null || fullname.trim().isEmpty()) {
            return new Pair<>(null,null);
        }
        fullname = fullname.trim();
        String [] lastnames = fullname.split(" ");
        if (lastnames.length == 1) {
            return new Pair<>(lastnames[0],"");
        }
        String primerNombre = lastnames[0];
        StringBuilder segundoNombreBuilder = new StringBuilder();
        // The remaining words are joined with one space between them and none at the end.
        for (int i = 1; i < lastnames.length; i++) {
            segundoNombreBuilder.append(lastnames[i]);
            if (i < lastnames.length - 1) {
                segundoNombreBuilder.append(" ");
            }
        }
        String segundoNombre = segundoNombreBuilder.toString();
        return new Pair<>(primerNombre, segundoNombre);

    }

}
