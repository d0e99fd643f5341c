/*
 * Drives the program end to end through its windows. A period button on the main window opens the
 * detail window, and the month saved there reaches the judgment window through the shared
 * GlobalVariable record, where the totals are checked. Every frame is disposed after the test, so
 * the type lookups find only new windows.
 */
package Ver1_0;

import static org.junit.Assert.*;

import java.awt.Frame;

import org.junit.After;
import org.junit.Test;

public class Ex_15_1101010241Test {

    @After
    public void closeAll() {
        for (Frame f : Frame.getFrames()) f.dispose();
    }

    /**
     * Returns the last displayable frame of the type in getFrames order, or null. Disposed frames
     * can still be listed, which is why isDisplayable is checked.
     */
    static <T extends Frame> T shown(Class<T> type) {
        T found = null;
        for (Frame f : Frame.getFrames())
            if (type.isInstance(f) && f.isDisplayable()) found = type.cast(f);
        return found;
    }

    @Test
    public void aPeriodEditedFromTheStartReachesTheJudgment() {
        GlobalVariable.noufuJ = new Noufujoukyou();
        Ex_15_1101010241.main(new String[0]);
        Ex_15_1101010241.MyMainJPanel p = (Ex_15_1101010241.MyMainJPanel)
            shown(Ex_15_1101010241.class).getContentPane().getComponent(0);
        p.kiB[2].doClick();
        Ex_15_1101010241Sub.MyMainJPanel2 sub = (Ex_15_1101010241Sub.MyMainJPanel2)
            shown(Ex_15_1101010241Sub.class).getContentPane().getComponent(0);
        assertEquals("第3期　詳細納付金額入力", sub.titleR.getText());
        sub.minouRB[0].doClick();
        sub.buttonOK.doClick();
        // With 66 and 71, the expected benefit sums five yearly terms of the 0.995 series, and the
        // unpaid month leaves 479 of 480 months.
        p.sikyuuT.setText("66");
        p.jumyouT.setText("71");
        p.downRB[2].doClick();
        p.buttonLast.doClick();
        Ex_15_1101010241Last.MyMainJPanel3 last = (Ex_15_1101010241Last.MyMainJPanel3)
            shown(Ex_15_1101010241Last.class).getContentPane().getComponent(0);
        //  479*16490
        assertEquals("納付総額 : 7898710円", last.noufuL.getText());
        //  779300*479/480 * (1 - 0.995^5) / 0.005
        assertEquals("給付総額 : 3849692円", last.kyuufuL.getText());
    }
}
