package app.coroutines

import kotlin.jvm.internal.Lambda

/**
 * Arity passed to Lambda is 1, matching the Function1 that the class implements.
 */
abstract class ZeroArgLambda protected constructor() : Lambda<Any?>(1),
    Function1<Any?, Any?>
