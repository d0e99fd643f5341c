/*
 * Builds and shows the starting screen of the game. Its panel places 40 period buttons, the 支給開始
 * and 期待寿命 fields, the 変化率 choices and a judgment button at fixed coordinates. A period button
 * writes its index to GlobalVariable.transBi and opens that period's detail window. The judgment
 * button saves the two fields and the chosen rate to GlobalVariable, then opens the judgment
 * window, which is built from those static values.
 */
package Year2019;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

//★このクラスの public static void main(String[] args) を実行すれば
//  ゲームが始まります。

public class Ex_15_1101010241 extends JFrame {

	private static final long serialVersionUID = 1L;

	//メインメソッド
	public static void main(String[] args) {

		// The constructor builds and shows everything, so creating the frame is all main has to
		// do.
		new Ex_15_1101010241();

	}

	public Ex_15_1101010241()  {

		//画面の処理
		Dimension dimOfScreen = Toolkit.getDefaultToolkit().getScreenSize();

		//ウインドウ表示位置指定
		setBounds((dimOfScreen.width / 2 - GlobalVariable.mainWindowWidth / 2),
				(dimOfScreen.height / 2 - GlobalVariable.mainWindowHeight / 2),
				GlobalVariable.mainWindowWidth, GlobalVariable.mainWindowHeight);

		//タイトルのセット
		setTitle(GlobalVariable.title);

		//ウインドウをクリックで閉じる際のプログラムの処理
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		//ウインドウのサイズ変更を禁止する
		setResizable(false);

		//ここから　パネルのオブジェクトを定義する
		MyMainJPanel panel = new MyMainJPanel();//UIのクラスの代入
		// The panel is added to the content pane, which fills the frame.
		Container c = getContentPane();
		c.add(panel);//panelという変数でUIクラスを召還

		//メイン画面表示
		setVisible(true);
	}

//★ここからがメイン画面のプログラム
	public class MyMainJPanel extends JPanel implements ActionListener {

		private static final long serialVersionUID = 1L;

		//期の数
		final int KI=40;

		//ラベルのクラス
		JLabel titleR,sikyuuL,jumyouL,downL;

		//期ボタンのクラス
		JButton[] kiB=new JButton[KI];

		//支給開始と期待寿命のテキストフィールド
		JTextField sikyuuT,jumyouT;

		//変化率のラジオボタン
		JRadioButton[] downRB=new JRadioButton[GlobalVariable.downRatio.length];
		ButtonGroup downBG;

		JButton buttonLast;

		//コンストラクタ　パネルを設定します。
		public MyMainJPanel() {
			// One counter is shared by both loops below; each loop resets it to 0.
			int i;

			//setBoundsで座標を設定するため、レイアウトはNULLにします。
			setLayout(null);

//タイトル　ラベル
			titleR=new JLabel(GlobalVariable.title);
			titleR.setBounds(270,10,300,50);
			titleR.setFont(GlobalVariable.titleF);
			add(titleR);

//期ボタンを並べます（8列×5段）
			for(i=0;i<KI;i++){
				kiB[i]=new JButton("第"+(i+1)+"期");
				// Column i % 8 and row i / 8: i = 9 gives column 1, row 1, so x = 130 and y = 110.
				kiB[i].setBounds(40+i%8*90,70+i/8*40,85,30);//座標を指定
				kiB[i].setFont(GlobalVariable.normalF);//フォントを指定
				kiB[i].addActionListener(this);
				add(kiB[i]);
			}

//支給開始と期待寿命
			sikyuuL=new JLabel("支給開始");
			jumyouL=new JLabel("期待寿命");
			downL=new JLabel("変化率");
			sikyuuL.setBounds(40,300,100,25);
			jumyouL.setBounds(40,340,100,25);
			downL.setBounds(40,380,100,25);
			sikyuuL.setFont(GlobalVariable.koumokuF);
			jumyouL.setFont(GlobalVariable.koumokuF);
			downL.setFont(GlobalVariable.koumokuF);
			add(sikyuuL);add(jumyouL);add(downL);
			sikyuuT=new JTextField("65");
			jumyouT=new JTextField("85");
			sikyuuT.setBounds(140,300,60,25);
			jumyouT.setBounds(140,340,60,25);
			add(sikyuuT);add(jumyouT);

//変化率のラジオボタン（初期値は先頭）
			downBG=new ButtonGroup();
			for(i=0;i<downRB.length;i++){
				// Placed in one ButtonGroup, the buttons keep exactly one choice selected,
				// starting from the first.
				downRB[i]=new JRadioButton(GlobalVariable.downRatio[i],i==0);
				downRB[i].setBounds(140+i*80,380,70,25);
				downBG.add(downRB[i]);
				add(downRB[i]);
			}

			/* ★ここからボタン */
			buttonLast=new JButton("最後の審判");
			buttonLast.setBounds(600,520,180,30);
			buttonLast.setFont(GlobalVariable.koumokuF);
			buttonLast.addActionListener(this);
			add(buttonLast);
		}

		//処理などはここへ
		public void actionPerformed(ActionEvent e) {

			int i;

			//期ボタン　その期の詳細納付金額入力を開きます
			for(i=0;i<KI;i++){
				if(e.getSource()==kiB[i]){
					// Stored first because the detail window takes its period from this index.
					GlobalVariable.transBi=i;
					new Ex_15_1101010241Sub();
				}
			}
			//最後の審判　入力値を保存して審判画面を開きます
			if(e.getSource()==buttonLast){
				// parseInt throws NumberFormatException for text such as "" or "六十五". The start
				// value is already stored if only the lifespan field is bad.
				GlobalVariable.sikyuuKaisi=Integer.parseInt(sikyuuT.getText());
				GlobalVariable.kitaiJumyou=Integer.parseInt(jumyouT.getText());
				for(i=0;i<downRB.length;i++){
					if(downRB[i].isSelected()==true){
						// The selected button's label string is converted into downD.
						GlobalVariable.downD=Double.parseDouble(GlobalVariable.downRatio[i]);
					}
				}
				try {
					new Ex_15_1101010241Last();
				} catch (LineUnavailableException | IOException | UnsupportedAudioFileException e1) {
					// If building the judgment window throws one of these sound errors, it is only
					// printed.
					e1.printStackTrace();
				}
			}
		}
	}
	//ここまでメイン画面プログラム

}
