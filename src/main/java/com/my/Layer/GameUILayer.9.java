package com.my.Layer;

import com.common.AppDelegate;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
//
// DESC: 게임 인터페이스 레이어
//
/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
/*********************************************************************************************/
public class GameUILayer extends MLayerBase{
    protected int           m_iLastTowerPoint; // 타워포인트 갱신용
    protected int   m_iTowerReadyUnitNum;
    protected int   m_iTowerSelLine;

    /**
     * Index 24 is the tower gauge. 27..53 are the destiny sprites, and 27 also serves as the tower
     * marker.
     */
    protected CCSprite[]	m_SpData = new CCSprite[73];
    

    //////////////////////////////////////////////////////////////////////////////////////
    // 이하 함수
    //////////////////////////////////////////////////////////////////////////////////////
    //*******************************************************************************************************
    // 운명상자 처리
    //*******************************************************************************************************
    protected void DestinyProc(float t)
    {
        // Runs only for play kind 1. Slot i (0..8) uses sprite 27+i for the board, 36+i for the
        // item and 45+i for the grade. A negative order means the slot is not on the bar.
        if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1)
            return;
        
        String			lc_pStrFN;
        String			lc_pnsDestinyMode;
        
        lc_pnsDestinyMode = new String("destiny_mode.png");
        
        int				lc_i,lc_iSpID,lc_iSpIDItem, lc_iSpIDGrade;
        int				lc_iStartNum = 0;
        int				lc_iYBase = 322 - 53;

        // -{ 운명의 상자 처리
        if (AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem == true)
        {
            // The flag is cleared first so the rebuild runs once per request. Only slots already
            // queued with a box are rebuilt.
            AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem = false;
            for (lc_i = 0; lc_i < 9; lc_i++)
            {
                lc_iSpID = lc_i + 27;
                lc_iSpIDItem = lc_i + 36;
                lc_iSpIDGrade = lc_i + 45;
                if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] < 0 )
                    continue;
                if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] <= 0 )
                    continue;
                
                // The old board is taken off the layer before the array slot is overwritten,
                // otherwise it would stay drawn.
                removeChild(m_SpData[lc_iSpID],true);
                // Values below 10 are unit boxes and 10 and up are items. Unit value 3 loads
                // "unit_03_board.png".
                if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i] < 10 )
                {
                    // 유닛의경우에만 아이템을 제거해준다.
                    // 아이템이 있던 슬롯에 새유닛을 넣는경우 그 슬롯의 아이템을 제거한다.
                    m_SpData[lc_iSpIDItem].setVisible(false);
                    m_SpData[lc_iSpIDGrade].setVisible(false);
                    
                    lc_pStrFN = String.format("unit_%02d_board.png", AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i]);
                    
                    m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsDestinyMode, lc_pStrFN, 0,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                    m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
                }
                else
                {
                    m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsDestinyMode, "mace_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
                    m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));

                    ItemIconLoad(lc_iSpIDItem, -1, lc_iSpIDGrade, AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i], 1.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase, 30, 30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1, 0);
                }
                m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
                m_SpData[lc_iSpIDItem].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
                // The grade sprite sits 17 px right of the board and 17 px higher in y
                // (fScreenH-252 against fScreenH-269, from 322-53).
                m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i]+17, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 252));
            }
        }
        
// Queued slots are counted first so that new boxes take orders after every existing one.
for( lc_i=0;lc_i<9;lc_i++ )
{
if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] >= 0 )
lc_iStartNum++;
}
for( lc_i=0;lc_i<9;lc_i++ )
{
lc_iSpID = lc_i + 27;
lc_iSpIDItem = lc_i + 36;
lc_iSpIDGrade = lc_i + 45;
if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] >= 0 )
{
// 기존 상자는 넘어간다.
}
else
{
if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_i ] > 0 )
{
AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] = lc_iStartNum;
lc_iStartNum++;
// A new box starts 25 px (half of 50) past the right screen edge and slides in from there.
AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] = AppDelegate.sharedAppDelegate().g_GI.fScreenW + 50/2;

removeChild(m_SpData[lc_iSpID],true);
if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_i ] < 10 )
{
// 유닛의경우에만 아이템을 제거해준다.
// 아이템이 있던 슬롯에 새유닛을 넣는경우 그 슬롯의 아이템을 제거한다.
m_SpData[lc_iSpIDItem].setVisible(false);
m_SpData[lc_iSpIDGrade].setVisible(false);

lc_pStrFN = String.format("unit_%02d_board.png", AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i]);

m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsDestinyMode, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
}
else
{
m_SpData[lc_iSpID] = RscToSpriteFromFrame1(lc_pnsDestinyMode, "mace_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1);
m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));

ItemIconLoad(lc_iSpIDItem, -1, lc_iSpIDGrade, AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_i], 1.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase, 30, 30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 1, 0);
}
}
}
}
for( lc_i=0;lc_i<9;lc_i++ )
{
if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] < 0 )
continue;

lc_iSpID = lc_i + 27;
lc_iSpIDItem = lc_i + 36;
lc_iSpIDGrade = lc_i + 45;
// 500/2 is integer math, so boxes move 250 px per unit of t.
float lc_fMove = 500 / 2 * t;
// Each place is 49 px wide, starting at 43: order 0 stops at x 43, order 2 at 141.
float lc_fStopX = AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] * 49 + 43;

AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] -= lc_fMove;

// X only ever decreases here, so this clamp holds a box at its place once it arrives.
if( AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] < lc_fStopX )
AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] = lc_fStopX;

m_SpData[ lc_iSpID ].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
m_SpData[ lc_iSpIDItem ].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iYBase));
m_SpData[ lc_iSpIDGrade ].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ]+17, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 252));
}
// -} 운명의 상자 처리
    }

    /**
     * Returns true only when a queued box was hit and consumed. The hit band is y 250..305 and x
     * within 23 px of a box centre. The first slot in index order wins.
     */
    protected boolean DestinyTouchCheck(int p_iX, int p_iY)
    {
        if( p_iY < 322 - 72 )
            return false;
        if( p_iY > 322 - 17 )
            return false;

        int lc_iCheck = -1;
        for( int lc_i = 0; lc_i < 9; lc_i++ )
        {
            if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] < 0 )
                continue;
            if( p_iX < AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] - 46/2 )
                continue;
            if( p_iX > AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_i ] + 46/2 )
                continue;
            lc_iCheck = lc_i;
            break;
        }
        if( lc_iCheck < 0 )
            return false;
        
        // 10보다 작으면 유닛, 10 이상이면 아이템
        if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ] < 10 )
        {
            // Tutorial step 35 accepts only an item box and step 37 only a unit box. Taking the
            // expected kind advances the step.
            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 35 )
                return false;
            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 37 )
            {
                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 38;
                AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
            }
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(18);
            // A value of 0..9999 taken mod 1000 is below 200 about 20% of the time, which plays
            // the extra sound.
            if (((int)(Math.random() * 10000) % 1000) < 200)
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(19);
            // Box values are one above the unit index, so box 1 creates unit 0.
            AppDelegate.sharedAppDelegate().CreateUnit( (int)AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ]-1,-1,false,0 );
        }
        else
        {
            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 37 )
                return false;
            if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 35 )
            {
                AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 36;
                AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
            }

            // An item box is used through the equip slot holding the same value. If none matches,
            // nothing is used, but the box is still removed below.
            if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[0] )
                UseMace(0);
            else if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[1] )
                UseMace(1);
            else if( AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[2] )
                UseMace(2);
        }
        
        int lc_iSpID = lc_iCheck + 27;
        int lc_iSpIDItem = lc_iCheck + 36;
        int lc_iSpIDGrade = lc_iCheck + 45;
        m_SpData[lc_iSpID].setVisible(false);
        m_SpData[lc_iSpIDItem].setVisible(false);
        m_SpData[lc_iSpIDGrade].setVisible(false);
        
        int lc_iCheckOrder = AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_iCheck ];
        // An empty slot is box 0, order -1, X 0.
        AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[ lc_iCheck ] = 0;
        AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_iCheck ] = -1;
        AppDelegate.sharedAppDelegate().g_GI.fDestinyX[ lc_iCheck ] = 0.0f;
        
        // -- 뒤에 있던 상자들의 순서를 하나씩 줄여준다.
        for( int lc_i = 0; lc_i < 9; lc_i++ )
        {
            if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i] < 0 )
                continue;
            // Boxes behind the taken one move up one place, so orders stay contiguous from 0.
            // DestinyProc relies on this when it gives a new box an order equal to the count of
            // queued boxes. The lower stop point also lets those boxes keep sliding left into the
            // gap.
            if( AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ] <= lc_iCheckOrder )
                continue;
            AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[ lc_i ]--;
        }
        
        return true;
    }    
    
    //*******************************************************************************************************
    // 타워모드 처리
    //*******************************************************************************************************
    protected void TowerInit()
    {
        AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 0;
        AppDelegate.sharedAppDelegate().g_GI.iTowerPointEnemy = 0;
        // -1 differs from the reset point 0, so the first TowerProc redraws the gauge.
        m_iLastTowerPoint = -1;
        TowerSelInit();
    }
    //*******************************************************************************************************
    protected void TowerSelInit()
    {
        // Mode 0 is idle. TowerProc moves mode 2 to 3 and acts on mode 5.
        AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 0;
        m_iTowerReadyUnitNum = 0;
        m_iTowerSelLine = 0;
    }

    //*******************************************************************************************************
    protected void TowerProc(float t)
    {
        if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
            return;

        // ----- 타워포인트 게이지 갱신
        if( m_iLastTowerPoint != AppDelegate.sharedAppDelegate().g_GI.iTowerPoint )
        {
            m_iLastTowerPoint = AppDelegate.sharedAppDelegate().g_GI.iTowerPoint;
            // Gauge scale: 0 points gives 0.5, 15 gives 1.0, -15 gives 0.
            float lc_fScale = (float)(m_iLastTowerPoint+15) / (float)30;
            m_SpData[24+0].setScaleX(1.0f * lc_fScale);
        }

        // Advancing to mode 3 makes the marker show only once.
        if( AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 2 )
        {
            AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 3;
            int lc_iSpID = 27;
            m_SpData[lc_iSpID].setVisible(true);
        }
        int iTowerCreateUnitMode = AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode;
        if( AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 5 )
        {
            int lc_i,lc_iSpID;
            lc_iSpID = 27;
            m_SpData[lc_iSpID].setVisible(false);

            // ----- 유닛생성
            if( m_iTowerReadyUnitNum < 0 )
            {
                // If the mace cannot be used, nothing is created, but the selection is still reset
                // below.
                if( AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(1) == true )
                {
                    AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(1);
                    int lc_iUnitNum;
                    for( lc_i=0;lc_i<5;lc_i++ )
                    {
                        lc_iUnitNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
                        // Five units go on the selected line with offsets 0, -40, -80, -120, -160.
                        // The tower unit number is reduced by one, like box values.
                        AppDelegate.sharedAppDelegate().CreateUnit( lc_iUnitNum-1,m_iTowerSelLine,true,(int)lc_i*-40 );
                    }
                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);
                    // 튜토리얼 처리
                    if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 )
                    {
                        // Tutorial steps advance only during game step 30 at the matching step.
                        if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 58 )
                        {
                            AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 59;
                            AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
                        }
                    }
                }
            }
            else
            {
                AppDelegate.sharedAppDelegate().CreateUnit( m_iTowerReadyUnitNum,m_iTowerSelLine,false,0 );
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
                // 튜토리얼 처리
                if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 30 )
                {
                    if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep == 54 )
                    {
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_iTutorialStep = 55;
                        AppDelegate.sharedAppDelegate().m_pGameManager.m_fTutorialStepTick = 0.0f;
                    }
                }
            }
            // Every mode 5 pass ends by returning to mode 0.
            TowerSelInit();
        }
    }   
}
