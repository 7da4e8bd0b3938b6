package com.belrono.kmp.uicontroller.resources

/** Holds this package's resource accessors; their files live under composeResources/com.belrono.kmp.uicontroller.resources/. */
internal object Res {
  object drawable

  object string

  object array

  object plurals

  object font
}
