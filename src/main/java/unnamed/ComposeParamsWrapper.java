/*
 * Holds the arguments for one host.render call and replays them each time it is invoked as a
 * ComposeBlock, adding the composer it receives. Every field is final and set once in the
 * constructor, so every invocation renders with the same arguments.
 */
package unnamed;

public final class ComposeParamsWrapper implements ComposeBlock {
  public final ComposeHost host;
  public final ComposeState menuExpanded;
  public final ComposeModifier modifier;
  public final boolean enabled;
  public final ComposeShape shape;
  public final ComposeBlock menuContent;
  public final ComposeCallback onDismissRequest;
  public final float width;
  public final float height;
  public final int flags;

  public ComposeParamsWrapper(
      ComposeHost host,
      ComposeState menuExpanded,
      ComposeModifier modifier,
      boolean enabled,
      ComposeShape shape,
      ComposeBlock menuContent,
      ComposeCallback onDismissRequest,
      float width,
      float height,
      int flags) {
    this.host = host;
    this.menuExpanded = menuExpanded;
    this.modifier = modifier;
    this.enabled = enabled;
    this.shape = shape;
    this.menuContent = menuContent;
    this.onDismissRequest = onDismissRequest;
    this.width = width;
    this.height = height;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object on, Object number) {
    // The first argument must be a ComposerScope. The second is unboxed from Integer and its value
    // discarded, so it must be a non-null Integer.
    var composer = (ComposerScope) on;
    ((Integer) number).intValue();

    // Sets the lowest bit of the stored flags and passes the result through updateChangedFlags
    // before it becomes render's last argument; for example, stored flags 6 become 7 before that
    // call.
    var formalContentLength = flags | 1;
    formalContentLength = ComposeFlags.updateChangedFlags(formalContentLength);

    host.render(
        this.menuExpanded,
        modifier,
        enabled,
        shape,
        menuContent,
        onDismissRequest,
        width,
        height,
        composer,
        formalContentLength);

    return UnitResult.INSTANCE;
  }
}
