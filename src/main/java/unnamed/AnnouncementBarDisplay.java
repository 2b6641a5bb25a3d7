/*
 * Immutable value describing an announcement bar: its type, an optional warning style, the title
 * text, and the resource ids and colour for text, background and the two icons. toString, hashCode
 * and equals all cover the same eight fields. Two displays built from equal arguments therefore
 * compare equal and hash alike.
 */
package unnamed;

public final class AnnouncementBarDisplay {
  public final BarType barType;
  /**
   * May be null. hashCode counts it as 0, and equals compares it with ==, so two nulls match.
   */
  public final WarningStyle warningStyle;
  /**
   * Must be non-null when equals runs, because equals calls title.equals directly.
   */
  public final String title;
  public final int textColorResId;
  public final int backgroundColorResId;
  public final int continueIconImageResId;
  public final int cancelIconImageResId;
  public final int contentColor;

  public AnnouncementBarDisplay(
      BarType barType,
      WarningStyle warningStyle,
      String title,
      int textColorResId,
      int backgroundColorResId,
      int continueIconImageResId,
      int cancelIconImageResId,
      int contentColor) {
    this.barType = barType;
    this.warningStyle = warningStyle;
    this.title = title;
    this.textColorResId = textColorResId;
    this.backgroundColorResId = backgroundColorResId;
    this.continueIconImageResId = continueIconImageResId;
    this.cancelIconImageResId = cancelIconImageResId;
    this.contentColor = contentColor;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("AnnouncementBarDisplay(barType=");
    sb.append(this.barType);
    sb.append(", warningStyle=");
    sb.append(this.warningStyle);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", textColorResId=");
    sb.append(this.textColorResId);
    sb.append(", backgroundColorResId=");
    // The background value, the continue-icon label and value, and the cancel-icon label are
    // passed to DataClassSupport.appendIntPair. The chain below then continues with the
    // cancel-icon value.
    DataClassSupport.appendIntPair(
        sb,
        this.backgroundColorResId,
        ", continueIconImageResId=",
        this.continueIconImageResId,
        ", cancelIconImageResId=");
    return sb.append(this.cancelIconImageResId)
        .append(", contentColor=")
        .append(this.contentColor)
        .append(")")
        .toString();
  }

  @Override
  public final int hashCode() {
    // Uses a 31-multiplier chain. barType's hash is multiplied by 31, the warning style's hash (or
    // 0) is added, and the sum is multiplied by 31 again. Title and each int field are then folded
    // in, in declaration order. A null barType throws NullPointerException here.
    int result = this.barType.hashCode() * 31;
    WarningStyle warningStyle = this.warningStyle;
    int withTitle =
        StringOps.hashWithString(
            (result + (warningStyle == null ? 0 : warningStyle.hashCode())) * 31, 31, this.title);
    int withTextColor = DataClassSupport.hashWithInt(this.textColorResId, withTitle, 31);
    int withBackgroundColor =
        DataClassSupport.hashWithInt(this.backgroundColorResId, withTextColor, 31);
    int withContinueIcon =
        DataClassSupport.hashWithInt(this.continueIconImageResId, withBackgroundColor, 31);
    int withCancelIcon =
        DataClassSupport.hashWithInt(this.cancelIconImageResId, withContinueIcon, 31);
    return Integer.hashCode(this.contentColor) + withCancelIcon;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AnnouncementBarDisplay) {
        AnnouncementBarDisplay display = (AnnouncementBarDisplay) other;
        // barType and warningStyle match only when they are the same instance. title is compared
        // by value, and the five ints numerically.
        if (!(this.barType == display.barType)
            || !(this.warningStyle == display.warningStyle)
            || !this.title.equals(display.title)
            || this.textColorResId != display.textColorResId
            || this.backgroundColorResId != display.backgroundColorResId
            || this.continueIconImageResId != display.continueIconImageResId
            || this.cancelIconImageResId != display.cancelIconImageResId
            || this.contentColor != display.contentColor) {
          return false;
        }
      } else {
        return false;
      }
    }
    // Reached when other is this same object, or when all eight fields matched.
    return true;
  }
}
