package com.belrono.telemetry.metrics.internal
