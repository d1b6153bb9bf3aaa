/*
 * Robolectric tests that build MAINActivity, let its real render thread run and drive it with
 * taps. They check screen changes, saved settings, frame-buffer pixels, and the sounds and music
 * used. Because the loop runs on its own thread, each check after a tap polls with waitFor, and
 * pixel reads either pause the controller first or lock the frame buffer as the loop does.
 * Settings and Assets are static, so each test sets the values it relies on before start().
 */
package dp.android.Line8_9005;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import dp.android.framework.Screen;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The program as it starts: MAINActivity, its loop and its screens. */
@RunWith(RobolectricTestRunner.class)
public class MAINActivityTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<MAINActivity> controller;
    private MAINActivity activity;

    @Before
    public void setUp() {
        // Gives every media file a 200 ms duration and no preparation delay, so shadow players can
        // be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        // Stops the render thread so it does not outlive the test.
        if (controller != null) controller.pause();
    }

    private void start() {
        controller = Robolectric.buildActivity(MAINActivity.class).setup();
        activity = controller.get();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            // Fails after 30 seconds instead of hanging the run.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    private void waitForScreen(Class<? extends Screen> type) throws InterruptedException {
        waitFor(() -> type.isInstance(activity.getCurrentScreen()));
    }

    private void tap(int x, int y) {
        Play.tap(activity, x, y);
    }

    @Test
    public void firstStartLoadsEveryAssetRunsBenchMarkAndSaves() throws Exception {
        start();
        waitForScreen(TitleScreen.class);
        for (Field field : Assets.class.getFields()) {
            // Every asset except datasbase must be loaded by the time the title shows.
            if (!field.getName().equals("datasbase")) assertNotNull(field.getName(), field.get(null));
        }
        float measured = Settings.averageDeltaTime;
        assertTrue(measured > 0);

        controller.pause();
        controller = null;
        // Zeroed before loading, so the equality proves that the value came from the save file.
        Settings.averageDeltaTime = 0;
        Settings.load(null, activity);
        assertEquals(measured, Settings.averageDeltaTime, 0);
    }

    @Test
    public void savedFrameTimeInRangeSkipsBenchMark() throws Exception {
        // A saved 0.02 s frame time is within range, so the start should go straight to
        // TitleScreen; the credit value checks that the rest of the save is read as well.
        Settings.averageDeltaTime = 0.02f;
        Settings.credit = 1234;
        Settings.save(null, RuntimeEnvironment.getApplication());
        Settings.averageDeltaTime = 0;
        Settings.credit = 0;

        start();
        waitForScreen(TitleScreen.class);
        assertEquals(0.02f, Settings.averageDeltaTime, 0);
        assertEquals(1234, Settings.credit);
    }

    @Test
    public void tapsLeadThroughGameScreenAndStatisticsPages() throws Exception {
        Settings.averageDeltaTime = 0.02f;
        Settings.datasNormal[0] = 42;
        Settings.save(null, RuntimeEnvironment.getApplication());
        start();
        waitForScreen(TitleScreen.class);
        List<String> sounds = new CopyOnWriteArrayList<>();
        // Replaced after loading, so each tap records which effect it plays in a list that is safe
        // to read from this thread.
        Assets.se01 = volume -> sounds.add("se01");
        Assets.se02 = volume -> sounds.add("se02");
        // Taken as bgm1: the first MediaPlayer created during start-up.
        ShadowMediaPlayer bgm1 = players.get(0);

        tap(160, 240);
        waitForScreen(GameScreen.class);
        tap(CreditHelpUp.X + 20, CreditHelpUp.Y + 20);
        waitForScreen(MydataScreen.class);
        MydataScreen mydata = (MydataScreen) activity.getCurrentScreen();
        assertEquals(ShadowMediaPlayer.State.STARTED, bgm1.getState());

        // Page 0 shows datasNormal[0] right-aligned in 8 digit cells of base.png from x 84.
        controller.pause();
        // The loop is stopped, so the frame buffer holds the last complete frame and cannot change
        // while it is read.
        Bitmap frame = activity.getFrameBuffer();
        Bitmap base = decode("base.png");
        for (int dy = 0; dy < 14; dy++) {
            for (int dx = 0; dx < 9; dx++) {
                // The value 42 puts digit 4 in cell 6 and digit 2 in cell 7 of the eight cells;
                // base.png keeps digit d at x 181 + 9d, y 891, each 9x14.
                assertEquals(base.getPixel(181 + 4 * 9 + dx, 891 + dy), frame.getPixel(84 + 6 * 9 + dx, 144 + dy));
                assertEquals(base.getPixel(181 + 2 * 9 + dx, 891 + dy), frame.getPixel(84 + 7 * 9 + dx, 144 + dy));
            }
        }
        controller.resume();

        for (int page = 1; page <= 6; page++) {
            // Each tap on the right half turns one page forward and plays se01, up to page 6.
            tap(240, 240);
            int played = page;
            // Waiting on the sound count is what syncs this thread with the render thread.
            waitFor(() -> sounds.size() == played);
            assertEquals(page, mydata.page);
            assertEquals("se01", sounds.get(page - 1));
        }
        // One more tap past page 6 returns to GameScreen with se02, and by then bgm1 is stopped.
        tap(240, 240);
        waitFor(() -> sounds.size() == 7);
        assertTrue(activity.getCurrentScreen() instanceof GameScreen);
        assertEquals("se02", sounds.get(6));
        assertEquals(ShadowMediaPlayer.State.STOPPED, bgm1.getState());

        tap(CreditHelpUp.X + 20, CreditHelpUp.Y + 20);
        waitForScreen(MydataScreen.class);
        MydataScreen again = (MydataScreen) activity.getCurrentScreen();
        tap(240, 240);
        waitFor(() -> sounds.size() == 8);
        // A tap on the left half goes back one page, also with se01; at page 0 it leaves for
        // GameScreen with se02.
        tap(80, 240);
        waitFor(() -> sounds.size() == 9);
        assertEquals(0, again.page);
        tap(80, 240);
        waitFor(() -> sounds.size() == 10);
        assertTrue(activity.getCurrentScreen() instanceof GameScreen);
        assertEquals("[se01, se01, se02]", sounds.subList(7, 10).toString());
    }

    @Test
    public void captionSetOnInfoShowsOnGameScreen() throws Exception {
        Settings.averageDeltaTime = 0.02f;
        Settings.save(null, RuntimeEnvironment.getApplication());
        start();
        waitForScreen(TitleScreen.class);
        tap(160, 240);
        waitForScreen(GameScreen.class);
        Bitmap frame = activity.getFrameBuffer();
        // A caption pixel from info.png: frame pixel (5, 20) must not match it before set() and
        // must match it afterwards.
        int caption = decode("info.png").getPixel(5, 7);
        assertNotEquals(caption, frame.getPixel(5, 20));
        Settings.info.set("HELLO", 0);
        waitFor(() -> {
            // Read under the frame buffer's lock, which the loop holds while drawing, so a
            // half-drawn frame is never sampled.
            synchronized (frame) {
                return frame.getPixel(5, 20) == caption;
            }
        });
    }

    private Bitmap decode(String name) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoded as RGB565 like the game's pixmaps, so its pixels compare equal with the frame
        // buffer's.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try (InputStream in = activity.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
