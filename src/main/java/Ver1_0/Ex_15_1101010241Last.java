/*
 * Builds a centered, fixed-size results window that totals forty years of monthly payments from
 * GlobalVariable.noufuJ.Nsub, estimates the benefits received up to GlobalVariable.kitaiJumyou,
 * and shows the balance. The inner panel's constructor computes every total once and stores
 * noufuSougaku and kyuufugaku in fields. paintComponent reads those fields later to draw a
 * cumulative line graph. The constructor also picks one of two WAV files by the sign of the
 * balance and plays it on a Clip, which the OK button stops before it disposes the window.
 */
package Ver1_0;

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

public class Ex_15_1101010241Last extends JFrame{

	private static final long serialVersionUID = 1L;

	public static void main(String[] args) throws LineUnavailableException, IOException, UnsupportedAudioFileException {
		// The constructor builds and shows the window, so any audio loading exception propagates
		// out of main.
		new Ex_15_1101010241Last();
	}

	public Ex_15_1101010241Last() throws LineUnavailableException, IOException, UnsupportedAudioFileException{
		//画面の中央にフレームを配置
		Dimension dimOfScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the frame by taking half the screen minus half the window on each axis; for
		// example, a 1920-wide screen and an 800-wide window give x = 960 - 400 = 560.
		this.setBounds(dimOfScreen.width/2-GlobalVariable.mainWindowWidth/2, dimOfScreen.height/2-GlobalVariable.mainWindowHeight/2, GlobalVariable.mainWindowWidth, GlobalVariable.mainWindowHeight);
		this.setTitle(GlobalVariable.title);
		this.setDefaultCloseOperation( EXIT_ON_CLOSE );
		this.setResizable(false);

		MyMainJPanel3 panel = new MyMainJPanel3();

		Container c = this.getContentPane();
		c.add(panel);

		this.setVisible(true);
	}



	/**
	 * Uses a null layout, so every label is placed by absolute bounds that must line up with the
	 * rectangles drawn in paintComponent.
	 */
	public class MyMainJPanel3 extends JPanel implements ActionListener{
		public AudioInputStream audioInputStream;
		public Clip clip = null;
		private static final long serialVersionUID = 1L;
		/**
		 * Pixel coordinates of the graph: MIDY is the zero line, payment years run from STARTX to
		 * MIDX, and benefit years run from MIDX to ENDX (430 + 250 = 680).
		 */
		final int STARTX = 150; //グラフ描画のためのstartX
		final int ENDX = 680; //グラフ描画のためのendX
		final int STARTY = 280; //グラフ描画のためのstartY
		final int ENDY = 450; //グラフ描画ののendY
		final int MIDY = 390; //グラフ描画のためのmidY
		final int MIDX = 430; //グラフ描画のためのmidX
		JLabel titleR, kimezerifuA, kimezerifuB, noufuL, kyuufuL, shuusiL, xL, yL , endL, startL;
		JTextField kihon4T;
		ButtonGroup option1BG,option2BG;
		JButton buttonOK, buttonCancel;
		int noufuSougaku=0;
		double kyuufugaku=0,kyuufuSougaku=0;
		final int KIHON=GlobalVariable.NENKIN_KIGAKU; //年金額計算の基本額
		/**
		 * Month counts per payment status; nenkinSougakuCalc resets them and fills them.
		 */
		int kannou=0,zenmen=0,nou25p=0,nou50p=0,nou75p=0,gakumen=0,minou=0,fuka=0;

		public MyMainJPanel3() throws IOException, UnsupportedAudioFileException, LineUnavailableException{
			setLayout(null);

			titleR = new JLabel(GlobalVariable.titlelast);
			titleR.setFont(GlobalVariable.titleF);
			titleR.setBounds(300, 10, 300, 50);
			this.add(titleR);

			kimezerifuA = new JLabel(GlobalVariable.KIMEZERIFU_A);
			kimezerifuB = new JLabel(GlobalVariable.KIMEZERIFU_B);
			kimezerifuA.setFont(GlobalVariable.kimezerifuF);
			kimezerifuB.setFont(GlobalVariable.kimezerifuF);
			kimezerifuA.setBounds(75, 100, 700, 50);
			// Both lines share one position because only one of them is ever added, chosen by the
			// sign of the balance.
			kimezerifuB.setBounds(75, 100, 700, 50);
			kimezerifuA.setForeground(Color.RED);

			noufuL = new JLabel("納付総額");
			kyuufuL = new JLabel("給付総額");
			shuusiL = new JLabel("収支総額");
			noufuL.setFont(GlobalVariable.koumokuF);
			kyuufuL.setFont(GlobalVariable.koumokuF);
			shuusiL.setFont(GlobalVariable.koumokuF);
			noufuL.setBounds(105, 230, 180, 20);
			kyuufuL.setBounds(315, 230, 180, 20);
			shuusiL.setBounds(525, 230, 180, 20);
			this.add(noufuL);
			this.add(kyuufuL);
			this.add(shuusiL);

			xL = new JLabel("±0");
			xL.setFont(GlobalVariable.koumokuF);
			xL.setBounds(120,380,20,20);
			this.add(xL);

			yL = new JLabel("受給開始"); 	yL.setFont(GlobalVariable.koumokuF);	yL.setBounds(400,455,100,20);	this.add(yL);
			endL = new JLabel("THE END"); 	endL.setFont(GlobalVariable.koumokuF);	endL.setBounds(640,455,100,20);	this.add(endL);
			startL = new JLabel("納付開始"); 	startL.setFont(GlobalVariable.koumokuF);startL.setBounds(120,455,100,20);this.add(startL);

			buttonOK = new JButton("OK");
			buttonOK.setBounds(680, 520, 100, 30);
			buttonOK.addActionListener(this);
			this.add(buttonOK);

			//40年分の納付額を合計
			for(int i=0; i<40; i++){
				for(int y=0; y<12; y++){
					noufuSougaku +=GlobalVariable.noufuJ.Nsub[i][y].noufukingaku;
				}
			}
			//値の設定
			noufuL.setText(noufuL.getText() + " : " + Integer.toString(noufuSougaku) + "円");

			// downD is a yearly percentage cut, so 1 becomes a ratio of 0.01.
			double ratio = GlobalVariable.downD/100.0;
			int sa = GlobalVariable.kitaiJumyou - GlobalVariable.sikyuuKaisi;
			kyuufugaku = nenkinSougakuCalc();
			// Sums a geometric series over sa years, where year i gets kyuufugaku*(1-ratio)^i; for
			// example, 780000 with downD 1 and sa 3 gives 780000 + 772200 + 764478 = 2316678, and
			// sa of zero or less gives 0.
			if(sa > 0){
				kyuufuSougaku = kyuufugaku;
				for(int i=1; i<sa; i++){
					kyuufuSougaku += kyuufugaku*Math.pow(1-ratio, i);
				}
			}
			else{
				kyuufuSougaku =0;
			}

			// The cast drops the fraction, and the balance below is computed from that truncated
			// value.
			kyuufuL.setText(kyuufuL.getText() + " : " + Integer.toString((int)kyuufuSougaku) + "円");
			int shuusi = (int)kyuufuSougaku - noufuSougaku;
			shuusiL.setText(shuusiL.getText()+" : " + Integer.toString(shuusi) + "円");

			// A balance of exactly zero falls into the else branch, so it is shown in red with
			// kimezerifuA, the same as a loss.
			if(shuusi > 0)
				shuusiL.setForeground(Color.BLACK);
			else
				shuusiL.setForeground(Color.RED);

			if(shuusi > 0)
				add(kimezerifuB);
			else
				add(kimezerifuA);

			//***曲の再生
			String dir = System.getProperty("user.dir");
			File f;
			File f2;
			if(shuusi > 0){
				f = new File(dir + "/src/第十五回/walqure.wav");//eclipseからの実行
				f2 = new File(dir+"/walqure.wav");//プロジェクトエクスプローラからの実行
			}
			else{
				f = new File(dir + "/src/第十五回/The END E.wav");//eclipseからの実行
				f2 = new File(dir+"/The END E.wav");//プロジェクトエクスプローラからの実行
			}
			// Tries the path under src first, and an IOException such as a missing file falls back
			// to the file in the working directory; if both fail, the exception leaves the
			// constructor.
			try{
				audioInputStream = AudioSystem.getAudioInputStream(f);
			} catch (IOException e){
				audioInputStream = AudioSystem.getAudioInputStream(f2);
			}
			AudioFormat audioFormat = audioInputStream.getFormat();
			DataLine.Info info = new DataLine.Info(Clip.class, audioFormat);
			// Requests a Clip line that matches the format of the loaded file.
			clip = (Clip) AudioSystem.getLine(info);
			clip.open(audioInputStream);
			// loop(0) plays the clip once with no repeats.
			clip.loop(0);
		}


		/**
		 * Each of the 480 months is counted under the first status flag that matches, in the order
		 * shown, while fukanoufu is counted on its own. Paid months weigh 1 and the exemption
		 * levels weigh 0.5 to 0.875; gakumen and minou months add nothing. For example, 240 paid
		 * and 240 zenmen months give KIHON*0.75, and each fuka month adds 200.
		 */
		public double nenkinSougakuCalc(){
			kannou=0;
			zenmen=0;
			nou25p=0;
			nou50p=0;
			nou75p=0;
			gakumen=0;
			minou=0;
			fuka=0;

			for(int i=0; i<40; i++){
				for(int y=0; y<12; y++){
					if(GlobalVariable.noufuJ.Nsub[i][y].noufu){
						kannou+=1;
					}
					else if(GlobalVariable.noufuJ.Nsub[i][y].zenmen){
						zenmen+=1;
					}
					else if(GlobalVariable.noufuJ.Nsub[i][y].men3_4){
						nou25p+=1;
					}
					else if(GlobalVariable.noufuJ.Nsub[i][y].men1_2){
						nou50p+=1;
					}
					else if(GlobalVariable.noufuJ.Nsub[i][y].men1_4){
						nou75p+=1;
					}
					else if(GlobalVariable.noufuJ.Nsub[i][y].gakumen){
						gakumen+=1;
					}
					else if(GlobalVariable.noufuJ.Nsub[i][y].minou){
						minou+=1;
					}
					if(GlobalVariable.noufuJ.Nsub[i][y].fukanoufu){
						fuka+=1;
					}
				}
			}

			//年金額計算（480か月分に対する納付割合）
			return KIHON * ((kannou+(zenmen*0.5)+(nou25p*0.625)+(nou50p*0.75)+(nou75p*0.875))/480.0) + (fuka*200);
		}//nenkinSougakuCalc

		public void paintComponent(Graphics g){
			super.paintComponent(g);
			g.setFont(GlobalVariable.normalF);

			g.drawRect(60, 70, 680, 120);
			g.drawRoundRect(60, 215, 680, 290, 60, 60);
			g.drawRect(100, 225, 170, 30);
			g.drawRect(310, 225, 170, 30);
			g.drawRect(520, 225, 170, 30);

			// The two axes cross at (MIDX, MIDY).
			g.drawRect(90,265,625,220);
			g.drawLine(STARTX,MIDY,ENDX,MIDY);
			g.drawLine(MIDX,STARTY,MIDX,ENDY);

			// Scales so the full payment total rises 60 pixels over the 40 years; if noufuSougaku
			// is zero there is no scale and the lines stay on the axis.
			double py = noufuSougaku == 0 ? 0 : 60/(double)noufuSougaku;	//数式yを定義
			// Forty payment years plus five waiting years make 45 steps of about 6.2 pixels, which
			// span STARTX to MIDX.
			double px = (MIDX - STARTX)/45.0;	//数式xを定義（納付40年＋待機5年）

			//納付期間の描画
			g.setColor(Color.RED);

			double currentY = MIDY;
			double currentX = STARTX;
			int yearNoufu=0;
			for(int i=0; i<40; i++){
				yearNoufu=0;
				for(int y=0; y<12; y++){
					yearNoufu += GlobalVariable.noufuJ.Nsub[i][y].noufukingaku;
				}
				// Each year moves the line by yearNoufu*py in the +y direction. Benefits later
				// move it back by the same scale, so the line returns to MIDY when cumulative
				// benefits equal total payments.
				g.drawLine((int)currentX,(int)currentY,(int)(currentX+px),(int)(currentY+(yearNoufu*py)));
				currentX += px;
				currentY += (yearNoufu*py);
			}

			//受給開始の65歳まで、現在地で横ばいに描画
			for(int i=60; i<GlobalVariable.kitaiJumyou ; i++){
				// The loop starts at 60 and breaks after 64, so it draws at most five flat
				// segments; a kitaiJumyou of 60 or less draws none.
				g.drawLine((int)currentX,(int)currentY,(int)(currentX+px),(int)(currentY));
				currentX += px;
				if(i == 64)
					break;
			}

			g.setColor(Color.black);
			//受給開始から考えて線を直列描画
			if(GlobalVariable.kitaiJumyou > 65){
				// Gives px = 250/(kitaiJumyou-65), so the kitaiJumyou-65 benefit segments span 250
				// pixels; for example, 90 gives 10 pixels a year. The guard above keeps the
				// divisor from being zero.
				px = -250.0    / ((65-GlobalVariable.kitaiJumyou));
				for(int i=65; i<GlobalVariable.kitaiJumyou; i++){
					// kyuufugaku is the first year's amount; each later year is cut by downD again,
					// as in the constructor's total.
					double nenkin = kyuufugaku*Math.pow(1-GlobalVariable.downD/100.0, i-65);
					g.drawLine((int)currentX,(int)currentY,(int)(currentX+px),(int)(currentY-nenkin*py));
					currentX += px;
					currentY -= nenkin*py;
				}
			}

		}//paintComponent

		@Override
		public void actionPerformed(ActionEvent e) {
			if(e.getSource() == buttonOK){
				try {
					// Closes the stream, then stops and closes the clip before the window is
					// disposed, so the sound ends with the window.
					audioInputStream.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				clip.stop();
				clip.close();

				Component c = (Component)e.getSource();

				// Finds the frame that holds the button and disposes it.
				Window w = SwingUtilities.getWindowAncestor(c);
	            w.dispose();
			}
		}

	}//class MyMainJPanel3


}
