/*
 * Holds one shared ResultCompanion instance, created when the class initializes.
 */
package unnamed;

public abstract class CompanionHolder {

    public static final ResultCompanion Companion = new ResultCompanion();
}
