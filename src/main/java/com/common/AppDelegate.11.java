package com.common;

import android.app.Activity;
import com.my.DB.DBInfo;
import java.util.Set;

/**
 * Holds one Set<String> per sprite sheet. UnloadForChar passes each set to removePlistFrame when
 * the character kind that uses the sheet is released.
 */
public class AppDelegate extends Activity{

	/**
	 * The _1 sets (e08, e12, e17, e31, e35, e36, e38, e39) are released only when iUseHD is 2. The
	 * matching _01 set is released in both modes.
	 */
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
	public Set<String> pl_eff_e_base;
	public Set<String> pl_enemybase;
	
	
	/**
	 * Releases everything tied to one character kind: its animations by ID, its frame sets and
	 * texture keys, then the sounds named in its DBInfo row. A kind not listed here changes
	 * nothing.
	 */
	public void UnloadForChar(long p_dwCharKindNum)
	{
		// Per character kind: release its animations, sprite frames and textures
		switch((int)p_dwCharKindNum)
		{
		// Mob kinds 0x0204_01NN run from NN = 0x01 to 0x28 and map to sheets e01 to e40. Kind n
		// releases animations 249 + 4 * (n - 1) through that value + 3. For example, 0x0204_0128
		// (n = 40) releases 405 to 408. Some kinds also release extra animation IDs outside that
		// run.
		case 0x0204_0101:
			UnloadAni(249);
			UnloadAni(250);
			UnloadAni(251);
			UnloadAni(252);
			
			// In every case, each frame set is removed before the texture key of its sheet. Keep
			// that pairing and order when adding a sheet.
			removePlistFrame(pl_e01_01);  
			sharedAppDelegate().removeTextureForKey("e01_01.png");
			break;
			
		case 0x0204_0102:
			UnloadAni(253);
			UnloadAni(254);
			UnloadAni(255);
			UnloadAni(256);
			UnloadAni(534);
			
			removePlistFrame(pl_e02_01);  
			removePlistFrame(pl_e02_02);
			sharedAppDelegate().removeTextureForKey("e02_01.png");
			sharedAppDelegate().removeTextureForKey("e02_02.png");
			break;	
			
		case 0x0204_0103:
			UnloadAni(257);
			UnloadAni(258);
			UnloadAni(259);
			UnloadAni(260);
			
			removePlistFrame(pl_e03_01);
			sharedAppDelegate().removeTextureForKey("e03_01.png");
			break;		
			
		case 0x0204_0104:
			UnloadAni(261);
			UnloadAni(262);
			UnloadAni(263);
			UnloadAni(264);
			
			removePlistFrame(pl_e04_01);
			removePlistFrame(pl_e04_02);
			sharedAppDelegate().removeTextureForKey("e04_01.png");
			sharedAppDelegate().removeTextureForKey("e04_02.png");
			break;	
			
		case 0x0204_0105:
			UnloadAni(265);
			UnloadAni(266);
			UnloadAni(267);
			UnloadAni(268);
			
			removePlistFrame(pl_e05_01);
			sharedAppDelegate().removeTextureForKey("e05_01.png");
			break;	
			
		case 0x0204_0106:
			UnloadAni(269);
			UnloadAni(270);
			UnloadAni(271);
			UnloadAni(272);
			UnloadAni(535);
			
			removePlistFrame(pl_e06_01);
			removePlistFrame(pl_e06_02);
			sharedAppDelegate().removeTextureForKey("e06_01.png");
			sharedAppDelegate().removeTextureForKey("e06_02.png");
			break;	
			
		case 0x0204_0107:
			UnloadAni(273);
			UnloadAni(274);
			UnloadAni(275);
			UnloadAni(276);
			
			removePlistFrame(pl_e07_01);
			removePlistFrame(pl_e07_02);
			sharedAppDelegate().removeTextureForKey("e07_01.png");
			sharedAppDelegate().removeTextureForKey("e07_02.png");
			break;	
			
		case 0x0204_0108:
			UnloadAni(277);
			UnloadAni(278);
			UnloadAni(279);
			UnloadAni(280);
			
			// When iUseHD is 2, the e08 sheet is two textures, e08_01_0.png and e08_01_1.png, each
			// with its own frame set. Any other value uses the single e08_01.png. The texture keys
			// differ between the two layouts, so this test must agree with the one used when the
			// sheet was added.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2){
				removePlistFrame(pl_e08_01);
				sharedAppDelegate().removeTextureForKey("e08_01_0.png");
				removePlistFrame(pl_e08_01_1);
				sharedAppDelegate().removeTextureForKey("e08_01_1.png");
			}else{					
				removePlistFrame(pl_e08_01);
				sharedAppDelegate().removeTextureForKey("e08_01.png");
			}
			
			break;	
			
		case 0x0204_0109:
			UnloadAni(281);
			UnloadAni(282);
			UnloadAni(283);
			UnloadAni(284);
			
			removePlistFrame(pl_e09_01);
			removePlistFrame(pl_e09_02);
			sharedAppDelegate().removeTextureForKey("e09_01.png");
			sharedAppDelegate().removeTextureForKey("e09_02.png");
			break;	
			
		case 0x0204_010A:
			UnloadAni(285);
			UnloadAni(286);
			UnloadAni(287);
			UnloadAni(288);
			UnloadAni(470);
			UnloadAni(536);
			
			removePlistFrame(pl_e10_01);
			removePlistFrame(pl_e10_02);
			sharedAppDelegate().removeTextureForKey("e10_01.png");
			sharedAppDelegate().removeTextureForKey("e10_02.png");
			break;	
			
		case 0x0204_010B:
			UnloadAni(289);
			UnloadAni(290);
			UnloadAni(291);
			UnloadAni(292);
			
			removePlistFrame(pl_e11_01);
			sharedAppDelegate().removeTextureForKey("e11_01.png");
			break;	
			
		case 0x0204_010C:
			UnloadAni(293);
			UnloadAni(294);
			UnloadAni(295);
			UnloadAni(296);
			
			// Same two-texture split as e08 when iUseHD is 2. The e12_02 sheet below is released
			// in both modes.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2){
				
				removePlistFrame(pl_e12_01);
				removePlistFrame(pl_e12_01_1);
				sharedAppDelegate().removeTextureForKey("e12_01_0.png");
				sharedAppDelegate().removeTextureForKey("e12_01_1.png");
			}else{	
				
				removePlistFrame(pl_e12_01);
				sharedAppDelegate().removeTextureForKey("e12_01.png");
			}
			removePlistFrame(pl_e12_02);
			sharedAppDelegate().removeTextureForKey("e12_02.png");
			break;	
			
		case 0x0204_010D:
			UnloadAni(297);
			UnloadAni(298);
			UnloadAni(299);
			UnloadAni(300);
			
			removePlistFrame(pl_e13_01);
			sharedAppDelegate().removeTextureForKey("e13_01.png");
			break;	
			
		case 0x0204_010E:
			UnloadAni(301);
			UnloadAni(302);
			UnloadAni(303);
			UnloadAni(304);
			UnloadAni(476);
			UnloadAni(537);
			
			removePlistFrame(pl_e14_01);
			removePlistFrame(pl_e14_02);
			sharedAppDelegate().removeTextureForKey("e14_01.png");
			sharedAppDelegate().removeTextureForKey("e14_02.png");
			break;	
			
		case 0x0204_010F:
			UnloadAni(305);
			UnloadAni(306);
			UnloadAni(307);
			UnloadAni(308);
			
			removePlistFrame(pl_e15_01);
			removePlistFrame(pl_e15_02);
			sharedAppDelegate().removeTextureForKey("e15_01.png");
			sharedAppDelegate().removeTextureForKey("e15_02.png");
			break;	
			
		case 0x0204_0110:
			UnloadAni(309);
			UnloadAni(310);
			UnloadAni(311);
			UnloadAni(312);
			
			removePlistFrame(pl_e16_01);
			removePlistFrame(pl_e16_02);
			sharedAppDelegate().removeTextureForKey("e16_01.png");
			sharedAppDelegate().removeTextureForKey("e16_02.png");
			break;	
			
		case 0x0204_0111:
			UnloadAni(313);
			UnloadAni(314);
			UnloadAni(315);
			UnloadAni(316);
			
			// Same two-texture split for e17 when iUseHD is 2.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2){
				removePlistFrame(pl_e17_01);
				sharedAppDelegate().removeTextureForKey("e17_01_0.png");
				removePlistFrame(pl_e17_01_1);
				sharedAppDelegate().removeTextureForKey("e17_01_1.png");
			}else{					
				removePlistFrame(pl_e17_01);
				sharedAppDelegate().removeTextureForKey("e17_01.png");
			}
			
			break;	
			
		case 0x0204_0112:
			UnloadAni(317);
			UnloadAni(318);
			UnloadAni(319);
			UnloadAni(320);
			UnloadAni(538);
			
			removePlistFrame(pl_e18_01);
			removePlistFrame(pl_e18_02);
			sharedAppDelegate().removeTextureForKey("e18_01.png");
			sharedAppDelegate().removeTextureForKey("e18_02.png");
			break;	
			
		case 0x0204_0113:
			UnloadAni(321);
			UnloadAni(322);
			UnloadAni(323);
			UnloadAni(324);
			
			removePlistFrame(pl_e19_01);
			removePlistFrame(pl_e19_02);
			sharedAppDelegate().removeTextureForKey("e19_01.png");
			sharedAppDelegate().removeTextureForKey("e19_02.png");
			break;	
			
		case 0x0204_0114:
			UnloadAni(325);
			UnloadAni(326);
			UnloadAni(327);
			UnloadAni(328);
			
			removePlistFrame(pl_e20_01);
			removePlistFrame(pl_e20_02);
			sharedAppDelegate().removeTextureForKey("e20_01.png");
			sharedAppDelegate().removeTextureForKey("e20_02.png");
			break;	
			
		case 0x0204_0115:
			UnloadAni(329);
			UnloadAni(330);
			UnloadAni(331);
			UnloadAni(332);
			
			removePlistFrame(pl_e21_01);
			sharedAppDelegate().removeTextureForKey("e21_01.png");
			break;	
			
		case 0x0204_0116:
			UnloadAni(333);
			UnloadAni(334);
			UnloadAni(335);
			UnloadAni(336);
			UnloadAni(559);
			
			removePlistFrame(pl_e22_01);
			removePlistFrame(pl_e22_02);
			sharedAppDelegate().removeTextureForKey("e22_01.png");
			sharedAppDelegate().removeTextureForKey("e22_02.png");
			break;	
			
		case 0x0204_0117:
			UnloadAni(337);
			UnloadAni(338);
			UnloadAni(339);
			UnloadAni(340);
			
			removePlistFrame(pl_e23_01);
			sharedAppDelegate().removeTextureForKey("e23_01.png");
			break;	
			
		case 0x0204_0118:
			UnloadAni(341);
			UnloadAni(342);
			UnloadAni(343);
			UnloadAni(344);
			
			removePlistFrame(pl_e24_01);
			removePlistFrame(pl_e24_02);
			sharedAppDelegate().removeTextureForKey("e24_01.png");
			sharedAppDelegate().removeTextureForKey("e24_02.png");
			break;	
			
		case 0x0204_0119:
			UnloadAni(345);
			UnloadAni(346);
			UnloadAni(347);
			UnloadAni(348);
			
			removePlistFrame(pl_e25_01);
			sharedAppDelegate().removeTextureForKey("e25_01.png");
			break;	
			
		case 0x0204_011A:
			UnloadAni(349);
			UnloadAni(350);
			UnloadAni(351);
			UnloadAni(352);
			UnloadAni(560);
			
			removePlistFrame(pl_e26_01);
			removePlistFrame(pl_e26_02);
			sharedAppDelegate().removeTextureForKey("e26_01.png");
			sharedAppDelegate().removeTextureForKey("e26_02.png");
			break;	
			
		case 0x0204_011B:
			UnloadAni(353);
			UnloadAni(354);
			UnloadAni(355);
			UnloadAni(356);
			
			removePlistFrame(pl_e27_01);
			removePlistFrame(pl_e27_02);
			sharedAppDelegate().removeTextureForKey("e27_01.png");
			sharedAppDelegate().removeTextureForKey("e27_02.png");
			break;	
			
		case 0x0204_011C:
			UnloadAni(357);
			UnloadAni(358);
			UnloadAni(359);
			UnloadAni(360);
			
			removePlistFrame(pl_e28_01);
			removePlistFrame(pl_e28_02);
			sharedAppDelegate().removeTextureForKey("e28_01.png");
			sharedAppDelegate().removeTextureForKey("e28_02.png");
			break;	
			
		case 0x0204_011D:
			UnloadAni(361);
			UnloadAni(362);
			UnloadAni(363);
			UnloadAni(364);
			
			removePlistFrame(pl_e29_01);
			sharedAppDelegate().removeTextureForKey("e29_01.png");
			break;	
			
		case 0x0204_011E:
			UnloadAni(365);
			UnloadAni(366);
			UnloadAni(367);
			UnloadAni(368);
			UnloadAni(564);
			UnloadAni(561);
			
			removePlistFrame(pl_e30_01);
			removePlistFrame(pl_e30_02);
			sharedAppDelegate().removeTextureForKey("e30_01.png");
			sharedAppDelegate().removeTextureForKey("e30_02.png");
			break;	
			
		case 0x0204_011F:
			UnloadAni(369);
			UnloadAni(370);
			UnloadAni(371);
			UnloadAni(372);
			
			// Same two-texture split when iUseHD is 2. The e31_02 sheet after the branch is
			// released in both modes.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2){
				removePlistFrame(pl_e31_01);
				sharedAppDelegate().removeTextureForKey("e31_01_0.png");
				removePlistFrame(pl_e31_01_1);
				sharedAppDelegate().removeTextureForKey("e31_01_1.png");
			}else{					
				removePlistFrame(pl_e31_01);
				sharedAppDelegate().removeTextureForKey("e31_01.png");
			}
			
			removePlistFrame(pl_e31_02);
			sharedAppDelegate().removeTextureForKey("e31_02.png");
			break;	
			
		case 0x0204_0120:
			UnloadAni(373);
			UnloadAni(374);
			UnloadAni(375);
			UnloadAni(376);
			
			removePlistFrame(pl_e32_01);
			removePlistFrame(pl_e32_02);
			sharedAppDelegate().removeTextureForKey("e32_01.png");
			sharedAppDelegate().removeTextureForKey("e32_02.png");
			break;	
			
		case 0x0204_0121:
			UnloadAni(377);
			UnloadAni(378);
			UnloadAni(379);
			UnloadAni(380);
			
			removePlistFrame(pl_e33_01);
			removePlistFrame(pl_e33_02);
			sharedAppDelegate().removeTextureForKey("e33_01.png");
			sharedAppDelegate().removeTextureForKey("e33_02.png");
			break;	
			
		case 0x0204_0122:
			UnloadAni(381);
			UnloadAni(382);
			UnloadAni(383);
			UnloadAni(384);
			UnloadAni(565);
			UnloadAni(562);
			
			removePlistFrame(pl_e34_01);
			removePlistFrame(pl_e34_02);
			sharedAppDelegate().removeTextureForKey("e34_01.png");
			sharedAppDelegate().removeTextureForKey("e34_02.png");
			break;	
			
		case 0x0204_0123:
			UnloadAni(385);
			UnloadAni(386);
			UnloadAni(387);
			UnloadAni(388);
			
			// Same two-texture split for e35 when iUseHD is 2.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2){
				removePlistFrame(pl_e35_01);
				sharedAppDelegate().removeTextureForKey("e35_01_0.png");
				removePlistFrame(pl_e35_01_1);
				sharedAppDelegate().removeTextureForKey("e35_01_1.png");
			}else{					
				removePlistFrame(pl_e35_01);
				sharedAppDelegate().removeTextureForKey("e35_01.png");
			}
			
			break;	
			
		case 0x0204_0124:
			UnloadAni(389);
			UnloadAni(390);
			UnloadAni(391);
			UnloadAni(392);
			
			// Same two-texture split for e36 when iUseHD is 2.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2){
				removePlistFrame(pl_e36_01);
				sharedAppDelegate().removeTextureForKey("e36_01_0.png");
				removePlistFrame(pl_e36_01_1);
				sharedAppDelegate().removeTextureForKey("e36_01_1.png");
			}else{					
				removePlistFrame(pl_e36_01);
				sharedAppDelegate().removeTextureForKey("e36_01.png");
			}
			
			break;	
			
		case 0x0204_0125:
			UnloadAni(393);
			UnloadAni(394);
			UnloadAni(395);
			UnloadAni(396);
			
			removePlistFrame(pl_e37_01);
			sharedAppDelegate().removeTextureForKey("e37_01.png");
			break;	
			
		case 0x0204_0126:
			UnloadAni(397);
			UnloadAni(398);
			UnloadAni(399);
			UnloadAni(400);
			UnloadAni(563);
			
			// Same two-texture split for e38 when iUseHD is 2.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2){
				removePlistFrame(pl_e38_01);
				sharedAppDelegate().removeTextureForKey("e38_01_0.png");
				removePlistFrame(pl_e38_01_1);
				sharedAppDelegate().removeTextureForKey("e38_01_1.png");
			}else{					
				removePlistFrame(pl_e38_01);
				sharedAppDelegate().removeTextureForKey("e38_01.png");
			}
			
			break;	
			
		case 0x0204_0127:
			UnloadAni(401);
			UnloadAni(402);
			UnloadAni(403);
			UnloadAni(404);
			
			// Same two-texture split when iUseHD is 2. The e39_02 sheet after the branch is
			// released in both modes.
			if(sharedAppDelegate().g_GISaved.Info.iUseHD==2){
				removePlistFrame(pl_e39_01);
				sharedAppDelegate().removeTextureForKey("e39_01_0.png");
				removePlistFrame(pl_e39_01_1);
				sharedAppDelegate().removeTextureForKey("e39_01_1.png");
			}else{					
				removePlistFrame(pl_e39_01);
				sharedAppDelegate().removeTextureForKey("e39_01.png");
			}
			
			removePlistFrame(pl_e39_02);
			sharedAppDelegate().removeTextureForKey("e39_02.png");
			break;	
			
		case 0x0204_0128:
			UnloadAni(405);
			UnloadAni(406);
			UnloadAni(407);
			UnloadAni(408);
			
			removePlistFrame(pl_e40_01);
			removePlistFrame(pl_e40_02);
			sharedAppDelegate().removeTextureForKey("e40_01.png");
			sharedAppDelegate().removeTextureForKey("e40_02.png");
			break;	
			
		// Boss kinds 0x0208_0101 to 0x0208_010A map to b01 to b10. Kind n releases animations 409
		// + 5 * (n - 1) through that value + 4. For example, b10 releases 454 to 458. Their
		// texture keys take the b0N_texture_01.png form, not the name of the frame set.
		case 0x0208_0101:
			UnloadAni(409);
			UnloadAni(410);
			UnloadAni(411);
			UnloadAni(412);
			UnloadAni(413);
			UnloadAni(469);
			
			removePlistFrame(pl_b01_01);
			removePlistFrame(pl_b01_02);
			sharedAppDelegate().removeTextureForKey("b01_01.png");
			sharedAppDelegate().removeTextureForKey("b01_texture_01.png");
			break;	
			
		case 0x0208_0102:
			UnloadAni(414);
			UnloadAni(415);
			UnloadAni(416);
			UnloadAni(417);
			UnloadAni(418);
			UnloadAni(481);
			UnloadAni(521);
			UnloadAni(522);
			
			removePlistFrame(pl_b02_01);
			removePlistFrame(pl_b02_02);
			sharedAppDelegate().removeTextureForKey("b02_01.png");
			sharedAppDelegate().removeTextureForKey("b02_texture_01.png");
			break;	
			
		case 0x0208_0103:
			UnloadAni(419);
			UnloadAni(420);
			UnloadAni(421);
			UnloadAni(422);
			UnloadAni(423);

			// b03, b05 and b06 have a single frame set and only the texture_01 key.
			removePlistFrame(pl_b03_01);
			sharedAppDelegate().removeTextureForKey("b03_texture_01.png");
			break;	
			
		case 0x0208_0104:
			UnloadAni(424);
			UnloadAni(425);
			UnloadAni(426);
			UnloadAni(427);
			UnloadAni(428);
			UnloadAni(480);

			removePlistFrame(pl_b04_01);
			removePlistFrame(pl_b04_02);
			sharedAppDelegate().removeTextureForKey("b04_01.png");
			sharedAppDelegate().removeTextureForKey("b04_texture_01.png");
			break;	
			
		case 0x0208_0105:
			UnloadAni(429);
			UnloadAni(430);
			UnloadAni(431);
			UnloadAni(432);
			UnloadAni(433);

			removePlistFrame(pl_b05_01);
			sharedAppDelegate().removeTextureForKey("b05_texture_01.png");
			break;	
			
		case 0x0208_0106:
			UnloadAni(434);
			UnloadAni(435);
			UnloadAni(436);
			UnloadAni(437);
			UnloadAni(438);

			removePlistFrame(pl_b06_01);
			sharedAppDelegate().removeTextureForKey("b06_texture_01.png");
			break;	
			
		case 0x0208_0107:
			UnloadAni(439);
			UnloadAni(440);
			UnloadAni(441);
			UnloadAni(442);
			UnloadAni(443);
			UnloadAni(482);
			UnloadAni(539);
			
			// b07 and b09 have three frame sets but only three texture keys, one of them in the
			// texture_01 form.
			removePlistFrame(pl_b07_01);
			removePlistFrame(pl_b07_02);
			removePlistFrame(pl_b07_03);
			sharedAppDelegate().removeTextureForKey("b07_01.png");
			sharedAppDelegate().removeTextureForKey("b07_02.png");
			sharedAppDelegate().removeTextureForKey("b07_texture_01.png");
			
			break;	
			
		case 0x0208_0108:
			UnloadAni(444);
			UnloadAni(445);
			UnloadAni(446);
			UnloadAni(447);
			UnloadAni(448);
			UnloadAni(483);

			removePlistFrame(pl_b08_01);
			removePlistFrame(pl_b08_02);
			sharedAppDelegate().removeTextureForKey("b08_01.png");
			sharedAppDelegate().removeTextureForKey("b08_texture_01.png");
			break;	
			
		case 0x0208_0109:
			UnloadAni(449);
			UnloadAni(450);
			UnloadAni(451);
			UnloadAni(452);
			UnloadAni(453);
			UnloadAni(484);
			UnloadAni(540);
			
			removePlistFrame(pl_b09_01);
			removePlistFrame(pl_b09_02);
			removePlistFrame(pl_b09_03);
			sharedAppDelegate().removeTextureForKey("b09_01.png");
			sharedAppDelegate().removeTextureForKey("b09_02.png");
			sharedAppDelegate().removeTextureForKey("b09_texture_01.png");
			break;	
			
		case 0x0208_010A:
			UnloadAni(454);
			UnloadAni(455);
			UnloadAni(456);
			UnloadAni(457);
			UnloadAni(458);
			UnloadAni(541);
			UnloadAni(491);
			
			removePlistFrame(pl_b10_01);
			removePlistFrame(pl_b10_02);
			sharedAppDelegate().removeTextureForKey("b10_01.png");
			sharedAppDelegate().removeTextureForKey("b10_texture_01.png");
			break;	
			
		case 0x0208_010B:
			UnloadAni(488);
			UnloadAni(489);
			UnloadAni(490);
			
			// This kind releases the eff_e_base and enemybase sheets and reads DB row 255 for its
			// sounds.
			removePlistFrame(pl_eff_e_base);
			removePlistFrame(pl_enemybase);
			sharedAppDelegate().removeTextureForKey("eff_e_base.png");
			sharedAppDelegate().removeTextureForKey("enemybase.png");
			break;	

		// This kind releases only animations and textures. No frame sets are removed for it.
		case 0x0208_010C:
			UnloadAni(459);
			UnloadAni(460);
			UnloadAni(461);
			UnloadAni(462);
			UnloadAni(463);
			UnloadAni(464);
			UnloadAni(465);
			UnloadAni(507);
			sharedAppDelegate().removeTextureForKey("woodhorse01.png");
			sharedAppDelegate().removeTextureForKey("woodhorse02.png");
			sharedAppDelegate().removeTextureForKey("woodhorse03.png");
			break;	
			
		// This kind releases animations 58 to 99, 115 to 156, 100 and 510 to 512, plus seven
		// texture keys. It removes no frame sets and reads DB row 257 for its sounds.
		case 0x0208_010D:
			UnloadAni(58);
			UnloadAni(59);
			UnloadAni(60);
			UnloadAni(61);
			UnloadAni(62);
			UnloadAni(63);
			UnloadAni(64);
			UnloadAni(65);
			UnloadAni(66);
			UnloadAni(67);
			UnloadAni(68);
			UnloadAni(69);
			UnloadAni(70);
			UnloadAni(71);
			UnloadAni(72);
			UnloadAni(73);
			UnloadAni(74);
			UnloadAni(75);
			UnloadAni(76);
			UnloadAni(77);
			UnloadAni(78);
			UnloadAni(79);
			UnloadAni(80);
			UnloadAni(81);
			UnloadAni(82);
			UnloadAni(83);
			UnloadAni(84);
			UnloadAni(85);
			UnloadAni(86);
			UnloadAni(87);
			UnloadAni(88);
			UnloadAni(89);
			UnloadAni(90);
			UnloadAni(91);
			UnloadAni(92);
			UnloadAni(93);
			UnloadAni(94);
			UnloadAni(95);
			UnloadAni(96);
			UnloadAni(97);
			UnloadAni(98);
			UnloadAni(99);
			
			UnloadAni(115);
			UnloadAni(116);
			UnloadAni(117);
			UnloadAni(118);
			UnloadAni(119);
			UnloadAni(120);
			UnloadAni(121);
			UnloadAni(122);
			UnloadAni(123);
			UnloadAni(124);
			UnloadAni(125);
			UnloadAni(126);
			UnloadAni(127);
			UnloadAni(128);
			UnloadAni(129);
			UnloadAni(130);
			UnloadAni(131);
			UnloadAni(132);
			UnloadAni(133);
			UnloadAni(134);
			UnloadAni(135);
			UnloadAni(136);
			UnloadAni(137);
			UnloadAni(138);
			UnloadAni(139);
			UnloadAni(140);
			UnloadAni(141);
			UnloadAni(142);
			UnloadAni(143);
			UnloadAni(144);
			UnloadAni(145);
			UnloadAni(146);
			UnloadAni(147);
			UnloadAni(148);
			UnloadAni(149);
			UnloadAni(150);
			UnloadAni(151);
			UnloadAni(152);
			UnloadAni(153);
			UnloadAni(154);
			UnloadAni(155);
			UnloadAni(156);
			
			UnloadAni(100);
			
			UnloadAni(510);
			UnloadAni(511);
			UnloadAni(512);
			
			sharedAppDelegate().removeTextureForKey("darkdog_body_00.png");
			sharedAppDelegate().removeTextureForKey("darkdog_head_00.png");
			sharedAppDelegate().removeTextureForKey("darkdog_foot_00.png");
			sharedAppDelegate().removeTextureForKey("sword_texture_00.png");
			sharedAppDelegate().removeTextureForKey("darkdog_eff.png");
			sharedAppDelegate().removeTextureForKey("cinema_sword_eff.png");
			sharedAppDelegate().removeTextureForKey("s01_1.png");
			sharedAppDelegate().m_lib.M_PRINT("UnloadForChar : removeTextureForKey \n");
			break;	
			
			// A kind with no case releases nothing here. Since every handled code lies inside one
			// of the ranges below, it also gets no DB row and releases no sounds.
			default:
		}
		
		DBInfo lc_pDBI = null;
		// Only these three code ranges look up a DBInfo row. Any other kind leaves lc_pDBI null,
		// so no sounds are released for it. The bounds are compared on the full long value, while
		// the switch above uses only the cast int.
		if (p_dwCharKindNum >= 0x0204_0101L && p_dwCharKindNum <= 0x0204_0114L)  // 0x02040101~0x02040114, 몹 애니메이션
		{
			
			// The row is the offset from 0x02040101 plus 225. So 0x02040101 reads row 225 and
			// 0x02040114 (0x13 + 225) reads row 244.
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)((p_dwCharKindNum - 0x0204_0101L)) + 225);
		}
		else if (p_dwCharKindNum >= 0x0204_0115L && p_dwCharKindNum <= 0x0204_0128L)  // 0x02040115~0x02040128, 몹 애니메이션
		{
			// Subtracting 20 maps this second block onto the same rows as the first. For example,
			// 0x02040115 gives 0x14 - 20 + 225 = 225, and 0x02040128 gives 0x27 - 20 + 225 = 244.
			// So kinds e21 to e40 read the sound IDs of rows 225 to 244, the same rows e01 to e20
			// use.
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)((p_dwCharKindNum - 0x0204_0101L) - 20L) + 225);
		}
		else if (p_dwCharKindNum >= 0x0208_0101L && p_dwCharKindNum <= 0x0208_010DL) // 0x02080101~0x0208010D, 보스 및 기타 DBInfo 조회
		{
			// The row is the offset from 0x02080101 plus 245. So 0x02080101 reads row 245,
			// 0x0208010B reads 255 and 0x0208010D reads 257, directly after the 225 to 244 block.
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)((p_dwCharKindNum - 0x0208_0101L)) + 245);
		}
		
		if(lc_pDBI != null)
		{
			// A sound ID of zero or below means the row has no such sound, so nothing is passed to
			// the sound manager for that slot.
			if(lc_pDBI.m_iSndAtk1>0){
				sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndAtk1);
			}
			if(lc_pDBI.m_iSndAtk2>0){
				sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndAtk2);
			}
			if(lc_pDBI.m_iSndSk1>0){
				sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndSk1);
			}
			if(lc_pDBI.m_iSndSk2>0){
				sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndSk2);
			}
			if(lc_pDBI.m_iSndDead>0){
				sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndDead);
			}
		}
	}

}
