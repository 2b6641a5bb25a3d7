/*
 * Settings view that gets every value by following the parent chain. Each getter asks its parent,
 * and at the top of the chain, where parent is null, it falls back to SettingsDefaults, to false
 * for the visible and locked flags, or to null for filter and metadata. For the primitive getters
 * a non-null parent always supplies the answer, so the value comes from the topmost holder. reset
 * travels up the chain the same way.
 */
package unnamed;

import java.util.Map;

public final class ChainedSettings implements Settings {
  /**
   * Parent links must not form a cycle: each getter recurses once per link, and a cycle would
   * recurse until the stack overflows.
   */
  public ChainedSettings parent;

  public final boolean isEnabled() {
    ChainedSettings parent = this.parent;
    // Boxing the parent's boolean lets null mean no parent. For a chain A to B to none,
    // A.isEnabled() returns B's result, which is SettingsDefaults.enabled.
    Boolean parentEnabled = parent != null ? parent.isEnabled() : null;
    if (parentEnabled != null) {
      return parentEnabled.booleanValue();
    }
    return SettingsDefaults.enabled;
  }

  public final boolean isVisible() {
    ChainedSettings parent = this.parent;
    Boolean parentVisible = parent != null ? parent.isVisible() : null;
    if (parentVisible != null) {
      return parentVisible.booleanValue();
    }
    return false;
  }

  public final boolean isLocked() {
    ChainedSettings parent = this.parent;
    Boolean parentLocked = parent != null ? parent.isLocked() : null;
    if (parentLocked != null) {
      return parentLocked.booleanValue();
    }
    return false;
  }

  public final int getPriority() {
    ChainedSettings parent = this.parent;
    Integer parentPriority = parent != null ? parent.getPriority() : null;
    if (parentPriority != null) {
      return parentPriority;
    }
    return SettingsDefaults.priority;
  }

  public final SettingsUnit getUnit() {
    ChainedSettings parent = this.parent;
    // A null unit from the parent also falls back to SettingsDefaults.unit.
    SettingsUnit parentUnit = parent != null ? parent.getUnit() : null;
    if (parentUnit != null) {
      return parentUnit;
    }
    return SettingsDefaults.unit;
  }

  public final int getMaxCount() {
    ChainedSettings parent = this.parent;
    Integer parentMaxCount = parent != null ? parent.getMaxCount() : null;
    if (parentMaxCount != null) {
      return parentMaxCount;
    }
    return SettingsDefaults.maxCount;
  }

  public final long getIntervalMs() {
    ChainedSettings parent = this.parent;
    Long parentInterval = parent != null ? parent.getIntervalMs() : null;
    if (parentInterval != null) {
      return parentInterval.longValue();
    }
    return SettingsDefaults.interval;
  }

  public final long getDelayMs() {
    ChainedSettings parent = this.parent;
    Long parentDelay = parent != null ? parent.getDelayMs() : null;
    if (parentDelay != null) {
      return parentDelay.longValue();
    }
    return SettingsDefaults.delay;
  }

  public final long getTotalMs() {
    ChainedSettings parent = this.parent;
    Long parentTotal = parent != null ? parent.getTotalMs() : null;
    if (parentTotal != null) {
      return parentTotal.longValue();
    }
    return SettingsDefaults.total;
  }

  public final long getOffsetMs() {
    ChainedSettings parent = this.parent;
    // The parent's offset is wrapped in a TimeValue and read back through its value field; with no
    // parent, SettingsDefaults.offset is used.
    TimeValue parentOffset = parent != null ? new TimeValue(parent.getOffsetMs()) : null;
    if (parentOffset != null) {
      return parentOffset.value;
    }
    return SettingsDefaults.offset;
  }

  /**
   * There is no default here: the top of the chain returns null, so callers must handle a null
   * filter.
   */
  public final SnowPlowEntityFactory getFilter() {
    ChainedSettings parent = this.parent;
    SnowPlowEntityFactory parentFilter = parent != null ? parent.getFilter() : null;
    return parentFilter;
  }

  /**
   * As with getFilter, the top of the chain yields null metadata.
   */
  public final Map getMetadata() {
    ChainedSettings parent = this.parent;
    Map parentMetadata = parent != null ? parent.getMetadata() : null;
    return parentMetadata;
  }

  /**
   * Only forwards to the parent, so the top of the chain does nothing; this class holds no values
   * of its own besides parent.
   */
  public final void reset() {
    ChainedSettings parent = this.parent;
    if (parent != null) {
      parent.reset();
    }
  }
}
