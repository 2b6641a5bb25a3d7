/*
 * Continuation for FileStorage.write: on resume it keeps the result, sets label's top bit
 * (0x80000000, equal to Integer.MIN_VALUE) and calls FileStorage.write again with null and itself.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileWriteContinuation extends Continuation2 {
    public FileOutputStream outputStream;  // file handle
    public long offset;

    public Object result;
    public int label;

    public FileWriteContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.label |= 0x80000000;
        return FileStorage.write(null, this);
    }
}
