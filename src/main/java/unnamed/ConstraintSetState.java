/*
 * Holds per-view transform values (rotation, scale, translation, pivot, alpha), visibility
 * settings and named custom attributes, tied to a ConstraintSet. Either constructor first sets
 * every float to NaN and the ints to 0. The copy constructor then takes constraintSet, visibility
 * and animateMode from the source itself and hands every other field to copyFrom. copyFrom
 * deep-copies the custom attributes, so later edits on one state never reach the other.
 */
package unnamed;

import java.util.HashMap;

public final class ConstraintSetState {
  public float alpha;
  public int animateMode;
  public ConstraintSet constraintSet;
  public final HashMap<String, NamedValue> customAttributes;
  public float pivotX;
  public float pivotY;
  public float rotation;
  public float rotationX;
  public float rotationY;
  public float scaleX;
  public float scaleY;
  public float translationX;
  public float translationY;
  public float translationZ;
  public int visibility;
  public int visibilityFlags;

  public ConstraintSetState(final ConstraintSet constraintSet) {
    this.constraintSet = null;
    this.visibility = 0;
    this.animateMode = 0;
    this.rotation = Float.NaN;
    this.rotationX = Float.NaN;
    this.rotationY = Float.NaN;
    this.scaleX = Float.NaN;
    this.scaleY = Float.NaN;
    this.translationX = Float.NaN;
    this.translationY = Float.NaN;
    this.translationZ = Float.NaN;
    this.pivotX = Float.NaN;
    this.pivotY = Float.NaN;
    this.alpha = Float.NaN;
    this.visibilityFlags = 0;
    this.customAttributes = new HashMap<>();
    this.constraintSet = constraintSet;
  }

  /**
   * copyFrom skips constraintSet, visibility and animateMode, which is why these three are
   * assigned here before copyFrom is called.
   */
  public ConstraintSetState(final ConstraintSetState constraintSetState) {
    this.constraintSet = null;
    this.visibility = 0;
    this.animateMode = 0;
    this.rotation = Float.NaN;
    this.rotationX = Float.NaN;
    this.rotationY = Float.NaN;
    this.scaleX = Float.NaN;
    this.scaleY = Float.NaN;
    this.translationX = Float.NaN;
    this.translationY = Float.NaN;
    this.translationZ = Float.NaN;
    this.pivotX = Float.NaN;
    this.pivotY = Float.NaN;
    this.alpha = Float.NaN;
    this.visibilityFlags = 0;
    this.customAttributes = new HashMap<>();
    this.constraintSet = constraintSetState.constraintSet;
    this.visibility = constraintSetState.visibility;
    this.animateMode = constraintSetState.animateMode;
    this.copyFrom(constraintSetState);
  }

  public final void copyFrom(final ConstraintSetState constraintSetState) {
    // A null source leaves every field as it was.
    if (constraintSetState == null) {
      return;
    }
    this.rotation = constraintSetState.rotation;
    this.rotationX = constraintSetState.rotationX;
    this.rotationY = constraintSetState.rotationY;
    this.scaleX = constraintSetState.scaleX;
    this.scaleY = constraintSetState.scaleY;
    this.translationX = constraintSetState.translationX;
    this.translationY = constraintSetState.translationY;
    this.translationZ = constraintSetState.translationZ;
    this.pivotX = constraintSetState.pivotX;
    this.pivotY = constraintSetState.pivotY;
    this.alpha = constraintSetState.alpha;
    this.visibilityFlags = constraintSetState.visibilityFlags;
    // Clearing first ensures that attributes missing from the source don't survive in this map.
    this.customAttributes.clear();
    for (final NamedValue namedValue : constraintSetState.customAttributes.values()) {
      final String name = namedValue.name;
      // A fresh NamedValue per entry keeps the two maps independent; the MIN_VALUE and NaN
      // defaults are overwritten two lines later by the source's values.
      final NamedValue copy = new NamedValue();
      copy.intValue = Integer.MIN_VALUE;
      copy.floatValue = Float.NaN;
      copy.name = name;
      copy.type = namedValue.type;
      copy.intValue = namedValue.intValue;
      copy.floatValue = namedValue.floatValue;
      // The copy is keyed by the value's own name, not by the key it had in the source map.
      this.customAttributes.put(name, copy);
    }
  }
}
