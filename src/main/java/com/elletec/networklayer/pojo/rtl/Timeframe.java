/*
 * A parcelable window with start and stop values, a tariff, a model name and a preview flag.
 * writeToParcel and readFromParcel must keep the same field order, and CREATOR rebuilds instances
 * through the Parcel constructor.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

public class Timeframe implements Parcelable {

	public int start;
	public int stop;
	public int tariff;
	public String model;
	public boolean is_preview;
	
	public Timeframe() {}

	public Timeframe(Parcel source) {
		readFromParcel(source);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(start);
		dest.writeInt(stop);
		dest.writeInt(tariff);
		dest.writeString(model);
		// The boolean is written as 1 or 0 because it is stored as an int.
		dest.writeInt(is_preview ? 1 : 0);
	}

	private void readFromParcel(Parcel source) {
		start = source.readInt();
		stop = source.readInt();
		tariff = source.readInt();
		model = source.readString();
		// Only 1 reads as true; any other int reads as false.
		is_preview = (source.readInt() == 1) ? true : false;
	}

	public static final Creator<Timeframe> CREATOR = new Creator<Timeframe>() {
		@Override
		public Timeframe createFromParcel(Parcel in) {
			return new Timeframe(in);
		}

		@Override
		public Timeframe[] newArray(int size) {
			return new Timeframe[size];
		}
	};
}
