package dp.android.Line8_9005;

import dp.android.framework.Graphics;

/**
 * A short overlay: set() starts it, move() ends it after _TIME frames, draw() shows it while it
 * runs.
 */
public class Splash {
	private static final int _TIME = 20;
	private int time = 0;

	public void set() {
		time = _TIME;
	}

	public void move() {
		if (time > 0) time--;
	}

	public void draw(Graphics g) {
		// fairyeffect.png is 160x160, centred on the 320x480 screen.
		if (time > 0) g.drawPixmap(Assets.fairyeffect, 80, 160);
	}
}
