/*
 * Implements a one-argument Kotlin function whose behaviour is selected by actionId, casting
 * receiver, captured and the argument to the types each branch needs. Branches handle a login
 * activity result, publish a computed value, remove a posted callback, record a stop reason, or
 * forward a finished computation to a CallbackToFutureAdapter completer; any unlisted id uses the
 * completer branch.
 */
package app.callback

import app.callback.g0_2
import app.callback.k0_2

import androidx.activity.result.ActivityResult
import androidx.concurrent.futures.CallbackToFutureAdapter

import cf.n2_2

import java.util.concurrent.CancellationException

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Single-argument callback; [actionId] selects what is done with [receiver] and [captured].
 */
class CallbackLambda(
    val actionId: Int,
    val receiver: Any?,
    val captured: Any?)
    : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (actionId) {
            0 -> {
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK: only then does the login client receive the result
                // with its request code; any other code finishes the captured activity.
                if (activityResult.resultCode == -1) {
                    (receiver as k0_2).loginClient
                        .i(
                            g0_2.v.loginRequestCode,
                            activityResult.resultCode,
                            activityResult.data
                        )
                } else {
                    (captured as androidx.fragment.app.h0_2).finish()
                }
            }

            1 ->
                (receiver as androidx.lifecycle.f0_2).setValue((captured as androidx.camera.lifecycle.g_2).invoke(result))

            2 ->
                (receiver as df.d_2).b.removeCallbacks(captured as m0.j)

            3 ->
                (receiver as mf.h_2).b(captured)

            4 -> {
                val ex = result as Throwable?
                if (ex is s3.t0_2) {
                    val stopTarget = receiver as r3.a0_2
                    val reason = ex.reason
                    // compareAndSet replaces the value only while it still holds -256, so the
                    // first recorded reason is kept; the captured future is cancelled either way.
                    stopTarget.c.compareAndSet(-256, reason)
                }
                (captured as gb.b_2).cancel(false)
            }

            5 -> {
                val state = result as w3.c_2
                (receiver as n2_2).b(null)
                (captured as ef.s_2).i(state)
            }

            else -> {
                val ex = result as Throwable?
                val completer = receiver as CallbackToFutureAdapter.Completer<Any?>
                // A null throwable means success, so captured's completed value is set; a
                // CancellationException cancels the completer and any other error fails it.
                if (ex != null) {
                    if (ex is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(ex)
                    }
                } else {
                    completer.set((captured as cf.m0_2).getCompleted())
                }
            }
        }
    }
}
