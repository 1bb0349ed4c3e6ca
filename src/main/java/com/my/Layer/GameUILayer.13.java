package com.my.Layer;

import com.common.AppDelegate;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class GameUILayer extends MLayerBase
{
	/**
	 * Seconds since ChapterClearReady. ChapterClearProc sets it to 3000 once the cutscene ends, so
	 * no phase branch fires again.
	 */
	protected float m_fChapterClearPastTick;
	/**
	 * Chapter being cleared. 0 or less makes ChapterClearProc do nothing; a value above 4 only
	 * advances the timer.
	 */
	protected int m_iChapterClear;

	protected CCSprite m_SpData[] = new CCSprite[73];
	
	/**
	 * Builds the chapter-clear cutscene for chapter p_iChapter (1 to 4) and starts the timer that
	 * ChapterClearProc reads. Slots 61 to 64 of m_SpData are reused for every chapter. Any other
	 * value loads only the frame file and runs the two AppDelegate calls at the end.
	 */
	protected void ChapterClearReady(int p_iChapter)
	{
		m_iChapterClear = p_iChapter;
		m_fChapterClearPastTick = 0.0f;

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("chapter_clear_txt.plist");
		int lc_iSnd;
		
		if(m_iChapterClear==1)
		{
			lc_iSnd =
				AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(77);			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd ,false);

			m_SpData[61] = RscToSpriteA2("cutscene_galrovio_01.png",
										0,0,480,320,240,
										(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));
			m_SpData[63] = RscToSpriteFromFrame2("chapter_clear_txt.png",
										"chapter_clear.png",
										472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));
			m_SpData[64] = RscToSpriteFromFrame2("chapter_clear_txt.png",
										"chapter_txt_01.png",
										465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));
			
			// The rotation of 90 and scale of 3 are the start values that ChapterClearProc's first
			// phase eases to 0 and 1. Change them together.
			m_SpData[61].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
			m_SpData[61].setScale(3.0f);
			m_SpData[61].setRotation(90.0f);

			m_SpData[63].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			m_SpData[64].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			
			m_SpData[63].setScale(3.5f);
			m_SpData[64].setScale(3.5f);
			
			// Same point, (451, H-169), as the start of the text drop in ChapterClearProc: 465-14
			// = 451 and 266-97 = 169. Keeping them equal stops a jump on the first visible frame.
			m_SpData[64].setPosition(CGPoint.ccp(451.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
			
			// Kept hidden until the text phase, after the cutscene has settled.
			m_SpData[63].setVisible(false);
			m_SpData[64].setVisible(false);				

			// Slot 62 exists in chapters 1 to 3 only for hero kind 2. ChapterClearProc checks the
			// same condition before touching it.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
			{
				m_SpData[62] = RscToSpriteA2("cutscene_darkdog_01.png",
											0,0,480,320,240,
											(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160
											,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));

				m_SpData[62].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
				m_SpData[62].setScale(3.0f);
				m_SpData[62].setRotation(90.0f);
			}
		}
		else if(m_iChapterClear==2)
		{
			lc_iSnd =
					AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(76);			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd ,false);
			
			m_SpData[61] = RscToSpriteA2("cutscene_galrovio_03.png",
										0,0,480,320,480,
										(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+0
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));
			m_SpData[63] = RscToSpriteFromFrame2("chapter_clear_txt.png",
										"chapter_clear.png",
										472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312			
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));
			m_SpData[64] = RscToSpriteFromFrame2("chapter_clear_txt.png",
										"chapter_txt_02.png",
										465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));

			m_SpData[61].setAnchorPoint(CGPoint.ccp(1.0f,1.0f));
			m_SpData[61].setScale(1.7f);

			m_SpData[63].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			m_SpData[64].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			
			m_SpData[63].setScale(3.5f);
			m_SpData[64].setScale(3.5f);
			
			m_SpData[64].setPosition(CGPoint.ccp(451.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
			
			m_SpData[63].setVisible(false);
			m_SpData[64].setVisible(false);				

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
			{			
				m_SpData[62] = RscToSpriteA2("cutscene_darkdog_03.png",
											0,0,480,320,480,
											(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+0
											,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));

				m_SpData[62].setAnchorPoint(CGPoint.ccp(1.0f,1.0f));
				m_SpData[62].setScale(1.7f);
			}
		}
		else if(m_iChapterClear==3)
		{
			lc_iSnd =
					AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(75);			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd ,false);
			
			m_SpData[61] = RscToSpriteA2("cutscene_galrovio_02.png",
										0,0,480,320,240,
										(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160
										,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));
			m_SpData[63] = RscToSpriteFromFrame2("chapter_clear_txt.png",
												"chapter_clear.png",
												472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312			
												,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));
			m_SpData[64] = RscToSpriteFromFrame2("chapter_clear_txt.png",
												"chapter_txt_03.png",
												465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266
												,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));

			m_SpData[61].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
			m_SpData[61].setScale(3.0f);
			m_SpData[61].setRotation(45.0f);

			m_SpData[63].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			m_SpData[64].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			
			m_SpData[63].setScale(3.5f);
			m_SpData[64].setScale(3.5f);
			
			m_SpData[64].setPosition(CGPoint.ccp(451.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
			
			m_SpData[63].setVisible(false);
			m_SpData[64].setVisible(false);				

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
			{
				m_SpData[62] = RscToSpriteA2("cutscene_darkdog_02.png",
											0,0,480,320,240,
											(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160
											,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));

				m_SpData[62].setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
				m_SpData[62].setScale(3.0f);
				m_SpData[62].setRotation(45.0f);
			}
		}
		else if(m_iChapterClear==4)
		{
			lc_iSnd =
					AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(79);			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd ,false);

			// Chapter 4 picks its image by hero kind 0 versus any other value, not by kind 2 as
			// the other chapters do.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			{			
				m_SpData[61] = RscToSpriteA2("cutscene_galrovio_04.png",
				0,0,480,320,480,
				(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-320
				,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));
			}
			else
			{
				m_SpData[61] = RscToSpriteA2("cutscene_darkdog_04.png",
				0,0,480,320,480,
				(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-320
				,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50.0f));				
			}

			m_SpData[62] = RscToSpriteFromFrame2("ui_gameplay.png",
												"radar_point_animal.png",
												240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0-160
												,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+55.0f));
			m_SpData[63] = RscToSpriteFromFrame2("chapter_clear_txt.png",
												"chapter_clear.png",
												472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312			
												,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));
			m_SpData[64] = RscToSpriteFromFrame2("chapter_clear_txt.png",
												"chapter_txt_04.png",
												465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266
												,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51.0f));

			m_SpData[61].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			m_SpData[61].setScale(1.7f);
			
			// In chapter 4, slot 62 is a flash sprite scaled up 150 times. It stays hidden until
			// ChapterClearProc fades it out.
			m_SpData[62].setScale(150.0f);
			m_SpData[62].setVisible(false);			

			m_SpData[63].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			m_SpData[64].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			
			m_SpData[63].setScale(3.5f);
			m_SpData[64].setScale(3.5f);
			
			m_SpData[64].setPosition(CGPoint.ccp(451.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
			
			m_SpData[63].setVisible(false);
			m_SpData[64].setVisible(false);						
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69,2);

		AppDelegate.sharedAppDelegate().ReservePostMBlog(0);
	}	

	/**
	 * Advances the cutscene by t seconds. Each chapter runs timed phases in turn. The last phase
	 * fires once: it snaps the text to its final state, sets the timer to 3000 and marks the post
	 * step.
	 */
	protected void ChapterClearProc(float t)
	{
		if(m_iChapterClear>0)
		{
			boolean lc_bNeedPost = false;

			if(m_iChapterClear==1)
			{
				float lc_fNeed = 1.5f;
				float lc_fNeed2 = 0.3f;

				if(m_fChapterClearPastTick<lc_fNeed)
				{
					// cutscene spins back and shrinks to normal size
					float lc_fVal = 90.0f*m_fChapterClearPastTick/lc_fNeed;
					m_SpData[61].setRotation(90.0f-lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setRotation(90.0f-lc_fVal);
					}

					// Scale goes from 3 to 1 over lc_fNeed. At 0.75 s: 3 - 2*0.75/1.5 = 2.
					lc_fVal = 2.0f*m_fChapterClearPastTick/lc_fNeed;
					m_SpData[61].setScale((3.0f-lc_fVal)*1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setScale((3.0f-lc_fVal)*1.0f);
					}
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
				{
					m_SpData[61].setRotation(0.0f);
					m_SpData[61].setScale(1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setRotation(0.0f);
						m_SpData[62].setScale(1.0f);
					}

					m_SpData[63].setVisible(true);
					m_SpData[64].setVisible(true);

					// clear text drops in
					float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[63].setScale((3.5f-lc_fVal)*1.0f);
					m_SpData[64].setScale((3.5f-lc_fVal)*1.0f);

					// The text slides from (451, H-169) at the start of the phase to (465, H-266)
					// at the end. Halfway: x = 465-(14-7) = 458 and y = H-(266-48.5) = H-217.5.
					lc_fVal = 14.0f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					float lc_fVal2 = 97.0f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[64].setPosition(CGPoint.ccp(465.0f-(14.0f-lc_fVal),
							(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266.0f-(97.0f-lc_fVal2))));
				}
				else if(m_fChapterClearPastTick<1000.0f)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					// 3000 is above the 1000 bound, so this branch and the ones before it never
					// run again. The timer keeps growing from 3000.
					m_fChapterClearPastTick = 3000.0f;

					m_SpData[63].setScale(1.0f);
					m_SpData[64].setScale(1.0f);
					m_SpData[64].setPosition(CGPoint.ccp(465.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266));

					lc_bNeedPost = true;
				}
			}
			else if(m_iChapterClear==2)
			{
				float lc_fNeed = 1.0f;
				float lc_fNeed2 = 1.0f;
				float lc_fNeed3 = 0.3f;

				if(m_fChapterClearPastTick<lc_fNeed)
				{
					// shake the layer
					int fPlusX = (int)(((int)(Math.random()*10000.0)%10-5)*(2.0f+m_fChapterClearPastTick/5.5f));
					// The roll gives a whole number from -5 to 4. It is scaled by 2 plus tick/5.5,
					// so at 0.55 s a roll of 4 gives 4*2.1 = 8.4, cast to 8 pixels.
					int fPlusY = (int)(((int)(Math.random()*10000.0)%10-5)*(2.0f+m_fChapterClearPastTick/5.5f));
					setPosition(CGPoint.ccp(fPlusX,fPlusY));
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
				{
					// Puts the shaken layer back at the origin once the shake phase ends.
					setPosition(CGPoint.ccp(0.0f,0.0f));

					float lc_fVal = 0.7f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[61].setScale((1.7f-lc_fVal)*1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setScale((1.7f-lc_fVal)*1.0f);
					}
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2+lc_fNeed3)
				{
					m_SpData[61].setScale(1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setScale(1.0f);
					}

					m_SpData[63].setVisible(true);
					m_SpData[64].setVisible(true);

					float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					m_SpData[63].setScale((3.5f-lc_fVal)*1.0f);
					m_SpData[64].setScale((3.5f-lc_fVal)*1.0f);

					lc_fVal = 14.0f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					float lc_fVal2 = 97.0f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					m_SpData[64].setPosition(CGPoint.ccp(465.0f-(14.0f-lc_fVal),
							(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266.0f-(97.0f-lc_fVal2))));
				}
				else if(m_fChapterClearPastTick<1000.0f)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000.0f;

					m_SpData[63].setScale(1.0f);
					m_SpData[64].setScale(1.0f);
					m_SpData[64].setPosition(CGPoint.ccp(465.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266));

					lc_bNeedPost = true;
				}
			}
			else if(m_iChapterClear==3)
			{
				float lc_fNeed = 1.5f;
				float lc_fNeed2 = 0.3f;

				if(m_fChapterClearPastTick<lc_fNeed)
				{
					float lc_fVal = 45.0f*m_fChapterClearPastTick/lc_fNeed;
					m_SpData[61].setRotation(45.0f-lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setRotation(45.0f-lc_fVal);
					}

					lc_fVal = 2.0f*m_fChapterClearPastTick/lc_fNeed;
					m_SpData[61].setScale((3.0f-lc_fVal)*1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setScale((3.0f-lc_fVal)*1.0f);
					}
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
				{
					m_SpData[61].setRotation(0.0f);
					m_SpData[61].setScale(1.0f);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
					{
						m_SpData[62].setRotation(0.0f);
						m_SpData[62].setScale(1.0f);
					}

					m_SpData[63].setVisible(true);
					m_SpData[64].setVisible(true);

					float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[63].setScale(3.5f-lc_fVal);
					m_SpData[64].setScale(3.5f-lc_fVal);

					lc_fVal = 14.0f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					float lc_fVal2 = 97.0f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[64].setPosition(CGPoint.ccp(465.0f-(14.0f-lc_fVal),
							(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266.0f-(97.0f-lc_fVal2))));
				}
				else if(m_fChapterClearPastTick<1000.0f)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000.0f;

					m_SpData[63].setScale(1.0f);
					m_SpData[64].setScale(1.0f);
					m_SpData[64].setPosition(CGPoint.ccp(465.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266));

					lc_bNeedPost = true;
				}
			}
			else if(m_iChapterClear==4)
			{
				float lc_fNeed = 1.0f;
				float lc_fNeed2;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					lc_fNeed2 = 0.1f;
				}
				else
				{
					// A zero length makes the flash range [1, 1) empty, so that branch and its
					// division by lc_fNeed2 are skipped. Heroes other than kind 0 go straight to
					// the text.
					lc_fNeed2 = 0.0f;
				}
				float lc_fNeed3 = 0.3f;

				if(m_fChapterClearPastTick<lc_fNeed)
				{
					float lc_fVal = 0.7f*m_fChapterClearPastTick/lc_fNeed;
					m_SpData[61].setScale((1.7f-lc_fVal)*1.0f);
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
				{
					// flash fades out
					m_SpData[62].setVisible(true);
					// Opacity falls from 255 to 0 over lc_fNeed2. At 0.05 s into the 0.1 s flash:
					// 255-127.5, cast to 127.
					float lc_fVal = 255.0f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
					m_SpData[62].setOpacity((int)(255.0f-lc_fVal));
				}
				else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2+lc_fNeed3)
				{
					m_SpData[61].setScale(1.0f);
					m_SpData[62].setVisible(false);

					m_SpData[63].setVisible(true);
					m_SpData[64].setVisible(true);

					float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					m_SpData[63].setScale((3.5f-lc_fVal)*1.0f);
					m_SpData[64].setScale((3.5f-lc_fVal)*1.0f);

					lc_fVal = 14.0f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					float lc_fVal2 = 97.0f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
					m_SpData[64].setPosition(CGPoint.ccp(465.0f-(14.0f-lc_fVal),
							(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266.0f-(97.0f-lc_fVal2))));
				}
				else if(m_fChapterClearPastTick<1000.0f)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000.0f;

					m_SpData[63].setScale(1.0f);
					m_SpData[64].setScale(1.0f);
					m_SpData[64].setPosition(CGPoint.ccp(465.0f,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266));

					lc_bNeedPost = true;
				}
			}

			// The tick is added after the phase checks, so the first call always sees 0 and starts
			// each phase at its initial values.
			m_fChapterClearPastTick += t;

			// Runs only on the frame that finished the cutscene, and only when iAJLoginState is 1.
			// It undoes the state 2 that ChapterClearReady gave UI id 69.
			if(lc_bNeedPost && AppDelegate.sharedAppDelegate().g_GI.iAJLoginState==1)
			{
				AppDelegate.sharedAppDelegate().ReservePostMBlog(4);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(69,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(69,30.0f,30.0f);
			}
		}
	}
}
