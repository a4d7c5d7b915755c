/*
 * Handles Android messages in one of three modes chosen by the constructor and recorded in kind,
 * with target holding the collaborator each mode casts on every message. Dialog mode routes button
 * clicks and dismissals; service mode passes a matching reply bundle on and then unbinds; registry
 * mode drains queued broadcasts and delivers them to receivers on the handler's looper.
 */
package app.receiver

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import broadcast.ReceiverEntry
import broadcast.ReceiverRegistry
import platform.ServiceConnectionHolder
import records.DeviceWrapper
import reporting.ExceptionReporter
import java.lang.ref.WeakReference

class MessageHandler : Handler {
    val kind: Int
    var target: Any? = null

    /**
     * kind 0 leaves target null, yet button messages cast it to a WeakReference, so it must be
     * assigned before one arrives.
     */
    constructor() : super() {
        kind = 0
    }

    constructor(registry: ReceiverRegistry, looper: Looper) : super(looper) {
        kind = 2
        target = registry
    }

    constructor(holder: ServiceConnectionHolder) {
        kind = 1
        target = holder
    }

    override fun handleMessage(message: Message) {
        when (kind) {
            0 -> when (message.what) {
                -3, -2, -1 -> {
                    // The codes -3, -2 and -1 match DialogInterface's neutral, negative and
                    // positive buttons; the click receives the weakly held dialog, null once
                    // collected, and the code as its button.
                    val listener = message.obj as DialogInterface.OnClickListener
                    listener.onClick(
                        (target as WeakReference<DialogInterface?>).get(),
                        message.what
                    )
                }

                1 -> (message.obj as DialogInterface).dismiss()
            }
            1 -> {
                if (ExceptionReporter.isObjectCrashing(this)) {
                    return
                }
                try {
                    val holder = target as ServiceConnectionHolder
                    // Messages whose what differs from expectedWhat are ignored without unbinding.
                    if (message.what != holder.expectedWhat) {
                        return
                    }
                    val bundle = message.data
                    // An error type in the bundle turns the reply into onResult(null);
                    // unbindService's IllegalArgumentException is swallowed, and any other
                    // throwable goes to ExceptionReporter.
                    if (bundle.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                        holder.onResult(null)
                    } else {
                        holder.onResult(bundle)
                    }
                    try {
                        holder.context.unbindService(holder)
                    } catch (e: IllegalArgumentException) {
                    }
                } catch (e: Throwable) {
                    ExceptionReporter.handleThrowable(e, this)
                }
            }
            else -> {
                // For what == 1 the loop ends only through return once pending is empty, so
                // super.handleMessage runs only for other codes.
                if (message.what == 1) {
                    val registry = target as ReceiverRegistry
                    while (true) {
                        val count: Int
                        val wrappers: Array<DeviceWrapper?>
                        var index: Int
                        // Each pass copies and clears pending under registry.lock, then delivers
                        // outside it, so broadcasts queued meanwhile are picked up by the next
                        // pass.
                        synchronized(registry.lock) {
                            count = registry.pending.size
                            if (count <= 0) {
                                return
                            }
                            wrappers = arrayOfNulls(count)
                            registry.pending.toArray(wrappers)
                            registry.pending.clear()
                            index = 0
                        }
                        while (index < count) {
                            val wrapper: DeviceWrapper = wrappers[index]!!
                            val entryCount: Int = (wrapper.receivers as ArrayList<*>).size
                            for (entryIndex in 0 until entryCount) {
                                val entry: ReceiverEntry =
                                    (wrapper.receivers as ArrayList<*>).get(entryIndex) as ReceiverEntry
                                // Aborted entries are skipped; each other receiver gets the
                                // registry context and the wrapper's intent.
                                if (!entry.aborted) {
                                    entry.receiver
                                        .onReceive(registry.context, wrapper.intent as Intent)
                                }
                            }
                            ++index
                        }
                    }
                }
                super.handleMessage(message)
            }
        }
    }
}
