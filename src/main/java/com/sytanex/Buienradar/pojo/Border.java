/*
 * Plain holder of a title with lower and upper int bounds, all public and unchecked.
 */
package com.sytanex.Buienradar.pojo;

public class Border {
    public String title;
    public int lower;
    public int upper;
}
