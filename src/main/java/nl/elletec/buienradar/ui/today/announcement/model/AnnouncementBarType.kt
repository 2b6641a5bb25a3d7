/*
 * Tags each AnnouncementBarDisplay as built by the info mapper or the warning mapper.
 */
package nl.elletec.buienradar.ui.today.announcement.model

enum class AnnouncementBarType {
    INFO,
    WARNING
}
