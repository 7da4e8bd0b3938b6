package com.belrono.telemetry.core.internal.processors

import com.belrono.telemetry.cache.api.Cache
import com.belrono.telemetry.core.api.Logger
import com.belrono.telemetry.core.api.exporters.EventExporter
import com.belrono.telemetry.core.api.exporters.EventSchema
import com.belrono.telemetry.core.api.processors.EventBuilder
import com.belrono.telemetry.core.api.processors.EventProcessor
import com.belrono.telemetry.core.internal.trySendBlockingCompat
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.PolymorphicSerializer
import okio.Path
import okio.Path.Companion.toPath

/**
 * A basic implementation of an [EventProcessor] that batches events based on a max events of [MAX_BATCH_SIZE]
 * or a max delay of [MAX_BATCH_DELAY]. Uses [Cache] to temporary store events before it exports
 * them.
 * All files will be serialized from the [Cache] as [EventSchema] under the hood.
 * After the [EventExporter] successfully exports the events, the [Cache] will delete the exported
 * file.
 */
public class BatchEventProcessor(
    private val logger: Logger,
    private val applicationId: String,
    scope: CoroutineScope,
    private val cache: Cache,
    private val exporter: EventExporter,
    private val clock: Clock = Clock.System,
    private val timeSource: TimeSource = TimeSource.Monotonic,
    private val dispatcher: CoroutineDispatcher,
) : EventProcessor,
    CoroutineScope by scope {
    private val isEnabled = MutableStateFlow(true)
    private val sink = Channel<EventSchema>(Channel.UNLIMITED)

    private companion object {
        private const val MAX_BATCH_SIZE = 50
        private val SCHEDULER_DELAY = 30.seconds
        private val MAX_BATCH_DELAY = 1.minutes

        private val EVENT_SCHEMA_SERIALIZER = PolymorphicSerializer(EventSchema::class)
    }

    public override var enabled: Boolean
        get() = isEnabled.value
        set(value) {
            isEnabled.value = value
        }

    init {
        processEvents()
        exportEvents()
    }

    public override fun process(builder: EventBuilder) {
        val event = builder(
            Uuid.random(),
            clock.now(),
            applicationId,
            null,
        )
        if (enabled) {
            // The channel is unlimited, so the send is not refused for capacity. Events built
            // while disabled are dropped.
            sink.trySendBlockingCompat(event)
            logger.logd { "Processing event: $event" }
        }
    }

    /**
     * Random names keep each batch in its own file.
     */
    private fun generateFileName(): Path = Uuid.random().toString().toPath(true)

    private fun processEvents(): Job = launch {
        /* A simpler (not waterproof) way to handle flow batching based on a max delay
         * even if the max size is not reached.
         * */
        val scheduleBatch = Channel<Unit>(Channel.RENDEZVOUS)
        val eventsFlow = sink.receiveAsFlow()

        var nextBatchTime = timeSource.markNow()
        var batchSize = 0L

        // Schedule the batch to be exported either if MAX_BATCH_SIZE is reached or MAX_BATCH_DELAY
        launch {
            // Open the first batch right away
            scheduleBatch.send(Unit)
            while (isActive) {
                // Checked only every SCHEDULER_DELAY, so a batch can exceed MAX_BATCH_SIZE and
                // stay open up to about 90 seconds. An empty window is never rotated.
                if (batchSize >= MAX_BATCH_SIZE || (batchSize > 0 && nextBatchTime.elapsedNow() >= MAX_BATCH_DELAY)) {
                    scheduleBatch.send(Unit)
                    logger.logd { "Scheduling batch to be exported" }
                }
                delay(SCHEDULER_DELAY)
            }
        }

        scheduleBatch.consumeAsFlow()
            // Only listen to the last emitted batch to avoid multiple batches being created
            .collectLatest {
                // If the writer cannot be opened, this window ends without reading any events.
                val writer = runCatching { cache.writer(generateFileName()) }
                    .onFailure {
                        logger.loge(it) { "Failed to open cache writer; skipping batch window" }
                    }
                    .getOrNull() ?: return@collectLatest

                eventsFlow
                    .onEach { event ->
                        runCatching {
                            writer.write(EVENT_SCHEMA_SERIALIZER, event)
                        }.onSuccess {
                            // Counts only events that were written, so failed writes never trigger
                            // a rotation.
                            batchSize++
                        }.onFailure {
                            logger.loge(it) { "An error occurred while caching events" }
                        }
                    }.onCompletion {
                        // onCompletion also runs on that cancellation, so the file is closed and
                        // the counters reset before the next window starts writing.
                        writer.close()
                        nextBatchTime = timeSource.markNow()
                        batchSize = 0L
                        logger.logi { "Batch closed and scheduled to be exported" }
                    }
                    .collect()
            }
    }

    private fun exportEvents(): Job = launch {
        cache.cachedFiles
            .onEach { file ->
                runCatching {
                    // use closes the reader even if reading throws.
                    val events = cache.reader(file).use {
                        it.read(EVENT_SCHEMA_SERIALIZER)
                    }
                    exporter.export(events)
                    // The file is deleted only after the export succeeds. A failed read or export
                    // leaves it in the cache.
                    cache.delete(file)
                }.onSuccess {
                    logger.logi { "Events exported successfully" }
                }.onFailure {
                    logger.loge(it) { "An error occurred while exporting events" }
                }
            }
            .flowOn(dispatcher)
            .collect()
    }
}
