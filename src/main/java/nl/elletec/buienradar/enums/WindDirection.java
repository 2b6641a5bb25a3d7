/*
 * Maps lowercase wind direction codes to a rotation in degrees: sixteen points 22.5 degrees apart,
 * rounded, with z at 0 and n at 180. fromId matches case-insensitively, and null or unknown codes
 * give INVALID, whose rotation 0 equals that of z.
 */
package nl.elletec.buienradar.enums;

public enum WindDirection {
    INVALID("", 0),
    N("n", 180),
    NW("nw", 135),
    NNW("nnw", 158),
    WNW("wnw", 113),
    W("w", 90),
    ZW("zw", 45),
    WZW("wzw", 68),
    ZZW("zzw", 23),
    Z("z", 0),
    ZO("zo", 315),
    ZZO("zzo", 338),
    O("o", 270),
    NO("no", 225),
    ONO("ono", 248),
    OZO("ozo", 293),
    NNO("nno", 203);

    private final int rotation;
    private final String id;

    WindDirection(String id, int rotation) {
        this.rotation = rotation;
        this.id = id;
    }

    public int getRotation() {
        return rotation;
    }

    public static WindDirection fromId(String id) {
        for (WindDirection direction : values()) {
            if (direction.id.equalsIgnoreCase(id)) return direction;
        }

        return INVALID;
    }
}
