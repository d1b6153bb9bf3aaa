package dp.android.framework;

/**
 * One screen of the game. The loop calls update() and present() every frame; setScreen() pauses
 * and disposes the old screen and resumes the new one.
 */
public abstract class Screen {
    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();
}
