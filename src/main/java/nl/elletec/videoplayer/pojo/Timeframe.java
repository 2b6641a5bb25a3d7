package nl.elletec.videoplayer.pojo;

/**
 * Period checked by Material.isLocked against the current Unix time.
 */
public class Timeframe {
	// a tariff above 0 locks the video during this timeframe
	public int tariff;
	/** Unix timestamp, as integer */
	public int start;
	/** Unix timestamp, as integer. Set to 0 if period is open ended */
	public int stop;
}
