package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfoT;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

/**
 * This is the main menu scene layer. MainMenuInit fills it with the tutorial pages, the version
 * label, the animated title background, both hero characters, achievement popup sprites and two
 * message boxes.
 */
public class MainMenuLayer extends MLayerBase
{
  /**
   * This label shows "Ver. " plus the displayed app version. It starts hidden.
   */
  protected CCLabel m_lbVersion;
  /**
   * These are the achievement popup sprites: two additive shines, an icon and a text, in that
   * order.
   */
  CCSprite[] m_SpData = new CCSprite[4];
  protected CCLabel[] m_lbMsgboxText;
  protected CCLabel[] m_pLabelForMainMenuMsgBox;
  /**
   * This is the banner position. It is 240 by 160, plus 12 and 10 when fSXForOldies is exactly 0.
   */
  protected int m_iBannerX;
  protected int m_iBannerY;
  protected int m_iSnd02;
  protected int m_iSnd03;
  /**
   * These are character ids taken from g_GI.iIDCount when the title background and the two heroes
   * are created.
   */
  protected int m_iCharIDBack;
  protected int m_iCharIDGalrovio;
  protected int m_iCharIDDarkdog;

  /**
   * This method builds the whole menu in one pass. Each group of tutorial images is registered
   * with the UI manager and then put into state 2 by the range loop that follows it. After that
   * come the title animation and both heroes; the DB-driven values, saved info and slot frame; the
   * achievement sprites, strings and sounds; and finally the system box and the general message
   * box, each also put into state 2.
   */
  public void MainMenuInit()
  {
    String strFile1;
    String strFile2;
    String strFile3;
    String strFile4;
    String strFile5;
    String strFile6;
    String strFile7;
    String strFile8;
    String strFile9;
    String strFile10;
    String strFile11;
    String strFile12;
    String strFile13;
    String strFile14;
    String strFile15;
    String strFile16;
    // Language rule used for every localized tutorial image here. Kind 1 loads the plain file
    // name. Any other kind inserts "_" plus GetLangStrForImg(kind) before ".png", for example
    // "tut_unit_txt_01.png" becomes "tut_unit_txt_01_<suffix>.png". The format strings in the
    // kind-1 branch hold no % sign, so String.format returns them unchanged.
    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
    {
      strFile1 = String.format("tut_unit_txt_01.png", new Object[0]);
      strFile2 = String.format("tut_unit_txt_02.png", new Object[0]);
      strFile3 = String.format("tut_unit_txt_03.png", new Object[0]);
      strFile4 = String.format("tut_unit_txt_04.png", new Object[0]);
      strFile5 = String.format("tut_shop_txt_03.png", new Object[0]);
      strFile6 = String.format("tut_shop_txt_04.png", new Object[0]);
      strFile7 = String.format("tut_hero_txt_01.png", new Object[0]);
      strFile8 = String.format("tut_hero_txt_02.png", new Object[0]);
      strFile9 = String.format("tut_hero_txt_03.png", new Object[0]);
      strFile10 = String.format("tut_shop_txt_01.png", new Object[0]);
      strFile11 = String.format("tut_shop_txt_02.png", new Object[0]);
      strFile12 = String.format("tut_shop_txt_03.png", new Object[0]);
      strFile13 = String.format("tut_shop_txt_04.png", new Object[0]);
      strFile14 = String.format("tut_enchant_txt_01.png", new Object[0]);
      strFile15 = String.format("tut_enchant_txt_02.png", new Object[0]);
      strFile16 = String.format("tut_enchant_txt_03.png", new Object[0]);
    }
    else {
      strFile1 = String.format("tut_unit_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_unit_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut_unit_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut_unit_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut_shop_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut_shop_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile7 = String.format("tut_hero_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile8 = String.format("tut_hero_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile9 = String.format("tut_hero_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile10 = String.format("tut_shop_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile11 = String.format("tut_shop_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile12 = String.format("tut_shop_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile13 = String.format("tut_shop_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile14 = String.format("tut_enchant_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile15 = String.format("tut_enchant_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile16 = String.format("tut_enchant_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(244, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(245, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(246, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(247, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile4, "", "", this);
    // Ids 251/252 here, and 264/265 below, are given the same two files, tut_shop_txt_03 and
    // tut_shop_txt_04. The same pairing repeats at 378/379 and 391/392 further down.
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(251, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(252, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile6, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(256, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile7, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(257, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile8, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(258, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile9, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(262, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile10, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(263, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile11, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(264, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile12, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(265, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile13, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(269, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile14, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(270, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile15, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(271, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile16, "", "", this);

    int i;
    // Every id from 170 through 272 is put into state 2, a span wider than the 244..271 added just
    // above. An element only gets this state if it is added before the loop that covers its id.
    // The later loops run on from here without gaps: 273..300, 301..322, 323..343, 344..368 and
    // 369..399. Each one comes after its own group is added, so a new tutorial id must go into the
    // matching group, or it will miss the pass.
    for (i = 170; i <= 272; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }

    // In every base/button pair in this method, the base image (type 0) is added first and takes
    // the higher id. The button (type 1) takes the id below it and carries both an up and a down
    // image.
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(274, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(273, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(275, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, "tut_back.png", "", "", this);
    // Ids 275, 328 and 346 are full tutorial backgrounds and are each scaled up 2 times after
    // being added.
    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(275, 2.0F);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(276, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_darkdog.png", "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(277, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut1_move.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(278, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut1_msg_move.png", "", "", this);

    String strFile = null;
    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
      strFile = String.format("tut1_txt_move.png", new Object[0]);
    else {
      strFile = String.format("tut1_txt_move_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(279, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(280, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut2_food.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(281, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut2_food_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(282, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0F, "tut2_unit_icon_darkdog.png", "", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
      strFile = String.format("tut2_txt_food_darkdog.png", new Object[0]);
    else
    {
      strFile = String.format("tut2_txt_food_darkdog_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(283, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(284, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut3_mana_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(285, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 309.0F, "tut3_mace_icon_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(286, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut3_mana.png", "", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
      strFile = String.format("tut3_txt_mana_01_darkdog.png", new Object[0]);
    else
    {
      strFile = String.format("tut3_txt_mana_01_darkdog_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(287, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(288, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, "tut4_msg_top.png", "", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut_txt_top_gauge_01.png", new Object[0]);
      strFile2 = String.format("tut_txt_top_gauge_02.png", new Object[0]);
      strFile3 = String.format("tut4_txt_gold.png", new Object[0]);
      strFile4 = String.format("tut4_txt_level_01.png", new Object[0]);
      strFile5 = String.format("tut4_txt_level_02.png", new Object[0]);
      strFile6 = String.format("tut4_txt_pause.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut_txt_top_gauge_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_txt_top_gauge_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut4_txt_gold_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut4_txt_level_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut4_txt_level_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut4_txt_pause_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(289, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(290, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(291, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(292, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile4, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(293, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(294, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile6, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(295, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, "tut5_aura_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(296, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, "tut5_msg.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(297, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 301.0F, "tut5_unit_01_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(298, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, "tut5_aura_darkdog.png", "", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut5_txt_01_darkdog.png", new Object[0]);
      strFile2 = String.format("tut5_txt_02_darkdog.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut5_txt_01_darkdog_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut5_txt_02_darkdog_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(299, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(300, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 300.0F, strFile2, "", "", this);

    // This range starts at 273 and takes in the next-button pair (273/274), the backdrop 275 and
    // every step-1..5 image up to 300. The boar group added next starts at 301, so it is not
    // affected by this pass.
    for (i = 273; i <= 300; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(306, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar_back.png", "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(302, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_top_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(301, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut_msg_boar.png", new Object[0]);
      strFile2 = String.format("tut_msg_boar_01.png", new Object[0]);
      strFile3 = String.format("tut_boar1_txt.png", new Object[0]);
      strFile4 = String.format("tut_boar2_txt.png", new Object[0]);
      strFile5 = String.format("tut_boar3_txt_01.png", new Object[0]);
      strFile6 = String.format("tut_boar3_txt_02.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut_msg_boar_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_msg_boar_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut_boar1_txt_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut_boar2_txt_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut_boar3_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut_boar3_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(304, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(307, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(313, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(317, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile4, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(321, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(322, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile6, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(311, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar1_icon.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(312, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar1_msg.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(315, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar2_icon.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(316, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar2_msg.png", "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(318, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar3_gauge.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(319, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar3_msg_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(320, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_boar3_msg_02.png", "", "", this);

    // This pass covers 301..322, including the backdrop 306 and the text images 313, 317, 321 and
    // 322. They are added out of numeric order but all fall inside the range.
    for (i = 301; i <= 322; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(328, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0F, "tut_horse_back.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(328, 2.0F);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(324, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(323, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut_msg_horse.png", new Object[0]);
      strFile2 = String.format("tut_msg_horse_01.png", new Object[0]);
      strFile3 = String.format("tut_txt_horse2_01.png", new Object[0]);
      strFile4 = String.format("tut_txt_horse2_02.png", new Object[0]);
      strFile5 = String.format("tut_txt_horse3_01.png", new Object[0]);
      strFile6 = String.format("tut_txt_horse3_02.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut_msg_horse_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_msg_horse_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut_txt_horse2_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut_txt_horse2_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut_txt_horse3_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut_txt_horse3_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(326, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(330, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(337, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(338, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0F, strFile4, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(342, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(343, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 202.0F, strFile6, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(334, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_horse2_horse.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(335, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_msg_horse2_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(336, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_msg_horse2_02.png", "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(339, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_horse3_gauge.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(340, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_msg_horse3_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(341, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 201.0F, "tut_msg_horse3_02.png", "", "", this);

    // This pass covers 323..343, including the backdrop 328 and the text images 337..343 added
    // earlier in this block.
    for (i = 323; i <= 343; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(346, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_dungeon_back.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(346, 2.0F);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(345, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_top_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(344, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200.0F, "tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this);

    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut_msg_dungeon.png", new Object[0]);
      strFile2 = String.format("tut_msg_dungeon_01.png", new Object[0]);
      strFile3 = String.format("tut_dungeon1_txt.png", new Object[0]);
      strFile4 = String.format("tut_dungeon2_txt.png", new Object[0]);
      strFile5 = String.format("tut_dungeon2_txt_01.png", new Object[0]);
      strFile6 = String.format("tut_dungeon2_txt_02.png", new Object[0]);
      strFile7 = String.format("tut_dungeon2_txt_03.png", new Object[0]);
      strFile8 = String.format("tut_dungeon2_txt_04.png", new Object[0]);
      strFile9 = String.format("tut_dungeon2_txt_05.png", new Object[0]);
      strFile10 = String.format("tut_dungeon3_txt_01.png", new Object[0]);
      strFile11 = String.format("tut_dungeon3_txt_02.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut_msg_dungeon_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_msg_dungeon_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut_dungeon1_txt_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut_dungeon2_txt_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut_dungeon2_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut_dungeon2_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile7 = String.format("tut_dungeon2_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile8 = String.format("tut_dungeon2_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile9 = String.format("tut_dungeon2_txt_05_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile10 = String.format("tut_dungeon3_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile11 = String.format("tut_dungeon3_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(347, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(348, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(350, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(358, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile4, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(359, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(360, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile6, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(361, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile7, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(362, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile8, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(363, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile9, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(367, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile10, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(368, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 211.0F, strFile11, "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(349, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon1_msg.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(354, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon2_icon_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(355, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon2_icon_02.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(356, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon2_msg_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(357, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon2_msg_02.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(364, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon3_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(365, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon3_msg_01.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(366, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 210.0F, "tut_dungeon3_msg_02.png", "", "", this);

    // This pass covers 344..368. Ids 350, 358..363 and 367/368 are the localized texts, and 349
    // and 354..357 and 364..366 are the fixed images.
    for (i = 344; i <= 368; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }
    // The five bases (370, 377, 382, 388, 395) sit one id above their buttons (369, 376, 381, 387,
    // 394). Each base/button pair belongs to one of the five hero pages added below.
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(370, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(377, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(382, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(388, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_base.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(395, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_base.png", "", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(369, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(376, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(381, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(387, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(394, 1, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 311.0F, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(375, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_unit_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(380, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_shop_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(386, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_hero_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(393, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_survival_shop_darkdog.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(399, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 305.0F, "tut_enchant_darkdog.png", "", "", this);

    // strFile1..11 were reused for the top-gauge, hero, boar, horse and dungeon images above. So
    // all sixteen names are built again before the second set of panels (371..398) is added. The
    // names and their order match the first set exactly, so both sets show the same images.
    if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1) {
      strFile1 = String.format("tut_unit_txt_01.png", new Object[0]);
      strFile2 = String.format("tut_unit_txt_02.png", new Object[0]);
      strFile3 = String.format("tut_unit_txt_03.png", new Object[0]);
      strFile4 = String.format("tut_unit_txt_04.png", new Object[0]);
      strFile5 = String.format("tut_shop_txt_03.png", new Object[0]);
      strFile6 = String.format("tut_shop_txt_04.png", new Object[0]);
      strFile7 = String.format("tut_hero_txt_01.png", new Object[0]);
      strFile8 = String.format("tut_hero_txt_02.png", new Object[0]);
      strFile9 = String.format("tut_hero_txt_03.png", new Object[0]);
      strFile10 = String.format("tut_shop_txt_01.png", new Object[0]);
      strFile11 = String.format("tut_shop_txt_02.png", new Object[0]);
      strFile12 = String.format("tut_shop_txt_03.png", new Object[0]);
      strFile13 = String.format("tut_shop_txt_04.png", new Object[0]);
      strFile14 = String.format("tut_enchant_txt_01.png", new Object[0]);
      strFile15 = String.format("tut_enchant_txt_02.png", new Object[0]);
      strFile16 = String.format("tut_enchant_txt_03.png", new Object[0]);
    }
    else
    {
      strFile1 = String.format("tut_unit_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile2 = String.format("tut_unit_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile3 = String.format("tut_unit_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile4 = String.format("tut_unit_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile5 = String.format("tut_shop_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile6 = String.format("tut_shop_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile7 = String.format("tut_hero_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile8 = String.format("tut_hero_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile9 = String.format("tut_hero_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile10 = String.format("tut_shop_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile11 = String.format("tut_shop_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile12 = String.format("tut_shop_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile13 = String.format("tut_shop_txt_04_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile14 = String.format("tut_enchant_txt_01_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile15 = String.format("tut_enchant_txt_02_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
      strFile16 = String.format("tut_enchant_txt_03_%s.png", new Object[] { AppDelegate.sharedAppDelegate().GetLangStrForImg(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) });
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(371, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile1, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(372, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile2, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(373, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile3, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(374, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile4, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(378, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile5, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(379, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile6, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(383, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile7, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(384, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile8, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(385, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile9, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(389, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile10, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(390, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile11, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(391, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile12, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(392, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile13, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(396, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile14, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(397, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile15, "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(398, 0, 240.0F, 160.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 310.0F, strFile16, "", "", this);

    // This pass covers 369..399, which includes the five button pairs, the five hero pictures
    // (375, 380, 386, 393, 399) and the sixteen texts.
    for (i = 369; i <= 399; i++) {
      AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }

    String tString = String.format("Ver. %s", new Object[] { AppDelegate.sharedAppDelegate().g_GISavedAndroid.strDispAppVersion });
    this.m_lbVersion = CCLabel.makeLabel(tString, "DroidSans", 10.0F);

    this.m_lbVersion.setAnchorPoint(CGPoint.ccp(0.0F, 1.0F));
    // (int) truncates fScreenH before the subtraction. With fScreenH = 320.5 the label goes at y =
    // 204. With the (0, 1) anchor above, that point is the label's top-left corner, 10 in from the
    // left edge.
    this.m_lbVersion.setPosition(CGPoint.ccp(10.0F, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 116));
    this.m_lbVersion.setColor(ccColor3B.ccc3(255, 255, 255));
    addChild(this.m_lbVersion, 212);
    // The version label is added to the layer but starts hidden.
    this.m_lbVersion.setVisible(false);

    // This is called before GModeBtnApply(false), so the mode buttons are set after the survival
    // check has run.
    AppDelegate.sharedAppDelegate().m_pGameManager.CheckAllowSurvival();

    GModeBtnApply(false);

    // The title frames are put in the shared cache before the three title animations (ids 12..14)
    // are cached and the background character is built from them.
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("title_wood.plist");

    // The numbers given here are the ids that CreateFromMJA and MJAChange refer to below. Changing
    // one means changing its users too.
    AppDelegate.sharedAppDelegate().CacheMJA(12, "title_wood_start.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(13, "title_wood_move.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(14, "title_wood_loop.JA", 33.0F);

    // The post-increment gives this character the current counter value and moves the shared
    // counter on. The galrovio and darkdog created below therefore get distinct ids, which are kept
    // in m_iCharIDBack, m_iCharIDGalrovio and m_iCharIDDarkdog.
    CharInfo lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 12, 14, 240.0F, 160.0F, 102.0F, 1.0F);

    lc_pCIS.Scale(lc_pCIS.GetScale(), false);
    this.m_iCharIDBack = lc_pCIS.m_iID;

    // This switches the background back to animation 12 (title_wood_start) after creation.
    lc_pCIS.MJAChange(12, true, 0);

    // The plist frames have to be in the shared cache before the animations cached under ids
    // 20..31 are used by CreateFromMJA and LoadMJAExt below.
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_body_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_head_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("galrovio_horse_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mace_texture.plist");

    AppDelegate.sharedAppDelegate().CacheMJA(20, "galrovio_body_00_wait_a.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(21, "galrovio_body_00_title_a.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(22, "galrovio_head_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(23, "galrovio_head_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(24, "galrovio_body_00_wait_b.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(25, "galrovio_body_00_title_b.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(26, "galrovio_horse_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(27, "galrovio_horse_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(28, "galrovio_body_00_wait_c.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(29, "galrovio_body_00_title_c.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(30, "mace_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(31, "mace_title.JA", 33.0F);

    float lc_fZ = 102.0F;
    lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 20, 21, 240.0F, 160.0F, lc_fZ, 1.0F);
    this.m_iCharIDGalrovio = lc_pCIS.m_iID;

    for (i = 0; i <= 4; i++)
    {
      // lc_iMJAID steps by two from 22. For i = 0..4 that gives 22, 24, 26, 28 and 30, so slot i
      // loads a wait animation cached above. The inner loop then adds the title animation at the
      // next id (23, 25, 27, 29, 31). The range 0..4 must stay in step with the ten ids 22..31
      // cached above. One more step would ask for 32, which nothing here caches.
      int lc_iMJAID = i * 2 + 22;
      lc_pCIS.LoadMJAExt(lc_iMJAID, lc_fZ, i);

      // This inner loop runs exactly once (lc_i = 1) and loads lc_iMJAID + 1. Raising the bound to
      // 3 would also load lc_iMJAID + 2, which is the next slot's wait id, not a title for this
      // slot.
      for (int lc_i = 1; lc_i < 2; lc_i++)
        lc_pCIS.LoadOtherMJAExt(lc_iMJAID + lc_i, i);
    }
    // Only slots that were filled get the flag. The galrovio loads ext slots 0..4 and the darkdog
    // 0..5, so some of these nine fields can stay null and must be checked.
    if (lc_pCIS.m_pMJAObj != null)
      lc_pCIS.m_pMJAObj.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj01 != null)
      lc_pCIS.m_pMJAObj01.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj02 != null)
      lc_pCIS.m_pMJAObj02.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj03 != null)
      lc_pCIS.m_pMJAObj03.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj04 != null)
      lc_pCIS.m_pMJAObj04.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj05 != null)
      lc_pCIS.m_pMJAObj05.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj06 != null)
      lc_pCIS.m_pMJAObj06.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj07 != null)
      lc_pCIS.m_pMJAObj07.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj08 != null) {
      lc_pCIS.m_pMJAObj08.m_bShowAnytime = true;
    }
    ChangeCharAniGalrovio(0);

    // Only the chosen hero stands at x = 242. The other one is moved to x = -300, left of x = 0.
    // The darkdog block below mirrors this test, so the two must stay swapped: kind 0 shows the
    // galrovio, any other kind shows the darkdog.
    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
      lc_pCIS.SetPos(242.0F, 182.0F, lc_pCIS.m_vPos.z);
    else {
      lc_pCIS.SetPos(-300.0F, 182.0F, lc_pCIS.m_vPos.z);
    }
    lc_pCIS.Scale(1.0F, true);

    lc_pCIS.MJAShowForce(this);

    // The darkdog frames are loaded before its animations, ids 40..53, are cached and used, in the
    // same order as for the galrovio.
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_body_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_head_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("darkdog_foot_00.plist");
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sword_texture_00.plist");

    AppDelegate.sharedAppDelegate().CacheMJA(40, "darkdog_armr_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(41, "darkdog_armr_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(42, "darkdog_head_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(43, "darkdog_head_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(44, "darkdog_body_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(45, "darkdog_body_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(46, "darkdog_leg_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(47, "darkdog_leg_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(48, "darkdog_arml_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(49, "darkdog_arml_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(50, "darkdog_robe_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(51, "darkdog_robe_00_title.JA", 33.0F);

    AppDelegate.sharedAppDelegate().CacheMJA(52, "darkdog_sword_00_wait.JA", 33.0F);
    AppDelegate.sharedAppDelegate().CacheMJA(53, "darkdog_sword_00_title.JA", 33.0F);

    lc_pCIS = AppDelegate.sharedAppDelegate().CreateFromMJA(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 40, 41, 240.0F, 160.0F, lc_fZ, 1.0F);
    this.m_iCharIDDarkdog = lc_pCIS.m_iID;

    for (i = 0; i <= 5; i++)
    {
      // The darkdog uses the same wait/title layout as the galrovio. For i = 0..5 it gives wait ids
      // 42, 44, ... 52 and title ids 43, 45, ... 53, which are the twelve ids cached just above.
      // Ids 40 and 41 are already used by CreateFromMJA as the base pair.
      int lc_iMJAID = i * 2 + 42;
      lc_pCIS.LoadMJAExt(lc_iMJAID, lc_fZ, i);

      for (int lc_i = 1; lc_i < 2; lc_i++)
        lc_pCIS.LoadOtherMJAExt(lc_iMJAID + lc_i, i);
    }
    lc_pCIS.Scale(1.0F, true);
    // The same null-guarded flagging is done for the darkdog's filled slots.
    if (lc_pCIS.m_pMJAObj != null)
      lc_pCIS.m_pMJAObj.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj01 != null)
      lc_pCIS.m_pMJAObj01.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj02 != null)
      lc_pCIS.m_pMJAObj02.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj03 != null)
      lc_pCIS.m_pMJAObj03.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj04 != null)
      lc_pCIS.m_pMJAObj04.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj05 != null)
      lc_pCIS.m_pMJAObj05.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj06 != null)
      lc_pCIS.m_pMJAObj06.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj07 != null)
      lc_pCIS.m_pMJAObj07.m_bShowAnytime = true;
    if (lc_pCIS.m_pMJAObj08 != null) {
      lc_pCIS.m_pMJAObj08.m_bShowAnytime = true;
    }
    ChangeCharAniDarkdog(0);

    // This is the mirror of the galrovio placement. Kind 0 moves the darkdog to x = -300, and any
    // other kind puts it at x = 242.
    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
      lc_pCIS.SetPos(-300.0F, 182.0F, lc_pCIS.m_vPos.z);
    else {
      lc_pCIS.SetPos(242.0F, 182.0F, lc_pCIS.m_vPos.z);
    }
    lc_pCIS.MJAShowForce(this);

    this.m_iBannerX = 240;
    this.m_iBannerY = 160;

    // fSXForOldies is compared exactly against 0.0F. Only in that case is the banner shifted, from
    // (240, 160) to (252, 170).
    if (AppDelegate.sharedAppDelegate().g_GI.fSXForOldies == 0.0F) { this.m_iBannerX += 12;
      this.m_iBannerY += 10;
    }
    // The mace/ring values and prices are read from the DB before DefineReferValue and
    // ApplySavedInfoToUI run.
    AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
    AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();

    AppDelegate.sharedAppDelegate().DefineReferValue();

    ApplySavedInfoToUI();

    SaveSlotFramePlusX(350.0F, true);

    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");

    // All four sprites sit at x = 428 and hang from the top of the screen. With fScreenH = 320,
    // the shines and the icon go at y = 264, and the "new achievements" text goes 27 lower at y =
    // 237.
    this.m_SpData[0] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, 250);
    this.m_SpData[1] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, 250);
    this.m_SpData[2] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, 250);
    this.m_SpData[3] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 83, 250);

    // 770 and 1 are the OpenGL constants GL_SRC_ALPHA and GL_ONE. This gives additive blending, so
    // the two shine sprites brighten what is under them rather than covering it.
    this.m_SpData[0].setBlendFunc(new ccBlendFunc(770, 1));
    this.m_SpData[1].setBlendFunc(new ccBlendFunc(770, 1));

    // The loop bound 3 matches the array length of 4. All four start hidden.
    for (i = 0; i <= 3; i++) {
      this.m_SpData[i].setVisible(false);
    }

    LoadMainString();

    AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(3);
    // The handles returned here are kept in fields so the sounds can be played later by handle,
    // not by the numbers passed in.
    this.m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(92);
    this.m_iSnd03 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(125);

    // This is the backdrop for the system message box: scaled up 7 times, with opacity 200 out of
    // 255.
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(164, 0, 240.0F, 160.0F, 255.0F, "back_msgbox_sys.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(164, 7.0F);
    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(164, 200.0F);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(165, 0, 240.0F, 160.0F, 255.0F, "msx_box_system.png", "", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(166, 1, 240.0F, 160.0F, 255.0F, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(167, 1, 240.0F, 160.0F, 255.0F, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(168, 1, 240.0F, 160.0F, 255.0F, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(169, 1, 240.0F, 160.0F, 255.0F, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);

    // Ids 164..169 are added after the first tutorial pass (170..272) and fall outside it. So the
    // system box is given state 2 here, once all six elements exist.
    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 2);
    for (i = 165; i <= 169; i++) { AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
    }
    for (i = 0; i < 6; i++)
    {
      // Each label starts with a single space and hidden. Z 255 matches the z of the system box
      // images added above.
      this.m_pLabelForMainMenuMsgBox[i] = CCLabel.makeLabel(" ", AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0F);
      addChild(this.m_pLabelForMainMenuMsgBox[i], 255);

      // The six lines are 20 apart and go downward from fScreenH - 140. With fScreenH = 320, that
      // is y = 180, 160, 140, 120, 100 and 80, all centred at x = 240.
      this.m_pLabelForMainMenuMsgBox[i].setPosition(CGPoint.ccp(240.0F, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (i * 20 + 140)));
      this.m_pLabelForMainMenuMsgBox[i].setVisible(false);
    }

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1000, 0, 240.0F, 160.0F, 250.0F, "msg_box_01.png", "", "", this);
    // The general message box (1000) and its yes/no buttons (1002, 1003) are outside every range
    // loop above. So each one is given state 2 by itself, right after it is added.
    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);

    String msgText = " ";
    // msgText stays a single space when GetDBInfo04(7) returns null. If a record is found, the
    // format "%s" turns a null m_pStrDesc01 into the text "null".
    DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo04(7);

    if (lc_pDIT != null) {
      msgText = String.format("%s", lc_pDIT.m_pStrDesc01);
    }
    this.m_lbMsgboxText[0] = CCLabel.makeLabel(msgText, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 14.0F);
    // Unlike the other labels, this one uses a fixed y of 180 instead of a value taken from
    // fScreenH.
    this.m_lbMsgboxText[0].setPosition(CGPoint.ccp(240.0F, 180.0F));
    this.m_lbMsgboxText[0].setColor(ccColor3B.ccc3(255, 255, 255));
    this.m_lbMsgboxText[0].setVisible(false);
    addChild(this.m_lbMsgboxText[0], 252);

    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1002, 1, 240.0F, 160.0F, 250.0F, "btn_msgbox_yes_up.png", "btn_msgbox_yes_down.png", "", this);
    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1003, 1, 240.0F, 160.0F, 250.0F, "btn_msgbox_no_up.png", "btn_msgbox_no_down.png", "", this);

    // The yes and no buttons get state 2 only once both have been added.
    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
  }
}
