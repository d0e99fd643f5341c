/*
 * Checks the detail window for one period. It covers the status radio buttons and add-on boxes of
 * each month row, the amounts these put in the text fields, and what OK, Cancel and the close box
 * do to the shared GlobalVariable record. open chooses the period through transBi, and flags turns
 * a month's record into one comparable string. All frames are disposed after each test.
 */
package Year2019;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import org.junit.After;
import org.junit.Test;

public class Ex_15_1101010241SubTest {
    /**
     * Parsed per test instance from the shared constant. A fresh record holds each month as paid
     * at this amount, as the checks on untouched periods assume.
     */
    int base = Integer.parseInt(GlobalVariable.NENKIN_KINGAKU);
    Ex_15_1101010241Sub frame;

    @After
    public void closeAll() {
        for (Frame f : Frame.getFrames()) f.dispose();
    }

    Ex_15_1101010241Sub.MyMainJPanel2 open(int period) {
        // transBi is a zero-based period index: 4 opens Nsub[4], titled 第5期.
        GlobalVariable.transBi = period;
        Ex_15_1101010241Sub.main(new String[0]);
        for (Frame f : Frame.getFrames())
            if (f instanceof Ex_15_1101010241Sub && f.isDisplayable()) frame = (Ex_15_1101010241Sub) f;
        return (Ex_15_1101010241Sub.MyMainJPanel2) frame.getContentPane().getComponent(0);
    }

    static String flags(Noufujoukyou.Noufujoukyou_sub s) {
        // Each set flag adds its label before the amount, so a paid month with add-on reads 納付付加
        // then base+400. Any extra flag left set breaks the match.
        return (s.noufu ? "納付" : "") + (s.minou ? "未納" : "") + (s.gakumen ? "学免" : "")
            + (s.zenmen ? "全免" : "") + (s.men3_4 ? "3/4免" : "") + (s.men1_2 ? "1/2免" : "")
            + (s.men1_4 ? "1/4免" : "") + (s.fukanoufu ? "付加" : "") + s.noufukingaku;
    }

    @Test
    public void okWritesTheChosenStatusesAndAmountsOfThePeriod() {
        GlobalVariable.noufuJ = new Noufujoukyou();
        Ex_15_1101010241Sub.MyMainJPanel2 p = open(4);
        assertEquals("第5期　詳細納付金額入力", p.titleR.getText());
        p.minouRB[0].doClick();
        p.gakumenRB[1].doClick();
        p.zenmenRB[2].doClick();
        p.i34menRB[3].doClick();
        p.i12menRB[4].doClick();
        p.i14menRB[5].doClick();
        p.fukaCB[6].doClick();
        assertEquals(String.valueOf(base + 400), p.kihonT[6].getText());
        p.fukaCB[6].doClick();
        assertEquals(String.valueOf(base), p.kihonT[6].getText());
        p.fukaCB[6].doClick();
        p.fukaCB[7].doClick();
        // Half exemption clears and disables the month's add-on box. Choosing paid again
        // re-enables the box but leaves it unticked, so month 7 is saved as plain paid.
        p.i12menRB[7].doClick();
        assertFalse(p.fukaCB[7].isEnabled() || p.fukaCB[7].isSelected());
        p.noufuRB[7].doClick();
        assertTrue(p.fukaCB[7].isEnabled());
        String[] shown = {"0", "0", "0", "" + base / 4, "" + base / 2, "" + base / 4 * 3, "" + (base + 400), "" + base};
        for (int i = 0; i < shown.length; i++) assertEquals(shown[i], p.kihonT[i].getText());
        p.buttonOK.doClick();
        assertFalse(frame.isDisplayable());

        String[] saved = {"未納0", "学免0", "全免0", "3/4免" + base / 4, "1/2免" + base / 2, "1/4免" + base / 4 * 3,
                          "納付付加" + (base + 400), "納付" + base, "納付" + base};
        for (int i = 0; i < saved.length; i++) assertEquals(saved[i], flags(GlobalVariable.noufuJ.Nsub[4][i]));
        // Month 8 was never touched and stays paid at base. The neighbouring period 3 is likewise
        // unchanged, so OK writes only into the chosen period.
        for (int i = 0; i < 12; i++) assertEquals("納付" + base, flags(GlobalVariable.noufuJ.Nsub[3][i]));

        // Reopening the period must show the saved statuses again, with the add-on box of the
        // unpaid month 0 disabled.
        p = open(4);
        assertTrue(p.minouRB[0].isSelected() && p.i14menRB[5].isSelected() && p.fukaCB[6].isSelected());
        assertFalse(p.fukaCB[0].isEnabled());
        assertEquals(String.valueOf(base / 4), p.kihonT[3].getText());
    }

    @Test
    public void cancelOrTheCloseBoxLeaveTheRecordsAsTheyWere() {
        GlobalVariable.noufuJ = new Noufujoukyou();
        Ex_15_1101010241Sub.MyMainJPanel2 p = open(2);
        p.minouRB[0].doClick();
        p.fukaCB[1].doClick();
        // Cancel disposes the window without writing, so every month of period 2 keeps its
        // default.
        p.buttonCancel.doClick();
        assertFalse(frame.isDisplayable());
        for (int i = 0; i < 12; i++) assertEquals("納付" + base, flags(GlobalVariable.noufuJ.Nsub[2][i]));

        //  the close box closes this window alone, as Cancel does; the program goes on
        p = open(2);
        p.minouRB[0].doClick();
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        assertFalse(frame.isDisplayable());
        for (int i = 0; i < 12; i++) assertEquals("納付" + base, flags(GlobalVariable.noufuJ.Nsub[2][i]));
    }
}
