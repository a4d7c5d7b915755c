/*
 * Wraps a continuation as a dispatched task that can resume two ways: resumeCancellable intercepts
 * the continuation and passes a success result to DispatchedContinuation, while resumeDirect
 * resumes the wrapped continuation in place. isDispatchNeeded is fixed to true, and the
 * continuation serves as caller frame when it is one.
 */
package app.coroutines

import continuations.DispatchedTask
import continuations.ResultUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ResumableTask<T> constructor(
    @JvmField val continuation: Continuation<T>,
    context: CoroutineContext
) : DispatchedTask<T>(context, true), CoroutineStackFrame {

    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    final override val isDispatchNeeded: Boolean
        get() = true

    override fun resumeCancellable(value: Any?) {
        val intercepted = continuation.intercepted()
        DispatchedContinuation.resumeCancellableWith(ResultUtil.success(value), intercepted)
    }

    override fun resumeDirect(value: Any?) {
        continuation.resumeWith(ResultUtil.success(value))
    }
}
