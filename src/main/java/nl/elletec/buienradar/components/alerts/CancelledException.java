/*
 * Checked exception with no message, cause or fields of its own.
 */
package nl.elletec.buienradar.components.alerts;

public class CancelledException extends Exception {}
