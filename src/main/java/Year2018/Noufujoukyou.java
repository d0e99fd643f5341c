/*
 * Allocates a 40-by-12 grid of monthly records and fills every cell, so no element is ever null.
 */
package Year2018;

public class Noufujoukyou {

	public Noufujoukyou_sub Nsub[][] = new Noufujoukyou_sub[40][12];

	public Noufujoukyou(){
		for(int i = 0; i < 40; i++){
			for(int y = 0; y < 12; y++){
				Nsub[i][y] = new Noufujoukyou_sub();
			}
		}
	}

	public class Noufujoukyou_sub{
		public boolean noufu = true;
		public boolean minou = false;
		public boolean gakumen = false;
		public boolean zenmen = false;
		public boolean men3_4 = false;
		public boolean men1_2 = false;
		public boolean men1_4 = false;
		public boolean fukanoufu = false;
		/**
		 * Both amounts start from NENKIN_KINGAKU parsed at creation, so later changes to that
		 * string do not reach existing records.
		 */
		public int noufukingaku = Integer.parseInt(GlobalVariable.NENKIN_KINGAKU);
		public int kihonNoufugaku = Integer.parseInt(GlobalVariable.NENKIN_KINGAKU);
	}
}
