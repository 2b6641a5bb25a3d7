/*
 * Checked exception built from a single message string.
 */
package unnamed;

public class ValidationException extends Exception {

  public ValidationException(String input) {
    super(input);
  }
}
