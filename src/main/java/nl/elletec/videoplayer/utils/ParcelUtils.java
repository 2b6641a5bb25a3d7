package nl.elletec.videoplayer.utils;

import android.os.Parcel;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Each writeX must be paired with its own readX in the same order. Most nullable pairs use -1 as
 * the null marker.
 */
public class ParcelUtils {

	private ParcelUtils() {
		throw new AssertionError("Instantiating this class is not allowed, because all functions are static");
	}

	/**
	 * Writes an Integer to a Parcel.
	 * 
	 * @param value
	 *            the value to write
	 * @param dest
	 *            the destination Parcel.
	 */
	public static void writeInteger(final Integer value, final Parcel dest) {
		// -1 is the null marker, so a real -1 reads back as null.
		if (value == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(value);
		}
	}
	
	/**
	 * Reads an Integer from a Parcel.
	 * 
	 * @param src
	 *            the source Parcel.
	 * @return the value, or null if -1 was written
	 */
	public static Integer readInteger(final Parcel src) {
		final int value = src.readInt();
		if (value == -1) {
			return null;
		}
		return value;
	}
	
	/**
	 * Writes a boolean to a Parcel.
	 * 
	 * @param value
	 *            the value to write
	 * @param dest
	 *            the destination Parcel.
	 */
	public static void writeBool(final boolean value, final Parcel dest) {
		// Writes a single byte, and only 1 reads back as true. Do not mix this with readBoolean,
		// which reads an int.
		dest.writeByte((byte) (value ? 1 : 0));
	}
	
	/**
	 * Reads a boolean from a Parcel.
	 * 
	 * @param src
	 *            the source Parcel.
	 * @return the value
	 */
	public static boolean readBool(final Parcel src) {
		// Any byte other than 1 reads as false.
		return src.readByte() == 1;
	}
	
	/**
	 * Writes a Boolean to a Parcel.
	 * 
	 * @param value
	 *            the value to write
	 * @param dest
	 *            the destination Parcel.
	 */
	public static void writeBoolean(final Boolean value, final Parcel dest) {
		// Writes an int, not a byte, so it must be read with readBoolean.
		if (value == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(value ? 1 : 0);
		}
	}
	
	/**
	 * Reads a Boolean from a Parcel.
	 * 
	 * @param src
	 *            the source Parcel.
	 * @return the value, or null if -1 was written
	 */
	public static Boolean readBoolean(final Parcel src) {
		final int value = src.readInt();
		if (value == -1) {
			return null;
		} else if (value == 1) {
			return true;
		}
		// Any value other than -1 or 1 reads as false.
		return false;
	}

	/**
	 * Writes a Long to a Parcel.
	 * 
	 * @param value
	 *            the value to write
	 * @param dest
	 *            the destination Parcel.
	 */
	public static void writeLong(final Long value, final Parcel dest) {
		if (value == null) {
			// -1 is the null marker, so a real -1L reads back as null.
			dest.writeLong(-1);
		} else {
			dest.writeLong(value);
		}
	}
	
	/**
	 * Reads a Long from a Parcel.
	 * 
	 * @param src
	 *            the source Parcel.
	 * @return the value, or null if -1 was written
	 */
	public static Long readLong(final Parcel src) {
		final long value = src.readLong();
		if (value == -1) {
			return null;
		}
		return value;
	}
	
	/**
	 * Writes a Double to a Parcel.
	 * 
	 * @param value
	 *            the value to write
	 * @param dest
	 *            the destination Parcel.
	 */
	public static void writeDouble(final Double value, final Parcel dest) {
		if (value == null) {
			// -1d is the null marker. NaN never equals -1d, so it round-trips.
			dest.writeDouble(-1d);
		} else {
			dest.writeDouble(value);
		}
	}
	
	/**
	 * Reads a Double from a Parcel.
	 * 
	 * @param src
	 *            the source Parcel.
	 * @return the value, or null if -1 was written
	 */
	public static Double readDouble(final Parcel src) {
		final double value = src.readDouble();
		if (value == -1d) {
			return null;
		}
		return value;
	}

	/**
	 * Writes an ArrayList<? extends Object> to a Parcel.
	 * 
	 * @param list
	 *            the value to write
	 * @param dest
	 *            the destination Parcel.
	 */
	public static void writeArrayList(final ArrayList<? extends Object> list, final Parcel dest) {
		// Null is written as size 0, so it reads back as an empty list rather than null.
		if (list == null) {
			dest.writeInt(0);
		} else {
			dest.writeInt(list.size());
			for (final Object obj : list) {
				// writeValue tags each element with its type, so elements must be types
				// Parcel.writeValue accepts.
				dest.writeValue(obj);
			}
		}
	}

	/**
	 * Reads an ArrayList<? extends Object> from a Parcel.
	 * 
	 * @param src
	 *            source Parcel
	 * @param classLoader
	 *            classloader for creating items
	 * @return a new deserialized ArrayList<? extends Object>
	 */
	public static ArrayList<? extends Object> readArrayList(final Parcel src, final ClassLoader classLoader) {
		final ArrayList<Object> list = new ArrayList<>();
		// The size decides how many values are consumed, so it must match what the writer wrote.
		final int size = src.readInt();
		for (int i = 0; i < size; i++) {
			final Object obj = src.readValue(classLoader);
			list.add(obj);
		}
		return list;
	}

	/**
	 * Writes an SparseArray<? extends Object> to a Parcel.
	 * 
	 * @param dest
	 *            the destination Parcel.
	 */
	public static void writeSparseArray(final SparseArray<? extends Object> array, final Parcel dest) {
		// Null is written as size 0 and reads back as an empty SparseArray.
		if (array == null) {
			dest.writeInt(0);
		} else {
			final int size = array.size();
			dest.writeInt(size);
			for (int i = 0; i < size; i++) {
				// Each entry is a key followed by its value, the order readSparseArray expects.
				dest.writeInt(array.keyAt(i));
				dest.writeValue(array.valueAt(i));
			}
		}
	}

	/**
	 * Reads an SparseArray<? extends Object> from a Parcel.
	 * 
	 * @param src
	 *            the source Parcel.
	 */
	public static SparseArray<? extends Object> readSparseArray(final Parcel src, final ClassLoader classLoader) {
		final SparseArray<Object> map = new SparseArray<>();
		final int size = src.readInt();
		for (int i = 0; i < size; i++) {
			final int key = src.readInt();
			final Object obj = src.readValue(classLoader);
			map.put(key, obj);
		}
		return map;
	}
	
	public static void write(final Object obj) {
		obj.getClass().getDeclaredFields();
		obj.getClass().getFields();
	}

}
