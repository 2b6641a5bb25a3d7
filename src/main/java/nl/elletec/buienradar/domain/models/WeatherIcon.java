/*
 * Holds 44 icon codes, each letter in single and doubled form, exposed as a Kotlin entries list.
 * Ordinals follow declaration order, so inserting a constant shifts every later ordinal.
 */
package nl.elletec.buienradar.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeatherIcon {
    A,
    AA,
    B,
    BB,
    C,
    CC,
    D,
    DD,
    E,
    EE,
    F,
    FF,
    G,
    GG,
    H,
    HH,
    I,
    II,
    J,
    JJ,
    K,
    KK,
    M,
    MM,
    N,
    NN,
    O,
    OO,
    Q,
    QQ,
    R,
    RR,
    S,
    SS,
    T,
    TT,
    U,
    UU,
    V,
    VV,
    W,
    WW,
    X,
    XX;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
