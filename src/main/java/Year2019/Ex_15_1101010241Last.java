/*
 * Shows a closing results screen in a centred, fixed-size window. It totals the 40×12 monthly
 * payment records in GlobalVariable.noufuJ and estimates a yearly pension from how each month was
 * paid. It then sums that pension over the benefit years, lowering it by downD percent each year,
 * and shows the paid, received and balance totals. The sign of the balance picks the headline
 * label, its colour and the WAV file that plays. paintComponent redraws the same figures as a line
 * graph using noufuSougaku and kyuufugaku, which the panel constructor sets before the window
 * becomes visible. The OK button stops the audio and disposes the window.
 */
package Year2019;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class Ex_15_1101010241Last extends JFrame {

	private static final long serialVersionUID = 1L;

	public static void main(String[] args) throws LineUnavailableException, IOException, UnsupportedAudioFileException {

		new Ex_15_1101010241Last();
	}

	public Ex_15_1101010241Last() throws LineUnavailableException, IOException, UnsupportedAudioFileException {

		//スクリーン中央に画面を表示
		Dimension dimOfScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the window by subtracting half its size from the screen midpoint, e.g. a
		// 1920-wide screen and an 800-wide window give x = 960 - 400 = 560.
		setBounds(dimOfScreen.width / 2 - GlobalVariable.mainWindowWidth / 2, dimOfScreen.height / 2 - GlobalVariable.mainWindowHeight / 2, GlobalVariable.mainWindowWidth, GlobalVariable.mainWindowHeight);

		setTitle(GlobalVariable.title); //タイトル

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); //「X」ボタン動作定義

		setResizable(false);   //リサイズ不可

		// The panel constructor does all the calculation and starts the audio, and any exception
		// it throws propagates out through main.
		MyMainJPanel3 panel = new MyMainJPanel3();

		Container c = getContentPane();
		c.add(panel);

		setVisible(true);
	}

	//グラフを描画するPanel
	public class MyMainJPanel3 extends JPanel implements ActionListener {
		public AudioInputStream audioInputStream;
		public Clip clip = null;

		private static final long serialVersionUID = 1L;

		final int STARTX = 150;  //描画グラフ座標補正X
		final int ENDX = 680;  //描画グラフ座標補正X
		final int STARTY = 280;   //描画グラフ座標補正Y
		final int ENDY = 450;   //描画グラフ座標補正Y
		final int MIDY = 390;   //描画グラフ座標中間Y
		final int MIDX = 430;   //描画グラフ座標中間X
		JLabel titleR;   //リアル表示用タイトル
		JLabel kimezerifuA; //リアル表示用決めゼリフA
		JLabel kimezerifuB; //リアル表示用決めゼリフB
		JLabel noufuL; //リアル表示用納付合計
		JLabel kyuufuL; //リアル表示用給付合計
		JLabel shuusiL; //リアル表示用収支
		JLabel xL;  //リアル表示用MIDY
		JLabel yL;  //リアル表示用STARTY
		JLabel endL;  //リアル表示用END
		JLabel startL;  //リアル表示用START
		JTextField kihon4T; //リアル表示用基本給4番入力フィールド
		ButtonGroup option1BG;

		ButtonGroup option2BG;
		JButton buttonOK; //決定ボタン
		JButton buttonCancel; //キャンセルボタン
		int noufuSougaku = 0; //納付総額
		double kyuufugaku = 0; //給付額
		double kyuufuSougaku = 0; //給付総額
		final int KIHON = GlobalVariable.NENKIN_KIGAKU;

		int kannou = 0; //グラフ処理用完納回数
		int zenmen = 0; //グラフ処理用全免除回数
		int nou25p = 0; //グラフ処理用4分の1納付（4分の3免除）
		int nou50p = 0; //グラフ処理用2分の1納付
		int nou75p = 0; //グラフ処理用4分の3納付（4分の1免除）
		int gakumen = 0; //グラフ処理用学生特例回数
		int minou = 0; //グラフ処理用未納回数
		int fuka = 0; //グラフ処理用付加年金回数

		//コンストラクタ
		public MyMainJPanel3() throws IOException, UnsupportedAudioFileException, LineUnavailableException {

			// With no layout manager, each setBounds call below fixes a component's absolute
			// position.
			setLayout(null);   //自由レイアウト

			titleR = new JLabel(GlobalVariable.titlelast); //リアル表示用Label生成
			titleR.setFont(GlobalVariable.titleF); //フォント設定
			titleR.setBounds(300, 10, 300, 50); //表示位置・サイズ設定

			add(titleR); //ラベル名を配置

			kimezerifuA = new JLabel(GlobalVariable.KIMEZERIFU_A);
			kimezerifuB = new JLabel(GlobalVariable.KIMEZERIFU_B);

			//決めゼリフのフォント設定と表示位置・サイズ設定
			kimezerifuA.setFont(GlobalVariable.kimezerifuF);
			kimezerifuB.setFont(GlobalVariable.kimezerifuF);
			// Both lines share one position because the constructor adds only one of them,
			// depending on the balance.
			kimezerifuA.setBounds(75, 100, 700, 50);
			kimezerifuB.setBounds(75, 100, 700, 50);
			kimezerifuA.setForeground(Color.RED); //赤色

			noufuL = new JLabel("納付総額");  //リアル表示用Label生成
			kyuufuL = new JLabel("給付総額");  //リアル表示用Label生成
			shuusiL = new JLabel("収支総額");  //リアル表示用Label生成

			//フォント設定
			noufuL.setFont(GlobalVariable.koumokuF);
			kyuufuL.setFont(GlobalVariable.koumokuF);
			shuusiL.setFont(GlobalVariable.koumokuF);

			//表示位置・サイズ設定
			noufuL.setBounds(105, 230, 180, 20);
			kyuufuL.setBounds(315, 230, 180, 20);
			shuusiL.setBounds(525, 230, 180, 20);

			//パネルに配置
			add(noufuL);
			add(kyuufuL);
			add(shuusiL);

			xL = new JLabel("±0");
			xL.setFont(GlobalVariable.koumokuF);
			xL.setBounds(120, 380, 20, 20);

			add(xL);

			yL = new JLabel("受給開始");
			yL.setFont(GlobalVariable.koumokuF);
			yL.setBounds(400, 455, 100, 20);

			add(yL);

			endL = new JLabel("THE END");
			endL.setFont(GlobalVariable.koumokuF);
			endL.setBounds(640, 455, 100, 20);

			add(endL);

			startL = new JLabel("納付開始");
			startL.setFont(GlobalVariable.koumokuF);
			startL.setBounds(120, 455, 100, 20);

			add(startL);

			//決定ボタン用JButtonの生成
			buttonOK = new JButton("OK");
			buttonOK.setBounds(680, 520, 100, 30);
			buttonOK.addActionListener(this);
			add(buttonOK);

			//納付総額計算
			NumberFormat nfNum = NumberFormat.getNumberInstance(); //数値フォーマット
			// Adds noufukingaku over all 480 monthly entries, so Nsub must hold at least 40 rows
			// of 12.
			for (int i = 0; i < 40; i++) {
				for (int y = 0; y < 12; y++) {
					noufuSougaku += GlobalVariable.noufuJ.Nsub[i][y].noufukingaku;
				}
			}

			noufuL.setText(noufuL.getText() + " : " + nfNum.format(noufuSougaku) + "円");

			//給付総額計算
			double ratio = GlobalVariable.downD / 100.00;
			// sa is the number of benefit years: with sa 3 and ratio 0.01 the total is kyuufugaku
			// × (1 + 0.99 + 0.9801) = 2.9701 × kyuufugaku, and with sa 0 or below it is zero.
			int sa = GlobalVariable.kitaiJumyou - GlobalVariable.sikyuuKaisi;
			kyuufugaku = nenkinSougakuCalc();
			if (sa > 0) {
				kyuufuSougaku = kyuufugaku;
				// kyuufugaku keeps the first year's amount, and paintComponent lowers it by the
				// same ratio year by year in the descent.
				for (int i = 1; i < sa; i++) {
					kyuufuSougaku += kyuufugaku * Math.pow(1 - ratio, i);
				}
			} else {
				kyuufuSougaku = 0;
			}

			kyuufuL.setText(kyuufuL.getText() + " : " + nfNum.format((int) kyuufuSougaku) + "円");

			//収支表示
			int shuusi = (int) kyuufuSougaku - noufuSougaku;

			shuusiL.setText(shuusiL.getText() + " : " + nfNum.format(shuusi) + "円");
			// A balance of exactly zero counts as a loss and is shown in red.
			if (shuusi > 0) {
				shuusiL.setForeground(Color.BLACK);      //黒色
			} else {
				shuusiL.setForeground(Color.RED);      //赤色
			}

			//決めゼリフの表示
			if (shuusi > 0) {
				add(kimezerifuB);
			} else {
				add(kimezerifuA);
			}

			//BGM再生
			String dir = System.getProperty("user.dir");
			File f, f2;
			if (shuusi > 0) {
				f = new File(dir + "/src/第十五回/walqure.wav");
				f2 = new File(dir + "/walqure.wav");
			} else {
				f = new File(dir + "/src/第十五回/The END E.wav");
				f2 = new File(dir + "/The END E.wav");
			}

			AudioFormat audioFormat;

			// Only an IOException falls back to the copy in the working directory; an
			// UnsupportedAudioFileException from either file leaves the constructor.
			try {
				audioInputStream = AudioSystem.getAudioInputStream(f);
			} catch (IOException e) {
				audioInputStream = AudioSystem.getAudioInputStream(f2);
			}
			audioFormat = audioInputStream.getFormat();
			DataLine.Info info = new DataLine.Info(Clip.class, audioFormat);
			clip = (Clip) AudioSystem.getLine(info);
			clip.open(audioInputStream);

			// A loop count of 0 plays the clip through once without repeating.
			clip.loop(0); //ループ再生(引数はループ回数)
		}

		//納付記録をもとに給付額を計算する
		public double nenkinSougakuCalc() {
			// Resetting the counters keeps repeated calls from adding to earlier counts.
			kannou = 0; //完納回数
			zenmen = 0; //全額免除回数
			nou25p = 0; //4分の1納付回数
			nou50p = 0; //2分の1納付回数
			nou75p = 0; //4分の3納付回数
			gakumen = 0; //学生特例回数
			minou = 0; //未納回数
			fuka = 0; //付加年金回数

			for (int i = 0; i < 40; i++) {
				for (int y = 0; y < 12; y++) {
					// Because of the else-if chain, a month with several flags counts only in the
					// first matching category; fukanoufu is checked separately, so it adds on top
					// of any category.
					if (GlobalVariable.noufuJ.Nsub[i][y].noufu) {
						kannou++;
					} else if (GlobalVariable.noufuJ.Nsub[i][y].zenmen) {
						zenmen++;
					} else if (GlobalVariable.noufuJ.Nsub[i][y].men3_4) {
						nou25p++;
					} else if (GlobalVariable.noufuJ.Nsub[i][y].men1_2) {
						nou50p++;
					} else if (GlobalVariable.noufuJ.Nsub[i][y].men1_4) {
						nou75p++;
					} else if (GlobalVariable.noufuJ.Nsub[i][y].gakumen) {
						gakumen++;
					} else if (GlobalVariable.noufuJ.Nsub[i][y].minou) {
						minou++;
					}
					if (GlobalVariable.noufuJ.Nsub[i][y].fukanoufu) {
						fuka++;
					}
				}
			}

			// Each category is weighted and divided by 480 months: 240 fully paid plus 240 fully
			// exempt months give KIHON × (240 + 120) / 480 = 0.75 × KIHON, and each fukanoufu
			// month adds 200.
			return (KIHON * ((kannou + zenmen * 0.5 + nou25p * 0.625 + nou50p * 0.75 + nou75p * 0.875) / 480.00) + (fuka * 200.00));
		}

		//リアル表示グラフの描画処理
		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);

			g.setFont(GlobalVariable.normalF);

			g.drawRect(60, 70, 680, 120);//閉じ四角 横×縦
			g.drawRoundRect(60, 215, 680, 290, 60, 60);//角丸四角（横×縦+角丸）
			//下段項目表示用四角
			g.drawRect(100, 225, 170, 30);
			g.drawRect(310, 225, 170, 30);
			g.drawRect(520, 225, 170, 30);
			//目盛り線・縦軸横軸
			g.drawRect(90, 265, 625, 220); //グラフ枠
			g.drawLine(STARTX, MIDY, ENDX, MIDY); //グラフ横軸
			g.drawLine(MIDX, STARTY, MIDX, ENDY); //グラフ縦軸（中央）

			// One vertical unit is 60 pixels for the whole paid total, so the paid line climbs 60
			// pixels from MIDY. If noufuSougaku is 0, there is no scale and the lines stay on the
			// axis.
			double py = noufuSougaku == 0 ? 0 : 60.00 / noufuSougaku;
			// One year is (430 - 150) / 45 ≈ 6.22 pixels, so 40 payment years plus 5 flat years
			// end exactly at MIDX.
			double px = (MIDX - STARTX) / 45.00;

			g.setColor(Color.RED);

			double currentY = MIDY;
			double currentX = STARTX;

			int yearNoufu = 0;
			// Each step moves by one year of payments, so the 40 vertical moves add up to 60
			// pixels.
			for (int i = 0; i < 40; i++) {
				yearNoufu = 0;
				for (int y = 0; y < 12; y++) {
					yearNoufu += GlobalVariable.noufuJ.Nsub[i][y].noufukingaku;
				}
				//前の(x,y)を始点、ｘ＋１の(xに時間軸を足した、yに+で現在の値増分加算)を終点で線を求める。
				g.drawLine((int) currentX, (int) currentY, (int) (currentX + px), (int) (currentY + yearNoufu * py));
				currentX += px;
				currentY += yearNoufu * py;
			}
			//受給開始(65歳)までは水平線
			for (int i = 60; i < GlobalVariable.kitaiJumyou; i++) {
				g.drawLine((int) currentX, (int) currentY, (int) (currentX + px), (int) currentY);
				currentX += px;
				if (i == 64) {
					break;
				}
			}

			g.setColor(Color.black);

			if (GlobalVariable.kitaiJumyou > 65) {
				// Spreads the benefit years over the remaining width, e.g. a kitaiJumyou of 90
				// gives (430 - 680) / (65 - 90) = 10 pixels per year, ending at ENDX after 25
				// steps.
				px = (MIDX - ENDX) / (65.00 - GlobalVariable.kitaiJumyou);
				for (int i = 65; i < GlobalVariable.kitaiJumyou; i++) {
					// Counts the years of reduction from 65, so the first year is drawn at the
					// full kyuufugaku.
					double nenkin = kyuufugaku * Math.pow(1 - GlobalVariable.downD / 100.00, i - 65); //その年の給付額
					g.drawLine((int) currentX, (int) currentY, (int) (currentX + px), (int) (currentY - nenkin * py));
					currentX += px;
					currentY -= nenkin * py;
				}
			}

		}

		//ボタンが押された場合のイベント処理
		@Override
		public void actionPerformed(ActionEvent e) {
			// The stream is closed and the clip stopped and closed before the window is disposed.
			// Disposing alone would leave the audio playing, and EXIT_ON_CLOSE does not apply to
			// dispose.
			if (e.getSource() == buttonOK) {

				try {
					audioInputStream.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				clip.stop();
				clip.close();
				// The source can only be buttonOK here, so the window found is the one holding
				// this panel.
				Component c = (Component) e.getSource();
				Window w = SwingUtilities.getWindowAncestor(c);
				w.dispose();
			}
		}
	}
}
