/*
 * Two constants, FIT and CROP, with no fields or methods.
 */
package nl.elletec.radargraph.domain.radar.model;

public enum ScaleType
{
    FIT, CROP
}
