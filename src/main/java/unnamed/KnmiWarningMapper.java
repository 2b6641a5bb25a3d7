/*
 * Turns a warning announcement into a result for one day. If the announcement's type is not a data
 * state, the result is a Failure2. Otherwise ordinal 0 uses today's data and ordinal 1 uses
 * tomorrow's. Each of these builds a WarningImageSet from an image URL and one WarningDayItem per
 * day entry. It uses the event builder and formatter held in the injected FieldCodec.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class KnmiWarningMapper {
    private static final KnmiWarningMapperCompanion Companion = new KnmiWarningMapperCompanion();
    public final FieldCodec dependencies;

    public KnmiWarningMapper(FieldCodec dependencies) {
        this.dependencies = dependencies;
    }

    public final CompanionHolder mapWarnings(Announcement announcement, WarningDay dayIndex) {
        WarningState warningType = announcement.type;
        // Only WarningStateData yields a value; any other type, including null, becomes a Failure2
        // wrapping an IllegalStateException, which is returned at once.
        CompanionHolder warningDataResult = (warningType instanceof WarningStateData) ? new ValueWrapper3(((WarningStateData) warningType).data) : new Failure2(new IllegalStateException());

        if ((warningDataResult instanceof Failure2)) {
            return (Failure2) warningDataResult;
        }

        if ((warningDataResult instanceof ValueWrapper3)) {
            WeatherWarningBody warningData = (WeatherWarningBody) ((ValueWrapper3) warningDataResult).value;
            // Ordinal 0 selects today's URL, list and dayLocation; ordinal 1 selects tomorrow's
            // URL, list and tomorrowLocation; any other ordinal ends in Assertions.unreachable.
            int ordinal = dayIndex.ordinal();
            List iterable = null;
            // Stays the empty-list singleton when the day's list is null, so the image set always
            // gets a list.
            List entries = EmptyListHolder.INSTANCE;
            FieldCodec deps = dependencies;
            WarningImageSet finalValue;
            if (ordinal == 0) {
                WarningState type = warningType;
                // Default image, replaced by the summary's URL when one is given
                String string = "https://image.weather.example/2.0/external/knmiwarningsday1";
                // warningType has already passed the WarningStateData check above, so this always
                // takes the data branch.
                if (!(type instanceof WarningStateEmpty)) {
                    if ((type instanceof WarningStateData)) {
                        WeatherWarningBody warningBody = ((WarningStateData) type).data;
                        // A null body, summary or url leaves the default image URL in place.
                        if (warningBody != null) {
                            WarningDaySummary daySummary = warningBody.daySummaries;
                            if (daySummary != null) {
                                String url = daySummary.today.url;
                                if (url != null) {
                                    string = url;
                                }
                            }
                        }
                    } else if (type != null) {
                        Assertions.unreachable();
                        return null;
                    }
                }

                if (warningData != null) {
                    iterable = warningData.today;
                }

                if (iterable != null) {
                    // The capacity comes from collectionSizeOrDefault, with 10 as the fallback.
                    ArrayList destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));

                    for (WarningDayEntry dayEntry : (Iterable<WarningDayEntry>) iterable) {
                        // The builder and formatter are read from the codec again for every entry.
                        EventBuilder dayItemBuilder = (EventBuilder) deps.eventBuilder;
                        Formatter timeFormatter = (Formatter) deps.formatter;

                        ArrayList entries2 = dayEntry.items;
                        String dayName = dayEntry.name;
                        String subtitle = dayEntry.subtitle;
                        DayLocation location = dayEntry.dayLocation;
                        Collection locationAlerts;

                        if (location != null) {
                            locationAlerts = location.alerts;
                        } else {
                            locationAlerts = null;
                        }

                        FormattedText toastEntry;

                        // Location-specific alerts take precedence over the entry's own items
                        if (locationAlerts != null && (!locationAlerts.isEmpty())) {
                            toastEntry = timeFormatter.format(location.alerts);
                        } else {
                            toastEntry = timeFormatter.format(entries2);
                        }

                        Collection mappedEntries;
                        if (location != null) {
                            mappedEntries = location.alerts;
                        } else {
                            mappedEntries = null;
                        }

                        ArrayList mappedAlerts;

                        // This is the same test as for the toast text. A non-empty location alert
                        // list is sorted and mapped; otherwise the entry's own items are. Each
                        // source uses its own SortComparator variant. For example, location alerts
                        // [a, b] with items [x] give a list built from a and b. A null location
                        // gives a list built from x alone.
                        if (mappedEntries != null && (!mappedEntries.isEmpty())) {
                            List sortedAlerts = CollectionUtils.sortedWith(new SortComparator(23), location.alerts);
                            mappedAlerts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedAlerts, 10));

                            for (WarningAlert alert : (Iterable<WarningAlert>) sortedAlerts) {
                                mappedAlerts.add(dayItemBuilder.createItem(alert));
                            }
                        } else {
                            List sortedEntries = CollectionUtils.sortedWith(new SortComparator(22), entries2);
                            mappedAlerts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedEntries, 10));

                            for (WarningAlert alert : (Iterable<WarningAlert>) sortedEntries) {
                                mappedAlerts.add(dayItemBuilder.createItem(alert));
                            }
                        }
                        // The fourth argument is false for every item built in either day branch.
                        WarningDayItem proxyPositionResult = new WarningDayItem(dayName, subtitle, toastEntry, false, mappedAlerts);

                        destination.add(proxyPositionResult);
                    }
                    entries = destination;
                }

                // If the day list was null, the set still carries the chosen URL with an empty
                // list.
                finalValue = new WarningImageSet(string, entries);
            } else if (ordinal == 1) {
                // Default image, replaced by the summary's URL when one is given
                String string = "https://image.weather.example/2.0/external/knmiwarningsday2";
                if (!(warningType instanceof WarningStateEmpty)) {
                    if ((warningType instanceof WarningStateData)) {
                        WeatherWarningBody warningBody = ((WarningStateData) warningType).data;
                        if (warningBody != null) {
                            WarningDaySummary daySummary = warningBody.daySummaries;
                            if (daySummary != null) {
                                // Reads tomorrow's summary URL instead of today's.
                                String url = daySummary.tomorrow.url;
                                if (url != null) {
                                    string = url;
                                }
                            }
                        }
                    } else if (warningType != null) {
                        Assertions.unreachable();
                        return null;
                    }
                }
                if (warningData != null) {
                    iterable = warningData.tomorrow;
                }

                if (iterable != null) {
                    ArrayList destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));

                    for (WarningDayEntry dayEntry : (Iterable<WarningDayEntry>) iterable) {
                        EventBuilder dayItemBuilder = (EventBuilder) deps.eventBuilder;
                        Formatter timeFormatter = (Formatter) deps.formatter;

                        ArrayList entries2 = dayEntry.items;
                        String dayName = dayEntry.name;
                        String subtitle = dayEntry.subtitle;
                        // This day branch differs from today's only in this location field, the
                        // day list, the URL source and the comparator variants.
                        DayLocation location = dayEntry.tomorrowLocation;
                        Collection locationAlerts;

                        if (location != null) {
                            locationAlerts = location.alerts;
                        } else {
                            locationAlerts = null;
                        }

                        FormattedText toastEntry2;

                        // Location-specific alerts take precedence over the entry's own items
                        if (locationAlerts != null && (!locationAlerts.isEmpty())) {
                            toastEntry2 = timeFormatter.format(location.alerts);
                        } else {
                            toastEntry2 = timeFormatter.format(entries2);
                        }

                        Collection mappedEntries;
                        if (location != null) {
                            mappedEntries = location.alerts;
                        } else {
                            mappedEntries = null;
                        }

                        ArrayList mappedAlerts;

                        if (mappedEntries != null && (!mappedEntries.isEmpty())) {
                            List sortedAlerts = CollectionUtils.sortedWith(new SortComparator(25), location.alerts);
                            mappedAlerts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedAlerts, 10));

                            for (WarningAlert alert : (Iterable<WarningAlert>) sortedAlerts) {
                                mappedAlerts.add(dayItemBuilder.createItem(alert));
                            }
                        } else {
                            List sortedEntries = CollectionUtils.sortedWith(new SortComparator(24), entries2);
                            mappedAlerts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedEntries, 10));

                            for (WarningAlert alert : (Iterable<WarningAlert>) sortedEntries) {
                                mappedAlerts.add(dayItemBuilder.createItem(alert));
                            }
                        }
                        WarningDayItem dayItem = new WarningDayItem(dayName, subtitle, toastEntry2, false, mappedAlerts);

                        destination.add(dayItem);
                    }
                    entries = destination;
                }

                finalValue = new WarningImageSet(string, entries);
            } else {
                Assertions.unreachable();
                return null;
            }

            // Both day branches end here, wrapping the image set in ValueWrapper3 as the success
            // result.
            return new ValueWrapper3(finalValue);
        }

        Assertions.unreachable();
        return null;
    }
}
