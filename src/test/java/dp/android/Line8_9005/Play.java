/*
 * Records every media player Robolectric creates and gives each data source a fixed duration.
 * Brings the saved files into the app's files dir, then drives the activity through its lifecycle
 * while a second thread polls the current screen. Each step waits, reports the started players and
 * snapshots the frame buffer. The watcher is stopped before the activity pauses, and the files dir
 * is copied back last.
 */
package dp.android.Line8_9005;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import dp.android.framework.Screen;
import dp.android.framework.Sound;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: runs MAINActivity under Robolectric, which stands in for the phone, from LoadingScreen
 * on. -Dtaps="x,y x,y" taps the 320x480 screen, a second apart; -Dcaption=TEXT sets an up caption
 * on Settings.info; -Dsaves=DIR keeps the save files (default target/saves). It prints each screen,
 * page, sound and playing track, and writes the screen after each step to target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    /**
     * step labels the i-th created player with TRACKS[i], so the labels depend on player creation
     * order; players beyond the eleventh are never reported.
     */
    private static final String[] TRACKS = {"bgm1", "bgm2", "bgm3", "bgm4", "bgm5", "bgm6", "bgm7",
            "pay1", "pay2", "pay3", "pay4"};
    /**
     * Filled by the create listener in creation order and read only by step on the test thread.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Volatile because the watcher thread reads it while the test thread sets it.
     */
    private volatile MAINActivity activity;

    @Test
    public void play() throws Exception {
        // Each data source reports a 200 ms duration and no preparation delay, so players can be
        // prepared without real media.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Registered before the activity is built, so players created during loading are captured
        // too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        File saves = new File(System.getProperty("saves", "target/saves"));
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Runs before buildActivity so loading finds the kept saves; on a first run the saves dir
        // is missing, listFiles gives null and nothing is copied.
        copy(saves, files);

        ActivityController<MAINActivity> controller = Robolectric.buildActivity(MAINActivity.class).create();
        activity = controller.get();
        System.out.println("loaded: credit " + Settings.credit + ", averageDeltaTime " + Settings.averageDeltaTime);
        // Started before start/resume so screen changes during those callbacks are printed.
        Thread watcher = new Thread(this::watch);
        watcher.start();
        controller.start().postCreate(null).resume().visible();
        step(0);
        // Wrapped only after step 0, so sound effects played before then are not printed.
        Assets.se01 = logged("se01", Assets.se01);
        Assets.se02 = logged("se02", Assets.se02);
        String caption = System.getProperty("caption", "");
        if (!caption.isEmpty()) Settings.info.set(caption, 0);
        // trim keeps a leading blank from producing an empty first entry; an unset property splits
        // to one empty string, which the loop condition stops on. For "100,200 50,60" there are
        // two taps, followed by steps 1 and 2.
        String[] taps = System.getProperty("taps", "").trim().split("\\s+");
        for (int i = 0; i < taps.length && !taps[i].isEmpty(); i++) {
            String[] xy = taps[i].split(",");
            System.out.println("tap " + taps[i]);
            tap(activity, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            step(i + 1);
        }
        // The watcher must be interrupted and joined before pausing, or it would keep polling a
        // pausing activity.
        watcher.interrupt();
        watcher.join();
        controller.pause();
        // Copied back after pause, so the saves dir gets the files as they stand once the activity
        // has paused.
        copy(files, saves);
        System.out.println("saved to " + saves);
    }

    /**
     * The lambda wraps the original Sound, so the sound still plays after its name is printed.
     */
    private Sound logged(String name, Sound sound) {
        return volume -> {
            System.out.println("sound: " + name);
            sound.play(volume);
        };
    }

    /** Prints each screen and page that shows, until interrupted. */
    private void watch() {
        // shown starts null and page at -1, so the first screen and the first MydataScreen page
        // always print.
        Screen shown = null;
        int page = -1;
        try {
            while (true) {
                Screen screen = activity.getCurrentScreen();
                if (screen != shown) System.out.println("screen: " + screen.getClass().getSimpleName());
                shown = screen;
                if (screen instanceof MydataScreen && ((MydataScreen) screen).page != page) {
                    page = ((MydataScreen) screen).page;
                    System.out.println("page " + page);
                }
                // Polling every millisecond can miss a screen or page that shows for less than
                // that.
                Thread.sleep(1);
            }
        } catch (InterruptedException e) {
            // the session ends
        }
    }

    /** After a second, prints the playing tracks and writes the screen as a PNG. */
    private void step(int step) throws Exception {
        Thread.sleep(1000);
        for (int i = 0; i < players.size() && i < TRACKS.length; i++) {
            if (players.get(i).getState() == ShadowMediaPlayer.State.STARTED) System.out.println("playing: " + TRACKS[i]);
        }
        // Reading under the bitmap's monitor keeps the copy from interleaving with any code that
        // holds the same lock.
        Bitmap frame = activity.getFrameBuffer();
        int[] pixels = new int[320 * 480];
        synchronized (frame) {
            // The stride of 320 assumes the frame buffer is exactly 320x480; a smaller bitmap
            // would make getPixels throw.
            frame.getPixels(pixels, 0, 320, 0, 0, 320, 480);
        }
        BufferedImage image = new BufferedImage(320, 480, BufferedImage.TYPE_INT_RGB);
        // TYPE_INT_RGB drops the alpha byte of each ARGB pixel.
        image.setRGB(0, 0, 320, 480, pixels, 0, 320);
        ImageIO.write(image, "png", new File("target/screen-" + step + ".png"));
    }

    /** Taps the view at a point of the 320x480 frame buffer. */
    static void tap(MAINActivity activity, int x, int y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Scales frame-buffer coordinates to view pixels: on a 640x960 view, a tap at (160,240)
        // lands at (320,480).
        float viewX = x * view.getWidth() / 320f, viewY = y * view.getHeight() / 480f;
        long now = SystemClock.uptimeMillis();
        // DOWN then UP with equal down and event times and meta state 0 reads as an instant tap at
        // one point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, viewX, viewY, 0));
    }

    /**
     * Copies only the entries directly in from, replacing files of the same name; to is created
     * first so the copy has somewhere to go.
     */
    private static void copy(File from, File to) throws Exception {
        to.mkdirs();
        File[] list = from.listFiles();
        for (int i = 0; list != null && i < list.length; i++) {
            Files.copy(list[i].toPath(), new File(to, list[i].getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
