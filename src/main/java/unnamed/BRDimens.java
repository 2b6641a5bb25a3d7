/*
 * Holds a set of dimension values in which every entry but one is a fixed literal; only
 * buttonHeight is chosen per instance, from a flag bit passed to the constructor. equals, hashCode
 * and toString each walk the same sequence of values in the same order, with buttonHeight between
 * the 96 and 100 entries. Comparisons go through DpValue.areEqual, hashing through
 * HashUtils.combine and text through DpValue.format. Because the literals are the same in every
 * instance, the only comparison that reads instance state is the buttonHeight one.
 */
package unnamed;

public final class BRDimens {
    /**
     * Either 50.0f or 30.0f; it is set only in the constructor and, being final, cannot change
     * afterwards.
     */
    public final float buttonHeight;

    public BRDimens(int flags) {
        // Tests bit 24 alone: flags 0x1000000 or 0x1000001 give 50.0f, while 0 or 0xFFFFFF give
        // 30.0f because that bit is clear in both.
        this.buttonHeight = ((flags & 0x1000000) != 0) ? 50.0f : 30.0f;
    }

    /**
     * Returns false for null or any other type through the instanceof test; every check except the
     * buttonHeight one passes a literal together with itself.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BRDimens))
            return false;
        BRDimens dimens = (BRDimens) other;
        if (!DpValue.areEqual(0.0f, 0.0f))
            return false;
        if (!DpValue.areEqual(1.0f, 1.0f))
            return false;
        if (!DpValue.areEqual(2.0f, 2.0f))
            return false;
        if (!DpValue.areEqual(3.0f, 3.0f))
            return false;
        if (!DpValue.areEqual(4.0f, 4.0f))
            return false;
        if (!DpValue.areEqual(6.0f, 6.0f))
            return false;
        if (!DpValue.areEqual(8.0f, 8.0f))
            return false;
        if (!DpValue.areEqual(12.0f, 12.0f))
            return false;
        if (!DpValue.areEqual(16.0f, 16.0f))
            return false;
        if (!DpValue.areEqual(20.0f, 20.0f))
            return false;
        if (!DpValue.areEqual(24.0f, 24.0f))
            return false;
        if (!DpValue.areEqual(28.0f, 28.0f))
            return false;
        if (!DpValue.areEqual(32.0f, 32.0f))
            return false;
        if (!DpValue.areEqual(36.0f, 36.0f))
            return false;
        if (!DpValue.areEqual(40.0f, 40.0f))
            return false;
        if (!DpValue.areEqual(44.0f, 44.0f))
            return false;
        if (!DpValue.areEqual(48.0f, 48.0f))
            return false;
        if (!DpValue.areEqual(52.0f, 52.0f))
            return false;
        if (!DpValue.areEqual(56.0f, 56.0f))
            return false;
        if (!DpValue.areEqual(64.0f, 64.0f))
            return false;
        if (!DpValue.areEqual(72.0f, 72.0f))
            return false;
        if (!DpValue.areEqual(80.0f, 80.0f))
            return false;
        if (!DpValue.areEqual(88.0f, 88.0f))
            return false;
        if (!DpValue.areEqual(96.0f, 96.0f))
            return false;
        // The one comparison that can tell two instances apart; it goes through DpValue.areEqual
        // rather than comparing the floats with ==.
        if (!DpValue.areEqual(this.buttonHeight, dimens.buttonHeight))
            return false;
        if (!DpValue.areEqual(100.0f, 100.0f))
            return false;
        if (!DpValue.areEqual(250.0f, 250.0f))
            return false;
        return true;
    }

    /**
     * Folds the literals and buttonHeight into one int in the same order equals checks them,
     * passing 31 as the last argument at each step; since every input but buttonHeight is
     * constant, two instances with the same buttonHeight hash alike.
     */
    public int hashCode() {
        // Seeds the running value from the first literal's Float.hashCode; only the first step
        // multiplies by 31 before calling HashUtils.combine, and the later steps pass the running
        // value straight in.
        int i = Float.hashCode(0.0f);
        i = HashUtils.combine(i * 31, 1.0f, 31);
        i = HashUtils.combine(i, 2.0f, 31);
        i = HashUtils.combine(i, 3.0f, 31);
        i = HashUtils.combine(i, 4.0f, 31);
        i = HashUtils.combine(i, 6.0f, 31);
        i = HashUtils.combine(i, 8.0f, 31);
        i = HashUtils.combine(i, 12.0f, 31);
        i = HashUtils.combine(i, 16.0f, 31);
        i = HashUtils.combine(i, 20.0f, 31);
        i = HashUtils.combine(i, 24.0f, 31);
        i = HashUtils.combine(i, 28.0f, 31);
        i = HashUtils.combine(i, 32.0f, 31);
        i = HashUtils.combine(i, 36.0f, 31);
        i = HashUtils.combine(i, 40.0f, 31);
        i = HashUtils.combine(i, 44.0f, 31);
        i = HashUtils.combine(i, 48.0f, 31);
        i = HashUtils.combine(i, 52.0f, 31);
        i = HashUtils.combine(i, 56.0f, 31);
        i = HashUtils.combine(i, 64.0f, 31);
        i = HashUtils.combine(i, 72.0f, 31);
        i = HashUtils.combine(i, 80.0f, 31);
        i = HashUtils.combine(i, 88.0f, 31);
        i = HashUtils.combine(i, 96.0f, 31);
        i = HashUtils.combine(i, this.buttonHeight, 31);
        i = HashUtils.combine(i, 100.0f, 31);
        // The final value is added to the running value instead of going through
        // HashUtils.combine.
        return Float.hashCode(250.0f) + i;
    }

    /**
     * Formats every value first, then appends each after its label in the same order, so str1
     * (0.0f) goes under zero, str25 (buttonHeight) under buttonHeight, str26 (100.0f) under
     * swipeToDeleteDistance and str27 (250.0f) under listItemMinHeight. A new value has to go in
     * at the matching position in all three methods.
     */
    public String toString() {
        String str1 = DpValue.format(0.0f);
        String str2 = DpValue.format(1.0f);
        String str3 = DpValue.format(2.0f);
        String str4 = DpValue.format(3.0f);
        String str5 = DpValue.format(4.0f);
        String str6 = DpValue.format(6.0f);
        String str7 = DpValue.format(8.0f);
        String str8 = DpValue.format(12.0f);
        String str9 = DpValue.format(16.0f);
        String str10 = DpValue.format(20.0f);
        String str11 = DpValue.format(24.0f);
        String str12 = DpValue.format(28.0f);
        String str13 = DpValue.format(32.0f);
        String str14 = DpValue.format(36.0f);
        String str15 = DpValue.format(40.0f);
        String str16 = DpValue.format(44.0f);
        String str17 = DpValue.format(48.0f);
        String str18 = DpValue.format(52.0f);
        String str19 = DpValue.format(56.0f);
        String str20 = DpValue.format(64.0f);
        String str21 = DpValue.format(72.0f);
        String str22 = DpValue.format(80.0f);
        String str23 = DpValue.format(88.0f);
        String str24 = DpValue.format(96.0f);
        String str25 = DpValue.format(this.buttonHeight);
        String str26 = DpValue.format(100.0f);
        String str27 = DpValue.format(250.0f);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BRDimens(zero=");
        stringBuilder.append(str1);
        stringBuilder.append(", divider=");
        stringBuilder.append(str2);
        stringBuilder.append(", xxxSmall=");
        stringBuilder.append(str3);
        stringBuilder.append(", xxxSmall2=");
        stringBuilder.append(str4);
        stringBuilder.append(", xxSmall=");
        stringBuilder.append(str5);
        stringBuilder.append(", xxSmall2=");
        stringBuilder.append(str6);
        stringBuilder.append(", xSmall=");
        stringBuilder.append(str7);
        stringBuilder.append(", xSmall2=");
        stringBuilder.append(str8);
        stringBuilder.append(", small=");
        stringBuilder.append(str9);
        stringBuilder.append(", small2=");
        stringBuilder.append(str10);
        stringBuilder.append(", normal=");
        stringBuilder.append(str11);
        stringBuilder.append(", normal2=");
        stringBuilder.append(str12);
        stringBuilder.append(", large=");
        stringBuilder.append(str13);
        stringBuilder.append(", large2=");
        stringBuilder.append(str14);
        stringBuilder.append(", xLarge=");
        stringBuilder.append(str15);
        stringBuilder.append(", xLarge2=");
        stringBuilder.append(str16);
        stringBuilder.append(", xxLarge=");
        stringBuilder.append(str17);
        stringBuilder.append(", xxLarge2=");
        stringBuilder.append(str18);
        stringBuilder.append(", xxxLarge=");
        stringBuilder.append(str19);
        stringBuilder.append(", xxxxLarge=");
        stringBuilder.append(str20);
        stringBuilder.append(", xxxxxLarge=");
        stringBuilder.append(str21);
        stringBuilder.append(", xxxxxxLarge=");
        stringBuilder.append(str22);
        stringBuilder.append(", xxxxxxxLarge=");
        stringBuilder.append(str23);
        stringBuilder.append(", xxxxxxxxLarge=");
        stringBuilder.append(str24);
        stringBuilder.append(", buttonHeight=");
        stringBuilder.append(str25);
        stringBuilder.append(", swipeToDeleteDistance=");
        stringBuilder.append(str26);
        stringBuilder.append(", listItemMinHeight=");
        stringBuilder.append(str27);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
