package com.my.Layer;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import java.util.GregorianCalendar;

/**
 * Shop screen layer that drives the talking shop characters. The character ids are stored as ints,
 * and a negative id means that character is not available, so its branch in ShopCharProc does
 * nothing.
 */
public class ShopEquipLayer extends MLayerBase {
	public boolean m_bGemShopShow;
	protected boolean m_bEnchantShow;
	int m_iCharIDPig;
	int m_iCharIDBug;
	int m_iCharIDCat;
	int m_iCharIDBear;
	int m_iCharIDBear2;
	int m_iCharIDEff1;
	int m_iCharIDEff2;
	int m_iBearSayEtcNum;
	
	/**
	 * Timer and state for the single enchant attempt. The count is 1 while an attempt is pending,
	 * 2 after TryEnchant succeeds and 0 when idle or after a failure. The Levelcap pair below
	 * follows the same rule.
	 */
	float m_fTimeForEnchant;
	int m_iEnchantCount;
	float m_fTimeForLevelcap;
	int m_iLevelcapCount;
	int m_iShopEffMode_Enchant;
	int m_iShopEffMode_Levelcap;
	/**
	 * Per-frame driver for the shop talk sequences, run from g_GI.iShopSayMode and
	 * g_GI.iShopSayCnt. On an even count it starts a clip and steps the count to the next odd
	 * value. On an odd count it only calls ShopCharSoundProc, and this method never moves the
	 * count off an odd value. The gem shop is checked first, then the enchant screen, then
	 * iShopMode. Modes with no branch here, such as 4 and 18, are left unchanged.
	 */
	protected void ShopCharProc( float p_fTimeDelta ) {
		// A hidden layer neither animates nor advances the sequence, so the counters keep their
		// values until it is visible again.
		if ( getVisible() == false ) return;
		CharInfo lc_pCI; 
		
		if(m_bGemShopShow)
		{
			// An unset id or a missing CharInfo stops the whole update, so the counters do not
			// move while the character is absent.
			if(m_iCharIDCat < 0) return;
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDCat, false);
			if(lc_pCI == null) return;
			
			if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 1)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					// Every MJAChange in this method is preceded by clearing m_iMJAEndEvent. Keep
					// that order when adding states.
					lc_pCI.m_iMJAEndEvent = 0;
					// Only the first clip of mode 1 places the character. Later clips in the cycle
					// reuse that position.
					lc_pCI.SetPos(240f, 160f, lc_pCI.m_vPos.z);
					lc_pCI.MJAChange(414, false, 4007);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 414);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(414, false, 4007);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 414);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					// Gem shop order is mode 1, then 2, then 3. Mode 3 has no branch here, so the
					// sequence stays there.
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 2;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 2)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(415, false, 4007);
					
					ShopCharSoundSyncReset();

					// 오늘 날짜 정보
					GregorianCalendar lc_pGC = new GregorianCalendar();
					// This holds the day of the month only, 1 to 31. The fortune is re-rolled
					// whenever that number differs from the saved one.
					short lc_sDay = (short)lc_pGC.get(GregorianCalendar.DATE);
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCatFortuneDay != lc_sDay)
					{
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iCatFortuneDay = lc_sDay;
						// The result is 0 to 24. For example, a random value of 0.12345 gives
						// 1234.5, then 1234.5 % 25 = 9.5, which the short cast truncates to 9. The
						// number is kept in g_GISaved, so every visit on the same day shows the
						// same fortune.
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iCatFortuneNum = (short)(Math.random()*10000%25);
					}
					ShopCharSay(true, 176, AppDelegate.sharedAppDelegate().g_GISaved.Info.iCatFortuneNum);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 415);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(415, false, 4007);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 415);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 3;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					
					lc_pCI.m_iMJAEndEvent = 0;
					// This clip is started with true and event 4007 as the sequence parks in mode
					// 3, and the fortune text is hidden.
					lc_pCI.MJAChange(414, true, 4007);
					ShopCharSay(false, 176, -1);
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 5)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(415, false, 4007);
					
					ShopCharSoundSyncReset();
					
					ShopCharSay(true, 201, -1);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 415);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;

					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(415, false, 4007);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 415);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					// Mode 5 returns to mode 1, so the gem shop greeting plays again.
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					ShopCharSay(false, 201, -1);
				}
				return;
			}
		}
		else if (m_bEnchantShow)
		{
			// Both bear characters are required. The second one always gets event 0, and only the
			// first one's clip uses 4007.
			if(m_iCharIDBear < 0 || m_iCharIDBear2 < 0) return;
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBear, false);
			CharInfo lc_pCI2 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBear2, false);
			if(null == lc_pCI || null == lc_pCI2) return;
			
			if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 1)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;
					lc_pCI.SetPos(240f, 160f, lc_pCI.m_vPos.z);
					lc_pCI.MJAChange(416, false, 4007);
					lc_pCI2.SetPos(240f, 160f, lc_pCI2.m_vPos.z);
					lc_pCI2.MJAChange(419, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 416);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(416, false, 4007);
					lc_pCI2.MJAChange(419, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 416);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					// On the enchant screen, modes 1 and 2 alternate indefinitely. Modes 11, 13
					// and 9 each end back in mode 1.
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 2;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 2)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
					
					// 여기서 문장 보여주고
					ShopCharSay(true, 158, -1);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;
					
					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					
					ShopCharSay(false, 158, -1);
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 11)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					// While CanEnchant returns false the count stays at 0, so the check repeats on
					// every frame and nothing is started.
					if(CanEnchant() == true)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI2.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(418, false, 4007);
						lc_pCI2.MJAChange(421, false, 0);
						
						ShopCharSoundSyncReset();
						
						CharInfo lc_pCIEff = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEff1, false);
						if(lc_pCIEff != null)
						{
							lc_pCIEff.SetPos(240f, 160f, lc_pCIEff.m_vPos.z);
							lc_pCIEff.MJAChange(422, false, 0);
						}
						// 여기서 문장 사라지게
						ShopCharSay(false, 158, -1);

						// This arms one enchant attempt, which is made about 0.4 s into the clip.
						m_fTimeForEnchant = 0f;
						m_iEnchantCount = 1;
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 418);
					
					final float lc_fCheck = 0.4f;
					
					// The timer keeps accumulating after the attempt. Only m_iEnchantCount == 1
					// allows TryEnchant to run. For example, at a delta of 0.05 s, the 8th frame
					// in this state reaches 0.4 and makes the single attempt.
					m_fTimeForEnchant += p_fTimeDelta;
					if(m_iEnchantCount == 1 && m_fTimeForEnchant >= lc_fCheck)
					{
						if(TryEnchant() == true)
						{
							// For Eff
							m_iEnchantCount = 2;
							// Setting the count to 2 or 0 stops any further attempt.
							// m_iShopEffMode_Enchant is only set here and is not reset anywhere in
							// this method.
							m_iShopEffMode_Enchant = 1;
						}
						else
						{
							m_iEnchantCount = 0;
						}
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;

					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
					
					CharInfo lc_pCIEff = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEff1, false);
					if(lc_pCIEff != null)
					{
						// The effect character is moved to x -1240 rather than removed, so the
						// same id is reused the next time the effect plays.
						lc_pCIEff.SetPos(-1240f, 160f, lc_pCIEff.m_vPos.z);
					}
		
					// The result text is shown whether TryEnchant succeeded or failed.
					ShopCharSay(true, 172, -1);

					// This disarms the attempt so that the later odd counts cannot call
					// TryEnchant.
					m_fTimeForEnchant = 0f;
					m_iEnchantCount = 0;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;

					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 5)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 6)
				{
					// The text is hidden with the same id that opened it at count 2.
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;

					ShopCharSay(false, 172, -1);
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 13)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					// This mirrors mode 11, but uses CanLevelcap, TryLevelcap and the second
					// effect character.
					if(CanLevelcap() == true)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI2.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(418, false, 4007);
						lc_pCI2.MJAChange(421, false, 0);
						
						ShopCharSoundSyncReset();
						
						CharInfo lc_pCIEff = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEff2, false);
						if(lc_pCIEff != null)
						{
							lc_pCIEff.SetPos(240f, 160f, lc_pCIEff.m_vPos.z);
							lc_pCIEff.MJAChange(423, false, 0);
						}
						// 여기서 문장 사라지게
						ShopCharSay(false, 158, -1);

						m_fTimeForLevelcap = 0f;
						m_iLevelcapCount = 1;
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 418);
					
					final float lc_fCheck = 0.4f;
					
					m_fTimeForLevelcap += p_fTimeDelta;
					if(m_iLevelcapCount == 1 && m_fTimeForLevelcap >= lc_fCheck)
					{
						if(TryLevelcap() == true)
						{
							// For Eff
							m_iLevelcapCount = 2;
							m_iShopEffMode_Levelcap = 1;
						}
						else
						{
							m_iLevelcapCount = 0;
						}
					}

				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;

					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
					
					CharInfo lc_pCIEff = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDEff2, false);
					if(lc_pCIEff != null)
					{
						lc_pCIEff.SetPos(-1240f, 160f, lc_pCIEff.m_vPos.z);
					}
		
					ShopCharSay(true, 175, -1);

					m_fTimeForLevelcap = 0f;
					m_iLevelcapCount = 0;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;

					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 5)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 6)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;

					ShopCharSay(false, 175, -1);
				}
				return;
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 9)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
					
					// 여기서 문장 보여주고
					ShopCharSay(true, 168, m_iBearSayEtcNum);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI2.m_iMJAEndEvent = 0;
					
					lc_pCI.MJAChange(417, false, 4007);
					lc_pCI2.MJAChange(420, false, 0);
					
					ShopCharSoundSyncReset();
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
				{
					ShopCharSoundProc(p_fTimeDelta, 417);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					
					ShopCharSay(false, 168, m_iBearSayEtcNum);
				}
				return;
			}
		}
		else
		{
			// Neither the gem shop nor the enchant screen is shown here, so the character depends
			// on iShopMode. Mode 2 uses the pig, and any other value uses the bug.
			if(AppDelegate.sharedAppDelegate().g_GI.iShopMode == 2)
			{
				if(m_iCharIDPig < 0) return;
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDPig, false);
				if(lc_pCI == null) return;
				
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 1)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.SetPos(240f, 160f, lc_pCI.m_vPos.z);
						lc_pCI.MJAChange(410, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 410);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(410, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 410);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 2;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 2)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
						
						// 여기서 문장 보여주고
						ShopCharSay(true, 105, -1);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						ShopCharSay(false, 105, -1);
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 3)
				{
					// Mode 3 spends exactly one frame here. It jumps to mode 4, which has no
					// branch, and starts clip 410 with true and event 0.
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 4;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(410, true, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 5)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
						
						ShopCharSay(true, 125, -1);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						ShopCharSay(false, 125, -1);
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 7)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
						
						ShopCharSay(true, 128, -1);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						ShopCharSay(false, 128, -1);
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 9)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
						
						ShopCharSay(true, 131, -1);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						ShopCharSay(false, 131, -1);
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 17)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
						
						// This is the same text id as mode 9, but with 0 instead of -1 as the
						// extra argument.
						ShopCharSay(true, 131, 0);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(411, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 411);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						// This method does not hide the text before moving to mode 18.
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 18;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(410, true, 0);
					}
					return;
				}
			}
			else
			{
				if(m_iCharIDBug < 0) return;
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCharIDBug, false);
				if(lc_pCI == null) return;
				
				if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 1)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						// The bug is placed at y 150, while the other shop characters use y 160.
						lc_pCI.SetPos(240f, 150f, lc_pCI.m_vPos.z);
						lc_pCI.MJAChange(412, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 412);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(412, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 2;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 2)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(413, false, 4007);
						
						ShopCharSoundSyncReset();
						
						// 여기서 문장 보여주고
						ShopCharSay(true, 135, -1);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 1)
					{
						ShopCharSoundProc(p_fTimeDelta, 413);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt++;
						
						lc_pCI.m_iMJAEndEvent = 0;
						lc_pCI.MJAChange(413, false, 4007);
						
						ShopCharSoundSyncReset();
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 3)
					{
						ShopCharSoundProc(p_fTimeDelta, 413);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt == 4)
					{
						AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 1;
						AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
						
						ShopCharSay(false, 135, -1);
					}
					return;
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iShopSayMode == 3)
				{
					AppDelegate.sharedAppDelegate().g_GI.iShopSayMode = 4;
					AppDelegate.sharedAppDelegate().g_GI.iShopSayCnt = 0;
					
					lc_pCI.m_iMJAEndEvent = 0;
					lc_pCI.MJAChange(412, true, 0);
				}
			}
		}
	}

}
