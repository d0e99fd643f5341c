/*
 * Holds a 40 by 12 grid of monthly payment records. The constructor fills every cell, so no
 * indexed cell is null.
 */
package Ver1_0;

public class Noufujoukyou {

	public Noufujoukyou_sub[][] Nsub=new Noufujoukyou_sub[40][12];
	
	public Noufujoukyou(){
		for(int i=0;i<40;i++){
			for(int y=0;y<12;y++){
				Nsub[i][y] = new Noufujoukyou_sub();
			}
		}
	}
	
	
	public class Noufujoukyou_sub{
		//納付 未納 免除 基本納付金額
		public boolean noufu = true;
		public boolean minou = false;
		public boolean gakumen = false;
		public boolean zenmen = false;
		public boolean men3_4 = false;
		public boolean men1_2 = false;
		public boolean men1_4 = false;
		public boolean fukanoufu = false;
		/**
		 * Both amounts are parsed from GlobalVariable.NENKIN_KINGAKU when the record is created,
		 * so they start equal. A later change to that string reaches only records created
		 * afterwards.
		 */
		public int noufukingaku = Integer.parseInt(GlobalVariable.NENKIN_KINGAKU);
		public int kihonNoufugaku = Integer.parseInt(GlobalVariable.NENKIN_KINGAKU);
		
		
	}
	
}
