/*
 * Holds a signed user id with its signature time and an optional profile. mapFromDto builds one
 * from an API token whose timestamp is in seconds. isValid treats the token as usable for eight
 * minutes after that timestamp. Parceling writes -1 for a null timestamp.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RtlToken implements Parcelable {

	private static final long ONE_MINUTE_IN_MILLIS = 60000L;
	/**
	 * In minutes; together with ONE_MINUTE_IN_MILLIS this gives 8 × 60000 = 480000 ms of validity.
	 */
	private static final long TOKEN_VALIDITY_PERIOD = 8L;

	public static final Creator<RtlToken> CREATOR = new Creator<RtlToken>() {
		@Override
		public RtlToken createFromParcel(Parcel in) {
			return new RtlToken(in);
		}

		@Override
		public RtlToken[] newArray(int size) {
			return new RtlToken[size];
		}
	};

	private final String mUid;
	private final String mSignature;
	private String mProfile;
	private Date mTimestamp;

	public RtlToken(final String uid, final String signature, Date timestamp) {
		mUid = uid;
		mSignature = signature;
		mTimestamp = timestamp;
	}

	/**
	 * Reads uid, signature, profile and timestamp in writeToParcel order.
	 */
	protected RtlToken(Parcel in) {
		mUid = in.readString();
		mSignature = in.readString();
		mProfile = in.readString();
		final long timestamp = in.readLong();
		// -1 is the marker writeToParcel uses for a null timestamp.
		mTimestamp = timestamp != -1L ? new Date(timestamp) : null;
	}

	public String getUid() {
		return mUid;
	}

	public String getSignature() {
		return mSignature;
	}

	public Date getTimestamp() {
		return mTimestamp;
	}

	/**
	 * Truncates to whole seconds, e.g. 1999 ms gives 1, and needs a non-null timestamp.
	 */
	public long getTimestampSeconds() {
		return TimeUnit.MILLISECONDS.toSeconds(mTimestamp.getTime());
	}

	public String getFormattedTimestamp() {
		return String.valueOf(getTimestampSeconds());
	}

	public void setProfile(final String profile) {
		mProfile = profile;
	}

	@Nullable
	public String getProfile() {
		return mProfile;
	}

	/**
	 * Map UID token from API call to an RtlToken.
	 */
	public static RtlToken mapFromDto(final XLUidToken token) {
		// signatureTimestamp is decimal seconds, so "1000" becomes 1000000 ms. parseLong throws
		// NumberFormatException on a null or non-numeric string. The profile stays unset.
		final long tokenTimeStampInMillis = TimeUnit.SECONDS.toMillis(Long.parseLong(token.signatureTimestamp));
		final Date date = new Date(tokenTimeStampInMillis);
		return new RtlToken(token.UID, token.UIDSignature, date);
	}

	/**
	 * Compares against the device clock, not server time. Validity is strict: with a timestamp at
	 * 0 ms the token is valid before 480000 ms and invalid from 480000 on.
	 */
	public boolean isValid() {
		final Date newExpiredDate = new Date(mTimestamp.getTime() + (TOKEN_VALIDITY_PERIOD * ONE_MINUTE_IN_MILLIS));
		final Date today = new Date(System.currentTimeMillis());

		return newExpiredDate.after(today);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mUid);
		dest.writeString(mSignature);
		dest.writeString(mProfile);
		dest.writeLong(mTimestamp != null ? mTimestamp.getTime() : -1L);
	}
}
