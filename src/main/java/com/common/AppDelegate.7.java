package com.common;

import android.app.Activity;
import com.my.DB.DBInfo;
import java.util.Set;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class AppDelegate extends Activity{
	public Set<String> pl_b01_01;
	public Set<String> pl_b01_02;	
	public Set<String> pl_b02_01;
	public Set<String> pl_b02_02;	
	public Set<String> pl_b03_01;
	public Set<String> pl_b04_01;
	public Set<String> pl_b04_02;
	public Set<String> pl_b05_01;
	public Set<String> pl_b06_01;
	public Set<String> pl_b07_01;
	public Set<String> pl_b07_02;
	public Set<String> pl_b07_03;
	public Set<String> pl_b08_01;
	public Set<String> pl_b08_02;
	public Set<String> pl_b09_01;
	public Set<String> pl_b09_02;
	public Set<String> pl_b09_03;	
	public Set<String> pl_b10_01;
	public Set<String> pl_b10_02;	
	public Set<String> pl_eff_e_base;
	public Set<String> pl_enemybase;
	
	public Set<String> pl_e01_01;
	public Set<String> pl_e02_01;
	public Set<String> pl_e02_02;
	public Set<String> pl_e03_01;
	public Set<String> pl_e04_01;
	public Set<String> pl_e04_02;
	public Set<String> pl_e05_01;
	public Set<String> pl_e06_01;
	public Set<String> pl_e06_02;
	public Set<String> pl_e07_01;
	public Set<String> pl_e07_02;
	public Set<String> pl_e08_01;
	public Set<String> pl_e08_01_1;
	public Set<String> pl_e09_01;
	public Set<String> pl_e09_02;	
	public Set<String> pl_e10_01;
	public Set<String> pl_e10_02;
	public Set<String> pl_e11_01;	
	public Set<String> pl_e12_01;
	public Set<String> pl_e12_01_1;
	public Set<String> pl_e12_02;
	public Set<String> pl_e13_01;
	public Set<String> pl_e14_01;
	public Set<String> pl_e14_02;	
	public Set<String> pl_e15_01;	
	public Set<String> pl_e15_02;
	public Set<String> pl_e16_01;
	public Set<String> pl_e16_02;	
	public Set<String> pl_e17_01;
	public Set<String> pl_e17_01_1;
	public Set<String> pl_e18_01;
	public Set<String> pl_e18_02;
	public Set<String> pl_e19_01;
	public Set<String> pl_e19_02;
	public Set<String> pl_e20_01;
	public Set<String> pl_e20_02;
	public Set<String> pl_e21_01;
	public Set<String> pl_e22_01;
	public Set<String> pl_e22_02;	
	public Set<String> pl_e23_01;
	public Set<String> pl_e24_01;
	public Set<String> pl_e24_02;	
	public Set<String> pl_e25_01;	
	public Set<String> pl_e26_01;
	public Set<String> pl_e26_02;
	public Set<String> pl_e27_01;
	public Set<String> pl_e27_02;
	public Set<String> pl_e28_01;
	public Set<String> pl_e28_02;
	public Set<String> pl_e29_01;
	public Set<String> pl_e30_01;
	public Set<String> pl_e30_02;		
	public Set<String> pl_e31_01;
	public Set<String> pl_e31_01_1;
	public Set<String> pl_e31_02;
	public Set<String> pl_e32_01;
	public Set<String> pl_e32_02;
	public Set<String> pl_e33_01;
	public Set<String> pl_e33_02;
	public Set<String> pl_e34_01;
	public Set<String> pl_e34_02;
	public Set<String> pl_e35_01;
	public Set<String> pl_e35_01_1;
	public Set<String> pl_e36_01;
	public Set<String> pl_e36_01_1;
	public Set<String> pl_e37_01;
	public Set<String> pl_e38_01;
	public Set<String> pl_e38_01_1;
	public Set<String> pl_e39_01;
	public Set<String> pl_e39_01_1;
	public Set<String> pl_e39_02;
	public Set<String> pl_e40_01;
	public Set<String> pl_e40_02;
	
	public Set<String> pl_woodhorse_01;
	public Set<String> pl_woodhorse_01_1;
	public Set<String> pl_woodhorse_01_2;
	public Set<String> pl_woodhorse_01_3;
	public Set<String> pl_woodhorse_01_4;
	public Set<String> pl_woodhorse_02;
	public Set<String> pl_woodhorse_02_1;
	public Set<String> pl_woodhorse_03;
	
	public Set<String> pl_darkdog_body_00;
	public Set<String> pl_darkdog_head_00;
	public Set<String> pl_darkdog_foot_00;
	public Set<String> pl_sword_texture_00;
	
	public Set<String> pl_darkdog_eff;
	public Set<String> pl_darkdog_eff_1;
	public Set<String> pl_darkdog_eff_2;
	public Set<String> pl_darkdog_eff_3;
	public Set<String> pl_cinema_sword_eff;
	
	public void PrecacheForChar(long p_dwCharKindNum)
	{
		switch ((int)p_dwCharKindNum)
		{
		// enemies 1-40
		case 33816577:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e01_01!=null)
				return;
			pl_e01_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e01_01.plist");
			CacheAni(249, 1, 10, "e01_att_00%02d.png", "ene01_attack",0.033333335F);
			CacheAni(250, 10, 1, "e01_att_00%02d.png", "ene01_attack_dly",0.033333335F);
			CacheAni(251, 1, 16, "e01_down_00%02d.png", "ene01_down",0.033333335F);
			CacheAni(252, 1, 12, "e01_walk_00%02d.png", "ene01_walk",0.06666667F);
			break;

		case 33816578:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e02_01!=null)
				return;
			pl_e02_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e02_01.plist");
			pl_e02_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e02_02.plist");
			CacheAni(253, 1, 16, "e02_att_00%02d.png", "ene02_attack",0.033333335F);
			CacheAni(254, 16, 1, "e02_att_00%02d.png", "ene02_attack_dly",0.033333335F);
			CacheAni(255, 1, 16, "e02_down_00%02d.png", "ene02_down",0.033333335F);
			CacheAni(256, 1, 12, "e02_walk_00%02d.png", "ene02_walk",0.033333335F);
			CacheAni(534, 1, 4, "e02_bone_00%02d.png", "obj_bone",0.033333335F);			
			break;
		
		case 33816579:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e03_01!=null)
				return;
			pl_e03_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e03_01.plist");
			CacheAni(257, 1, 10, "e03_att_00%02d.png", "ene03_attack",0.033333335F);
			CacheAni(258, 10, 1, "e03_att_00%02d.png", "ene03_attack_dly",0.033333335F);
			CacheAni(259, 1, 16, "e03_down_00%02d.png", "ene03_down",0.033333335F);
			CacheAni(260, 1, 12, "e03_walk_00%02d.png", "ene03_walk",0.033333335F);
			break;

		case 33816580:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e04_01!=null)
				return;
			pl_e04_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e04_01.plist");
			pl_e04_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e04_02.plist");			
			CacheAni(261, 1, 10, "e04_att_00%02d.png", "ene04_attack",0.033333335F);
			CacheAni(262, 10, 1, "e04_att_00%02d.png", "ene04_attack_dly",0.033333335F);
			CacheAni(263, 1, 16, "e04_down_00%02d.png", "ene04_down",0.033333335F);
			CacheAni(264, 1, 12, "e04_walk_00%02d.png", "ene04_walk",0.033333335F);
			break;
		
		case 33816581:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e05_01!=null)
				return;
			pl_e05_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e05_01.plist");			
			CacheAni(265, 1, 15, "e05_att_00%02d.png", "ene05_attack",0.033333335F);
			CacheAni(266, 15, 1, "e05_att_00%02d.png", "ene05_attack_dly",0.033333335F);
			CacheAni(267, 1, 16, "e05_down_00%02d.png", "ene05_down",0.033333335F);
			CacheAni(268, 1, 12, "e05_walk_00%02d.png", "ene05_walk",0.06666667F);			
			break;	
		
			
		case 33816582:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e06_01!=null)
				return;
			pl_e06_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e06_01.plist");
			pl_e06_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e06_02.plist");		
			CacheAni(269, 1, 20, "e06_att_00%02d.png", "ene06_attack",0.033333335F);
			CacheAni(270, 20, 1, "e06_att_00%02d.png", "ene06_attack_dly",0.033333335F);
			CacheAni(271, 1, 16, "e06_down_00%02d.png", "ene06_down",0.033333335F);
			CacheAni(272, 1, 12, "e06_walk_00%02d.png", "ene06_walk",0.033333335F);			
			CacheAni(535, 1, 0, "e06_arrow.png", "obj_sk_arrow",0.033333335F);
			break;

		case 33816583:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e07_01!=null)
				return;
			pl_e07_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e07_01.plist");
			pl_e07_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e07_02.plist");			
			CacheAni(273, 1, 15, "e07_att_00%02d.png", "ene07_attack",0.033333335F);
			CacheAni(274, 15, 1, "e07_att_00%02d.png", "ene07_attack_dly",0.033333335F);
			CacheAni(275, 1, 16, "e07_down_00%02d.png", "ene07_down",0.033333335F);
			CacheAni(276, 1, 12, "e07_walk_00%02d.png", "ene07_walk",0.06666667F);		
			break;
		
		case 33816584:
			{
				if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e08_01!=null)
					return;		
						
				if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
				{
					pl_e08_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e08_01_0.plist");
					pl_e08_01_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e08_01_1.plist");		
				}
				else
				{
					pl_e08_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e08_01.plist");
				}
				CacheAni(277, 1, 15, "e08_att_00%02d.png", "ene08_attack",0.033333335F);
				CacheAni(278, 15, 1, "e08_att_00%02d.png", "ene08_attack_dly",0.033333335F);
				CacheAni(279, 1, 16, "e08_down_00%02d.png", "ene08_down",0.033333335F);
				CacheAni(280, 1, 12, "e08_walk_00%02d.png", "ene08_walk",0.06666667F);		
			}
			break;
		
		case 33816585:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e09_01!=null)
				return;
			pl_e09_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e09_01.plist");
			pl_e09_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e09_02.plist");			
			CacheAni(281, 1, 15, "e09_att_00%02d.png", "ene09_attack",0.033333335F);
			CacheAni(282, 15, 1, "e09_att_00%02d.png", "ene09_attack_dly",0.033333335F);
			CacheAni(283, 1, 16, "e09_down_00%02d.png", "ene09_down",0.033333335F);
			CacheAni(284, 1, 12, "e09_walk_00%02d.png", "ene09_walk",0.033333335F);			
			break;
		
		case 33816586:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e10_01!=null)
				return;
			pl_e10_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e10_01.plist");
			pl_e10_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e10_02.plist");			
			CacheAni(285, 1, 15, "e10_att_00%02d.png", "ene10_attack",0.033333335F);
			CacheAni(286, 15, 1, "e10_att_00%02d.png", "ene10_attack_dly",0.033333335F);
			CacheAni(287, 1, 16, "e10_down_00%02d.png", "ene10_down",0.033333335F);
			CacheAni(288, 1, 12, "e10_walk_00%02d.png", "ene10_walk",0.06666667F);		
			CacheAni(470, 1, 15, "e10_eff_00%02d.png", "e10_eff",0.033333335F);
			CacheAni(536, 1, 15, "e10_to_00%02d.png", "obj_to",0.033333335F);			
			break;

		case 33816587:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e11_01!=null)
				return;
			pl_e11_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e11_01.plist");			
			CacheAni(289, 1, 10, "e11_att_00%02d.png", "ene11_attack",0.033333335F);
			CacheAni(290, 10, 1, "e11_att_00%02d.png", "ene11_attack_dly",0.033333335F);
			CacheAni(291, 1, 16, "e11_down_00%02d.png", "ene11_down",0.033333335F);
			CacheAni(292, 1, 12, "e11_walk_00%02d.png", "ene11_walk",0.033333335F);			
			break;
		
		case 33816588:
			{
				if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e12_01!=null)
					return;
				
				if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
				{
					pl_e12_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e12_01_0.plist");			
					pl_e12_01_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e12_01_1.plist");
				}
				else
					pl_e12_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e12_01.plist");
				
				pl_e12_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e12_02.plist");					
				CacheAni(293, 1, 1, "e12_att_00%02d.png", "ene12_attack",0.033333335F);
				CacheAni(294, 1, 1, "e12_att_00%02d.png", "ene12_attack_dly",0.033333335F);				
				CacheAni(295, 1, 16, "e12_down_00%02d.png", "ene12_down",0.033333335F);
				CacheAni(296, 1, 12, "e12_walk_00%02d.png", "ene12_walk",0.06666667F);					
			}
			break;
		
		case 33816589:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e13_01!=null)
				return;
			pl_e13_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e13_01.plist");			
			CacheAni(297, 1, 15, "e13_att_00%02d.png", "ene13_attack",0.033333335F);
			CacheAni(298, 15, 1, "e13_att_00%02d.png", "ene13_attack_dly",0.033333335F);
			CacheAni(299, 1, 16, "e13_down_00%02d.png", "ene13_down",0.033333335F);
			CacheAni(300, 1, 12, "e13_walk_00%02d.png", "ene13_walk",0.06666667F);			
			break;	
		
		case 33816590:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e14_01!=null)
				return;
			pl_e14_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e14_01.plist");			
			pl_e14_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e14_02.plist");
			CacheAni(301, 1, 20, "e14_att_00%02d.png", "ene14_attack",0.033333335F);
			CacheAni(302, 20, 1, "e14_att_00%02d.png", "ene14_attack_dly",0.033333335F);
			CacheAni(303, 1, 16, "e14_down_00%02d.png", "ene14_down",0.033333335F);
			CacheAni(304, 1, 12, "e14_walk_00%02d.png", "ene14_walk",0.033333335F);			
			CacheAni(476, 8, 8, "e14_pumpkin_00%02d.png", "e14_pumpkin",0.033333335F);
			CacheAni(537, 1, 15, "e14_pumpkin_00%02d.png", "obj_pumpkin",0.033333335F);	
			break;
		
		case 33816591:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e15_01!=null)
				return;
			pl_e15_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e15_01.plist");
			pl_e15_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e15_02.plist");			
			CacheAni(305, 1, 10, "e15_att_00%02d.png", "ene15_attack",0.033333335F);
			CacheAni(306, 10, 1, "e15_att_00%02d.png", "ene15_attack_dly",0.033333335F);
			CacheAni(307, 1, 16, "e15_down_00%02d.png", "ene15_down",0.033333335F);
			CacheAni(308, 1, 12, "e15_walk_00%02d.png", "ene15_walk",0.06666667F);		
			break;		

		case 33816592:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e16_01!=null)
				return;
			pl_e16_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e16_01.plist");
			pl_e16_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e16_02.plist");	
			CacheAni(309, 1, 10, "e16_att_00%02d.png", "ene16_attack",0.033333335F);
			CacheAni(310, 10, 1, "e16_att_00%02d.png", "ene16_attack_dly",0.033333335F);
			CacheAni(311, 1, 16, "e16_down_00%02d.png", "ene16_down",0.033333335F);
			CacheAni(312, 1, 12, "e16_walk_00%02d.png", "ene16_walk",(float) 0.0625);				
			break;

		case 33816593:
			{
				if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e17_01!=null)
					return;
				
				if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
				{
					pl_e17_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e17_01_0.plist");	
					pl_e17_01_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e17_01_1.plist");
				}
				else
				{
					pl_e17_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e17_01.plist");
				}
				CacheAni(313, 1, 75, "e17_att_00%02d.png", "ene17_attack",0.033333335F);
				CacheAni(314, 75, 1, "e17_att_00%02d.png", "ene17_attack_dly",0.033333335F);
				CacheAni(315, 1, 16, "e17_down_00%02d.png", "ene17_down",0.033333335F);
				CacheAni(316, 1, 12, "e17_walk_00%02d.png", "ene17_walk",0.033333335F);				
			}
			break;

		case 33816594:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e18_01!=null)
				return;
			pl_e18_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e18_01.plist");
			pl_e18_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e18_02.plist");			
			CacheAni(317, 1, 20, "e18_att_00%02d.png", "ene18_attack",0.033333335F);
			CacheAni(318, 20, 1, "e18_att_00%02d.png", "ene18_attack_dly",0.033333335F);
			CacheAni(319, 1, 16, "e18_down_00%02d.png", "ene18_down",0.033333335F);
			CacheAni(320, 1, 12, "e18_walk_00%02d.png", "ene18_walk",0.033333335F);				
			CacheAni(538, 1, 0, "e18_lazer.png", "obj_lazer",0.033333335F);
			break;

		case 33816595:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e19_01!=null)
				return;
			pl_e19_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e19_01.plist");			
			pl_e19_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e19_02.plist");
			CacheAni(321, 1, 15, "e19_att_00%02d.png", "ene19_attack",0.033333335F);
			CacheAni(322, 15, 1, "e19_att_00%02d.png", "ene19_attack_dly",0.033333335F);
			CacheAni(323, 1, 16, "e19_down_00%02d.png", "ene19_down",0.033333335F);
			CacheAni(324, 1, 12, "e19_walk_00%02d.png", "ene19_walk",0.033333335F);		
			break;
			
		case 33816596:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e20_01!=null)
				return;
			pl_e20_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e20_01.plist");	
			pl_e20_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e20_02.plist");	
			CacheAni(325, 1, 1, "e20_att_00%02d.png", "ene20_attack",0.033333335F);
			CacheAni(326, 1, 1, "e20_att_00%02d.png", "ene20_attack_dly",0.033333335F);
			CacheAni(327, 1, 16, "e20_down_00%02d.png", "ene20_down",0.033333335F);
			CacheAni(328, 1, 12, "e20_walk_00%02d.png", "ene20_walk",0.06666667F);		
			break;
			
		case 33816597:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e21_01!=null)
				return;
			pl_e21_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e21_01.plist");
			CacheAni(329, 1, 10, "e21_att_00%02d.png", "ene21_attack",0.033333335F);
			CacheAni(330, 10, 1, "e21_att_00%02d.png", "ene21_attack_dly",0.033333335F);
			CacheAni(331, 1, 16, "e21_down_00%02d.png", "ene21_down",0.033333335F);
			CacheAni(332, 1, 12, "e21_walk_00%02d.png", "ene21_walk",0.06666667F);		
			break;
						
		case 33816598:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e22_01!=null)
				return;
			pl_e22_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e22_01.plist");	
			pl_e22_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e22_02.plist");	
			CacheAni(333, 1, 16, "e22_att_00%02d.png", "ene22_attack",0.033333335F);
			CacheAni(334, 16, 1, "e22_att_00%02d.png", "ene22_attack_dly",0.033333335F);
			CacheAni(335, 1, 16, "e22_down_00%02d.png", "ene22_down",0.033333335F);
			CacheAni(336, 1, 12, "e22_walk_00%02d.png", "ene22_walk",0.033333335F);
			CacheAni(559, 1, 4, "e22_bone_00%02d.png", "obj_bone_22",0.033333335F);
			break;
		
		case 33816599:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e23_01!=null)
				return;			
			pl_e23_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e23_01.plist");
			CacheAni(337, 1, 10, "e23_att_00%02d.png", "ene23_attack",0.033333335F);
			CacheAni(338, 10, 1, "e23_att_00%02d.png", "ene23_attack_dly",0.033333335F);
			CacheAni(339, 1, 16, "e23_down_00%02d.png", "ene23_down",0.033333335F);
			CacheAni(340, 1, 12, "e23_walk_00%02d.png", "ene23_walk",0.033333335F);			
			break;	
		
		case 33816600:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e24_01!=null)
				return;
			pl_e24_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e24_01.plist");		
			pl_e24_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e24_02.plist");	
			CacheAni(341, 1, 10, "e24_att_00%02d.png", "ene24_attack",0.033333335F);
			CacheAni(342, 10, 1, "e24_att_00%02d.png", "ene24_attack_dly",0.033333335F);
			CacheAni(343, 1, 16, "e24_down_00%02d.png", "ene24_down",0.033333335F);
			CacheAni(344, 1, 12, "e24_walk_00%02d.png", "ene24_walk",0.033333335F);
			break;	
		
		case 33816601:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e25_01!=null)
				return;
			pl_e25_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e25_01.plist");			
			CacheAni(345, 1, 15, "e25_att_00%02d.png", "ene25_attack",0.033333335F);
			CacheAni(346, 15, 1, "e25_att_00%02d.png", "ene25_attack_dly",0.033333335F);
			CacheAni(347, 1, 16, "e25_down_00%02d.png", "ene25_down",0.033333335F);
			CacheAni(348, 1, 12, "e25_walk_00%02d.png", "ene25_walk",0.06666667F);		
			break;	
		
		case 33816602:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e26_01!=null)
				return;
			pl_e26_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e26_01.plist");	
			pl_e26_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e26_02.plist");
			CacheAni(349, 1, 20, "e26_att_00%02d.png", "ene26_attack",0.033333335F);
			CacheAni(350, 20, 1, "e26_att_00%02d.png", "ene26_attack_dly",0.033333335F);
			CacheAni(351, 1, 16, "e26_down_00%02d.png", "ene26_down",0.033333335F);
			CacheAni(352, 1, 12, "e26_walk_00%02d.png", "ene26_walk",0.033333335F);
			CacheAni(560, 1, 0, "e26_arrow.png", "obj_sk_arrow_26",0.033333335F);
			break;				
		
		case 33816603:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e27_01!=null)
				return;
			pl_e27_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e27_01.plist");
			pl_e27_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e27_02.plist");			
			CacheAni(353, 1, 15, "e27_att_00%02d.png", "ene27_attack",0.033333335F);
			CacheAni(354, 15, 1, "e27_att_00%02d.png", "ene27_attack_dly",0.033333335F);
			CacheAni(355, 1, 16, "e27_down_00%02d.png", "ene27_down",0.033333335F);
			CacheAni(356, 1, 12, "e27_walk_00%02d.png", "ene27_walk",0.06666667F);			
			break;	
		
		case 33816604:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e28_01!=null)
				return;
			pl_e28_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e28_01.plist");	
			pl_e28_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e28_02.plist");	
			CacheAni(357, 1, 15, "e28_att_00%02d.png", "ene28_attack",0.033333335F);
			CacheAni(358, 15, 1, "e28_att_00%02d.png", "ene28_attack_dly",0.033333335F);
			CacheAni(359, 1, 16, "e28_down_00%02d.png", "ene28_down",0.033333335F);
			CacheAni(360, 1, 12, "e28_walk_00%02d.png", "ene28_walk",0.06666667F);	
			break;			
			
		case 33816605:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e29_01!=null)
				return;
			pl_e29_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e29_01.plist");	
			CacheAni(361, 1, 15, "e29_att_00%02d.png", "ene29_attack",0.033333335F);
			CacheAni(362, 15, 1, "e29_att_00%02d.png", "ene29_attack_dly",0.033333335F);
			CacheAni(363, 1, 16, "e29_down_00%02d.png", "ene29_down",0.033333335F);
			CacheAni(364, 1, 12, "e29_walk_00%02d.png", "ene29_walk",0.033333335F);		
			break;				
		
		case 33816606:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e30_01!=null)
				return;
			pl_e30_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e30_01.plist");
			pl_e30_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e30_02.plist");			
			CacheAni(365, 1, 15, "e30_att_00%02d.png", "ene30_attack",0.033333335F);
			CacheAni(366, 15, 1, "e30_att_00%02d.png", "ene30_attack_dly",0.033333335F);
			CacheAni(367, 1, 16, "e30_down_00%02d.png", "ene30_down",0.033333335F);
			CacheAni(368, 1, 12, "e30_walk_00%02d.png", "ene30_walk",0.06666667F);		
			CacheAni(564, 1, 15, "e30_eff_00%02d.png", "e30_eff",0.033333335F);
			CacheAni(561, 1, 15, "e30_to_00%02d.png", "obj_to_30",0.033333335F);					
			break;			
					
		case 33816607:
			{
				if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e31_01!=null)
					return;
				
				if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
				{
					pl_e31_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e31_01_0.plist");	
					pl_e31_01_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e31_01_1.plist");
				}
				else
				{
					pl_e31_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e31_01.plist");
				}
				pl_e31_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e31_02.plist");
				CacheAni(369, 1, 10, "e31_att_00%02d.png", "ene31_attack",0.033333335F);
				CacheAni(370, 10, 1, "e31_att_00%02d.png", "ene31_attack_dly",0.033333335F);
				CacheAni(371, 1, 16, "e31_down_00%02d.png", "ene31_down",0.033333335F);
				CacheAni(372, 1, 12, "e31_walk_00%02d.png", "ene31_walk",0.033333335F);	
			}
			break;				
					
		case 33816608:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e32_01!=null)
				return;
			pl_e32_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e32_01.plist");	
			pl_e32_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e32_02.plist");
			CacheAni(373, 1, 1, "e32_att_00%02d.png", "ene32_attack",0.033333335F);
			CacheAni(374, 1, 1, "e32_att_00%02d.png", "ene32_attack_dly",0.033333335F);
			CacheAni(375, 1, 16, "e32_down_00%02d.png", "ene32_down",0.033333335F);
			CacheAni(376, 1, 12, "e32_walk_00%02d.png", "ene32_walk",0.06666667F);		
			break;					

		case 33816609:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e33_01!=null)
				return;
			pl_e33_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e33_01.plist");		
			pl_e33_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e33_02.plist");		
			CacheAni(377, 1, 15, "e33_att_00%02d.png", "ene33_attack",0.033333335F);
			CacheAni(378, 15, 1, "e33_att_00%02d.png", "ene33_attack_dly",0.033333335F);
			CacheAni(379, 1, 16, "e33_down_00%02d.png", "ene33_down",0.033333335F);
			CacheAni(380, 1, 12, "e33_walk_00%02d.png", "ene33_walk",0.06666667F);
			break;					
			
		case 33816610:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e34_01!=null)
				return;
			pl_e34_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e34_01.plist");			
			pl_e34_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e34_02.plist");
			CacheAni(381, 1, 20, "e34_att_00%02d.png", "ene34_attack",0.033333335F);
			CacheAni(382, 20, 1, "e34_att_00%02d.png", "ene34_attack_dly",0.033333335F);
			CacheAni(383, 1, 16, "e34_down_00%02d.png", "ene34_down",0.033333335F);
			CacheAni(384, 1, 12, "e34_walk_00%02d.png", "ene34_walk",0.033333335F);
			CacheAni(565, 8, 8, "e34_pumpkin_00%02d.png", "e34_pumpkin",0.033333335F);
			CacheAni(562, 1, 15, "e34_pumpkin_00%02d.png", "obj_pumpkin_34",0.033333335F);
			break;					

		case 33816611:
			{
				if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e35_01!=null)
					return;
				
				if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
				{
					pl_e35_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e35_01_0.plist");	
					pl_e35_01_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e35_01_1.plist");
				}
				else
				{
					pl_e35_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e35_01.plist");	
				}
				CacheAni(385, 1, 10, "e35_att_00%02d.png", "ene35_attack",0.033333335F);
				CacheAni(386, 10, 1, "e35_att_00%02d.png", "ene35_attack_dly",0.033333335F);
				CacheAni(387, 1, 16, "e35_down_00%02d.png", "ene35_down",0.033333335F);
				CacheAni(388, 1, 12, "e35_walk_00%02d.png", "ene35_walk",0.06666667F);					
			}
			break;					
					
		case 33816612:
			{
				if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e36_01!=null)
					return;
				if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
				{
					pl_e36_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e36_01_0.plist");	
					pl_e36_01_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e36_01_1.plist");
				}
				else
				{
					pl_e36_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e36_01.plist");	
				}
				CacheAni(389, 1, 10, "e36_att_00%02d.png", "ene36_attack",0.033333335F);
				CacheAni(390, 10, 1, "e36_att_00%02d.png", "ene36_attack_dly",0.033333335F);
				CacheAni(391, 1, 16, "e36_down_00%02d.png", "ene36_down",0.033333335F);
				CacheAni(392, 1, 12, "e36_walk_00%02d.png", "ene36_walk",0.06666667F);			
			}
			break;					
					
		case 33816613:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e37_01!=null)
				return;
			pl_e37_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e37_01.plist");	
			CacheAni(393, 1, 75, "e37_att_00%02d.png", "ene37_attack",0.033333335F);
			CacheAni(394, 75, 1, "e37_att_00%02d.png", "ene37_attack_dly",0.033333335F);
			CacheAni(395, 1, 16, "e37_down_00%02d.png", "ene37_down",0.033333335F);
			CacheAni(396, 1, 12, "e37_walk_00%02d.png", "ene37_walk",0.033333335F);			
			break;					
			
		case 33816614:
			{
				if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e38_01!=null)
					return;
				if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
				{
					pl_e38_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e38_01_0.plist");	
					pl_e38_01_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e38_01_1.plist");
				}
				else
				{
					pl_e38_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e38_01.plist");
				}
				CacheAni(397, 1, 20, "e38_att_00%02d.png", "ene38_attack",0.033333335F);
				CacheAni(398, 20, 1, "e38_att_00%02d.png", "ene38_attack_dly",0.033333335F);
				CacheAni(399, 1, 16, "e38_down_00%02d.png", "ene38_down",0.033333335F);
				CacheAni(400, 1, 12, "e38_walk_00%02d.png", "ene38_walk",0.033333335F);					
				CacheAni(563, 1, 0, "e38_lazer.png", "obj_lazer_38",0.033333335F);			
			}
			break;		
			
		case 33816615:
			{
				if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e39_01!=null)
					return;
				
				if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
				{
					pl_e39_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e39_01_0.plist");	
					pl_e39_01_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e39_01_1.plist");
				}
				else
				{
					pl_e39_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e39_01.plist");
				}
				pl_e39_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e39_02.plist");
				CacheAni(401, 1, 15, "e39_att_00%02d.png", "ene39_attack",0.033333335F);
				CacheAni(402, 15, 1, "e39_att_00%02d.png", "ene39_attack_dly",0.033333335F);
				CacheAni(403, 1, 16, "e39_down_00%02d.png", "ene39_down",0.033333335F);
				CacheAni(404, 1, 12, "e39_walk_00%02d.png", "ene39_walk",0.033333335F);			
			}
			break;		
			
		case 33816616:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_e40_01!=null)
				return;
			pl_e40_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e40_01.plist");
			pl_e40_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("e40_02.plist");
			CacheAni(405, 1, 1, "e40_att_00%02d.png", "ene40_attack",0.033333335F);
			CacheAni(406, 1, 1, "e40_att_00%02d.png", "ene40_attack_dly",0.033333335F);
			CacheAni(407, 1, 16, "e40_down_00%02d.png", "ene40_down",0.033333335F);
			CacheAni(408, 1, 12, "e40_walk_00%02d.png", "ene40_walk",0.06666667F);	
			break;		
			
		// bosses 1-13
		case 34078721:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_b01_01!=null)
				return;	
			pl_b01_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b01_01.plist");	
			pl_b01_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b01_texture_01.plist");					
			CacheMJA(409, "b01_att.JA", 33);
			CacheMJA(410, "b01_wait.JA", 33);
			CacheMJA(411, "b01_dead.JA", 33);
			CacheMJA(412, "b01_walk.JA", 33);
			CacheMJA(413, "b01_wait.JA", 33);	
			CacheAni(469, 1, 15, "b01_summon_00%02d.png", "b01_summon",0.033333335F);
			break;
			
		case 34078722:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_b02_01!=null)
				return;	
			pl_b02_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b02_01.plist");	
			pl_b02_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b02_texture_01.plist");					
			CacheMJA(414, "b02_att.JA", 33);
			CacheMJA(415, "b02_wait.JA", 33);
			CacheMJA(416, "b02_dead.JA", 33);
			CacheMJA(417, "b02_walk.JA", 33);
			CacheMJA(418, "b02_wait.JA", 33);	
			CacheAni(481, 1, 15, "b02_magic_00%02d.png", "b02_magic",0.033333335F);
			CacheAni(521, 1, 12, "b02_frog_wait_00%02d.png", "b02_frog_wait",0.033333335F);
			CacheAni(522, 1, 16, "b02_frog_dead_00%02d.png", "b02_frog_dead",0.033333335F);
			break;
			
		case 34078723:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_b03_01!=null)
				return;	
			pl_b03_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b03_texture_01.plist");					
			CacheMJA(419, "b03_att.JA", 33);
			CacheMJA(420, "b03_wait.JA", 33);
			CacheMJA(421, "b03_dead.JA", 33);
			CacheMJA(422, "b03_walk.JA", 33);
			CacheMJA(423, "b03_wait.JA", 33);
			break;
			
		case 34078724:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_b04_01!=null)
				return;		
			pl_b04_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b04_01.plist");	
			pl_b04_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b04_texture_01.plist");					
			CacheMJA(424, "b04_att.JA", 33);
			CacheMJA(425, "b04_wait.JA", 33);
			CacheMJA(426, "b04_dead.JA", 33);
			CacheMJA(427, "b04_walk.JA", 33);
			CacheMJA(428, "b04_wait.JA", 33);
			CacheAni(480, 1, 15, "b04_summon_00%02d.png", "b04_summon",0.033333335F);
			break;
			
		case 34078725:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_b05_01!=null)
				return;	
			pl_b05_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b05_texture_01.plist");					
			CacheMJA(429, "b05_att.JA", 33);
			CacheMJA(430, "b05_wait.JA", 33);
			CacheMJA(431, "b05_dead.JA", 33);
			CacheMJA(432, "b05_walk.JA", 33);
			CacheMJA(433, "b05_wait.JA", 33);			
			break;
			
		case 34078726:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_b06_01!=null)
				return;	
			pl_b06_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b06_texture_01.plist");					
			CacheMJA(434, "b06_att.JA", 33);
			CacheMJA(435, "b06_wait.JA", 33);
			CacheMJA(436, "b06_dead.JA", 33);
			CacheMJA(437, "b06_walk.JA", 33);
			CacheMJA(438, "b06_wait.JA", 33);			
			break;
			
		case 34078727:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_b07_01!=null)
				return;
			pl_b07_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b07_01.plist");	
			pl_b07_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b07_02.plist");	
			pl_b07_03=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b07_texture_01.plist");					
			CacheMJA(439, "b07_att.JA", 33);
			CacheMJA(440, "b07_wait.JA", 33);
			CacheMJA(441, "b07_dead.JA", 33);
			CacheMJA(442, "b07_walk.JA", 33);
			CacheMJA(443, "b07_wait.JA", 33);			
			CacheAni(482, 1, 14, "b07_skill_1a_00%02d.png", "b07_skill_1a",0.033333335F);			
			CacheAni(539, 1, 5, "b07_skill_1b_00%02d.png", "b07_skill_1b",0.033333335F);			
			break;
			
		case 34078728:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_b08_01!=null)
				return;	
			pl_b08_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b08_01.plist");	
			pl_b08_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b08_texture_01.plist");					
			CacheMJA(444, "b08_att.JA", 33);
			CacheMJA(445, "b08_wait.JA", 33);
			CacheMJA(446, "b08_dead.JA", 33);
			CacheMJA(447, "b08_walk.JA", 33);
			CacheMJA(448, "b08_wait.JA", 33);
			CacheAni(483, 1, 6, "b08_breath_00%02d.png", "b08_breath",0.033333335F);			
			break;
			
		case 34078729:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_b09_01!=null)
				return;	
			pl_b09_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b09_01.plist");	
			pl_b09_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b09_02.plist");	
			pl_b09_03=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b09_texture_01.plist");	
			CacheMJA(449, "b09_att.JA", 33);
			CacheMJA(450, "b09_wait.JA", 33);
			CacheMJA(451, "b09_dead.JA", 33);
			CacheMJA(452, "b09_walk.JA", 33);
			CacheMJA(453, "b09_wait.JA", 33);
			CacheAni(484, 1, 29, "b09_poison_00%02d.png", "b09_poison",0.033333335F);			
			CacheAni(540, 1, 20, "b09_kiss_00%02d.png", "b09_kiss",0.033333335F);			
			break;
			
		case 34078730:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_b10_01!=null)
				return;	
			pl_b10_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b10_01.plist");	
			pl_b10_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("b10_texture_01.plist");					
			CacheMJA(454, "b10_att.JA", 33);
			CacheMJA(455, "b10_wait.JA", 33);
			CacheMJA(456, "b10_dead.JA", 33);
			CacheMJA(457, "b10_walk.JA", 33);
			CacheMJA(458, "b10_wait.JA", 33);
			CacheAni(541, 1, 30, "b10_magic_00%02d.png", "b10_magic",0.033333335F);	
			CacheAni(491, 1, 9, "b10_eff_00%02d.png", "b10_eff",0.033333335F);	
			break;
			
		case 34078731:
			if(sharedAppDelegate().g_GI.gkGameKind==2 && pl_eff_e_base!=null)
				return;	
			pl_eff_e_base=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_e_base.plist");
			pl_enemybase=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist");
			CacheAni(488, 1, 18, "eft_enemy_base_%02d.png", "eft_enemy_base",0.033333335F);
			CacheAni(489, 1, 10, "tower_hit_00%02d.png", "tower_hit",0.033333335F);
			CacheAni(490, 1, 20, "crash_00%02d.png", "crash",0.06666667F);				
			break;
			
		case 34078732:
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
			{
				pl_woodhorse_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("woodhorse_01_0.plist");
				pl_woodhorse_01_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("woodhorse_01_1.plist");
				pl_woodhorse_01_2=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("woodhorse_01_2.plist");
				pl_woodhorse_01_3=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("woodhorse_01_3.plist");
				pl_woodhorse_01_4=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("woodhorse_01_4.plist");
				pl_woodhorse_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("woodhorse_02_0.plist");
				pl_woodhorse_02_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("woodhorse_02_1.plist");
			}
			else
			{
				pl_woodhorse_01=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("woodhorse_01.plist");
				pl_woodhorse_02=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("woodhorse_02.plist");
			}	
			pl_woodhorse_03=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("woodhorse_03.plist");
			CacheAni(459, 1, 0, "woodhorse_att.png", "ebs12_attack",0.06666667F);
			CacheAni(460, 1, 0, "woodhorse_att.png", "ebs12_attack_dly",0.06666667F);				
			CacheAni(461, 1, 10, "woodhorse_dead_00%02d.png", "ebs12_dead",0.06666667F);				
			CacheAni(462, 1, 12, "woodhorse_walk_00%02d.png", "ebs12_walk",0.06666667F);								
			CacheAni(463, 1, 15, "woodhorse_att_head_00%02d.png", "ebs12_attack_head",0.06666667F);								
			CacheAni(464, 1, 0, "woodhorse_att_head_0015.png", "ebs12_attack_dly_head",0.06666667F);					
			CacheAni(465, 1, 12, "woodhorse_walk_head_00%02d.png", "ebs12_walk_head",0.06666667F);			
			CacheAni(507, 1, 6, "eff_u09_att2_00%02d.png", "ebs12_eff",0.033333335F);			
			break;
			
		case 34078733:
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2)
			{
				pl_darkdog_body_00=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
				pl_darkdog_head_00=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
				pl_darkdog_foot_00=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
				pl_sword_texture_00=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_00.plist");
				pl_darkdog_eff=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff_0.plist");
				pl_darkdog_eff_1=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff_1.plist");
				pl_darkdog_eff_2=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff_2.plist");
				pl_darkdog_eff_3=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff_3.plist");
			}
			else
			{
				pl_darkdog_body_00=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
				pl_darkdog_head_00=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
				pl_darkdog_foot_00=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
				pl_sword_texture_00=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_00.plist");
				pl_darkdog_eff=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_eff.plist");							
			}
			pl_cinema_sword_eff=CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("cinema_sword_eff.plist");
			CacheMJAExt(58, "darkdog_armr_00_att_left.JA", 33, -1, false);
			CacheMJAExt(59, "darkdog_armr_00_dead_left.JA", 33, -1, false);
			CacheMJAExt(60, "darkdog_armr_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(61, "darkdog_armr_00_walk.JA", 33, -1, false);			
			CacheMJAExt(62, "darkdog_armr_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(63, "darkdog_armr_00_shout_left.JA", 33, -1, false);
			CacheMJAExt(64, "darkdog_head_00_att_left.JA", 33, -1, false);
			CacheMJAExt(65, "darkdog_head_00_dead_left.JA", 33, -1, false);
			CacheMJAExt(66, "darkdog_head_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(67, "darkdog_head_00_walk.JA", 33, -1, false);
			CacheMJAExt(68, "darkdog_head_00_walk_left.JA", 33, -1, false);	
			CacheMJAExt(69, "darkdog_head_00_shout_left.JA", 33, -1, false);
			CacheMJAExt(70, "darkdog_body_00_att_left.JA", 33, -1, false);
			CacheMJAExt(71, "darkdog_body_00_dead_left.JA", 33, -1, false);
			CacheMJAExt(72, "darkdog_body_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(73, "darkdog_body_00_walk.JA", 33, -1, false);
			CacheMJAExt(74, "darkdog_body_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(75, "darkdog_body_00_shout_left.JA", 33, -1, false);				
			CacheMJAExt(76, "darkdog_leg_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(77, "darkdog_leg_00_dead_left.JA", 33, -1, false);
			CacheMJAExt(78, "darkdog_leg_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(79, "darkdog_leg_00_walk.JA", 33, -1, false);
			CacheMJAExt(80, "darkdog_leg_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(81, "darkdog_leg_00_wait_left.JA", 33, -1, false);				
			CacheMJAExt(82, "darkdog_arml_00_att_left.JA", 33, -1, false);
			CacheMJAExt(83, "darkdog_arml_00_dead_left.JA", 33, -1, false);
			CacheMJAExt(84, "darkdog_arml_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(85, "darkdog_arml_00_walk.JA", 33, -1, false);
			CacheMJAExt(86, "darkdog_arml_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(87, "darkdog_arml_00_shout_left.JA", 33, -1, false);												
			CacheMJAExt(88, "darkdog_robe_00_att_left.JA", 33, -1, false);
			CacheMJAExt(89, "darkdog_robe_00_dead_left.JA", 33, -1, false);
			CacheMJAExt(90, "darkdog_robe_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(91, "darkdog_robe_00_walk.JA", 33, -1, false);
			CacheMJAExt(92, "darkdog_robe_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(93, "darkdog_robe_00_shout_left.JA", 33, -1, false);
			CacheMJAExt(94, "darkdog_sword_00_att_left.JA", 33, -1, false);	
			CacheMJAExt(95, "darkdog_sword_00_dead_left.JA", 33, -1, false);
			CacheMJAExt(96, "darkdog_sword_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(97, "darkdog_sword_00_walk.JA", 33, -1, false);
			CacheMJAExt(98, "darkdog_sword_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(99, "darkdog_sword_00_shout_left.JA", 33, -1, false);	
			
			CacheMJAExt(115, "devildog_armr_00_att_left.JA", 33, -1, false);
			CacheMJAExt(116, "devildog_armr_00_change_left.JA", 33, -1, false);
			CacheMJAExt(117, "devildog_armr_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(118, "devildog_armr_00_walk.JA", 33, -1, false);			
			CacheMJAExt(119, "devildog_armr_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(120, "devildog_armr_00_shout_left.JA", 33, -1, false);
			CacheMJAExt(121, "devildog_head_00_att_left.JA", 33, -1, false);
			CacheMJAExt(122, "devildog_head_00_change_left.JA", 33, -1, false);
			CacheMJAExt(123, "devildog_head_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(124, "devildog_head_00_walk.JA", 33, -1, false);
			CacheMJAExt(125, "devildog_head_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(126, "devildog_head_00_shout_left.JA", 33, -1, false);
			CacheMJAExt(127, "devildog_body_00_att_left.JA", 33, -1, false);
			CacheMJAExt(128, "devildog_body_00_change_left.JA", 33, -1, false);
			CacheMJAExt(129, "devildog_body_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(130, "devildog_body_00_walk.JA", 33, -1, false);
			CacheMJAExt(131, "devildog_body_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(132, "devildog_body_00_shout_left.JA", 33, -1, false);				
			CacheMJAExt(133, "devildog_leg_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(134, "devildog_leg_00_change_left.JA", 33, -1, false);
			CacheMJAExt(135, "devildog_leg_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(136, "devildog_leg_00_walk.JA", 33, -1, false);
			CacheMJAExt(137, "devildog_leg_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(138, "devildog_leg_00_wait_left.JA", 33, -1, false);				
			CacheMJAExt(139, "devildog_arml_00_att_left.JA", 33, -1, false);
			CacheMJAExt(140, "devildog_arml_00_change_left.JA", 33, -1, false);
			CacheMJAExt(141, "devildog_arml_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(142, "devildog_arml_00_walk.JA", 33, -1, false);
			CacheMJAExt(143, "devildog_arml_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(144, "devildog_arml_00_shout_left.JA", 33, -1, false);												
			CacheMJAExt(145, "devildog_wing_00_att_left.JA", 33, -1, false);
			CacheMJAExt(146, "devildog_wing_00_change_left.JA", 33, -1, false);
			CacheMJAExt(147, "devildog_wing_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(148, "devildog_wing_00_walk.JA", 33, -1, false);
			CacheMJAExt(149, "devildog_wing_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(150, "devildog_wing_00_shout_left.JA", 33, -1, false);
			CacheMJAExt(151, "devildog_sword_00_att_left.JA", 33, -1, false);	
			CacheMJAExt(152, "devildog_sword_00_change_left.JA", 33, -1, false);
			CacheMJAExt(153, "devildog_sword_00_wait_left.JA", 33, -1, false);
			CacheMJAExt(154, "devildog_sword_00_walk.JA", 33, -1, false);
			CacheMJAExt(155, "devildog_sword_00_walk_left.JA", 33, -1, false);
			CacheMJAExt(156, "devildog_sword_00_shout_left.JA", 33, -1, false);					
			
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("s01_1.plist");
			sharedAppDelegate().CacheMJAExt(100, "s01_att_eff_left.JA", 33, -1, false);	
			CacheAni(510, 1, 9, "darkdog_shout_eff_00%02d.png", "eff_darkdog_shout",0.033333335F);
			CacheAni(511, 1, 20, "deviledog_change_eff1_00%02d.png", "eff_deviledog_change_01",0.033333335F);
			CacheAni(512, 1, 30, "deviledog_change_eff2_00%02d.png", "eff_deviledog_change_02",0.033333335F);	
			break;	
		default:
			break;
		}	
		
		sharedAppDelegate().m_pSoundManager.LoadCommonForChar(p_dwCharKindNum);		
		
		// enemies 21-40 use the same DB entries as enemies 1-20
		DBInfo lc_pDBI=null;
		if (p_dwCharKindNum >= 33816577L && p_dwCharKindNum <= 33816596L)
		{
			lc_pDBI=sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwCharKindNum-33816577L)+225);
		}
		else if (p_dwCharKindNum >= 33816597L && p_dwCharKindNum <= 33816616L)
		{
			lc_pDBI=sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwCharKindNum-33816577L-20L)+225);
		}
		else if (p_dwCharKindNum >= 34078721L && p_dwCharKindNum <= 34078733L)
		{
			lc_pDBI=sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwCharKindNum-34078721L)+245);
		}
				
		if(lc_pDBI!=null)
		{
			if(lc_pDBI.m_iSndAtk1>0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);	
			if(lc_pDBI.m_iSndAtk2>0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);	
			if(lc_pDBI.m_iSndSk1>0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);	
			if(lc_pDBI.m_iSndSk2>0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);	
			if(lc_pDBI.m_iSndDead>0)
				sharedAppDelegate().m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);	
		}
	}
}
