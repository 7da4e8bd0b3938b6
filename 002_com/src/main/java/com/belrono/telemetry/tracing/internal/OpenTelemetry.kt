/*
 * Builds the OpenTelemetry SDK instance for tracing. Its tracer provider tags spans with the
 * service name, samples every new root trace and passes ended spans to the given EventProcessor.
 * It can also export spans over OTLP gRPC. Context crosses process boundaries through W3C
 * trace-context and baggage propagation combined. initOpenTelemetrySdk is the entry point, and
 * initSdkTracerProvider assembles the provider it installs.
 */
package com.belrono.telemetry.tracing.internal

import com.belrono.telemetry.core.api.processors.EventProcessor

import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.baggage.propagation.W3CBaggagePropagator
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.context.propagation.TextMapPropagator
import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporter
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor
import io.opentelemetry.sdk.trace.samplers.Sampler

internal fun initOpenTelemetrySdk(
    serviceName: String,
    otlpExporterEnabled: Boolean,
    otlpExporterEndpoint: String?,
    processor: EventProcessor
): OpenTelemetry {
    return OpenTelemetrySdk.builder()
        .setTracerProvider(
            initSdkTracerProvider(
                serviceName = serviceName,
                otlpExporterEnabled = otlpExporterEnabled,
                otlpExporterEndpoint = otlpExporterEndpoint,
                processor = processor,
            )
        )
        .setPropagators(
            ContextPropagators.create(
                TextMapPropagator.composite(
                    W3CTraceContextPropagator.getInstance(),
                    W3CBaggagePropagator.getInstance()
                )
            )
        )
        .build()
}

private fun initSdkTracerProvider(
    serviceName: String,
    otlpExporterEnabled: Boolean,
    otlpExporterEndpoint: String?,
    processor: EventProcessor,
): SdkTracerProvider {
    val builder = SdkTracerProvider.builder()

    builder.setResource(
        Resource.getDefault().toBuilder()
            .put("service.name", serviceName)
            .build()
    )

    // parentBased follows a parent span's sampled flag when there is one. Root spans fall to
    // traceIdRatioBased(1.0), which samples all of them.
    builder.setSampler(Sampler.parentBased(Sampler.traceIdRatioBased(1.0)))

    // This processor is always registered, so sampled spans reach the EventProcessor whether or
    // not OTLP export is on.
    builder.addSpanProcessor(OpenTelemetryProcessor(processor))

    // Export needs both the flag and an endpoint. If the flag is set but the endpoint is null,
    // nothing is exported and no error is raised.
    if (otlpExporterEnabled && otlpExporterEndpoint != null) {
        // SimpleSpanProcessor exports each span as soon as it ends, without batching.
        builder.addSpanProcessor(
            SimpleSpanProcessor.create(
                OtlpGrpcSpanExporter.builder()
                    .setEndpoint(otlpExporterEndpoint)
                    .build()
            )
        )
    }
    return builder.build()
}
