/*
 * Res is the root object, and its nested objects serve as receivers for resource extension
 * properties such as Res.drawable. readBytes and getUri prepend this module's composeResources
 * folder to a relative path.
 */
package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  public object drawable

  public object string

  public object array

  public object plurals

  public object font
  @OptIn(InternalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/$path")

  @OptIn(InternalResourceApi::class)
  public fun getUri(path: String): String = getResourceUri("composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/$path")
}
