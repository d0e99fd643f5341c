/*
 * Shows a fixed-size, screen-centred window where the user edits one period's twelve monthly
 * payment records held in GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi]. The constructor
 * builds one row per month: a month label, seven mutually exclusive status radio buttons, a
 * surcharge checkbox, a read-only amount field and a yen label. It then loads each row from the
 * stored record. actionPerformed keeps each row's checkbox and amount in step with the chosen
 * status. OK writes every row back to the shared record and closes the window; Cancel closes it
 * without writing.
 */
package Ver1_0;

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

//メインクラス
public class Ex_15_1101010241Sub extends JFrame {
	private static final long serialVersionUID = 1L;

		/**
		 * Constructing the frame is all that is needed, because the constructor makes it visible.
		 */
		public static void main(String[] args){
		new Ex_15_1101010241Sub();
 	}
 
	public Ex_15_1101010241Sub(){
		// Centres the window: on a 1920x1080 screen with an 800x600 window, x = 960-400 = 560 and
		// y = 540-300 = 240.
		Dimension dimOfScreen = Toolkit.getDefaultToolkit().getScreenSize();
		//getDefaultToolkitメソッドはツールキットオブジェクトを獲得。getScreenSizeメソッドによりツールキットオブジェクトから画面のサイズをDimensionオブジェクトとして取得;
		setBounds(dimOfScreen.width/2-GlobalVariable.mainWindowWidth/2,dimOfScreen.height/2-GlobalVariable.mainWindowHeight/2,GlobalVariable.mainWindowWidth,GlobalVariable.mainWindowHeight);		//フレームの表示位置とサイズ
		setTitle(GlobalVariable.title);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);//x印でこの画面だけ閉じる
		setResizable(false);	//ウィンドウの大きさを変更できないように
		// The panel reads GlobalVariable.transBi and noufuJ while it is being built, so transBi
		// must already name the wanted period before this frame is created.
		MyMainJPanel2 panel = new MyMainJPanel2();
		Container c = getContentPane();
		c.add(panel);
		setVisible(true);
	}
	
	
	//月ごとの納付状況を入力するパネル
	public class MyMainJPanel2 extends JPanel implements ActionListener{
		private static final long serialVersionUID = 1L;
		final int MONTHS=12;//月数をintとして定義
		final int Y=59; //Yはy軸の開始位置
		final int OX=75;//OXは選択ボタンのラベルのx座標
		final int IOX=60;		
		final int OH=25;//OHはオプションボタンの高さ
		final int OW=60;//OWはオプションボタンの幅
		/**
		 * IY is the vertical step between month rows; every row loop and paintComponent add it, so
		 * matching rows in different loops line up 37 pixels apart.
		 */
		final int IY=37;		
		//コンポーネントの宣言
		//JLabel	月数表記用
		JLabel titleR;
		JLabel[] monthR;
		JLabel[] yenR;
		JTextField[] kihonT;
		//JRadioButton	納付状況選択用
		JRadioButton[] noufuRB;
		JRadioButton[] minouRB;
		JRadioButton[] gakumenRB;
		JRadioButton[] zenmenRB;
		JRadioButton[] i34menRB;
		JRadioButton[] i12menRB;
		JRadioButton[] i14menRB;
		/**
		 * One ButtonGroup per month, so choosing a status in one row never clears the choice in
		 * another row.
		 */
		ButtonGroup[] radioBG;
		//JCheckBox	付加保険料用
		JCheckBox[] fukaCB;
		// JButton	ボタン用
		JButton buttonOK,buttonCancel;
		
		
	 	public MyMainJPanel2(){
	 		monthR=new JLabel[MONTHS];
	 		yenR=new JLabel[MONTHS];
	 		kihonT=new JTextField[MONTHS];
	 		
	 		noufuRB=new JRadioButton[MONTHS];
	 		minouRB=new JRadioButton[MONTHS];
	 		gakumenRB=new JRadioButton[MONTHS];
	 		zenmenRB=new JRadioButton[MONTHS];
	 		i34menRB=new JRadioButton[MONTHS];
	 		i12menRB=new JRadioButton[MONTHS];
	 		i14menRB=new JRadioButton[MONTHS];
	 		
	 		radioBG=new ButtonGroup[MONTHS];
	 		fukaCB=new JCheckBox[MONTHS];
	 		//表示位置
	 		setLayout(null);
	 		//タイトル
	 		titleR=new JLabel("第"+(GlobalVariable.transBi+1)+"期"+"　"+GlobalVariable.titlesub);
	 		titleR.setBounds(240,10,300,50);
	 		titleR.setFont(GlobalVariable.titleF);
	 		add(titleR);
	 		int yy=57;
	 		for(int a=0;a<MONTHS;a++){
	 			// Rows start at April: a=0 gives (0+3)%12+1 = 4, a=8 gives 12, a=9 gives 1, and
	 			// a=11 gives 3.
	 			monthR[a]=new JLabel(Integer.toString((a+3)%MONTHS+1)+"月");
	 			monthR[a].setBounds(35,yy,50,50);
	 			monthR[a].setFont(GlobalVariable.normalF);
	 			add(monthR[a]);
	 			yy=yy+IY;
	 		}
	 		//円
	 		yy=62;
	 		for(int a=0;a<MONTHS;a++){
	 			yenR[a]=new JLabel("円");
	 			yenR[a].setBounds(735,yy,30,30);
	 			yenR[a].setFont(GlobalVariable.normalF);
	 			add(yenR[a]);
	 			yy=yy+IY;
	 		}
	 		//ラジオボタン
	 		yy=69;
	 		// The seven status buttons sit side by side from x=75 in steps of 60, so the last one
	 		// starts at 75+6*60 = 435. Every button reports to this panel's actionPerformed.
	 		for(int i=0;i<MONTHS;i++){
	 			noufuRB[i]=new JRadioButton("納付",true);
	 			minouRB[i]=new JRadioButton("未納",false);
	 			gakumenRB[i]=new JRadioButton("学免",false);
	 			zenmenRB[i]=new JRadioButton("全免",false);
	 			i34menRB[i]=new JRadioButton("3/4免",false);
	 			i12menRB[i]=new JRadioButton("1/2免",false);
	 			i14menRB[i]=new JRadioButton("1/4免",false);
	 			//ラジオボタン用リスナー
	 			noufuRB[i].addActionListener(this);
	 			minouRB[i].addActionListener(this);
	 			gakumenRB[i].addActionListener(this);
	 			zenmenRB[i].addActionListener(this);
	 			i34menRB[i].addActionListener(this);
	 			i12menRB[i].addActionListener(this);
	 			i14menRB[i].addActionListener(this);
	 			noufuRB[i].setBounds(OX,yy,OW,OH);
	 			minouRB[i].setBounds(OX+OW*1,yy,OW,OH);
	 			gakumenRB[i].setBounds(OX+OW*2,yy,OW,OH);
	 			zenmenRB[i].setBounds(OX+OW*3,yy,OW,OH);
	 			i34menRB[i].setBounds(OX+OW*4,yy,OW,OH);
	 			i12menRB[i].setBounds(OX+OW*5,yy,OW,OH);
	 			i14menRB[i].setBounds(OX+OW*6,yy,OW,OH);
	 			radioBG[i]=new ButtonGroup();
	 			radioBG[i].add(noufuRB[i]);
	 			radioBG[i].add(minouRB[i]);
	 			radioBG[i].add(gakumenRB[i]);
	 			radioBG[i].add(zenmenRB[i]);
	 			radioBG[i].add(i34menRB[i]);
	 			radioBG[i].add(i12menRB[i]);
	 			radioBG[i].add(i14menRB[i]);
	 			add(noufuRB[i]);
	 			add(minouRB[i]);
	 			add(gakumenRB[i]);
	 			add(zenmenRB[i]);
	 			add(i34menRB[i]);
	 			add(i12menRB[i]);
	 			add(i14menRB[i]);
	 			yy=yy+IY;
	 		}
	 		// Checkbox rows use the same start y and pitch as the radio rows, placed just after
	 		// the seventh button at x = 75+7*60 = 495.
	 		yy=69;
	 		for(int i=0;i<MONTHS;i++){
	 			fukaCB[i]=new JCheckBox("付加有");
	 			fukaCB[i].setBounds(OX+OW*7,yy,120,25);
	 			fukaCB[i].addActionListener(this);
	 			add(fukaCB[i]);
	 			yy=yy+IY;
	 		}
	 		
	 		yy=68;
	 		for(int i=0;i<MONTHS;i++){
	 			kihonT[i]=new JTextField(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufukingaku));
	 			kihonT[i].setBounds(660,yy,75,25);
	 			add(kihonT[i]);
	 			yy=yy+IY;
	 			// The field is disabled, so its text changes only through the handlers; that keeps
	 			// the later Integer.parseInt calls reading numbers this code wrote.
	 			kihonT[i].setEnabled(false);
	 		}
	 		//OKとCancelボタン
	 		buttonOK=new JButton("OK");
	 		buttonCancel=new JButton("Cancel");
	 		buttonOK.setBounds(680,520,100,30);
	 		buttonCancel.setBounds(560,520,100,30);
	 		buttonOK.addActionListener(this);
	 		buttonCancel.addActionListener(this);
	 		add(buttonOK);
	 		add(buttonCancel);
	 		//画面上に各数値をセット
	 		for(int i=0;i<MONTHS;i++){
	 			// The checkbox state is restored before the status chain below, which may then
	 			// disable it for any non-payment status.
	 			if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu)
	 				fukaCB[i].setSelected(true);
	 			
	 			kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufukingaku));
	 			// The first true flag wins. If no flag is true, the payment button created as
	 			// selected stays selected.
	 			if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu){
	 				noufuRB[i].setSelected(true);
	 				fukaCB[i].setEnabled(true);
	 			}else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou){
	 				minouRB[i].setSelected(true);
	 				fukaCB[i].setEnabled(false);
	 			}else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen){
	 				gakumenRB[i].setSelected(true);
	 				fukaCB[i].setEnabled(false);
	 			}else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen){
	 				zenmenRB[i].setSelected(true);
	 				fukaCB[i].setEnabled(false);
	 			}else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4){
	 				i34menRB[i].setSelected(true);
	 				fukaCB[i].setEnabled(false);
	 			}else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2){
	 				i12menRB[i].setSelected(true);
	 				fukaCB[i].setEnabled(false);
	 			}else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4){
	 				i14menRB[i].setSelected(true);
	 				fukaCB[i].setEnabled(false);
	 			}
	 				
	 		}
	 		
	 	}
	 	//月ごとの枠線
	 	public void paintComponent(Graphics g){
	 		// Draws one box per month around the status buttons and checkbox: x 70 to 650,
	 		// starting at y=66, just above the first button row at 69.
	 		super.paintComponent(g);
	 		g.setFont(GlobalVariable.normalF);
	 		int yy=67-1;
	 		for(int a=0;a<MONTHS;a++){
	 			g.drawRect(70,yy,580,30);
	 			yy=yy+IY;
	 		}
	 	}
	 	/**
	 	 * One handler serves OK, Cancel, all 84 radio buttons and all 12 checkboxes; each block
	 	 * checks the event source, so at most one branch acts per event.
	 	 */
	 	public void actionPerformed(ActionEvent e){
	 		if(e.getSource()==buttonOK){
	 			// Every flag is cleared first and then only the flag of the selected button is
	 			// set, so a saved record holds at most one true status flag.
	 			for(int i=0;i<MONTHS;i++){
	 				//trueのものをすべてfalseに
	 				GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu=false;
	 				GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou=false;
	 				GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen=false;
	 				GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen=false;
	 				GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4=false;
	 				GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2=false;
	 				GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4=false;
	 				GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu=false;
	 				//true判定
	 				if(noufuRB[i].isSelected())
	 					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu=true;
	 				else if(minouRB[i].isSelected())
	 					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou=true;
	 				else if(gakumenRB[i].isSelected())
	 					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen=true;
	 				else if(zenmenRB[i].isSelected())
	 					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen=true;
	 				else if(i34menRB[i].isSelected())
	 					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4=true;
	 				else if(i12menRB[i].isSelected())
	 					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2=true;
	 				else if(i14menRB[i].isSelected())
	 					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4=true;
	 				
	 				if(fukaCB[i].isSelected())
	 					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu=true;

	 				// The saved amount is the displayed text, which already includes any surcharge
	 				// added by the checkbox handler.
	 				GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufukingaku=Integer.parseInt(kihonT[i].getText());
	 			}
	 			// Disposes only the window that holds the button, as the close box does.
	 			Component c=(Component)e.getSource();
	 			Window w=SwingUtilities.getWindowAncestor(c);
		 		w.dispose();
		 		
	 		}
	 		// Closing without writing leaves noufuJ exactly as it was before the window opened,
	 		// even though the screen may have changed.
	 		if(e.getSource()==buttonCancel){
	 			Component c=(Component)e.getSource();
	 			Window w=SwingUtilities.getWindowAncestor(c);
		 		w.dispose();
	 		}
	 		//納付状況ラジオボタン
	 		for(int i=0;i<MONTHS;i++){
	 			if(e.getSource()==noufuRB[i]){
	 				fukaCB[i].setEnabled(true);
	 				fukaCB[i].setSelected(false);
	 				kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku));
	 			}
	 			if(e.getSource()==minouRB[i]){
	 				fukaCB[i].setEnabled(false);
	 				fukaCB[i].setSelected(false);
	 				kihonT[i].setText("0");
	 			}
	 			if(e.getSource()==gakumenRB[i]){
	 				fukaCB[i].setEnabled(false);
	 				fukaCB[i].setSelected(false);
	 				kihonT[i].setText("0");
	 			}if(e.getSource()==zenmenRB[i]){
	 				fukaCB[i].setEnabled(false);
	 				fukaCB[i].setSelected(false);
	 				kihonT[i].setText("0");	 			}
	 			if(e.getSource()==i34menRB[i]){
	 				fukaCB[i].setEnabled(false);
	 				fukaCB[i].setSelected(false);
	 				// Integer division: with a base of 16490 this shows 16490/4 = 4122.
	 				kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku/4));
	 			}
	 			if(e.getSource()==i12menRB[i]){
	 				fukaCB[i].setEnabled(false);
	 				fukaCB[i].setSelected(false);
	 				// With a base of 16490 this shows 8245.
	 				kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku/2));
	 			}
	 			if(e.getSource()==i14menRB[i]){
	 				fukaCB[i].setEnabled(false);
	 				fukaCB[i].setSelected(false);
	 				// It divides before multiplying: with 16490 it shows (16490/4)*3 = 4122*3 =
	 				// 12366, not 12367.
	 				kihonT[i].setText(Integer.toString((GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku/4)*3));
	 			}


	 		}
	 		//国民年金&付加保険料
	 		int noufuk=0;
	 		// Only the ticked or unticked checkbox changes its row. Ticking adds FUKANOUFU_KINGAKU
	 		// to the current text and unticking subtracts it, so 16490 becomes 16890 and then
	 		// 16490 again.
	 		for(int i=0;i<MONTHS;i++){
	 			if(e.getSource()==fukaCB[i]){
	 				if(fukaCB[i].isSelected()){
	 					noufuk=Integer.parseInt(kihonT[i].getText());
	 					noufuk=noufuk+GlobalVariable.FUKANOUFU_KINGAKU;
	 				}else{
	 					noufuk=Integer.parseInt(kihonT[i].getText());
	 					noufuk=noufuk-GlobalVariable.FUKANOUFU_KINGAKU;
	 				}
	 				kihonT[i].setText(Integer.toString(noufuk));
	 			}
	 		}
	 	}
	}
}
