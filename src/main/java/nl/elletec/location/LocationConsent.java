/*
 * Immutable pair of functional and targeting consent flags, passed to and read back from
 * LocationManager's preferences.
 */
package nl.elletec.location;

public class LocationConsent {

  public final boolean functionalConsent;

  public final boolean targetingConsent;

  public LocationConsent(boolean functionalConsent, boolean targetingConsent) {
    this.functionalConsent = functionalConsent;
    this.targetingConsent = targetingConsent;
  }
}
