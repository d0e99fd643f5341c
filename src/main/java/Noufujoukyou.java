/**
 * Stores payment status for 40 periods of 12 months and fills every cell in the constructor, so
 * lookups never meet null. Each month defaults to 納付 with no surcharge, and both of its amounts
 * are read from GlobalVariable.NENKIN_KINGAKU when the cell is created.
 */
public class Noufujoukyou {
 //  期ごと・月ごとの納付状況
 public Noufujoukyou_sub[][] Nsub = new Noufujoukyou_sub[40][12];       //配列の変数を使用
//  クラスの変数から定義したコンストラクター
 public Noufujoukyou()
 { 
     for (int i = 0; i < 40; i++) {  
         for (int y = 0; y < 12; y++) {
             Nsub[i][y] = new Noufujoukyou_sub();
         }
     }
 }
 
 //  1か月分の納付状況
 public class Noufujoukyou_sub {
     public boolean noufu = true;
     public boolean minou = false;
     public boolean gakumen = false;
     public boolean zenmen = false;
     public boolean men3_4 = false;
     public boolean men1_2 = false;
     public boolean men1_4 = false;
     public boolean fukanoufu = false;
     public int noufukingaku = Integer.parseInt(GlobalVariable.NENKIN_KINGAKU) ;
     public int kihonNoufugaku = Integer.parseInt(GlobalVariable.NENKIN_KINGAKU) ;
 }  
}
