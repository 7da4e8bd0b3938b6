package telteza.teya_design_system.generated.resources

/** Holds this package's resource accessors; their files live under composeResources/telteza.teya_design_system.generated.resources/. */
internal object Res {
  object drawable

  object string

  object array

  object plurals

  object font
}
