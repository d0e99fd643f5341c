/*
 * Holds a 40×12 grid of monthly records, each filled at construction and starting as paid, with
 * both amounts parsed from GlobalVariable.NENKIN_KINGAKU.
 */
package Year2019;

public class Noufujoukyou {

	public Noufujoukyou_sub[][] Nsub = new Noufujoukyou_sub[40][12];

	//コンストラクタ
	public Noufujoukyou() {
		int i,y;
		for(i=0;i<40;i++){
			for(y=0;y<12;y++){
				Nsub[i][y]=new Noufujoukyou_sub();
			}
		}
	}

//インナークラス　各月の納付状況
	public class Noufujoukyou_sub {

		public boolean
		noufu=true,
		minou=false,
		gakumen=false,
		zenmen=false,
		men3_4=false,
		men1_2=false,
		men1_4=false,
		fukanoufu=false;

		public int
		noufukingaku=Integer.parseInt(GlobalVariable.NENKIN_KINGAKU),
		kihonNoufugaku=Integer.parseInt(GlobalVariable.NENKIN_KINGAKU);

	}

}
