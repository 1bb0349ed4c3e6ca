package com.my.Layer;

import com.common.AppDelegate;
import com.my.DB.DBInfoT;
import com.my.Struct.GAMESAVESLOTINFO;
import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class MainMenuLayer extends MLayerBase
{
	protected float[] m_fSlotPlusSlide = new float[3];
	
	protected CCLabelAtlas[] m_pLabelLevel = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelStar = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelGold = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelTime = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelMin = new CCLabelAtlas[3];
	protected CCLabelAtlas[] m_pLabelSec = new CCLabelAtlas[3];
	protected VEC2[][] m_v2LabelPos;
	
	protected CCLabel[] m_lbHelpMenuPala;
	protected CCLabel[] m_lbHelpMenuDark;
	protected VEC2[] m_v2HelpMenuPalaPos;
	protected VEC2[] m_v2HelpMenuDarkPos;
	
	protected CCLabel[] m_lbDarkLock;
	
	protected boolean m_bServiceInfo;
	
	protected float m_fPlusSlide;
	protected float m_fPlusSlideForOption;
	protected float m_fPlusSlideForOT;
	protected float m_fPlusSlideForGMode;
	
	public void AniEnd( Object sender )
	{
	}	
	
	public void AniEndHide( Object sender )
	{
        // sender must be a CCSprite, or the cast throws.
        CCSprite lc_pSprite = (CCSprite)sender;				
		
        // Running actions are stopped first so none can act on the sprite after it is hidden.
        lc_pSprite.stopAllActions();
        lc_pSprite.setVisible( false );
	}	
	
	protected void SaveSlotFramePlusX( float p_fPlus, boolean p_bForce )
	{
		// With p_bForce the offset is set outright; otherwise p_fPlus is added to the running
		// offset, so repeated calls accumulate.
		if ( p_bForce )
			m_fPlusSlide = p_fPlus;
		else
			m_fPlusSlide += p_fPlus;
	
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 58, m_fPlusSlide + 240.0f, -40.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 59, m_fPlusSlide + 240.0f, 160.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 60, m_fPlusSlide + 240.0f, 160.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 61, m_fPlusSlide + 240.0f, 160.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 62, m_fPlusSlide + 240.0f, 251.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 63, m_fPlusSlide + 240.0f, 342.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 64, m_fPlusSlide + 240.0f, 160.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 65, m_fPlusSlide + 240.0f, 251.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 66, m_fPlusSlide + 240.0f, 342.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 67, m_fPlusSlide + 306.0f, 140.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 68, m_fPlusSlide + 306.0f, 231.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 69, m_fPlusSlide + 306.0f, 322.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 70, m_fPlusSlide + 306.0f, 140.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 71, m_fPlusSlide + 306.0f, 231.0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 72, m_fPlusSlide + 306.0f, 322.0f );
		
		// The labels are not UI-manager items and must be moved separately to stay with the frame.
		SaveSlotFramePlusXLabel();
	}
	
	protected void SaveSlotFramePlusXLabel()
	{
		for ( int lc_i = 0; lc_i < 3; lc_i++ )
		{
			m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x + m_fPlusSlide, m_v2LabelPos[0][lc_i].y ) );
			m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x + m_fPlusSlide, m_v2LabelPos[1][lc_i].y ) );
			m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x + m_fPlusSlide, m_v2LabelPos[2][lc_i].y ) );
			
			m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x + m_fPlusSlide, m_v2LabelPos[3][lc_i].y ) );
			m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x + m_fPlusSlide, m_v2LabelPos[4][lc_i].y ) );
			m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x + m_fPlusSlide, m_v2LabelPos[5][lc_i].y ) );
		}
	}
	
	protected void SaveSlotPlusX( int p_iIndex, float p_fPlus, boolean p_bForce )
	{
	    // Index must be 0 to 2 to match the three-entry slot and label arrays; other values change
	    // nothing.
	    if ( p_iIndex < 0 || p_iIndex >= 3 )
	        return;
	    
		if ( p_bForce )
			m_fSlotPlusSlide[p_iIndex] = p_fPlus;
		else
			m_fSlotPlusSlide[p_iIndex] += p_fPlus;
	
		// Each slot row is 91 apart, so slot 2 lands at y 342, the same row SaveSlotFramePlusX
		// uses for IDs 63 and 66.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex + 61, (int)( m_fSlotPlusSlide[p_iIndex] + 175.0f ), p_iIndex * 91 + 160 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex + 64, (int)( m_fSlotPlusSlide[p_iIndex] + 175.0f ), p_iIndex * 91 + 160 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex + 67, m_fSlotPlusSlide[p_iIndex] + 241.0f, p_iIndex * 91 + 140 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( p_iIndex + 70, m_fSlotPlusSlide[p_iIndex] + 241.0f, p_iIndex * 91 + 140 );
		
		SaveSlotPlusXLabel( p_iIndex );
	}
	
	protected void SaveSlotPlusXLabel( int p_iIndex )
	{
	    if ( p_iIndex < 0 || p_iIndex >= 3 )
	        return;
	    
		int lc_i = p_iIndex;
		
		// The stored label x is based on the frame centre at 240, so subtracting 65 matches this
		// slot's frame at 175 (240 - 65) and its difficulty icons at 241 (306 - 65).
		m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[0][lc_i].y ) );
		m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[1][lc_i].y ) );
		m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[2][lc_i].y ) );
		
		m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[3][lc_i].y ) );
		m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[4][lc_i].y ) );
		m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[5][lc_i].y ) );
	}
	
	protected void ApplySavedInfoToUI()
	{
		GAMESAVESLOTINFO lc_pSI = new GAMESAVESLOTINFO();
		
        for ( int lc_i = 0; lc_i < 3; lc_i++ )
        {
			// Hero kind 0 reads save slots 0 to 2; any other kind reads slots 4 to 6, so slot 3 is
			// never shown here.
			if ( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i];
			else
				lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i + 4];
            
			if ( lc_pSI.iStartSlot != 0 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 64, 0 );
				m_pLabelLevel[lc_i].setVisible( true );
				m_pLabelStar[lc_i].setVisible( true );
				m_pLabelGold[lc_i].setVisible( true );

				m_pLabelTime[lc_i].setVisible( true );
				m_pLabelMin[lc_i].setVisible( true );
				m_pLabelSec[lc_i].setVisible( true );

				// Difficulty 3 uses the icon group at 70 and hides the group at 67; lower values
				// pick a state of the 67 group.
				if ( lc_pSI.iDifficulty == 3 )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID( lc_i + 67 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 70, 0 );
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 67, lc_pSI.iDifficulty );
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID( lc_i + 70 );
				}
				
				String str = String.format( "%d", lc_pSI.iSkillLevelCur[0] );
				m_pLabelLevel[lc_i].setString( str );
				int len = str.length();
				// This centres the label on x 237 at 16 pixels per digit. For example, "12" starts
				// at 237 - 16 = 221. The stored x has no slide offset; the slide methods add it
				// later.
				m_v2LabelPos[0][lc_i].x = 237 - ( len * 16 / 2 );

				int lc_iCnt = 0;
				// Only positive star counts are summed over all 120 stages, so negative entries
				// add nothing to the total.
				for ( int lc_j = 0; lc_j < 120; lc_j++ )
				{
					if ( lc_pSI.iStageStar[ lc_j ] > 0 )
						lc_iCnt = lc_iCnt + lc_pSI.iStageStar[lc_j];
				}
				

				str = String.format( "%d", lc_iCnt );
				m_pLabelStar[lc_i].setString( str );
				len = str.length();
				m_v2LabelPos[1][lc_i].setX( 422 - ( len * 16 / 2 ) );

				str = String.format( "%d", lc_pSI.iCurGold );
				m_pLabelGold[lc_i].setString( str );
				len = str.length();
				// The gold label keeps a fixed x of 323 whatever its digit count.
				m_v2LabelPos[2][lc_i].x = 323.0f;

				
				// dwPlaySec is split into three labels. For example, 3725 shows 1, 2 and 5.
				str = String.format( "%d", lc_pSI.dwPlaySec / 3600L );
				m_pLabelTime[lc_i].setString( str );
				len = str.length();
				m_v2LabelPos[3][lc_i].x = 311 - ( len * 16 / 2 );
				
				str = String.format( "%d", (lc_pSI.dwPlaySec / 60L) % 60L );
				m_pLabelMin[lc_i].setString( str );
				len = str.length();
				m_v2LabelPos[4][lc_i].x = 361 - ( len * 16 / 2 );

				str = String.format( "%d", lc_pSI.dwPlaySec % 60L );
				m_pLabelSec[lc_i].setString( str );
				len = str.length();
				m_v2LabelPos[5][lc_i].x = 410 - ( len * 16 / 2 );


				m_pLabelLevel[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[0][lc_i].x, m_v2LabelPos[0][lc_i].y ) );
				m_pLabelStar[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[1][lc_i].x, m_v2LabelPos[1][lc_i].y ) );
				m_pLabelGold[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[2][lc_i].x, m_v2LabelPos[2][lc_i].y ) );
				
				m_pLabelTime[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[3][lc_i].x, m_v2LabelPos[3][lc_i].y ) );
				m_pLabelMin[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[4][lc_i].x, m_v2LabelPos[4][lc_i].y ) );
				m_pLabelSec[lc_i].setPosition( CGPoint.ccp( m_v2LabelPos[5][lc_i].x, m_v2LabelPos[5][lc_i].y ) );
				
			}
			else
			{
				// For an empty slot, state 2 is set on the 64 group, both difficulty groups are
				// hidden and all six labels are turned off.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 64, 2 );
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID( lc_i + 67 );
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID( lc_i + 70 );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i + 61, 178.0f );

				m_pLabelLevel[lc_i].setVisible( false );
				m_pLabelStar[lc_i].setVisible( false );
				m_pLabelGold[lc_i].setVisible( false );
				
				m_pLabelTime[lc_i].setVisible( false );
				m_pLabelMin[lc_i].setVisible( false );
				m_pLabelSec[lc_i].setVisible( false );
			}
        }
	}
	
	protected void OptionFramePlusX( float p_fPlus, boolean p_bForce )
	{
		if ( p_bForce )
			m_fPlusSlideForOption = p_fPlus;
		else
			m_fPlusSlideForOption += p_fPlus;
		
    	for ( int lc_i = 80; lc_i <= 108; lc_i++ )
    	{
    	    int lc_iPlusX = 0;
            int lc_iPlusY = 0;
    		
    		if ( lc_i == 80 )
    		{
    			lc_iPlusY = -210;
    		}
    		else
    		if ( lc_i == 86 || lc_i == 87 )
    		{
    			lc_iPlusY = 86;
    		}
			else
			if ( lc_i >= 103 && lc_i <= 108 )
    		{
    			lc_iPlusY = 85;
    		}
    	
    		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240.0f + m_fPlusSlideForOption + lc_iPlusX, lc_iPlusY + 160 );
    	}
		
		// Any positive option slide clears m_bServiceInfo.
		if ( m_fPlusSlideForOption > 0 )
			m_bServiceInfo = false;
	}
	
	protected void OTFramePlusX( float p_fPlus, boolean p_bForce )
	{
		if ( p_bForce )
			m_fPlusSlideForOT = p_fPlus;
		else
			m_fPlusSlideForOT += p_fPlus;
		
    	for ( int lc_i = 109; lc_i <= 125; lc_i++ )
    	{
    		int lc_iPlusX = 0;
    		int lc_iPlusY = 0;
    		
    		if ( lc_i == 109 )
    		{
    			lc_iPlusY = -210;
    		}
    		else
    		if ( lc_i >= 115 && lc_i <= 119 )
    		{
    			// (lc_i - 115) / 5 is 0 for IDs 115 to 119, so x stays unchanged and y steps 0,
    			// 41, 82, 123, 164. IDs 120 to 124 follow the same pattern.
    			lc_iPlusX = (lc_i - 115) / 5 * 170;
    			lc_iPlusY = (lc_i - 115) % 5 * 41;
    		}
    		else
    		if ( lc_i >= 120 && lc_i <= 124 )
    		{
    			lc_iPlusX = (lc_i - 120) / 5 * 170;
    			lc_iPlusY = (lc_i - 120) % 5 * 41;
    		}
    
    		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240.0f + m_fPlusSlideForOT + lc_iPlusX, lc_iPlusY + 160 );
    	}
    	
    	for ( int lc_i = 0; lc_i < 10; lc_i++ )
    	{
    		int lc_iPlusX = 0;
    		int lc_iPlusY = 0;
    		
    		// Help label y is stored from the top of the screen and is flipped against the screen
    		// height here, plus 4.
    		m_lbHelpMenuPala[lc_i].setPosition( CGPoint.ccp( m_v2HelpMenuPalaPos[lc_i].x + m_fPlusSlideForOT + lc_iPlusX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2HelpMenuPalaPos[lc_i].y + lc_iPlusY + 4.0f ) );
    		m_lbHelpMenuDark[lc_i].setPosition( CGPoint.ccp( m_v2HelpMenuDarkPos[lc_i].x + m_fPlusSlideForOT + lc_iPlusX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2HelpMenuDarkPos[lc_i].y + lc_iPlusY + 4.0f ) );
    	}
	}
	
	protected void GModeFramePlusX( float p_fPlus, boolean p_bForce )
	{
		if ( p_bForce )
			m_fPlusSlideForGMode = p_fPlus;
		else
			m_fPlusSlideForGMode += p_fPlus;

    	
    	for ( int lc_i = 126; lc_i <= 131; lc_i++ )
    	{
    	    int lc_iPlusX = 0;
            int lc_iPlusY = 0;
            
    		if ( lc_i == 128 )
    		{
    			lc_iPlusX = -172;
    			lc_iPlusY = 79;
    		}
			else
			if ( lc_i == 129 )
    		{
    			lc_iPlusX = -51;
    			lc_iPlusY = 79;
    		}
			else
			if ( lc_i == 130 )
    		{
    			lc_iPlusX = -51;
    			lc_iPlusY = 44;
    		}
			else
			if ( lc_i == 131 )
    		{
    			lc_iPlusX = -51;
    			lc_iPlusY = 115;
    		}
    	
    		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240.0f + m_fPlusSlideForGMode + lc_iPlusX, lc_iPlusY + 160 );
    	}

    	for ( int lc_i = 0; lc_i < 7; lc_i++ )
    	{
    	    DBInfoT lc_pDIT;
    	    int lc_iX, lc_iY;
    	    
    	    // DB entry 10 supplies x in m_iVal01, the first row y in m_iVal02 and the row step in
    	    // m_iVal03.
    	    lc_pDIT = AppDelegate.sharedAppDelegate().m_pDataControllerExt.GetDBInfo02( 10 );
    	    
    	    // Fall back to fixed layout values when no DB entry is available
    	    if ( lc_pDIT != null )
    	    {
    	        lc_iX = lc_pDIT.m_iVal01;
    	        lc_iY = lc_pDIT.m_iVal02 + lc_pDIT.m_iVal03 * lc_i;
    	    }
    	    else
    	    {
                lc_iX = 136;
                lc_iY = 220 + lc_i * 20;
    	    }

            // Y is measured from the top, so it is subtracted from the screen height.
            m_lbDarkLock[lc_i].setPosition( CGPoint.ccp( lc_iX + m_fPlusSlideForGMode, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( ( lc_iY ) ) ) );
    	}

	}
	
	protected void ApplyOptionToUI()
	{
		// The six volume steps map to IDs 97 to 102 for music and 103 to 108 for effects. With
		// iMusicVol 4, IDs 97 to 100 get state 0 and IDs 101 and 102 get state 2.
		for ( int lc_i = 1; lc_i <= 6; lc_i++ )
		{
			if ( lc_i <= AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 97 + lc_i - 1, 0 );
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 97 + lc_i - 1, 2 );

			if ( lc_i <= AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 103 + lc_i - 1, 0 );
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 103 + lc_i - 1, 2 );
		}
			
		// Off a phone, the vibrate control at ID 90 is always set to state 2, whatever iVibrate
		// holds.
		if ( AppDelegate.sharedAppDelegate().m_lib.IsPhone() == true )
		{
			if ( AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate == 1 )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 90, 0 );
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 90, 1 );
		}
		else
		{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 90, 2 );
		}
	}
}
