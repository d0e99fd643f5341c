/*
 * Shows the closing screen of a pension simulation. It totals the monthly payment amounts in
 * GlobalVariable.noufuJ over 40 years of 12 months, estimates the total benefit from the month
 * categories and the shared age and reduction settings, and shows payments, benefits and the
 * balance. The sign of the balance picks the closing line, its colour and the sound file.
 * paintComponent redraws those fixed totals as a running-balance graph, and the OK button stops
 * the sound and disposes the window. GlobalVariable must be filled before the frame is built,
 * because the constructor reads it once.
 */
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
//エントリポイント
	public static void main(String[] args) throws LineUnavailableException, IOException, UnsupportedAudioFileException{
		new Ex_15_1101010241Last();
	}

//コンストラクタ
	public Ex_15_1101010241Last() throws LineUnavailableException, IOException, UnsupportedAudioFileException{
		Dimension dimOfScreen = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the frame on the screen: x is half the screen width minus half the window width,
        // so a 1920-pixel screen and an 800-pixel window give x = 960 - 400 = 560.
        this.setBounds(dimOfScreen.width / 2 - GlobalVariable.mainWindowWidth / 2, dimOfScreen.height / 2 - GlobalVariable.mainWindowHeight / 2,
                GlobalVariable.mainWindowWidth, GlobalVariable.mainWindowHeight); // 表示画面の座標（x，y），幅，高さ
        this.setTitle(GlobalVariable.title);
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setResizable(false);
//オブジェクトの生成
        MyMainJPanel3 panel = new MyMainJPanel3();
//取り付け
        Container c = this.getContentPane();
        c.add(panel);
//画面に出す
        this.setVisible(true);
	}

	/**
	 * All totals are computed and the sound is started in the constructor, so paintComponent only
	 * redraws from values that stay fixed once the panel exists.
	 */
	public class MyMainJPanel3 extends JPanel implements ActionListener{
		public AudioInputStream audioInputStream;
		public Clip clip = null;
		private static final long serialVersionUID = 1L;
		//画面定数
			final int STARTX = 150;
			final int ENDX = 680;
			final int STARTY = 280;
			final int ENDY = 450;
			final int MIDY = 390;
			final int MIDX = 430;
		//部品定義
			JLabel titleR;
			JLabel kimezerifuA;
			JLabel kimezerifuB;
			JLabel noufuL;
			JLabel kyuufuL;
			JLabel shuusiL;
			JLabel xL;
			JLabel yL;
			JLabel endL;
			JLabel startL;
			JTextField kihon4T;
			ButtonGroup option1BG;
			ButtonGroup option2BG;
			JButton buttonOK;
			JButton buttonCancel;
		//変数領域
			int noufuSougaku = 0;
			double kyuufugaku = 0;
			double kyuufuSougaku = 0;
			/**
			 * Yearly amount paid in nenkinSougakuCalc when all 480 months fall in the kannou
			 * category.
			 */
			final int KIHON = 779300;
		//年金種別
			int kannou = 0;
			int zenmen = 0;
			int nou25p = 0;
			int nou50p = 0;
			int nou75p = 0;
			int gakumen = 0;
			int minou = 0;
			int fuka = 0;

		//コンストラクタ
		public MyMainJPanel3() throws IOException, UnsupportedAudioFileException, LineUnavailableException {
			// With a null layout, each component's setBounds alone decides its place.
			this.setLayout(null);
			//題字
			titleR = new JLabel(GlobalVariable.titlelast);
			titleR.setFont(GlobalVariable.titleF);
			titleR.setBounds(300, 10, 300, 50);
			add(titleR);
			//決め台詞
			kimezerifuA = new JLabel(GlobalVariable.KIMEZERIFU_A);
			kimezerifuB = new JLabel(GlobalVariable.KIMEZERIFU_B);
			kimezerifuA.setFont(GlobalVariable.kimezerifuF);
			kimezerifuB.setFont(GlobalVariable.kimezerifuF);
			kimezerifuA.setBounds(75, 100, 700, 50);
			// Both closing lines share the same bounds, but only one is added later, depending on
			// the balance.
			kimezerifuB.setBounds(75, 100, 700, 50);
			kimezerifuA.setForeground(Color.RED);
			//収支計算
				noufuL = new JLabel("納付総額");
				kyuufuL = new JLabel("給付総額");
				shuusiL = new JLabel("収支総額");
				noufuL.setFont(GlobalVariable.koumokuF);
				kyuufuL.setFont(GlobalVariable.koumokuF);
				shuusiL.setFont(GlobalVariable.koumokuF);
				noufuL.setBounds(105, 230, 180, 20);
				kyuufuL.setBounds(315, 230, 180, 20);
				shuusiL.setBounds(525, 230, 180, 20);
				add(noufuL);
				add(kyuufuL);
				add(shuusiL);
				//グラフのラベル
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
			//OKボタン
			buttonOK = new JButton("OK");
			buttonOK.setBounds(680, 520, 100, 30);
			buttonOK.addActionListener(this);
			add(buttonOK);
			
			
			//納付総額、給付総額、収支総額の計算
			for(int i=0; i<40; i++) {
				for(int y=0; y<12; y++) {
					noufuSougaku += GlobalVariable.noufuJ.Nsub[i][y].noufukingaku;
				}
			}
			noufuL.setText(noufuL.getText()+" : " + Integer.toString(noufuSougaku)+"円");
			
			// downD is a percentage, so 2 gives a yearly reduction ratio of 0.02.
			double ratio = GlobalVariable.downD/100.0;
			// sa is the number of benefit years, from the start age up to the expected life span.
			int sa = GlobalVariable.kitaiJumyou -GlobalVariable.sikyuuKaisi ;
			//年金総額
				//64歳時点での年金総額を代入する
				kyuufugaku = nenkinSougakuCalc();
			//65歳以上は生きてたと仮定して、ずっと年金総額が減っていく
				if(sa > 0) {
					kyuufuSougaku = kyuufugaku;
					// The first year is counted at full value before the loop; each later year
					// shrinks by ratio, giving sa terms in total. Example: sa=3, ratio 0.1, base
					// 100 gives 100+90+81=271. kyuufugaku keeps the first year's amount, which
					// paintComponent later reads.
					for(int i =1; i < sa; i++) {
						kyuufuSougaku += kyuufugaku*Math.pow(1.0 - ratio, i);
					}
				}else {
					//65歳ぴったりだったらカス
					kyuufuSougaku = 0;
				}

			// The cast drops the fraction of the benefit total before it is shown and before the
			// balance is taken.
			kyuufuL.setText(kyuufuL.getText()+" : "+Integer.toString((int)kyuufuSougaku) + "円");
			int shuusi = (int)kyuufuSougaku - noufuSougaku;
			shuusiL.setText(shuusiL.getText()+" : "+Integer.toString(shuusi) + "円");
			// A balance of exactly zero counts as a loss, so it gets red text, kimezerifuA and the
			// end sound.
			if(shuusi>0) {
				shuusiL.setForeground(Color.BLACK);
			}else {
				shuusiL.setForeground(Color.RED);
			}
			
			//決め台詞を出す
			if(shuusi > 0) {
				add(kimezerifuB);
			}else {
				add(kimezerifuA);
			}

			//音楽を流す
			String dir = System.getProperty("user.dir");
			File f;
			File f2;
			if(shuusi > 0) {
				f = new File(dir+"/src/第十五回/walqure.wav");
				f2 = new File(dir+"/walqure.wav");
			}else {
				f = new File(dir+"/src/第十五回/The END E.wav");
				f2 = new File(dir+"/The END E.wav");
			}

		    // The path under src is tried first, and an IOException falls back to the file in the
		    // working directory. An UnsupportedAudioFileException, or a failure on the second
		    // path, leaves the constructor and main.
		    try {
		    	audioInputStream = AudioSystem.getAudioInputStream(f);
		    }catch(IOException e) {
		    	audioInputStream = AudioSystem.getAudioInputStream(f2);
		    }
		    AudioFormat audioFormat = audioInputStream.getFormat();
		    DataLine.Info info = new DataLine.Info(Clip.class,
		                                           audioFormat);
		    clip = (Clip)AudioSystem.getLine(info);
		    clip.open(audioInputStream);
		    // loop(0) plays the clip through once without looping back. The clip stays in a field
		    // so that actionPerformed can stop it.
		    clip.loop(0);
		}
		//年金総額計算
		public double nenkinSougakuCalc() {
				// Resetting the counts first keeps repeated calls from adding onto earlier
				// results.
				kannou = 0;
				zenmen = 0;
				nou25p = 0;
				nou50p = 0;
				nou75p = 0;
				gakumen = 0;
				minou = 0;
				fuka = 0;
				for(int i = 0; i < 40; i++) {
					for(int y = 0; y < 12; y++) {
						// The else-if chain counts each month only in the first category whose
						// flag is true. fukanoufu is checked on its own, so the same month can
						// also add to fuka.
						if(GlobalVariable.noufuJ.Nsub[i][y].noufu) {
							kannou++;
						}else if(GlobalVariable.noufuJ.Nsub[i][y].zenmen) {
							zenmen++;
						}else if(GlobalVariable.noufuJ.Nsub[i][y].men3_4) {
							nou25p++;
						}else if(GlobalVariable.noufuJ.Nsub[i][y].men1_2) {
							nou50p++;
						}else if(GlobalVariable.noufuJ.Nsub[i][y].men1_4) {
							nou75p++;
						}else if(GlobalVariable.noufuJ.Nsub[i][y].gakumen) {
							gakumen++;
						}else if(GlobalVariable.noufuJ.Nsub[i][y].minou) {
							minou++;
						}
						if(GlobalVariable.noufuJ.Nsub[i][y].fukanoufu) {
							fuka++;
						}
					}
				}
				// Each category count is weighted, divided by 480 months and scaled by KIHON. For
				// example, 480 kannou months give 779300, and 240 kannou plus 240 zenmen give
				// 779300*(240+120)/480 = 584475. Each fuka month adds 200.
				return KIHON*((kannou + 0.5*zenmen + 0.625*nou25p + 0.75*nou50p + 0.875*nou75p)/480) + fuka*200;
		}

//描画
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			g.setFont(GlobalVariable.normalF);
			g.drawRect(60, 70, 680, 120);
			g.drawRoundRect(60, 215, 680, 290, 60, 60);
			g.drawRect(100, 225, 170, 30);
			g.drawRect(310, 225, 170, 30);
			g.drawRect(520, 225, 170, 30);
			g.drawRect(90, 265, 625, 220);
			//収支グラフ
			g.drawLine(STARTX,MIDY,ENDX,MIDY);
			g.drawLine(MIDX,STARTY,MIDX,ENDY);
			//納付総額を縦60ピクセルに対応させる
			double py = noufuSougaku == 0 ? 0 : 60.0/noufuSougaku;
			// 280 pixels spread over 45 years, 40 of payments and 5 of waiting, so these segments
			// end at MIDX: about 6.2 pixels per year.
			double px = (MIDX - STARTX)/45.0;
			
			g.setColor(Color.RED);
			double currentY = MIDY;
			double currentX = STARTX;
			int yearNoufu = 0;
			//20歳から(STARTXから)
			for(int i=0; i < 40; i++) {
				yearNoufu = 0;
				for(int y=0; y<12; y++) {
					yearNoufu += GlobalVariable.noufuJ.Nsub[i][y].noufukingaku;
				}
				// Screen y grows downward, so each year's payments drop the line further below the
				// ±0 axis.
				g.drawLine((int)currentX, (int)currentY, (int)(currentX+px), (int)(currentY+yearNoufu*py));
				currentX += px;
				currentY += yearNoufu*py;
			}
			//60~64こっから直線
			for(int i=60; i < GlobalVariable.kitaiJumyou; i++) {
				g.drawLine((int)currentX, (int)currentY, (int)(currentX + px), (int)currentY);
				currentX += px;
				if(i == 64) {
					break;
				}
			}
			g.setColor(Color.black);
			//65歳以降、ずっと年金総額の高さから徐々に減っていく
			if(GlobalVariable.kitaiJumyou >65) {
				// This equals 250/(kitaiJumyou-65), so the benefit years fill the 250 pixels from
				// MIDX to ENDX; for example, a kitaiJumyou of 90 gives 10 pixels per year.
				px = -(double)250/(65-GlobalVariable.kitaiJumyou);
				for(int i = 65; i < GlobalVariable.kitaiJumyou; i++) {
					// Each step rises by that year's amount on the same scale, reduced by downD
					// once a year from the first year's kyuufugaku.
					double nenkin = kyuufugaku*Math.pow(1.0 - GlobalVariable.downD/100.0, i-65);
					// Subtracting from y moves the line back up toward and past the ±0 axis as
					// benefits return the payments.
					g.drawLine((int)currentX, (int)currentY,(int)(currentX + px),(int)(currentY-nenkin*py));
					currentX += px;
					currentY -= nenkin*py;
				}
			}
		}
//イベントハンドリング
		@Override
		public void actionPerformed(ActionEvent e) {
			// Only buttonOK has this panel as its listener, but the source is still checked before
			// anything is closed.
			if(e.getSource() == buttonOK) {
				try {
					// Stops and closes the music and closes the window that holds this panel; the
					// frame's EXIT_ON_CLOSE does not fire on dispose.
					audioInputStream.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
		        clip.stop();
		        clip.close();
				// The window is found from the clicked button, so the panel needs no reference to
				// its frame.
				Component c = (Component)e.getSource();
				Window w = SwingUtilities.getWindowAncestor(c);
				w.dispose();
				
			}
		}
	}
}
