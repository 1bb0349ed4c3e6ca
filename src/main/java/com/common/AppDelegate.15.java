package com.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.Galrovio.KorGG.ViewController;
import com.my.Char.CharInfo;
import com.my.Char.FriendInfo;
import com.my.Char.ObjInfo;
import com.my.Char.ObjManager;
import com.my.Game.GameManager;
import com.my.Layer.GameLayer;
import com.my.Struct.GAMEINFO;
import com.my.Struct.GAMESAVEBATTLEINFO;
import com.my.Struct.GAMESAVECHARINFO;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;

public class AppDelegate extends Activity
{
	public Context m_context;
	public Library m_lib;

//**********************************************************
// 게임 정보
//**********************************************************

	public CCLayer m_pCurLayer;	// 어떠한 레이어인가 ( 현재 보이는 레이어 체크용도 )
	public ViewController viewController;

//**********************************************************
//	게임 내 관련 구조체
//**********************************************************

	public GAMEINFO g_GI;
	public GAMESAVEBATTLEINFO g_GISavedBattle;

//**********************************************************
//	매니져
//**********************************************************
	public GameManager m_pGameManager;
	public ObjManager m_pObjManager;

	public boolean CheckNeedLoadBattle2() {

		// 불러오기가 성공할 경우 true, 특정 사유로 불러오지 못하는 경우 false

		boolean bLoad;
		bLoad = false;
		String lc_szFileName = String.format("PDWSaveBattle2.sav");

		try {
			FileInputStream is = m_context.openFileInput(lc_szFileName);

			int fSize = is.available();

			m_lib.nDBSize = fSize;
			m_lib.dataBase = null;
			m_lib.dataBase = new byte[m_lib.nDBSize];
			// After decoding, reads start at byte 8 of the buffer, not 0.
			m_lib.nDBPos = 8;

			// 데이터 바이트 읽기

			is.read(m_lib.dataBase, 0, m_lib.dataBase.length);

			// 암호 풀기 체크섬만들기

			long checkSum0 = sharedAppDelegate().m_lib.DecodeData();
			long checkSum1 = sharedAppDelegate().m_lib.readCheckSum();

			// On a checksum mismatch nothing is parsed and bLoad stays false.
			if (checkSum0 == checkSum1) {
				// 버전 읽기

				sharedAppDelegate().m_lib.readInt();

				// 캐릭터 숫자 읽기

				int iSaveCount;
				iSaveCount = sharedAppDelegate().m_lib.readInt();

				if( iSaveCount == 0 ) {
					bLoad = false;

				}
				else {

					// 데이터 읽기

					sharedAppDelegate().g_GISavedBattle.FileToData();
					// The long that follows the battle data is read and its value discarded.
					sharedAppDelegate().m_lib.readLong();
					bLoad = true;
				}
			}

			is.close();
			m_lib.dataBase = null;
		} catch (FileNotFoundException e) {

		} catch (Exception e) {

		}

		// 개체 수가 0이면 불러올 것이 없는 것으로 처리
		if( bLoad && sharedAppDelegate().g_GISavedBattle.iUnitCount == 0 ) {
			bLoad = false;
		}

		return bLoad;
	}

	public int getCharInfoCount(){

		int		lc_iSaveCnt;
		lc_iSaveCnt = 0;

		for(int lc_j = 0; lc_j < 2; ++lc_j) {

			int lc_iMax;
			boolean lc_bAlly;

			if( lc_j == 0 ) {
				lc_bAlly = false;
			}
			else {
				lc_bAlly = true;
			}

			lc_iMax = sharedAppDelegate().m_pCharManager.GetCount(lc_bAlly);

			for(int lc_i = 0; lc_i < lc_iMax; ++lc_i) {
				CharInfo lc_pCI;
				lc_pCI = (CharInfo)sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAlly);

				// Characters in state 5 or 11 are not counted; enemies are counted first, then
				// allies.
				if( lc_pCI.m_iState != 5 && lc_pCI.m_iState != 11 ) {
					lc_iSaveCnt++;
				}
			}
		}

		return lc_iSaveCnt;
	}

	/**
	 * Saving always goes through the XML path.
	 */
	public void WriteSaveBattleInfoToFile(boolean p_bSVVWaveEnd) {
		WriteSaveBattleInfoToXML(p_bSVVWaveEnd);
	}

	public void WriteSaveBattleInfoToXML(boolean p_bSVVWaveEnd)
	{
		boolean lc_bHeroDead;
		lc_bHeroDead = false;


		if( sharedAppDelegate().m_pGameManager != null) {

			// The hero can count as dead only in game kind 2, with a valid player ID and a player
			// object.
			if( sharedAppDelegate().g_GI.gkGameKind == 2 ) {
				if( m_pGameManager.m_iPlayerID >= 0 ) {
					if(m_pGameManager.m_pPlayer != null) {
						if(m_pGameManager.m_pPlayer.m_fHPCur <= 0) {
							lc_bHeroDead = true;
						}
					}
				}
			}

			// The count starts at 0 and is raised only by CopyBattleInfo, so outside game step 5
			// (and with a living hero) only key "3002" = 0 is written after the clear.
			g_GISavedBattle.iUnitCount = 0;

			if( m_pGameManager.m_iGameStep == 5 || lc_bHeroDead )  {
				CopyBattleInfo(p_bSVVWaveEnd);
			}

			// A dead hero forces a count of at least 1, because a stored count of 0 makes
			// CheckNeedLoadBattleXML report that there is nothing to resume.
			if( lc_bHeroDead && g_GISavedBattle.iUnitCount <= 0 ) {
				g_GISavedBattle.iUnitCount = 1;
			}

			// 페이스북 연동한 게임이었는지 기록
			if( FacebookHasData() && g_GI.bSurvivalWithFacebook ) {
				g_GISavedBattle.iFBDataExist = 1;
			}
			else {
				g_GISavedBattle.iFBDataExist = 0;
			}

			// 다크도그 이벤트 중이었는지 기록
			if( sharedAppDelegate().g_GI.bDarkdogEvent ) {
				g_GISavedBattle.iDarkdogEvent = 1;
			}
			else {
				g_GISavedBattle.iDarkdogEvent = 0;
			}
			// 서바이벌 모드의 인덱스 기록
			g_GISavedBattle.iSVVMode = (short)m_pGameManager.m_iSVVMode;

			g_GISavedBattle.iJumpHeart = (short)sharedAppDelegate().g_GI.iJumpHeart;
			g_GISavedBattle.iJumpRestartX = (short)sharedAppDelegate().g_GI.iJumpRestartX;

			String lc_szFileName = String.format("%s", "PDWXMLBattle");
			// Mode 0 is Context.MODE_PRIVATE.
			SharedPreferences prefs =  sharedAppDelegate().m_context.getSharedPreferences(lc_szFileName, 0);
			SharedPreferences.Editor ed = prefs.edit();



    		try {
				// Clearing first drops every key from an earlier save, so character entries from a
				// larger previous save cannot survive into this one.
				ed.clear();

				// Battle Info
				ed.putInt("3002", sharedAppDelegate().g_GISavedBattle.iUnitCount);

				if( sharedAppDelegate().g_GISavedBattle.iUnitCount > 0 ) {
					sharedAppDelegate().g_GISavedBattle.DataToXML(ed);



					// Friend Info
					if( sharedAppDelegate().g_GISavedBattle.iFBDataExist > 0 ) {
						int lc_i, lc_iMax;
						lc_iMax = 6;

						for(lc_i = 0; lc_i < lc_iMax; ++lc_i) {
							FriendInfo lc_pFI;
							lc_pFI = null;

							// Slot 5 always holds the player's own info; slots 0 to 4 follow the
							// friend ranking, and a negative rank ID leaves the slot empty.
							if( lc_i == 5 ) {
								lc_pFI = GetMyInfo();
							}
							else {
								int lc_iID;

								lc_iID = m_pGameManager.FriendRankGet(lc_i);
								if (lc_iID >= 0) {
									lc_pFI = GetFriendInfo(lc_iID);
								}
							}

							String  lc_szUID, lc_szName, lc_szPicURL, lc_szPic;
							int		lc_iWave, lc_iKill;
							long	lc_dwPlaySec;

							lc_szUID = "";
							lc_szName = "";
							lc_szPicURL = "";
							lc_szPic = "";
							lc_iWave = 0;
							lc_iKill = 0;
							lc_dwPlaySec = 0;

							// Empty friend slots still write all seven comma-terminated fields, so
							// each of the six records keeps its position for the loader.
							if( lc_pFI != null ) {
								lc_szUID = lc_pFI.GetUID();
								lc_szName = lc_pFI.GetName();
								lc_szPicURL = lc_pFI.GetPicURL();
								lc_szPic = lc_pFI.GetPic();
								lc_iWave = lc_pFI.m_iWave;
								lc_iKill = lc_pFI.m_iKill;
								lc_dwPlaySec = lc_pFI.m_dwPlaySec;
							}

							sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szUID));
							sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szName));
							sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szPicURL));
							sharedAppDelegate().m_lib.addString(String.format("%s,", lc_szPic));
							sharedAppDelegate().m_lib.addString(String.format("%d,", lc_iWave));
							sharedAppDelegate().m_lib.addString(String.format("%d,", lc_iKill));
							sharedAppDelegate().m_lib.addString(String.format("%d,", lc_dwPlaySec));
						}
					}


					int						lc_writeCount = 0;
					GAMESAVECHARINFO lc_pSaveCI;
					lc_pSaveCI = new GAMESAVECHARINFO();

					int lc_iCharCntLimit;
					lc_iCharCntLimit = 30;



					// 웨이브 결과 저장이 아닌 일반 저장의 경우
					if( !p_bSVVWaveEnd ) {

						int lc_iSaveCnt;
						lc_iSaveCnt = 0;

						for(int lc_j = 0; lc_j < 2; ++lc_j) {

							int lc_iMax;
							boolean lc_bAlly;

							if( lc_j == 0 ) {
								lc_bAlly = false;
							}
							else {
								lc_bAlly = true;
							}

							lc_iMax = sharedAppDelegate().m_pCharManager.GetCount(lc_bAlly);

							for(int lc_i = 0; lc_i < lc_iMax; ++lc_i) {
								CharInfo lc_pCI;
								lc_pCI = (CharInfo)sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAlly);
								boolean    lc_bNeedContinue;

								lc_bNeedContinue = false;

								// && binds tighter than ||, so a character in state 5 or 11 is
								// skipped unless the hero is dead and its kind is one of these two
								// values; then it is still saved.
								if( (lc_pCI.m_iState == 5 || lc_pCI.m_iState == 11) &&
										(lc_pCI.m_dwKind != 16842753L
										&& lc_pCI.m_dwKind != 16842755L
										|| lc_bHeroDead == false) ) {
									lc_bNeedContinue = true;
								}

								// Characters whose current kind is this value are never saved.
								if( lc_pCI.m_dwKindCur == 18874369L ) {
									lc_bNeedContinue = true;
								}

								if( lc_bNeedContinue == false ) {
									sharedAppDelegate().CopyToSaveCharInfo(lc_pCI, lc_pSaveCI);
									lc_pSaveCI.DataToXML(ed, lc_iSaveCnt);
									lc_writeCount++;
									lc_iSaveCnt++;
								}

								if(lc_iSaveCnt == lc_iCharCntLimit ||  lc_i == lc_iMax-1) {
									lc_iSaveCnt = 0;
								}
							}
						}

						// Map objects are saved only in play kind 6; objects in state 3 or 4 or
						// with a negative dungeon link are skipped.
						if(m_pGameManager.m_iGamePlayKind == 6) {

							int lc_iMax;
							lc_iMax = m_pObjManager.GetCount();

							for(int lc_i = 0; lc_i < lc_iMax; ++lc_i) {
								ObjInfo	lc_pOI;
								lc_pOI = m_pObjManager.GetObjInfoByIndex(lc_i);

								boolean    			lc_bNeedContinue;
								lc_bNeedContinue = false;
								if( lc_pOI.m_iState == 3 || lc_pOI.m_iState == 4 || lc_pOI.m_iDungeonLink < 0 ) {
									lc_bNeedContinue = true;
								}

								if( lc_bNeedContinue == false ) {
									this.CopyToSaveCharInfoFromObj(lc_pOI, lc_pSaveCI);
									lc_pSaveCI.DataToXML(ed, lc_iSaveCnt);
									lc_iSaveCnt++;
									lc_writeCount++;
								}

								if(lc_iSaveCnt == lc_iCharCntLimit ||  lc_i == lc_iMax-1) {
									lc_iSaveCnt = 0;
								}
							}
						}
					}
					else {

						// A wave-end save stores only the player, at record index 0.
						if( m_pGameManager.m_pPlayer != null ) {
							CopyToSaveCharInfo(m_pGameManager.m_pPlayer, lc_pSaveCI);
							lc_pSaveCI.DataToXML(ed, 0);
							lc_writeCount++;
						}
					}
					// "3063" holds the real number of character records; saves of version 106 or
					// later load their character count from this key rather than from "3002".
					ed.putInt("3063", lc_writeCount);
					sharedAppDelegate().g_GISavedBattle.Add_Data2XML();
					sharedAppDelegate().g_GISavedBattle.convNsave(ed);

				}
    		}
    		catch (Exception e) {
				e.printStackTrace();
			}
    		finally {
    			// The commit runs in finally, so after an exception the cleared store keeps
    			// whatever keys were put before the failure.
    			ed.commit();
    		}
		}
	}


	boolean CheckNeedLoadBattleXML() {

		boolean lc_bReturn;
		lc_bReturn = false;

		String lc_szFileName = String.format("%s", "PDWXMLBattle");
		SharedPreferences prefs =  sharedAppDelegate().m_context.getSharedPreferences( lc_szFileName, 0);

		int iSaveCount = 0;
		boolean lc_bLoad;
		lc_bLoad = false;
		try {
			// Any exception leaves lc_bLoad false, so the method returns false.
			iSaveCount = prefs.getInt("3002", iSaveCount);

			if( iSaveCount == 0 ) {
				lc_bLoad = false;
			}
			else {
				sharedAppDelegate().g_GISavedBattle.XMLToData(prefs);
				lc_bLoad = true;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if( lc_bLoad ) {
			int iUnitCount;
			iUnitCount = 0;
			iUnitCount = sharedAppDelegate().g_GISavedBattle.iUnitCount;
			// A stored count above 0 with zero units loaded still means there is nothing to
			// resume.
			lc_bReturn = (iUnitCount != 0);
		}

		return lc_bReturn;
	}

	public void LoadSavedBattleInfoFromXML()
	{
		try
		{

			int iSaveCount = 0;

			String lc_szFileName = String.format("%s", "PDWXMLBattle");
			SharedPreferences prefs =  sharedAppDelegate().m_context.getSharedPreferences( lc_szFileName, 0);
			iSaveCount = prefs.getInt("3002", iSaveCount);

			// When "3002" is 0 the battle data is not parsed, but LoadSavedBattleInfoFromMemData
			// still runs on whatever g_GISavedBattle already holds.
			if( iSaveCount > 0 ) {
				sharedAppDelegate().g_GISavedBattle.XMLToData(prefs);
			}

			LoadSavedBattleInfoFromMemData();

			if( sharedAppDelegate().g_GISavedBattle.iFBDataExist > 0 ) {

				// The survival-with-Facebook flag is restored only for version 106 or later.
				if( sharedAppDelegate().g_GISavedBattle.iVersion >= 106 ) {
					g_GI.bSurvivalWithFacebook = true;
				}

				String lc_szUID, lc_szName, lc_szPicURL, lc_szPic;
				int lc_iWave, lc_iKill;
				long lc_dwPlaySec;

				lc_szUID = "";
				lc_szName = "";
				lc_szPicURL = "";
				lc_szPic = "";
				lc_iWave = 0;
				lc_iKill = 0;
				lc_dwPlaySec = 0;

				int lc_iMax;
				lc_iMax = 6;

				for(int lc_i = 0; lc_i < lc_iMax; ++lc_i) {

					// From version 104 the friend records are read from m_lib's buffer in the
					// order the writer appended them; older saves read per-slot keys "3052_" to
					// "3058_".
					if( sharedAppDelegate().g_GISavedBattle.iVersion >= 104 ) {

						lc_szUID		= sharedAppDelegate().m_lib.getString64();
						lc_szName		= sharedAppDelegate().m_lib.getString64();
						lc_szPicURL		= sharedAppDelegate().m_lib.getString64();
						lc_szPic		= sharedAppDelegate().m_lib.getString64();
						lc_iWave		= (int)sharedAppDelegate().m_lib.getInt64();
						lc_iKill		= (int)sharedAppDelegate().m_lib.getInt64();
						lc_dwPlaySec	= sharedAppDelegate().m_lib.getInt64();
					}
					else {

						lc_szUID 		= prefs.getString( "3052_" + lc_i, lc_szUID);
						lc_szName 		= prefs.getString( "3053_" + lc_i, lc_szName);
						lc_szPicURL 	= prefs.getString( "3054_" + lc_i, lc_szPicURL);
						lc_szPic 		= prefs.getString( "3055_" + lc_i, lc_szPic);
						lc_iWave 		= prefs.getInt( "3056_" + lc_i, lc_iWave);
						lc_iKill 		= prefs.getInt( "3057_" + lc_i, lc_iKill);
						lc_dwPlaySec	= prefs.getLong( "3058_" + lc_i, lc_dwPlaySec);
					}

					if(lc_i == 5) {
						viewController.m_pMyInfo.SetUID(lc_szUID);
						viewController.m_pMyInfo.SetName(lc_szName);

						if( lc_szPicURL != null ) {
							viewController.m_pMyInfo.SetPicURL(lc_szPicURL);
							viewController.m_pMyInfo.SavePicNameFromURL();
						}
						viewController.m_pMyInfo.m_iWave = lc_iWave;
						viewController.m_pMyInfo.m_iKill = lc_iKill;
						viewController.m_pMyInfo.m_dwPlaySec = lc_dwPlaySec;

						if( lc_i != 5 ) {
							m_pGameManager.FriendRankSet(lc_i, lc_i);
						}

						viewController.setURLImage(viewController.m_pMyInfo);
						viewController.m_pMyInfo.LoadSprite();

						GameLayer lc_pGameLayer;
						lc_pGameLayer = (GameLayer)m_pCurLayer;

						if( viewController.m_pMyInfo.m_pSprite != null ) {
							// Sprites are added above screen height plus 21 in z-order, anchored
							// top-left and hidden.
							lc_pGameLayer.addChild(viewController.m_pMyInfo.m_pSprite, (int)sharedAppDelegate().g_GI.fScreenH+21);
							viewController.m_pMyInfo.m_pSprite.setAnchorPoint(CGPoint.ccp(0,1));
							viewController.m_pMyInfo.m_pSprite.setVisible(false);
						}
					}
					else {

						// A friend is added only when its UID is not null; its sprite is created
						// only when setURLImage returns true.
						if( lc_szUID != null ) {

							FriendInfo lc_pFI;
							lc_pFI = new FriendInfo();

							lc_pFI.Initialize();
							lc_pFI.SetUID(lc_szUID);
							lc_pFI.SetName(lc_szName);

							if (lc_szPicURL != null) {
								lc_pFI.SetPicURL(lc_szPicURL);
								lc_pFI.SavePicNameFromURL();
							}
							lc_pFI.m_iWave = lc_iWave;
							lc_pFI.m_iKill = lc_iKill;
							lc_pFI.m_dwPlaySec = lc_dwPlaySec;

							if (lc_i != 5) {
								m_pGameManager.FriendRankSet(lc_i, lc_i);
							}

							boolean lc_bReturn;
							lc_bReturn = viewController.setURLImage(lc_pFI);
							if (lc_bReturn) {
								lc_pFI.LoadSprite();

								GameLayer lc_pGameLayer;
								lc_pGameLayer = (GameLayer) m_pCurLayer;


								if (lc_pFI.m_pSprite != null) {
									lc_pGameLayer.addChild(lc_pFI.m_pSprite, (int) sharedAppDelegate().g_GI.fScreenH + 21);
									lc_pFI.m_pSprite.setAnchorPoint(CGPoint.ccp(0, 1));
									lc_pFI.m_pSprite.setVisible(false);
								}
							}
							AddFriendInfo(lc_pFI);
						}
					}
				}

			}


			int lc_iCharCntLimit;
			lc_iCharCntLimit = 0;

			int iVersion;
			iVersion = 0;

			iVersion = prefs.getInt("3000", iVersion);

			// From version 106 the character count comes from "3063"; older saves reuse the "3002"
			// count.
			if( iVersion >= 106 ) {
				lc_iCharCntLimit = prefs.getInt("3063", lc_iCharCntLimit);
			}
			else {
				lc_iCharCntLimit = iSaveCount;
			}


			GAMESAVECHARINFO lc_pSaveCI[] = new GAMESAVECHARINFO[lc_iCharCntLimit];
			for(int i = 0; i < lc_iCharCntLimit; i++) {

				lc_pSaveCI[i] = null;

				lc_pSaveCI[i] = new GAMESAVECHARINFO();
				lc_pSaveCI[i].XMLToData(prefs, sharedAppDelegate().g_GISavedBattle.iVersion, i);
				sharedAppDelegate().CreateFromCharInfo(lc_pSaveCI[i]);
			}

			// The extra block is read only from version 106 on, matching Add_Data2XML on the save
			// side.
			if( iVersion >= 106 ) {
				sharedAppDelegate().g_GISavedBattle.Add_XML2Data();
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void LoadSavedBattleInfoFromFile()
	{
		// XML data, when present, takes priority over the older binary file.
		if(sharedAppDelegate().m_lib.bExistXML("PDWXMLBattle")) {
			LoadSavedBattleInfoFromXML();
		}
		else {

			String lc_szFileName = String.format("PDWSaveBattle2.sav");

			try {
				FileInputStream is = m_context.openFileInput(lc_szFileName);

				int fSize = is.available();

				m_lib.nDBSize = fSize;
				m_lib.dataBase = null;
				m_lib.dataBase = new byte[m_lib.nDBSize];
				m_lib.nDBPos = 8;

				is.read(m_lib.dataBase, 0, m_lib.dataBase.length);

				// 암호 풀기 체크섬만들기

				long checkSum0 = sharedAppDelegate().m_lib.DecodeData();
				long checkSum1 = sharedAppDelegate().m_lib.readCheckSum();

				if (checkSum0 == checkSum1) {
					// 버전 읽기

					sharedAppDelegate().m_lib.readInt();

					// 캐릭터 숫자 읽기

					int iSaveCount = 0;
					iSaveCount = sharedAppDelegate().m_lib.readInt();

					if (iSaveCount != 0) {
						// 데이터 읽기

						sharedAppDelegate().g_GISavedBattle.FileToData();
						LoadSavedBattleInfoFromMemData();

						int lc_iCharCntLimit;
						// In the binary file the character records follow the battle data in the
						// same buffer, one record per saved count.
						lc_iCharCntLimit = iSaveCount;

						GAMESAVECHARINFO lc_pSaveCI[] = new GAMESAVECHARINFO[lc_iCharCntLimit];
						for (int i = 0; i < lc_iCharCntLimit; i++) {

							lc_pSaveCI[i] = null;

							lc_pSaveCI[i] = new GAMESAVECHARINFO();
							lc_pSaveCI[i].FileToData();
							sharedAppDelegate().CreateFromCharInfo(lc_pSaveCI[i]);
						}

						is.close();
						m_lib.dataBase = null;
					} else {
						// 캐릭터 숫자가 0이면 로딩을 종료한다.

						is.close();
						m_lib.dataBase = null;
					}
				} else {
					// 체크섬이 다르면 로딩을 종료한다.

					is.close();
					m_lib.dataBase = null;
				}
			} catch (FileNotFoundException e) {
			} catch (Exception e) {
			}
		}
	}

}
