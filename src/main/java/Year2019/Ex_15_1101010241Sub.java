/*
 * Opens a fixed-size, centered window where the user sets, for each of twelve months from April to
 * March, one payment status, an optional add-on and an amount, for period row
 * GlobalVariable.transBi of the shared GlobalVariable.noufuJ records. The panel's constructor
 * fills every control from those records. All clicks go to the single actionPerformed, which
 * rewrites a row's amount field as its status or add-on changes. All twelve months are written
 * back only on OK, while Cancel or closing the window drops the edits. Row i of every control
 * array corresponds to Nsub[transBi][i].
 */
package Year2019;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

//★このクラスの public static void main(String[] args) を実行すれば
//  このゲーム画面のみ立ち上がります。

public class Ex_15_1101010241Sub extends JFrame {

	private static final long serialVersionUID = 1L;

	//メインメソッド
	public static void main(String[] args) {

		// The constructor ends with setVisible(true), so creating the frame is enough to show it,
		// and no reference is kept.
		new Ex_15_1101010241Sub();

	}
	/**
	 * Centers the 800×600 window at x = screen width/2 − 400, so a 1920-pixel-wide screen gives x
	 * = 560. Closing it from the title bar only disposes this frame, like Cancel, and leaves the
	 * JVM running.
	 */
	public Ex_15_1101010241Sub()  {

		//画面の処理
		Dimension dimOfScreen = Toolkit.getDefaultToolkit().getScreenSize();

		//ウインドウ表示位置指定
		setBounds((dimOfScreen.width / 2 - GlobalVariable.mainWindowWidth / 2),(dimOfScreen.height / 2 - GlobalVariable.mainWindowHeight / 2),
				GlobalVariable.mainWindowWidth, GlobalVariable.mainWindowHeight);

		//タイトルのセット
		setTitle(GlobalVariable.title);

		//ウインドウをクリックで閉じる際のプログラムの処理
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		//ウインドウのサイズ変更を禁止する
		setResizable(false);

		//ここから　パネルのオブジェクトを定義する
		MyMainJPanel2 panel = new MyMainJPanel2();//UIのクラスの代入
		Container c = getContentPane();
		c.add(panel);//panelという変数でUIクラスを召還
		//ここまでパネルのオブジェクトを定義する

		//メイン画面表示
		setVisible(true);
	}

//★ここからが第一画面のプログラム
	public class MyMainJPanel2 extends JPanel implements ActionListener {

		private static final long serialVersionUID = 1L;

		//ラベル　月の名前
		final int MONTHS=12,//変数
			//月のラベルのY値
			Y=75-16,
			//ラジオボタン用のX値
			OX=75,
			IOX=60,
			//ラジオボタン用のY値
			OH=25,OW=60,IY=37;

		//ラベルのクラス
		JLabel titleR;
		JLabel[] monthR=new JLabel[MONTHS],
				 yenR=new JLabel[MONTHS];

		//テキストフィールドのクラス
		JTextField[] kihonT = new JTextField[MONTHS];

		//ラジオボタンのインスタンス
		JRadioButton[] noufuRB = new JRadioButton[MONTHS];
		JRadioButton[] minouRB = new JRadioButton[MONTHS];
		JRadioButton[] gakumenRB = new JRadioButton[MONTHS];
		JRadioButton[] zenmenRB = new JRadioButton[MONTHS];
		JRadioButton[] i34menRB = new JRadioButton[MONTHS];
		JRadioButton[] i12menRB = new JRadioButton[MONTHS];
		JRadioButton[] i14menRB = new JRadioButton[MONTHS];

		/**
		 * One ButtonGroup per month, so the seven status buttons in a row exclude each other while
		 * rows stay independent.
		 */
		ButtonGroup[] radioBG=new ButtonGroup[MONTHS];

		/**
		 * There is one add-on checkbox per month, enabled only while 納付 is the chosen status;
		 * toggling it adds or removes GlobalVariable.FUKANOUFU_KINGAKU in that row's amount.
		 */
		JCheckBox[] fukaCB=new JCheckBox[MONTHS];

		JButton buttonOK,buttonCancel;

		//コンストラクタ　パネルを設定します。
		public MyMainJPanel2() {
			int a,i,yy;

			//クラスのレイアウトを設定します。
			//ここでNULLに設定している理由は、setBoundsで座標を設定しクラスを動かすためです。
			setLayout(null);

//タイトル　ラベル
			//ラベル　タイトル
			titleR=new JLabel("第"+((GlobalVariable.transBi+1))
					+"期"+"　"+GlobalVariable.titlesub);
			// The label above numbers the period as transBi + 1, so index 0 is shown as 第1期; its
			// position is fixed because the layout is null.
			titleR.setBounds(240,10,300,50);
			titleR.setFont(GlobalVariable.titleF);
			add(titleR);

//月を並べます（4月始まりで12か月分の座標を定義します）
			yy=
			//月のラベルのY値
			Y-2;
			for(a=0;a<MONTHS;a++){
				// (a+3)%12+1 maps index 0 to 4月, 8 to 12月 and 9 to 12%12+1 = 1月, so the rows run
				// from April to March.
				monthR[a]=new JLabel((a+3)%12+1+"月");//月ラベル設定
				monthR[a].setBounds(35,yy,50,50);//座標を指定
				monthR[a].setFont(GlobalVariable.normalF);//フォントを指定
				//月ラベルを追加します。
				add(monthR[a]);
				yy+=IY;//y座標を移動

			}


//ラベル 円
			//円　ラベルのY値　
			yy=Y+3;
			for(a=0;a<MONTHS;a++){
				yenR[a]=new JLabel("円");
				yenR[a].setBounds(735,yy,30,30);
				yenR[a].setFont(GlobalVariable.normalF);//フォントを指定
				//円ラベルを追加します。
				add(yenR[a]);
				yy+=IY;//Y座標を移動

			}
			// Radio rows start at Y+10 = 69, so the last row sits at 69 + 11×37 = 476, above the
			// OK and Cancel buttons at y = 520.
			yy=Y+10;

			// 納付 is created selected, and adding it to the group keeps it selected, so it stays
			// the choice for any month whose stored status flags are all false. All seven buttons
			// report to this panel, and actionPerformed finds the row by comparing the event
			// source with each array element.
			for(i=0;i<MONTHS;i++){
				//ラジオボタンを生成します。
				noufuRB[i] = new JRadioButton("納付",true);//初期値ON
				minouRB[i] = new JRadioButton("未納",false);
				gakumenRB[i] = new JRadioButton("学免",false);
				zenmenRB[i] = new JRadioButton("全免",false);
				i34menRB[i] = new JRadioButton("3/4免",false);
				i12menRB[i] = new JRadioButton("1/2免",false);
				i14menRB[i] = new JRadioButton("1/4免",false);

				//イベントを受け取るリスナーを設定します。
				noufuRB[i].addActionListener(this);
				minouRB[i].addActionListener(this);
				gakumenRB[i].addActionListener(this);
				zenmenRB[i].addActionListener(this);
				i34menRB[i].addActionListener(this);
				i12menRB[i].addActionListener(this);
				i14menRB[i].addActionListener(this);

				//ラジオボタンを表示する位置を指定します。
				noufuRB[i].setBounds(75,yy,60,25);
				minouRB[i].setBounds(135,yy,60,25);
				gakumenRB[i].setBounds(195,yy,60,25);
				zenmenRB[i].setBounds(255,yy,60,25);
				i34menRB[i].setBounds(315,yy,60,25);
				i12menRB[i].setBounds(375,yy,60,25);
				i14menRB[i].setBounds(435,yy,60,25);

				//ラジオボタングループにラジオボタンを登録します。
				radioBG[i]=new ButtonGroup();
				radioBG[i].add(noufuRB[i]);
				radioBG[i].add(minouRB[i]);
				radioBG[i].add(gakumenRB[i]);
				radioBG[i].add(zenmenRB[i]);
				radioBG[i].add(i34menRB[i]);
				radioBG[i].add(i12menRB[i]);
				radioBG[i].add(i14menRB[i]);

				//ラジオボタンを追加します。
				add(noufuRB[i]);add(minouRB[i]);add(gakumenRB[i]);
				add(zenmenRB[i]);add(i34menRB[i]);add(i12menRB[i]);add(i14menRB[i]);
				yy+=IY;//Y座標を移動
			}

//付加納付チェックボックス
			yy=Y+10;
			for(i=0;i<MONTHS;i++){
				fukaCB[i] = new JCheckBox("付加有");
				fukaCB[i].setBounds(495,yy,120,25);
				fukaCB[i].addActionListener(this);
				add(fukaCB[i]);
				yy+=IY;//Y座標を移動

			}
			// The amount fields are disabled, so their text changes only through actionPerformed,
			// and OK parses whatever they hold back into noufukingaku.
			yy=Y+9;
			//納付金額記入欄
			for(i=0;i<MONTHS;i++){
				kihonT[i] = new JTextField(Integer.toString
						(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufukingaku));
				kihonT[i].setBounds(660,yy,75,25);
				add(kihonT[i]);
				yy+=IY;//Y座標を移動
				kihonT[i].setEnabled(false);
			}


			/* ★ここからボタン */
			buttonOK = new JButton("OK");
			buttonCancel = new JButton("Cancel");

			buttonOK.setBounds(680, 520, 100, 30);
			buttonCancel.setBounds(560, 520,100, 30);

			//ボタンが押されたときの処理
			buttonOK.addActionListener(this);
			buttonCancel.addActionListener(this);

			//ボタンを表示する
			add(buttonOK);add(buttonCancel);

			//保存されている納付状況を各項目に表示
			for(i=0;i<MONTHS;i++){
				// Restores the saved row: the add-on box is ticked from fukanoufu, and the first
				// true flag in the chain selects its button. Only 納付 leaves the add-on box
				// enabled, as a click does. Selecting programmatically fires no ActionEvent, so
				// the stored amount is shown unchanged.
				if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu==true){
					fukaCB[i].setSelected(true);
				}
				kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufukingaku));
				if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu==true){
					noufuRB[i].setSelected(true);
					fukaCB[i].setEnabled(true);
				}
				else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou==true){
					minouRB[i].setSelected(true);
					fukaCB[i].setEnabled(false);
				}
				else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen==true){
					gakumenRB[i].setSelected(true);
					fukaCB[i].setEnabled(false);
				}
				else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen==true){
					zenmenRB[i].setSelected(true);
					fukaCB[i].setEnabled(false);
				}
				else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4==true){
					i34menRB[i].setSelected(true);
					fukaCB[i].setEnabled(false);
				}
				else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2==true){
					i12menRB[i].setSelected(true);
					fukaCB[i].setEnabled(false);
				}
				else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4==true){
					i14menRB[i].setSelected(true);
					fukaCB[i].setEnabled(false);
				}
			}
		}

		//描画する方法
		public void paintComponent(Graphics g){

			super.paintComponent(g);

			int a,yy;

			//フォントの設定
			g.setFont(GlobalVariable.normalF);

			//各月の入力欄を囲む長方形
			yy=Y+7;
			for(a=0;a<MONTHS;a++){

				// Each box starts at x = OX−5 = 70 and y = Y+7 + a×37 and measures 580×30. It
				// encloses a row's radio buttons and add-on checkbox, which span x 75 to 615.
				g.drawRect(OX-5,yy,580,OH+5);

				//月のラベルのY値
				yy+=IY;
			}
		}

		//処理などはここへ
		public void actionPerformed(ActionEvent e) {

			int i;

			// For every month all eight flags are cleared before a status flag is set from the
			// selected radio. A record therefore keeps no old status, and at most one status flag
			// ends up true.
			if (e.getSource() == buttonOK) {
				for(i=0;i<MONTHS;i++){
					//フラグをはじめに白紙に戻します
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu=false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou=false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen=false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen=false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4=false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2=false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4=false;

					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu=false;
					//			・フラグの内容を書き込む
					if(noufuRB[i].isSelected()==true){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu=true;
					}
					else if(minouRB[i].isSelected()==true){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou=true;
					}
					else if(gakumenRB[i].isSelected()==true){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen=true;
					}
					else if(zenmenRB[i].isSelected()==true){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen=true;
					}
					else if(i34menRB[i].isSelected()==true){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4=true;
					}
					else if(i12menRB[i].isSelected()==true){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2=true;
					}
					else if(i14menRB[i].isSelected()==true){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4=true;
					}
					if(fukaCB[i].isSelected()){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu=true;
					}
					// Integer.parseInt throws NumberFormatException on text that isn't an integer,
					// but the fields are disabled and hold only numbers this class wrote.
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufukingaku
					=Integer.parseInt(kihonT[i].getText());//入力欄の金額を代入
				}
				// Saving is done by now, so the frame that owns the OK button is disposed.
				Component c = (Component) e.getSource();
		        Window w = SwingUtilities.getWindowAncestor(c);
		        w.dispose();
			}
			//キャンセル時は保存せずにウインドウを閉じる
			if (e.getSource() == buttonCancel) {
				Component c = (Component) e.getSource();
		        Window w = SwingUtilities.getWindowAncestor(c);
		        w.dispose();
			}
			// A status click recomputes the row's amount from kihonNoufugaku and clears the add-on
			// box. setSelected(false) fires no ActionEvent, so any add-on amount goes away because
			// the field is overwritten, not through the checkbox branch below. With kihonNoufugaku
			// = 16410, 納付 gives 16410, 3/4免 gives 16410/4 = 4102 and 1/2免 gives 8205. 1/4免 gives
			// 4102×3 = 12306, because the division truncates before the multiply.
			for(i=0;i<MONTHS;i++){
				if(e.getSource()==noufuRB[i]){
					fukaCB[i].setEnabled(true);
					fukaCB[i].setSelected(false);//納付ラジオのみ、加算を追加可
					kihonT[i].setText(Integer.toString
							(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku));//基本納付額を代入
				}
				if(e.getSource()==minouRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);//未納の場合、加算0
					kihonT[i].setText("0");
				}
				if(e.getSource()==gakumenRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					kihonT[i].setText("0");//学免の場合、納付額0
				}
				if(e.getSource()==zenmenRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					kihonT[i].setText("0");//全免の場合、納付額0
				}
				if(e.getSource()==i34menRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					kihonT[i].setText(Integer.toString
							(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku/4));//3/4免除なので1/4を納付
				}
				if(e.getSource()==i12menRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					kihonT[i].setText(Integer.toString
							(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku/2));
				}
				if(e.getSource()==i14menRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					kihonT[i].setText(Integer.toString
							(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku/4*3));//1/4免除なので3/4を納付
				}
			}
			int noufuk=0;
			for(i=0;i<MONTHS;i++){
				// Toggling adds or subtracts FUKANOUFU_KINGAKU on the field's current value, so
				// ticking turns 16410 into 16810 and unticking returns it to 16410. Every status
				// click clears the box and resets the amount, so ticks and unticks alternate from
				// the base figure.
				if(e.getSource()==fukaCB[i]){
					if(fukaCB[i].isSelected()==true){
						noufuk=Integer.parseInt(kihonT[i].getText());
						noufuk+=GlobalVariable.FUKANOUFU_KINGAKU;
					}
					else{
						noufuk=Integer.parseInt(kihonT[i].getText());
						noufuk-=GlobalVariable.FUKANOUFU_KINGAKU;
					}
					kihonT[i].setText(Integer.toString(noufuk));
				}
			}

		}
	}
	//ここまで第一画面プログラム

}
