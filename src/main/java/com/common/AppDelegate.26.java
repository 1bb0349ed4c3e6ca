package com.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.Galrovio.KorGG.ViewController;
import com.my.Struct.GAMESAVEINFO;
import com.my.Struct.GAMESAVESLOTINFO;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class AppDelegate extends Activity{
	public GAMESAVEINFO g_GISaved;
	
	public ViewController viewController;
	
	/**
	 * Codes 1 to 13 map to a language tag. Any other code gives "none", never null.
	 */
	public String GetLangStrForImg(int p_iLang){
		String	lc_strReturn;
		switch(p_iLang){
		case	1:		lc_strReturn = "kor";	break;
		case	2:		lc_strReturn = "eng";	break;
		case	3:		lc_strReturn = "jp";	break;
		case	4:		lc_strReturn = "ch";	break;
		
		case	5:		lc_strReturn = "es";	break;
		case	6:		lc_strReturn = "fr";	break;
		case	7:		lc_strReturn = "de";	break;
		case	8:		lc_strReturn = "it";	break;
		
		case	9:		lc_strReturn = "nl";	break;
		case	10:		lc_strReturn = "pt";	break;
		case	11:		lc_strReturn = "ru";	break;
		case	12:		lc_strReturn = "tr";	break;
		case	13:		lc_strReturn = "id";	break;
		
		default:		lc_strReturn = "none";	break;
		}
		return	lc_strReturn;
	}
	
	protected String GetHeroKindStrANSI(int p_iHeroKind){
		// 0 gives "pala", and every other value gives "dark".
		return p_iHeroKind == 0?"pala":"dark";
	}
	
	public void LoadSystemString(){
		String	lc_szDBName	= null;
		
		// Kind 6, number 1 goes to parser slot 0. The check depends on the kind alone, since the
		// passed name is still null.
		if(sharedAppDelegate().GetStringDBNameANSI(6, 1, lc_szDBName)){
			lc_szDBName	= sharedAppDelegate().GetString_DBNameANSI(6, 1);
			sharedAppDelegate().m_pDataControllerExt.ParseStart(0, lc_szDBName);
		}
	}
	
	public void LoadAndroidSystemString(){
		String	lc_szDBName	= null;
		
		// Kind 10, number 1 goes to parser slot 3.
		if(sharedAppDelegate().GetStringDBNameANSI(10, 1, lc_szDBName)){
			lc_szDBName	= sharedAppDelegate().GetString_DBNameANSI(10, 1);
			sharedAppDelegate().m_pDataControllerExt.ParseStart(3, lc_szDBName);
		}
	}
	
	// Only reports whether the kind has a string table; the name itself is built by GetString_DBNameANSI.
	public boolean GetStringDBNameANSI(int p_iKind, int p_iNum, String p_szStr){
		switch(p_iKind){
		case	0:
			String.format("string_achieve_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	1:
			String.format("string_event_scene_%s_%s_%02d.xml", sharedAppDelegate().GetHeroKindStrANSI(sharedAppDelegate().g_GI.hkHeroKind), sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	2:
			String.format("string_tutorial_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	3:
			String.format("string_svv_event_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	4:
			String.format("string_login_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	5:
			String.format("string_main_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	6:
			String.format("string_system_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	7:
			String.format("string_ranking_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	8:
			String.format("string_shop_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	9:
			String.format("string_skill_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	10:
			String.format("string_android_sys_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		default:
			return	false;
		}
		return	true;
	}
	
	/**
	 * Builds the file name for kinds 0 to 10. Any other kind gives an empty string, never null.
	 * The number is zero-padded to two digits, so kind 6 with number 1 ends in "_01.xml". Kind 1
	 * also puts the hero string before the language string. Keep this kind list in step with
	 * GetStringDBNameANSI.
	 */
	public String GetString_DBNameANSI(int p_iKind, int p_iNum){
		String	p_szStr;
		switch(p_iKind){
		case	0:
			p_szStr	= String.format("string_achieve_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	1:
			p_szStr	= String.format("string_event_scene_%s_%s_%02d.xml", sharedAppDelegate().GetHeroKindStrANSI(sharedAppDelegate().g_GI.hkHeroKind), sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	2:
			p_szStr	= String.format("string_tutorial_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	3:
			p_szStr	= String.format("string_svv_event_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	4:
			p_szStr	= String.format("string_login_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	5:
			p_szStr	= String.format("string_main_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	6:
			p_szStr	= String.format("string_system_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	7:
			p_szStr	= String.format("string_ranking_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	8:
			p_szStr	= String.format("string_shop_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	9:
			p_szStr	= String.format("string_skill_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		case	10:
			p_szStr	= String.format("string_android_sys_%s_%02d.xml", sharedAppDelegate().GetLangStrANSI(sharedAppDelegate().g_GI.iLanguageKind), Integer.valueOf(p_iNum));
			break;
		default:
			p_szStr	= "";
			break;
		}
		return	p_szStr;
	}
	
	public void GotoGalrovioTrailer(){
		Uri		lc_uri		= Uri.parse("http://www.youtube.com/watch?v=hg6dU4UuUWo");
		Intent	lc_intent	= new Intent("android.intent.action.VIEW", lc_uri);
		// Started from m_Galrovio rather than from this activity.
		sharedAppDelegate().m_Galrovio.startActivity(lc_intent);
	}
	
	/**
	 * The sprite is cut from the given texture rectangle and is already added to the layer at
	 * depth p_iZ when returned. Scale is forced to 1.0 only when p_bForRetina is false.
	 */
	public CCSprite RscToSprite ( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ, boolean p_bForRetina, CCLayer p_pLayer ){
		CCSprite	lc_sSp;
		
		lc_sSp	= CCSprite.sprite( p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		p_pLayer.addChild(lc_sSp, p_iZ);
		
		if(!p_bForRetina)	lc_sSp.setScale(1.0f);
			
		return	lc_sSp;
	}
	
	public CCSprite RscToSpriteFromFrame ( String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ, boolean p_bForRetina, CCLayer p_pLayer ){
		CCSprite	lc_sSp;
		
		// The frame must already be in the shared frame cache. Its texture path and rectangle are
		// used, and the rectangle is truncated to int.
		CCSpriteFrame	lc_pFrame	= CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		lc_sSp	= RscToSprite(lc_pFrame.getTexture().getPath(), (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ, p_bForRetina, p_pLayer);
		
		return lc_sSp;
	}
	
	public CCSprite RscToSpriteA3 ( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ ){
		CCSprite	lc_sSp;
		
		// The sprite is not added to any layer, so the caller must add it.
		lc_sSp	= CCSprite.sprite( p_Filename, CGRect.make ( p_iRx / 1.0f, p_iRy / 1.0f, p_iRw / 1.0f, p_iRh / 1.0f ) );
		
		// Anchor (0, 1) makes the position mark the sprite's top-left corner.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setScale(1.0f);
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));

		return	lc_sSp;
	}
	
	public String GetFontName(int p_iFontType){
		return	"DroidSans";
	}

	public void ReadySurvivalSlotForAddItem(){
		int						lc_iTryCount;
		GAMESAVESLOTINFO		lc_pSlot;
		
		int						lc_i, lc_iSlot;
		long					lc_dwItemID;
		
		// Two passes: pass 0 prepares slot 3 and pass 1 prepares slot 7, each with its own
		// starting item ID.
		for(lc_iTryCount = 0; lc_iTryCount < 2; lc_iTryCount ++){
			if(lc_iTryCount == 0){
				lc_iSlot	= 3;
				lc_dwItemID	= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, 0L, 1L);
			}else{
				lc_iSlot	= 7;
				lc_dwItemID	= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L, 0L, 1L);
			}
			
			// Only slots not yet started (iStartSlot <= 0) are reset, so a repeat call leaves
			// slots that are already in use untouched.
			if(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot].iStartSlot <= 0){
				// ClassInit runs first so the fields set below are not overwritten by it.
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_iSlot].ClassInit();
				
				lc_pSlot	= g_GISaved.SlotInfo[lc_iSlot];
				
				lc_pSlot.iDifficulty	= 1;
				lc_pSlot.iStartSlot		= 1;
				
				lc_pSlot.iCurGold		= 10000;
				
				CalcForHack(lc_pSlot.iCurGold, lc_pSlot.iGoldForCalc);
				CalcForHack(lc_pSlot.iCurExp, lc_pSlot.iExpForCalc);
				
				// Every stage mark is set to -1 and then only stage 0 is set to 0. The array must
				// hold at least 120 entries.
				for(lc_i = 0; lc_i < 120; lc_i ++){
					lc_pSlot.iStageStar[lc_i]		= -1;
				}
				
				lc_pSlot.iStageStar[0]				= 0;
				
				lc_pSlot.iSkillLevelCur[0]			= 1;
	
				lc_pSlot.iUnitLevel[0]				= 1;
				
				lc_pSlot.dwEquip[0]					= lc_dwItemID;
				
			}
		}
	}
	
	public void removeTextureForKey(String name){
		// An empty name does nothing. Otherwise the texture is removed under the name as passed.
		if(name.length() != 0){
			String	lc_strName	= String.format("%s", name);
			
			if(sharedAppDelegate().g_GISaved.Info.iUseHD == 2){
				int	lc_iDot	= name.lastIndexOf('.');
				if(lc_iDot > 0 && lc_iDot <= name.length() - 2){
					new StringBuilder(String.valueOf(name.substring(0, lc_iDot))).append("-hd.png").toString();
				}
			}
			
			CCTextureCache.sharedTextureCache().removeTexture(lc_strName);
		}
	}
	
	public void BIProc(float t){
	}
	
	public void onLineRequestProduct(boolean p_bNeedRecall){
	}
	
	public int GetBIMode(){
		return	0;
	}
	
	public float getEventCalcW(){
		float	x	= sharedAppDelegate().g_GI.fScreenW_NEW;
		float	y	= sharedAppDelegate().g_GI.fScreenH_NEW;
		float	w	= sharedAppDelegate().g_GI.fScreenW;
		float	h	= sharedAppDelegate().g_GI.fScreenH;
		
		// Ratio of vertical to horizontal scale between the base and new screen sizes. With new
		// 800x480 and base 480x320 it gives (480/320)/(800/480) = 1.5/1.667 = 0.9. A zero
		// fScreenH, fScreenW or fScreenW_NEW yields Infinity or NaN rather than throwing.
		float	fCalcW	= y / h / (x / w);
		return	fCalcW;
	}
	
	public void SaveFileErrorMessageBox(int errorNo){
		String	lc_strN;
		
		// Language kinds 3 and 1 get their own text, and every other kind gets the English one.
		if(sharedAppDelegate().g_GI.iLanguageKind == 3){
			lc_strN	= "\u30bb\u30fc\u30d6\u30d5\u30a1\u30a4\u30eb\u304c\u6539\u3056\u3093\u3055\u308c\u305f\u306e\u3067\u3001\u30c7\u30fc\u30bf\u3092\u521d\u671f\u5316\u3057\u307e\u3059\u3002";
		}else if(sharedAppDelegate().g_GI.iLanguageKind == 1){
			lc_strN	= "SAVE\ud30c\uc77c\uc774 \ubcc0\uc870\ub418\uc5b4 \ud504\ub85c\uadf8\ub7a8\uc744 \uc885\ub8cc\ud569\ub2c8\ub2e4";
		}else{
			lc_strN	= "Closing program as SAVE file modification detected.";
		}
		
		// The error number is appended in parentheses, e.g. errorNo 5 adds "(5)".
		String	lc_str	= String.format("%s(%d)", lc_strN, Integer.valueOf(errorNo));
		sharedAppDelegate().m_Galrovio.OpenARM_ErrorMessageBoxActivity(lc_str);
	}
	
	/**
	 * The coin calls below forward to viewController, which must be set before any of them runs.
	 */
	public void CoinProc(float t){
		viewController.CoinProc(t);
	}
	
	public void CoinRemove(String itemTypeCode, int p_iAmount, boolean p_bSave, int p_iMemoNum){
		viewController.CoinRemove(itemTypeCode, p_iAmount, p_bSave, p_iMemoNum);
	}
	
	public void CoinRemoveRetry(){
		viewController.CoinRemoveRetry();
	}
	
	public void CoinRemoveFromFile(){
		viewController.CoinRemoveFromFile();
	}
	
	public int GetCoinMode(){
		return	viewController.m_iCoinMode;
	}
	
	public int GetCoinErrCode(){
		return	viewController.m_iCoinErrCode;
	}
	
	public void CoinPtrReset(){
		// Clears only the reference held by viewController.
		viewController.m_pCoin	= null;
	}
	
	public void CoinAdd(int p_iAmount){
		viewController.CoinAdd(p_iAmount);
	}
	
	public void CoinAddRetry(){
		viewController.CoinAddRetry();
	}
	
	public void CoinQueryBalance(boolean p_bNeedMode){
		viewController.CoinQueryBalance(p_bNeedMode);
	}
	
	public boolean CheckHack(int p_iVal, int[] p_piArray, int p_iKind){
		return false;
	}
}
