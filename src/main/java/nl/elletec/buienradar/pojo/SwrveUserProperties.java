/*
 * Value object of user flags and ids, built through a fluent Builder. edit() copies all eight
 * values into a fresh Builder, so a changed instance can be built from an existing one. equals and
 * hashCode both cover all eight fields, so instances with equal values compare equal and hash
 * alike.
 */
package nl.elletec.buienradar.pojo;

import nl.elletec.buienradar.pojo.api.Location;

public class SwrveUserProperties {

	public final boolean hasFavorites;
	public final long currentLocationId;
	public final boolean userPushEnabled;
	public final boolean hasSubscription;
	public final boolean hasWatch;
	public final long subscriptionEndDate;
	public final boolean hasLocationPermission;
	public final boolean hasDynamicAlerts;

	/**
	 * The private constructor means instances come only from Builder.build.
	 */
	private SwrveUserProperties(Builder builder) {
		this.hasFavorites = builder.mHasFavorites;
		this.currentLocationId = builder.mCurrentLocationId;
		this.userPushEnabled = builder.mUserPushEnabled;
		this.hasSubscription = builder.mHasSubscription;
		this.hasWatch = builder.mHasWatch;
		this.subscriptionEndDate = builder.mSubscriptionEndDate;
		this.hasLocationPermission = builder.mHasLocationPermission;
		this.hasDynamicAlerts = builder.mHasDynamicAlerts;
	}

	/**
	 * Any new field must be added here, in the constructor, equals, hashCode and Builder, or edits
	 * would lose or ignore it.
	 */
	public Builder edit() {
		final Builder builder = new Builder();
		builder.mHasFavorites = hasFavorites;
		builder.mCurrentLocationId = currentLocationId;
		builder.mUserPushEnabled = userPushEnabled;
		builder.mHasSubscription = hasSubscription;
		builder.mHasWatch = hasWatch;
		builder.mSubscriptionEndDate = subscriptionEndDate;
		builder.mHasLocationPermission = hasLocationPermission;
		builder.mHasDynamicAlerts = hasDynamicAlerts;
		return builder;
	}

	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SwrveUserProperties that = (SwrveUserProperties) o;

		if (hasFavorites != that.hasFavorites) return false;
		if (currentLocationId != that.currentLocationId) return false;
		if (userPushEnabled != that.userPushEnabled) return false;
		if (hasSubscription != that.hasSubscription) return false;
		if (hasWatch != that.hasWatch) return false;
		if (subscriptionEndDate != that.subscriptionEndDate) return false;
		if (hasLocationPermission != that.hasLocationPermission) return false;
		return hasDynamicAlerts == that.hasDynamicAlerts;
	}

	@Override public int hashCode() {
		int result = (hasFavorites ? 1 : 0);
		// Folds the long into an int by XORing its high and low 32 bits. Example: an id of 5 has
		// zero high bits and contributes 5.
		result = 31 * result + (int) (currentLocationId ^ (currentLocationId >>> 32));
		result = 31 * result + (userPushEnabled ? 1 : 0);
		result = 31 * result + (hasSubscription ? 1 : 0);
		result = 31 * result + (hasWatch ? 1 : 0);
		result = 31 * result + (int) (subscriptionEndDate ^ (subscriptionEndDate >>> 32));
		result = 31 * result + (hasLocationPermission ? 1 : 0);
		result = 31 * result + (hasDynamicAlerts ? 1 : 0);
		return result;
	}

	/**
	 * Setters that are never called leave false or 0 in the built instance.
	 */
	public static class Builder {

		private boolean mHasFavorites;
		private boolean mHasSubscription;
		private long mCurrentLocationId;
		private boolean mUserPushEnabled;
		private boolean mHasDynamicAlerts;
		private boolean mHasWatch;
		private long mSubscriptionEndDate;
		private boolean mHasLocationPermission;

		public Builder hasFavorites(final boolean hasFavorites) {
			mHasFavorites = hasFavorites;
			return this;
		}

		public Builder hasSubscription(final boolean hasSubscription) {
			mHasSubscription = hasSubscription;
			return this;
		}

		/**
		 * Only the id is kept; a null location throws NullPointerException when the field is read.
		 */
		public Builder currentLocation(final Location currentLocation) {
			mCurrentLocationId = currentLocation.id;
			return this;
		}

		public Builder userPushEnabled(final boolean userPushEnabled) {
			mUserPushEnabled = userPushEnabled;
			return this;
		}

		public Builder hasDynamicAlerts(final boolean hasDynamicAlerts) {
			mHasDynamicAlerts = hasDynamicAlerts;
			return this;
		}

		public Builder hasWatch(final boolean hasWatch) {
			mHasWatch = hasWatch;
			return this;
		}

		public Builder subscriptionEndDate(final long endDate) {
			mSubscriptionEndDate = endDate;
			return this;
		}

		public Builder hasLocationPermission(boolean hasLocationPermission) {
			mHasLocationPermission = hasLocationPermission;
			return this;
		}

		/**
		 * Can be called repeatedly, and each call returns a new instance holding the builder's
		 * current values.
		 */
		public SwrveUserProperties build() {
			return new SwrveUserProperties(this);
		}

	}
}
