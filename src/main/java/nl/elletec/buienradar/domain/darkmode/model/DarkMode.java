/*
 * Three mode constants, AUTOMATIC, DARK_MODE and LIGHT_MODE, with no fields or methods.
 */
package nl.elletec.buienradar.domain.darkmode.model;

public enum DarkMode {
    AUTOMATIC, DARK_MODE, LIGHT_MODE
}
