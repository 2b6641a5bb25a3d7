/*
 * Value object for a weather warning holding a date, title, summary, today and tomorrow lists and
 * optional day summaries, with field-by-field equality, a matching hash and a text form.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class WeatherWarningBody {
    public final LocalDate date;
    public final String title;
    public final String summary;
    public final List today;
    public final List tomorrow;
    public final WarningDaySummaries daySummaries;

    public WeatherWarningBody(LocalDate date, String title, String summary, List today, List tomorrow, WarningDaySummaries daySummaries) {
        // today and tomorrow must not be null, since getClass throws otherwise; daySummaries may
        // be null.
        today.getClass();
        tomorrow.getClass();
        this.date = date;
        this.title = title;
        this.summary = summary;
        this.today = today;
        this.tomorrow = tomorrow;
        this.daySummaries = daySummaries;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof WeatherWarningBody) {
            final WeatherWarningBody weatherWarningBody = (WeatherWarningBody)o;
            // All six fields must match; the lists and day summaries are compared through
            // ObjectsUtil.areEqual.
            if (this.date.equals(weatherWarningBody.date) && this.title.equals(weatherWarningBody.title) && this.summary.equals(weatherWarningBody.summary) && ObjectsUtil.areEqual(this.today, weatherWarningBody.today) && ObjectsUtil.areEqual(this.tomorrow, weatherWarningBody.tomorrow) && ObjectsUtil.areEqual(this.daySummaries, weatherWarningBody.daySummaries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds date, title, summary, today and tomorrow with multiplier 31, then adds the day
        // summaries hash, 0 when null, so bodies equal under equals hash alike.
        final int e = HashUtils.combineHash(this.tomorrow, HashUtils.combineHash(this.today, HashUtils.combineStringHash(HashUtils.combineStringHash(this.date.hashCode() * 31, 31, this.title), 31, this.summary), 31), 31);
        final WarningDaySummaries daySummaries = this.daySummaries;
        int hashCode;
        if (daySummaries == null) {
            hashCode = 0;
        }
        else {
            hashCode = daySummaries.hashCode();
        }
        return e + hashCode;
    }

    @Override
    public final String toString() {
        return "WeatherWarningBody(date=" + this.date + ", title=" + this.title + ", summary=" + this.summary + ", today=" + this.today + ", tomorrow=" + this.tomorrow + ", daySummaries=" + this.daySummaries + ")";
    }
}
