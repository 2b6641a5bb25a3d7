/*
 * Iterates read-only over several container shapes through one class, switching on kind. Kind 0 is
 * a BaseList, 1 an object array, 2 an ArrayStack, 3 an ArrayList3, 4 to 7 are byte, int, long and
 * short arrays whose elements are wrapped in unsigned value types, and any other kind is a
 * ViewGroup's children. Each constructor fixes kind and source, and index is the only mutable
 * state, which hasNext and next read in step. Only the ViewGroup kind supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class MultiIterator implements Iterator, ReadOnlyMarker {
    public final int kind;
    public final Object source;
    /**
     * For the forward kinds this is the next position, starting at 0; for kind 2 it counts the
     * elements still to return, starting at the stack size.
     */
    public int index;

    public MultiIterator(ArrayStack stack) {
        this.kind = 2;
        this.source = stack;
        this.index = stack.size;
    }

    /**
     * Kind is used as given and index starts at 0, so any kind outside 0 to 7 treats source as a
     * ViewGroup.
     */
    public MultiIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public MultiIterator(Object[] source) {
        this.kind = 1;
        // A null array is rejected up front with NullPointerException.
        source.getClass();
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        Object source = this.source;
        boolean z = false;
        switch (kind) {
            case 0:
                if (this.index < ((BaseList) source).getSize()) {
                    z = true;
                }
                return z;
            case 1:
                if (this.index < ((Object[]) source).length) {
                    z = true;
                }
                return z;
            case 2:
                // Kind 2 counts down, so it reports more elements while the countdown is above
                // zero.
                if (this.index > 0) {
                    z = true;
                }
                return z;
            case 3:
                if (this.index < ((ArrayList3) source).count()) {
                    z = true;
                }
                return z;
            case 4:
                if (this.index < ((byte[]) source).length) {
                    z = true;
                }
                return z;
            case 5:
                if (this.index < ((int[]) source).length) {
                    z = true;
                }
                return z;
            case 6:
                if (this.index < ((long[]) source).length) {
                    z = true;
                }
                return z;
            case 7:
                if (this.index < ((short[]) source).length) {
                    z = true;
                }
                return z;
            default:
                if (this.index < ((ViewGroup) source).getChildCount()) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object source = this.source;
        Object obj = null;
        switch (kind) {
            case 0:
                // Kind 0 checks hasNext before reading; past the end it calls
                // DefaultInsetsConfig.throwNoSuchElement instead.
                if (hasNext()) {
                    obj = ((BaseList) source).get(this.index++);
                } else {
                    DefaultInsetsConfig.throwNoSuchElement();
                }
                return obj;
            case 1:
                try {
                    obj = ((Object[]) source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e2) {
                    // Undoes the increment so that a failed read leaves the position unchanged
                    // before IterationErrors.fail receives the exception message.
                    this.index--;
                    IterationErrors.fail(e2.getMessage());
                }
                return obj;
            case 2:
                ArrayStack stack = (ArrayStack) source;
                // Reads at size minus the countdown, then decrements. With size 3, index goes 3,
                // 2, 1 and the reads are elements[0], [1], [2].
                return stack.elements[stack.size - this.index--];
            case 3:
                // Bounds for kind 3 are left to ArrayList3.elementAt.
                return ((ArrayList3) source).elementAt(this.index++);
            case 4:
                int i = this.index;
                byte[] bArr = (byte[]) source;
                // Kinds 4 to 7 advance only on a successful read. On overrun they pass the failing
                // index to IterationErrors.fail and return null if that call returns.
                if (i < bArr.length) {
                    this.index = i + 1;
                    return new UnsignedByte(bArr[i]);
                }
                IterationErrors.fail(String.valueOf(i));
                return null;
            case 5:
                int i2 = this.index;
                int[] iArr = (int[]) source;
                if (i2 < iArr.length) {
                    this.index = i2 + 1;
                    return new UnsignedInt(iArr[i2]);
                }
                IterationErrors.fail(String.valueOf(i2));
                return null;
            case 6:
                int i3 = this.index;
                long[] jArr = (long[]) source;
                if (i3 < jArr.length) {
                    this.index = i3 + 1;
                    return new UnsignedLong(jArr[i3]);
                }
                IterationErrors.fail(String.valueOf(i3));
                return null;
            case 7:
                int i4 = this.index;
                short[] sArr = (short[]) source;
                if (i4 < sArr.length) {
                    this.index = i4 + 1;
                    return new UnsignedShort(sArr[i4]);
                }
                IterationErrors.fail(String.valueOf(i4));
                return null;
            default:
                // getChildAt yields null past the last child, and that case is routed to
                // KeyManagerAdapter.throwIndexOutOfBounds.
                View childAt = ((ViewGroup) source).getChildAt(this.index++);
                if (childAt != null) {
                    obj = childAt;
                } else {
                    KeyManagerAdapter.throwIndexOutOfBounds();
                }
                return obj;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Every kind except the ViewGroup one refuses removal.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 7:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            // Removes the child that next last returned. After next returned child 2, index is 3,
            // so --index removes child 2 and leaves index at 2, where the following child now
            // sits.
            default:
                ((ViewGroup) this.source).removeViewAt(--this.index);
                return;
        }
    }
}
