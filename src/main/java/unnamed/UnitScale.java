/*
 * Density converter whose density and font scale are both 1 for every mode, since each switch has
 * only a default branch.
 */
package unnamed;

public final class UnitScale implements DensityConverter {
  public final int mode;

  public UnitScale(int mode) {
    this.mode = mode;
  }

  @Override
  public final float getDensity() {
    switch (this.mode) {
      default:
        return 1;
    }
  }

  @Override
  public final float getFontScale() {
    switch (this.mode) {
      default:
        return 1;
    }
  }
}
