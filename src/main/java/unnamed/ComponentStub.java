/*
 * Final subclass of AnalyticsEvent2 that declares no members of its own.
 */
package unnamed;

public final class ComponentStub extends AnalyticsEvent2 {
}
