/*
 * Decides whether a payment can go straight to a terminal on the shop's local network, and keeps
 * this install registered with the server so that route stays open. A registration loop starts at
 * construction and follows the linked store flow: it registers, renews at half the lifetime, backs
 * off on failure and stops on refusal. Lookups run one at a time under a mutex and try, in order,
 * the remembered terminal, the cached listing, then a network fetch made at most once per
 * freshness window per store. After a failed send, the remembered terminal is dropped and a fresh
 * fetch looks for a different address. Shared state sits in atomic references because lookups, the
 * registration loop and staleness timers run concurrently.
 */
package com.belrono.unifiedepossdk.localconnection.client

import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationDto
import com.belrono.unifiedepossdk.poslink.network.dto.local.SerializableLocalPresence
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableTerminal
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Decides whether a terminal can be reached on the shop network and keeps EPOS registered to
 * make that possible.
 */
internal class LocalPaymentRouting(
    private val installId: String,
    private val transport: LocalConnectionTransport,
    private val subnetMatcher: SubnetMatcher,
    private val scope: CoroutineScope,
    linkedStoreId: Flow<String?>,
    private val actions: LocalPaymentRoutingActions,
    private val log: (String) -> Unit,
) {
    // Serializes lookups so concurrent payments do not resolve the same terminal twice.
    private val locating = Mutex()

    /**
     * The last terminal resolved, reused by later lookups for the same store and terminal id;
     * relocateAfterFailure clears it only while it still holds the failing instance.
     */
    private val located = AtomicReference<LocalTerminal?>(null)

    /**
     * Monotonic deadline of the current registration, or null for none; set by register and
     * resumeStoredRegistration, cleared whenever the linked store changes.
     */
    private val registeredUntil = AtomicReference<TimeMark?>(null)

    // Set once the server refused registration for this store, so resolving a terminal keeps a
    // local path closed instead of sending a registration the server has already turned away.
    private val refusedStore = AtomicReference<String?>(null)

    // The store whose listing was fetched recently; while set, no further fetch is made for it.
    private val listedStore = AtomicReference<String?>(null)

    // The countdown that forgets the fetched listing. Cancelled and replaced on every fetch.
    private val listingGoesStale = AtomicReference<Job?>(null)

    init {
        // The properties the loop touches are declared above this block, so they are already
        // initialized when it launches on the given scope.
        keepRegisteredWhileLinked(linkedStoreId)
    }

    /**
     * The terminal as reachable on the local network, or null when the payment goes through the
     * server instead.
     */
    suspend fun findReachableTerminal(storeId: String, terminalId: String?): LocalTerminal? {
        // A missing terminal id, or a store already refused, goes straight to the server path
        // without taking the lock.
        if (terminalId == null || refusedStore.get() == storeId) return null
        return locating.withLock {
            // The remembered terminal counts only if both store and terminal id match; otherwise
            // the cached listing is tried, then a fetch that is skipped while the store's listing
            // is still fresh.
            located.get()
                ?.takeIf { it.storeId == storeId && it.terminalId == terminalId }
                ?: (reachableTerminalIn(readCachedListing(storeId), storeId, terminalId)
                    ?: fetchTerminalUnlessListedRecently(storeId, terminalId))
                    .also { found ->
                        // A find is remembered; finding nothing renews a lapsed registration.
                        if (found != null) {
                            located.set(found)
                        } else if (!hasActiveRegistration()) {
                            // This launches renewal in the background and does not wait for it, so
                            // the current payment still gets null.
                            renewRegistration(storeId)
                        }
                    }
        }
    }

    /**
     * Suspends until this install is back on the terminal's network after having been off it.
     */
    suspend fun awaitReturnToTheNetworkOf(terminal: LocalTerminal) {
        // The starting state is recorded first, so an install already on the network must leave it
        // and come back; the loop has no other exit and ends only through cancellation.
        var wasOnItsNetwork = isOnTheNetworkOf(terminal)
        while (true) {
            delay(NETWORK_CHECK_INTERVAL)
            val isOnItsNetwork = isOnTheNetworkOf(terminal)
            // This returns on the first check that sees the network after a check that did not;
            // for example, checks reading off, off, on return at the third.
            if (isOnItsNetwork && !wasOnItsNetwork) return
            wasOnItsNetwork = isOnItsNetwork
        }
    }

    private fun isOnTheNetworkOf(terminal: LocalTerminal): Boolean =
        subnetMatcher.shares(
            myAddresses = transport.ownNetworkAddresses(),
            address = terminal.target.address,
        )

    /**
     * May run at the same moment as [findReachableTerminal], for the payment whose send is
     * failing. Returns a different address to try instead, if there is one.
     */
    suspend fun relocateAfterFailure(terminal: LocalTerminal): LocalTerminal? {
        // Compare-and-set clears the remembered terminal only if it is still the failing one, so a
        // result a concurrent lookup stored in the meantime survives.
        located.compareAndSet(terminal, null)
        // Renewal is launched before waiting for the lock, so it starts even while another lookup
        // holds it.
        if (!hasActiveRegistration()) {
            renewRegistration(terminal.storeId)
        }
        return locating.withLock {
            // Use what another lookup found after the failure, otherwise look again.
            val current = located.get()
                ?.takeIf { it.storeId == terminal.storeId && it.terminalId == terminal.terminalId }
                ?: lookUpAgain(terminal)
            // Only a different target is worth retrying; the same address yields null, leaving the
            // caller nothing new to try.
            current?.takeIf { it.target != terminal.target }
        }
    }

    // The result is what the next payment resolves against, so it is remembered.
    private suspend fun lookUpAgain(terminal: LocalTerminal): LocalTerminal? {
        // This calls fetchTerminal directly, bypassing the recently-listed guard, so a failed send
        // always triggers a fresh listing request.
        val found = runCatching { fetchTerminal(terminal.storeId, terminal.terminalId) }
            .getOrElse {
                // Cancellation is rethrown so a cancelled caller is not logged as a lookup
                // failure; every runCatching in this class does the same.
                if (it is CancellationException) throw it
                log("local terminal lookup failed: ${it.message}")
                null
            }
        // The result is stored even when null, so a failed lookup also clears any remembered
        // terminal.
        located.set(found)
        return found
    }

    /**
     * Returns at once; once the store has been refused, register answers Refused without sending
     * anything.
     */
    fun renewRegistration(storeId: String) {
        // Fire-and-forget from the payment path.
        scope.launch(CoroutineName("LocalConnectionRegistration")) {
            register(storeId)
        }
    }

    /**
     * No mark, or a mark whose deadline has passed, counts as no active registration.
     */
    private fun hasActiveRegistration(): Boolean =
        registeredUntil.get()?.hasNotPassedNow() ?: false

    // A cache that cannot be read is a cache that holds nothing.
    private suspend fun readCachedListing(storeId: String): List<SerializableTerminal> =
        runCatching { actions.cachedListing(storeId) }.getOrElse {
            if (it is CancellationException) throw it
            log("cached listing unreadable: ${it.message}")
            // An unreadable cache yields an empty list, so the lookup moves on to the fetch step.
            emptyList()
        }

    private suspend fun fetchTerminalUnlessListedRecently(
        storeId: String,
        terminalId: String
    ): LocalTerminal? {
        // While this store is marked as listed, a lookup that missed the cache returns null
        // without making any request.
        if (listedStore.get() == storeId) return null
        return fetchTerminal(storeId, terminalId)
    }

    private suspend fun fetchTerminal(storeId: String, terminalId: String): LocalTerminal? {
        // A failed fetch also returns null, yet the store stays marked as listed, because
        // markListed ran before the request.
        val listing = fetchListing(storeId) ?: return null
        // The log only reports; the result still comes from reachableTerminalIn, which can also
        // reject a listed terminal whose addresses are not reachable from here.
        if (listing.none { it.id == terminalId && it.local != null }) {
            log(
                "no local presence for terminal $terminalId; " +
                        "the listing has ${listing.joinToString { it.id }.ifEmpty { "nobody" }}"
            )
        }
        return reachableTerminalIn(listing, storeId, terminalId)
    }

    private suspend fun fetchListing(storeId: String): List<SerializableTerminal>? {
        markListed(storeId)
        return runCatching {
            actions.fetchListing(storeId)
        }.getOrElse {
            if (it is CancellationException) throw it
            log("listing fetch failed: ${it.message}")
            null
        }
    }

    // Remembers the store as listed until the listing goes stale.
    private fun markListed(storeId: String) {
        listedStore.set(storeId)
        // Each fetch starts its own timer; the compareAndSet clears the mark only if it still
        // names this store, so a later fetch for another store is left alone.
        val staleLater = scope.launch(CoroutineName("LocalConnectionListing")) {
            delay(LISTING_FRESH_FOR)
            listedStore.compareAndSet(storeId, null)
        }
        // Swapping in the new timer and cancelling the old one keeps only the latest fetch's
        // countdown alive.
        listingGoesStale.getAndSet(staleLater)?.cancel()
    }

    private fun reachableTerminalIn(
        listing: List<SerializableTerminal>,
        storeId: String,
        terminalId: String,
    ): LocalTerminal? {
        // A terminal absent from the listing, one without local presence, or one with no reachable
        // candidate all yield null.
        val terminal = listing.firstOrNull { it.id == terminalId } ?: return null
        val presence = terminal.local ?: return null
        val target = dialTargetFor(presence) ?: return null
        log("terminal $terminalId listens at ${target.address}:${target.port}")
        return LocalTerminal(
            storeId = storeId,
            terminalId = terminalId,
            target = target,
            engines = transport.engines(target),
        )
    }

    private fun keepRegisteredWhileLinked(linkedStoreId: Flow<String?>) {
        scope.launch(CoroutineName("LocalConnectionRegistration")) {
            // collectLatest cancels the running keepRegistered loop when a new store arrives, and
            // the state reset below gives the new store a clean start; a null store simply stops
            // registering.
            linkedStoreId.distinctUntilChanged().collectLatest { storeId ->
                registeredUntil.set(null)
                refusedStore.set(null)
                listedStore.set(null)
                storeId?.let { keepRegistered(it) }
            }
        }
    }

    private suspend fun keepRegistered(storeId: String) {
        // A stored registration that is still fresh is renewed only when it is due.
        resumeStoredRegistration(storeId)?.let { delay(it) }
        // Counts consecutive failures to widen the backoff, and resets after any success.
        var failures = 0
        while (true) {
            when (val registration = register(storeId)) {
                is Registration.Active -> {
                    failures = 0
                    // For example, a 600000 ms lifetime renews every 300 s while registeredUntil
                    // covers the full 600 s, leaving room for retries before it lapses.
                    delay(registration.lifetime / 2)
                }

                // Retrying cannot change a refusal.
                is Registration.Refused -> return

                is Registration.Failed -> {
                    // The count is read before it is incremented, so the first retry uses
                    // fullJitter(0).
                    delay(fullJitter(failures))
                    failures++
                }
            }
        }
    }

    /**
     * Picks up the registration on record, if it was made by this install with the current
     * certificate and is not yet due for renewal. Returns the time left until renewal.
     */
    private suspend fun resumeStoredRegistration(storeId: String): Duration? {
        val registration = runCatching { actions.storedRegistration(storeId) }
            .getOrElse {
                if (it is CancellationException) throw it
                log("stored local registration unreadable: ${it.message}")
                null
            } ?: return null
        // Without its own fingerprint the stored record cannot be matched, so a fresh registration
        // follows.
        val fingerprint = transport.ownCertificateFingerprint() ?: return null
        if (registration.eposInstanceId != installId
            || registration.certificateFingerprint != fingerprint
        ) return null
        val lifetime = registration.lifetimeMillis.toDuration(DurationUnit.MILLISECONDS)
        val elapsed = (Clock.System.now().toEpochMilliseconds() - registration.registeredAtEpochMillis)
            .toDuration(DurationUnit.MILLISECONDS)
        // Example: lifetime 600000 ms, registered 200000 ms ago, gives 200 s elapsed, under 300 s,
        // so the deadline is set 400 s ahead and 100 s is returned. A negative elapsed (wall clock
        // behind the stored time) or one past half the lifetime registers anew.
        if (elapsed.isNegative() || elapsed >= lifetime / 2) return null
        // Wall-clock elapsed time is turned into a monotonic mark so later checks do not depend on
        // the system clock.
        registeredUntil.set(TimeSource.Monotonic.markNow() + (lifetime - elapsed))
        log("local registration still valid, next renewal in ${lifetime / 2 - elapsed}")
        return lifetime / 2 - elapsed
    }

    private suspend fun register(storeId: String): Registration {
        // Checked first so that renewals fired from the payment path send nothing after a refusal.
        if (refusedStore.get() == storeId) return Registration.Refused
        // Without a fingerprint the attempt counts as failed, and the loop retries it with
        // backoff.
        val fingerprint = transport.ownCertificateFingerprint() ?: return Registration.Failed
        val ack = runCatching {
            actions.registerEpos(storeId, installId, EposRegistrationDto(fingerprint))
        }.getOrElse {
            if (it is CancellationException) throw it
            // A refusal closes the local path for this store until the linked store changes.
            it.registrationRefusal()?.let { reason ->
                refusedStore.set(storeId)
                log("local registration refused: $reason")
                return Registration.Refused
            }
            // Any error that registrationRefusal does not recognise is treated as transient, and
            // keepRegistered retries it.
            log("local registration skipped: ${it.message}")
            return Registration.Failed
        }
        val lifetime = ack.expiresInMillis.toDuration(DurationUnit.MILLISECONDS)
        if (!lifetime.isPositive()) {
            // A lifetime that has already run out does not count as registered.
            log("local registration ignored: it expires in ${ack.expiresInMillis} ms")
            return Registration.Failed
        }
        // The deadline is set before saving, so the registration counts as active even if
        // persisting fails.
        registeredUntil.set(TimeSource.Monotonic.markNow() + lifetime)
        persistRegistration(
            LocalRegistration(
                storeId = storeId,
                eposInstanceId = installId,
                certificateFingerprint = fingerprint,
                registeredAtEpochMillis = Clock.System.now().toEpochMilliseconds(),
                lifetimeMillis = ack.expiresInMillis,
            )
        )
        return Registration.Active(lifetime)
    }

    // The registration is live whether or not it can be written down: losing it costs one
    // registration on the next start.
    private suspend fun persistRegistration(registration: LocalRegistration) {
        runCatching { actions.saveRegistration(registration) }
            .onFailure {
                if (it is CancellationException) throw it
                log("local registration not stored: ${it.message}")
            }
    }

    private fun dialTargetFor(presence: SerializableLocalPresence): LocalDialTarget? {
        val outcome = subnetMatcher.evaluate(
            presence = presence,
            myAddresses = transport.ownNetworkAddresses(),
        )
        // Only a Reachable outcome with at least one candidate gives a target, and the first
        // candidate is used; port and expected fingerprint come from the listed presence.
        val candidate = (outcome as? SubnetMatcher.Outcome.Reachable)?.candidates?.firstOrNull()
        if (candidate == null) {
            log("no reachable candidate: $outcome")
            return null
        }
        return LocalDialTarget(
            address = candidate.address,
            port = presence.port,
            terminalCertificateFingerprint = presence.certificateFingerprint,
        )
    }

    /**
     * Drives keepRegistered: Active waits half its lifetime, Failed backs off with jitter, and
     * Refused ends the loop for that store.
     */
    private sealed interface Registration {
        data class Active(val lifetime: Duration) : Registration
        data object Failed : Registration
        data object Refused : Registration
    }
}

/*
 * Supports local registration: a failed registration is turned into a refusal reason from the
 * backend's HTTP status, and retry delays use full jitter under a ceiling that doubles each
 * attempt up to a cap.
 */
internal val LISTING_FRESH_FOR = 5.minutes
internal val NETWORK_CHECK_INTERVAL = 1.seconds

private val FIRST_REGISTRATION_RETRY = 1.seconds
private val LAST_REGISTRATION_RETRY = 30.seconds
private const val MAX_DOUBLINGS = 5

// why the backend refused a registration, or null when the failure was not a refusal
internal fun Throwable.registrationRefusal(): String? =
    when ((this as? ResponseException)?.response?.status) {
        HttpStatusCode.Conflict -> "the store already has its maximum of tills"
        HttpStatusCode.BadRequest -> "the backend does not accept this epos instance id"
        else -> null
    }

// full jitter over a doubling ceiling
internal fun fullJitter(attempt: Int): Duration {
    val shift = minOf(attempt, MAX_DOUBLINGS)
    // The ceiling is 1 s times 2^shift, capped at 30 s: attempt 3 gives 8 s, and attempt 5 gives
    // 32 s, which is capped to 30 s; the +1 below makes the ceiling itself a possible delay.
    val ceiling = minOf(FIRST_REGISTRATION_RETRY * (1 shl shift), LAST_REGISTRATION_RETRY)
    return Random.nextLong(ceiling.inWholeMilliseconds + 1).milliseconds
}
