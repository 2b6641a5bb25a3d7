/*
 * DialogEvent subclass for the special promotion dialog; it declares no members of its own.
 */
package unnamed;

public final class SpecialPromotionDialogEvent extends DialogEvent {
}
