package dp.android.Line8_9005;

import dp.android.framework.Game;
import dp.android.framework.Graphics;

/**
 * The help button of the cabinet. It blinks between its two cells of Assets.base; a tap on it
 * opens the statistics and help pages (GameScreen).
 */
public class CreditHelpUp {
	public static final int X = 240;
	public static final int Y = 430;
	public static final int W = 70;
	public static final int H = 40;
	// Frames of one blink: lit for the first half, dim for the second.
	private static final int _BLINK = 30;
	private int time = 0;

	public void set() {
		time = 0;
	}

	public void move(Game game) {
		if (++time >= _BLINK) time = 0;
	}

	public void draw(Graphics g) {
		g.drawPixmap(Assets.base, X, Y, time < _BLINK / 2 ? 0 : W, 0, W, H);
	}

	public boolean isHit(int x, int y) {
		return x >= X && x < X + W && y >= Y && y < Y + H;
	}
}
