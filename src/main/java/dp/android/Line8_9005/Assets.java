/*
 * Gathers the game's images, music tracks and sound effects in public static fields, so every
 * screen reads them without passing them around. Each field is null until it is assigned, and
 * drawing or playing one before then throws a NullPointerException.
 */
package dp.android.Line8_9005;

import dp.android.framework.Music;
import dp.android.framework.Pixmap;
import dp.android.framework.Sound;

/**
 * Shared pixmaps, music and sounds; LoadingScreen fills them, MydataScreen swaps datasbase per page.
 */
public class Assets {
	public static Pixmap reel;
	public static Pixmap wakudai;
	public static Pixmap fairy;
	public static Pixmap fairyeffect;
	public static Pixmap catmove;
	public static Pixmap asciismall;
	public static Pixmap asciibig;
	public static Pixmap info;
	public static Pixmap banner1;
	public static Pixmap banner2;
	public static Pixmap banner3;
	public static Pixmap base;
	/**
	 * Swapped per statistics page, so it is the one field the start-up test does not require to be
	 * set.
	 */
	public static Pixmap datasbase;

	/**
	 * Long tracks, each backed by its own MediaPlayer.
	 */
	public static Music bgm1;
	public static Music bgm2;
	public static Music bgm3;
	public static Music bgm4;
	public static Music bgm5;
	public static Music bgm6;
	public static Music bgm7;
	public static Music pay1;
	public static Music pay2;
	public static Music pay3;
	public static Music pay4;

	/**
	 * Short effects, played from one shared SoundPool with a volume given on each call.
	 */
	public static Sound hit1;
	public static Sound hit2;
	public static Sound hit3;
	public static Sound hit4;
	public static Sound pay;
	public static Sound se01;
	public static Sound se02;
	public static Sound se03;
	public static Sound se04;
	public static Sound se05;
	public static Sound se06;
	public static Sound start01;
	public static Sound stop01;
	public static Sound fan1;
	public static Sound fan2;
	public static Sound fan3;
	public static Sound fan4;
	public static Sound fan5;
	public static Sound fan6;
	public static Sound fan7;
	public static Sound fan8;
	public static Sound fan9;
	public static Sound fan10;
	public static Sound yokoku1;
	public static Sound yokoku2;
	public static Sound yokoku3;
	public static Sound yokoku4;
	public static Sound yokoku5;
	public static Sound yokoku6;
}
