package lemonade.expressive.generated.resources

/** Receiver of the (empty) resource maps in ActualResourceCollectors.kt; this package has no resource files. */
public object Res {
  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
