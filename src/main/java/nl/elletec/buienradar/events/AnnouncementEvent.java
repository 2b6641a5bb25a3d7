/*
 * Event carrying an Announcements payload that may be null; check hasItem before use.
 */
package nl.elletec.buienradar.events;

import nl.elletec.buienradar.pojo.api.Announcements;

public class AnnouncementEvent extends BaseEvent<Announcements> {
    public AnnouncementEvent(Announcements item) {
        super(item);
    }
}
