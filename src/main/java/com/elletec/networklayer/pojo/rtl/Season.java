/*
 * A Parcelable season that also defines its own sort order through compareTo. Fields round-trip
 * through a Parcel in declaration order: key, volgnr, name, synopsis, on_page.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A season of an abstract; seasons sort by volgnr, highest first.
 */
public class Season implements Parcelable, Comparable<Season> {

	public String key;
	public int volgnr;
	public String name;
	public String synopsis;
	public String on_page;

	public Season() {}

	public Season(Parcel source) {
		readFromParcel(source);
	}

	@Override
	public int compareTo(Season other) {
		// Subtracting this volgnr from the other reverses the natural order. For volgnr 3 against
		// 5, the result is 5 - 3 = 2, so 3 sorts after 5. A difference beyond the int range wraps
		// and changes sign.
		return other.volgnr - volgnr;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeInt(volgnr);
		dest.writeString(name);
		dest.writeString(synopsis);
		dest.writeString(on_page);
	}

	private void readFromParcel(Parcel source) {
		key = source.readString();
		volgnr = source.readInt();
		name = source.readString();
		synopsis = source.readString();
		on_page = source.readString();
	}

	public static final Creator<Season> CREATOR = new Creator<Season>() {
		@Override
		public Season createFromParcel(Parcel in) {
			return new Season(in);
		}

		@Override
		public Season[] newArray(int size) {
			return new Season[size];
		}
	};
}
