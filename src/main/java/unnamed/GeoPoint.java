package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A geographical point with latitude, longitude and altitude.
 */
public final class GeoPoint implements GeoPosition, Parcelable, Serializable, Cloneable {

	public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelableCreator(5);
	public double latitude;
	public double longitude;
	public double altitude;

	/**
	 * Set the default values to 0 (zero).
	 */
	public GeoPoint() {
	}

	/**
	 * Creates a new GeoPoint from latitude and longitude.
	 *
	 * @param latitude a latitude
	 * @param longitude a longitude
	 */
	public GeoPoint(final double latitude, final double longitude) {
		// altitude stays 0.
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public GeoPoint(GeoPoint other) {
		this.latitude = other.latitude;
		this.longitude = other.longitude;
		this.altitude = other.altitude;
	}

	@Override
	public Object clone() {
		// Builds a new GeoPoint rather than calling Object.clone, copying all three fields.
		double latitude = this.latitude;
		double longitude = this.longitude;
		double altitude = this.altitude;
		GeoPoint copy = new GeoPoint();
		copy.latitude = latitude;
		copy.longitude = longitude;
		copy.altitude = altitude;
		return copy;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 *
	 * @param object the reference object with which to compare.
	 * @return {@code true} if this object is the same as the obj argument; {@code false} otherwise.
	 */
	@Override
	public boolean equals(final Object object) {
		if (object == null) {
			return false;
		}
		if (object == this) {
			return true;
		}
		if (object.getClass() != GeoPoint.class) {
			return false;
		}
		final GeoPoint other = (GeoPoint) object;
		// Fields are compared with ==, so 0.0 equals -0.0. A NaN field makes two distinct
		// instances unequal.
		return other.latitude == latitude && other.longitude == longitude
				&& other.altitude == altitude;
	}

	/**
	 * Returns a hash code value built from latitude, longitude and altitude.
	 *
	 * @return a hash code value for this object.
	 */
	@Override
	public int hashCode() {
		// Latitude and longitude are scaled by 1e-6 before truncating. Any value below 1,000,000
		// in magnitude adds 0, so the point 52.1, 5.2, 10.7 hashes to (0*17+0)*37+10 = 10.
		return ((int) (latitude * 1e-06) * 17 + (int) (longitude * 1e-06)) * 37 + (int) altitude;
	}

	/**
	 * Returns a string "latitude,longitude,altitude" for the object.
	 *
	 * @return geographical point formatted as "latitude,longitude,altitude"
	 */
	@Override
	public String toString() {
		return latitude + "," + longitude + "," + altitude;
	}

	/**
	 * Writes latitude, longitude and altitude into a Parcel.
	 *
	 * @param out The Parcel in which the object should be written.
	 * @param flags Additional flags about how the object should be written.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Writes the three doubles in the order latitude, longitude, altitude. Whatever reads the
		// parcel must consume them in that same order.
		out.writeDouble(this.latitude);
		out.writeDouble(this.longitude);
		out.writeDouble(this.altitude);
	}
}
