/*
 * Shows a fixed-size window whose panel edits the twelve monthly records in
 * GlobalVariable.noufuJ.Nsub for the period index GlobalVariable.transBi. The panel constructor
 * builds one row per month: seven radio buttons in a ButtonGroup, a checkbox and a disabled amount
 * field. It then loads each record's flags and noufukingaku into that row. While the window is
 * open, actionPerformed keeps each row's amount text in step with its choices. OK copies every row
 * back into the shared records before disposing the window, while Cancel disposes it without
 * writing.
 */
package Year2018;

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

public class Ex_15_1101010241Sub extends JFrame{
	private static final long serialVersionUID = 1L;
	public static void main(String[] arguments){
		new Ex_15_1101010241Sub();
	}

	public Ex_15_1101010241Sub(){
		Dimension dimOfScreen = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the window on the screen; for example, a 1920-pixel-wide screen gives x = 960 -
        // 400 = 560.
        setBounds(dimOfScreen.width / 2 - GlobalVariable.mainWindowWidth / 2, dimOfScreen.height / 2 - GlobalVariable.mainWindowHeight / 2,
				GlobalVariable.mainWindowWidth, GlobalVariable.mainWindowHeight);
                setTitle(GlobalVariable.title);
                        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                             // The panel uses a null layout with fixed pixel positions sized for
                             // 800x600, so resizing would only leave empty space or clip rows.
                             setResizable( false );
                // MyMainJPanel2 is an inner class, so it must be created with an enclosing frame
                // instance, which this constructor supplies.
                MyMainJPanel2 panel = new MyMainJPanel2();
                Container c = getContentPane();
                     c.add(panel);
                setVisible(true);
	}//コンストラクターの終わり

   



	/**
	 * Every row is indexed 0..11 in the same way across all component arrays, so index i in any
	 * array refers to the same record Nsub[transBi][i].
	 */
	public class MyMainJPanel2 extends JPanel implements ActionListener{	
		private static final long serialVersionUID = 1L;
	final int MONTHS = 12;
		final int Y = 59;
		/**
		 * The radio button in column n of a row sits at x = OX + n * IOX, so the seven buttons
		 * span 75 to 495, and the checkbox starts at 495.
		 */
		final int OX = 75;
		final int IOX = 60;

		final int OH = 25;
		final int OW = 60;
		/**
		 * Vertical step between rows; the twelfth row's radio buttons sit at 69 + 11 * 37 = 476,
		 * which keeps them above the OK and Cancel buttons at 520.
		 */
		final int IY = 37;
		JLabel titleR;
		JLabel[] monthR = new JLabel[MONTHS];
		JLabel[] yenR = new JLabel[MONTHS];
		JTextField[] kihonT = new JTextField[MONTHS];
                JRadioButton[] noufuRB = new JRadioButton[MONTHS];
                JRadioButton[] minouRB = new JRadioButton[MONTHS];
				JRadioButton[] gakumenRB = new JRadioButton[MONTHS];
				JRadioButton[] zenmenRB = new JRadioButton[MONTHS];
				JRadioButton[] i34menRB = new JRadioButton[MONTHS];
				JRadioButton[] i12menRB = new JRadioButton[MONTHS];
				JRadioButton[] i14menRB = new JRadioButton[MONTHS];
				/**
				 * One group per month makes the seven choices in a row mutually exclusive without
				 * affecting other rows.
				 */
				ButtonGroup[] radioBG = new ButtonGroup[MONTHS];
		JCheckBox[] fukaCB = new JCheckBox[MONTHS];
		JButton buttonOK;
		JButton buttonCancel;

		public MyMainJPanel2(){
			setLayout(null);

			//タイトル  ラベル
				titleR = new JLabel("第" + (GlobalVariable.transBi+1) + "期" + "　" + GlobalVariable.titlesub);
				// The title shows transBi plus one, so index 0 is displayed as 1.
				titleR.setBounds(240,10,300,50);
				titleR.setFont(GlobalVariable.titleF);	
				add(titleR);
			
			
			int yy = 57;
			for(int k = 0; k < MONTHS; k++){	//月ラベル
				// Rows start at month 4 and wrap: k = 0 gives (3 % 12) + 1 = 4, k = 8 gives 12, k
				// = 9 gives 1, and k = 11 gives 3.
				monthR[k] = new JLabel(Integer.toString((k + 3)%12+1)+"月");
				monthR[k].setBounds(35, yy, 50, 50);
				monthR[k].setFont(GlobalVariable.normalF);
				add(monthR[k]);
				yy += IY;
			}


		
			yy = 62;
			for(int k = 0; k < MONTHS; k++){	//円ラベル
				yenR[k] = new JLabel("円");
				yenR[k].setBounds(735, yy, 30, 30);
				yenR[k].setFont(GlobalVariable.normalF);
				add(yenR[k]);
				yy += IY;
			}

			yy = 69;
			for(int i = 0; i < MONTHS; i++){	//だんだん下がる　年金納付　or　不納付　ラジオボタン
				// noufuRB starts selected, so a row whose record has no flag set still shows
				// exactly one choice, and its checkbox stays enabled by default.
				noufuRB[i] = new JRadioButton("納付", true);
				minouRB[i] = new JRadioButton("未納", false);
                                        gakumenRB[i] = new JRadioButton("学免", false);
					zenmenRB[i] = new JRadioButton("全免", false);
					i34menRB[i] = new JRadioButton("3/4免", false);
					i12menRB[i] = new JRadioButton("1/2免", false);
					i14menRB[i] = new JRadioButton("1/4免", false);

				noufuRB[i].addActionListener(this);
						minouRB[i].addActionListener(this);
								gakumenRB[i].addActionListener(this);
										zenmenRB[i].addActionListener(this);
												i34menRB[i].addActionListener(this);
														i12menRB[i].addActionListener(this);
																i14menRB[i].addActionListener(this);


				noufuRB[i].setBounds(OX, yy, OW, OH);
				minouRB[i].setBounds(OX + IOX, yy, OW, OH);
				gakumenRB[i].setBounds(OX + 2 * IOX, yy, OW, OH);
				zenmenRB[i].setBounds(OX + 3 * IOX, yy, OW, OH);
				i34menRB[i].setBounds(OX + 4 * IOX, yy, OW, OH);
				i12menRB[i].setBounds(OX + 5 * IOX, yy, OW, OH);
				i14menRB[i].setBounds(OX + 6 * IOX, yy, OW, OH);

				radioBG[i] = new ButtonGroup();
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
                                yy += IY;
			}
			
			yy = 69;
			for(int i = 0; i < MONTHS; i++){	//付加納付　チェックボックス
				fukaCB[i] = new JCheckBox("付加有");
				fukaCB[i].setBounds(495, yy, 120, OH);
				fukaCB[i].addActionListener(this);
				add(fukaCB[i]);
                yy += IY;
			}
		
			//だんだん下がる年金の基本月額　変更テキスト
			yy = 68;
			for(int i = 0; i < MONTHS; i++){	
				kihonT[i] = new JTextField(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufukingaku));
				kihonT[i].setBounds(660, yy, 75, OH);
				
				add(kihonT[i]);
				yy += IY;
				// Because the field is disabled, its text only ever comes from this class's
				// setText calls, all of which write integers that OK can parse.
				kihonT[i].setEnabled(false);
			
			}
			
			buttonOK = new JButton("OK");
			buttonCancel = new JButton("Cancel");
			buttonOK.setBounds(680, 520, 100, 30);
			buttonCancel.setBounds(560, 520, 100, 30);
			buttonOK.addActionListener(this);
			buttonCancel.addActionListener(this);
			add(buttonOK);
			add(buttonCancel);
		
			
			// Records are loaded after all components exist; the checkbox is restored before the
			// radio choice, so a stored fukanoufu stays selected even where the radio choice then
			// disables the checkbox.
			for(int i = 0;i < MONTHS; i++){
					if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu == true){
						fukaCB[i].setSelected(true);
					}
					// The field shows the stored noufukingaku as is, which already includes any
					// FUKANOUFU_KINGAKU added before an earlier OK.
					kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufukingaku));
				// The first true flag in this order decides the radio button, and only the noufu
				// choice leaves the checkbox enabled.
				if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu == true){
						noufuRB[i].setSelected(true);
						fukaCB[i].setEnabled(true);
					}
					else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou == true){
						minouRB[i].setSelected(true);
						fukaCB[i].setEnabled(false);
					}
					else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen == true){
						gakumenRB[i].setSelected(true);
						fukaCB[i].setEnabled(false);
					}
					else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen == true){
						zenmenRB[i].setSelected(true);
						fukaCB[i].setEnabled(false);
					}
					else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4 == true){
						i34menRB[i].setSelected(true);
						fukaCB[i].setEnabled(false);
					}
					else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2 == true){
						i12menRB[i].setSelected(true);
						fukaCB[i].setEnabled(false);
					}
					else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4 == true){
						i14menRB[i].setSelected(true);
						fukaCB[i].setEnabled(false);
					}
			}	

		}//コンストラクタの終わり
		
		




		//表用に線を引く
		public void paintComponent(Graphics g){
			// Clears the background first, then draws twelve 580-pixel-wide frames starting at y =
			// 66 and stepping by IY, each around one row's radio buttons and checkbox.
			super.paintComponent(g);
			g.setFont(GlobalVariable.normalF);
			int yy = 66;
			for(int k = 0;k<MONTHS;k++){
				g.drawRect(70,yy,580,30);
				yy += IY;
			}

		}



		/**
		 * One listener serves every button, radio button and checkbox on the panel, and it tells
		 * them apart by comparing the event source with each stored component.
		 */
		public void actionPerformed (ActionEvent e) {
			int noufuk;
			if(e.getSource() == buttonOK){
				for(int i = 0; i < MONTHS; i++){
					// All eight flags are cleared first so that the record ends up with exactly
					// one choice flag, matching the single selected radio button of its group.
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu = false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou = false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen = false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen = false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4 = false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2 = false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4 = false;
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu = false;
					if(noufuRB[i].isSelected()){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu = true;
					}
					else if(minouRB[i].isSelected()){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou = true;
					}
					else if(gakumenRB[i].isSelected()){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen = true;
					}
					else if(zenmenRB[i].isSelected()){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen = true;
					}
					else if(i34menRB[i].isSelected()){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4 = true;
					}
					else if(i12menRB[i].isSelected()){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2 = true;
					}
					else if(i14menRB[i].isSelected()){
						GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4 = true;
					}
					if(fukaCB[i].isSelected())
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu = true;
					// This saves the displayed amount, including any checkbox addition, and not
					// kihonNoufugaku.
					GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufukingaku = Integer.parseInt(kihonT[i].getText());
				}

				// Closing goes through the button's window ancestor, so this panel works in
				// whatever frame hosts it; dispose ends the program only if it is the last window.
				Component c = (Component) e.getSource();
				Window w = SwingUtilities.getWindowAncestor(c);
					w.dispose();

			}
			// Cancel writes nothing, so any edits made on screen since the window opened are
			// dropped.
			if(e.getSource() == buttonCancel){
				Component c = (Component) e.getSource();
				Window w = SwingUtilities.getWindowAncestor(c);
					w.dispose();
			}
			// Choosing a radio button clears the row's checkbox and resets the amount from
			// kihonNoufugaku, so no FUKANOUFU_KINGAKU addition can carry over into the new amount.
			for(int i = 0; i < MONTHS; i++){
				if(e.getSource() == noufuRB[i]){
					fukaCB[i].setEnabled(true);
					fukaCB[i].setSelected(false);
					kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku));
				}
				if(e.getSource() == minouRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					kihonT[i].setText("0");
				}
				if(e.getSource() == gakumenRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					kihonT[i].setText("0");
				}
				if(e.getSource() == zenmenRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					kihonT[i].setText("0");
				}
				if(e.getSource() == i34menRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					// Integer division applies per choice; with kihonNoufugaku 16360, this branch
					// shows 4090, i12menRB shows 8180, and i14menRB shows 16360/4*3 = 12270.
					kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku/4));
				}
				if(e.getSource() == i12menRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku/2));
				}
				if(e.getSource() == i14menRB[i]){
					fukaCB[i].setEnabled(false);
					fukaCB[i].setSelected(false);
					// The division comes before the multiplication, so any remainder is dropped
					// first: 16361/4*3 = 4090*3 = 12270.
					kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].kihonNoufugaku/4 * 3));
				}
			}

			// A checkbox click adjusts the current text rather than recomputing from the record,
			// so each selection adds FUKANOUFU_KINGAKU and each deselection takes it back. For
			// example, 16360 becomes 16760 and then 16360 again. The setSelected calls above do
			// not fire action events, so they never reach this branch.
			noufuk = 0;
			for(int i = 0; i < MONTHS; i++){
				if(e.getSource() == fukaCB[i]){
					if(fukaCB[i].isSelected()){
						noufuk = Integer.parseInt(kihonT[i].getText());
						noufuk = noufuk + GlobalVariable.FUKANOUFU_KINGAKU;
					}
					else {
						noufuk = Integer.parseInt(kihonT[i].getText());
						noufuk = noufuk - GlobalVariable.FUKANOUFU_KINGAKU;
					}
					kihonT[i].setText(Integer.toString(noufuk));
				}
			}
		
		}
	}
}
