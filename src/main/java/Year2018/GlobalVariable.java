/*
 * Holds program-wide constants (window size, fonts, display strings, amounts, file paths) and
 * mutable static state shared between windows. That state includes noufuJ, the 40-by-12 grid of
 * monthly records, and transBi, the row of that grid which the detail window reads and writes.
 * transBi must therefore stay within 0..39.
 */
package Year2018;

import java.awt.Font;

import javax.swing.JButton;

public class GlobalVariable {
 
        /**
     * タイトル
     */
        public static final String title = "THE END of MONEY 2018";
        public static final String titlesub = "詳細納付金額入力";
		public static final String titlelast = "✝✝ 最後の審判 ✝✝";
		public static final String KIMEZERIFU_A = "お前はもう、死んでいる・・・";
		public static final String KIMEZERIFU_B = "わが人生に一片の悔いなし！！";
    /**
     * ウィンドウの幅
     */
        public static final int mainWindowWidth = 800;
        
    /**
     * ウィンドウの高さ
     */
        public static final int mainWindowHeight = 600;
        
    /**
     * 年金の基本金額
     */
	public static final String DEFAULT_NENKIN_KINGAKU = "16360";
	public static final int NENKIN_KIGAKU = 779300;
	public static final int FUKANOUFU_KINGAKU = 400;
         
         
        /**
         * タイトルのフォント
         */
        public static final Font titleF = new Font("ＭＳゴシック", Font.BOLD, 20);
        public static final Font koumokuF = new Font("ＭＳゴシック", Font.BOLD, 15);
        public static final Font normalF = new Font("ＭＳゴシック", Font.PLAIN, 15);
		public static final Font kimezerifuF = new Font("ＭＳゴシック", Font.BOLD, 45);
        
        // 上がり幅/下がり幅
        public static final String[] upRatio = {"0.0", "0.5", "1.0", "1.5", "2.0"};
        public static final String[] downRatio = {"0.0", "0.25", "0.5", "0.75", "1.0"};

		//ゲーム開始時に流れる音楽へのパス
		public static final String startMusicFile = "\\src\\第十五回\\The END S.wav";
		//ゲーム終了時に流れる音楽へのパス
		public static final String EndMusicFileG = "\\src\\第十五回\\walqure.wav";
		public static final String EndMusicFileB = "\\src\\第十五回\\The END E.wav";
		public static final String startMusicFile2 = "\\The END S.wav";
		//ゲーム終了時に流れる音楽へのパス
		public static final String EndMusicFileG2 = "\\walqure.wav";
		public static final String EndMusicFileB2 = "\\The END E.wav";

	public static JButton transButton = new JButton("sample");
		public static int transBi = 0;

		/**
		 * Static fields initialize in textual order, so this must stay above noufuJ. Each record
		 * parses NENKIN_KINGAKU when it is built, and parseInt on a still-null string would throw
		 * NumberFormatException. Changing this value later does not affect records that already
		 * exist.
		 */
		public static String NENKIN_KINGAKU = DEFAULT_NENKIN_KINGAKU;

	public static int sikyuuKaisi = 0;

	public static int kitaiJumyou = 0;	//期待寿命を表す変数

	public static double downD = 0;

	public static final int[] NENKIN_NOUFU_KINGAKU = {1400, 2200, 2730, 3300, 3770, 4500, 5220, 5830, 6220, 6740, 7100, 7400, 
								7700, 8000, 8400, 9000, 9700, 10500, 11100, 11700, 12300, 12800, 13300, 13300, 
								13300, 13300, 13300, 13300, 13300, 13580, 13860, 14100, 14410, 14660, 15100, 15020, 14980, 15040, 
								15250, 15590, 16260, 16490, 16340};
		/**
		 * Built once when the class is first used, and shared by every window that reads
		 * GlobalVariable.
		 */
		public static Noufujoukyou noufuJ = new Noufujoukyou();
}
