/*
 * Four constants: input start and stop, keyboard show and hide.
 */
package unnamed;

public enum ImeEvent {
  StartInput,
  StopInput,
  ShowKeyboard,
  HideKeyboard;

  private ImeEvent() {}
}
