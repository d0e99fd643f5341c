/*
 * Shows a fixed-layout window for editing the twelve monthly payment records of one period, the
 * row GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi]. The frame centres itself and hosts an
 * inner panel. The panel's constructor builds, for each month, a group of seven status buttons, a
 * surcharge check box and a read-only amount field, then loads them from that row. actionPerformed
 * handles every control: a status button recomputes the amount from kihonNoufugaku, the check box
 * adds or removes FUKANOUFU_KINGAKU, OK writes all flags and amounts back to the shared row, and
 * Cancel closes without writing. transBi must point at a valid period before the window is built.
 */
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

public class Ex_15_1101010241Sub
     extends JFrame
{
    private static final long serialVersionUID = 1L; 
    
    public static void main(String[] args) {       
        // The constructor makes the frame visible itself, so creating the object is enough to open
        // the window.
        new Ex_15_1101010241Sub();
    }
    
    public Ex_15_1101010241Sub() {
        Dimension dimOfScreen = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window on the screen: with a 1920x1080 screen and an 800x600 window, the
        // origin is 960 - 400 = 560 and 540 - 300 = 240.
        setBounds(dimOfScreen.width / 2 - GlobalVariable.mainWindowWidth / 2,
                  dimOfScreen.height / 2 - GlobalVariable.mainWindowHeight / 2,
                  GlobalVariable.mainWindowWidth,
                  GlobalVariable.mainWindowHeight);
        setTitle(GlobalVariable.title);
        // Closing through the title bar behaves like Cancel: this frame is disposed and nothing is
        // written to Nsub.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Every child of the panel has absolute coordinates sized for the fixed 800x600 frame.
        setResizable(false);
        // The panel reads the shared row while it is built, so its controls show Nsub as it was
        // when the window opened.
        MyMainJPanel2 panel = new MyMainJPanel2();
        Container c = getContentPane();
        c.add(panel);
        setVisible(true);
    }
    
    /**
     * Holds one row of controls per month in parallel arrays indexed 0-11 and listens to every
     * button and check box itself.
     */
    public class MyMainJPanel2
           extends JPanel
        implements ActionListener
    {
        private static final long serialVersionUID = 1L; 
        /**
         * MONTHS sizes every per-month array, but several loops below use the literal 12, so both
         * must change together.
         */
        final int MONTHS = 12;             //月の設定 定数
        final int Y = 59;                  //Lbl_month初期値の数字
        final int OX = 75;                 //RadioButton初期横の数字   
        final int IOX = 60;                //RadioButton間隔数字
        final int OH = 25;                 //RadioButton縦数字
        final int OW = 60;                 //RadioButton横数字
        final int IY = 37;                 //Lbl_month間隔縦数字
        
        JLabel titleR;                     //表題
        JLabel[] monthR          //月1月～12月の表示
            = new JLabel[MONTHS];
        JLabel[] yenR            //円の表示
            = new JLabel[MONTHS];
        
        JTextField[] kihonT      //Textfield金額の表示
              = new JTextField[MONTHS];        
        
        JRadioButton[] noufuRB      //納付ラジオボタン
             = new JRadioButton[MONTHS];
        JRadioButton[] minouRB      //未納ラジオボタン
             = new JRadioButton[MONTHS];
        JRadioButton[] gakumenRB    //学生免除
             = new JRadioButton[MONTHS];
        JRadioButton[] zenmenRB    //全額免除
             = new JRadioButton[MONTHS];
        JRadioButton[] i34menRB    //4分の3免除
             = new JRadioButton[MONTHS];
        JRadioButton[] i12menRB    //2分の1免除
             = new JRadioButton[MONTHS];
        JRadioButton[] i14menRB    //4分の1免除
             = new JRadioButton[MONTHS];
        
        /**
         * One group per month makes the seven status buttons of a row mutually exclusive without
         * affecting other rows.
         */
        ButtonGroup[] radioBG      //radio button buttonGroup
             = new ButtonGroup[MONTHS];

        /**
         * The surcharge box is enabled only while the row's status is 納付; every other status
         * disables and clears it.
         */
        JCheckBox[] fukaCB           //付加附チェックボタン
             = new JCheckBox[MONTHS];
       
        JButton buttonOK;                  //ボタンOK
        JButton buttonCancel;              //ボタンCancel 
        
//      コンストラクター     
        public MyMainJPanel2()
        {
            // With a null layout, each component is placed only by its setBounds call; a component
            // added without bounds keeps a zero size and does not show.
            setLayout(null);
            
            // transBi is zero-based, so period index 0 is titled 第1期.
            titleR = new JLabel(new StringBuilder("第")   //第n期　表題
                                 .append(GlobalVariable.transBi + 1)
                                 .append("期")
                                 .append("　")
                                 .append(GlobalVariable.titlesub)
                                 .toString());
            titleR.setBounds(240, 10, 300, 50);            //240 10 300 50
            titleR.setFont(GlobalVariable.titleF);
            add(titleR); 
            
            //  month label
            int yy = Y - 2;                    //yyそのものは固定数字のため－２させる
            // Month labels start at 57 and step by 37: 1月 sits at 57, 2月 at 94 and 12月 at 57 +
            // 11*37 = 464.
            for (int a = 0; a < MONTHS; a++)
            {
                //  表　月
                monthR[a] 
                   = new JLabel(new StringBuilder(String.valueOf(a + 1))
                             .append("月")
                             .toString());
                monthR[a].setBounds(35, yy, 50, 50);
                monthR[a].setFont(GlobalVariable.normalF);
                add(monthR[a]);            
                yy += IY;                            //Lbl_month間隔縦数字加算
            }
            // The yen labels start at 62, five pixels lower than the month labels, and sit just
            // right of the amount fields, which span x 660-735.
            yy = Y + 3;                    //yyそのものは固定数字のため＋３させる
            for (int a = 0; a < MONTHS; a++)
            {
                //  表　円
                yenR[a] = new JLabel("円");
                yenR[a].setBounds(735, yy, 30, 30);                
                yenR[a].setFont(GlobalVariable.normalF);
                add(yenR[a]);
                yy += IY;                            //Lbl_month間隔縦数字加算
            }
                              
            //  納付ラジオボタン
            yy = 69;                         //次のRadiobotton初期値の数字
            // The seven status buttons of a month share one row that starts at y 69, with x
            // starting at OX = 75 in steps of IOX = 60, so 1/4免 lands at 75 + 6*60 = 435; 納付
            // starts selected.
            for (int i = 0; i < 12; i++ ) {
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
                gakumenRB[i].setBounds(OX + IOX*2, yy, OW, OH);
                zenmenRB[i].setBounds(OX + IOX*3, yy, OW, OH);
                i34menRB[i].setBounds(OX + IOX*4, yy, OW, OH);
                i12menRB[i].setBounds(OX + IOX*5, yy, OW, OH);
                i14menRB[i].setBounds(OX + IOX*6, yy, OW, OH);
                // 納付 is created selected before it joins the group, so each group begins with
                // exactly one selected button until the settings loop overrides it.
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
            //  付加附checkBOX
            yy = 69;                         
            for (int i = 0; i < 12; i++ ) {   
                fukaCB[i] = new JCheckBox("付加有");
                // The box takes the eighth column, x = 75 + 7*60 = 495, on the same y as its radio
                // row.
                fukaCB[i].setBounds(OX + IOX * 7, yy, 120, OH);
                fukaCB[i].addActionListener(this);
                add(fukaCB[i]);                
                yy += IY;
            }
            
            //  負担額Textbox
            yy = 68;                    //次のtextboxの初期値の数字
            for (int i = 0; i < 12; i++ ) {   
                // The field shows the stored amount, which already includes the surcharge if OK
                // saved it with the box checked.
                kihonT[i] 
                  = new JTextField(Integer.toString(GlobalVariable.noufuJ
                         .Nsub[GlobalVariable.transBi][i].noufukingaku));
                kihonT[i].setBounds(660,
                                    yy,
                                    75, 25);
                add(kihonT[i]);
                yy += IY;
                // Disabled, so the user cannot edit the text; only the handlers below change it,
                // which keeps it a plain integer for Integer.parseInt.
                kihonT[i].setEnabled(false);  
            }
            
            //右下位置
            buttonOK = new JButton("OK");
            buttonCancel = new JButton("Cancel");
            // OK sits at the right and Cancel 120 pixels to its left, both below the last row,
            // which starts at 476.
            buttonOK.setBounds(680, 520, 100, 30);
            buttonCancel.setBounds(560, 520, 100, 30);
            buttonOK.addActionListener(this);
            buttonCancel.addActionListener(this);
            add(buttonOK);
            add(buttonCancel);
            
            //  諸設定読み込み
            for(int i = 0;i < MONTHS;i++ )
            {
                // Restores the saved state in this order: the surcharge box, then the amount, then
                // the first true status flag in the order 納付, 未納, 学免, 全免, 3/4免, 1/2免, 1/4免.
                if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu)
                {
                    // setSelected fires no ActionEvent, so restoring the box does not add the
                    // surcharge to the loaded amount a second time.
                    fukaCB[i].setSelected(true);
                }
                kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ
                                    .Nsub[GlobalVariable.transBi][i].noufukingaku));
                
                // If no flag is true, the row keeps the 納付 selection made when its buttons were
                // created, and its box stays enabled.
                if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu)
                {
                    noufuRB[i].setSelected(true);
                    fukaCB[i].setEnabled(true);
                }
                else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou)
                {
                    minouRB[i].setSelected(true);
                    fukaCB[i].setEnabled(false);
                }
                else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen)
                {
                    gakumenRB[i].setSelected(true);
                    fukaCB[i].setEnabled(false);
                }
                else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen)
                {
                    zenmenRB[i].setSelected(true);
                    fukaCB[i].setEnabled(false);
                }
                else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4)
                {
                    i34menRB[i].setSelected(true);
                    fukaCB[i].setEnabled(false);
                }
                else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2)
                {
                    i12menRB[i].setSelected(true);
                    fukaCB[i].setEnabled(false);
                }
                else if(GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4)
                {
                    i14menRB[i].setSelected(true);
                    fukaCB[i].setEnabled(false);
                }
            }
        }
        //  四角打ち
        public void paintComponent(Graphics g)
        {            
        // The superclass call paints the background first; the frames drawn next appear behind the
        // child components, which are painted afterwards.
        super.paintComponent(g);
        g.setFont(GlobalVariable.normalF);
               
        // Frames start at 66, three pixels above the radio rows, and are 30 pixels high, so each
        // one wraps its 25-pixel row from x 70 to 650, around the status buttons and the check
        // box.
        int yy = 66;                    //次の四角の初期値の数字      
        for(int a = 0; a < MONTHS; a++)
        {         
          //  ラジオボタンとチェックボックスの枠
          g.drawRect(OX - 5, yy, 580, 30);
          yy += IY;
        }    
    }        
//      ボタン押下後用のメソッド              
    public void actionPerformed(ActionEvent e)
    {        
        if(e.getSource() == buttonOK)
        {
            // For each month all eight flags are cleared before any is set; because each group
            // always has one selected button, exactly one status flag ends true, and fukanoufu
            // matches the box.
            for(int i = 0;i < MONTHS;i++ )
            {
                //  各フラグを一旦初期化
                GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu = false;
                GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou = false;
                GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen = false;
                GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen = false;
                GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4 = false;
                GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2 = false;
                GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4 = false;
                GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu = false;
                if(noufuRB[i].isSelected())
                {    
                    GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufu = true;
                }
                else if(minouRB[i].isSelected())
                {
                    GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].minou = true;
                }
                else if(gakumenRB[i].isSelected())
                {
                    GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].gakumen = true;
                }
                else if(zenmenRB[i].isSelected())
                {
                    GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].zenmen = true;
                }
                else if(i34menRB[i].isSelected())
                {
                    GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men3_4 = true;
                }
                else if(i12menRB[i].isSelected())
                {
                    GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_2 = true;
                }
                else if(i14menRB[i].isSelected())
                {
                    GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].men1_4 = true;
                }                  
                if(fukaCB[i].isSelected())
                {
                    GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].fukanoufu = true;
                }
                // The saved amount is the field text, including any surcharge the box added, so
                // noufukingaku and fukanoufu stay consistent when the window is reopened.
                GlobalVariable.noufuJ.Nsub[GlobalVariable.transBi][i].noufukingaku
                                = Integer.parseInt(kihonT[i].getText());
                } 
            // Disposes the window that holds the pressed button, which is this frame.
            Component c = (Component) e.getSource();
            Window w = SwingUtilities.getWindowAncestor(c);
            w.dispose();                    
        }
            
        // Cancel discards every edit, because nothing reaches Nsub until OK is pressed.
        if (e.getSource() == buttonCancel)                        // ×戻るｂｔｎ
        {
            Component c = (Component) e.getSource();            
            Window w = SwingUtilities.getWindowAncestor(c);
            w.dispose();
        }  

        // Each status button resets the amount from the row's kihonNoufugaku and clears the
        // surcharge box.
        for(int i = 0;i < MONTHS;i++ )
        {
            //  納付分一旦正常納付
            if (e.getSource() == noufuRB[i])
            {
                fukaCB[i].setEnabled(true);
                fukaCB[i].setSelected(false);
                // Full payment restores the base amount, for example 16490.
                kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ
                                        .Nsub[GlobalVariable.transBi][i].kihonNoufugaku));
            }
            //  未納分
            if (e.getSource() == minouRB[i])
            {
                fukaCB[i].setEnabled(false);
                fukaCB[i].setSelected(false);
                // 未納 pays nothing, so the amount becomes 0.
                kihonT[i].setText("0");
            }
            //  学生免除分
            if (e.getSource() == gakumenRB[i])
            {
                fukaCB[i].setEnabled(false);
                fukaCB[i].setSelected(false);
                kihonT[i].setText("0");
            }
             //  全額免除分
            if (e.getSource() == zenmenRB[i])
            {
                fukaCB[i].setEnabled(false);
                fukaCB[i].setSelected(false);
                kihonT[i].setText("0");
            }
            //  4分の3免除
            if (e.getSource() == i34menRB[i])
            {
                fukaCB[i].setEnabled(false);
                fukaCB[i].setSelected(false);
                // Integer division truncates: a base of 16490 shows 16490 / 4 = 4122.
                kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ
                            .Nsub[GlobalVariable.transBi][i].kihonNoufugaku/4));    //正常納付/4
            }
            //  2の１免除
            if (e.getSource() == i12menRB[i])
            {
                fukaCB[i].setEnabled(false);
                fukaCB[i].setSelected(false);
                // A base of 16490 shows 16490 / 2 = 8245.
                kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ
                        .Nsub[GlobalVariable.transBi][i].kihonNoufugaku/2));        //正常納付/2
            }
            //  4の１免除
            if (e.getSource() == i14menRB[i])
            {
                fukaCB[i].setEnabled(false);
                fukaCB[i].setSelected(false);
                // The division runs before the multiplication: 16490 / 4 = 4122, times 3 gives
                // 12366, whereas 16490 * 3 / 4 would give 12367.
                kihonT[i].setText(Integer.toString(GlobalVariable.noufuJ
                        .Nsub[GlobalVariable.transBi][i].kihonNoufugaku / 4 * 3));  //正常納付/4*3
            }
        }
        // noufuk is used only when the event comes from one of the check boxes.
        int noufuk = 0;
        for(int i = 0;i < MONTHS;i++ )
        {
            //  付加附分一旦加算
            if (e.getSource() == fukaCB[i])
            {
                // The box toggles its surcharge on the current field text, which adds or removes
                // FUKANOUFU_KINGAKU. A status change resets the text first, so the surcharge is
                // never added twice.
                if(fukaCB[i].isSelected())
                {
                    // The listener runs after the box has toggled, so isSelected already gives the
                    // new state: checking turns 16490 into 16890 and unchecking turns it back into
                    // 16490.
                    noufuk = Integer.parseInt(kihonT[i].getText());
                    noufuk = noufuk + GlobalVariable.FUKANOUFU_KINGAKU;              
                }
                else
                {
                    noufuk = Integer.parseInt(kihonT[i].getText());
                    noufuk = noufuk - GlobalVariable.FUKANOUFU_KINGAKU;
                }
                kihonT[i].setText(Integer.toString(noufuk));
            }
        }
    }// !actionPerformed
}// !MyMainJPanel2
}// !Ex_15_1101010241Sub
