/*
 * Plain holder for a titled range given by a lower and an upper integer bound.
 */
package nl.elletec.buienradar.pojo.api;

public class Border {

    public int lower;
    public int upper;
    public String title;
}
