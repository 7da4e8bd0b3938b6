package telteza.shared_feature.stores.impl.presentation.generated.resources

/** Holds this package's resource accessors; their files live under composeResources/telteza.shared_feature.stores.impl.presentation.generated.resources/. */
internal object Res {
  object drawable

  object string

  object array

  object plurals

  object font
}
