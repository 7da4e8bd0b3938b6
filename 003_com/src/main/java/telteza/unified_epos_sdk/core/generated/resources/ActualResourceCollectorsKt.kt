/*
 * Exposes read-only maps from resource name to resource handle for each Compose resource kind, and
 * a lazy delegate builds each map at most once, on first access. Collector functions fill the
 * drawable and string maps by walking the generated holder objects; the string-array, plural and
 * font maps get no entries. Each Res extension getter only forwards to its private lazy value, so
 * every call returns the same map instance.
 */
@file:JvmName("ActualResourceCollectorsKt")
@file:OptIn(InternalResourceApi::class)

package telteza.unified_epos_sdk.core.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val allDrawableResourcesLazy by lazy {
    val map = mutableMapOf<String, DrawableResource>()
    // The collector reads every CommonMainDrawable0 property, so this first access creates all
    // seven drawables at once.
    _collectCommonMainDrawable0Resources(map = map)
    return@lazy map
}

public val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesLazy

private val allStringResourcesLazy by lazy {
    val map = mutableMapOf<String, StringResource>()
    _collectCommonMainString0Resources(map = map)
    return@lazy map
}

public val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesLazy

private val allStringArrayResourcesLazy: Map<String, StringArrayResource> by lazy {
    val map = mutableMapOf<String, StringArrayResource>()
    return@lazy map
}

public val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesLazy

private val allPluralStringResourcesLazy: Map<String, PluralStringResource> by lazy {
    val map = mutableMapOf<String, PluralStringResource>()
    return@lazy map
}

public val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesLazy

private val allFontResourcesLazy: Map<String, FontResource> by lazy {
    val map = mutableMapOf<String, FontResource>()
    return@lazy map
}

public val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesLazy
