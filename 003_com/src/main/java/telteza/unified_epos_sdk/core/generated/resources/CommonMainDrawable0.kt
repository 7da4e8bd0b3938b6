/*
 * Holds one lazily created DrawableResource per image: the matching init function builds it on
 * first read, and the same instance is reused after that. Both the Res.drawable getters and the
 * name-map collector read these properties.
 */
package telteza.unified_epos_sdk.core.generated.resources

import org.jetbrains.compose.resources.DrawableResource

internal object CommonMainDrawable0 {
  val ic_question: DrawableResource by lazy { init_ic_question() }

  val ic_search: DrawableResource by lazy { init_ic_search() }

  val ic_store_square: DrawableResource by lazy { init_ic_store_square() }

  val ic_store_with_background_circles: DrawableResource by lazy { init_ic_store_with_background_circles() }

  val image_epos: DrawableResource by lazy { init_image_epos() }

  val image_terminal: DrawableResource by lazy { init_image_terminal() }

  val image_terminals: DrawableResource by lazy { init_image_terminals() }
}
