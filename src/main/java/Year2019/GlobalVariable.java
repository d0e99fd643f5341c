/*
 * Holds the program's shared settings as static fields: titles, window size, fonts, ratio choices,
 * sound file paths and amounts, along with mutable state read across windows. transBi picks which
 * of the 40 period rows of noufuJ a screen edits, and noufuJ is the one record store those screens
 * read and write.
 */
package Year2019;

import java.awt.Font;

import javax.swing.JButton;

//ゲームの変数を設定するクラスです。
//使用時は　GlobalVariable.title　のように記述すると
//指定した数値や文字列などを呼び出すことが出来ます。
//
//ゲームで使用する変数や定数は、この中に記述すると、
//様々なクラスで使用できるようになります。

public class GlobalVariable {//classの(GlobalVariable)を設定

	//ゲームタイトル
	public static final String title = "THE END of MONEY 2019";
	//第2タイトル
	public static final String titlesub = "詳細納付金額入力";
	public static final String titlelast = "✝✝ 最後の審判 ✝✝";
	public static final String KIMEZERIFU_A = "お前はもう、死んでいる・・・";
	public static final String KIMEZERIFU_B = "わが人生に一片の悔いなし！！";




	//サイズ設定変数
	public static final int
	mainWindowWidth=800,
	mainWindowHeight=600;

	/**
	 * Kept as a string and parsed with Integer.parseInt into each monthly record's two amounts.
	 */
	public static final String
	DEFAULT_NENKIN_KINGAKU="16410";

	public static final int
	NENKIN_KIGAKU= 779300,
	FUKANOUFU_KINGAKU=400;//(各月加算400円)

	/* //以下定数、フォント設定 */
	//文字サイズ設定
	//タイトルの文字サイズ
	public static final Font titleF= new Font("ＭＳゴシック",Font.BOLD,20),
		koumokuF= new Font("ＭＳゴシック",Font.BOLD,15),
	//通常の文字サイズ
		normalF= new Font("ＭＳゴシック",Font.PLAIN,15),
		kimezerifuF=new Font("ＭＳゴシック",Font.BOLD,45);

	//変化率の選択肢
	public static final String[] upRatio={"0.0","0.25","0.5",
		"0.75","1.0"},
		downRatio={"0.0","0.25","0.5",
		"0.75","1.0"};
	//効果音
	public static final String startMusicFile = "\\src\\第十五回\\The END S.wav";
	public static final String EndMusicFileG = "\\src\\第十五回\\walqure.wav";
	public static final String EndMusicFileB = "\\src\\第十五回\\The END E.wav";


	public static final String startMusicFile2 = "\\The END S.wav";
	public static final String EndMusicFileG2 = "\\walqure.wav";
	public static final String EndMusicFileB2 = "\\The END E.wav";

	/* ここから以下、ゲーム中使用されるグローバル変数 */
	public static JButton transButton = new JButton("sample");


	/**
	 * An index from 0 to 39 into the first dimension of noufuJ.Nsub, which screens display as
	 * transBi + 1.
	 */
	public static
	int transBi=0;


	/**
	 * Each monthly record reads this when it is created. noufuJ is built during class
	 * initialization after this field is set, so its records start from 16410, and later changes
	 * to this field don't reach them.
	 */
	public static String NENKIN_KINGAKU = DEFAULT_NENKIN_KINGAKU;//←年金額

	public static int
		sikyuuKaisi=0;
	public static int kitaiJumyou=0;
	public static double downD=0;

	//国民年金納付関係
	public static final int[] NENKIN_NOUFU_KINGAKU
	={1400,
	  2200,
	  2730,
	  3300,
	  3770,
	  4500,
	  5220,
	  5830,
	  6220,
	  6740,
	  7100,
	  7400,
	  7700,
	  8000,
	  8400,
	  9000,
	  9700,
	 10500,
	  11100,
	  11700,
	  12300,
	  12800,
	  13300,
	  13300,
	  13300,
	  13300,
	  13300,
	  13300,
	  13300,
	  13580,
	  13860,
	  14100,
	  14410,
	  14660,
	  15100,
	  15020,
	  14980,
	  15040,
	  15250,
	  15590,
	  16260,
	  16490,
	  16340,
		16410 };

//☆納付状況
public static Noufujoukyou noufuJ = new Noufujoukyou();


}
