/*
 * Draws the cabinet with a centred start prompt every frame, and moves on to GameScreen at the
 * first touch-down in a frame; touch-ups are ignored.
 */
package dp.android.Line8_9005;

import dp.android.framework.Game;
import dp.android.framework.Graphics;
import dp.android.framework.Input.TouchEvent;
import dp.android.framework.Screen;

import java.util.List;

/**
 * The title: the cabinet with a prompt. A tap opens GameScreen.
 */
public class TitleScreen extends Screen {
	public TitleScreen(Game game) {
		super(game);
	}

	public void update(float deltaTime) {
		List<TouchEvent> touchevent = game.getInput().getTouchEvents();
		// Emptied only, so key presses never pile up in the input queue.
		game.getInput().getKeyEvents();
		for (int i = 0; i < touchevent.size(); i++) {
			if (touchevent.get(i).type == TouchEvent.TOUCH_DOWN) {
				game.setScreen(new GameScreen(game));
				// Stops at once and leaves any later events of this frame unread.
				return;
			}
		}
	}

	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.wakudai, 0, 0);
		Settings.info.drawAsciiBig(g, "TAP TO START", 0, 225);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}
}
