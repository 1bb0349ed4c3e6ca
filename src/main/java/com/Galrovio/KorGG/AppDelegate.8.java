package com.Galrovio.KorGG;

import android.app.Activity;
import com.my.DB.DBInfo;
import java.util.Set;
import org.cocos2d.nodes.CCTextureCache;

/**
 * Each pl_* set is passed to removePlistFrame next to the texture of the matching name; pl_e02_02,
 * for instance, goes with e02_02.png.
 */
public class AppDelegate extends Activity {
	public Set<String> pl_b01_01;
	public Set<String> pl_b02_01;
	public Set<String> pl_b02_02;
	public Set<String> pl_b03_01;
	public Set<String> pl_b04_01;
	public Set<String> pl_b04_02;
	public Set<String> pl_b05_01;
	public Set<String> pl_b06_01;
	public Set<String> pl_b07_01;
	public Set<String> pl_b08_01;
	public Set<String> pl_b09_01;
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
	public Set<String> pl_e09_01;
	public Set<String> pl_e09_02;
	public Set<String> pl_e10_01;
	public Set<String> pl_e10_02;
	public Set<String> pl_e11_01;
	public Set<String> pl_e12_01;
	public Set<String> pl_e12_02;
	public Set<String> pl_e13_01;
	public Set<String> pl_e14_01;
	public Set<String> pl_e14_02;
	public Set<String> pl_e15_01;
	public Set<String> pl_e15_02;
	public Set<String> pl_e16_01;
	public Set<String> pl_e16_02;
	public Set<String> pl_e17_01;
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
	public Set<String> pl_e31_02;
	public Set<String> pl_e32_01;
	public Set<String> pl_e32_02;
	public Set<String> pl_e33_01;
	public Set<String> pl_e33_02;
	public Set<String> pl_e34_01;
	public Set<String> pl_e34_02;
	public Set<String> pl_e35_01;
	public Set<String> pl_e36_01;
	public Set<String> pl_e37_01;
	public Set<String> pl_e38_01;
	public Set<String> pl_e39_01;
	public Set<String> pl_e39_02;
	public Set<String> pl_e40_01;
	public Set<String> pl_e40_02;
	public Set<String> pl_eff_e_base;
	public Set<String> pl_enemybase;

	/**
	 * Releases everything one character kind holds: its animations, the sprite frames in its plist
	 * sets, its textures, and then the sound ids in its DB row. Enemy kinds use four consecutive
	 * animation ids starting at 99 + 4*(n-1), so E01 has 99..102 and E40 has 255..258. B01..B10
	 * use five starting at 259 + 5*(n-1), so B10 has 304..308. Ids outside those runs are listed
	 * one by one in their case, and each appears in only one case here.
	 */
	public void UnloadForChar(long p_dwCharKindNum)
	{
		// Only the low 32 bits choose the case, but the range checks further down test the full
		// long. A value above the int range whose low bits equal a listed kind still frees that
		// kind's graphics, yet it matches no DB range, so none of its sounds are released. Every
		// listed kind is below 2^31, so the cast loses nothing for them.
		switch((int)p_dwCharKindNum)
		{
			case 0x02040001:		//E01
				UnloadAni(99);
				UnloadAni(100);
				UnloadAni(101);
				UnloadAni(102);

				// Animations go first, then sprite frames, then the texture they are cut from, and
				// every case keeps this order. It avoids leaving an animation or frame cached
				// after its texture has been dropped.
				removePlistFrame(pl_e01_01);
				// The texture is removed by name, so the string must match the key it was cached
				// under.
				CCTextureCache.sharedTextureCache().removeTexture("e01_01.png");
				break;
			// E02 has a second plist set and texture and one extra animation. Every kind with a
			// _02 set frees both sets and both textures.
			case 0x02040002:		//E02
				UnloadAni(103);
				UnloadAni(104);
				UnloadAni(105);
				UnloadAni(106);
				UnloadAni(381);

				removePlistFrame(pl_e02_01);
				removePlistFrame(pl_e02_02);

				CCTextureCache.sharedTextureCache().removeTexture("e02_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e02_02.png");
				break;
			case 0x02040003:		//E03
				UnloadAni(107);
				UnloadAni(108);
				UnloadAni(109);
				UnloadAni(110);

				removePlistFrame(pl_e03_01);
				CCTextureCache.sharedTextureCache().removeTexture("e03_01.png");
				break;
			case 0x02040004:		//E04
				UnloadAni(111);
				UnloadAni(112);
				UnloadAni(113);
				UnloadAni(114);

				removePlistFrame(pl_e04_01);
				removePlistFrame(pl_e04_02);
				CCTextureCache.sharedTextureCache().removeTexture("e04_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e04_02.png");
				break;
			case 0x02040005:		//E05
				UnloadAni(115);
				UnloadAni(116);
				UnloadAni(117);
				UnloadAni(118);

				removePlistFrame(pl_e05_01);
				CCTextureCache.sharedTextureCache().removeTexture("e05_01.png");
				break;
			case 0x02040006:		//E06
				UnloadAni(119);
				UnloadAni(120);
				UnloadAni(121);
				UnloadAni(122);
				UnloadAni(382);

				removePlistFrame(pl_e06_01);
				removePlistFrame(pl_e06_02);
				CCTextureCache.sharedTextureCache().removeTexture("e06_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e06_02.png");
				break;
			case 0x02040007:		//E07
				UnloadAni(123);
				UnloadAni(124);
				UnloadAni(125);
				UnloadAni(126);

				removePlistFrame(pl_e07_01);
				removePlistFrame(pl_e07_02);
				CCTextureCache.sharedTextureCache().removeTexture("e07_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e07_02.png");
				break;
			case 0x02040008:		//E08
				UnloadAni(127);
				UnloadAni(128);
				UnloadAni(129);
				UnloadAni(130);

				removePlistFrame(pl_e08_01);
				CCTextureCache.sharedTextureCache().removeTexture("e08_01.png");
				break;
			case 0x02040009:		//E09
				UnloadAni(131);
				UnloadAni(132);
				UnloadAni(133);
				UnloadAni(134);

				removePlistFrame(pl_e09_01);
				removePlistFrame(pl_e09_02);
				CCTextureCache.sharedTextureCache().removeTexture("e09_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e09_02.png");
				break;
			case 0x0204000a:		//E10
				UnloadAni(135);
				UnloadAni(136);
				UnloadAni(137);
				UnloadAni(138);
				UnloadAni(320);
				UnloadAni(383);

				removePlistFrame(pl_e10_01);
				removePlistFrame(pl_e10_02);
				CCTextureCache.sharedTextureCache().removeTexture("e10_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e10_02.png");
				break;
			case 0x0204000b:		//E11
				UnloadAni(139);
				UnloadAni(140);
				UnloadAni(141);
				UnloadAni(142);

				removePlistFrame(pl_e11_01);
				CCTextureCache.sharedTextureCache().removeTexture("e11_01.png");
				break;
			case 0x0204000c:		//E12
				UnloadAni(143);
				UnloadAni(144);
				UnloadAni(145);
				UnloadAni(146);

				removePlistFrame(pl_e12_01);
				removePlistFrame(pl_e12_02);
				CCTextureCache.sharedTextureCache().removeTexture("e12_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e12_02.png");
				break;
			case 0x0204000d:		//E13
				UnloadAni(147);
				UnloadAni(148);
				UnloadAni(149);
				UnloadAni(150);

				removePlistFrame(pl_e13_01);
				CCTextureCache.sharedTextureCache().removeTexture("e13_01.png");
				break;
			case 0x0204000e:		//E14
				UnloadAni(151);
				UnloadAni(152);
				UnloadAni(153);
				UnloadAni(154);
				UnloadAni(326);
				UnloadAni(384);

				removePlistFrame(pl_e14_01);
				removePlistFrame(pl_e14_02);
				CCTextureCache.sharedTextureCache().removeTexture("e14_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e14_02.png");
				break;
			case 0x0204000f:		//E15
				UnloadAni(155);
				UnloadAni(156);
				UnloadAni(157);
				UnloadAni(158);

				removePlistFrame(pl_e15_01);
				removePlistFrame(pl_e15_02);
				CCTextureCache.sharedTextureCache().removeTexture("e15_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e15_02.png");
				break;
			case 0x02040010:		//E16
				UnloadAni(159);
				UnloadAni(160);
				UnloadAni(161);
				UnloadAni(162);

				removePlistFrame(pl_e16_01);
				removePlistFrame(pl_e16_02);
				CCTextureCache.sharedTextureCache().removeTexture("e16_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e16_02.png");
				break;
			case 0x02040011:		//E17
				UnloadAni(163);
				UnloadAni(164);
				UnloadAni(165);
				UnloadAni(166);

				removePlistFrame(pl_e17_01);
				CCTextureCache.sharedTextureCache().removeTexture("e17_01.png");
				break;
			case 0x02040012:		//E18
				UnloadAni(167);
				UnloadAni(168);
				UnloadAni(169);
				UnloadAni(170);
				UnloadAni(385);

				removePlistFrame(pl_e18_01);
				removePlistFrame(pl_e18_02);
				CCTextureCache.sharedTextureCache().removeTexture("e18_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e18_02.png");
				break;
			case 0x02040013:		//E19
				UnloadAni(171);
				UnloadAni(172);
				UnloadAni(173);
				UnloadAni(174);

				removePlistFrame(pl_e19_01);
				removePlistFrame(pl_e19_02);
				CCTextureCache.sharedTextureCache().removeTexture("e19_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e19_02.png");
				break;
			case 0x02040014:		//E20
				UnloadAni(175);
				UnloadAni(176);
				UnloadAni(177);
				UnloadAni(178);

				removePlistFrame(pl_e20_01);
				removePlistFrame(pl_e20_02);
				CCTextureCache.sharedTextureCache().removeTexture("e20_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e20_02.png");
				break;
			case 0x02040015:		//E21
				UnloadAni(179);
				UnloadAni(180);
				UnloadAni(181);
				UnloadAni(182);

				removePlistFrame(pl_e21_01);
				CCTextureCache.sharedTextureCache().removeTexture("e21_01.png");
				break;
			case 0x02040016:		//E22
				UnloadAni(183);
				UnloadAni(184);
				UnloadAni(185);
				UnloadAni(186);
				UnloadAni(406);

				removePlistFrame(pl_e22_01);
				removePlistFrame(pl_e22_02);
				CCTextureCache.sharedTextureCache().removeTexture("e22_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e22_02.png");
				break;
			case 0x02040017:		//E23
				UnloadAni(187);
				UnloadAni(188);
				UnloadAni(189);
				UnloadAni(190);

				removePlistFrame(pl_e23_01);
				CCTextureCache.sharedTextureCache().removeTexture("e23_01.png");
				break;
			case 0x02040018:		//E24
				UnloadAni(191);
				UnloadAni(192);
				UnloadAni(193);
				UnloadAni(194);

				removePlistFrame(pl_e24_01);
				removePlistFrame(pl_e24_02);
				CCTextureCache.sharedTextureCache().removeTexture("e24_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e24_02.png");
				break;
			case 0x02040019:		//E25
				UnloadAni(195);
				UnloadAni(196);
				UnloadAni(197);
				UnloadAni(198);

				removePlistFrame(pl_e25_01);
				CCTextureCache.sharedTextureCache().removeTexture("e25_01.png");
				break;
			case 0x0204001a:		//E26
				UnloadAni(199);
				UnloadAni(200);
				UnloadAni(201);
				UnloadAni(202);
				UnloadAni(407);

				removePlistFrame(pl_e26_01);
				removePlistFrame(pl_e26_02);
				CCTextureCache.sharedTextureCache().removeTexture("e26_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e26_02.png");
				break;
			case 0x0204001b:		//E27
				UnloadAni(203);
				UnloadAni(204);
				UnloadAni(205);
				UnloadAni(206);

				removePlistFrame(pl_e27_01);
				removePlistFrame(pl_e27_02);
				CCTextureCache.sharedTextureCache().removeTexture("e27_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e27_02.png");
				break;
			case 0x0204001c:		//E28
				UnloadAni(207);
				UnloadAni(208);
				UnloadAni(209);
				UnloadAni(210);

				removePlistFrame(pl_e28_01);
				removePlistFrame(pl_e28_02);
				CCTextureCache.sharedTextureCache().removeTexture("e28_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e28_02.png");
				break;
			case 0x0204001d:		//E29
				UnloadAni(211);
				UnloadAni(212);
				UnloadAni(213);
				UnloadAni(214);

				removePlistFrame(pl_e29_01);
				CCTextureCache.sharedTextureCache().removeTexture("e29_01.png");
				break;
			case 0x0204001e:		//E30
				UnloadAni(215);
				UnloadAni(216);
				UnloadAni(217);
				UnloadAni(218);
				UnloadAni(411);
				UnloadAni(408);

				removePlistFrame(pl_e30_01);
				removePlistFrame(pl_e30_02);
				CCTextureCache.sharedTextureCache().removeTexture("e30_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e30_02.png");
				break;
				
			case 0x0204001f:		//E31
				UnloadAni(219);
				UnloadAni(220);
				UnloadAni(221);
				UnloadAni(222);

				removePlistFrame(pl_e31_01);
				removePlistFrame(pl_e31_02);
				CCTextureCache.sharedTextureCache().removeTexture("e31_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e31_02.png");
				break;
				
			
			case 0x02040020:		//E32
				UnloadAni(223);
				UnloadAni(224);
				UnloadAni(225);
				UnloadAni(226);

				removePlistFrame(pl_e32_01);
				removePlistFrame(pl_e32_02);
				CCTextureCache.sharedTextureCache().removeTexture("e32_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e32_02.png");
				break;
				
			case 0x02040021:		//E33
				UnloadAni(227);
				UnloadAni(228);
				UnloadAni(229);
				UnloadAni(230);

				removePlistFrame(pl_e33_01);
				removePlistFrame(pl_e33_02);
				CCTextureCache.sharedTextureCache().removeTexture("e33_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e33_02.png");
				break;
				
			case 0x02040022:		//E34
				UnloadAni(231);
				UnloadAni(232);
				UnloadAni(233);
				UnloadAni(234);
				UnloadAni(412);
				UnloadAni(409);

				removePlistFrame(pl_e34_01);
				removePlistFrame(pl_e34_02);
				CCTextureCache.sharedTextureCache().removeTexture("e34_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e34_02.png");
				break;
				
			case 0x02040023:		//E35
				UnloadAni(235);
				UnloadAni(236);
				UnloadAni(237);
				UnloadAni(238);

				removePlistFrame(pl_e35_01);
				CCTextureCache.sharedTextureCache().removeTexture("e35_01.png");
				break;
				
			case 0x02040024:		//E36
				UnloadAni(239);
				UnloadAni(240);
				UnloadAni(241);
				UnloadAni(242);

				removePlistFrame(pl_e36_01);
				CCTextureCache.sharedTextureCache().removeTexture("e36_01.png");
				break;
				
			case 0x02040025:		//E37
				UnloadAni(243);
				UnloadAni(244);
				UnloadAni(245);
				UnloadAni(246);

				removePlistFrame(pl_e37_01);
				CCTextureCache.sharedTextureCache().removeTexture("e37_01.png");
				break;
				
				
			case 0x02040026:		//E38
				UnloadAni(247);
				UnloadAni(248);
				UnloadAni(249);
				UnloadAni(250);
				UnloadAni(410);

				removePlistFrame(pl_e38_01);
				CCTextureCache.sharedTextureCache().removeTexture("e38_01.png");
				break;
				
			case 0x02040027:		//E39
				UnloadAni(251);
				UnloadAni(252);
				UnloadAni(253);
				UnloadAni(254);

				removePlistFrame(pl_e39_01);
				removePlistFrame(pl_e39_02);
				CCTextureCache.sharedTextureCache().removeTexture("e39_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e39_02.png");
				break;
				
			case 0x02040028:		//E40
				UnloadAni(255);
				UnloadAni(256);
				UnloadAni(257);
				UnloadAni(258);

				removePlistFrame(pl_e40_01);
				removePlistFrame(pl_e40_02);
				CCTextureCache.sharedTextureCache().removeTexture("e40_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("e40_02.png");
				break;
				
			case 0x02080001:		//B01
				UnloadAni(259);
				UnloadAni(260);
				UnloadAni(261);
				UnloadAni(262);
				UnloadAni(263);
				UnloadAni(319);

				removePlistFrame(pl_b01_01);
				CCTextureCache.sharedTextureCache().removeTexture("b01_01.png");
				break;
			case 0x02080002:		//B02
				UnloadAni(264);
				UnloadAni(265);
				UnloadAni(266);
				UnloadAni(267);
				UnloadAni(268);
				UnloadAni(331);
				UnloadAni(368);
				UnloadAni(369);

				removePlistFrame(pl_b02_01);
				removePlistFrame(pl_b02_02);
				CCTextureCache.sharedTextureCache().removeTexture("b02_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("b02_02.png");
				break;
			case 0x02080003:		//B03
				UnloadAni(269);
				UnloadAni(270);
				UnloadAni(271);
				UnloadAni(272);
				UnloadAni(273);

				removePlistFrame(pl_b03_01);
				CCTextureCache.sharedTextureCache().removeTexture("b03_01.png");
				break;
			case 0x02080004:		//B04
				UnloadAni(274);
				UnloadAni(275);
				UnloadAni(276);
				UnloadAni(277);
				UnloadAni(278);
				UnloadAni(330);

				removePlistFrame(pl_b04_01);
				removePlistFrame(pl_b04_02);
				CCTextureCache.sharedTextureCache().removeTexture("b04_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("b04_02.png");
				break;
			case 0x02080005:		//B05
				UnloadAni(279);
				UnloadAni(280);
				UnloadAni(281);
				UnloadAni(282);
				UnloadAni(283);

				removePlistFrame(pl_b05_01);
				CCTextureCache.sharedTextureCache().removeTexture("b05_01.png");
				break;
			case 0x02080006:		//B06
				UnloadAni(284);
				UnloadAni(285);
				UnloadAni(286);
				UnloadAni(287);
				UnloadAni(288);

				removePlistFrame(pl_b06_01);
				CCTextureCache.sharedTextureCache().removeTexture("b06_01.png");
				break;
			case 0x02080007:		//B07
				UnloadAni(289);
				UnloadAni(290);
				UnloadAni(291);
				UnloadAni(292);
				UnloadAni(293);
				UnloadAni(332);
				UnloadAni(386);

				removePlistFrame(pl_b07_01);
				CCTextureCache.sharedTextureCache().removeTexture("b07_01.png");
				break;				
			case 0x02080008:		//B08
				UnloadAni(294);
				UnloadAni(295);
				UnloadAni(296);
				UnloadAni(297);
				UnloadAni(298);
				UnloadAni(333);

				removePlistFrame(pl_b08_01);
				CCTextureCache.sharedTextureCache().removeTexture("b08_01.png");
				break;
			case 0x02080009:		//B09
				UnloadAni(299);
				UnloadAni(300);
				UnloadAni(301);
				UnloadAni(302);
				UnloadAni(303);
				UnloadAni(334);
				UnloadAni(387);

				removePlistFrame(pl_b09_01);
				CCTextureCache.sharedTextureCache().removeTexture("b09_01.png");
				break;	
				
			case 0x0208000a:		//B10
				UnloadAni(304);
				UnloadAni(305);
				UnloadAni(306);
				UnloadAni(307);
				UnloadAni(308);
				UnloadAni(388);
				UnloadAni(341);

				removePlistFrame(pl_b10_01);
				removePlistFrame(pl_b10_02);
				CCTextureCache.sharedTextureCache().removeTexture("b10_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("b10_02.png");
				break;

			// This kind owns two plist sets and two textures, eff_e_base and enemybase, and drops
			// them together.
			case 0x0208000b:		//eff_e_base
				UnloadAni(338);
				UnloadAni(339);
				UnloadAni(340);
				

				removePlistFrame(pl_eff_e_base);
				removePlistFrame(pl_enemybase);
				CCTextureCache.sharedTextureCache().removeTexture("eff_e_base.png");
				CCTextureCache.sharedTextureCache().removeTexture("enemybase.png");
				break;
				
			// woodhorse has no plist set, so only its animations and its texture are released.
			case 0x0208000c:		//woodhorse
				UnloadAni(309);
				UnloadAni(310);
				UnloadAni(311);
				UnloadAni(312);
				UnloadAni(313);
				UnloadAni(314);
				UnloadAni(315);
				UnloadAni(358);
				CCTextureCache.sharedTextureCache().removeTexture("woodhorse.png");
				break;

			// This kind frees animation ids 8..27 plus six more, and three textures. No plist
			// frames are removed for it.
			case 0x0208000d:		//character
				UnloadAni(8);
				UnloadAni(9);
				UnloadAni(10);
				UnloadAni(11);
				UnloadAni(12);
				UnloadAni(13);
				UnloadAni(14);
				UnloadAni(15);
				UnloadAni(16);
				UnloadAni(17);
				UnloadAni(18);
				UnloadAni(19);
				UnloadAni(20);
				UnloadAni(21);
				UnloadAni(22);
				UnloadAni(23);
				UnloadAni(24);
				UnloadAni(25);
				UnloadAni(26);
				UnloadAni(27);
				
				UnloadAni(415);
				UnloadAni(416);
				UnloadAni(417);
				UnloadAni(418);
				UnloadAni(419);
				UnloadAni(351);
				
				CCTextureCache.sharedTextureCache().removeTexture("d_01.png");
				CCTextureCache.sharedTextureCache().removeTexture("d_02.png");
				CCTextureCache.sharedTextureCache().removeTexture("s01_1.png");
				break;
				
			// Kinds without a case free no graphics. The DB ranges below cover exactly the kinds
			// that have cases, so these kinds free no sounds either.
			default:
				break;
		}
    	
 		// Stays null for kinds outside the three ranges, and that skips the sound step.
 		DBInfo 		lc_pDBI			= null;

		if(p_dwCharKindNum >= 0x02040001 && p_dwCharKindNum <= 0x02040014)
		{	
			// E01..E20 map to DB rows 105..124. E01 gives 0 + 105 = 105, and E20 (0x02040014)
			// gives 19 + 105 = 124.
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwCharKindNum - 0x02040001) + 105);
		}
		else if(p_dwCharKindNum >= 0x02040015 && p_dwCharKindNum <= 0x02040028)
		{	
			// E21..E40 subtract a further 20, so they land on the same rows 105..124 as E01..E20.
			// For example, E21 (0x02040015) gives 0x14 - 20 + 105 = 105, the row E01 uses. An
			// upper-half kind therefore releases the sounds named in its lower-half partner's row.
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwCharKindNum - 0x02040001 - 20) + 105);
		}
		else if(p_dwCharKindNum >= 0x02080001 && p_dwCharKindNum <= 0x0208000d)
		{
			// B01..0x0208000d map to rows 125..137. So eff_e_base (0x0208000b) reads row 135,
			// woodhorse row 136 and character row 137.
			lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo((int)(p_dwCharKindNum - 0x02080001) + 125);
		}

		if(lc_pDBI != null)
	    {
			// An id of zero or below marks an empty slot and is not passed on. Each positive slot
			// is passed separately, so an id that appears in two slots is handed over twice.
			if(lc_pDBI.m_iSndAtk1 > 0)  sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndAtk1);
			if(lc_pDBI.m_iSndAtk2 > 0)  sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndAtk2);
			if(lc_pDBI.m_iSndSk1 > 0)	sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndSk1);
			if(lc_pDBI.m_iSndSk2 > 0)	sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndSk2);
			if(lc_pDBI.m_iSndDead > 0)  sharedAppDelegate().m_pSoundManager.ReserveBufferClearSmart(lc_pDBI.m_iSndDead);
	     }		
	}
}
