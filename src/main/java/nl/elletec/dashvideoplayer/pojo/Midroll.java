/*
 * Holds one public, mutable double named Time, with no behaviour or validation.
 */
package nl.elletec.dashvideoplayer.pojo;

public class Midroll {

    public double Time;

}
