/*
 * Builds a scrolling list of achievement rows. Each row gets a background strip, an icon and a
 * lock image through the shared UI manager, plus four text labels owned by this layer. The
 * constructor starts a string-DB parse in parser slot 1 and schedules AchieveScrollProc. That
 * method polls the parse each frame and, once it completes, fills every row through ReadyShow and
 * DispAchieveInfo. Text comes from the parsed DB, the reward from g_GI.iGemCountForAchieve, and
 * the lit or greyed look from the saved cAchieve values. deallocForce resets the shared managers,
 * frees the label textures and releases parser slot 1.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.common.AppDelegate;
import com.common.CM;
import com.my.DB.DBInfoT;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class AchieveScrollLayer extends MLayerBase
{
	/**
	 * Scene index to switch to on the next tick, with -1 meaning stay; AchieveScrollProc acts on
	 * it and sets it back to -1 after issuing the switch.
	 */
	int m_iNeedMove;
	
	/**
	 * True from LoadAchieveString until the parse reports complete; while it is true, the
	 * scene-switch branch in AchieveScrollProc cannot run.
	 */
	boolean m_bNeedLoadString;
	
	/**
	 * One label per row. Every loop here runs to CM.ACHIEVE_SCROLL_LINE_MAX (41), the size of these
	 * arrays.
	 */
	CCLabel[]		m_pLabelTitle = new CCLabel[CM.ACHIEVE_SCROLL_LINE_MAX];
	CCLabel[]		m_pLabelDesc = new CCLabel[CM.ACHIEVE_SCROLL_LINE_MAX];
	CCLabel[]		m_pLabelDesc2 = new CCLabel[CM.ACHIEVE_SCROLL_LINE_MAX];
	CCLabel[]		m_pLabelReward = new CCLabel[CM.ACHIEVE_SCROLL_LINE_MAX];
	
	protected AchieveScrollLayer() 
	{
		// Loaded first, ahead of the AddUI2 calls that name achieve_ image files.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("achieve.plist");
		
		
		// Each row gets three UI IDs in separate ranges: strip 8+i, icon 49+i and lock 90+i. With
		// 41 rows these are 8..48, 49..89 and 90..130, so ID 90+i always addresses row i's lock in
		// DispAchieveInfo. Rows are 63 px apart: row 0 sits at y 95, row 1 at 158.
		for(int lc_i = 0;lc_i < CM.ACHIEVE_SCROLL_LINE_MAX;lc_i++)
		{
			// Even rows use strip 01 and odd rows strip 02, so the backgrounds alternate.
			if(lc_i % 2 == 0)
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(8+lc_i, 0, 240.0f, 160+(lc_i * 63)-65, -1.0f, "achieve_line_01.png", "", "",  this);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(8+lc_i, 0, 240.0f, 160+(lc_i * 63)-65, -1.0f, "achieve_line_02.png", "", "",  this);
			
			// Icon files are numbered from 1 with three digits: row 0 loads achieve_icon_001.png
			// and row 40 loads achieve_icon_041.png.
			String lc_strN = String.format("achieve_icon_%03d.png", lc_i + 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(49+lc_i, 0, 240.0f, 160+(lc_i * 63)-65, -1.0f, lc_strN, "", "",  this);
			
			lc_strN = String.format("achieve_icon_lock.png");
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI2(90+lc_i, 0, 240.0f, 160+(lc_i * 63)-65, -1.0f, lc_strN, "", "",  this);
		}
		
		
		// Labels are placed down from the screen top by the row offset i*63. Title, first line and
		// second line sit at 81, 99 and 117 px, 18 px apart, left-anchored at x 86. The reward
		// sits at x 438 with the label's default anchor.
		for(int lc_i = 0;lc_i < CM.ACHIEVE_SCROLL_LINE_MAX;lc_i++)
		{
			// A single space serves as placeholder text until ReadyShow fills the row.
			String lc_strN = String.format(" ");
			m_pLabelTitle[lc_i] = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12);
			addChild(m_pLabelTitle[lc_i], -1);
			m_pLabelTitle[lc_i].setPosition(CGPoint.ccp(86.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(81+(lc_i * 63))));
			m_pLabelTitle[lc_i].setColor(	ccColor3B.ccc3(222, 178, 41));
			m_pLabelTitle[lc_i].setAnchorPoint(CGPoint.ccp(0.0f, 0.5f));
			
			lc_strN = String.format(" ");
			m_pLabelDesc[lc_i] = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12);
			addChild(m_pLabelDesc[lc_i], -1);
			m_pLabelDesc[lc_i].setPosition(CGPoint.ccp(86.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(99+(lc_i * 63))));
			m_pLabelDesc[lc_i].setColor(	ccColor3B.ccc3(255, 255, 255));
			m_pLabelDesc[lc_i].setAnchorPoint(CGPoint.ccp(0.0f, 0.5f));
			
			lc_strN = String.format(" ");
			m_pLabelDesc2[lc_i] = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 12);
			addChild(m_pLabelDesc2[lc_i], -1);
			m_pLabelDesc2[lc_i].setPosition(CGPoint.ccp(86.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(117+(lc_i * 63))));
			m_pLabelDesc2[lc_i].setColor(	ccColor3B.ccc3(255, 255, 255));
			m_pLabelDesc2[lc_i].setAnchorPoint(CGPoint.ccp(0.0f, 0.5f));
			
			
			lc_strN = String.format(" ");
			m_pLabelReward[lc_i] = CCLabel.makeLabel(lc_strN, AppDelegate.sharedAppDelegate().GetFontName(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind), 16);
			addChild(m_pLabelReward[lc_i], -1);
			m_pLabelReward[lc_i].setPosition(CGPoint.ccp(438, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(98+(lc_i * 63))));
			m_pLabelReward[lc_i].setColor(	ccColor3B.ccc3(255, 255, 255));
			
			
			
		}
		
		
		// The parse is started and m_bNeedLoadString set before the per-frame poll is scheduled by
		// method name.
		LoadAchieveString();
		m_iNeedMove = -1;
		schedule("AchieveScrollProc");
	}
	
	/**
	 * Runs the base teardown and clears the shared UI and animation managers. It then detaches
	 * each label, releases its texture loader and nulls its slot, and finally releases parser slot
	 * 1 opened by LoadAchieveString.
	 */
	protected void deallocForce()
	{
		super.deallocForce();		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();		
		
		for(int lc_i = 0; lc_i < CM.ACHIEVE_SCROLL_LINE_MAX;lc_i++)
		{
			removeChild(m_pLabelTitle[lc_i], true);
			// The texture can be null, so it is checked before its loader is released.
			if(m_pLabelTitle[lc_i].getTexture() != null) m_pLabelTitle[lc_i].getTexture().removeLoaderForce();
			m_pLabelTitle[lc_i] = null;
			
			removeChild(m_pLabelDesc[lc_i], true);
			if(m_pLabelDesc[lc_i].getTexture() != null) m_pLabelDesc[lc_i].getTexture().removeLoaderForce();
			m_pLabelDesc[lc_i] = null;			
			
			removeChild(m_pLabelDesc2[lc_i], true);
			if(m_pLabelDesc2[lc_i].getTexture() != null) m_pLabelDesc2[lc_i].getTexture().removeLoaderForce();
			m_pLabelDesc2[lc_i] = null;
			
			removeChild(m_pLabelReward[lc_i], true);
			if(m_pLabelReward[lc_i].getTexture() != null) m_pLabelReward[lc_i].getTexture().removeLoaderForce();
			m_pLabelReward[lc_i] = null;
		}
		AppDelegate.sharedAppDelegate().m_pDataControllerExt.RemoveParserOne(1);
		
	}
	
	protected void dealloc()
	{
		
	}
	protected boolean onMyHardKeyPressed()
	{
		return false;
	}

	
	
	
	/**
	 * Per-frame tick. Loading takes priority: the scene-switch branch is an else, so a pending
	 * m_iNeedMove waits until the strings are in.
	 */
	public void AchieveScrollProc(float t)
	{
		// Keeps a tick that runs after teardown from touching the labels that deallocForce has
		// nulled.
		if(m_bAfterDeallocForce) return;
		
		if(m_bNeedLoadString)
		{
			if(AppDelegate.sharedAppDelegate().m_pDataControllerExt.CheckComplete(t))
			{
				// Cleared before ReadyShow, so the rows are filled only once per load.
				m_bNeedLoadString = false;
				ReadyShow();
			}			
		}

		else if(m_iNeedMove >= 0)
		{
			// Writes the target to iReservedScene, sets game mode 9 and replaces with scene 0;
			// resetting m_iNeedMove afterwards issues the switch only once.
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
    		AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
    		AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;

    		
    		AppDelegate.sharedAppDelegate().ReplaceScene(0);
    		
    		m_iNeedMove = -1;			
		}
	}
	
	public boolean ccTouchesBegan(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		// Only the first UI element that claims the touch (a non-negative result) is handled; the
		// break stops the scan, so one touch plays one press sound.
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int lc_i = 0;lc_i < lc_iMax;lc_i++)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y,  this);
			if(lc_iRet >= 0)
			{
				TouchBeginUIProc(lc_iRet);
				break;
			}
		}
		
		return false;
	}
	
	public boolean ccTouchesEnded(MotionEvent event) {
		
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int lc_i;

		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Unlike touch-begin, every element is checked with no break, so each one that reports a
		// hit gets TouchEndUIProc.
		for(lc_i = 0;lc_i < lc_iMax;lc_i++)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y,  this);
			
			if(lc_iRet >= 0)
			{
				TouchEndUIProc(lc_iRet);
			}
		}
		
		// Then any element still in state 1 whose kind is 1 is returned to state 0, wherever the
		// finger lifted.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i = 0;lc_i < lc_iMax; lc_i++)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if(lc_iRet == 1)
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if(lc_pUI != null) 
				{
					if(lc_pUI.GetKind() == 1)
					{
						lc_pUI.ChangeState(0);
					}
				}
			}
		}
		
		return false;
	}
	
	
	protected void TouchBeginUIProc(int p_iUIID)
	{
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	
	protected void TouchEndUIProc(int p_iUIID)
	{
		
	}
	
	/**
	 * The slot-to-entry switch maps slots 0..28 to the same entries, slots 29..38 to entries
	 * 31..40, and slots 39 and 40 to entries 29 and 30.
	 */
	protected void ReadyShow()
	{


		for(int lc_i = 0;lc_i < CM.ACHIEVE_SCROLL_LINE_MAX;lc_i++)
		{
			int lc_iDBNum = -1;
			
			// display slot -> string DB entry (29 and 30 are shown last)
			switch(lc_i)
			{
			case 0:
				lc_iDBNum = 0;
				break;
			case 1:
				lc_iDBNum = 1;
				break;
			case 2:
				lc_iDBNum = 2;
				break;
			case 3:
				lc_iDBNum = 3;
				break;
			case 4:
				lc_iDBNum = 4;
				break;
			case 5:
				lc_iDBNum = 5;
				break;
			case 6:
				lc_iDBNum = 6;
				break;
			case 7:
				lc_iDBNum = 7;
				break;
			case 8:
				lc_iDBNum = 8;
				break;
			case 9:
				lc_iDBNum = 9;
				break;
			case 10:
				lc_iDBNum = 10;
				break;
			case 11:
				lc_iDBNum = 11;
				break;
			case 12:
				lc_iDBNum = 12;
				break;
			case 13:
				lc_iDBNum = 13;
				break;
			case 14:
				lc_iDBNum = 14;
				break;
			case 15:
				lc_iDBNum = 15;
				break;
			case 16:
				lc_iDBNum = 16;
				break;
			case 17:
				lc_iDBNum = 17;
				break;
			case 18:
				lc_iDBNum = 18;
				break;
			case 19:
				lc_iDBNum = 19;
				break;
			case 20:
				lc_iDBNum = 20;
				break;
			case 21:
				lc_iDBNum = 21;
				break;
			case 22:
				lc_iDBNum = 22;
				break;
			case 23:
				lc_iDBNum = 23;
				break;
			case 24:
				lc_iDBNum = 24;
				break;
			case 25:
				lc_iDBNum = 25;
				break;
			case 26:
				lc_iDBNum = 26;
				break;
			case 27:
				lc_iDBNum = 27;
				break;
			case 28:
				lc_iDBNum = 28;
				break;
			case 29:
				lc_iDBNum = 31;
				break;
			case 30:
				lc_iDBNum = 32;
				break;
			case 31:
				lc_iDBNum = 33;
				break;
			case 32:
				lc_iDBNum = 34;
				break;
			case 33:
				lc_iDBNum = 35;
				break;
			case 34:
				lc_iDBNum = 36;
				break;
			case 35:
				lc_iDBNum = 37;
				break;
			case 36:
				lc_iDBNum = 38;
				break;
			case 37:
				lc_iDBNum = 39;
				break;
			case 38:
				lc_iDBNum = 40;
				break;
			case 39:
				lc_iDBNum = 29;
				break;
			case 40:
				lc_iDBNum = 30;
				break;
			default:
				lc_iDBNum = -1;
				break;
			}
			
			
			String lc_strT;
			String lc_strN;
			String lc_strN2;
			if(lc_iDBNum < 0)
			{
				lc_strT = String.format(" ");
				lc_strN = String.format(" ");
				lc_strN2 = String.format(" ");
			}
			else
			{
				DBInfoT lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02(lc_iDBNum);
				
				// Each of the three strings falls back to a single space when the DB record or
				// that field is null, so a missing record gives a blank row instead of an
				// exception.
				if(lc_pDIT != null && lc_pDIT.m_pStrDesc01 != null)
				{
					lc_strT = String.format("%s", lc_pDIT.m_pStrDesc01);
				}
				else
				{
					lc_strT = String.format(" ");
				}
				if(lc_pDIT != null && lc_pDIT.m_pStrDesc02 != null)
				{
					lc_strN = String.format("%s", lc_pDIT.m_pStrDesc02);
				}
				else
				{
					lc_strN = String.format(" ");
				}
				
				if(lc_pDIT != null && lc_pDIT.m_pStrDesc03 != null)
				{
					lc_strN2 = String.format("%s", lc_pDIT.m_pStrDesc03);
					
				}
				else
				{
					lc_strN2 = String.format(" ");					
				}
			}
			// The reward is indexed by display slot, not by DB entry: slot 39 shows the text of
			// entry 29 but iGemCountForAchieve[39], and DispAchieveInfo reads cAchieve[39].
			int lc_iReward = AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[lc_i];
			DispAchieveInfo(lc_i, lc_strT, lc_strN, lc_strN2, lc_iReward);
		}
	}
	
	/**
	 * Writes one row's text, then picks its look from g_GISaved.Info.cAchieve[p_iIndex]. A value
	 * of 0 or below sets lock UI 90+p_iIndex to state 0 and greys all four labels to
	 * (128,128,128). Any positive value sets state 2 and gives a gold title with white text.
	 * Indexes outside the row range are ignored.
	 */
	protected void DispAchieveInfo(int p_iIndex, String p_strTitle, String p_strDesc, String p_strDesc2, int p_iReward)
	{
		if(p_iIndex < 0 || p_iIndex >= CM.ACHIEVE_SCROLL_LINE_MAX) return;
		
		int lc_i = p_iIndex;
		m_pLabelTitle[lc_i].setString(p_strTitle);
		m_pLabelDesc[lc_i].setString(p_strDesc);
		m_pLabelDesc2[lc_i].setString(p_strDesc2);
		String lc_strN = String.format("%d", p_iReward);
		m_pLabelReward[lc_i].setString(lc_strN);
		
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iIndex] <= 0) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(90+p_iIndex, 0);
		else											AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(90+p_iIndex, 2);
		
		

		
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iIndex] <= 0)
			DispAchieveInfoColor(p_iIndex, ccColor3B.ccc3(128, 128, 128), 	ccColor3B.ccc3(128, 128, 128));
		else
			DispAchieveInfoColor(p_iIndex, ccColor3B.ccc3(222, 178, 41), 	ccColor3B.ccc3(255, 255, 255));
	
	}

	/**
	 * The title takes its own color; both description lines and the reward share the second color.
	 */
	protected void DispAchieveInfoColor(int p_iIndex, ccColor3B p_titleColor, ccColor3B p_Color)
	{
		if(p_iIndex < 0 || p_iIndex >= CM.ACHIEVE_SCROLL_LINE_MAX) return;
		
		m_pLabelTitle[p_iIndex].setColor(p_titleColor);
		m_pLabelDesc[p_iIndex].setColor(p_Color);
		m_pLabelDesc2[p_iIndex].setColor(p_Color);
		m_pLabelReward[p_iIndex].setColor(p_Color);
	}

	
	protected void LoadAchieveString()
	{
		String lc_szDBName = null;
		m_bNeedLoadString = true;
		// A String argument cannot be reassigned by the callee, so this call only gates the parse;
		// the name itself comes from GetString_DBNameANSI.
		if(AppDelegate.sharedAppDelegate().GetStringDBNameANSI(0, 1,  lc_szDBName) == true)
		{
			lc_szDBName = AppDelegate.sharedAppDelegate().GetString_DBNameANSI(0, 1);
			// Slot 1 is the same parser slot that deallocForce releases with RemoveParserOne(1).
			AppDelegate.sharedAppDelegate().m_pDataControllerExt.ParseStart(1,  lc_szDBName);
		}
		return;		
	}
}
