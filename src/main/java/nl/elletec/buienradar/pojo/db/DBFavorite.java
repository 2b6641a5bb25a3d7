/*
 * Flat database row for a favourite location, converted to and from the nested Location object.
 * toLocation rebuilds the nested Position from the latitude and longitude columns, and builds a
 * Foad only when a foad name is stored. fromLocation flattens the Position and Foad back into
 * columns, copying every other field one to one.
 */
package nl.elletec.buienradar.pojo.db;

import nl.elletec.buienradar.pojo.api.Foad;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.Position;

public class DBFavorite {

    public Long _id;
    public String name;
    public String asciiname;
    public String countrycode;
    public float latitude;
    public float longitude;
    public String altitude;
    public String weatherstationid;
    public String weatherstationdistance;
    public String continent;
    public String country;
    public String foadcode;
    public String foadname;

    /**
     * Builds a new Location each call, so edits to the result do not touch this row.
     */
    public Location toLocation() {
        Location dbFavorite = new Location();
        dbFavorite.id = _id;
        dbFavorite.name = name;
        dbFavorite.asciiname = asciiname;
        dbFavorite.countrycode = countrycode;
        dbFavorite.location = new Position();
        dbFavorite.location.lat = latitude;
        dbFavorite.location.lon = longitude;
        dbFavorite.altitude = altitude;
        dbFavorite.weatherstationid = weatherstationid;
        dbFavorite.weatherstationdistance = weatherstationdistance;
        dbFavorite.continent = continent;
        dbFavorite.country = country;
        // The Foad is created only when a name is stored, so a stored code without a name is
        // dropped and foad stays null.
        if(foadname != null) {
            dbFavorite.foad = new Foad();
            dbFavorite.foad.name = foadname;
            dbFavorite.foad.code = foadcode;
        }
        return dbFavorite;
    }

    /**
     * Flattens a Location into a row; the Location's Position must be non-null, because reading
     * its lat throws NullPointerException otherwise.
     */
    public static DBFavorite fromLocation(Location dbFavorite) {
        DBFavorite location = new DBFavorite();
        location._id = dbFavorite.id;
        location.name = dbFavorite.name;
        location.asciiname = dbFavorite.asciiname;
        location.countrycode = dbFavorite.countrycode;
        location.latitude = dbFavorite.location.lat;
        location.longitude = dbFavorite.location.lon;
        location.altitude = dbFavorite.altitude;
        location.weatherstationid = dbFavorite.weatherstationid;
        location.weatherstationdistance = dbFavorite.weatherstationdistance;
        location.continent = dbFavorite.continent;
        location.country = dbFavorite.country;
        // Without a Foad both foad columns stay null, which toLocation reads back as no Foad.
        if(dbFavorite.foad != null) {
            location.foadcode = dbFavorite.foad.code;
            location.foadname = dbFavorite.foad.name;
        }
        return location;
    }

}
