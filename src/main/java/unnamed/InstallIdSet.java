/*
 * Holds three install identifiers with value-based equality, hashing and string form. Only the
 * first identifier is mandatory. The installation ID and the authentication token may be null, and
 * equals, hashCode and toString each accept that.
 */
package unnamed;

/**
 * Immutable value holding the installation IDs of an app install.
 */
public final class InstallIdSet {

  public final String crashlyticsInstallId;

  public final String firebaseInstallationId;

  public final String firebaseAuthenticationToken;

  public InstallIdSet(
      String crashlyticsInstallId,
      String firebaseInstallationId,
      String firebaseAuthenticationToken) {
    // After this check, equals and hashCode can call methods on crashlyticsInstallId directly. The
    // two optional fields are stored as given, null included.
    if (crashlyticsInstallId == null) {
      Exceptions.throwNullPointer("Null crashlyticsInstallId");
      throw null;
    }
    this.crashlyticsInstallId = crashlyticsInstallId;
    this.firebaseInstallationId = firebaseInstallationId;
    this.firebaseAuthenticationToken = firebaseAuthenticationToken;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallIdSet) {
      InstallIdSet that = (InstallIdSet) o;
      if (crashlyticsInstallId.equals(that.crashlyticsInstallId)) {
        String otherInstallationId = that.firebaseInstallationId;
        String installationId = this.firebaseInstallationId;
        // Two null installation IDs count as equal, while a null on only one side makes the
        // objects unequal. The token is compared the same way.
        if (installationId == null ? otherInstallationId == null : installationId.equals(otherInstallationId)) {
          String otherToken = that.firebaseAuthenticationToken;
          String token = this.firebaseAuthenticationToken;
          if (token == null ? otherToken == null : token.equals(otherToken)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field's hash is XOR-ed into the running value and multiplied by 1000003, and a null
    // field adds 0. With both optional fields null, the result is ((c ^ 0xf4243) * 1000003) *
    // 1000003, where c is the hash of crashlyticsInstallId.
    int h = (crashlyticsInstallId.hashCode() ^ 0xf4243) * 1000003;
    String installationId = this.firebaseInstallationId;
    int h1 = (h ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
    String token = this.firebaseAuthenticationToken;
    return h1 ^ (token != null ? token.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // A null optional field appears as the text null.
    return new StringBuilder("InstallIds{crashlyticsInstallId=")
        .append(crashlyticsInstallId)
        .append(", firebaseInstallationId=")
        .append(firebaseInstallationId)
        .append(", firebaseAuthenticationToken=")
        .append(firebaseAuthenticationToken)
        .append("}")
        .toString();
  }

}
