package com.my.Layer;
import org.junit.Test;
import com.Galrovio.KorGG.GameHarness;
import com.common.AppDelegate;
public class DebugshopLayerTest extends GameHarness {
	static AppDelegate A(){return AppDelegate.sharedAppDelegate();}
	void p(String s){ System.out.println("DBG "+s+" mode="+A().g_GI.gmGameMode+" scene="+A().m_pLastScene+" gold="+A().g_GI.iCurGold+" gem="+A().g_GISaved.Info.iCurGem); }
	@Test public void trace() throws Exception {
		launch(); grantLicence(); frames(3); tap(1006);
		System.out.println(untilScene(MainMenuScene.class, 600)); p("menu");
		A().g_GI.iCurSlot=0; A().g_GI.iDifficulty=1; A().ResetForNewGame(); A().g_GISaved.SlotInfo[0].iStartSlot=1; A().SaveSlot(0);
		A().g_GI.gkGameKind=1;
		A().AddGold(5000); A().AddGem(300); p("set");
		A().g_GI.iReservedScene=4; A().g_GI.gmGameMode=9; A().ReplaceScene(0);
		System.out.println(untilScene(UnitUpgradeScene.class, 600)); frames(30); p("upg");
		for(int u=1;u<=9;u++){ StringBuilder b=new StringBuilder("DBG cost u"+u+":"); for(int l=0;l<21;l++){ com.my.DB.DBInfo d=A().m_pDBManager.GetDBInfo(354+(u-1)*20+l); b.append(d==null?" null":" "+d.m_iLvUpCost);} System.out.println(b+" mana="+A().m_pDBManager.GetDBInfo(u-1+207).m_iMana);} System.out.println("DBG food="+A().m_pGameManager.GetMaxFood());
		UnitUpgradeScene sc=(UnitUpgradeScene)A().m_pLastScene;
		UnitUpgradeLayer ul=sc.m_pLayer; ShopEquipLayer sl=sc.m_pShopEquipLayer;
		ul.TouchEndUIProc(32); frames(3);
		ul.SelectUnit(2); frames(3); System.out.println("DBG up3 state "+A().m_pUIManager.GetCurStateByID(3));
		ul.SelectUnit(1); frames(3); System.out.println("DBG up3 state "+A().m_pUIManager.GetCurStateByID(3));
		ul.TouchEndUIProc(3); frames(3); p("upgraded lvl1="+A().m_pGameManager.GetUnitLevel(1));
		ul.TouchEndUIProc(2); frames(30); p("shop tut7="+A().g_GI.iTutorialState[7]+" mode="+A().g_GI.iShopMode);
		for(int i=0;i<12;i++) System.out.println("DBG shop "+i+" "+Long.toHexString(A().m_pItemManager.ShopGetItem(i))+" price "+A().m_pItemManager.GetItemPriceBuy(A().m_pItemManager.ShopGetItem(i)));
		sl.TouchEndUIProc(100); frames(3);
		sc.Shop_Force_TouchesBegan(10+1*56+20, 190); frames(3); System.out.println("DBG sel="+A().g_GI.iShopSelected+" 60="+A().m_pUIManager.GetCurStateByID(60));
		sl.TouchEndUIProc(60); frames(3); p("bought inv0="+Long.toHexString(A().g_GI.dwInven[0]));
		sc.Shop_Force_TouchesBegan(10+0*56+20, 190); frames(3); sl.TouchEndUIProc(60); frames(3); p("goldpack box="+sl.m_bBuyInfoShow);
		sl.TouchEndUIProc(98); frames(3); p("goldpack bought");
		sl.TouchEndUIProc(82); frames(3); p("slot box="+sl.m_bBuyInfoShow); sl.TouchEndUIProc(99); frames(3); p("gemshop="+sl.m_bGemShopShow); sl.TouchEndUIProc(153); frames(3);
		sc.Inven_Force_TouchesBegan(9+20, 280); frames(3); System.out.println("DBG invsel="+A().g_GI.iInvenSelected);
		sl.TouchEndUIProc(57); frames(10); p("enchant show="+sl.m_bEnchantShow+" count="+sl.m_iEnchantCount);
		frames(60); p("enchant count="+sl.m_iEnchantCount);
		System.out.println("DBG selForEnch="+sl.m_iSelForEnchant+" sie="+A().g_GI.iSelSIEKind+" bear="+sl.m_iCharIDBear+" bear2="+sl.m_iCharIDBear2); sl.TouchEndUIProc(158); for(int f=0;f<90;f++){frames(1); System.out.println("DBG f"+f+" say="+A().g_GI.iShopSayMode+" cnt="+A().g_GI.iShopSayCnt+" ec="+sl.m_iEnchantCount+" inv0="+Long.toHexString(A().g_GI.dwInven[0]));} System.out.println("DBG say="+A().g_GI.iShopSayMode+" cnt="+A().g_GI.iShopSayCnt+" etc="+sl.m_iBearSayEtcNum+" need="+A().m_pGameManager.GetNeedUpgrageGem(0)); p("enchanted inv0="+Long.toHexString(A().g_GI.dwInven[0]));
		sl.TouchEndUIProc(160); frames(3);
		sl.TouchEndUIProc(71); frames(10); p("wardrobe mode="+A().g_GI.iShopMode+" tut10="+A().g_GI.iTutorialState[10]);
		sl.TouchEndUIProc(115); frames(3);
		sc.Inven_Force_TouchesBegan(9+20, 280); frames(3); System.out.println("DBG invsel="+A().g_GI.iInvenSelected);
		touch(36, 320-86); frames(3); p("equip0="+Long.toHexString(A().g_GI.dwEquip[0])+" inv0="+Long.toHexString(A().g_GI.dwInven[0]));
		sl.TouchEndUIProc(77); frames(10); p("skill");
		sl.TouchEndUIProc(68); frames(60); p("achieve");
	}
}
