/*
 * Provides the actual declarations of Res's name-keyed resource maps, one per resource kind, each
 * delegated to a private lazy LinkedHashMap. Each map is created empty on first access and exposed
 * read-only as Map.
 */
package lemonade.expressive.generated.resources

import java.util.LinkedHashMap
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * lazy creates the map once, on the first read of allDrawableResources, and every later read
 * returns that same instance; the other four pairs work alike.
 */
private val allDrawableResourcesDelegate = lazy { LinkedHashMap<String, DrawableResource>() }
public val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesDelegate

private val allStringResourcesDelegate = lazy { LinkedHashMap<String, StringResource>() }
public val Res.allStringResources: Map<String, StringResource> by allStringResourcesDelegate

private val allStringArrayResourcesDelegate = lazy { LinkedHashMap<String, StringArrayResource>() }
public val Res.allStringArrayResources: Map<String, StringArrayResource> by allStringArrayResourcesDelegate

private val allPluralStringResourcesDelegate = lazy { LinkedHashMap<String, PluralStringResource>() }
public val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResourcesDelegate

private val allFontResourcesDelegate = lazy { LinkedHashMap<String, FontResource>() }
public val Res.allFontResources: Map<String, FontResource> by allFontResourcesDelegate
