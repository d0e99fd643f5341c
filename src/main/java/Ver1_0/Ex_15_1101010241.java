/*
 * Shows the start window of the game, centred and fixed in size, and lets the player choose a
 * period or run the judgment. Clicking a period button records its index in GlobalVariable.transBi
 * and opens the detail window for that period. The judgment button first copies the two number
 * fields and the chosen ratio into GlobalVariable, then builds the result window, which reads
 * those statics.
 */
package Ver1_0;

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

//メインクラス
public class Ex_15_1101010241 extends JFrame {
	private static final long serialVersionUID = 1L;

	public static void main(String[] args){
		new Ex_15_1101010241();
	}

	public Ex_15_1101010241(){
		Dimension dimOfScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// Halving both sizes centres the frame: a 1080-pixel-tall screen and a 600-pixel-tall
		// window give y = 540 − 300 = 240.
		setBounds(dimOfScreen.width/2-GlobalVariable.mainWindowWidth/2,dimOfScreen.height/2-GlobalVariable.mainWindowHeight/2,GlobalVariable.mainWindowWidth,GlobalVariable.mainWindowHeight);		//フレームの表示位置とサイズ
		setTitle(GlobalVariable.title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);//x印で終了
		// Every child uses fixed coordinates, so a resized frame would not rearrange them.
		setResizable(false);	//ウィンドウの大きさを変更できないように
		MyMainJPanel panel = new MyMainJPanel();
		Container c = getContentPane();
		c.add(panel);
		setVisible(true);
	}


	//期の選択と審判の条件を入力するパネル
	public class MyMainJPanel extends JPanel implements ActionListener{
		private static final long serialVersionUID = 1L;
		/**
		 * 40 periods at 8 per row fill 5 rows; the button array and both loops follow this value.
		 */
		final int KI=40;//期数をintとして定義
		//コンポーネントの宣言
		JLabel titleR,sikyuuL,jumyouL,downL;
		JButton[] kiB;
		JTextField sikyuuT,jumyouT;
		JRadioButton[] downRB;
		ButtonGroup downBG;
		JButton buttonLast;

	 	public MyMainJPanel(){
	 		kiB=new JButton[KI];
	 		// Sized from downRatio at construction, one radio button per entry.
	 		downRB=new JRadioButton[GlobalVariable.downRatio.length];
	 		//表示位置
	 		setLayout(null);
	 		//タイトル
	 		titleR=new JLabel(GlobalVariable.title);
	 		titleR.setBounds(280,10,300,50);
	 		titleR.setFont(GlobalVariable.titleF);
	 		add(titleR);
	 		//期ボタン（8列×5段）
	 		for(int i=0;i<KI;i++){
	 			kiB[i]=new JButton("第"+(i+1)+"期");
	 			// i = 17 sits at column 1, row 2: x = 40 + 90 = 130 and y = 70 + 80 = 150.
	 			kiB[i].setBounds(40+i%8*90,70+i/8*40,85,30);
	 			kiB[i].setFont(GlobalVariable.normalF);
	 			kiB[i].addActionListener(this);
	 			add(kiB[i]);
	 		}
	 		//支給開始と期待寿命
	 		sikyuuL=new JLabel("支給開始");
	 		jumyouL=new JLabel("期待寿命");
	 		downL=new JLabel("倍率");
	 		sikyuuL.setBounds(40,300,100,25);
	 		jumyouL.setBounds(40,340,100,25);
	 		downL.setBounds(40,380,100,25);
	 		sikyuuL.setFont(GlobalVariable.koumokuF);
	 		jumyouL.setFont(GlobalVariable.koumokuF);
	 		downL.setFont(GlobalVariable.koumokuF);
	 		add(sikyuuL);
	 		add(jumyouL);
	 		add(downL);
	 		sikyuuT=new JTextField("65");
	 		jumyouT=new JTextField("85");
	 		sikyuuT.setBounds(140,300,60,25);
	 		jumyouT.setBounds(140,340,60,25);
	 		add(sikyuuT);
	 		add(jumyouT);
	 		//倍率ラジオボタン
	 		downBG=new ButtonGroup();
	 		for(int i=0;i<downRB.length;i++){
	 			// The first entry starts selected, and the ButtonGroup keeps the selection to one
	 			// button.
	 			downRB[i]=new JRadioButton(GlobalVariable.downRatio[i],i==0);
	 			downRB[i].setBounds(140+i*80,380,70,25);
	 			downBG.add(downRB[i]);
	 			add(downRB[i]);
	 		}
	 		//最後の審判ボタン
	 		buttonLast=new JButton("最後の審判");
	 		buttonLast.setBounds(600,520,180,30);
	 		buttonLast.setFont(GlobalVariable.koumokuF);
	 		buttonLast.addActionListener(this);
	 		add(buttonLast);
	 	}

	 	public void actionPerformed(ActionEvent e){
	 		//期ボタン　詳細納付金額入力へ
	 		for(int i=0;i<KI;i++){
	 			if(e.getSource()==kiB[i]){
	 				// Set before the window is built, because the detail window reads this index.
	 				GlobalVariable.transBi=i;
	 				new Ex_15_1101010241Sub();
	 			}
	 		}
	 		//最後の審判へ
	 		if(e.getSource()==buttonLast){
	 			// parseInt throws NumberFormatException on text like "" or "65.5". The start value
	 			// is saved before the lifespan is parsed.
	 			GlobalVariable.sikyuuKaisi=Integer.parseInt(sikyuuT.getText());
	 			GlobalVariable.kitaiJumyou=Integer.parseInt(jumyouT.getText());
	 			for(int i=0;i<downRB.length;i++){
	 				// The chosen button's own label text is parsed into downD.
	 				if(downRB[i].isSelected())
	 					GlobalVariable.downD=Double.parseDouble(GlobalVariable.downRatio[i]);
	 			}
	 			try{
	 				new Ex_15_1101010241Last();
	 			}catch(LineUnavailableException | IOException | UnsupportedAudioFileException e1){
	 				// Sound-related failures from the result window are only printed.
	 				e1.printStackTrace();
	 			}
	 		}
	 	}
	}
}
