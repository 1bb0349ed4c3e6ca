/*
 * Plays joint-based skeletal animations on a cocos2d node. Elapsed time is turned into millisecond
 * ticks, and ticks into frame indices. Each joint's position, angle, scale and depth come from
 * keyframes, blended or taken directly, and are turned into rotated quad corners that are cached
 * per frame. In update type 0 each joint is its own sprite placed on the layer. Otherwise the
 * corners are written into sprite vertex arrays, and draw() batches the joints listed in
 * m_listMJointInstanceOrder by texture into glDrawElements calls. PlayAniForM resets counters
 * before process() advances them, and process() registers joints in the draw order that draw()
 * later walks.
 */
package com.my.MJoint;

import android.R;

import com.common.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Struct.VEC2;
import com.my.Struct.posQuad;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class MObject extends CCNode
{
	/**
	 * Upper bound on quads one node can draw; every staging array and index table is sized from
	 * it, e.g. 50 quads give 300 indices and 600 vertex floats, and the draw order list must not
	 * hold more entries, since draw writes quad i at offset i*12.
	 */
	static final int MAX_QUAD=50;

	
	public boolean m_visible;
	public int m_type;
	public String m_strName;

	public CCSprite m_pShadow;
	public CGPoint m_vVelocity;
	public CGPoint m_vLimit;
	public int m_nMoveSpeed;

	
	public boolean m_repeatAni;
	public int m_nCurFrame;
	/**
	 * Milliseconds per animation frame; process divides the tick by it, so it must be nonzero once
	 * frames advance.
	 */
	public int m_nSpeed;
	/**
	 * Milliseconds gathered since the last frame step; what is left after whole frames are taken
	 * stays here.
	 */
	public int m_nCurTick;
	/**
	 * Length of a blend transition in milliseconds; while it is above zero, process only uses the
	 * tick up against it and does not step frames.
	 */
	public int m_nBlandTime;
	/**
	 * Tick value at the end of the previous process call; updateFrame uses it as the start of the
	 * blend interval.
	 */
	public int m_nBlandTick;
	/**
	 * Frame count used by process(t, layer) to detect the end of an animation; PlayAniForM keeps
	 * the largest animator frame count seen.
	 */
	public int m_nCurAniFrameSize;
	public int m_nBeforeActionValue;
	public int m_positionTarget;
	public float m_timerUpdate;

	public boolean m_flip;
	public float m_fDep;

	/**
	 * Keyed by joint node name; updateFrame and process(t, animator, layer) look entries up by
	 * pNode.m_strName, so names must match the animator's nodes.
	 */
	public LinkedHashMap<String,MJointInstance> m_listMJointInstance;       //部位列表
	public int m_nAniCount;   //播放过几次动画
	
	public CharInfo m_pCI;
	
	public CGPoint m_pos;
	public float m_fScaleX;
	public float m_fScaleY;
	public float m_fActionDelay;
	public int m_nActionReplay;

	/**
	 * Value 0 places each joint sprite on the layer itself; any other value writes quad vertices,
	 * and 2 also moves the anchor and enables off-screen culling.
	 */
	public int m_nUpdateType;   //2时由本节点统一按顶点绘制
	public String m_strCurAniName;
	public int m_nCurAniType;  //当前动画类型
	public String m_strNextAniName;//下一个动作名称
	public int m_nNextAniType;  //下一个动画类型
	public int m_nCurFrameIndex;

	/**
	 * sIndex is the six-index pattern for one quad; sArrayIndex repeats it for all MAX_QUAD quads
	 * with vertex offsets added.
	 */
	short[] sIndex;
	short[] sArrayIndex;
	/**
	 * Scratch corner sets reused by updateFrame while computing the normal and the mirrored quad
	 * of a frame.
	 */
	posQuad quad;
	posQuad quadRev;
	/**
	 * Visible layer rectangle rebuilt on every animator process call for culling.
	 */
	CGRect rectLayer;

	/**
	 * Sets defaults so a new object has scale 1, update type 2, no flip, white user color and the
	 * default premultiplied blend pair.
	 */
	public MObject()
		{
			sIndex=new short[]{ 0, 1, 2, 3, 2, 1};//每个四边形由两个三角形组成
			sArrayIndex=new short[MAX_QUAD*6];
			quad=new posQuad();
			quadRev=new posQuad();
			rectLayer=new CGRect();
			m_pos=CGPoint.zero();
			m_listMJointInstance=new LinkedHashMap<String,MJointInstance>();
			m_listMPartInstance=new ArrayList<MPartInstance>();
			m_fMaxPartDep=1;
			m_fScaleX=m_fScaleY=1;
			m_fDep=0;
			m_nAniCount=0;
			m_flip=false;
			m_strCurAniName="";
			m_strNextAniName="";
			m_nNextAniType=0;
			m_nCurAniType=0;
			m_nCurFrameIndex=0;
			m_nUpdateType=2;
			m_nCountQuad=0;
			
			int i,j;
			// Builds the shared index table; quad i uses indices 4i..4i+3, so quad 2 gives
			// 8,9,10,11,10,9. The array starts at zero, so += acts as plain assignment.
			for (i=0;i<MAX_QUAD;i++)
			{
				for(j=0;j<sIndex.length;j++)
				{
					sArrayIndex[i*sIndex.length+j]+=(sIndex[j]+i*4);
				}
			}
			// These arrays serve only as zero-filled sources for System.arraycopy when index and
			// staging arrays are cleared.
			for(i=0;i<initShortArray.length;i++)
				initShortArray[i]=0;
			for(i=0;i<initFloatArray.length;i++)
				initFloatArray[i]=0;
			
			m_listMJointInstanceOrder=new ArrayList<MJointOrderInfo>();
			m_rectBG=CGRect.make(0,0,50,50);
			m_curBGTree = null;
			m_death = 0;
			m_visible=true;
			m_listMCollisionOrder=new ArrayList<MJointOrderInfo>();
			m_rectCollisionBox = CGRect.make(0,0,0,0);
			// A state of 1 pins updateFrame to frame 0.
			m_nAnimationState = 0;//1时停止播放帧
			m_pParentLayer = null;
			m_counterWeakHitEffect = 0.0f;
			m_counterWeakHitEffectDelay = 0.0f;
			isWeakHitState = false;
			m_pAnimator = null;
			m_bShowAnytime = false;
			m_bPassProcess = false;
			m_pShadow = null;
			
			m_MJABlenFuncSrc = GL10.GL_ONE;
			m_MJABlenFuncDst = GL10.GL_ONE_MINUS_SRC_ALPHA;
			m_bUserColor = false;
			m_cUserColor = new ccColor4B(255,255,255,255);
			// Animation number reported through MJAEndEvent when a non-repeating animation ends;
			// -1 until set.
			m_iMJACurAniNum = -1;
			m_fSpriteScale = 1;
		}
		public void dealloc()
		{
		}
		public ArrayList<MPartInstance> m_listMPartInstance; //部件列表
		public float m_fMaxPartDep;
		/**
		 * Updates one joint's pose for the current frame. The current and next key indices are
		 * clamped to the last key. During a blend transition (m_nBlandTime > 0) it blends the
		 * instance's existing pose toward the current key. Otherwise it swaps the sprite's image
		 * when the frame's image index changes. It then either interpolates between the two keys
		 * (doBland) or takes the current key and copies cached quad corners into insert.m_posQuad.
		 * Requires a joint instance under pNode.m_strName and at least one key.
		 */
		public void updateFrame(MJointNode pNode,boolean doBland)
		{
			MJointInstance insert = m_listMJointInstance.get(pNode.m_strName);
			//获得前后两帧，并计算出插值
			int nCurIndex=0;
			int nKeyCount=pNode.m_listMJointAniKey.size();
			
			if (m_nAnimationState!=1)  //停止播放帧
			{
				nCurIndex=m_nCurFrame;
				// Clamp past the last key: with 10 keys and m_nCurFrame 12 the index becomes 9.
				// This matters after a non-repeating animation parks the frame at the frame count.
				if (nCurIndex>=nKeyCount) nCurIndex=nKeyCount-1;
			}
			else
				m_nCurFrame=0;
			// Derived from m_nCurFrame rather than nCurIndex; both clamp to the last key, so with
			// one key both are 0.
			int nNextIndex=m_nCurFrame+1;
			if(nNextIndex>=nKeyCount) nNextIndex=nKeyCount-1;
			float fBlandCur=1;

			// Transition branch: the blend start is whatever pose the instance currently holds,
			// and the target is the key at nCurIndex.
			if (m_nBlandTime>0)
			{
				MJointAniKey pNextKey= pNode.m_listMJointAniKey.get(nCurIndex);
				VEC2 v=VEC2.zero();
				insert.m_fDep= insert.m_fDep;

				if(doBland)
				{
					// Weights come from tick distances: with m_nBlandTime 200, m_nBlandTick 0 and
					// m_nCurTick 50 the ratio is 150/200, giving 0.75 for the current pose and
					// 0.25 for the key. If the interval is zero or negative the pose is kept
					// unchanged.
					int nTimeLangth=(m_nBlandTime-m_nBlandTick);
					int nCurLangth=(m_nBlandTime-m_nCurTick);
					if(nTimeLangth>0)     //0-1
					{
						fBlandCur=(float)nCurLangth/nTimeLangth;
					}
					float fBlandNext=1.0f-fBlandCur;

					// Any weight outside 0..1 falls back to keeping the current pose fully.
					if (fBlandCur<0.0f||fBlandCur>1.0f||fBlandNext<0.0f||fBlandNext>1.0f)
					{
						fBlandCur=1.0f;
						fBlandNext=0.0f;
					}

					//更新当前图像深度
					insert.m_fDep=insert.m_fDep * fBlandCur+pNextKey.m_vPos.z * fBlandNext;

					v.x=insert.m_vPos.x * fBlandCur + pNextKey.m_vPos.x * fBlandNext;
					v.y=insert.m_vPos.y * fBlandCur +pNextKey.m_vPos.y * fBlandNext;
					insert.m_vPos=v;
					insert.m_fAngle=insert.m_fAngle * fBlandCur + pNextKey.m_fAngle * fBlandNext;
					v=VEC2.zero();
					v.x=insert.m_vScale.x * fBlandCur + pNextKey.m_vScale.x * fBlandNext;
					v.y=insert.m_vScale.y * fBlandCur + pNextKey.m_vScale.y * fBlandNext;
					insert.m_vScale=v;
				}
				
			}
			else
			{
				// Normal playback branch: pose comes from the key pair, and images from the
				// per-frame calculated keys.
				MJointAniKey pCurKey= pNode.m_listMJointAniKey.get(nCurIndex);
				MJointAniKey pNextKey= pNode.m_listMJointAniKey.get(nNextIndex);

				VEC2 v=VEC2.zero();
				// Depth is first taken from the current key's z; the blend below can overwrite it.
				insert.m_fDep=pCurKey.m_vPos.z;
				
				MJointImageFrame pImageFrame1;
				if (pNode.m_listMJointImageFrame.size()>0)
				{
					pImageFrame1=pNode.m_listMJointImageFrame.get(0);//第一帧
				}

				// The image is changed only when the calculated image index differs from
				// m_nBeforeTextureFrame; setting that field to -1 elsewhere forces a refresh on
				// the next frame.
				if (insert.m_Sprite!=null&&m_visible)
				{
					if (pNode.m_listMJointCalculatedAniKey.size()>m_nCurFrame)
					{
						MJointCalculatedAniKey pCalKey=pNode.m_listMJointCalculatedAniKey.get(m_nCurFrame);
						int nImageFrame=pCalKey.m_nImageFrameIndex;
						if (nImageFrame!=insert.m_nBeforeTextureFrame)
						{
							if (nImageFrame<0)  //负数表示不显示
							{
								insert.m_Sprite.setVisible(false);
							}
							else if (pNode.m_listMJointImageFrame.size()>nImageFrame)
							{
								insert.m_Sprite.setVisible(true);
								MJointImageFrame pImageFrame= pNode.m_listMJointImageFrame.get(nImageFrame);
								if (pImageFrame.m_pSpriteFrame!=null) insert.m_Sprite.setDisplayFrame(pImageFrame.m_pSpriteFrame);
							}

							// Stored even for negative indices, so a hidden joint is not hidden
							// again on every frame.
							insert.m_nBeforeTextureFrame=nImageFrame;
						}
					}
					else
					{
						// A frame with no calculated key just shows the sprite with its current
						// image.
						insert.m_Sprite.setVisible(true);
					}
				}

				if(doBland)
				{
					// Interpolation span in milliseconds: next key at frame 5, current frame 3 and
					// speed 40 give 80 ms; with 20 ms of tick used, 60/80 = 0.75 weight stays on
					// the current key.
					int nTimeLangth=(pNextKey.m_nFrame-m_nCurFrame)*m_nSpeed;
					int nCurLangth=nTimeLangth- m_nCurTick;
					if(nTimeLangth>0)
						fBlandCur=((float)nCurLangth)/nTimeLangth;
					else
						fBlandCur=1;
					float fBlandNext=1-fBlandCur;
					if (fBlandCur<0||fBlandCur>1||fBlandNext<0||fBlandNext>1)   //超出0-1范围时不混合
					{
						fBlandCur=1;
						fBlandNext=0;
					}

					//更新当前图像深度
					insert.m_fDep=pCurKey.m_vPos.z * fBlandCur + pNextKey.m_vPos.z *fBlandNext;

					v.x=pCurKey.m_vPos.x * fBlandCur + pNextKey.m_vPos.x * fBlandNext;
					v.y=pCurKey.m_vPos.y * fBlandCur + pNextKey.m_vPos.y * fBlandNext;
					insert.m_vPos=v;
					insert.m_fAngle=pCurKey.m_fAngle * fBlandCur + pNextKey.m_fAngle * fBlandNext;
					v=VEC2.zero();
					v.x=pCurKey.m_vScale.x * fBlandCur + pNextKey.m_vScale.x * fBlandNext;
					v.y=pCurKey.m_vScale.y * fBlandCur + pNextKey.m_vScale.y * fBlandNext;
					insert.m_vScale=v;

				}
				else
				{
					// Without blending, the current key's pose is used directly, which lets the
					// quad corners be computed once and reused.
					v.x=pCurKey.m_vPos.x;
					v.y=pCurKey.m_vPos.y;
					insert.m_vPos=v;
					insert.m_fAngle=pCurKey.m_fAngle;
					v=VEC2.zero();
					v.x=pCurKey.m_vScale.x ;
					v.y=pCurKey.m_vScale.y ;
					insert.m_vScale=v;

					MJointCalculatedAniKey pCalculatedKey=null;

					if (pNode.m_listMJointCalculatedAniKey.size()>m_nCurFrame)   //得到当前帧已经算好的数据
						pCalculatedKey= pNode.m_listMJointCalculatedAniKey.get(m_nCurFrame);

					// Corners are computed only the first time a calculated key is reached;
					// m_didUpdated marks the cache as filled, so later passes through the same
					// frame only copy values.
					if (pCalculatedKey.m_didUpdated==false&&insert.m_Sprite!=null)   //未计算过的帧才计算顶点
					{
						// The key angle is negated and converted to radians, so 90 degrees becomes
						// -π/2; the mirrored set below uses the opposite angle.
						float fAngle=-pCurKey.m_fAngle/180f*3.1415926535897932f;
						float fCos = (float) Math.cos(fAngle);
						float fSin = (float) Math.sin(fAngle);
						float fCosRev = (float) Math.cos(-fAngle);
						float fSinRev = (float) Math.sin(-fAngle);
						CGPoint vSize=CGPoint.ccp(insert.m_Sprite.getTextureRect().size.width,insert.m_Sprite.getTextureRect().size.height);
						CGPoint vOffset=insert.m_Sprite.getPosition();
						CGPoint vCenter=insert.m_Sprite.getAnchorPointInPixels();
						CGPoint vPos=CGPoint.ccp(0,0);
						//左上
						vPos.x=(vOffset.x-vCenter.x)*(insert.m_vScale.x);
						vPos.y=(vOffset.y+vSize.y-vCenter.y)*(insert.m_vScale.y);
						quad.tlPos.x =vPos.x*fCos+vPos.y*fSin+vCenter.x+pCurKey.m_vPos.x;
						quad.tlPos.y=vPos.x*-fSin+vPos.y*fCos+vCenter.y+pCurKey.m_vPos.y;
						quadRev.tlPos.x=vPos.x*fCosRev+vPos.y*fSinRev+vCenter.x-pCurKey.m_vPos.x;
						quadRev.tlPos.y=vPos.x*-fSinRev+vPos.y*fCosRev+vCenter.y+pCurKey.m_vPos.y;
						//右上
						vPos.x=(vOffset.x+vSize.x-vCenter.x)*(insert.m_vScale.x);
						vPos.y=(vOffset.y+vSize.y-vCenter.y)*(insert.m_vScale.y);
						quad.trPos.x=vPos.x*fCos+vPos.y*fSin+vCenter.x+pCurKey.m_vPos.x;
						quad.trPos.y=vPos.x*-fSin+vPos.y*fCos+vCenter.y+pCurKey.m_vPos.y;

						quadRev.trPos.x=vPos.x*fCosRev+vPos.y*fSinRev+vCenter.x-pCurKey.m_vPos.x;
						quadRev.trPos.y=vPos.x*-fSinRev+vPos.y*fCosRev+vCenter.y+pCurKey.m_vPos.y;
						//左下
						vPos.x=(vOffset.x-vCenter.x)*(insert.m_vScale.x);
						vPos.y=(vOffset.y-vCenter.y)*(insert.m_vScale.y);
						quad.blPos.x= vPos.x*fCos+vPos.y*fSin+vCenter.x+pCurKey.m_vPos.x;
						quad.blPos.y= vPos.x*-fSin+vPos.y*fCos+vCenter.y+pCurKey.m_vPos.y;

						quadRev.blPos.x= vPos.x*fCosRev+vPos.y*fSinRev+vCenter.x-pCurKey.m_vPos.x;
						quadRev.blPos.y= vPos.x*-fSinRev+vPos.y*fCosRev+vCenter.y+pCurKey.m_vPos.y;
						//右下 
						vPos.x=(vOffset.x+vSize.x-vCenter.x)*(insert.m_vScale.x);
						vPos.y=(vOffset.y-vCenter.y)*(insert.m_vScale.y);
						quad.brPos.x=vPos.x*fCos+vPos.y*fSin+vCenter.x+pCurKey.m_vPos.x;
						quad.brPos.y=vPos.x*-fSin+vPos.y*fCos+vCenter.y+pCurKey.m_vPos.y;

						quadRev.brPos.x=vPos.x*fCosRev+vPos.y*fSinRev+vCenter.x-pCurKey.m_vPos.x;
						quadRev.brPos.y=vPos.x*-fSinRev+vPos.y*fCosRev+vCenter.y+pCurKey.m_vPos.y;

						//提交数据
						pCalculatedKey.m_posQuad_tlPos_x=quad.tlPos.x;pCalculatedKey.m_posQuad_tlPos_y=quad.tlPos.y;
						pCalculatedKey.m_posQuad_trPos_x=quad.trPos.x;pCalculatedKey.m_posQuad_trPos_y=quad.trPos.y;
						pCalculatedKey.m_posQuad_blPos_x=quad.blPos.x;pCalculatedKey.m_posQuad_blPos_y=quad.blPos.y;
						pCalculatedKey.m_posQuad_brPos_x=quad.brPos.x;pCalculatedKey.m_posQuad_brPos_y=quad.brPos.y;

						pCalculatedKey.m_posQuadRev_tlPos_x=quadRev.tlPos.x;pCalculatedKey.m_posQuadRev_tlPos_y=quadRev.tlPos.y;
						pCalculatedKey.m_posQuadRev_trPos_x=quadRev.trPos.x;pCalculatedKey.m_posQuadRev_trPos_y=quadRev.trPos.y;
						pCalculatedKey.m_posQuadRev_blPos_x=quadRev.blPos.x;pCalculatedKey.m_posQuadRev_blPos_y=quadRev.blPos.y;
						pCalculatedKey.m_posQuadRev_brPos_x=quadRev.brPos.x;pCalculatedKey.m_posQuadRev_brPos_y=quadRev.brPos.y;

						pCalculatedKey.m_didUpdated=true;

					}

					// m_flip chooses which cached set is copied; no trig is redone when flipping.
					if (insert.m_Sprite!=null&&pCalculatedKey.m_didUpdated)
					{
						if (m_flip)
						{
							insert.m_posQuad.tlPos.x=pCalculatedKey.m_posQuadRev_tlPos_x;insert.m_posQuad.tlPos.y=pCalculatedKey.m_posQuadRev_tlPos_y;
							insert.m_posQuad.trPos.x=pCalculatedKey.m_posQuadRev_trPos_x;insert.m_posQuad.trPos.y=pCalculatedKey.m_posQuadRev_trPos_y;
							insert.m_posQuad.blPos.x=pCalculatedKey.m_posQuadRev_blPos_x;insert.m_posQuad.blPos.y=pCalculatedKey.m_posQuadRev_blPos_y;
							insert.m_posQuad.brPos.x=pCalculatedKey.m_posQuadRev_brPos_x;insert.m_posQuad.brPos.y=pCalculatedKey.m_posQuadRev_brPos_y;
						}
						else
						{
							insert.m_posQuad.tlPos.x=pCalculatedKey.m_posQuad_tlPos_x;insert.m_posQuad.tlPos.y=pCalculatedKey.m_posQuad_tlPos_y;
							insert.m_posQuad.trPos.x=pCalculatedKey.m_posQuad_trPos_x;insert.m_posQuad.trPos.y=pCalculatedKey.m_posQuad_trPos_y;
							insert.m_posQuad.blPos.x=pCalculatedKey.m_posQuad_blPos_x;insert.m_posQuad.blPos.y=pCalculatedKey.m_posQuad_blPos_y;
							insert.m_posQuad.brPos.x=pCalculatedKey.m_posQuad_brPos_x;insert.m_posQuad.brPos.y=pCalculatedKey.m_posQuad_brPos_y;
						}
						// Key visibility is later multiplied into the per-quad opacity in draw().
						insert.m_fVisibility=pCurKey.m_fVisibility;
					}
				}
			}
		}

		/**
		 * Applies a joint's pose to its sprite. For update type 0 it sets position, rotation,
		 * scale and z on the layer. For other types it writes the cached quad corners, offset by
		 * posObject, into the sprite's vertex buffer. isNow marks first-time setup, which hides
		 * the sprite and sets m_nBeforeTextureFrame to -1 so updateFrame assigns an image on the
		 * next frame.
		 */
		public void updateSprite(MJointInstance pIndex,CGPoint posObject,CCLayer layer,boolean isNow)
		{
			if (pIndex.m_Sprite!=null)
			{
				if (m_nUpdateType==0)
				{
					CGPoint pos=CGPoint.ccp(0,0);
					float fScaleX=m_fScaleX;
					float fScaleY=m_fScaleY;
					pIndex.m_vBeforeScale=pIndex.m_vScale;//记录当前的基本比例
					pIndex.m_fObjectScaleX=m_fScaleX;
					pIndex.m_fObjectScaleY=m_fScaleY;

					if (!isNow)
					{
						fScaleX*=(pIndex.m_vScale.x);
						fScaleY*=(pIndex.m_vScale.y);

						pos=CGPoint.ccp(m_pos.x,m_pos.y);
						// Flipping negates the joint's x offset and the sign of the rotation,
						// mirroring the pose around m_pos.
						pos.x+=(m_flip?-(pIndex.m_vPos.x*m_fScaleX) : pIndex.m_vPos.x*m_fScaleX);
						pos.y+=pIndex.m_vPos.y * m_fScaleY;
						pIndex.m_Sprite.setRotation(m_flip?pIndex.m_fAngle:-pIndex.m_fAngle);
					}
					else
					{
						pIndex.m_nBeforeTextureFrame=-1;//初始化值用-1
						pIndex.m_Sprite.setVisible(false);
					}
					if(m_flip)pIndex.m_Sprite.setFlipX(true);
					pIndex.m_Sprite.setPosition(pos);
					pIndex.m_Sprite.setScaleX(fScaleX);
					pIndex.m_Sprite.setScaleY(fScaleY);
					// Deeper joints get lower z: object depth 100 and joint depth 50 give -5 + 100
					// = 95.
					if(layer!=null)layer.reorderChild(pIndex.m_Sprite,(int)((-pIndex.m_fDep)*0.1f+m_fDep));
				}
				else
				{
					CGPoint pos=CGPoint.ccp(posObject.x,posObject.y);

					if (isNow)
					{
						// On first setup the offset is zero, and the node itself is set to the
						// origin with the object scale, so vertex coordinates live in this node's
						// scaled space.
						pos=CGPoint.ccp(0,0);
						
						pIndex.m_vBeforeScale=pIndex.m_vScale;//记录当前的基本比例
						pIndex.m_fObjectScaleX=m_fScaleX;
						pIndex.m_fObjectScaleY=m_fScaleY;
						pIndex.m_nBeforeTextureFrame=-1;
						pIndex.m_Sprite.setVisible(false);  //上场的时候先隐藏
						if(m_flip)pIndex.m_Sprite.setFlipX(true);
						pIndex.m_Sprite.setPosition(pos);
						pIndex.m_Sprite.setScaleX(m_fScaleX);
						pIndex.m_Sprite.setScaleY(m_fScaleY);
						setPosition(pos);
						setScaleX(m_fScaleX);
						setScaleY(m_fScaleY);
					}
					if (m_nUpdateType==2){  //锚点从角的位置转移到中心的位置
						pos.x-=pIndex.m_Sprite.getAnchorPointInPixels().x;
						pos.y-=pIndex.m_Sprite.getAnchorPointInPixels().y;
					}
					// Vertices go in tl, bl, tr, br order; with the index pattern 0,1,2,3,2,1 this
					// makes triangles (tl,bl,tr) and (br,tr,bl).
					pIndex.m_Sprite.vertexes.position(0);//重置

					pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.tlPos.x+pos.x);
					pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.tlPos.y+pos.y);
					pIndex.m_Sprite.vertexes.put(0.0f);
					pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.blPos.x+pos.x);
					pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.blPos.y+pos.y);
					pIndex.m_Sprite.vertexes.put(0.0f);
					pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.trPos.x+pos.x);
					pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.trPos.y+pos.y);
					pIndex.m_Sprite.vertexes.put(0.0f);
					pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.brPos.x+pos.x);
					pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.brPos.y+pos.y);
					pIndex.m_Sprite.vertexes.put(0.0f);
					// Rewinds so whoever reads the buffer starts at the first vertex.
					pIndex.m_Sprite.vertexes.position(0);
					
					if (pIndex.m_fObjectScaleX!=m_fScaleX||pIndex.m_fObjectScaleY!=m_fScaleY)//缩放改变时重新设置
					{
						pIndex.m_Sprite.setScaleX(m_fScaleX);
						pIndex.m_Sprite.setScaleY(m_fScaleY);
						pIndex.m_vBeforeScale=pIndex.m_vScale;//记录当前的基本比例
						pIndex.m_fObjectScaleX=m_fScaleX;
						pIndex.m_fObjectScaleY=m_fScaleY;
						setScaleX(m_fScaleX);
						setScaleY(m_fScaleY);
					}
				}

			}
		}
		//输入：绝对时间步进（秒）
		public void process(float t,MAnimator animator,CCLayer layer){
			MAnimator pAnimator=null;

			pAnimator=animator;

			if (pAnimator.m_nType==0)
			{
				MJointAnimator pJointAnimator=(MJointAnimator)pAnimator;

				// Truncated to whole milliseconds: t = 0.016 adds 16.
				m_nCurTick=(int)((m_nCurTick+1000*t));  //秒转为毫秒
				if (m_nBlandTime>0)  //大于0的时候先走完过渡时间
				{
					// Time beyond the transition carries over into normal playback.
					if (m_nCurTick>m_nBlandTime)
					{
						m_nCurTick-=m_nBlandTime;
						m_nBlandTime=0;
					}
				}
				else
				{
					// Whole frames are taken from the tick: speed 40 and tick 95 step 2 frames,
					// use 80 ms and leave 15. The blend start tick drops by the same amount.
					if (m_nCurTick>m_nSpeed&&pAnimator.m_nSizeFrame>0)
					{
						int nBeforeFrame=m_nCurFrame;
						m_nCurFrame+=(m_nCurTick/m_nSpeed);
						int passTime=((m_nCurFrame-nBeforeFrame)*m_nSpeed);  //前进的帧所用的毫秒
						m_nCurTick-=passTime;  //余下的时间单位为毫秒
						m_nBlandTick-=passTime;
						m_nBlandTime=0;
					
						//判断动画播放完毕：
						if (m_nCurFrame>=pAnimator.m_nSizeFrame)
						{
							// Counts completed loops: 10 frames and frame 23 give 2 loops, and a
							// repeating animation wraps to frame 3.
							int nCycle=(m_nCurFrame/pAnimator.m_nSizeFrame);
							m_nAniCount+=nCycle;
							
							if (m_repeatAni)
								m_nCurFrame-=(pAnimator.m_nSizeFrame*nCycle);
							else
							{
								m_nCurTick=0;
								m_nBlandTick=0;
								// A finished non-repeating animation parks one past the last
								// index; updateFrame clamps this to the last key.
								m_nCurFrame=pAnimator.m_nSizeFrame; //停在最后一帧
							}
							
						}
					}
				}

				// Moves only while the position is still short of the limit in the direction of
				// travel, then clamps: x 90, limit 100 and step 15 end at 100. A zero component
				// leaves that axis unchanged.
				CGPoint deltaVelocity=CGPoint.ccp(m_vVelocity.x*t,m_vVelocity.y*t);
				if (deltaVelocity.x>0&&m_pos.x<m_vLimit.x)
				{
					m_pos.x+=deltaVelocity.x;
					if (m_pos.x>m_vLimit.x) m_pos.x=m_vLimit.x;//不超过极限
				}
				else if (deltaVelocity.x<0&&m_pos.x>m_vLimit.x)
				{
					m_pos.x+=deltaVelocity.x;
					if (m_pos.x<m_vLimit.x) m_pos.x=m_vLimit.x;//不超过极限
				}
				if (deltaVelocity.y>0&&m_pos.y<m_vLimit.y)
				{
					m_pos.y+=deltaVelocity.y;
					if (m_pos.y>m_vLimit.y) m_pos.y=m_vLimit.y;//不超过极限
				}
				else if (deltaVelocity.y<0&&m_pos.y>m_vLimit.y)
				{
					m_pos.y+=deltaVelocity.y;
					if (m_pos.y<m_vLimit.y) m_pos.y=m_vLimit.y;//不超过极限
				}


				{
					CCLayer curLayer=layer;
			
					CGRect rectLayer=this.rectLayer;

					// Visible area in layer terms: x origin is the negated layer x, and y is the
					// layer y lowered by one.
					float left=-curLayer.getPosition().x;
					CGPoint position= curLayer.getPosition();
					position.y-=1.0f;
					rectLayer.origin=CGPoint.ccp(left,position.y);
					rectLayer.size=curLayer.getContentSize();

					Set<Map.Entry<String, MJointNode>> set = pJointAnimator.m_tableMJointNode.entrySet();
					Iterator<Map.Entry<String, MJointNode>> ii = set.iterator();
					Map.Entry<String, MJointNode> me;
					MJointNode pNode;
					MJointInstance insert;

					while(ii.hasNext())
					{
						me=ii.next();
						String animatorDictKey=me.getKey();
						pNode= pJointAnimator.m_tableMJointNode.get(animatorDictKey);

						insert= this.m_listMJointInstance.get(pNode.m_strName);

						if (pNode!=null&&insert!=null)
						{
							{
								// The culling box is the animator's collision rect scaled and
								// offset by the object: rect (-20,0,40,80) at scale 0.5 and
								// position (300,100) becomes origin (290,100) and size 20x40.
								CGRect rectCulling=CGRect.make(pJointAnimator.m_rectCollision.origin.x,pJointAnimator.m_rectCollision.origin.y,
										pJointAnimator.m_rectCollision.size.width,pJointAnimator.m_rectCollision.size.height);//初始的碰撞框

								rectCulling.origin=CGPoint.ccp(rectCulling.origin.x*m_fScaleX+m_pos.x,rectCulling.origin.y*m_fScaleY+m_pos.y);
								rectCulling.size=CGSize.make(rectCulling.size.width*m_fScaleX,rectCulling.size.height*m_fScaleY);

								//不在屏幕内的不更新
								if (m_nUpdateType==2&&(rectCulling.origin.x+rectCulling.size.width<rectLayer.origin.x||
										rectCulling.origin.x>rectLayer.origin.x+rectLayer.size.width||
										rectCulling.origin.y+rectCulling.size.height<rectLayer.origin.y||
										rectCulling.origin.y>rectLayer.origin.y+rectLayer.size.height))
								{
									// Culled joints skip the frame update and are skipped by
									// draw(); culling applies only in update type 2.
									insert.m_isCulling=true;
									continue;
								}
								insert.m_isCulling=false;
							}
							
							// Blending is used only in update type 0; other types rely on the
							// cached corners from unblended frames.
							updateFrame(pNode,m_nUpdateType==0);

								// m_pos divided by scale because the node itself carries the
								// object scale: position (200,100) at scale 2 becomes (100,50),
								// which the node scales back to (200,100).
								CGPoint posObject1=CGPoint.ccp(m_pos.x,m_pos.y);
								posObject1.x/=m_fScaleX;
								posObject1.y/=m_fScaleY;


								if (insert.m_Sprite==null)  //没对象就生成一个空的
								{
									insert.m_Sprite=new CCSprite();

									if (pNode.m_listMJointImageFrame.size()>0)  //第一帧
									{
										MJointImageFrame pFrame= pNode.m_listMJointImageFrame.get(0);
										if (pFrame.m_pSpriteFrame!=null) insert.m_Sprite.setDisplayFrame(pFrame.m_pSpriteFrame);
									}
								

									// Sprites in update type 0 are layer children. Otherwise this
									// node is attached once (m_pParentLayer first), and the joint
									// is entered in the draw order with part index -1, meaning a
									// top-level joint, sorted by negated depth.
									if (m_nUpdateType!=2)
									{
										layer.addChild(insert.m_Sprite,(int)((-insert.m_fDep)*0.1f+m_fDep));
										if(!m_visible)insert.m_Sprite.setVisible(false);
									}
									else
									{
										if (getParent()==null)
										{
											if (m_pParentLayer != null)
												m_pParentLayer.addChild(this,(int)m_fDep);
											else layer.addChild(this,(int)m_fDep);
										}
										reorderJointIndex(-1,insert,-insert.m_fDep);
									}


									// Centered anchor; quad corners and the type 2 anchor shift in
									// updateSprite both depend on it.
									insert.m_Sprite.setAnchorPoint(CGPoint.ccp(0.5f,0.5f));

									updateSprite(insert,posObject1,layer,true);

									insert.m_Sprite.setBlendFunc(pNode.m_blendFunc);

								}
								else
								{
									updateSprite(insert,posObject1,layer,false);
								}
							}
						}
					}	

				// Marks where the next call's blend interval starts.
				m_nBlandTick= m_nCurTick;
			}
		}
		/**
		 * Frame advance for the part-based path, driven by m_nCurAniFrameSize. At the end of a
		 * non-repeating animation it reports MJAEndEvent; a dead object is hidden and detached at
		 * the end of any loop. Each MPartInstance is then processed with its index. Nothing
		 * happens while m_visible is false.
		 */
		public void process(float t,CCLayer layer)
		{
			
			if (m_visible){
				m_nCurTick=(int)((m_nCurTick+1000*t));  //秒转为毫秒
				if (m_nBlandTime>0)  //大于0的时候先走完过渡时间
				{
					if (m_nCurTick>m_nBlandTime)
					{
						m_nCurTick-=m_nBlandTime;
						m_nBlandTime=0;
					}
				}
				else
				{
					if (m_nCurTick>m_nSpeed&&m_nCurAniFrameSize>0)
					{
						int nBeforeFrame=m_nCurFrame;
						m_nCurFrame+=(m_nCurTick/m_nSpeed);
						int passTime=((m_nCurFrame-nBeforeFrame)*m_nSpeed);  //前进的帧所用的毫秒
						m_nCurTick-=passTime;  //余下的时间单位为毫秒
						m_nBlandTick-=passTime;
						m_nBlandTime=0;
					
						//判断动画播放完毕：
						if (m_nCurFrame>=m_nCurAniFrameSize)
						{
							int nCycle=m_nCurFrame/m_nCurAniFrameSize;
							m_nAniCount+=nCycle;
							
							if (m_repeatAni)
								m_nCurFrame-=(m_nCurAniFrameSize*nCycle);
							else
							{
								m_nCurTick=0;
								m_nBlandTick=0;
								m_nCurFrame=m_nCurAniFrameSize; //停在最后一帧
								if(m_pCI!=null)m_pCI.MJAEndEvent(m_iMJACurAniNum);
							}
							//隐藏死亡的敌人
							if(m_death!=0)
							{
								m_visible=false;
								if(parent_!=null)parent_.removeChild(this,false);
							}
						}
					}
				}
				
				// Attaches this node to the layer once in update type 2 and applies the object
				// scale to it, since part vertices are in node space.
				if(layer!=null&&getParent()==null&&m_nUpdateType==2)
				{
					layer.addChild(this,(int)m_fDep);
					setScaleX(1*m_fScaleX);
					setScaleY(1*m_fScaleY);
				}


				for (int n=0;n<m_listMPartInstance.size();n++) //按部位更新 
				{ 
					MPartInstance pPartInstance= m_listMPartInstance.get(n);
					pPartInstance.process(t,n,this,layer);

						
					// When the object has just become invisible, every part joint sprite is
					// detached from its parent without cleanup.
					if (!m_visible){//不可见时移除精灵
						Set<Map.Entry<String, MJointInstance>> set = pPartInstance.m_listMJointInstance.entrySet();
						Iterator<Map.Entry<String, MJointInstance>> ii = set.iterator();
						Map.Entry<String, MJointInstance> me;
						MJointInstance pJointInstance;
						while(ii.hasNext()){
							me=ii.next();
							String animatorDictKey=me.getKey();
							pJointInstance=pPartInstance.m_listMJointInstance.get(animatorDictKey);
							if (pJointInstance.m_Sprite!=null&&pJointInstance.m_Sprite.getParent()!=null) 
								pJointInstance.m_Sprite.getParent().removeChild(pJointInstance.m_Sprite,false);
						}
					}
				}

				m_nBlandTick= m_nCurTick;
				
				
				// The hit effect counts down in seconds; once it drops below zero it is clamped to
				// 0 and the method returns. While it runs, the delay cycles from 0.5 to 0, and
				// draw uses the half above 0.25 for one tint and the lower half for the other.
				m_counterWeakHitEffect-=t;
				if(m_counterWeakHitEffect<0){m_counterWeakHitEffect=0f;return;}
				m_counterWeakHitEffectDelay-=t;
				if(m_counterWeakHitEffectDelay<0)m_counterWeakHitEffectDelay=0.5f;
			}
		}
		
		/**
		 * Passes the call to each part with its index while the object is visible.
		 */
		public void AddSpriteForce(float t,CCLayer layer)
		{
			if (m_visible){
				for (int n=0;n<m_listMPartInstance.size();n++) //按部位更新 
				{
					MPartInstance pPartInstance= m_listMPartInstance.get(n);
					pPartInstance.AddSpriteForce(t,n,this,layer);
				}
			}
		}
		
		/**
		 * Only X takes the global width resize factor: p_fScale 1.5 and factor 0.8 give X 1.2 and
		 * Y 1.5.
		 */
		public void ScaleForce(float p_fScale,boolean bAndroidScale){
			if(bAndroidScale){
				m_fScaleX=AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW*p_fScale;
			}else{
				m_fScaleX=p_fScale;
			}
			m_fScaleY=p_fScale;
			setScaleX(m_fScaleX);
			setScaleY(m_fScaleY);
		}
		/**
		 * Starts an animation on the first part only, because lc_iMax is 1; at least one part must
		 * exist. It clears the part's counters, forces image refresh on all its joints, sets it to
		 * repeat, records the frame count, and widens m_rectCollisionBox to cover the animator's
		 * collision rect. The object's own counters are reset at the end. A dead object is left
		 * unchanged.
		 */
		public void PlayAniForM(MAnimator p_pAnimator)
		{
			if (m_death != 0)return;
			m_nCurAniType = 0;
			m_nNextAniType = 0;
			
			m_nCurAniFrameSize=0;
			MJointAnimator pJointAnimator;
			int lc_iMax = 1;
			boolean first=true;
				
			m_pAnimator = p_pAnimator;
			for (int n=0;n<lc_iMax;n++){
				
				MPartInstance pPartInstance= m_listMPartInstance.get(n);
				// A separated part is left as is, so its counters and the collision box are not
				// touched.
				if(pPartInstance.m_isSeparated)continue;
				
				pPartInstance.m_curAniID = 1;
				pPartInstance.m_nextAniID = 1;
			
				Set<Map.Entry<String, MJointInstance>> set = pPartInstance.m_listMJointInstance.entrySet();
				Iterator<Map.Entry<String, MJointInstance>> ii = set
						.iterator();
				Map.Entry<String, MJointInstance> me;
				MJointInstance pJointInstance;
				while (ii.hasNext())  //强制刷新贴图帧
				{
					me = ii.next();
					String animatorDictKey = me.getKey();
					
					pJointInstance = pPartInstance.m_listMJointInstance
							.get(animatorDictKey);
					// -1 makes the next update assign a display frame even if the image index
					// equals the old one.
					pJointInstance.m_nBeforeTextureFrame = -1;
				}
				
				MAnimator pAnimator = m_pAnimator;
				if (pAnimator.m_nType == 0)
				{
					pJointAnimator = (MJointAnimator) pAnimator;

					pPartInstance.m_nCurFrame = 0;
					pPartInstance.m_nCurTick = 0;
					pPartInstance.m_nBlandTick = 0;
					pPartInstance.m_nBlandTime = 0; 
					pPartInstance.m_nAniCount=0;
					pPartInstance.m_repeatAni=true;
					pPartInstance.m_nCurAniFrameSize = pJointAnimator.m_nSizeFrame;
					if (m_nCurAniFrameSize<pJointAnimator.m_nSizeFrame) m_nCurAniFrameSize=pJointAnimator.m_nSizeFrame;
					
					if(m_death!=0)pPartInstance.m_isSeparated=true;

				}
				
				pAnimator = m_pAnimator;
				if (pAnimator!=null&&pAnimator.m_nType == 0)
				{
					pJointAnimator = (MJointAnimator) m_pAnimator;
					if(first == true){ 
						// Assignment shares the animator's rect object, so the widening below
						// changes that same rect.
						m_rectCollisionBox = pJointAnimator.m_rectCollision;
						first = false;
					}
					// Union growth: box (0,0,10,10) against rect (-5,2,20,5) moves origin x to -5
					// with width 15; then the right edge 10 is below 15, so width becomes 20.
					if (m_rectCollisionBox.origin.x > pJointAnimator.m_rectCollision.origin.x){ 
						m_rectCollisionBox.size.width += m_rectCollisionBox.origin.x - pJointAnimator.m_rectCollision.origin.x;
						m_rectCollisionBox.origin.x = pJointAnimator.m_rectCollision.origin.x;
					}
					if ( m_rectCollisionBox.origin.y > pJointAnimator.m_rectCollision.origin.y){ 
						m_rectCollisionBox.size.height += m_rectCollisionBox.origin.y - pJointAnimator.m_rectCollision.origin.y;
						m_rectCollisionBox.origin.y = pJointAnimator.m_rectCollision.origin.y;
					}

				
					if (m_rectCollisionBox.size.width + m_rectCollisionBox.origin.x < pJointAnimator.m_rectCollision.size.width + pJointAnimator.m_rectCollision.origin.x)
						m_rectCollisionBox.size.width = pJointAnimator.m_rectCollision.size.width + pJointAnimator.m_rectCollision.origin.x - m_rectCollisionBox.origin.x;
					if (m_rectCollisionBox.size.height + m_rectCollisionBox.origin.y < pJointAnimator.m_rectCollision.size.height + pJointAnimator.m_rectCollision.origin.y)
						m_rectCollisionBox.size.height = pJointAnimator.m_rectCollision.size.height + pJointAnimator.m_rectCollision.origin.y - m_rectCollisionBox.origin.y;
				}
				
			}
			

			// Top-level counters restart so process begins at frame 0 with no pending transition.
			m_nCurFrame = 0;
			m_nCurTick = 0;
			m_nBlandTick = 0;
			m_nBlandTime = 0;
			m_nAniCount=0;
		}

		/**
		 * Parks playback on the animator's frame count and turns off repeat; does nothing for a
		 * dead object or when no animation has been started.
		 */
		public void StopAniForM()
		{
			if (m_death!=0||m_pAnimator==null) return;
			m_nCurTick=0;
			m_nBlandTick=0;
			m_nCurFrame=m_pAnimator.m_nSizeFrame;  //停在最后一帧
			m_repeatAni=false;
		}
			

		public ArrayList<MJointOrderInfo> m_listMJointInstanceOrder;
		/**
		 * Keeps the draw order sorted by ascending z. The new entry goes before the first entry
		 * with larger z, so equal z values go after existing ones. Any older entry with the same
		 * joint name and part index is removed first. Example: z list [1,5,9] with order 6 inserts
		 * at index 2, or at 1 if the joint was already at index 0.
		 */
		void reorderJointIndex(int nPartIndex,MJointInstance pOrder,float order)//按深度插入绘制顺序列表
		{
			int nIndex=-1;
			int nCount=m_listMJointInstanceOrder.size();
			int nInsert=nCount;
			String strOrder=pOrder.m_strName;
			
			for(int n=0;n<nCount;n++)
			{
				MJointOrderInfo pInfo=m_listMJointInstanceOrder.get(n);
				if(order<pInfo.m_z&&nInsert>n) nInsert=n;
				if(pOrder.m_strName.equals(pInfo.m_strJointInstance)&&nPartIndex==pInfo.m_nPartIndex) nIndex=n;
			}
			
			if (nIndex>=0) m_listMJointInstanceOrder.remove(nIndex);
			// Removing an earlier entry shifts later positions left by one, so the insertion point
			// follows.
			if (nIndex>=0&&nIndex<nInsert) nInsert--;
			MJointOrderInfo pInfoNew=new MJointOrderInfo();
			pInfoNew.m_nPartIndex=nPartIndex;
			pInfoNew.m_strJointInstance=strOrder;
			pInfoNew.m_z=order;
			if (nInsert<nCount) m_listMJointInstanceOrder.add(nInsert,pInfoNew);
			else m_listMJointInstanceOrder.add(pInfoNew);
		}

		/**
		 * Drops the joint's entry from the draw order; when several match, the last one found is
		 * removed. Missing entries are ignored.
		 */
		public void removeOrderJointIndex(int nPartIndex,MJointInstance pOrder)
		{
			int nIndex=-1;
			int nCount=m_listMJointInstanceOrder.size();
			
			for(int n=0;n<nCount;n++)
			{
				MJointOrderInfo pInfo=m_listMJointInstanceOrder.get(n);
				if(pOrder.m_strName.equals(pInfo.m_strJointInstance)&&nPartIndex==pInfo.m_nPartIndex) nIndex=n;
			}
			
			if (nIndex>=0) 
				m_listMJointInstanceOrder.remove(nIndex);
		}

		/**
		 * Quad count the index buffer was last built for; draw() rebuilds indices when the order
		 * list size differs.
		 */
		public int m_nCountQuad;
		/**
		 * Draws the staged quads with one texture. Textures with the default premultiplied blend
		 * switch to SRC_ALPHA blending when any quad is translucent, or else to the object's
		 * custom blend pair if one is set; other texture blends are used as given. It always draws
		 * the full index buffer, where zeroed trailing indices form degenerate triangles.
		 * Afterwards the blend goes back to ONE, ONE_MINUS_SRC_ALPHA.
		 */
		public void drawWithBuffers(CCTexture2D pTextute,boolean hasAlphaBlend)
		{
			{
				int src=pTextute.m_blendFunc.src;
				int dst=pTextute.m_blendFunc.dst;
				if(src==GL10.GL_ONE&&dst==GL10.GL_ONE_MINUS_SRC_ALPHA)
				{
					if (hasAlphaBlend)
						CCDirector.gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
					else if(m_MJABlenFuncSrc!=GL10.GL_ONE||m_MJABlenFuncDst!=GL10.GL_ONE_MINUS_SRC_ALPHA)
						CCDirector.gl.glBlendFunc (m_MJABlenFuncSrc, m_MJABlenFuncDst);
				}
				else
				{
					CCDirector.gl.glBlendFunc (src, dst);
				}
				CCDirector.gl.glBindTexture(GL10.GL_TEXTURE_2D, pTextute.name());
				// Tightly packed layouts: 3 floats per position, 4 per color, 2 per texture
				// coordinate.
				CCDirector.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, m_pQuadBuffer);
				CCDirector.gl.glColorPointer(4, GL10.GL_FLOAT,0, m_pQuadBufferColor);
				CCDirector.gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, m_pQuadBufferUV);
				CCDirector.gl.glDrawElements(GL10.GL_TRIANGLES, m_indicesBuf.length,
						GL10.GL_UNSIGNED_SHORT,sIndexBuffer);

				if(src==GL10.GL_ONE&&dst==GL10.GL_ONE_MINUS_SRC_ALPHA&&!hasAlphaBlend)
				{
					if(m_MJABlenFuncSrc!=GL10.GL_ONE||m_MJABlenFuncDst!=GL10.GL_ONE_MINUS_SRC_ALPHA)
						CCDirector.gl.glBlendFunc(GL10.GL_ONE,GL10.GL_ONE_MINUS_SRC_ALPHA);
				}
				else
					CCDirector.gl.glBlendFunc(GL10.GL_ONE,GL10.GL_ONE_MINUS_SRC_ALPHA);
			}
		}
	
		/**
		 * Staging arrays with 4 vertices per quad: 12 position, 8 UV and 16 color floats per quad.
		 */
		float[] fVertex=new float[MAX_QUAD*4*3];
		float[] fUv=new float[MAX_QUAD*4*2];
		float[] fColor=new float[MAX_QUAD*4*4];
		/**
		 * Direct buffers in native byte order, as the GL pointer calls need for client-side
		 * arrays.
		 */
		FloatBuffer m_pQuadBuffer = getFloatBuffer(fVertex.length);
		FloatBuffer m_pQuadBufferUV = getFloatBuffer(fUv.length);
		FloatBuffer m_pQuadBufferColor = getFloatBuffer(fColor.length);
		short[] m_indicesBuf = new short[MAX_QUAD*6];
		short[] initShortArray = new short[MAX_QUAD*6];
		/**
		 * Sized for the largest staging array (16 color floats per quad), so one source can clear
		 * all three.
		 */
		float[] initFloatArray = new float[MAX_QUAD*16];
		ShortBuffer sIndexBuffer = getShortBuffer(m_indicesBuf.length);

		private FloatBuffer getFloatBuffer(int nLength)
		{
			ByteBuffer b = ByteBuffer.allocateDirect(nLength * 4);
			b.order(ByteOrder.nativeOrder());
			return b.asFloatBuffer();
		}
		private ShortBuffer getShortBuffer(int nLength)
		{
			ByteBuffer b = ByteBuffer.allocateDirect(nLength * 2);
			b.order(ByteOrder.nativeOrder());
			return b.asShortBuffer();
		}
		/**
		 * These are replaced by the sprite's own arrays during draw, not filled in place.
		 */
		float[] fTempVertex=new float[4*3],fTempUv=new float[4*2],fTempColor=new float[4*4];
		/**
		 * Tint applied to quad colors in draw(); reset to opaque white each draw.
		 */
		int nA,nR,nG,nB;
		/**
		 * Renders every joint in the draw order as one batch per run of quads sharing a texture.
		 * Quad i always sits at slot i; after each flush the staging arrays are cleared, so slots
		 * drawn earlier collapse to zero-area triangles in later calls. A quad is skipped if its
		 * instance is missing, has no image yet, is culled, or its opacity is 0.01 or below.
		 */
		@Override
		public void draw(GL10 gl)
		{
			int countQuad=m_listMJointInstanceOrder.size();
			if (m_pQuadBuffer==null||(m_nCountQuad!=countQuad))
			{
				// Clears all indices, then copies six per quad: 3 quads give 18 live indices with
				// the rest zero.
				System.arraycopy(initShortArray,0,m_indicesBuf,0,m_indicesBuf.length);
				m_nCountQuad=countQuad;
				System.arraycopy(sArrayIndex,0,m_indicesBuf,0,(sIndex.length*countQuad));
				sIndexBuffer .put(m_indicesBuf);
				sIndexBuffer .position(0);
			}
			
			super.draw(CCDirector.gl);
			nR=255;nG=255;nB=255;nA=255;
			
			// During a hit effect the tint alternates between two colors depending on which half
			// of the 0.5 s cycle the delay is in.
			if(m_counterWeakHitEffect>0){
				if(m_counterWeakHitEffectDelay>0.25f){
					nR=255;
					nG=80;
					nB=0;
					nA=255;
				}else{
					nR=50;
					nG=50;
					nB=0;
					nA=255;
				}
				isWeakHitState=true;
			}
			// A user color replaces the tint, including the hit flicker.
			if(m_bUserColor){
				float fUserColor[];
				fUserColor=m_cUserColor.toFloatArray();
				nR=(int)(fUserColor[0]*255);
				nG=(int)(fUserColor[1]*255);
				nB=(int)(fUserColor[2]*255);
				nA=(int)(fUserColor[3]*255);
			}
			
			CCTexture2D pTexture=null;
			boolean hasAlphaBlend=false;
			
			System.arraycopy(initFloatArray,0,fVertex,0,fVertex.length);
			System.arraycopy(initFloatArray,0,fUv,0,fUv.length);
			System.arraycopy(initFloatArray,0,fColor,0,fColor.length);
			for (int i = 0; i < countQuad; i++)
			{
				MJointOrderInfo pInfo = m_listMJointInstanceOrder
						.get(i);
				MJointInstance index;
				// A part index of -1 refers to the object's own joints, as entered by the animator
				// path.
				if (pInfo.m_nPartIndex>=0)
				{
					MPartInstance pPartInstance = m_listMPartInstance
							.get(pInfo.m_nPartIndex);
					index = pPartInstance.m_listMJointInstance.get(pInfo.m_strJointInstance);
				}
				else
				{
					index = m_listMJointInstance.get(pInfo.m_strJointInstance);
				}
				if (index!=null&&index.m_nBeforeTextureFrame>=0&&!index.m_isCulling)
				{
					float lc_fOpacity=index.m_fVisibility;

					if(m_pCI!=null)lc_fOpacity*=m_pCI.m_fMJAOpacity;
					if(lc_fOpacity<=0.01f)continue;
					// A texture change flushes the quads gathered so far before the new texture is
					// started.
					if(pTexture!=index.m_Sprite.getTexture())
					{
						if(pTexture!=null)
						{
							m_pQuadBuffer.put(fVertex);
							m_pQuadBuffer.position(0);
							m_pQuadBufferUV.put(fUv);
							m_pQuadBufferUV.position(0);
							m_pQuadBufferColor.put(fColor);
							m_pQuadBufferColor.position(0);
							this.drawWithBuffers(pTexture,hasAlphaBlend);
							System.arraycopy(initFloatArray,0,fVertex,0,fVertex.length);
							System.arraycopy(initFloatArray,0,fUv,0,fUv.length);
							System.arraycopy(initFloatArray,0,fColor,0,fColor.length);
							hasAlphaBlend=false;
						}
						pTexture=index.m_Sprite.getTexture();
					}
					
					fTempVertex=index.m_Sprite.getVertexArray();
					// Slot offsets follow the quad index: quad 3 starts at vertex float 36, UV
					// float 24 and color float 48.
					System.arraycopy(fTempVertex,0,fVertex,fTempVertex.length*i,fTempVertex.length);
					fTempUv=index.m_Sprite.getTexCoordsArray();
					System.arraycopy(fTempUv,0,fUv,fTempUv.length*i,fTempUv.length);
					fTempColor=index.m_Sprite.getColorsArray();
					System.arraycopy(fTempColor,0,fColor,fTempColor.length*i,fTempColor.length);
					
					// Opacity above 0.99 counts as opaque; anything lower sets the alpha and
					// switches the batch to alpha blending.
					if(lc_fOpacity>0.99f) nA=255;
					else 
					{
						nA=(int)(255.0f*lc_fOpacity);
						hasAlphaBlend=true;
					}
						
					
					// Sprite colors are kept unless a tint, translucency or user color applies;
					// then all four vertices get the same RGBA, at i*16 + j*4 for vertex j.
					if (isWeakHitState||nA!=255||m_bUserColor){
						for(int j=0;j<4;j++)
						{
							fColor[i*16+j*4]=nR/255f;
							fColor[i*16+1+j*4]=nG/255f;
							fColor[i*16+2+j*4]=nB/255f;
							fColor[i*16+3+j*4]=nA/255f;
						}
					}
		
				}
			}
			if(pTexture!=null)
			{
				// The hit flag stays set until the effect counter has run out, then clears at the
				// last flush.
				if(m_counterWeakHitEffect<=0)
					isWeakHitState=false;
				m_pQuadBuffer.put(fVertex);
				m_pQuadBuffer.position(0);
				m_pQuadBufferUV.put(fUv);
				m_pQuadBufferUV.position(0);
				m_pQuadBufferColor.put(fColor);
				m_pQuadBufferColor.position(0);
				this.drawWithBuffers(pTexture,hasAlphaBlend);
			}
		}

		public CGRect m_rectBG;
		public R.id m_curBGTree;

		public int m_death;       //非0表示死亡,动画结束后隐藏
		
		
		/**
		 * Collision order list, kept in the opposite sort direction from the draw order.
		 */
		public ArrayList<MJointOrderInfo> m_listMCollisionOrder;

		/**
		 * Keeps the collision list sorted by descending z: [9,5,1] with order 6 inserts at index
		 * 1. Equal z goes after existing entries, and an older entry with the same name and part
		 * index is replaced.
		 */
		public void reorderCollisionIndex(int nPartIndex,String strNodeName,float order)//按深度插入碰撞顺序列表
		{
			int nIndex=-1;
			int nCount=m_listMCollisionOrder.size();
			int nInsert=nCount;
			for(int n=0;n<nCount;n++)
			{
				MJointOrderInfo pInfo=m_listMCollisionOrder.get(n);
				if(order>pInfo.m_z&&nInsert>n) nInsert=n;
				if(strNodeName.equals(pInfo.m_strJointInstance)&&nPartIndex==pInfo.m_nPartIndex) nIndex=n;
			}

			if (nIndex>=0) m_listMCollisionOrder.remove(nIndex);
			if (nIndex>=0&&nIndex<nInsert) nInsert--;
			MJointOrderInfo pInfoNew=new MJointOrderInfo();
			pInfoNew.m_strJointInstance=strNodeName;
			pInfoNew.m_nPartIndex=nPartIndex;
			pInfoNew.m_z=order;
			if (nInsert<nCount) m_listMCollisionOrder.add(nInsert,pInfoNew);
			else m_listMCollisionOrder.add(pInfoNew);
		}
		public CGRect m_rectCollisionBox;//碰撞框
		public int m_nAnimationState;//1时停止播放帧
		
		/**
		 * Preferred parent when the animator path attaches this node; the passed layer is used
		 * when it is null.
		 */
		public CCLayer m_pParentLayer;

		/**
		 * Seconds left in the hit flicker; process counts it down and clamps it at zero.
		 */
		public float m_counterWeakHitEffect;
		/**
		 * Flicker phase, cycling from 0.5 down to 0.
		 */
		public float m_counterWeakHitEffectDelay;
		public boolean isWeakHitState;
		
		/**
		 * Besides the node flag, updates m_visible, which gates process and draw of parts, and
		 * pushes visibility to every top-level and part joint sprite.
		 */
		@Override
		public void setVisible(boolean visible)
		{
			super.setVisible(visible);
		
			m_visible=visible;
			Set<Map.Entry<String, MJointInstance>> set = m_listMJointInstance.entrySet();
			Iterator<Map.Entry<String, MJointInstance>> ii = set.iterator();
			Map.Entry<String, MJointInstance> me;
			MJointInstance pJointInstance;
			while(ii.hasNext())
			{
				me=ii.next();
				String animatorDictKey=me.getKey();
				pJointInstance=m_listMJointInstance.get(animatorDictKey);
				if (pJointInstance.m_Sprite!=null)
					pJointInstance.m_Sprite.setVisible(visible);
			}
			for (int n=0;n<m_listMPartInstance.size();n++) //按部位更新 
			{
				MPartInstance pPartInstance= m_listMPartInstance.get(n);

				set = pPartInstance.m_listMJointInstance.entrySet();
				ii = set.iterator();
				while(ii.hasNext())
				{
					me=ii.next();
					String animatorDictKey=me.getKey();
					pJointInstance=pPartInstance.m_listMJointInstance.get(animatorDictKey);
					if (pJointInstance.m_Sprite!=null)
						pJointInstance.m_Sprite.setVisible(visible);
				}
			}
		}

		/**
		 * Set by PlayAniForM; StopAniForM reads its frame count.
		 */
		public MAnimator m_pAnimator;
		
		public boolean m_bShowAnytime;
		public boolean m_bPassProcess;
		
		public float m_fSpriteScale;


		/**
		 * Custom blend pair applied by drawWithBuffers only when the texture uses the default
		 * blend and no quad in the batch is translucent.
		 */
		public int m_MJABlenFuncSrc;
		public int m_MJABlenFuncDst;
		/**
		 * When true, m_cUserColor sets the RGBA of every drawn quad.
		 */
		public boolean m_bUserColor;
		public ccColor4B m_cUserColor;
		
		public int m_iMJACurAniNum;
}
