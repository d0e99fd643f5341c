/*
 * Builds a centered, fixed-size results window whose panel totals the monthly payments held in
 * GlobalVariable.noufuJ, derives a yearly pension from the mix of payment statuses, and shows the
 * payments, the benefits and the balance. The panel constructor computes these figures once,
 * chooses a message label and a sound by the sign of the balance, and starts playback.
 * paintComponent redraws a payment-then-benefit line chart from the same shared data, reusing the
 * first-year benefit stored by the constructor. Pressing OK closes the audio objects and disposes
 * the window.
 */
package Year2018;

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
import javax.swing.WindowConstants;

public class Ex_15_1101010241Last extends JFrame {
	private static final long serialVersionUID = 1L;

	public static void main(String[] args) throws LineUnavailableException, IOException, UnsupportedAudioFileException {
		new Ex_15_1101010241Last();
	}

	public Ex_15_1101010241Last() throws LineUnavailableException, IOException, UnsupportedAudioFileException{
		Dimension dimOfScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the frame on the screen: for example, a 1920-pixel-wide screen and an 800-pixel
		// window give x = 960 - 400 = 560.
		setBounds(dimOfScreen.width / 2 - GlobalVariable.mainWindowWidth / 2, dimOfScreen.height / 2 - GlobalVariable.mainWindowHeight / 2,
				GlobalVariable.mainWindowWidth, GlobalVariable.mainWindowHeight);

		setTitle(GlobalVariable.title);

		// 閉じるボタンを設定
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

		//リサイズ　できない
		setResizable(false);

		// The panel constructor loads and starts the sound, so an audio exception thrown there
		// ends construction before setVisible runs.
		MyMainJPanel3 panel = new MyMainJPanel3();
		/* コンテントペインにパネルを追加 */
		Container c = this.getContentPane();

        c.add(panel);

		//JFrameを画面に表示
		setVisible(true);
	}

	public class MyMainJPanel3 extends JPanel implements ActionListener{
		public AudioInputStream audioInputStream;
		public Clip clip = null;
		private static final long serialVersionUID = 1L;
		/**
		 * Chart geometry: MIDY is the zero line of the balance, and STARTX to MIDX holds 45 years
		 * of payments and waiting, while MIDX to ENDX holds the benefit years.
		 */
		final int STARTX=150;
		final int ENDX=680;
		final int STARTY=280;
		final int ENDY=450;

		final int MIDY=390;
		final int MIDX=430;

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


		/**
		 * These counters are filled by nenkinSougakuCalc, which resets them on each call.
		 */
		int noufuSougaku=0;
		double kyuufugaku=0;
		double kyuufuSougaku=0;
		final int KIHON=GlobalVariable.NENKIN_KIGAKU;//この金額にする

		int kannou=0;
		int zenmen=0;
		int nou25p=0;
		int nou50p=0;
		int nou75p=0;
		int gakumen=0;
		int minou=0;
		int fuka=0;

		public MyMainJPanel3() throws IOException, UnsupportedAudioFileException, LineUnavailableException{
			//レイアウトマネージャの設定
			setLayout(null);

			titleR =new JLabel(GlobalVariable.titlelast);
			titleR.setFont(GlobalVariable.titleF);
			titleR.setBounds(300,10,300,50);
			add(titleR);

			kimezerifuA=new JLabel(GlobalVariable.KIMEZERIFU_A);
			kimezerifuB=new JLabel(GlobalVariable.KIMEZERIFU_B);
			kimezerifuA.setFont(GlobalVariable.kimezerifuF);
			kimezerifuB.setFont(GlobalVariable.kimezerifuF);
			kimezerifuA.setBounds(75,100,700,50);
			// Both labels share one position, and only one of them is added, chosen by the sign of
			// the balance.
			kimezerifuB.setBounds(75,100,700,50);
			kimezerifuA.setForeground(Color.RED);


			noufuL=new JLabel("納付総額");
			kyuufuL=new JLabel("給付総額");
			shuusiL=new JLabel("収支総額");
			noufuL.setFont(GlobalVariable.koumokuF);
			kyuufuL.setFont(GlobalVariable.koumokuF);
			shuusiL.setFont(GlobalVariable.koumokuF);

			noufuL.setBounds(105, 230 ,180,20);
			kyuufuL.setBounds(315, 230 ,180,20);
			shuusiL.setBounds(525, 230 ,180,20);

			add(noufuL);
			add(kyuufuL);
			add(shuusiL);

			xL=new JLabel("±0");
			xL.setFont(GlobalVariable.koumokuF);
			xL.setBounds(120, MIDY-10 ,20,20);
			add(xL);

			yL=new JLabel("受給開始");
			yL.setFont(GlobalVariable.koumokuF);
			yL.setBounds(ENDX-280, ENDY+5 ,100,20);
			add(yL);

			endL=new JLabel("THE END");
			endL.setFont(GlobalVariable.koumokuF);
			endL.setBounds(ENDX-40, ENDY+5 ,100,20);
			add(endL);

			startL=new JLabel("納付開始");
			startL.setFont(GlobalVariable.koumokuF);
			startL.setBounds(STARTX-30, ENDY+5 ,100,20);
			add(startL);

			buttonOK=new JButton("OK");
			buttonOK.setBounds(680, 520, 100,30);
			buttonOK.addActionListener(this);
			add(buttonOK);


			// Walks the 40-year by 12-month grid, which is the 480 months that nenkinSougakuCalc
			// divides by.
			for(int i=0;i<40;i++){
				for(int y=0;y<12;y++){
					noufuSougaku+=GlobalVariable.noufuJ.Nsub[i][y].noufukingaku;
				}
			}
			noufuL.setText(noufuL.getText()+" : "+Integer.toString(noufuSougaku)+"円");

			double ratio=GlobalVariable.downD/100.0;
			// sa is the number of benefit years; zero or less leaves the benefit total at 0.
			int sa=GlobalVariable.kitaiJumyou-GlobalVariable.sikyuuKaisi;

			// kyuufugaku is the first-year benefit. The loop below adds each later year, lowered
			// by ratio once a year, and paintComponent draws the years the same way. For example,
			// with 100, a ratio of 0.1 and sa=3, the total is 100+90+81=271.
			kyuufugaku=nenkinSougakuCalc();

			if(sa>0){//受給期間がある場合のみ
				kyuufuSougaku=kyuufugaku;
				for(int i=1;i<sa;i++){
					kyuufuSougaku+=kyuufugaku*Math.pow(1-ratio,i);
				}

			}else
				kyuufuSougaku=0;

			kyuufuL.setText(kyuufuL.getText()+" : "+Integer.toString((int)kyuufuSougaku)+"円");

			// The benefit total is truncated to an int before the payments are subtracted; a
			// balance of exactly 0 counts as a loss (red text and label A).
			int shuusi=(int)kyuufuSougaku-noufuSougaku;
			shuusiL.setText(shuusiL.getText()+" : "+Integer.toString(shuusi)+"円");

			if(shuusi>0)
				shuusiL.setForeground(Color.BLACK);
			else
				shuusiL.setForeground(Color.RED);

			if(shuusi>0)
				add(kimezerifuB);
			else
				add(kimezerifuA);

      // The sound path is relative to the working directory; only an IOException on the first path
      // makes it try the second.
      String dir=System.getProperty("user.dir");
			File f;
			File f2;

			if(shuusi>0){
        f=new File(dir+"/src/第十五回/walqure.wav");
        f2=new File(dir+"/walqure.wav");

      }else{
        f=new File(dir+"/src/第十五回/The END E.wav");
        f2=new File(dir+"/The END E.wav");

      }

        try{
					audioInputStream = AudioSystem.getAudioInputStream(f);
        }catch(IOException e){
	        audioInputStream = AudioSystem.getAudioInputStream(f2);
        }
			AudioFormat audioFormat = audioInputStream.getFormat();
			DataLine.Info info = new DataLine.Info(Clip.class, audioFormat);
			// Throws LineUnavailableException when no matching clip line is available, which
			// propagates out of the constructor.
			clip = (Clip) AudioSystem.getLine(info);

			clip.open(audioInputStream);
			// 0 plays the clip once without repeating.
			clip.loop(0);
		}

		/**
		 * Each month falls into at most one status, taken in the order of the else-if chain, and
		 * its weight is the share of the base amount it earns. For example, 240 fully paid months
		 * and 240 zenmen months give (240 + 120) / 480 = 0.75 of KIHON, plus 200 for each
		 * fukanoufu month.
		 */
		public double nenkinSougakuCalc(){
			//納付状況ごとの月数を集計する
			kannou=0;
			zenmen=0;
			nou25p=0;
			nou50p=0;
			nou75p=0;
			gakumen=0;
			minou=0;
			fuka=0;

			for(int i=0;i<40;i++){
				for(int y=0;y<12;y++){
					if(GlobalVariable.noufuJ.Nsub[i][y].noufu){
						kannou++;
					}else if(GlobalVariable.noufuJ.Nsub[i][y].zenmen){
						zenmen++;
					}else if(GlobalVariable.noufuJ.Nsub[i][y].men3_4){
						nou25p++;
					}else if(GlobalVariable.noufuJ.Nsub[i][y].men1_2){
						nou50p++;
					}else if(GlobalVariable.noufuJ.Nsub[i][y].men1_4){
						nou75p++;
					}else if(GlobalVariable.noufuJ.Nsub[i][y].gakumen){
						gakumen++;
					}else if(GlobalVariable.noufuJ.Nsub[i][y].minou){
						minou++;
					}
					// Kept outside the else-if chain, so a month with the additional payment is
					// also counted under its status.
					if(GlobalVariable.noufuJ.Nsub[i][y].fukanoufu){
						fuka++;
					}
				}
			}

			//480か月分の納付割合から年額を求め、付加納付分を加える
			return KIHON*((kannou+zenmen*0.5+nou25p*0.625+nou50p*0.750+nou75p*0.875)/480)+fuka*200;
		}

		@Override
		public void paintComponent(Graphics g){
			super.paintComponent(g);

			g.setFont(GlobalVariable.normalF);

			g.drawRect(60,70,680,120);
			g.drawRoundRect(60,215,680,290,60,60);

			g.drawRect(100, 225, 170, 30);
			g.drawRect(310, 225, 170, 30);
			g.drawRect(520, 225, 170, 30);


			g.drawRect(90, 265, 625, 220);
			g.drawLine(STARTX,MIDY,ENDX,MIDY);
			g.drawLine(MIDX,STARTY,MIDX,ENDY);

			// Scales the total payment to 60 pixels downward from MIDY, so the red line ends 60
			// pixels below the axis. A zero total gives no scale, so the lines stay on the axis.
			double py=noufuSougaku==0 ? 0 : (double) 60 / noufuSougaku;
			// Each year takes (430 - 150) / 45, about 6.2 pixels, so 40 payment years plus the 5
			// waiting years end exactly at MIDX.
			double px=(MIDX-STARTX)/45.0;

			g.setColor(Color.RED);

			double currentY=MIDY;
			double currentX=STARTX;
			int yearNoufu=0;

			// Each year moves the red line down by its share of 60 pixels, so after 40 years it
			// sits 60 pixels below MIDY.
			for(int i=0;i<40;i++){
				yearNoufu=0;
				for(int y=0;y<12;y++){
					yearNoufu+=GlobalVariable.noufuJ.Nsub[i][y].noufukingaku;
				}
				g.drawLine((int)(currentX),(int)(currentY), (int)(currentX+px), (int)(currentY+(yearNoufu*py)));
				currentX+=px;
				currentY+=(yearNoufu*py);
			}

			//非給付期間を出す
			for(int i=60;i<GlobalVariable.kitaiJumyou;i++){
				g.drawLine((int)(currentX),(int)(currentY), (int)(currentX+px), (int)(currentY));
				currentX+=px;
				if(i==64){
					break;
				}
			}

			//給付期間を出す
			g.setColor(Color.BLACK);

			if(GlobalVariable.kitaiJumyou>65){
				// The benefit years from 65 to kitaiJumyou are stretched to span MIDX to ENDX: for
				// example, kitaiJumyou = 90 gives 250 / 25 = 10 pixels per year. Because py is the
				// payment scale, the black line reaches MIDY where the benefits paid so far equal
				// the payments.
				px=(double) (MIDX-ENDX) / (65-GlobalVariable.kitaiJumyou);
				for(int i=65;i<GlobalVariable.kitaiJumyou;i++){
					// Year 65 pays kyuufugaku in full, and each later year is reduced again by
					// downD percent.
					double nenkin=kyuufugaku*Math.pow(1-GlobalVariable.downD/100.0,i-65);
					g.drawLine((int)(currentX),(int)(currentY), (int)(currentX+px), (int)(currentY-(nenkin*py)));
					currentX+=px;
					currentY-=(nenkin*py);
				}
			}

		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if(e.getSource()==buttonOK){

				// Closes the stream, then stops and closes the clip before the window is disposed,
				// so playback ends with the screen.
				try {
					audioInputStream.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				clip.stop();
				clip.close();

				// Finds the window that holds the button, which is this frame.
				Component c = (Component)e.getSource();
				Window w = SwingUtilities.getWindowAncestor(c);
				w.dispose();
			}
		}

	}
}
