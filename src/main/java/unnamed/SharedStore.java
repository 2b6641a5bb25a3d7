/*
 * Holds one shared bi9, built from iu1.C at class initialization.
 */
package unnamed;

public abstract class SharedStore {

    public static final bi9 store = new bi9(iu1.C);

}
