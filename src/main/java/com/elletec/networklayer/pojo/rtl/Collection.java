/*
 * Parcelable, so it can pass between Android components. writeToParcel and readFromParcel must
 * keep the same field order (key, name, rtl_source), because a Parcel holds values by position,
 * not by name.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The collection that a Response belongs to.
 */
public class Collection implements Parcelable {

	public String key;
	public String name;
	public String rtl_source;

	/**
	 * A no-argument constructor, for Gson and for callers that fill the fields by hand.
	 */
	public Collection() {}

	public Collection(Parcel source) {
		readFromParcel(source);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeString(name);
		dest.writeString(rtl_source);
	}

	private void readFromParcel(Parcel source) {
		key = source.readString();
		name = source.readString();
		rtl_source = source.readString();
	}

	public static final Creator<Collection> CREATOR = new Creator<Collection>() {
		@Override
		public Collection createFromParcel(Parcel in) {
			return new Collection(in);
		}

		@Override
		public Collection[] newArray(int size) {
			return new Collection[size];
		}
	};
}
