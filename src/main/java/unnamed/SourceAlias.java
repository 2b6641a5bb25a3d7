/*
 * Marker subtype that adds no members, usable wherever SourceBase is expected.
 */
package unnamed;

public interface SourceAlias extends SourceBase {
}
