/*
 * A Parcelable pair of strings, written and read as label then value. A null string survives the
 * round trip, because Parcel.writeString also records nulls.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One label and value of a Material's marketing parameters.
 */
public class MarketingParams implements Parcelable {

	public String label;
	public String value;

	public MarketingParams() {}

	public MarketingParams(Parcel source) {
		readFromParcel(source);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(label);
		dest.writeString(value);
	}

	private void readFromParcel(Parcel source) {
		label = source.readString();
		value = source.readString();
	}

	/**
	 * The platform finds this field by the name CREATOR when it unparcels a MarketingParams.
	 */
	public static final Creator<MarketingParams> CREATOR = new Creator<MarketingParams>() {
		@Override
		public MarketingParams createFromParcel(Parcel in) {
			return new MarketingParams(in);
		}

		@Override
		public MarketingParams[] newArray(int size) {
			return new MarketingParams[size];
		}
	};
}
