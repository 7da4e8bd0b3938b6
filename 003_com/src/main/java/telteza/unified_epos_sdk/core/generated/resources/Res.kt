/*
 * Declares a root object whose empty nested objects only serve as receivers for resource
 * accessors, and reads bytes or URIs below one fixed resource directory.
 */
package telteza.unified_epos_sdk.core.generated.resources

import androidx.compose.runtime.internal.StabilityInferred
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@StabilityInferred(parameters = 1)
public object Res {
  public object drawable

  public object string

  public object array

  public object plurals

  public object font

  /**
   * The path is appended as given, so callers pass a path relative to that directory.
   */
  @OptIn(InternalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/telteza.unified_epos_sdk.core.generated.resources/$path")

  @OptIn(InternalResourceApi::class)
  public fun getUri(path: String): String = getResourceUri("composeResources/telteza.unified_epos_sdk.core.generated.resources/$path")
}
