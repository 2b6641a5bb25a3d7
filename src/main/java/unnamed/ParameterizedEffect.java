package unnamed;

/**
 * Captures the arguments of one ComposableFunctions.render call so the call can be run again later
 * with a composer. invoke casts its first argument to Composer and the second to Integer, throwing
 * if it is null or of another type. It then calls render with the captured values and flags from
 * ComposeRuntimeUtils.updateChangedFlags(1), and returns Unit.INSTANCE. The incoming Integer is
 * not passed on, so every call uses the same flags.
 */
public final class ParameterizedEffect implements SuspendFunction2 {

   public final int columnCount;
   public final StyleSpec style;
   public final Function1 onSecondary;
   public final LayoutSpec layout;
   public final StateHolder stateHolder;
   public final int rowCount;
   public final boolean isEnabled;
   public final boolean isVisible;
   public final Function1 onChange;
   public final Action supplier;

   public ParameterizedEffect(StateHolder stateHolder, int columnCount, int rowCount, boolean isEnabled, boolean isVisible, Function1 onChange, StyleSpec style, Function1 onSecondary, LayoutSpec layout, Action supplier, int changed) {
      this.stateHolder = stateHolder;
      this.columnCount = columnCount;
      this.rowCount = rowCount;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.onChange = onChange;
      this.style = style;
      this.onSecondary = onSecondary;
      this.layout = layout;
      this.supplier = supplier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      StateHolder stateHolder = this.stateHolder;
      int columnCount = this.columnCount;
      int rowCount = this.rowCount;
      boolean isEnabled = this.isEnabled;
      boolean isVisible = this.isVisible;
      Function1 onChange = this.onChange;
      StyleSpec style = this.style;
      Function1 onSecondary = this.onSecondary;
      LayoutSpec layout = this.layout;
      Action supplier = this.supplier;
      // The flags come from the constant 1, whatever value invoke received.
      int updatedFlags = ComposeRuntimeUtils.updateChangedFlags(1);
      ComposableFunctions.render(stateHolder, columnCount, rowCount, isEnabled, isVisible, onChange, style, onSecondary, layout, supplier, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
