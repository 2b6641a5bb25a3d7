/*
 * Abstract holder of a fixed File; each subclass decides what resolveFile returns.
 */
package unnamed;

import java.io.File;

public abstract class FileHolder {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

    public abstract File resolveFile();
}
