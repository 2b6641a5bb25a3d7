/*
 * Checked exception with no fields or message, thrown when an address lookup fails.
 */
package com.sytanex.Buienradar.maps;

public class AddressNotFoundException extends Exception
{

}
