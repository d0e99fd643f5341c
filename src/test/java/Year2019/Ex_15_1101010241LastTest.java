/*
 * Checks the judgment window's totals, colour, closing line and music against a prepared record.
 * Each test fills the shared GlobalVariable record and the sikyuuKaisi, kitaiJumyou and downD
 * globals. It then calls main and reads the labels of the open frame. All frames are disposed
 * afterwards, so the lookup in open sees only the new window.
 */
package Year2019;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.text.NumberFormat;

import org.junit.After;
import org.junit.Test;

public class Ex_15_1101010241LastTest {
    Ex_15_1101010241Last frame;

    /**
     * Builds expected amount text with the default locale's digit grouping followed by 円, so the
     * assertions follow the JVM locale.
     */
    static String yen(int n) {
        return NumberFormat.getNumberInstance().format(n) + "円";
    }

    @After
    public void closeAll() {
        for (Frame f : Frame.getFrames()) f.dispose();
    }

    /**
     * The labels are read as soon as main returns, so the three globals must be set before it is
     * called. The frame field keeps the window for the test that checks its disposal.
     */
    Ex_15_1101010241Last.MyMainJPanel3 open(int sikyuu, int jumyou, double down) throws Exception {
        GlobalVariable.sikyuuKaisi = sikyuu;
        GlobalVariable.kitaiJumyou = jumyou;
        GlobalVariable.downD = down;
        Ex_15_1101010241Last.main(new String[0]);
        for (Frame f : Frame.getFrames())
            if (f instanceof Ex_15_1101010241Last && f.isDisplayable()) frame = (Ex_15_1101010241Last) f;
        return (Ex_15_1101010241Last.MyMainJPanel3) frame.getContentPane().getComponent(0);
    }

    //  第1期: 未納, 学免, 全免, 3/4免, 1/2免, 1/4免, 付加が2か月, 残り474か月は納付
    static void mix() {
        // A fresh record keeps earlier tests' edits out. base is read from that record, so the
        // expected totals follow its default monthly amount.
        GlobalVariable.noufuJ = new Noufujoukyou();
        Noufujoukyou.Noufujoukyou_sub[] m = GlobalVariable.noufuJ.Nsub[0];
        int base = m[0].kihonNoufugaku;
        // Clearing the paid flag first leaves each of the first six months with a single status.
        for (int i = 0; i < 6; i++) m[i].noufu = false;
        m[0].minou = true;
        m[1].gakumen = true;
        m[2].zenmen = true;
        m[3].men3_4 = true;
        m[4].men1_2 = true;
        m[5].men1_4 = true;
        // Integer division matters here: with 16410, base/4*3 is 4102*3 = 12306, whereas base*3/4
        // would give 12307.
        int[] amounts = {0, 0, 0, base / 4, base / 2, base / 4 * 3, base + 400, base + 400};
        for (int i = 0; i < 8; i++) m[i].noufukingaku = amounts[i];
        m[6].fukanoufu = m[7].fukanoufu = true;
    }

    @Test
    public void aGainShowsTheTotalsInBlackAndTheGainLine() throws Exception {
        mix();
        Ex_15_1101010241Last.MyMainJPanel3 p = open(65, 85, 1.0);
        //  474*16410 + 4102 + 8205 + 12306 + 800
        assertEquals("納付総額 : " + yen(7803753), p.noufuL.getText());
        //  (779300*476.75/480 + 400) * (1 - 0.99^20) / 0.01
        assertEquals("給付総額 : " + yen(14101714), p.kyuufuL.getText());
        // 14101714 − 7803753 = 6297961 is a gain, so the line is black and kimezerifuB is the line
        // attached.
        assertEquals("収支総額 : " + yen(6297961), p.shuusiL.getText());
        assertEquals(Color.BLACK, p.shuusiL.getForeground());
        assertSame(p, p.kimezerifuB.getParent());
        assertNull(p.kimezerifuA.getParent());
    }

    @Test
    public void noYearsOfPensionShowTheLossInRed() throws Exception {
        mix();
        // sikyuu and jumyou both 65 give zero years in the series, so the balance is the paid
        // total negated.
        Ex_15_1101010241Last.MyMainJPanel3 p = open(65, 65, 0.0);
        assertEquals("給付総額 : " + yen(0), p.kyuufuL.getText());
        assertEquals("収支総額 : " + yen(-7803753), p.shuusiL.getText());
        assertEquals(Color.RED, p.shuusiL.getForeground());
        assertSame(p, p.kimezerifuA.getParent());
        assertNull(p.kimezerifuB.getParent());
    }

    @Test
    public void okStopsTheMusicAndCloses() throws Exception {
        GlobalVariable.noufuJ = new Noufujoukyou();
        Ex_15_1101010241Last.MyMainJPanel3 p = open(65, 85, 0.0);
        // The clip is already playing once the window is open, and OK both stops it and disposes
        // the frame.
        assertTrue(p.clip.isRunning());
        p.buttonOK.doClick();
        assertFalse(p.clip.isRunning());
        assertFalse(frame.isDisplayable());
    }
}
