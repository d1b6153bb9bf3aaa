/*
 * Builds the frame buffer and the objects that work on it in onCreate, starts the render thread in
 * onResume and stops it in onPause, so screens run only while the activity is in front. The first
 * screen comes from the subclass through getStartScreen. setScreen is called from inside the loop;
 * it pauses and disposes the old screen and resumes the new one before publishing it.
 */
package dp.android.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;

import dp.android.framework.Audio;
import dp.android.framework.FileIO;
import dp.android.framework.Game;
import dp.android.framework.Graphics;
import dp.android.framework.Input;
import dp.android.framework.Screen;

/**
 * The activity of a game: sets up a 320x480 frame buffer with graphics, input, audio and file IO,
 * and runs the current screen in the loop of its render view from onResume to onPause.
 */
public abstract class AndroidGame extends Activity implements Game {
    AndroidFastRenderView renderView;
    Bitmap frameBuffer;
    Graphics graphics;
    Audio audio;
    Input input;
    FileIO fileIO;
    /**
     * Volatile because the render thread swaps and reads it, while the UI thread's lifecycle
     * callbacks also use it.
     */
    volatile Screen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameBuffer = Bitmap.createBitmap(320, 480, Config.RGB_565);
        renderView = new AndroidFastRenderView(this, frameBuffer);
        fileIO = new AndroidFileIO(getAssets());
        graphics = new AndroidGraphics(fileIO, frameBuffer);
        audio = new AndroidAudio(this);
        input = new AndroidInput(renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
        // Created before setContentView, so onResume always has a screen to resume.
        screen = getStartScreen();
        setContentView(renderView);
    }

    @Override
    public void onResume() {
        super.onResume();
        screen.resume();
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The render thread is joined first, so no update or present runs while the screen pauses
        // or is disposed.
        renderView.pause();
        screen.pause();
        if (isFinishing()) {
            screen.dispose();
        }
    }

    public Input getInput() {
        return input;
    }

    public FileIO getFileIO() {
        return fileIO;
    }

    public Graphics getGraphics() {
        return graphics;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setScreen(Screen screen) {
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        this.screen = screen;
    }

    public Screen getCurrentScreen() {
        return screen;
    }

    public Bitmap getFrameBuffer() {
        return frameBuffer;
    }

    public abstract Screen getStartScreen();
}
