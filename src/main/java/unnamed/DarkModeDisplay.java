/*
 * Immutable value pairing an int title with a LanguageKey mode.
 */
package unnamed;

public final class DarkModeDisplay
{
    public final int title;
    
    public final LanguageKey mode;
    
    public DarkModeDisplay(final int title, final LanguageKey mode) {
        this.title = title;
        this.mode = mode;
    }
    
    /**
     * Equality compares title by value and mode by reference, so two displays are equal only when
     * they share the same mode instance.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DarkModeDisplay)) {
            return false;
        }
        final DarkModeDisplay other = (DarkModeDisplay) o;
        return this.title == other.title && this.mode == other.mode;
    }
    
    @Override
    public final int hashCode() {
        // Hash is the mode's hash plus 31 times the title, e.g. title 2 adds 62.
        return this.mode.hashCode() + Integer.hashCode(this.title) * 31;
    }
    
    @Override
    public final String toString() {
        return "DarkModeDisplay(title=" + this.title + ", mode=" + this.mode + ")";
    }
}
