package com.belrono.telemetry.core.api.processors

/**
 * Interface for processing telemetry events before they are exported.
 *
 * Processors receive an [EventBuilder] delegate and can call it when they determine
 * that an event should be created.
 */
public interface EventProcessor {
    /**
     * Whether this processor is enabled and should process events.
     */
    public var enabled: Boolean

    /**
     * Processes events by calling the provided [builder] when an event should be created.
     *
     * @param builder Delegate to build the event - only call when event should be exported
     */
    public fun process(builder: EventBuilder)
}
