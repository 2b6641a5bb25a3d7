/*
 * Converts a LocationDataEntity into a domain Location, wrapped in a CompanionHolder result.
 * Country code, latitude, longitude, id and name are required; a missing one throws a
 * ParseException around a NullPointerException, which the catch turns into
 * ResultCompanion.failure. The other fields are optional and become null when absent, and two
 * flags come from the arguments rather than the entity.
 */
package nl.elletec.buienradar.data.components.location;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.location.Province;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CompanionHolder;
import unnamed.ParseException;
import unnamed.ResultCompanion;
import unnamed.ValueWrapper3;

public final class LocationEntityConverter {
    /**
     * isCurrent is copied straight into the result; the second flag is true when ids contains this
     * entity's id.
     */
    public static CompanionHolder toDomainLocation(LocationDataEntity entity, boolean isCurrent, List ids) {
        try {
            String countrycode = entity.getCountrycode();
            if (countrycode == null) {
                throw new ParseException(new NullPointerException());
            }
            LocationDataEntity.PositionEntity position = entity.getLocation();
            // A missing position object is handled like a missing coordinate, so both cases give a
            // failure.
            Number lat = position != null ? position.getLat() : null;
            if (lat == null) {
                throw new ParseException(new NullPointerException());
            }
            float latitude = lat.floatValue();
            LocationDataEntity.PositionEntity position2 = entity.getLocation();
            Number lon = position2 != null ? position2.getLon() : null;
            if (lon == null) {
                throw new ParseException(new NullPointerException());
            }
            float longitude = lon.floatValue();
            Number id = entity.getId();
            if (id == null) {
                throw new ParseException(new NullPointerException());
            }
            long locationId = id.longValue();
            String name = entity.getName();
            if (name == null) {
                throw new ParseException(new NullPointerException());
            }
            String country = entity.getCountry();
            // a station id of 0 means no weather station
            Number weatherstationid = entity.getWeatherstationid();
            Integer weatherStationId = null;
            if (weatherstationid != null && weatherstationid.intValue() != 0) {
                // Example: a station id of 6260 is kept, while 0 or null both give a null
                // weatherStationId.
                weatherStationId = weatherstationid.intValue();
            }
            LocationDataEntity.FoadEntity foad = entity.getFoad();
            String provinceName = foad != null ? foad.getName() : null;
            LocationDataEntity.FoadEntity foad2 = entity.getFoad();
            String provinceCode = foad2 != null ? foad2.getCode() : null;
            // A province is built only when the foad entry has both a name and a code; if either
            // is missing there is no province.
            Province province = provinceName != null && provinceCode != null ? new Province(provinceName, provinceCode) : null;
            boolean containsId = CollectionUtils.contains((Iterable) ids, entity.getId());
            // extraList stays null when the entity has no extra list, so null is kept apart from
            // an empty list.
            ArrayList<Location.Extra> extraList = null;
            List<LocationDataEntity.ExtraEntity> extra = entity.getExtra();
            if (extra != null) {
                extraList = new ArrayList<>(CollectionUtils2.sizeOrDefault(extra, 10));
                for (LocationDataEntity.ExtraEntity extraEntity : extra) {
                    extraList.add(new Location.Extra(extraEntity.getType(), extraEntity.getKey()));
                }
            }
            // country may be null and is passed as is; the coordinates come from the Number values
            // through floatValue, so double input loses precision.
            Location location = new Location(locationId, name, country, countrycode, latitude, longitude,
                    weatherStationId, province, isCurrent, containsId, extraList);
            return new ValueWrapper3(location);
        } catch (ParseException e) {
            return ResultCompanion.failure(e.cause);
        }
    }
}
