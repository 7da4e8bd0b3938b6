/*
 * Sets up Logback so all log output goes to a daily rolling file under the app's base path, and
 * bundles those log files into a zip on request. configureLogging must run after the base path is
 * set, since both the active file name and the rolled names are built from it. zipLogs scans the
 * same logs folder, names the archive from the dates it finds and returns the zip's absolute path,
 * or null when there is nothing to zip.
 */
package com.belrono.unifiedepossdk.integrationsapp

import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import com.belrono.sdkutilities.desktoppaths.TeyaDesktopAppPaths
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory

internal fun configureLogging() {
    //reset default logging configuration
    val iLoggerFactory = LoggerFactory.getILoggerFactory()
    // The cast only succeeds when Logback is the SLF4J backend; reset drops any default appenders,
    // so only the file appender below receives events.
    val loggerContext = iLoggerFactory as LoggerContext
    loggerContext.reset()

    // Create PatternLayoutEncoder
    val encoder = PatternLayoutEncoder().apply {
        context = loggerContext
        pattern = "%date [%thread] %-5level - %logger | %msg%n"
        start()
    }

    // Create Rolling Policy
    val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>().apply {
        context = loggerContext
        // %d{yyyy-MM-dd} makes the policy roll once per day, moving the active file to the dated
        // name, and maxHistory keeps at most 30 of those files.
        this.fileNamePattern = teyaAppBasePath() + "/logs/teya_app.%d{yyyy-MM-dd}.log"
        this.maxHistory = 30
        this.setParent(null)
    }

    // Create RollingFileAppender
    val fileAppender = RollingFileAppender<ILoggingEvent>().apply {
        context = loggerContext
        name = "FILE"
        this.encoder = encoder
        this.file = teyaAppBasePath() + "/logs/teya_app.log"
        this.rollingPolicy = rollingPolicy
        // The policy needs its parent appender set, and must be started before the appender, which
        // is why the start calls come after this block.
        rollingPolicy.setParent(this)
    }
    rollingPolicy.start()
    fileAppender.start()

    // Attach Appender to Logger
    val rootLogger = LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME) as ch.qos.logback.classic.Logger
    // DEBUG on the root lets messages from every logger's d() calls reach the file.
    rootLogger.level = ch.qos.logback.classic.Level.DEBUG
    rootLogger.addAppender(fileAppender)
}

suspend fun zipLogs(): String? = withContext(Dispatchers.IO) {
    val logDir = Paths.get(teyaAppBasePath(), "logs")
    // The walk is recursive and the stream is closed by use; earlier zips are never collected
    // because only names ending in .log are kept.
    val allLogFiles = Files.walk(logDir).use { stream ->
        stream.filter { it.toString().endsWith(".log") }
            .toList()
    }

    if (allLogFiles.isEmpty()) return@withContext null

    val rotatedLogRegex = Regex("""teya_app\.(\d{4}-\d{2}-\d{2})\.log""")

    val rotatedDates = mutableListOf<LocalDate>()
    var hasCurrentLog = false

    for (path in allLogFiles) {
        val name = path.fileName.toString()
        if (name == "teya_app.log") {
            hasCurrentLog = true
        } else {
            // A .log file that matches neither name is still zipped but adds no date.
            rotatedLogRegex.find(name)?.let {
                val dateStr = it.groupValues[1]
                rotatedDates.add(LocalDate.parse(dateStr))
            }
        }
    }

    if (rotatedDates.isEmpty() && !hasCurrentLog) return@withContext null

    val now = LocalDateTime.now()
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss")

    // Example: rotated files for days A and B plus teya_app.log give teya_app_A_to_<now as
    // yyyy-MM-dd_HH-mm-ss>.zip; with only rotated files the end is the latest day at midnight.
    val minDate = rotatedDates.minOrNull() ?: now.toLocalDate()
    val maxDate = if (hasCurrentLog) now else {
        rotatedDates.maxOrNull()?.atStartOfDay() ?: now
    }

    val zipFileName = "teya_app_${minDate}_to_${maxDate.format(formatter)}.zip"
    val zipFile = logDir.resolve(zipFileName).toFile()

    ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zos ->
        for (logFile in allLogFiles) {
            // Entry names are relative to the logs folder, so files in subfolders keep that
            // subfolder path inside the zip.
            val relativePath = logDir.relativize(logFile).toString()
            zos.putNextEntry(ZipEntry(relativePath))
            Files.copy(logFile, zos)
            zos.closeEntry()
        }
    }

    zipFile.absolutePath
}

private fun teyaAppBasePath(): String {
    // A null base path yields an empty string, so every path built from it starts at /logs.
    return TeyaDesktopAppPaths.appBasePath?.absolutePath ?: ""
}
