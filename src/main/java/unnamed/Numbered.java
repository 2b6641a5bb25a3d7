/*
 * Declares one method that returns an int number.
 */
package unnamed;

public interface Numbered {
   int getNumber();
}
