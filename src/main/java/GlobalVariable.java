/*
 * Holds constants and mutable static state that the windows share: the title and window size,
 * fonts, amounts, ratio labels, sound paths, the current period index transBi and the payment
 * store noufuJ. Static fields are initialised in declaration order, so NENKIN_KINGAKU is already
 * 16490 when noufuJ is built, and every month starts at that amount.
 */
import java.awt.Font;

import javax.swing.JButton;

/**
 * transBi picks which of the 40 period rows of noufuJ a window edits, so it must stay within 0-39.
 */
public class GlobalVariable {

    //  THE END calss
    //  指定する諸パラメータの設定
    //  表題
    public static final String title = "THE END of MONEY";
    public static final String titlesub = "詳細納付金額入力";
    public static final String titlelast = "✝✝ 最後の審判 ✝✝";
    //  決め台詞
    public static final String KIMEZERIFU_A = "お前はもう、死んでいる・・・";                          
    public static final String KIMEZERIFU_B = "わが人生に一片の悔いなし！！";      
    //  サイズ
    public static final int mainWindowWidth = 800;
    /**
     * The frame is centred from these sizes, and the editing panel's absolute coordinates assume
     * them.
     */
    public static final int mainWindowHeight = 600;  
    //  デフォルトの納付金額
    public static final String DEFAULT_NENKIN_KINGAKU = "16490" ;  
    //  付加納付金額
    public static final int FUKANOUFU_KINGAKU = 400;    
    //  Font設定
    public static final Font titleF = new Font("ＭＳゴシック", Font.BOLD, 20);
    public static final Font koumokuF = new Font("ＭＳゴシック", Font.BOLD, 15);
    /**
     * The editing window uses this font for its month and yen labels and for painting its row
     * frames.
     */
    public static final Font normalF = new Font("ＭＳゴシック", Font.PLAIN, 15);
    public static final Font kimezerifuF = new Font("ＭＳゴシック", Font.BOLD, 45);
    
    //  負担倍率(up,down共有)
    public static final String[] upRatio   = {"0.0", "0.5", "1.0", "1.5", "2.0"};
    /**
     * Both lists hold five labels that start at 0.0; upRatio steps by 0.5 and downRatio by 0.25.
     */
    public static final String[] downRatio = {"0.0", "0.25", "0.5", "0.75", "1.0"};
    //  Music file                                                              
    public static final String startMusicFile = "\\src\\第十五回\\The END S.wav";
    public static final String EndMusicFileG = "\\src\\第十五回\\walqure.wav";
    public static final String EndMusicFileB = "\\src\\第十五回\\The END E.wav";
    /**
     * These paths are the first set without the \src\第十五回 prefix.
     */
    public static final String startMusicFile2 = "\\The END S.wav";
    public static final String EndMusicFileG2 = "\\walqure.wav";
    public static final String EndMusicFileB2 = "\\The END E.wav";
    //  現在計算期transbuttonのボタン名
    public static JButton transButton = new JButton("sample");
    //  現在計算期
    public static int transBi = 0;
    //  納付金額の設定
    public static String NENKIN_KINGAKU = GlobalVariable.DEFAULT_NENKIN_KINGAKU;
    //  支給開始年月と希望寿命の設定(月)
    public static int sikyuuKaisi = 0;
    public static int kitaiJumyou = 0;
    //  倍率(up,down共有)
    public static double downD = 0.0;
    //  年金納付金額一覧(モデル)
    public static final int[] NENKIN_NOUFU_KINGAKU = 
          new int[] {1400,2200,2730,
                     3300,3770,4500,
                     5220,5830,6220,
                     6740,7100,7400,
                     7700,8000,8400,
                     9000,9700,10500,
                     11100,11700,12300,
                     12800,13300,13300,
                     13300,13300,13300,
                     13300,13300,                         
                     13580,13860,14100,
                     14410,14660,15100,
                     15020,14980,15040,
                     15250,15590,16260,16490};

    //　納付状況のインスタンス
    public static Noufujoukyou noufuJ = new Noufujoukyou();

}//!GlobalVariable
