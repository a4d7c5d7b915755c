/*
 * Holds a single Kotlin one-argument function in a final field for later use.
 */
package com.welranex.vinden.common.view.date;

import kotlin.jvm.functions.Function1;

public final class DateFunctionHolder {
    public final Function1 function;

    public DateFunctionHolder(Function1 function) {
        this.function = function;
    }
}
