/*
 * Prefixes a caller's relative path with this module's fixed resource folder, then reads that
 * resource's bytes while suspended or builds its URI without reading it.
 */
package telteza.unified_epos_sdk.poslink.generated.resources

import androidx.compose.runtime.internal.StabilityInferred
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  /**
   * The path is appended with no separator added, so "files/a.bin" resolves to the folder prefix
   * followed by "files/a.bin".
   */
  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/telteza.unified_epos_sdk.poslink.generated.resources/" + path)

  @ExperimentalResourceApi
  fun getUri(path: String): String =
    getResourceUri("composeResources/telteza.unified_epos_sdk.poslink.generated.resources/" + path)

  /**
   * These five nested objects declare no members.
   */
  @StabilityInferred(parameters = 1)
  object drawable

  @StabilityInferred(parameters = 1)
  object string

  @StabilityInferred(parameters = 1)
  object array

  @StabilityInferred(parameters = 1)
  object plurals

  @StabilityInferred(parameters = 1)
  object font
}
