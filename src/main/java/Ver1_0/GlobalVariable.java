/*
 * Holds the program-wide constants (window size, titles, fonts, base amounts) together with
 * mutable static state shared between windows. transBi picks which of noufuJ's period rows a
 * detail window edits. NENKIN_KINGAKU is a string that is parsed into each record's amounts when
 * the record is created. Static fields initialise in textual order, and that order matters here.
 */
package Ver1_0;

import java.awt.Font;

import javax.swing.JButton;

public class GlobalVariable{
	//定数
	public static final String title = "THE END of MONEY ver1.0";
	public static final String titlesub = "詳細納付金額入力";
	public static final String titlelast = "✝✝ 最後の審判 ✝✝";
	public static final String KIMEZERIFU_A = "お前はもう、死んでいる・・・";
	public static final String KIMEZERIFU_B = "わが人生に一片の悔いなし！！";
	public static final int mainWindowWidth = 800;
	public static final int mainWindowHeight = 600;
	public static final String DEFAULT_NENKIN_KINGAKU = "16490";
	public static final int NENKIN_KIGAKU = 779300;
	/**
	 * The surcharge that the detail window's checkbox adds to or subtracts from a month's amount.
	 */
	public static final int FUKANOUFU_KINGAKU = 400;
	
	public static final Font titleF = new Font("ＭＳゴシック",Font.BOLD,20);
	public static final Font koumokuF = new Font("ＭＳゴシック",Font.BOLD,15);
	public static final Font normalF = new Font("ＭＳゴシック",Font.PLAIN,15);
	public static final Font kimezerifuF = new Font("ＭＳゴシック",Font.BOLD,45);
	
	public static final String[] upRatio = { "0.0","0.5","1.0","1.5","2.0" };
	public static final String[] downRatio = {"0.0","0.25","0.5","0.75","1.0"};
	
	public static final String startMusicFile =	"\\src\\第十五回\\The END S.wav";
	public static final String EndMusicFileG =	"\\src\\第十五回\\walqure.wav";
	public static final String EndMusicFileB =	"\\src\\第十五回\\The END E.wav";
	
	public static final String startMusicFile2 =	"\\The END S.wav";
	public static final String EndMusicFileG2 =	"\\walqure.wav";
	public static final String EndMusicFileB2 =	"\\The END E.wav";
	

	
	//ここから変数空間
	public static JButton transButton = new JButton("sample");
	/**
	 * Row index into noufuJ.Nsub, valid from 0 to 39; the detail title shows it plus one.
	 */
	public static int transBi = 0;
	public static String NENKIN_KINGAKU = DEFAULT_NENKIN_KINGAKU;
	public static int sikyuuKaisi=0;
	public static int kitaiJumyou=0;
	public static double downD=0;
	public static final int[] NENKIN_NOUFU_KINGAKU = {1400,2200,2730,3300,3770,4500,5220,5830,6220,
							6740,7100,7400,7700,8000,8400,9000,9700,10500,11100,11700,12300,12800,13300,
							13300,13300,13300,13300,13300,13300,13580,13860,14100,14410,14660,15100,
							15020,14980,15040,15250,15590,16260,16490};
	/**
	 * This must stay below NENKIN_KINGAKU. Each record parses that string while this object is
	 * built, so with the default every record starts at 16490; if this line came first, the string
	 * would still be null.
	 */
	public static Noufujoukyou noufuJ = new Noufujoukyou();
}
