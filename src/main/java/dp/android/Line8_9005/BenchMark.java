package dp.android.Line8_9005;

import dp.android.framework.Game;
import dp.android.framework.Graphics;
import dp.android.framework.Screen;

/**
 * Times _FRAMES frames drawn like the game's, stores their average in Settings.averageDeltaTime
 * (saved with the rest, so a later start in range skips this), then opens TitleScreen.
 */
public class BenchMark extends Screen {
	private static final int _FRAMES = 60;
	private int frames = 0;
	private float total = 0;

	public BenchMark(Game game) {
		super(game);
	}

	public void update(float deltaTime) {
		// The first frame's time still holds the loading, so it is not counted.
		if (frames++ > 0) total += deltaTime;
		if (frames > _FRAMES) {
			Settings.averageDeltaTime = total / _FRAMES;
			game.setScreen(new TitleScreen(game));
		}
	}

	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.wakudai, 0, 0);
		Settings.info.drawAsciiBig(g, "PLEASE WAIT", 0, 225);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}
}
