/*
 * Static helpers around Android's built-in Geocoder and for formatting an Address as one line of
 * text. The two lookup methods return at most one match, or null when the geocoder throws
 * IOException. getAddressString takes such a list and formats its first entry with
 * getStringFromAddress2. A bit mask chooses which Address fields appear.
 */
package com.sytanex.Buienradar.maps;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.utils.CLog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils{

    public final static String TAG = LocationUtils.class.getSimpleName();

    /**
     * Asks for at most one match. A failed lookup returns null, while a lookup with no match
     * returns whatever list the geocoder gives. Callers must handle both.
     */
    public static List<Address> getLocationsByName(Context context, String address)
    {
        List<Address> addresses = null;

        try
        {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            addresses = geocoder.getFromLocationName(address, 1);
        }
        catch (IOException e)
        {

        }

        return addresses;
    }

    /**
     * The Double arguments are unboxed for the Geocoder call, so null coordinates throw
     * NullPointerException, which the IOException catch does not handle.
     */
    public static List<Address> getLocationsByCoordinates(Context context, Double latitude, Double longitude)
    {
        List<Address> addresses = null;

        try
        {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            addresses = geocoder.getFromLocation(latitude,longitude,1);
        }
        catch (IOException e)
        {

        }

        return addresses;
    }

    /**
     * A null or empty list yields the not-found string rather than an exception. Only an exception
     * during formatting becomes AddressNotFoundException.
     */
    public static String getAddressString(Context context, List<Address> addressList, int type) throws AddressNotFoundException
    {
        CLog.debug(TAG, "getAddress()");
        String address = "";

        try
        {
            if ( addressList != null && addressList.size() > 0 )
            {
                // Only the first address is used, which matches the single result the lookup
                // methods ask for.
                address = getStringFromAddress2(addressList.get(0), type);
            }
            else
            {
                address = context.getString(R.string.geolocation_not_found);
            }
        }
        catch (Exception e)
        {
            CLog.error(TAG, "HttpGeoCoder fallback to the rescue", e);

            throw new AddressNotFoundException();
        }

        return address;
    }

    /**
     * Get the String representation of the address
     *
     * @param address   the position of interest
     * @param type      bit flags of the fields to include: 1 thoroughfare, 2 locality, 4 sub admin area,
     *                  8 country name, 16 country code. The values can be added to create a unique code, i.e: thoroughfare + locality = 3
     * @return the selected fields, separated by ", "
     */
    public static String getStringFromAddress2(android.location.Address address, int type)
    {
        CLog.debug(TAG, "getStringFromAddress(Address address, int type)");

        StringBuilder addressStr = new StringBuilder();

        if ( (type & 1) == 1 )
        {
            // The house number is added only after a street name, so a number with no street is
            // dropped.
            if ( address.getThoroughfare() != null && !address.getThoroughfare().isEmpty() )
            {
                addressStr.append(address.getThoroughfare());
                if ( address.getSubThoroughfare() != null && !address.getSubThoroughfare().isEmpty() )
                {
                    addressStr.append(" " + address.getSubThoroughfare());
                }
            }
            // Try other location fields if empty
            if ( addressStr.toString().isEmpty() && address.getFeatureName() != null && !address.getFeatureName().isEmpty() )
            {
                // The feature name is a fallback and appears only when bit 1 found no street.
                addressStr.append(address.getFeatureName());
            }
        }

        // Each later field is put after ", " only when something came before it. For example, type
        // 3 with thoroughfare "Main", house number "5" and locality "Town" gives "Main 5, Town".
        if ( (type & 2) == 2 && address.getLocality() != null && !address.getLocality().isEmpty() )
        {
            if ( !addressStr.toString().isEmpty() )
            {
                addressStr.append(", ");
            }
            addressStr.append(address.getLocality());
        }

        // The sub admin area is skipped when it is the same as the locality, so a town is not
        // shown twice.
        if ( (type & 4) == 4 && address.getSubAdminArea() != null && !address.getSubAdminArea().equals(address.getLocality()) )
        {
            if ( !addressStr.toString().isEmpty() )
            {
                addressStr.append(", ");
            }
            addressStr.append(address.getSubAdminArea());
        }

        if ( (type & 8) == 8 && address.getCountryName() != null && !address.getCountryName().isEmpty() )
        {
            if ( !addressStr.toString().isEmpty() )
            {
                addressStr.append(", ");
            }
            addressStr.append(address.getCountryName());
        }

        if ( (type & 16) == 16 && address.getCountryCode() != null && !address.getCountryCode().isEmpty() )
        {
            if ( !addressStr.toString().isEmpty() )
            {
                addressStr.append(", ");
            }
            addressStr.append(address.getCountryCode());
        }

        // Returns an empty string when no selected field has a value.
        return addressStr.toString();
    }
}
