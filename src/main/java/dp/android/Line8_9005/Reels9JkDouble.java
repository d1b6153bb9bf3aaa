package dp.android.Line8_9005;

import java.util.Random;

/**
 * The nine reels (3x3) and their symbols, as far as Settings saves them: columns 3 and 4 of each
 * flreel row, samepos of the eight lines, and the big and small symbols.
 */
public class Reels9JkDouble {
	private static Random rand = new Random();
	// Positions on a reel strip.
	private static final int _REEL_LENGTH = 21;
	// Column of flreel that holds the reel's position on its strip.
	private static final int _POS = 4;

	public int[][] flreel = new int[9][5];
	public int[] samepos = new int[8];
	public Symbol[] bigsymbol = new Symbol[9];
	public Symbol[][] smallsymbol = new Symbol[9][3];

	public Reels9JkDouble() {
		for (int i = 0; i < 9; i++) {
			bigsymbol[i] = new Symbol();
			for (int j = 0; j < 3; j++) smallsymbol[i][j] = new Symbol();
		}
	}

	//------------------------------------------------------------
	// METHOD:randomPos
	// リール位置をランダムにする（新しいゲーム用）
	//------------------------------------------------------------
	public void randomPos() {
		for (int i = 0; i < 9; i++) flreel[i][_POS] = rand.nextInt(_REEL_LENGTH);
	}
}
