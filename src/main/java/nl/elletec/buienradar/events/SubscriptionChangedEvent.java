/*
 * Has no fields; receivers can react only to the event type itself.
 */
package nl.elletec.buienradar.events;

public class SubscriptionChangedEvent {
}
