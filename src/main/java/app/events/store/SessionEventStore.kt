/*
 * Holds session state for app events in a HashMap keyed by AccessTokenAppIdPair, with every method
 * synchronized on the store instance. addPersistedEvents replays restored events through
 * getOrCreateState, which builds a state only when attribution lookup for the application context
 * succeeds; pairs that get no state are skipped.
 */
package app.events.store

import core.Sdk
import crash.ExceptionReporter
import support.AttributionLookup

/**
 * Keeps [SessionEventsState] grouped by access token and app id.
 *
 * Responsibilities:
 * - Restore persisted events into in-memory session state.
 * - Provide existing or lazy-created [SessionEventsState] for an access token/app id pair.
 * - Report aggregate counts and enumerate active state keys.
 */
class SessionEventStore {
    @JvmField
    val stateMap: HashMap<AccessTokenAppIdPair, SessionEventsState> = HashMap()

    @Synchronized
    fun addPersistedEvents(persistedEvents: PersistedEvents?) {
        // If reporting is disabled for the input, or reading its entries throws (a null input
        // included, through !!), the method returns without adding anything; only a thrown failure
        // is reported.
        val entries = if (ExceptionReporter.isDisabled(persistedEvents)) {
            null
        } else {
            try {
                persistedEvents!!.events.entries
            } catch (th: Throwable) {
                ExceptionReporter.report(th, persistedEvents)
                null
            }
        }
        for ((accessTokenAppId, appEvents) in entries ?: return) {
            val state = getOrCreateState(accessTokenAppId) ?: continue
            appEvents.forEach { state.addEvent(it) }
        }
    }

    @Synchronized
    fun getExistingState(accessTokenAppId: AccessTokenAppIdPair): SessionEventsState? =
        stateMap[accessTokenAppId]

    @Synchronized
    fun getOrCreateState(accessTokenAppId: AccessTokenAppIdPair): SessionEventsState? {
        var sessionEventsState = stateMap[accessTokenAppId]
        if (sessionEventsState == null) {
            val applicationContext = Sdk.getApplicationContext()
            val attribution = AttributionLookup.forContext(applicationContext)
            if (attribution != null) {
                sessionEventsState = SessionEventsState(attribution, AnonymousDeviceId.get(applicationContext))
            }
        }
        if (sessionEventsState == null) {
            return null
        }
        // Also re-puts an existing state, which leaves the map unchanged.
        stateMap.put(accessTokenAppId, sessionEventsState)
        return sessionEventsState
    }

    /**
     * Returns the map's live key view rather than a copy, so it reflects later additions.
     */
    @Synchronized
    fun getStateKeys(): Set<AccessTokenAppIdPair> = stateMap.keys

    @Synchronized
    fun getEventCount(): Int =
        stateMap.values.sumOf { it.getAccumulatedEventCount() }
}
