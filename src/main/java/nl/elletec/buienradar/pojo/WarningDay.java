/*
 * Lists the two warning days, each with a fixed day number: TODAY is 1 and TOMORROW is 2.
 */
package nl.elletec.buienradar.pojo;

public enum WarningDay {
    TODAY(1),
    TOMORROW(2);

    private final int mDayNumber;

    WarningDay(int dayNumber) {
        mDayNumber = dayNumber;
    }

    public int getDayNumber() {
        return mDayNumber;
    }
}
