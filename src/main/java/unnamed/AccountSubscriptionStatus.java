/*
 * Immutable value record of one account subscription: an id, an integer status, a trial flag, a
 * tier, an auto-renewal flag, and start and end dates held both as LocalDateTime and as Calendar.
 * The constructor assigns each public final field as given, with no validation or copying, so
 * nulls are stored unchanged. equals, hashCode and toString each cover the same nine fields in the
 * same order, so a field added later has to be added to all three.
 */
package unnamed;

import java.time.LocalDateTime;
import java.util.Calendar;

public final class AccountSubscriptionStatus {
    /**
     * Calendar is mutable and the reference is shared with the caller, so changing it after
     * construction changes the results of equals and hashCode.
     */
    public final Calendar endDateFromLocalSub;
    public final LocalDateTime endDate;
    public final String id;

    public final boolean isAutoRenewal;
    public final Boolean isTrial;

    public final Calendar startDateFromSub;
    public final LocalDateTime startDate;

    public final Integer subscriptionTier;

    public final int subscriptionStatus;

    public AccountSubscriptionStatus(String id, int subscriptionStatus, Boolean isTrial, LocalDateTime startDate, LocalDateTime endDate, Integer subscriptionTier, boolean isAutoRenewal, Calendar startDateFromSub, Calendar endDateFromLocalSub) {
        this.id = id;
        this.subscriptionStatus = subscriptionStatus;
        this.isTrial = isTrial;
        this.startDate = startDate;
        this.endDate = endDate;
        this.subscriptionTier = subscriptionTier;
        this.isAutoRenewal = isAutoRenewal;
        this.startDateFromSub = startDateFromSub;
        this.endDateFromLocalSub = endDateFromLocalSub;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first. After it, each field is compared in turn and the first
        // mismatch returns false. Reference fields go through ObjectChecks.areEqual and primitives
        // through !=.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSubscriptionStatus)) {
            return false;
        }
        AccountSubscriptionStatus that = (AccountSubscriptionStatus) other;
        if (!ObjectChecks.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.subscriptionStatus != that.subscriptionStatus) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.isTrial, that.isTrial)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.startDate, that.startDate)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.endDate, that.endDate)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.subscriptionTier, that.subscriptionTier)) {
            return false;
        }
        if (this.isAutoRenewal != that.isAutoRenewal) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.startDateFromSub, that.startDateFromSub)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.endDateFromLocalSub, that.endDateFromLocalSub)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a running multiply-by-31 chain in equals order, and nullable fields add 0
        // when null. id is dereferenced with no null check, so hashCode expects a non-null id.
        int result = this.id.hashCode() * 31;
        int result2 = HashMixer.mixInt(this.subscriptionStatus, result, 31);
        int result3 = (result2 + (this.isTrial == null ? 0 : this.isTrial.hashCode())) * 31;
        int result4 = (result3 + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
        int result5 = (result4 + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31;
        int result6 = DataClassSupport.mixBoolean((result5 + (this.subscriptionTier == null ? 0 : this.subscriptionTier.hashCode())) * 31, 31, this.isAutoRenewal);
        int result7 = (result6 + (this.startDateFromSub == null ? 0 : this.startDateFromSub.hashCode())) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        int result8 = this.endDateFromLocalSub != null ? this.endDateFromLocalSub.hashCode() : 0;
        return result7 + result8;
    }

    @Override
    public final String toString() {
        // Builds text of the form AccountSubscriptionStatus(id=..., subscriptionStatus=...,
        // isTrial=..., ...). DataClassSupport.toStringBuilder assembles the opening from the id,
        // the status and the label pieces, and each remaining field is then appended with its
        // label.
        return DataClassSupport.toStringBuilder("AccountSubscriptionStatus(id=", this.subscriptionStatus, this.id, ", subscriptionStatus=", ", isTrial=").append(this.isTrial)
                .append(", startDate=").append(this.startDate).append(", endDate=").append(this.endDate).append(", subscriptionTier=").append(this.subscriptionTier)
                .append(", isAutoRenewal=").append(this.isAutoRenewal).append(", startDateFromSub=").append(this.startDateFromSub)
                .append(", endDateFromLocalSub=").append(this.endDateFromLocalSub).append(")").toString();
    }
}
