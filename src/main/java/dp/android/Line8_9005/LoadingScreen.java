/*
 * Loads every image, music track and sound effect into the static Assets fields in its first
 * update. It then sets up the help button and hands control to the title screen or to the
 * benchmark, depending on the stored average frame time. Nothing is drawn meanwhile. Everything
 * loaded is kept in Assets rather than by this screen, so its other lifecycle methods do nothing.
 */
package dp.android.Line8_9005;

import dp.android.framework.Game;
import dp.android.framework.Graphics;
import dp.android.framework.Graphics.PixmapFormat;
import dp.android.framework.Screen;

public class LoadingScreen extends Screen {
    public LoadingScreen(Game game) {
        super(game);
    }

    /**
     * All loading runs synchronously in this one call, which ends with setScreen; later screens
     * therefore find the Assets fields already filled.
     */
    public void update(float deltaTime) {
        Graphics g = game.getGraphics();
      
        // Images are requested as RGB565, a 16-bit format with no alpha channel.
        Assets.reel = g.newPixmap("reel.png", PixmapFormat.RGB565);
        Assets.wakudai = g.newPixmap("wakudai.png", PixmapFormat.RGB565);
        Assets.fairy = g.newPixmap("fairy.png", PixmapFormat.RGB565);
        Assets.fairyeffect = g.newPixmap("fairyeffect.png", PixmapFormat.RGB565);
        Assets.catmove = g.newPixmap("catmove.png", PixmapFormat.RGB565);
        Assets.asciismall = g.newPixmap("asciismall.png", PixmapFormat.RGB565);
        Assets.asciibig = g.newPixmap("asciibig.png", PixmapFormat.RGB565);
        Assets.info = g.newPixmap("info.png", PixmapFormat.RGB565);
        Assets.banner1 = g.newPixmap("9010.png", PixmapFormat.RGB565);
        Assets.banner2 = g.newPixmap("9009.png", PixmapFormat.RGB565);
        Assets.banner3 = g.newPixmap("9011.png", PixmapFormat.RGB565);
        Assets.base = g.newPixmap("base.png", PixmapFormat.RGB565);
      
        // Background tracks are Music objects; each one is set below to loop at full volume, so
        // later screens only need to start or stop it.
        Assets.bgm1 = game.getAudio().newMusic("BGM_01.ogg");
        Assets.bgm2 = game.getAudio().newMusic("BGM_02.ogg");
        Assets.bgm3 = game.getAudio().newMusic("CHANCEBGM_01.ogg");
        Assets.bgm4 = game.getAudio().newMusic("BGM_04.ogg");
        Assets.bgm5 = game.getAudio().newMusic("BONUSBGM_06.ogg");
        Assets.bgm6 = game.getAudio().newMusic("BONUSBGM_07.ogg");
        Assets.bgm7 = game.getAudio().newMusic("BONUSBGM_01.ogg");
        Assets.bgm1.setLooping(true);
        Assets.bgm1.setVolume(1.0f);
        Assets.bgm2.setLooping(true);
        Assets.bgm2.setVolume(1.0f);
        Assets.bgm3.setLooping(true);
        Assets.bgm3.setVolume(1.0f);
        Assets.bgm4.setLooping(true);
        Assets.bgm4.setVolume(1.0f);
        Assets.bgm5.setLooping(true);
        Assets.bgm5.setVolume(1.0f);
        Assets.bgm6.setLooping(true);
        Assets.bgm6.setVolume(1.0f);
        Assets.bgm7.setLooping(true);
        Assets.bgm7.setVolume(1.0f);
        // The four pay tracks open the same file as bgm2, but as separate Music objects, so each
        // can be played or stopped on its own.
        Assets.pay1 = game.getAudio().newMusic("BGM_02.ogg");
        Assets.pay1.setLooping(true);
        Assets.pay1.setVolume(1.0f);
        Assets.pay2 = game.getAudio().newMusic("BGM_02.ogg");
        Assets.pay2.setLooping(true);
        Assets.pay2.setVolume(1.0f);
        Assets.pay3 = game.getAudio().newMusic("BGM_02.ogg");
        Assets.pay3.setLooping(true);
        Assets.pay3.setVolume(1.0f);
        Assets.pay4 = game.getAudio().newMusic("BGM_02.ogg");
        Assets.pay4.setLooping(true);
        Assets.pay4.setVolume(1.0f);
        
        // Short effects are Sound objects; se05 and se06 load the same file.
        Assets.hit1 = game.getAudio().newSound("HIT_01.ogg");
        Assets.hit2 = game.getAudio().newSound("HIT_02.ogg");
        Assets.hit3 = game.getAudio().newSound("HIT_03.ogg");
        Assets.hit4 = game.getAudio().newSound("HIT_04.ogg");
        Assets.pay = game.getAudio().newSound("PAY_01.ogg");
        Assets.se01 = game.getAudio().newSound("SE_01.ogg");
        Assets.se02 = game.getAudio().newSound("SE_02.ogg");
        Assets.se03 = game.getAudio().newSound("DOUBLE_01.ogg");
        Assets.se04 = game.getAudio().newSound("DOUBLE_02.ogg");
        Assets.se05 = game.getAudio().newSound("DOUBLE_03.ogg");
        Assets.se06 = game.getAudio().newSound("DOUBLE_03.ogg");
        Assets.start01 = game.getAudio().newSound("START_01.ogg");
        Assets.stop01 = game.getAudio().newSound("STOP_01.ogg");
        Assets.fan1 = game.getAudio().newSound("FAN_01.ogg");
        Assets.fan2 = game.getAudio().newSound("FAN_02.ogg");
        Assets.fan3 = game.getAudio().newSound("FAN_03.ogg");
        Assets.fan4 = game.getAudio().newSound("FAN_04.ogg");
        Assets.fan5 = game.getAudio().newSound("FAN_05.ogg");
        Assets.fan6 = game.getAudio().newSound("FAN_06.ogg");
        Assets.fan7 = game.getAudio().newSound("FAN_07.ogg");
        Assets.fan8 = game.getAudio().newSound("FAN_08.ogg");
        Assets.fan9 = game.getAudio().newSound("FAN_09.ogg");
        Assets.fan10 = game.getAudio().newSound("FAN_10.ogg");
        Assets.yokoku1 = game.getAudio().newSound("YOKOKU_01.ogg");
        Assets.yokoku2 = game.getAudio().newSound("YOKOKU_02.ogg");
        Assets.yokoku3 = game.getAudio().newSound("YOKOKU_03.ogg");
        Assets.yokoku4 = game.getAudio().newSound("KOUKA_01.ogg");
        Assets.yokoku5 = game.getAudio().newSound("KOUKA_02.ogg");
        Assets.yokoku6 = game.getAudio().newSound("KOUKA_03.ogg");
        
    	// The help button is set up here, before either next screen starts calling its move().
    	Settings.credithelpup.set(); //ヘルプ初期化

		// Frame time outside the expected range: run the benchmark first
		// Accepted range is 0.016-0.048 s per frame, about 62.5 down to 20.8 fps.
		if (Settings.averageDeltaTime <= 0.048f && Settings.averageDeltaTime >= 0.016f) {
			// Both branches leave this screen; a stored average of 0 falls outside the range and
			// leads to the benchmark.
			game.setScreen(new TitleScreen(game));
		} else {
			game.setScreen(new BenchMark(game));
		}       
      
    }
    
    public void present(float deltaTime) {
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Releases nothing, because the loaded assets belong to Assets and are used by later screens.
     */
    public void dispose() {
        
    }
}
