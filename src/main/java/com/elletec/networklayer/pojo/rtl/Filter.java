/*
 * A Parcelable value whose four strings are written and read in one fixed order. A new field must
 * go at the same position in writeToParcel and readFromParcel, or every later field is read into
 * the wrong slot.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class of episodes in a Response, keyed by classname.
 */
public class Filter implements Parcelable {

	public String sko_ty;
	public String classname;
	public String display;
	public String abstract_key;

	public Filter() {}

	public Filter(Parcel source) {
		readFromParcel(source);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(sko_ty);
		dest.writeString(classname);
		dest.writeString(display);
		dest.writeString(abstract_key);
	}

	private void readFromParcel(Parcel source) {
		sko_ty = source.readString();
		classname = source.readString();
		display = source.readString();
		abstract_key = source.readString();
	}

	/**
	 * Android finds this static field by the name CREATOR. It calls createFromParcel to rebuild a
	 * Filter and newArray to allocate arrays of them.
	 */
	public static final Creator<Filter> CREATOR = new Creator<Filter>() {
		@Override
		public Filter createFromParcel(Parcel in) {
			return new Filter(in);
		}

		@Override
		public Filter[] newArray(int size) {
			return new Filter[size];
		}
	};
}
