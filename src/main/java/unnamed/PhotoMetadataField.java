/*
 * Metadata fields a photo record can carry: title, description, photographer, location, date, tags
 * and terms.
 */
package unnamed;

public enum PhotoMetadataField {
  TITLE,
  DESCRIPTION,
  PHOTOGRAPHER,
  LOCATION,
  DATE,
  TAGS,
  TERMS
}
