/*
 * A Parcelable broadcast slot: two strings and then a long, read back in that same order.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * When and where an episode is broadcast, keyed by episode_key.
 */
public class Schedule implements Parcelable {

	public String station;
	public String episode_key;
	public long datetime;

	public Schedule() {}

	public Schedule(Parcel source) {
		readFromParcel(source);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(station);
		dest.writeString(episode_key);
		// This writeLong must match the readLong in readFromParcel. Reading it as another type
		// would shift every value that follows in the Parcel.
		dest.writeLong(datetime);
	}

	private void readFromParcel(Parcel source) {
		station = source.readString();
		episode_key = source.readString();
		datetime = source.readLong();
	}

	public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
		@Override
		public Schedule createFromParcel(Parcel in) {
			return new Schedule(in);
		}

		@Override
		public Schedule[] newArray(int size) {
			return new Schedule[size];
		}
	};
}
