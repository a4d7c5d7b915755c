@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datasource

import cf.e0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// SuspendLambda is internal to the standard library, hence the file-level suppression.
class DataSourceSuspendLambda(
    val dataSource: DataSource,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<e0_2, Continuation<Unit>, Any?> {

    // 0 before the first run, 1 once the store call has been started
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Carries caseIndex so the fresh copy runs the same store call, with label back at 0.
        return DataSourceSuspendLambda(dataSource, completion as Continuation<Any?>, caseIndex)
    }

    override fun invoke(p1: e0_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DataSourceSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The first run starts the store call; a resumed run only rethrows a failure.
        val value: Any? = when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the call so that a resumption after suspension takes the second
                // branch.
                label = 1
                when (caseIndex) {
                    0 -> dataSource.store.setValue(null, this)
                    1 -> dataSource.store.getValue(this)
                    2 -> dataSource.store.setSecondValue(null, this)
                    else -> dataSource.store.setThirdValue(null, this)
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (value === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // Only the getValue case hands its result back; the setters complete with Unit.
        return if (caseIndex == 1) value else Unit
    }
}
