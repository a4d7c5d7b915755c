/*
 * Runs one of many small callback behaviours, chosen by the integer kind fixed at construction;
 * each override either branches on kind or ignores it. b(changed) is the longest path. Kinds 7,
 * 13, 14 and 15 handle their own cases: when the flag is true, 13, 14 and 15 install crash
 * handling, gather stored error reports or start a periodic check. Any other kind, when enabled
 * and app-event auto-logging is on, builds fresh handlers of kinds 13, 14 and 15 and passes each
 * to r6.u_2.a with the CrashReport, ErrorReport and AnrReport keys. apply_2 converts a result
 * value by kind, for example turning a Cursor into a list of built objects.
 */
package app.dispatch

import android.database.Cursor
import android.graphics.SurfaceTexture
import android.util.Base64
import android.util.Log
import android.view.Surface
import c0.n0_2
import c0.p2_2
import c0.t1_2
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.helper.Selector
import camera.impl.r2_2
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import r6.u0_2
import r6.w0_2
import v7.y_2
import y5.g0_2
import y5.h0_2
import y5.m0_2
import y5.r0_2

/**
 * kind selects the branch in b, c and apply_2; h, a, g and select behave the same for every kind.
 */
class ActionHandler(
    val kind: Int
) : r_2, r.a_2, k3.w_2, r6.r_2, t1_2, androidx.concurrent.futures.l_2, Selector, ua.w_2, s7.j, g0_2 {
    override fun h(request: p2_2) {
        // The SurfaceTexture is created with texture name 0, sized to the requested resolution and
        // detached from any GL context before being wrapped in a Surface.
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight())
        texture.detachFromGLContext()

        val surf = Surface(texture)
        // n0.d_2 receives both the Surface and its SurfaceTexture, so the callback passed to
        // request.a holds both objects created here.
        request.a(surf, com.bumptech.glide.e_2.k(), n0.d_2(0, surf, texture))
    }

    /**
     * Failures reported through this method are ignored.
     */
    override fun a(exception: Exception) {}

    /**
     * Fails the completer at once with an IllegalStateException; the returned string only labels
     * the completer.
     */
    override fun g(completer: androidx.concurrent.futures.k_2): Any? {
        completer.d(IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"))
        return "default failing getForegroundInfoAsync"
    }

    override fun b(changed: Boolean) {
        // Kind 7 copies changed into c6.e_2.f, guarded by w6.a_2.b; any Throwable from the set
        // goes to w6.a_2.a with the class instead of propagating.
        if (kind == 7) {
            if (changed) {
                if (!w6.a_2.b(c6.e_2::class.java)) {
                    try {
                        c6.e_2.f.set(true)
                    } catch (e: Throwable) {
                        w6.a_2.a(e, c6.e_2::class.java)
                    }
                }
            } else {
                if (!w6.a_2.b(c6.e_2::class.java)) {
                    try {
                        c6.e_2.f.set(false)
                    } catch (e: Throwable) {
                        w6.a_2.a(e, c6.e_2::class.java)
                    }
                }
            }
            return
        }
        if (kind == 13) {
            if (changed) {
                // Holding the lock on v6.a_2.b makes checking and setting v6.a_2.c one step, so
                // concurrent enable calls install only one handler and any later call just logs a
                // warning.
                synchronized(v6.a_2.b) {
                    if (h0_2.getAutoLogAppEventsEnabled()) {
                        t4.n0_2.f()
                    }
                    if (v6.a_2.c != null) {
                        Log.w("v6.a", "Already enabled!")
                    } else {
                        // The previous default handler is passed into the new one before it is
                        // replaced, so v6.a_2 keeps a reference to it.
                        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = v6.a_2(defaultHandler)
                        v6.a_2.c = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                if (r6.u_2.b(r6.s_2.CrashShield)) {
                    xf.d_2.a = true
                    if (h0_2.getAutoLogAppEventsEnabled() && !w0_2.v()) {
                        // A null directory or a null listFiles result both give an empty array, so
                        // no request is built.
                        val instrumentReportDir = t6.e_2.getInstrumentReportDir()
                        val reportFiles: Array<File> =
                            if (instrumentReportDir == null) arrayOf() else instrumentReportDir.listFiles(u0_2(3)) ?: arrayOf()

                        val requests = ArrayList<Any?>()
                        for (file in reportFiles) {
                            val report = xf.l_2.u(file)
                            // Only reports whose a() is true are sent; a JSONException while
                            // building one drops that report and the loop continues with the rest.
                            if (report.a()) {
                                val json = JSONObject()
                                try {
                                    json.put("crash_shield", report.toString())
                                    val path = String.format("%s/instruments", h0_2.getApplicationId())
                                    requests.add(m0_2.i(null, path, json, t6.a_2(report, 0)))
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        // An empty list skips the batch; otherwise the batch goes to j6.x_2.t
                        // before r0_2 runs it on the executor from h0_2.getExecutor().
                        if (!requests.isEmpty()) {
                            val batch = y5.s0_2(requests)
                            j6.x_2.t(batch)
                            r0_2(batch).executeOnExecutor(h0_2.getExecutor())
                        }
                    }
                    w6.a_2.b = true
                }
                r6.u_2.b(r6.s_2.ThreadCheck)
            }
            return
        }
        if (kind == 14) {
            if (!changed) return
            if (!h0_2.getAutoLogAppEventsEnabled() || w0_2.v()) return

            val instrumentReportDir = t6.e_2.getInstrumentReportDir()
            val settingsFiles: Array<File> =
                if (instrumentReportDir == null) arrayOf() else instrumentReportDir.listFiles(u0_2(4))
            val validReports = ArrayList<x6.a_2>()

            for (file in settingsFiles) {
                val name = file.getName()
                val report = x6.a_2()
                report.a = name

                // A report is kept only if both b and c end up non-null; optString with a null
                // fallback leaves b null when error_message is missing.
                val json = t6.e_2.d(name)
                if (json != null) {
                    report.c = json.optLong("timestamp", 0L)
                    report.b = json.optString("error_message", null)
                }

                if (report.b != null && report.c != null) {
                    validReports.add(report)
                }
            }

            // Reports are ordered by the r2_2(6) comparator before the cap below is applied, so
            // that order decides which reports are kept.
            validReports.sortWith(r2_2(6))

            val reportArray = JSONArray()
            // At most the first 1000 sorted reports go into the array; for example, 1500 valid
            // reports yield indices 0 through 999.
            for (j in 0 until validReports.size) {
                if (j >= 1000) break
                reportArray.put(validReports[j])
            }

            // t6.a_2 receives the whole validReports list, including any entries past the first
            // 1000.
            t6.e_2.e("error_reports", reportArray, t6.a_2(validReports, 1))
            return
        }

        if (kind == 15) {
            if (!changed) return
            val anrHandlerClass = u6.c_2::class.java
            // The class lock together with getAndSet(true) makes the start run once; later calls
            // see true and skip both u6.c_2.a() and the scheduling.
            synchronized(anrHandlerClass) {
                if (!w6.a_2.b(anrHandlerClass)) {
                    try {
                        if (!u6.c_2.a.getAndSet(true)) {
                            if (h0_2.getAutoLogAppEventsEnabled()) {
                                u6.c_2.a()
                            }
                            if (!w6.a_2.b(u6.a_2::class.java)) {
                                try {
                                    // u6.a_2.d runs immediately, then again 500 ms after each run
                                    // finishes.
                                    u6.a_2.b.scheduleWithFixedDelay(u6.a_2.d, 0L, 500L, TimeUnit.MILLISECONDS)
                                } catch (e: Throwable) {
                                    w6.a_2.a(e, u6.a_2::class.java)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        w6.a_2.a(e, anrHandlerClass)
                    }
                }
            }
            return
        }

        // Reached by every kind other than 7, 13, 14 and 15.
        if (changed) {
            if (h0_2.getAutoLogAppEventsEnabled()) {
                r6.u_2.a(ActionHandler(13), r6.s_2.CrashReport)
                r6.u_2.a(ActionHandler(14), r6.s_2.ErrorReport)
                r6.u_2.a(ActionHandler(15), r6.s_2.AnrReport)
            }
        }
    }

    /**
     * Kinds 2, 3 and 4 forward subject to a, c and d respectively; kind 5 calls b() and any other
     * kind calls e(), neither using subject.
     */
    override fun c(listener: k3.v_2, subject: k3.u_2) {
        when (kind) {
            5 -> listener.b()
            4 -> listener.d(subject)
            3 -> listener.c(subject)
            2 -> listener.a(subject)
            else -> listener.e()
        }
    }

    override fun apply_2(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Reads rows until moveToNext returns false: column 1 goes to builder.b(...),
                // column 2 is converted by g8.a_2.b, and a null column 3 leaves the field null
                // instead of being Base64-decoded.
                val c = result as Cursor

                val output = ArrayList<Any?>()
                while (c.moveToNext()) {
                    val builder = y_2.a()
                    builder.b(c.getString(1))
                    builder.c = g8.a_2.b(c.getInt(2))
                    builder.b = c.getString(3)?.let { Base64.decode(it, Base64.DEFAULT) }

                    output.add(builder.a())
                }

                return output
            }

            18 -> {
                return null
            }

            17 -> {
                return true
            }

            11 -> {
                return s0.g_2(result as n0_2)
            }

            20 -> {
                // True when any element equals true; an empty list gives false.
                val boolResults = result as List<*>
                val hasImportantResponses = boolResults.contains(true)
                return hasImportantResponses
            }

            22 -> {
                return false
            }

            1 -> {
                return result
            }
        }
        // Any kind without a branch above returns false.
        return false
    }

    /**
     * A value that is not a Favorite throws ClassCastException here.
     */
    override fun select(name_: Any?): Any? {
        return (name_ as Favorite).getFavoriteId()
    }
}
