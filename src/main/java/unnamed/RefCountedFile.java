/*
 * Shares one RandomAccessFile among views that each hold a reference. openView counts a view in,
 * and close marks the file closed but closes it only when no views are counted. The ReentrantLock
 * guards the count and the closed flag, while the object's monitor guards the file itself.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
   public final ReentrantLock lock = new ReentrantLock();
   
   public final RandomAccessFile file;
   public int openCount;
   public boolean closed;
   
   public RefCountedFile(RandomAccessFile file) {
      this.file = file;
   }
   
   public final RefCountedView openView(long fileOffset) {
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         // Once closed, no new views can be opened, even while the file stays open for older
         // views.
         if (closed) {
            throw new IllegalStateException("closed");
         }
         openCount++;
      } finally {
         lock.unlock();
      }
      return new RefCountedView(this, fileOffset);
   }
   
   public final long size() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         if (closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         lock.unlock();
      }
      // File access uses the object's monitor, the same one close holds around file.close().
      synchronized (this) {
         return file.length();
      }
   }
   
   @Override
   public final void close() {
      try {
         ReentrantLock lock = this.lock;
         lock.lock();
         try {
            if (closed) {
               return;
            } else {
               closed = true;
               // Since closed is now set, later close calls return at once. Whatever brings
               // openCount to zero has to close the file itself.
               int count = openCount;
               // the file stays open while views are still using it
               if (count != 0) {
                  return;
               }
            }
         } finally {
            lock.unlock();
         }
         synchronized (this) {
            file.close();
         }
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
