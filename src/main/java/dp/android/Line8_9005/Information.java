/*
 * Runs one on-screen telop. set() arms it with text and a type, move() advances it once per frame,
 * and draw() renders it while it is showing. Types 0 and 2 slide a framed banner in from the left
 * in 40-pixel steps and cycle a four-frame border. After fadeoff() they keep sliding right until
 * past 320, then hide themselves. Type 1 shows large centered text that blinks and hides itself
 * after a fixed count.
 */
package dp.android.Line8_9005;

import android.graphics.Point;

import dp.android.framework.Graphics;

import java.util.Random;

public class Information {
	private static Random rand = new Random();

	private float x = 0;
	private float y = 0;
	private float w;
	private float waku_x;
	private float waku_y;
	/**
	 * Size of one frame in the info sheet; waku_w also sets the off-screen start of the slide-in,
	 * and waku_h sets the row stride for wakupat and the vertical centering of the small text.
	 */
	private float waku_w = 480f;
	private float waku_h = 74f;
	private int lampMusk = 0;
	private boolean disping = false;
	private boolean fadeoff = false;
	private String str = "";
	public int pat = 0;
	public int wakupat = 0;
	public int type = 0;
	public int delay = 0;
	
	private float disp_x;
	private float disp_y;
	private float disp_w;
	private float disp_h;
	private int time;
	
	//------------------------------------------------------------
	// METHOD:Information
	//------------------------------------------------------------
	public Information() {
		disp_x = -disp_w;
		disp_y = 13f;
		disp_w = 80f;
		disp_h = 0f;
		w = 0;
		time = 0;
	}
	
	//------------------------------------------------------------
	// METHOD:init
	//------------------------------------------------------------
	public void init() {
		disping = false;
	}
	
	//------------------------------------------------------------
	// METHOD:set
	// IN:String 表示文字, int 表示タイプ
	// OUT:
	//------------------------------------------------------------
	public void set(String str, int type) {
		// Resets every animation field, so a telop can be replaced while it is still showing;
		// disp_x=-480 starts the banner fully off the left edge.
		this.type = type;
		this.time = 0;
		this.str = str;
		disp_x = -waku_w;
		disp_y = 13f;
		pat = 0;
		wakupat = 0;
		delay = 0;
		disping = true;
		fadeoff = false;
		w = 0;
		disp_h = 0f;
		
	}
	
	//------------------------------------------------------------
	// METHOD:fadeoff
	// IN:
	// OUT:
	//------------------------------------------------------------
	public void fadeoff() {
		fadeoff = true;
	}
	
	//------------------------------------------------------------
	// METHOD:getType
	// IN:
	// OUT:int 表示タイプ
	//------------------------------------------------------------
	public int getType() {
		return this.type;
	}
	
	//------------------------------------------------------------
	// METHOD:isdisping
	// IN:
	// OUT:boolean 表示中の時はtrue
	//------------------------------------------------------------
	public boolean isdisping() {
		return disping;
	}
	
	//------------------------------------------------------------
	// METHOD:move
	// IN:
	// OUT:
	//------------------------------------------------------------
	public void move() {
		if (disping) {
			// After set, delay runs 1,0,1,0, so the steps gated on delay==0 act on every second
			// call.
			if (++delay > 1) {
				delay = 0;
			}
			if (delay == 0) {
				lampMusk++;
			}
			switch (type) {						//アップ・ダウンテロップ
			case 0:
			case 2:
				if (fadeoff == false) {
					if (delay == 0) {
						// From -480 the banner reaches 0 after 12 steps (24 calls) and then stays
						// clamped there.
						disp_x += 40;
						if (disp_x > 0) {
							disp_x = 0;
						}
						if (++wakupat > 3) {
							wakupat = 0;
						}
					}
				} else {
					if (delay == 0) {
						disp_x += 40;
						// From x=0 it takes 9 steps to get past 320, since 320 itself does not end
						// it; after that the telop stops showing.
						if (disp_x > 320) {
							disping = false;
						}
						if (++wakupat > 3) {
							wakupat= 0;
						}
					}
				}
				break;
			case 1:
				if (delay == 0) {
					time++;
					// Hides after 29 steps, which is 58 move calls; draw shows the text only while
					// time%10<5, so it is visible 5 steps out of every 10.
					if (time > 28) {
						time = 0;
						disping = false;
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Uses disp_w=80 and disp_h=0, so at x=0 this returns (40, 13).
	 */
	public Point getCenter() {
		return new Point((int) (disp_x + (disp_w / 2)), (int) (disp_y + (disp_h / 2)));
	}
	
	//------------------------------------------------------------
	// METHOD:draw
	// IN:
	// OUT:
	//------------------------------------------------------------
	public void draw(Graphics g) {
		if (disping) {
			switch (type) {
			case 0:  //アップテロップ
				// Source row wakupat*74 picks one of four border frames in Assets.info, and the
				// text is drawn over it at the same position; every type other than 0 and 1 uses
				// the default branch, 120 pixels lower.
				g.drawPixmap(Assets.info, (int) disp_x, (int) disp_y, 0,
						wakupat * (int) waku_h, (int) waku_w, (int) waku_h, 320,
						(int) waku_h);

				drawAsciiSmall(g, str, (int) disp_x, (int) disp_y);
				break;
			case 1:  //長文テロップ
				if (time % 10 < 5) {
					drawAsciiBig(g, str, 0, 225);
				}
				break;
			default: //ダウンテロップ
				g.drawPixmap(Assets.info, (int) disp_x, (int) disp_y + 120, 0,
						wakupat * (int) waku_h, (int) waku_w, (int) waku_h, 320,
						(int) waku_h);

				drawAsciiSmall(g, str, (int) disp_x, (int) disp_y + 120);
				break;
				
			}
		}
	}
	
	//------------------------------------------------------------
	// METHOD:drawAsciiBig
	// IN:Graphics g,String 表示する文字列,int 座標x,int 座標y
	// OUT:
	//------------------------------------------------------------
	public void drawAsciiBig(Graphics g, String str, int x, int y) {
		int x2, y2, pos;
		int len = str.length();
		if (len > 26) len = 26;
		// Centers up to 26 glyphs in a 320-wide line at 21 pixels each; for 10 characters x moves
		// right by (320-210)/2=55.
		x += (320 - (len * 21)) / 2;
		for (int i=0; i < len; i++) {
			pos = str.charAt(i);
			if (pos != ' ') {
				// Letters map from 10 upward ('A'-55=10) and digits map to 0-9, indexing an
				// 11-column sheet of 43x46 cells, so 'A' is column 10 row 0 and 'B' is column 0
				// row 1. A space draws nothing but still advances.
				if (pos >= 'A') {
					pos -= 55;
				} else {
					pos -= '0';
				}
				x2 = (pos % 11) * 43;
				y2 = (pos / 11) * 46;
				g.drawPixmap(Assets.asciibig, x, y, x2, y2, 43, 46, 21, 46);
			}
			x += 21;
		}
	}
	
	//------------------------------------------------------------
	// METHOD:drawAsciiSmall
	// IN:Graphics g,String 表示する文字列,int 座標x,int 座標y
	// OUT:
	//------------------------------------------------------------
	public void drawAsciiSmall(Graphics g, String str, int x, int y) {
		int x2, y2, pos;
		int len = str.length();
		if (len > 26) len = 26;
		x += (320 - (len * 15)) / 2;
		// Centers the 16-pixel glyphs vertically in the 74-pixel frame: (74-16)/2=29.
		y += ((int) waku_h - 16) / 2;
		for (int i=0; i < len; i++) {
			pos = str.charAt(i);
			if (pos != ' ') {
				// Same mapping as drawAsciiBig, but on a 16-column sheet of 30x32 cells with a
				// 15-pixel advance, so 'G' (71-55=16) lands on column 0 row 1.
				if (pos >= 'A') {
					pos -= 55;
				} else {
					pos -= '0';
				}
				x2 = (pos % 16) * 30;
				y2 = (pos / 16) * 32;
				g.drawPixmap(Assets.asciismall, x, y, x2, y2, 30, 32, 15, 16);
			}
			x += 15;
		}
	}
	
	//------------------------------------------------------------
	// METHOD:rand
	// IN:int 最大値
	// OUT:int 乱数値
	//------------------------------------------------------------
	private static int rand(int max){
    	// The unsigned shift clears the sign bit, so the remainder falls in 0..max-1.
    	return (rand.nextInt() >>> 1) % max;
    }
	
}
