/*
 * Bundles many single-method callbacks into one class that holds two untyped values, target and
 * extra, and casts them to whatever each callback needs. kind picks the branch in apply, g and
 * apply_2, while a, b, d, onCancel and onSuccess ignore it and cast target and extra directly, so
 * a wrong pair fails with ClassCastException only when that callback fires. The secondary
 * constructors fix kind at 14, 6 or 7 for particular argument types. apply_2 holds the database
 * work: reporting and deleting events past an attempt limit, or loading a batch of events across
 * priorities and attaching their metadata.
 */
package app.dispatch

import android.database.sqlite.SQLiteDatabase
import android.view.Surface
import c0.k2_2
import c0.n2_2
import c0.o2_2
import cf.f0_2
import cf.i0_2
import cf.r1_2
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.viewmodel.phone.PhoneProviderResponseHandler
import com.google.android.gms.common.api.internal.n0_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import camera.impl.d2_2
import camera.impl.e2_2
import camera.impl.j1_2
import camera.impl.s1_2
import camera.impl.t1_2
import java.io.File
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import v.l1_2
import v.p2_2
import v.q0_2
import v7.y_2
import app.callback.DispatchRunnable
import app.callback.TaskRunnable

/** Shared callback whose behaviour is selected by [kind]. */
class TaskCallback(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : r_2, OnSuccessListener<Any?>, d2_2, v1.a_2, l6.n_2, androidx.concurrent.futures.l_2, o2_2, m0.a_2 {

    /**
     * cRequest and list become target and extra for branch 14 of g.
     */
    constructor(owner: n0_2?, cRequest: c0.w_2?, list: ArrayList<*>?) : this(14, cRequest, list)

    /**
     * Feeds branch 7 of g, which runs the callback on this executor.
     */
    constructor(executor: Executor?, callback: Function0<*>?) : this(7, executor, callback)

    /**
     * Feeds branch 6 of g, which starts the function with the completer in this context.
     */
    constructor(go: CoroutineContext?, dispatchContext: Function2<*, *, *>?) : this(6, go, dispatchContext)

    /**
     * The model and rule file are set on target before h runs; if h is null, the safe call skips
     * the run.
     */
    override fun a(file: File) {
        val slave = target as m6.d_2
        val model = extra as m6.b_2
        slave.setModel(model)
        slave.setRuleFile(file)
        slave.h?.run()
    }

    override fun apply(o: Any?): gb.b_2? {
        return when (kind) {
            9 -> {
                val session = target as l1_2
                val config: t1_2 = extra as k2_2

                // session.b() and config.a() run before session.m(), whose result is returned.
                session.b()
                config.a()

                session.m()
            }
            11 -> {
                val session = target as q0_2
                val future = extra as androidx.concurrent.futures.n_2

                // 3 seconds becomes 3000 ms and is passed, together with session.c, to m0.f_2
                // around the future.
                val retryWaitMillis = TimeUnit.SECONDS.toMillis(3L)
                val scheduler = session.c
                val futureChain = m0.f_2(future, scheduler, retryWaitMillis, 0)

                j6.x_2.k(futureChain)
            }
            12 -> {
                val _this = target as p2_2
                val res = extra as ArrayList<*>
                val surfaces = o as List<*>

                z5.i_2.d("SyncCaptureSessionBase", "[$_this] getSurface done with results: $surfaces")

                // An empty list fails with IllegalArgumentException. A list containing null fails
                // naming the request at the first null's index; for example, results [s0, null,
                // s2] take res[1]. Otherwise the surfaces complete successfully.
                val result: m0.o_2 = if (surfaces.isEmpty()) {
                    m0.l_2(IllegalArgumentException("Unable to open capture session without surfaces"))
                } else if (surfaces.contains(null)) {
                    val t_ = s1_2(
                        "Surface closed",
                        res[surfaces.indexOf(null)] as t1_2
                    )
                    m0.l_2(t_)
                } else {
                    m0.k_2.c(surfaces)
                }
                result
            }
            else -> {
                val res = target as w0.k_2
                val bundleMap = extra as ArrayList<*>
                val holder = res.c

                // Both options are read from the first element of extra, with 100 and 0 passed as
                // defaults; requireNonNull throws NullPointerException if the value is still null.
                val jpegQualityValue = (bundleMap[0] as j1_2).getImplementationOptions()
                    .b(j1_2.j, 100) as Int?
                Objects.requireNonNull(jpegQualityValue)
                val jpegQuality: Int = jpegQualityValue!!

                val rotationDegreesValue = (bundleMap[0] as j1_2).getImplementationOptions().b(
                    j1_2.i,
                    0
                ) as Int?
                Objects.requireNonNull(rotationDegreesValue)
                val rotationDegrees: Int = rotationDegreesValue!!

                val processor: s0.w_2? = (holder.b as w0.e_2).v
                // When a processor exists, it receives the quality and rotation read above.
                if (processor != null) {
                    processor.getSurfaceProcessor().d(jpegQuality, rotationDegrees)
                } else {
                    m0.l_2(Exception("Failed to take picture: pipeline is not ready."))
                }
            }
        }
    }

    /**
     * The input format is YUV only when the session's dynamic range a() is true and info's d flag
     * is set; otherwise it is DEFAULT.
     */
    override fun b(info: n2_2) {
        val yuvBackport = target as s0.g_2
        val session = extra as c0.p2_2
        yuvBackport.a.setInputFormat(
            if (session.getDynamicRange().a() && (info as c0.m_2).d) u0.g_2.YUV else u0.g_2.DEFAULT
        )
    }

    /**
     * The e2_ argument is ignored; target is forwarded to the callback held in extra.
     */
    override fun d(e2_: e2_2) {
        val refresh = target as i0.t_2
        val callback = extra as d2_2
        callback.d(refresh)
    }

    override fun g(completer: androidx.concurrent.futures.k_2): Any? {
        val directExecutor = r3.n_2.INSTANCE
        return when (kind) {
            6 -> {
                val go = target as CoroutineContext
                val dispatchContext = extra as Function2<*, *, *>
                // The context's entry under r1_2.a goes into a DispatchRunnable registered on the
                // completer with a direct executor, before i0_2.i starts the wrapped function with
                // the completer.
                val cancelJob = go.get(r1_2.a) as cf.s1_2?
                completer.a(DispatchRunnable(cancelJob, 27), directExecutor)
                i0_2.i(f0_2.a(go), null, a3.b_2(dispatchContext, completer, null), 1)
            }
            7 -> {
                val executor = target as Executor
                val callback = extra as Function0<*>
                // r3.u_2, registered on the completer, and the TaskRunnable share one
                // AtomicBoolean, so cancelling the completer sets the flag the runnable holds.
                val cancelled = AtomicBoolean(false)
                completer.a(r3.u_2(cancelled, 1), directExecutor)
                executor.execute(TaskRunnable(cancelled, completer, callback))
                Unit
            }
            10 -> {
                val session = target as q0_2
                val session_ref = extra as AtomicReference<*>
                com.bumptech.glide.e_2.p().execute(TaskRunnable(session, session_ref, completer, 24))
                "OnScreenFlashStart"
            }
            14 -> {
                val cRequest = target as c0.w_2
                val list = extra as ArrayList<Any?>
                // The callback is added to list before it is registered with cRequest, so list
                // holds it even if the request calls back at once.
                val captureCallback = v.j(completer, cRequest)
                list.add(captureCallback)
                (cRequest as j0.q0_2).b(com.bumptech.glide.e_2.k(), captureCallback)
                "waitForCaptureResult"
            }
            else -> {
                val id = target as y0.r_2
                val surf = extra as Surface
                z5.i_2.d("TextureViewImpl", "Surface set on Preview.")
                id.h.a(surf, com.bumptech.glide.e_2.k(), s0.t_2(completer, 2))
                "provideSurface[request=${id.h} surface=$surf]"
            }
        }
    }

    /**
     * The future is cancelled before v runs.
     */
    override fun onCancel() {
        val completableFuture = target as k3.u_2
        val v = extra as androidx.fragment.app.d_2
        completableFuture.cancel()
        v.run()
    }

    override fun onSuccess(o: Any?) {
        PhoneProviderResponseHandler.b(target as PhoneProviderResponseHandler, extra as IdpResponse?, o as AuthResult?)
    }

    override fun apply_2(it: Any?): Any? {
        when (kind) {
            0 -> {
                val db = target as t_2
                val sql = extra as String
                val database = it as SQLiteDatabase

                // Runs the caller's SQL first. Then, for each transport, it counts events with 16
                // or more attempts and reports that count to db.A as MAX_RETRIES_REACHED. Those
                // rows are deleted only afterwards, so the counts match the rows removed.
                database.compileStatement(sql).execute()
                database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null)
                    .use { cursor ->
                        while (cursor.moveToNext()) {
                            db.A(cursor.getInt(0), z7.c_2.MAX_RETRIES_REACHED, cursor.getString(1))
                        }
                    }

                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
            else -> {
                val transport = target as t_2
                val reason = extra as y_2
                val db = it as SQLiteDatabase
                val config = transport.d as a_2
                // Starts with up to config.c events of the reason's own priority.
                val events = transport.v(db, reason, config.c)

                // Fill the remaining batch with events of the other priorities
                for (other in s7.e_2.values()) {
                    if (other != reason.getPriority()) {
                        // Remaining space: with config.c of 100 and 60 events loaded, 40 are
                        // requested from the next priority; once nothing is left, the loop stops.
                        val batch = config.c - events.size
                        if (batch <= 0) break
                        events.addAll(transport.v(db, reason.b(other), batch))
                    }
                }

                val eventsIds_ = HashMap<Long, HashSet<s_2>>()
                // Builds a clause such as event_id IN (4,7,9) from the loaded event ids, with
                // commas only between ids.
                val metadata_ = StringBuilder("event_id IN (")
                for (i in 0 until events.size) {
                    metadata_.append((events[i] as m_2).getId())
                    if (i < events.size - 1) {
                        metadata_.append(',')
                    }
                }
                metadata_.append(')')

                db.query("event_metadata", arrayOf("event_id", "name", "value"), metadata_.toString(), null, null, null, null)
                    .use { metadataCursor ->
                        while (metadataCursor.moveToNext()) {
                            val id = metadataCursor.getLong(0)
                            // Creates the set the first time a row for that id appears; later rows
                            // for the same id add to it.
                            if (!eventsIds_.containsKey(id)) {
                                eventsIds_[id] = HashSet<s_2>()
                            }

                            val value = s_2(
                                metadataCursor.getString(1),
                                metadataCursor.getString(2)
                            )

                            eventsIds_[id]!!.add(value)
                        }
                    }

                val it_ = events.listIterator()
                val keys = eventsIds_.keys

                while (it_.hasNext()) {
                    val current = it_.next() as m_2
                    // Events with no metadata rows keep their original list entry.
                    if (!keys.contains(current.getId())) {
                        continue
                    }

                    val eventBuilder = current.getEvent().d()
                    for (metadata in eventsIds_[current.getId()]!!) {
                        eventBuilder.a(metadata.a, metadata.b)
                    }

                    val eventId = current.getId()
                    val transportCtx = current.getTransportContext()
                    val eventToUse = eventBuilder.c()

                    // Replaces the entry in place through the list iterator, keeping the same id
                    // and transport context but using the event rebuilt with its metadata.
                    it_.set(b_2(eventId, transportCtx, eventToUse))
                }

                return events
            }
        }
    }
}
