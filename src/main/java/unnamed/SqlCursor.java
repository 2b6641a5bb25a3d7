/*
 * Combines binding parameters by position with stepping through rows and reading columns by
 * position, plus reset and AutoCloseable's close.
 */
package unnamed;

public interface SqlCursor extends AutoCloseable {
   String getString(int position);

   boolean moveToNext();

   void bindLong(int position, long value);

   void bindBlob(int position, byte[] value);

   void bindNull(int position);

   byte[] getBlob(int position);

   int getColumnCount();

   String getColumnName(int position);

   long getLong(int position);

   boolean isNull(int position);

   void reset();

   void bindString(int position, String value);
}
