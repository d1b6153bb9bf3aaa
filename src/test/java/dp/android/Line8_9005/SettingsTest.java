/*
 * Exercises the Settings save/load cycle and its arithmetic helpers against Robolectric's app
 * files dir. Load tests change static fields, save or overwrite the two save files directly, then
 * load and assert which values came back. Because Settings state is static and shared across
 * tests, each test sets every field it later reads instead of relying on test order.
 */
package dp.android.Line8_9005;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The save file and the value rules of Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Its files dir is where Settings.save writes and load reads, so read and write here touch the
     * same files.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private String read(String name) throws Exception {
        // Decodes with the platform default charset, matching the getBytes used in write.
        return new String(Files.readAllBytes(context.getFileStreamPath(name).toPath()));
    }

    private void write(String name, String data) throws Exception {
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(data.getBytes());
        }
    }

    @Test
    public void saveThenLoadRestoresTheState() {
        Settings.credit = 777;
        Settings.datasLineYaku[2][11] = 5;
        Settings.nextnekotime = 1234567890123L;
        Settings.reels.flreel[8][3] = 9;
        Settings.reels.smallsymbol[8][2].type = 4;
        Settings.reels.smallsymbol[8][2].flying = true;
        Settings.save(null, context);
        // Zeroing every field after saving means the asserts pass only if load restored each value
        // from the file.
        Settings.credit = 0;
        Settings.datasLineYaku[2][11] = 0;
        Settings.nextnekotime = 0;
        Settings.reels.flreel[8][3] = 0;
        Settings.reels.smallsymbol[8][2].type = 0;
        Settings.reels.smallsymbol[8][2].flying = false;

        Settings.load(null, context);
        assertEquals(777, Settings.credit);
        assertEquals(5, Settings.datasLineYaku[2][11]);
        assertEquals(1234567890123L, Settings.nextnekotime);
        assertEquals(9, Settings.reels.flreel[8][3]);
        assertEquals(4, Settings.reels.smallsymbol[8][2].type);
        assertTrue(Settings.reels.smallsymbol[8][2].flying);
    }

    @Test
    public void mainFileWhoseSumDoesNotMatchFallsBackToTheBackup() throws Exception {
        Settings.credit = 600;
        Settings.save(null, context);
        // The main save file is comma-separated with 268 fields; overwriting field 4 with 999 must
        // break its check, so load is expected to take credit 600 from the second file written by
        // the same save.
        String[] fields = read(Settings.saveFileName1).split(",");
        assertEquals(268, fields.length);
        fields[4] = "999";
        write(Settings.saveFileName1, String.join(",", fields));

        Settings.load(null, context);
        assertEquals(600, Settings.credit);
    }

    @Test
    public void brokenMainAndBackupResetTheStateAndRewriteBoth() throws Exception {
        Settings.credit = 5;
        Settings.averageDeltaTime = 0.03f;
        Settings.mydatas7bingoPos[1] = 0;
        Settings.reels.samepos[7] = 3;
        // The main file is cut to three fields and the backup is empty, so neither can load.
        write(Settings.saveFileName1, "true,0.02,broken");
        write(Settings.saveFileName2, "");

        Settings.load(null, context);
        // The expected reset values are credit 300, averageDeltaTime 0, mydatas7bingoPos[1] 1 and
        // samepos[7] 0, and both files must be rewritten with identical contents.
        assertEquals(300, Settings.credit);
        assertEquals(0f, Settings.averageDeltaTime, 0);
        assertEquals(1, Settings.mydatas7bingoPos[1]);
        assertEquals(0, Settings.reels.samepos[7]);
        assertEquals(read(Settings.saveFileName1), read(Settings.saveFileName2));
        // Reloading after setting credit to 5 must give 300 again, which shows the reset state
        // itself was saved.
        Settings.credit = 5;
        Settings.load(null, context);
        assertEquals(300, Settings.credit);
    }

    @Test
    public void missingFilesResetAndGiveTheReelsRandomPositions() {
        // -1 marks each reel as unset, so any value of 0 or more after load shows a position was
        // assigned.
        for (int i = 0; i < 9; i++) Settings.reels.flreel[i][4] = -1;
        context.deleteFile(Settings.saveFileName1);
        context.deleteFile(Settings.saveFileName2);

        Settings.load(null, context);
        for (int i = 0; i < 9; i++) assertTrue(Settings.reels.flreel[i][4] >= 0);
        assertTrue(context.getFileStreamPath(Settings.saveFileName1).exists());
        assertTrue(context.getFileStreamPath(Settings.saveFileName2).exists());
    }

    @Test
    public void addSettingsHoldsSumsOverTheMaximumAndDecSettingsStopsAtZero() {
        // A sum past the limit is expected to give _NUM_MAX - 1, while _NUM_MAX - 1 plus 1 reaches
        // _NUM_MAX exactly; decSettings clamps 5 - 8 to 0 and gives 8 - 5 = 3.
        assertEquals(Settings._NUM_MAX - 1, Settings.addSettings(99999999, 5));
        assertEquals(Settings._NUM_MAX, Settings.addSettings(Settings._NUM_MAX - 1, 1));
        assertEquals(0, Settings.decSettings(5, 8));
        assertEquals(3, Settings.decSettings(8, 5));
    }

    @Test
    public void getbeaseOutGivesThePayoutPercentAndZeroBeforeAnyBet() {
        int[][] arrays = {Settings.datasNormal, Settings.datasDouble, Settings.datasBonusGame,
                Settings.datasScatterGame, Settings.datasWildGame};
        // With all five arrays zeroed there is no bet, and getbeaseOut must return 0 instead of
        // dividing by zero.
        for (int[] array : arrays) Arrays.fill(array, 0);
        assertEquals(0, Settings.getbeaseOut());
        Settings.datasNormal[1] = 150;
        Settings.datasDouble[7] = 50;
        Settings.datasNormal[2] = 100;
        Settings.datasDouble[8] = 20;
        Settings.datasBonusGame[1] = 30;
        Settings.datasScatterGame[1] = 20;
        Settings.datasWildGame[1] = 9;
        // The first two values total 200 and the other five total 179; 179 of 200 is 89.5 percent,
        // and the expected 89 drops the fraction.
        assertEquals(89, Settings.getbeaseOut());
    }

    @Test
    public void helpWildOnlyAtTheMinimumBetBeforeAnyScatterBet() {
        // helpWild must be true only at _BET_MIN with datasScatterGame[0] at 0; changing either
        // condition alone makes it false.
        Settings.bet = Settings._BET_MIN;
        Settings.datasScatterGame[0] = 0;
        assertTrue(Settings.helpWild());
        Settings.datasScatterGame[0] = 1;
        assertFalse(Settings.helpWild());
        Settings.datasScatterGame[0] = 0;
        Settings.bet = Settings._BET_MAX;
        assertFalse(Settings.helpWild());
    }
}
