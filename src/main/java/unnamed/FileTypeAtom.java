/*
 * Atom holding parsed box data that always reports one fixed type code.
 */
package unnamed;

public final class FileTypeAtom implements Atom {
    public final BoxData data;

    public FileTypeAtom(BoxData data) {
        this.data = data;
    }

    @Override // unnamed.Atom
    public final int getType() {
        return 1718776947;
    }
}
