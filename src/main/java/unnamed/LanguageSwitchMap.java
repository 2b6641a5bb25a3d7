/*
 * Builds an array indexed by LanguageType ordinal so a switch can map DUTCH to case 1 and every
 * other constant to the default 0.
 */
package unnamed;

import nl.elletec.buienradar.domain.language.LanguageType;

public abstract class LanguageSwitchMap {
	public static final int[] $SwitchMap$nl$rtl$buienradar$domain$language$LanguageType;

	static {
		int[] is = new int[LanguageType.values().length];
		try {
			is[LanguageType.DUTCH.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime; leave its slot unmapped
		}
		$SwitchMap$nl$rtl$buienradar$domain$language$LanguageType = is;
	}
}
