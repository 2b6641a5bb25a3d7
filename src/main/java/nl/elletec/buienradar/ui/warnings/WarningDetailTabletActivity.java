/*
 * Reuses WarningDetailActivity unchanged as a separate activity class, which HeaderListItem opens
 * on tablets.
 */
package nl.elletec.buienradar.ui.warnings;

public class WarningDetailTabletActivity extends WarningDetailActivity {}
