/*
 * Declares each drawable as an extension property on Res.drawable and supplies the init functions
 * that build its DrawableResource. A read of Res.drawable.x goes to the lazy property in
 * CommonMainDrawable0, whose first access calls init_x; the result is cached, so only one
 * DrawableResource per image exists after that. Each resource pairs an id of the form
 * "drawable:<name>" with a set of ResourceItem entries, one per file variant under
 * composeResources. The collector at the end fills the name map behind Res.allDrawableResources,
 * keyed by the bare name without the "drawable:" prefix.
 */
@file:JvmName("Drawable0_commonMainKt")
@file:OptIn(InternalResourceApi::class)

package telteza.unified_epos_sdk.core.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Getter rather than stored field: every read returns the single cached instance from
 * CommonMainDrawable0.
 */
public val Res.drawable.ic_question: DrawableResource
  get() = CommonMainDrawable0.ic_question

/**
 * XML icons have a single item with an empty qualifier set, so the same file is used at every
 * screen density.
 */
internal fun init_ic_question(): DrawableResource = DrawableResource(
  "drawable:ic_question",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable/ic_question.xml", -1, -1),
    )
)

public val Res.drawable.ic_search: DrawableResource
  get() = CommonMainDrawable0.ic_search

internal fun init_ic_search(): DrawableResource = DrawableResource(
  "drawable:ic_search",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable/ic_search.xml", -1, -1),
    )
)

public val Res.drawable.ic_store_square: DrawableResource
  get() = CommonMainDrawable0.ic_store_square

internal fun init_ic_store_square(): DrawableResource = DrawableResource(
  "drawable:ic_store_square",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable/ic_store_square.xml", -1, -1),
    )
)

public val Res.drawable.ic_store_with_background_circles: DrawableResource
  get() = CommonMainDrawable0.ic_store_with_background_circles

/**
 * The id string, the file name and the property name all carry the same name; a rename must touch
 * all three plus the collector key.
 */
internal fun init_ic_store_with_background_circles(): DrawableResource = DrawableResource(
  "drawable:ic_store_with_background_circles",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable/ic_store_with_background_circles.xml", -1, -1),
    )
)

public val Res.drawable.image_epos: DrawableResource
  get() = CommonMainDrawable0.image_epos

/**
 * Each item points at the PNG in the folder named after its density qualifier, for example
 * drawable-xhdpi for XHDPI. The last item, with no qualifier, points at the plain drawable folder,
 * giving six variants in all.
 */
internal fun init_image_epos(): DrawableResource = DrawableResource(
  "drawable:image_epos",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.HDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-hdpi/image_epos.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.MDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-mdpi/image_epos.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XHDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-xhdpi/image_epos.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-xxhdpi/image_epos.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXXHDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-xxxhdpi/image_epos.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable/image_epos.png", -1, -1),
    )
)

public val Res.drawable.image_terminal: DrawableResource
  get() = CommonMainDrawable0.image_terminal

/**
 * Same six-variant layout as image_epos; adding a density means adding both the PNG under
 * composeResources and an item here, or that density gets no dedicated item.
 */
internal fun init_image_terminal(): DrawableResource = DrawableResource(
  "drawable:image_terminal",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.HDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-hdpi/image_terminal.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.MDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-mdpi/image_terminal.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XHDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-xhdpi/image_terminal.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-xxhdpi/image_terminal.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXXHDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-xxxhdpi/image_terminal.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable/image_terminal.png", -1, -1),
    )
)

public val Res.drawable.image_terminals: DrawableResource
  get() = CommonMainDrawable0.image_terminals

/**
 * image_terminals follows the same pattern; its name differs from image_terminal by one letter, so
 * check which of the two a screen reads.
 */
internal fun init_image_terminals(): DrawableResource = DrawableResource(
  "drawable:image_terminals",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.HDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-hdpi/image_terminals.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.MDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-mdpi/image_terminals.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XHDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-xhdpi/image_terminals.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXHDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-xxhdpi/image_terminals.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.DensityQualifier.XXXHDPI),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable-xxxhdpi/image_terminals.png", -1, -1),
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.core.generated.resources/drawable/image_terminals.png", -1, -1),
    )
)

/**
 * Callers pass the map to fill: entries are added with put, so an existing key is overwritten and
 * other keys are kept. Every put reads a lazy property, which runs that drawable's init function
 * if it has not run yet.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_question", CommonMainDrawable0.ic_question)
  map.put("ic_search", CommonMainDrawable0.ic_search)
  map.put("ic_store_square", CommonMainDrawable0.ic_store_square)
  map.put("ic_store_with_background_circles", CommonMainDrawable0.ic_store_with_background_circles)
  map.put("image_epos", CommonMainDrawable0.image_epos)
  map.put("image_terminal", CommonMainDrawable0.image_terminal)
  // The seven keys are distinct, so after one call the map holds exactly seven entries, for
  // example "image_epos" mapping to the resource with id "drawable:image_epos".
  map.put("image_terminals", CommonMainDrawable0.image_terminals)
}
