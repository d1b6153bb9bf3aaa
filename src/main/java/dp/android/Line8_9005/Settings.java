/*
 * Holds the game's whole state as static fields and persists it to two private files in app
 * storage. save joins every persisted field into one comma-separated line of text in a fixed
 * order, appends a checksum from calcSum, and writes the same text to a primary and a backup file.
 * load reads the primary and hands the text to loadsavedata, which assigns fields by position and
 * compares the stored checksum with a fresh calcSum. On a mismatch or exception it tries the
 * backup, and if that also fails it resets the fields with initDatas, randomizes reel positions
 * and saves. The field order in save, loadsavedata and calcSum must be kept in step, or every
 * later load will fail its check.
 */
package dp.android.Line8_9005;

import android.content.Context;
import android.util.Log;

import dp.android.framework.FileIO;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Every field and helper is static, so all callers share one copy of the state; the constructor
 * and init do nothing.
 */
public class Settings{
	//公開鍵は文字列を分割して保持する

	static String value1="YOUR_PUBLIC_KEY_PART_1";
	static String value3="YOUR_PUBLIC_KEY_PART_3";
	static String value5="YOUR_PUBLIC_KEY_PART_5";

	/**
	 * Upper bound applied by addSettings; it is public and not final, so other code can change the
	 * limit at run time.
	 */
	public static int _NUM_MAX=100000000;
	private static final int CREDIT_ADD_INTERVAL=40000;
	/**
	 * Primary and backup save file names; save writes identical text to both, and load prefers the
	 * first.
	 */
	static String saveFileName1 = ".line8_9003";
	static String saveFileName2 = ".line8_9003_bk";
	public static boolean soundEnabled = true;
	public static float averageDeltaTime;
	public static float m_dispOffW,m_dispOffH;
	public static float m_scaleX,m_scaleY;
	public static int m_toDispScaleW,m_toDispScaleH;

	/**
	 * Codes stored in state, with each mode in its own block of tens (double 10–16, bonus 20–26,
	 * scatter 30–40, wild 50–57, free 60–65, normal 0–9), so no two codes collide; state is saved
	 * and summed like any other field.
	 */
	public static final int _GS_DoubleInit=10;
	public static final int _GS_DoubleLottery=11;
	public static final int _GS_DoubleStopSet=12;//リール停止
	public static final int _GS_DoubleStopwait=13;
	public static final int _GS_DoubleHitdisp=14;
	public static final int _GS_DoubleWinadd=15;//ＷＩＮ増加
	public static final int _GS_DoubleEnd=16;//終了処理   

	public static final int _GS_BonusGameInit=20;//Ｂｏｎｕｓ
	public static final int _GS_BonusGameLottery=21;
	public static final int _GS_BonusGameStopSet=22;//リール停止
	public static final int _GS_BonusGameStopwait=23;
	public static final int _GS_BonusGameHitdisp=24;
	public static final int _GS_BonusGameWinadd=25;//ＷＩＮ増加
	public static final int _GS_BonusGameEnd=26;//終了処理   

	public static final int _GS_ScatterGameInit=30;
	public static final int _GS_ScatterGameInit1=31;
	public static final int _GS_ScatterGameInit2=32;
	public static final int _GS_ScatterGameInit3=33;
	public static final int _GS_ScatterGameLottery=34;
	public static final int _GS_ScatterGameStopSet=35;//リール停止
	public static final int _GS_ScatterGameStopwait=36;
	public static final int _GS_ScatterGameHitdisp=37;
	public static final int _GS_ScatterGameWinadd=38;//ＷＩＮ増加
	public static final int _GS_ScatterGamePayout=39;//ペイアウト
	public static final int _GS_ScatterGameEnd=40;//終了処理   

	public static final int _GS_WildGameInit=50;//ＷＩＬＤ
	public static final int _GS_WildGameLottery=51;
	public static final int _GS_WildGameStopSet=52;//リール停止
	public static final int _GS_WildGameStopwait=53;
	public static final int _GS_WildGameHitdisp=54;
	public static final int _GS_WildGameWinadd=55;//ＷＩＮ増加
	public static final int _GS_WildGamePayout=56;//ペイアウト
	public static final int _GS_WildGameEnd=57;//終了処理   

	public static final int _GS_FreeGameInit=60;
	public static final int _GS_FreeGameLottery=61;
	public static final int _GS_FreeGameStopwait=62;
	public static final int _GS_FreeGameHitdisp=63;
	public static final int _GS_FreeGameWinadd=64;//ＷＩＮ増加
	public static final int _GS_FreeGameEnd=65;//終了処理   

	public static final int _GS_Gameend=100;

	public static final int _GS_Gameover=0;//ゲーム終了   
	public static final int _GS_Ready=1;//ゲーム開始
	public static final int _GS_Lottery=2;
	public static final int _GS_StopSet=3;//リール停止
	public static final int _GS_Stopwait=4;
	public static final int _GS_ReelReStopWait=5;
	public static final int _GS_Hitdisp=6;//HITを表示する
	public static final int _GS_NormalWinadd=7;//ＷＩＮ増加
	public static final int _GS_NormalPayout=8;
	public static final int _GS_NormalGameend=9;//終了処理   
	public static final int _GS_Payout=99;



	//セーブデータの改ざんチェック用の合計値
	private static int calcSum(){
		int ret=0;
		// Adds every persisted numeric value in the order save writes them; soundEnabled and the
		// flying flags are left out, and averageDeltaTime and the two long times are cast to int
		// first. The total may wrap past the int range, but wrapping gives the same result for the
		// same values, so only equality matters. Example: raising credit by 100 in the file raises
		// the recomputed sum by 100, which then differs from the stored sum, and loadsavedata
		// returns false.
		ret+=(int)averageDeltaTime+
		Settings.state+
		Settings.bet+
		Settings.credit+
		Settings.originalWin+
		Settings.doubleTry+
		Settings.win+
		Settings.paid+
		Settings.ctFreeGame+
		Settings.ctFreeGameOdds+
		Settings.freeWin+
		Settings.selectGirl+
		Settings.ctMissionGame+
		Settings.ctMissionRround+
		Settings.numberMission+
		Settings.rightNextMissionClear+
		Settings.rightNextGame777+
		Settings.ctBar+
		Settings.ctChanceGame+
		(int)Settings.nextservicetime+
		Settings.ctNekocan+
		(int)Settings.nextnekotime+
		Settings.level+
		Settings.feel+
		Settings.exist+
		Settings.costume+
		Settings.ctSymbol+
		Settings.flBonusKind+
		Settings.datasCenterJK+
		Settings.nextCtFreegame;
		for(int i=0;i<3;i++)ret=ret+Settings.numberMissionClr[i];
		for(int i=0;i<3;i++)ret=ret+Settings.missions[i];
		for(int i=0;i<5;i++)ret=ret+Settings.datasNormal[i];
		for(int i=0;i<5;i++)ret=ret+Settings.datasFreeGame[i];
		for(int i=0;i<5;i++)ret=ret+Settings.datasWildGame[i];
		for(int i=0;i<5;i++)ret=ret+Settings.datasScatterGame[i];
		for(int i=0;i<5;i++)ret=ret+Settings.datasBonusGame[i];
		for(int i=0;i<9;i++)ret=ret+Settings.datasDouble[i];
		for(int i=0;i<3;i++)for(int j=0;j<12;j++)ret=ret+Settings.datasLineYaku[i][j];
		for(int i=0;i<7;i++)ret=ret+Settings.datasAllYaku[i];
		for(int i=0;i<3;i++)for(int j=0;j<12;j++)ret=ret+Settings.datasExtraYaku[i][j];
		ret+=Settings.mydatas7bingo;
		for(int i=0;i<9;i++)ret+=Settings.mydatas7bingoPos[i];
		// Only columns 4 and 3 of each flreel row are summed, matching the two columns save
		// writes.
		for(int i=0;i<9;i++)ret+=Settings.reels.flreel[i][4];
		for(int i=0;i<9;i++)ret+=Settings.reels.flreel[i][3];
		for(int i=0;i<3;i++)ret+=Settings.level_credit[i];
		for(int i=0;i<3;i++)ret+=Settings.feel_ct[i];
		for(int i=0;i<3;i++)ret+=Settings.coin_ct[i];
		for(int i=0;i<8;i++)ret+=Settings.reels.samepos[i];
		for(int i=0;i<9;i++)ret+=Settings.reels.bigsymbol[i].type;
		for(int i=0;i<9;i++)ret+=Settings.reels.smallsymbol[i][0].type;
		for(int i=0;i<9;i++)ret+=Settings.reels.smallsymbol[i][1].type;
		for(int i=0;i<9;i++)ret+=Settings.reels.smallsymbol[i][2].type;
		return ret;
	}

	public static void save(FileIO files,Context con)
	{
		// Taken from the current fields before the text is built and appended as the last field,
		// at index 267.
		int sumval=calcSum();
		
		Log.v("save\ufffd\ufffdsum",""+sumval);
		// This order fixes the indexes loadsavedata reads: scalars take 0–30, arrays follow from
		// 31 (numberMissionClr 31–33, missions 34–36, and so on), and the checksum ends the line
		// at 267, for 268 fields in all.
		String valstring=
		Boolean.toString(soundEnabled)+
		","+
		Float.toString(averageDeltaTime)+
		","+
		Integer.toString(state)+
		","+
		Integer.toString(bet)+
		","+
		Integer.toString(credit)+
		","+
		Integer.toString(originalWin)+
		","+
		Integer.toString(doubleTry)+
		","+
		Integer.toString(win)+
		","+
		Integer.toString(paid)+
		","+
		Integer.toString(ctFreeGame)+
		","+
		Integer.toString(ctFreeGameOdds)+
		","+
		Integer.toString(freeWin)+
		","+
		Integer.toString(selectGirl)+
		","+
		Integer.toString(ctMissionGame)+
		","+
		Integer.toString(ctMissionRround)+
		","+
		Integer.toString(numberMission)+
		","+
		Integer.toString(rightNextMissionClear)+
		","+
		Integer.toString(rightNextGame777)+
		","+
		Integer.toString(ctBar)+
		","+
		Integer.toString(ctChanceGame)+
		","+
		Long.toString(nextservicetime)+
		","+
		Integer.toString(ctNekocan)+
		","+
		Long.toString(nextnekotime)+
		","+
		Integer.toString(level)+
		","+
		Integer.toString(feel)+
		","+
		Integer.toString(exist)+
		","+
		Integer.toString(costume)+
		","+
		Integer.toString(ctSymbol)+
		","+
		Integer.toString(flBonusKind)+
		","+
		Integer.toString(datasCenterJK)+
		","+
		Integer.toString(nextCtFreegame);
		for(int i=0;i<3;i++){
		valstring=valstring+","+
		Integer.toString(numberMissionClr[i]);
		}
		for(int i=0;i<3;i++){
		valstring=valstring+","+
		Integer.toString(missions[i]);
		}
		for(int i=0;i<5;i++){
		valstring=valstring+","+
		Integer.toString(datasNormal[i]);
		}
		for(int i=0;i<5;i++){
		valstring=valstring+","+
		Integer.toString(datasFreeGame[i]);
		}
		for(int i=0;i<5;i++){
		valstring=valstring+","+
		Integer.toString(datasWildGame[i]);
		}
		for(int i=0;i<5;i++){
		valstring=valstring+","+
		Integer.toString(datasScatterGame[i]);
		}
		for(int i=0;i<5;i++){
		valstring=valstring+","+
		Integer.toString(datasBonusGame[i]);
		}
		// datasDouble holds ten entries, but only indexes 0–8 are written, summed and loaded.
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Integer.toString(datasDouble[i]);
		}
		for(int i=0;i<3;i++){
		for(int j=0;j<12;j++){
		valstring=valstring+","+
		Integer.toString(datasLineYaku[i][j]);
		}
		}
		for(int i=0;i<7;i++){
		valstring=valstring+","+
		Integer.toString(datasAllYaku[i]);
		}
		for(int i=0;i<3;i++){
		for(int j=0;j<12;j++){
		valstring=valstring+","+
		Integer.toString(datasExtraYaku[i][j]);
		}
		}
		{
		valstring=valstring+","+
		Integer.toString(mydatas7bingo);
		}
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Integer.toString(mydatas7bingoPos[i]);
		}
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Integer.toString(reels.flreel[i][4]);
		}
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Integer.toString(reels.flreel[i][3]);
		}
		for(int i=0;i<3;i++){
		valstring=valstring+","+
		Integer.toString(level_credit[i]);
		}
		for(int i=0;i<3;i++){
		valstring=valstring+","+
		Integer.toString(feel_ct[i]);
		}
		for(int i=0;i<3;i++){
		valstring=valstring+","+
		Integer.toString(coin_ct[i]);
		}
		for(int i=0;i<8;i++){
		valstring=valstring+","+
		Integer.toString(reels.samepos[i]);
		}
		// Flying flags are written and restored, but calcSum does not include them.
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Boolean.toString(reels.bigsymbol[i].flying);
		}
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Integer.toString(reels.bigsymbol[i].getType());
		}
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Boolean.toString(reels.smallsymbol[i][0].flying);
		}
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Integer.toString(reels.smallsymbol[i][0].getType());
		}
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Boolean.toString(reels.smallsymbol[i][1].flying);
		}
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Integer.toString(reels.smallsymbol[i][1].getType());
		}
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Boolean.toString(reels.smallsymbol[i][2].flying);
		}
		for(int i=0;i<9;i++){
		valstring=valstring+","+
		Integer.toString(reels.smallsymbol[i][2].getType());
		}
		valstring=valstring+","+
		Integer.toString(sumval);
		// Each write has its own try, so a failure on the primary still lets the backup be
		// written; errors are only logged, so callers never learn that a save failed.
		try{
		// getBytes uses the default charset; the text holds only ASCII digits, signs, dots, commas
		// and the letters from Boolean and Float toString, so new String in load decodes it the
		// same way.
		data2file(con, valstring.getBytes(), saveFileName1);
		Log.v("\ufffdt\ufffd@\ufffdC\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd","1\ufffd\u0096\ufffd");
		}catch(Exception e){
		Log.v("error","\ufffdt\ufffd@\ufffdC\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		}
		try{
		data2file(con, valstring.getBytes(), saveFileName2);
		Log.v("\ufffdt\ufffd@\ufffdC\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd","2\ufffd\u0096\ufffd");
		}catch(Exception e){
		Log.v("error","\ufffdt\ufffd@\ufffdC\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		}
		}

	private static boolean loadsavedata(String data){
		// split drops trailing empty strings; fewer than 268 fields raises
		// ArrayIndexOutOfBoundsException and a non-number raises NumberFormatException, and both
		// reach load's catch blocks.
		String [] alldata=data.split(",");

		// parseBoolean gives true only for "true" in any letter case and false for anything else,
		// without throwing.
		soundEnabled=Boolean.parseBoolean(alldata[0]);
		averageDeltaTime=Float.parseFloat(alldata[1]);
		state=Integer.parseInt(alldata[2]);
		bet=Integer.parseInt(alldata[3]);
		credit=Integer.parseInt(alldata[4]);
		originalWin=Integer.parseInt(alldata[5]);
		doubleTry=Integer.parseInt(alldata[6]);
		win=Integer.parseInt(alldata[7]);
		paid=Integer.parseInt(alldata[8]);
		ctFreeGame=Integer.parseInt(alldata[9]);
		ctFreeGameOdds=Integer.parseInt(alldata[10]);
		freeWin=Integer.parseInt(alldata[11]);
		selectGirl=Integer.parseInt(alldata[12]);
		ctMissionGame=Integer.parseInt(alldata[13]);
		ctMissionRround=Integer.parseInt(alldata[14]);
		numberMission=Integer.parseInt(alldata[15]);
		rightNextMissionClear=Integer.parseInt(alldata[16]);
		rightNextGame777=Integer.parseInt(alldata[17]);
		ctBar=Integer.parseInt(alldata[18]);
		ctChanceGame=Integer.parseInt(alldata[19]);
		// The two time fields are longs, so they are parsed with parseLong to keep values beyond
		// int range.
		nextservicetime=Long.parseLong(alldata[20]);
		ctNekocan=Integer.parseInt(alldata[21]);
		nextnekotime=Long.parseLong(alldata[22]);
		level=Integer.parseInt(alldata[23]);
		feel=Integer.parseInt(alldata[24]);
		exist=Integer.parseInt(alldata[25]);
		costume=Integer.parseInt(alldata[26]);
		ctSymbol=Integer.parseInt(alldata[27]);
		flBonusKind=Integer.parseInt(alldata[28]);
		datasCenterJK=Integer.parseInt(alldata[29]);
		nextCtFreegame=Integer.parseInt(alldata[30]);
		for(int i=0;i<3;i++){
		numberMissionClr[i]=Integer.parseInt(alldata[31+i]);
		}
		for(int i=0;i<3;i++){
		missions[i]=Integer.parseInt(alldata[34+i]);
		}
		for(int i=0;i<5;i++){
		datasNormal[i]=Integer.parseInt(alldata[37+i]);
		}
		for(int i=0;i<5;i++){
		datasFreeGame[i]=Integer.parseInt(alldata[42+i]);
		}
		for(int i=0;i<5;i++){
		datasWildGame[i]=Integer.parseInt(alldata[47+i]);
		}
		for(int i=0;i<5;i++){
		datasScatterGame[i]=Integer.parseInt(alldata[52+i]);
		}
		for(int i=0;i<5;i++){
		datasBonusGame[i]=Integer.parseInt(alldata[57+i]);
		}
		for(int i=0;i<9;i++){
		datasDouble[i]=Integer.parseInt(alldata[62+i]);
		}
		for(int i=0;i<3;i++){
		for(int j=0;j<12;j++){
		// Row-major index: i=2, j=11 gives 71+24+11=106, the last slot before datasAllYaku starts
		// at 107.
		datasLineYaku[i][j]=Integer.parseInt(alldata[71+i*12+j]);
		}
		}
		for(int i=0;i<7;i++){
		datasAllYaku[i]=Integer.parseInt(alldata[107+i]);
		}
		for(int i=0;i<3;i++){
		for(int j=0;j<12;j++){
		datasExtraYaku[i][j]=Integer.parseInt(alldata[114+i*12+j]);
		}
		}
		{
		mydatas7bingo=Integer.parseInt(alldata[150]);
		}
		for(int i=0;i<9;i++){
		mydatas7bingoPos[i]=Integer.parseInt(alldata[151+i]);
		}
		for(int i=0;i<9;i++){
		reels.flreel[i][4]=Integer.parseInt(alldata[160+i]);
		}
		for(int i=0;i<9;i++){
		reels.flreel[i][3]=Integer.parseInt(alldata[169+i]);
		}
		for(int i=0;i<3;i++){
		level_credit[i]=Integer.parseInt(alldata[178+i]);
		}
		for(int i=0;i<3;i++){
		feel_ct[i]=Integer.parseInt(alldata[181+i]);
		}
		for(int i=0;i<3;i++){
		coin_ct[i]=Integer.parseInt(alldata[184+i]);
		}
		for(int i=0;i<8;i++){
		reels.samepos[i]=Integer.parseInt(alldata[187+i]);
		}
		for(int i=0;i<9;i++){
		// Flying flags for the nine big symbols, then their types, then three small-symbol layers,
		// alternating 9 flags and 9 types from 195 to 266.
		reels.bigsymbol[i].flying=Boolean.parseBoolean(alldata[195+i]);
		}
		for(int i=0;i<9;i++){
		reels.bigsymbol[i].type=Integer.parseInt(alldata[204+i]);
		}
		for(int i=0;i<9;i++){
		reels.smallsymbol[i][0].flying=Boolean.parseBoolean(alldata[213+i]);
		}
		for(int i=0;i<9;i++){
		reels.smallsymbol[i][0].type=Integer.parseInt(alldata[222+i]);
		}
		for(int i=0;i<9;i++){
		reels.smallsymbol[i][1].flying=Boolean.parseBoolean(alldata[231+i]);
		}
		for(int i=0;i<9;i++){
		reels.smallsymbol[i][1].type=Integer.parseInt(alldata[240+i]);
		}
		for(int i=0;i<9;i++){
		reels.smallsymbol[i][2].flying=Boolean.parseBoolean(alldata[249+i]);
		}
		for(int i=0;i<9;i++){
		reels.smallsymbol[i][2].type=Integer.parseInt(alldata[258+i]);
		}
		
		// Fields are already overwritten when this check runs, so a false return leaves them
		// holding the rejected data until load reads the backup or calls initDatas.
		int sumval=Integer.parseInt(alldata[267]);
		Log.v("load\ufffd\ufffdsum",""+sumval);
		if(sumval!=calcSum()){
			Log.v("\ufffdt\ufffd@\ufffdC\ufffd\ufffd\ufffd\u01cd\ufffd","err");
			return false;
		}
		return true;
	}
	
	public static void load(FileIO files,Context con)
	{
		// rets gets a value on every path, so it is never null when passed to new String or to
		// loadsavedata.
		String rets="";
		String log="1\ufffd\u0096\ufffd";
		String logBk="2\ufffd\u0096\ufffd";

		try{
			Log.v("\ufffdt\ufffd@\ufffdC\ufffd\ufffd\ufffd\u01cd\ufffd",log);
			// A missing primary file or malformed text throws here and skips to the outer catch,
			// which tries the backup.
			rets = new String(file2data(con, saveFileName1));

			// A false result means the primary parsed but its checksum did not match, so the
			// backup is tried next.
			if(loadsavedata(rets)==false){
				try{
					Log.v("\ufffdt\ufffd@\ufffdC\ufffd\ufffd\ufffd\u01cd\ufffd",logBk);
					rets = new String(file2data(con, saveFileName2));
					if(loadsavedata(rets)==false){//ノーマルもバックアップも失敗を繰り返し初期化
						// initDatas leaves reel columns and symbol data untouched, so randomPos
						// sets the reels, and save then rewrites both files so the next load finds
						// matching data.
						initDatas();
						reels.randomPos();
						save(files,con);
					}
				}catch(Exception se1){//ノマルに失敗時バックを開いてもできなければ、初期化してセーブする
						// Reached when the backup is missing or malformed after the primary failed
						// its checksum; the same reset-and-save sequence runs.
						initDatas();
						reels.randomPos();
						save(files,con);
				}
			}

		}catch(Exception e){
			//バックアップから復活を試みる　それもダメなら初期化
			try{
				// Reached when reading or parsing the primary threw; the backup gets the same
				// checksum test before falling back to a reset.
				Log.v("\ufffdt\ufffd@\ufffdC\ufffd\ufffd\ufffd\u01cd\ufffd",logBk);
				rets =new String(file2data(con, saveFileName2));
				if(loadsavedata(rets)==false){//ノーマルもバックアップも失敗を繰り返し初期化
					initDatas();
					reels.randomPos();
					save(files,con);
				}
			}catch(Exception se){
					initDatas();
					reels.randomPos();
					save(files,con);
			}
		}

	}

	private static void initDatas()
	{
		// Defaults match the field initializers: sound on, credit 300, bet at _BET_MIN, ctNekocan
		// 5, ctFreeGameOdds 1, everything else zero.
		soundEnabled = true;
		averageDeltaTime=0.0f;
		// Resets to the game-over code (0).
		Settings.state=Settings._GS_Gameover;
		Settings.bet=_BET_MIN;
		Settings.credit=300;
		Settings.originalWin=0;
		Settings.doubleTry=0;
		Settings.win=0;
		Settings.paid=0;
		Settings.ctFreeGame=0;
		Settings.ctFreeGameOdds=1;
		Settings.freeWin=0;
		Settings.selectGirl=0;
		Settings.ctMissionGame=0;
		Settings.ctMissionRround=0;
		Settings.numberMission=0;
		Settings.rightNextMissionClear=0;
		Settings.rightNextGame777=0;
		Settings.ctBar=0;
		Settings.ctChanceGame=0;
		Settings.nextservicetime=0;
		Settings.ctNekocan=5;
		Settings.nextnekotime=0;
		Settings.level=0;
		Settings.feel=0;
		Settings.exist=0;
		Settings.costume=0;
		Settings.ctSymbol=0;
		Settings.flBonusKind=0;
		Settings.datasCenterJK=0;
		Settings.nextCtFreegame=0;
		for(int i=0;i<3;i++)numberMissionClr[i]=0;
		for(int i=0;i<3;i++)missions[i]=0;
		for(int i=0;i<5;i++)datasNormal[i]=0;
		for(int i=0;i<5;i++)datasFreeGame[i]=0;
		for(int i=0;i<5;i++)datasWildGame[i]=0;
		for(int i=0;i<5;i++)datasScatterGame[i]=0;
		for(int i=0;i<5;i++)datasBonusGame[i]=0;
		for(int i=0;i<9;i++)datasDouble[i]=0;
		for(int i=0;i<3;i++)for(int j=0;j<12;j++)datasLineYaku[i][j]=0;
		for(int i=0;i<7;i++)datasAllYaku[i]=0;
		for(int i=0;i<3;i++)for(int j=0;j<12;j++)datasExtraYaku[i][j]=0;
		Settings.mydatas7bingo=0;
		// Only index 1 starts at 1, and the other eight are 0.
		for(int i=0;i<9;i++)if(i==1)mydatas7bingoPos[i]=1;else mydatas7bingoPos[i]=0;
		for(int i=0;i<3;i++)level_credit[i]=0;
		for(int i=0;i<3;i++)feel_ct[i]=0;
		for(int i=0;i<3;i++)coin_ct[i]=0;
		// flreel columns, bigsymbol and smallsymbol are not reset here; load follows every call
		// with reels.randomPos.
		for(int i=0;i<8;i++)reels.samepos[i]=0;
	}

	//ファイル書き込み
	private static void data2file(Context con,byte[] data ,String filename) throws Exception{
			OutputStream os=null;
			try{

				// MODE_PRIVATE replaces any existing contents and keeps the file in this app's
				// private storage.
				os = con.openFileOutput(filename,Context.MODE_PRIVATE);
				os.write(data, 0, data.length);
			}catch(Exception e){
				// Rethrown so save can log the failure for this file and move on to the next.
				throw e;
			}finally{
				// Close errors are swallowed, so a failed close after a complete write is not
				// reported.
				try{
					if(os!=null)os.close();
				}catch(Exception e){}
			}
	}

	//ファイル読み込み
	private static byte[] file2data(Context con,String filename) throws Exception{
			InputStream is=null;
			ByteArrayOutputStream os=null;
			// Reads in 1024-byte chunks until read returns -1 at end of stream, collecting the
			// whole file in memory.
			byte[] buff = new byte[1024];
			int size=-1;
			try{
				is = con.openFileInput(filename);
				os = new ByteArrayOutputStream();
				while((size=is.read(buff))>=0){
					os.write(buff,0,size);
				}
				// Closed here on success and again in finally; the second close has no further
				// effect on these streams.
				os.close();
				is.close();
				return os.toByteArray();
			}catch(Exception e){
				throw e;
			}finally{
				try{
					if(is!=null)is.close();
					if(os!=null)os.close();
				}catch(Exception e){}
			}
	}

	public Settings(){
	}//コンストラクタ

	public void init(){
	}

	/**
	 * Joins five pieces in a fixed order: value1, literal part 2, value3, literal part 4, value5;
	 * changing any piece changes the key returned.
	 */
	public static String getBase64EncodedPublicKey(){
		return value1+"YOUR_PUBLIC_KEY_PART_2"+value3
				+"YOUR_PUBLIC_KEY_PART_4"+value5;
	}

	public static int getbeaseOut(){//ペイアウト率 ＊１００％
		// Integer math; the multiplication comes first so the percent is not lost to truncation.
		// Example: 90 paid against 100 bet gives 100*90/100 = 90. Before any bet it gives 0.
		int bets=datasNormal[1]+datasDouble[7];
		if(bets==0)return 0;
		return 100*(datasNormal[2]+datasDouble[8]+datasBonusGame[1]+datasScatterGame[1]+datasWildGame[1])/bets;
	}

	/**
	 * Example: 99,999,990 + 20 = 100,000,010, which exceeds _NUM_MAX, so the result becomes
	 * 99,999,999.
	 */
	public static int addSettings(int one,int two){//変数をリミットまでに留める
		int ret=one+two;
		if(ret>_NUM_MAX)ret=_NUM_MAX-1;
		return ret;
	}

	/**
	 * Example: 5 - 8 = -3, which is raised to 0; results of zero or more pass through unchanged.
	 */
	public static int decSettings(int one,int two){//0未満にならないように留める
		int ret=one-two;
		if(ret<0)ret=0;
		return ret;
	}
	/**
	 * Starts at 8, the same as _BET_MIN; _BET_MAX caps it at 80.
	 */
	public static int bet=8;
	public static int credit=300;
	public static int state;
	public static int _BET_MIN=8;
	public static int _BET_MAX=80;
	public static int originalWin;
	public static int doubleTry;
	public static int _NUM_DOUBLEMAX=1000000;
	public static int win;
	public static int paid;
	public static int ctFreeGame;
	/**
	 * Starts at 1, and initDatas restores 1 rather than 0.
	 */
	public static int ctFreeGameOdds=1;
	public static int freeWin;
	public static int[] datasNormal={0,0,0,0,0};
	public static int[] datasFreeGame={0,0,0,0,0};
	public static int[] datasWildGame={0,0,0,0,0};
	public static int[] datasScatterGame={0,0,0,0,0};
	public static int[] datasBonusGame={0,0,0,0,0};
	/**
	 * Ten entries, although only the first nine are persisted.
	 */
	public static int[] datasDouble={0,0,0,0,0,0,0,0,0,0};
	public static int[][] datasLineYaku={{0,0,0,0,0,0,0,0,0,0,0,0},{0,0,0,0,0,0,0,0,0,0,0,0},{0,0,0,0,0,0,0,0,0,0,0,0}};
	public static int[] datasAllYaku={0,0,0,0,0,0,0};
	public static int[][] datasExtraYaku={{0,0,0,0,0,0,0,0,0,0,0,0},{0,0,0,0,0,0,0,0,0,0,0,0},{0,0,0,0,0,0,0,0,0,0,0,0}};
	public static int mydatas7bingo=0;
	public static int[] mydatas7bingoPos={0,0,0,0,0,0,0,0,0,};
	/**
	 * One shared reel object whose flreel columns 3 and 4, samepos and symbol flags and types are
	 * persisted with the rest.
	 */
	public static Reels9JkDouble reels=new Reels9JkDouble();
	public static int selectGirl=0;
	public static int ctMissionGame=0;
	public static int ctMissionRround=0;
	public static int numberMission=0;
	public static int[] numberMissionClr={0,0,0};
	public static int[] missions={0,0,0};
	public static int rightNextMissionClear=0;
	public static int rightNextGame777=0;
	public static int ctBar=0;
	public static int ctChanceGame=0;
	public static long nextservicetime=0;
	public static int ctNekocan=5;
	public static long nextnekotime=0;
	public static int level=0;
	public static int feel=0;
	public static int exist=0;
	public static int costume=0;
	public static int ctSymbol=0;
	public static int flBonusKind=0;
	public static int[] level_credit={0,0,0};
	public static int[] feel_ct={0,0,0};
	public static int[] coin_ct={0,0,0};
	public static int datasCenterJK=0;
	public static int nextCtFreegame=0;
	public static Information info=new Information();
	public static Splash splash=new Splash();
	public static CreditHelpUp credithelpup=new CreditHelpUp();
	/**
	 * Returns true only when the bet equals _BET_MIN and datasScatterGame[0] is still 0; any other
	 * bet or a nonzero count gives false.
	 */
	public static boolean helpWild(){
		if(bet!=_BET_MIN)return false;
		if(datasScatterGame[0]==0)return true;
		return false;
	}
}
