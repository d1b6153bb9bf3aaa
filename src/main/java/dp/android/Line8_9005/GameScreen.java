package dp.android.Line8_9005;

import dp.android.framework.Game;
import dp.android.framework.Graphics;
import dp.android.framework.Input.TouchEvent;
import dp.android.framework.Screen;

import java.util.List;

/**
 * The game's cabinet with the help button, the caption and the splash. A tap on the help button
 * opens MydataScreen. The slot game's own rules are not part of this screen.
 */
public class GameScreen extends Screen {
	public GameScreen(Game game) {
		super(game);
	}

	public void update(float deltaTime) {
		Settings.credithelpup.move(game);
		Settings.info.move();
		Settings.splash.move();
		List<TouchEvent> touchevent = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		for (int i = 0; i < touchevent.size(); i++) {
			TouchEvent event = touchevent.get(i);
			if (event.type == TouchEvent.TOUCH_DOWN && Settings.credithelpup.isHit(event.x, event.y)) {
				game.setScreen(new MydataScreen(game));
				return;
			}
		}
	}

	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.wakudai, 0, 0);
		Settings.credithelpup.draw(g);
		Settings.info.draw(g);
		Settings.splash.draw(g);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}
}
