package dp.android.Line8_9005;

/**
 * A symbol on the reels; Settings saves its type and whether it is flying.
 */
public class Symbol {
	public boolean flying = false;
	public int type = 0;

	public int getType() {
		return type;
	}
}
