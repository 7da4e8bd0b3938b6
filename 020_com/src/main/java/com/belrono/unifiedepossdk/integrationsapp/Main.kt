package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.sdkutilities.desktoppaths.TeyaDesktopAppPaths
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.PrintWriter
import kotlin.jvm.optionals.getOrNull
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking

private val logger: com.belrono.sdkutilities.Logger = Logger("main")

@OptIn(ExperimentalStdlibApi::class)
fun main() = runBlocking {
  // Captured before setupRuntime redirects System.out to stderr, so only the server writes to the
  // real stdout.
  val originalOut = PrintWriter(System.out) // Save original stdout
  val originalIn = BufferedReader(InputStreamReader(System.`in`)) // Save original stdin

  setupRuntime()

  val server = StandardIOServer(originalIn, originalOut, UnifiedSdkClientRequestHandler())

  addShutdownHooks(server)

  // Start the server
  logger.d("Starting server...")
  server.start()
}

private fun setupRuntime() {
  // Redirect standard output to error output
  System.setOut(System.err)

  // Register uncaught exception handler
  Thread.setDefaultUncaughtExceptionHandler { _, exception ->
    logger.e("Uncaught exception: ${exception.stackTraceToString()}")
    // Exits with code 1. exitProcess also runs the shutdown hook registered later.
    killDescendantProcesses()
    exitProcess(1)
  }

  // Must be set before configureLogging, which builds the log paths from it.
  TeyaDesktopAppPaths.appBasePath = File(TeyaDesktopAppPaths.OSAppDataPath, BuildConfig.APP_NAME)
  configureLogging()

  platformInfoLog()
}

private fun addShutdownHooks(server: StandardIOServer) {
  val eposAppProcessHandle =
      findEposAppProcessHandle()

  // Shutdown hook to kill child processes when Java process is terminated
  Runtime.getRuntime().addShutdownHook(Thread {
    logger.d("Shutdown hook triggered")
    killDescendantProcesses()
    server.stop()
  })

  // Set up the shutdown hook to watch the Teya Epos App (parent) process to exit
  eposAppProcessHandle?.onExit()?.thenRun {
    logger.i("Parent process exited")
    killDescendantProcesses()
    server.stop()
  }

  if (eposAppProcessHandle != null) {
    logger.i("Parent process ID: ${eposAppProcessHandle.pid()}")
  } else {
    logger.i("No parent process found")
  }
}

/**
 * Finds the original external parent (Teya Epos App) process to this StandardIO Java process,
 * skipping intermediate processes that share the same command.
 */
internal fun findEposAppProcessHandle(): ProcessHandle? {
  val selfProcess = ProcessHandle.current()
  val selfCommand = selfProcess.info().command().getOrNull()

  var parent = selfProcess.parent().getOrNull()
  // Stops at the first ancestor whose command differs. When both commands are unknown they compare
  // equal, so that ancestor is skipped.
  while (parent != null && parent.info().command().getOrNull() == selfCommand) {
    parent = parent.parent().getOrNull()
  }
  return parent
}

private fun killDescendantProcesses() {
  // destroy requests normal termination and does not wait for the processes to end.
  ProcessHandle.current().descendants().forEach { it.destroy() }
}

private fun platformInfoLog() {
  val osName = System.getProperty("os.name")
  val osVersion = System.getProperty("os.version")
  val javaVersion = System.getProperty("java.version")
  val currentDir = System.getProperty("user.dir")
  val dataDir = TeyaDesktopAppPaths.appBasePath?.absolutePath ?: "not set"

  logger.i(
      "Teya Integrations App started. $osName $osVersion, Java version=$javaVersion, dir='$currentDir', dataDir='$dataDir'")
}
