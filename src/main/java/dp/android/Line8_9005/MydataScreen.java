/*
 * Shows play statistics across seven pages, loading one background image per page and drawing
 * counters from Settings over it. A touch-down on the left half steps back a page, and one on the
 * right half steps forward. Stepping before page 0 or past page 6 returns to GameScreen with se02;
 * otherwise se01 plays and the new page image replaces the old one. present switches on the same
 * page index and prints each counter as fixed-width, right-aligned digits through num2str and
 * drawNumber, with rates computed by getpercent.
 */
package dp.android.Line8_9005;

import dp.android.framework.Game;
import dp.android.framework.Graphics;
import dp.android.framework.Graphics.PixmapFormat;
import dp.android.framework.Input.TouchEvent;
import dp.android.framework.Screen;

import java.util.List;

public class MydataScreen extends Screen {
	 /**
	  * Current page, kept in 0..6 by update; LoadAsset and present both switch on it, and it goes
	  * back to 0 on resume and when the screen is left.
	  */
	 int page = 0;
    public MydataScreen(Game game) {
        super(game);
    }

	/**
	 * Disposes the previous page image before loading the next, so only one is held at a time;
	 * values outside 0..6 fall back to the first page's image.
	 */
	private void LoadAsset(int i) {
		Graphics g = game.getGraphics();
       
		if (Assets.datasbase != null) Assets.datasbase.dispose();

		switch (i) {
		case 0:
			Assets.datasbase = g.newPixmap("mydata1.png", PixmapFormat.RGB565);

			break;
		case 1:
			Assets.datasbase = g.newPixmap("mydata2.png", PixmapFormat.RGB565);

			break;
		case 2:
			Assets.datasbase = g.newPixmap("mydata3.png", PixmapFormat.RGB565);

			break;
		case 3:
			Assets.datasbase = g.newPixmap("mydata4.png", PixmapFormat.RGB565);

			break;
		case 4:
			Assets.datasbase = g.newPixmap("odds.png", PixmapFormat.RGB565);

			break;
		case 5:
			Assets.datasbase = g.newPixmap("odds2.png", PixmapFormat.RGB565);

			break;
		case 6:
			Assets.datasbase = g.newPixmap("sound.png", PixmapFormat.RGB565);

			break;
		default:
			Assets.datasbase = g.newPixmap("mydata1.png", PixmapFormat.RGB565);

			break;
		}
	}


    public void update(float deltaTime) {
        // The help button and the splash animation advance every frame, before any input is
        // handled.
        Settings.credithelpup.move(game);							//上げるボタンアクション
        Settings.splash.move();
        List<TouchEvent> touchevent = game.getInput().getTouchEvents();
		// Key events are fetched but not used.
		game.getInput().getKeyEvents();

		int len1 = touchevent.size();

		for (int i = 0; i < len1; i++) {
			TouchEvent event = touchevent.get(i);
			if (event.type == TouchEvent.TOUCH_DOWN) {  
				if (inBounds(event, 0, 0, 160, 480)) {
					// Going back from page 0 switches to GameScreen and returns at once, so any
					// remaining events in this batch are not handled here.
					if (--page < 0) {
						page = 0;
						game.setScreen(new GameScreen(game));
					    if(Settings.soundEnabled){
					      Assets.se02.play(1.0f);
					      }
						return;
					} else {
						if (Settings.soundEnabled) Assets.se01.play(1.0f);
						LoadAsset(page);
					}
				}
				if (inBounds(event, 160, 0, 160, 480)) {
					// Going forward from page 6 resets page to 0 and also leaves for GameScreen.
					if (++page > 6) {
						page =0;
						game.setScreen(new GameScreen(game));
					    if(Settings.soundEnabled){
					      Assets.se02.play(1.0f);
					      }
						return;
					} else {
						if (Settings.soundEnabled) Assets.se01.play(1.0f);
						LoadAsset(page);
					}
				}	
			}
		}
      
    }
    
    /**
     * Bounds exclude every edge and trim the far side by one more pixel: for (0, 0, 160, 480) only
     * x in 1..158 and y in 1..478 count, so a touch at x=159 or 160 hits neither half.
     */
    private boolean inBounds(TouchEvent event, int x, int y, int width,
    		int height) {
    	if (event.x > x && event.x < x + width - 1 && event.y > y
    			&& event.y < y + height - 1)
    		return true;
    	else
    		return false;
    }

    
    public void present(float deltaTime) {
    	Graphics g = game.getGraphics();

        switch (page) {
        case 0:
			g.drawPixmap(Assets.datasbase, 0, 0);
			// IN adds datasNormal[1] and datasDouble[7], OUT adds datasNormal[2], datasDouble[8]
			// and the first win counters of the bonus, scatter and wild games, and the third value
			// is OUT as a percentage of IN.
			drawNumber(g, num2str(Settings.datasNormal[1] + Settings.datasDouble[7], 8), 182, 62); //ＩＮ
			drawNumber(g, num2str(Settings.datasNormal[2] + Settings.datasDouble[8] + Settings.datasBonusGame[1] + Settings.datasScatterGame[1] + Settings.datasWildGame[1], 8), 182, 86);  //ＯＵＴ
			drawNumber(g, num2str(getpercent(Settings.datasNormal[2] + Settings.datasDouble[8] + Settings.datasBonusGame[1] + Settings.datasScatterGame[1] + Settings.datasWildGame[1], Settings.datasNormal[1] + Settings.datasDouble[7]), 6), 182, 110); //返却率

			// The left column lists datasNormal and the wild and scatter pairs; the right column
			// lists datasDouble[0..8] followed by its own rate.
			drawNumber(g, num2str(Settings.datasNormal[0], 8), 84, 144);
			drawNumber(g, num2str(Settings.datasNormal[1], 8), 84, 171);
			drawNumber(g, num2str(Settings.datasNormal[2], 8), 84, 198);
			drawNumber(g, num2str(Settings.datasNormal[3], 8), 84, 225);  //ゲーム回数
			drawNumber(g, num2str(getpercent(Settings.datasNormal[2], Settings.datasNormal[1]), 6), 84, 252);  //通常返却率
			drawNumber(g, num2str(Settings.datasWildGame[0], 8), 84, 279);  //ＢＥＴ合計
			drawNumber(g, num2str(Settings.datasWildGame[1], 8), 84, 306);  //獲得合計
			drawNumber(g, num2str(Settings.datasScatterGame[0], 8), 84, 333);  //ＢＥＴ合計
			drawNumber(g, num2str(Settings.datasScatterGame[1], 8), 84, 360);  //獲得合計

			drawNumber(g, num2str(Settings.datasDouble[0], 8), 239, 144);
			drawNumber(g, num2str(Settings.datasDouble[1], 8), 239, 171);
			drawNumber(g, num2str(Settings.datasDouble[2], 8), 239, 198);
			drawNumber(g, num2str(Settings.datasDouble[3], 8), 239, 225);
			drawNumber(g, num2str(Settings.datasDouble[4], 8), 239, 252);
			drawNumber(g, num2str(Settings.datasDouble[5], 8), 239, 279);
			drawNumber(g, num2str(Settings.datasDouble[6], 8), 239, 306);
			drawNumber(g, num2str(Settings.datasDouble[7], 8), 239, 333);
			drawNumber(g, num2str(Settings.datasDouble[8], 8), 239, 360);
			drawNumber(g, num2str(getpercent(Settings.datasDouble[8], Settings.datasDouble[7]), 6), 239, 387);  //返却率

        	break;
        case 1:
			g.drawPixmap(Assets.datasbase, 0, 0);
			// Pages 1 and 2 repeat the normal-game summary at the top, then list eight counters
			// below it.
			drawNumber(g, num2str(Settings.datasNormal[0], 8), 182, 62);
			drawNumber(g, num2str(Settings.datasNormal[1], 8), 182, 86);
			drawNumber(g, num2str(Settings.datasNormal[2], 8), 182, 110);
			drawNumber(g, num2str(Settings.datasNormal[3], 8), 182, 134);  //ゲーム回数
			drawNumber(g, num2str(getpercent(Settings.datasNormal[2], Settings.datasNormal[1]), 6), 182, 158);  //通常返却率
			drawNumber(g, num2str(Settings.datasAllYaku[0], 8), 179, 198);  //１３
			drawNumber(g, num2str(Settings.datasAllYaku[1], 8), 179, 227);  //１７
			drawNumber(g, num2str(Settings.datasAllYaku[2], 8), 179, 256);  //２１
			drawNumber(g, num2str(Settings.datasAllYaku[3], 8), 179, 285);  //２５
			drawNumber(g, num2str(Settings.datasAllYaku[4], 8), 179, 314);  //２８
			drawNumber(g, num2str(Settings.datasAllYaku[5], 8), 179, 343);  //３１
			drawNumber(g, num2str(Settings.datasAllYaku[6], 8), 179, 372);  //３２
			drawNumber(g, num2str(Settings.datasCenterJK, 8), 179, 401);  //JK揃い累計
        	break;
        case 2:
			g.drawPixmap(Assets.datasbase, 0, 0);
			drawNumber(g, num2str(Settings.datasNormal[0], 8), 182, 62);
			drawNumber(g, num2str(Settings.datasNormal[1], 8), 182, 86);
			drawNumber(g, num2str(Settings.datasNormal[2], 8), 182, 110);
			drawNumber(g, num2str(Settings.datasNormal[3], 8), 182, 134);  //ゲーム回数
			drawNumber(g, num2str(getpercent(Settings.datasNormal[2], Settings.datasNormal[1]), 6), 182, 158);  //返却率

			// Only row 0 of datasLineYaku is shown.
			drawNumber(g, num2str(Settings.datasLineYaku[0][0], 8), 179, 198);  //１３
			drawNumber(g, num2str(Settings.datasLineYaku[0][1], 8), 179, 227);  //１７
			drawNumber(g, num2str(Settings.datasLineYaku[0][2], 8), 179, 256);  //２１
			drawNumber(g, num2str(Settings.datasLineYaku[0][3], 8), 179, 285);  //２５
			drawNumber(g, num2str(Settings.datasLineYaku[0][4], 8), 179, 314);  //２８
			drawNumber(g, num2str(Settings.datasLineYaku[0][5], 8), 179, 343);  //３１
			drawNumber(g, num2str(Settings.datasLineYaku[0][6], 8), 179, 372);  //３２
			drawNumber(g, num2str(Settings.datasLineYaku[0][7], 8), 179, 401);  //JK揃い累計
        	break;
        case 3:
			g.drawPixmap(Assets.datasbase, 0, 0);
			drawNumber(g, num2str(Settings.datasDouble[0], 8), 182, 62);
			drawNumber(g, num2str(Settings.datasDouble[1], 8), 182, 86);
			drawNumber(g, num2str(Settings.datasDouble[2], 8), 182, 110);
			drawNumber(g, num2str(Settings.datasDouble[3], 8), 182, 134);
			drawNumber(g, num2str(Settings.datasDouble[4], 8), 182, 158);
			drawNumber(g, num2str(Settings.datasDouble[5], 8), 182, 182);
			drawNumber(g, num2str(Settings.datasDouble[6], 8), 182, 206);
			drawNumber(g, num2str(Settings.datasDouble[7], 8), 182, 230);
			drawNumber(g, num2str(Settings.datasDouble[8], 8), 182, 254);
			drawNumber(g, num2str(getpercent(Settings.datasDouble[8], Settings.datasDouble[7]), 6), 182, 278);

			// Row 0 of datasExtraYaku is split into two columns of four under the double-up
			// figures.
			drawNumber(g, num2str(Settings.datasExtraYaku[0][0], 8), 84, 333); //１３
			drawNumber(g, num2str(Settings.datasExtraYaku[0][1], 8), 84, 363); //１７
			drawNumber(g, num2str(Settings.datasExtraYaku[0][2], 8), 84, 392); //２１
			drawNumber(g, num2str(Settings.datasExtraYaku[0][3], 8), 84, 421); //２５

			drawNumber(g, num2str(Settings.datasExtraYaku[0][4], 8), 239, 333); //２８
			drawNumber(g, num2str(Settings.datasExtraYaku[0][5], 8), 239, 363); //３１
			drawNumber(g, num2str(Settings.datasExtraYaku[0][6], 8), 239, 392); //３２
			drawNumber(g, num2str(Settings.datasExtraYaku[0][7], 8), 239, 421); //JK揃い累計

        	break;
        // Pages 4 to 6 are static images with no counters.
        case 4:
			g.drawPixmap(Assets.datasbase, 0, 0);
			break;
        case 5:
			g.drawPixmap(Assets.datasbase, 0, 0);
			break;
        case 6:
			g.drawPixmap(Assets.datasbase, 0, 0);
			break;
        default:
			break;
        }
        // The splash is drawn last, so it lies over whichever page is shown.
        Settings.splash.draw(g);
        
    }
    /**
     * On each resume the screen restarts at page 0, reloads that image, stops the tracks listed
     * here, and starts bgm1 when sound is enabled.
     */
    public void resume() {
		Settings.splash.set();
		page = 0;
		LoadAsset(page);
        Assets.bgm1.stop();
        Assets.bgm2.stop();
        Assets.bgm3.stop();
        Assets.bgm4.stop();
        Assets.bgm5.stop();
        Assets.bgm6.stop();
        Assets.bgm7.stop();
        Assets.pay1.stop();
        Assets.pay2.stop();
        Assets.pay3.stop();
	    if(Settings.soundEnabled){
	      Assets.bgm1.play();
	      }

    }

    public void pause() {
    }

    /**
     * Stops the same tracks and releases the current page image; Assets.base, which supplies the
     * digits, stays loaded.
     */
    public void dispose() {
        Assets.bgm1.stop();
        Assets.bgm2.stop();
        Assets.bgm3.stop();
        Assets.bgm4.stop();
        Assets.bgm5.stop();
        Assets.bgm6.stop();
        Assets.bgm7.stop();
        Assets.pay1.stop();
        Assets.pay2.stop();
        Assets.pay3.stop();
        if (Assets.datasbase != null) Assets.datasbase.dispose();

    }
	/**
	 * Digits come from a strip of 9x14 cells in Assets.base at y=891 starting at x=181, so '3'
	 * reads source x 181+27=208. A space draws nothing but still advances 9 pixels, which keeps
	 * padded numbers right-aligned.
	 */
	private void drawNumber(Graphics g, String str, int x, int y) {
		int len = str.length();
		for (int i = 0; i < len; i++) {
			int pos = str.charAt(i);
			if (pos != ' ') {
				pos -= '0';
				g.drawPixmap(Assets.base, x, y, 181 + (pos * 9), 891, 9, 14);
			}
			x += 9;
	    }

	}

	private String num2str(int suu, int ketasuu) {
		// Pads with spaces on the left to the given width: 42 at width 8 becomes six spaces and
		// then 42. Longer numbers are returned whole, not cut.
		String str = "" + suu;
		while (str.length() < ketasuu) {
			str = " " + str;
		}
		return str;
	}

	private int getpercent(int suu1, int suu2) {
		int ans = 0; // おっとで戻りを算出する
		// A zero denominator gives 0 instead of a division; otherwise integer division truncates,
		// so 950 of 1000 gives 95 and 999 of 1000 gives 99.
		if (suu2 != 0) {
			ans = (suu1 * 100) / suu2;
		}

		return ans;

	}

}
