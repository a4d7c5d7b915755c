package app.coroutines

import kotlin.jvm.internal.Lambda

/**
 * Arity passed to Lambda is 0, although the class also implements Function1.
 */
abstract class ZeroArgLambda protected constructor() : Lambda<Any?>(0),
    Function1<Any?, Any?>
