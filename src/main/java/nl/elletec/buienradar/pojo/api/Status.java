/*
 * Wraps a single status string, with no logic of its own.
 */
package nl.elletec.buienradar.pojo.api;

public class Status {

    public String status;
}
