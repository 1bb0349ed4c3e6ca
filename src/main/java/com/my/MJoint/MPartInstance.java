/*
 * Animates one part of an object built from jointed sprites, where each joint instance is stored
 * by name in a map and walked in the order of a parallel key list. process runs every tick: it
 * copies speed, flip, scale, depth and update type from the owning MObject, then either advances
 * its own frame clock (separated) or copies the object's clock. It culls joints against the
 * screen, then calls updateFrame to compute each joint's pose and updateSprite to push that pose
 * to the cocos2d sprite. AddSpriteForce creates missing sprites without advancing time. The
 * scratch fields v, vPos, pos, rectLayer and posObject are reused by every call.
 */
package com.my.MJoint;

import com.common.AppDelegate;
import com.my.Struct.VEC2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class MPartInstance {
	int	m_ID = 0;
	int	m_curAniID = 0;
	boolean	m_visible;	//是否显示
	boolean	m_doUnvisible;	//立刻不显示
	float	m_fDep = 0;	//深度
	int	m_nHP = 0;	//血量值
	int	m_nHit = 0;	//打击数

	float	m_fScaleX, m_fScaleY;	//缩放比例
	/**
	 * Milliseconds spent inside the current frame; process advances it from t when separated,
	 * otherwise copies it from the object each tick.
	 */
	int	m_nCurTick = 0;	//当前帧内的 毫秒数
	int	m_nCurFrame = 0;	//当前帧

	/**
	 * Milliseconds per frame, copied from the object; the separated clock divides by it, so it
	 * must be positive there.
	 */
	int	m_nSpeed;	//更新速度/毫秒
	/**
	 * 0 drives sprites through position, rotation and scale with key blending; 2 adds screen
	 * culling and a center offset; other values write precomputed quads into the vertex buffer
	 * without culling.
	 */
	int	m_nUpdateType = 0;	//更新方式
	/**
	 * Counts finished passes; the separated clock adds one per wrapped cycle.
	 */
	int	m_nAniCount = 0;	//动画执行的次数
	int	m_nCurAniFrameSize;	//动画的总帧数
	boolean	m_flip;	//是否翻转

	/**
	 * While positive, updateFrame eases from the joint's current pose toward the current frame's
	 * key instead of interpolating between two keys.
	 */
	int	m_nBlandTime = 0;	//融合时间

	int	m_nBlandTick = 0;	//融合计时
	/**
	 * Joint instances keyed by joint name; being a LinkedHashMap, the hide loops and
	 * AddSpriteForce visit them in insertion order.
	 */
	public LinkedHashMap<String, MJointInstance> m_listMJointInstance;
	/**
	 * Order in which process updates joints; a name missing from the map or from the animator's
	 * node table is skipped.
	 */
	public ArrayList<String> m_listMJointInstanceArray;

	float	m_timerUpdate = 0;
	int	m_nextAniID = 0;	//下一个动画ID
	boolean	m_repeatAni;	//动画是否循环播放
	/**
	 * Visible area in layer coordinates, rebuilt on every process call.
	 */
	CGRect rectLayer;
	CGPoint posObject;
	CGPoint m_pos;

	CGRect rectCulling;
	
	/**
	 * Each pose write puts a freshly allocated VEC2 here before storing it, so joint instances
	 * never share one vector.
	 */
	VEC2 v;

	/**
	 * When true the part runs its own clock and hides itself once the animation reaches its end.
	 */
	boolean m_isSeparated;

	/**
	 * Starts visible and not separated, with empty joint collections and a zero layer rectangle.
	 */
	public MPartInstance(){
		rectLayer = new CGRect();
		posObject = CGPoint.ccp(0.0f, 0.0f);
		m_pos = CGPoint.ccp(0.0f, 0.0f);
		rectCulling = new CGRect();
		v = VEC2.zero();
		m_listMJointInstance = new LinkedHashMap<String, MJointInstance>();
		m_listMJointInstanceArray = new ArrayList<String>();
		m_isSeparated = false;
		m_visible = true;
		m_doUnvisible = false;
		rectLayer.origin = CGPoint.ccp(0, 0);
		rectLayer.size = CGSize.make(0, 0);
	}
	void dealloc(){
	}

	/**
	 * Per-tick entry point; nIndex is passed back to the object for ordering and removal of joints
	 * in update type 2.
	 */
	public void process(float t, int nIndex, MObject mObject, CCLayer layer){
		if(!m_visible)
			return;
		MObject pObject = mObject;

		m_nSpeed = mObject.m_nSpeed;
		m_flip = mObject.m_flip;
		m_fScaleX = mObject.m_fScaleX;
		m_fScaleY = mObject.m_fScaleY;
		m_fDep = mObject.m_fDep;
		m_nUpdateType = mObject.m_nUpdateType;
		// Hiding is applied once: every sprite is hidden and removed from the object's ordering,
		// and m_visible=false makes later calls return at the top.
		if (m_doUnvisible){
			m_visible = false;
			Set<Map.Entry<String, MJointInstance>> set = this.m_listMJointInstance.entrySet();
			Iterator<Map.Entry<String, MJointInstance>> ii = set.iterator();
			while (ii.hasNext()) {
				Map.Entry<String,MJointInstance> me = ii.next();
			    String animatorDictKey = me.getKey();
				MJointInstance pPartInstance = m_listMJointInstance.get(animatorDictKey);
				pPartInstance.m_Sprite.setVisible(false);
				mObject.removeOrderJointIndex(nIndex, pPartInstance);
			}
			return;
		}

		if (m_isSeparated) {
			// Example: tick 30, t=0.04 gives 30+40=70 ms; the int cast drops fractions of a
			// millisecond.
			m_nCurTick = (int) (m_nCurTick + 1000.0f * t);

			// A pending blend consumes time first; only the leftover ticks carry into frame
			// stepping.
			if (m_nBlandTime > 0) {
				if (m_nCurTick > m_nBlandTime) {
					m_nCurTick -= m_nBlandTime;
					m_nBlandTime = 0;
				}
			} else {
				if (m_nCurTick > m_nSpeed && m_nCurAniFrameSize > 0) {
					int nBeforeFrame = m_nCurFrame;
					// Example: speed 50, tick 70 gives one frame step, passTime 50 and tick 20.
					m_nCurFrame += m_nCurTick / m_nSpeed;
					int passTime = (m_nCurFrame - nBeforeFrame) * m_nSpeed;
					m_nCurTick -= passTime;
					m_nBlandTick -= passTime;
					m_nBlandTime = 0;
					// Example: frame size 10 and frame reaching 10 gives nCycle 1; repeating wraps
					// to 0, otherwise the frame stays clamped at 10.
					if (m_nCurFrame >= m_nCurAniFrameSize) {
						int nCycle = m_nCurFrame / m_nCurAniFrameSize;
						m_nAniCount += nCycle;
						if (m_repeatAni) {
							m_nCurFrame -= m_nCurAniFrameSize * nCycle;
						} else {
							m_nCurTick = 0;
							m_nBlandTick = 0;
							m_nCurFrame = m_nCurAniFrameSize;
						}

						// This test is always true inside the separated branch, so reaching the
						// end hides every sprite and stops the part even when m_repeatAni wrapped
						// the frame.
						if (m_isSeparated) {
							m_visible = false;
							Set<Map.Entry<String, MJointInstance>> set = this.m_listMJointInstance.entrySet();
							Iterator<Map.Entry<String, MJointInstance>> ii = set.iterator();
							while (ii.hasNext()) {
								Map.Entry<String,MJointInstance> me = ii.next();
								String animatorDictKey = me.getKey();
								MJointInstance pPartInstance = m_listMJointInstance.get(animatorDictKey);
								pPartInstance.m_Sprite.setVisible(false);
								mObject.removeOrderJointIndex(nIndex, pPartInstance);
							}
							return;
						}
					}
				}
			}
		} else {
			// A part that is not separated follows the object exactly: position, frame, tick and
			// blend state are copied each tick.
			m_pos.x = mObject.m_pos.x;
			m_pos.y = mObject.m_pos.y;
			m_nCurFrame = mObject.m_nCurFrame;
			m_nCurTick = mObject.m_nCurTick;
			m_nBlandTime = mObject.m_nBlandTime;
			m_nBlandTick = mObject.m_nBlandTick;
		}

		// Negating the layer position gives the scene point shown at the screen's origin.
		rectLayer.origin.x = -layer.getPositionRef().x;
		rectLayer.origin.y = -layer.getPositionRef().y;
		rectLayer.size.width = layer.contentSize_.width;
		rectLayer.size.height = layer.contentSize_.height;
		// The screen size from the app's global info replaces the content size just assigned.
		rectLayer.size.width = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
		rectLayer.size.height = AppDelegate.sharedAppDelegate().g_GI.fScreenH;

		if (mObject.m_pAnimator != null) {
			mObject.m_pAnimator = mObject.m_pAnimator;
		}
		
		// Only animators of type 0 are treated as joint animators; for any other type no sprite is
		// touched.
		if (mObject.m_pAnimator.m_nType == 0) {
			MJointAnimator pJointAnimator = (MJointAnimator) (mObject.m_pAnimator);
			int nSize = m_listMJointInstanceArray.size();
			for (int idx=0; idx < nSize ; idx++) {

				CGRect rectCulling;
				String animatorDictKey = m_listMJointInstanceArray.get(idx);
				
				MJointInstance insert = m_listMJointInstance.get(animatorDictKey);
				MJointNode pNode = pJointAnimator.m_tableMJointNode.get(animatorDictKey);
		
				if (pNode != null&&insert!=null) {
					// 碰撞框换算到场景坐标，用于剔除判断
					rectCulling = CGRect.make(0, 0, 0, 0);
					// The animator's collision box, scaled and moved to the object position;
					// example: origin x -20, scale 2, pos x 300 gives x 260.
					rectCulling.origin.x = m_pos.x + pJointAnimator.m_rectCollision.origin.x * m_fScaleX;
					rectCulling.origin.y = m_pos.y + pJointAnimator.m_rectCollision.origin.y * m_fScaleY;
					rectCulling.size.width = pJointAnimator.m_rectCollision.size.width * m_fScaleX;
					rectCulling.size.height = pJointAnimator.m_rectCollision.size.height * m_fScaleY;


					if (m_nUpdateType == 2 && insert.m_Sprite != null&& !mObject.m_bShowAnytime) {
						// Boxes that do not overlap the visible area are marked culled and skip
						// both pose and sprite updates this tick.
						if (rectCulling.origin.x + rectCulling.size.width < rectLayer.origin.x || rectCulling.origin.x > rectLayer.origin.x+rectLayer.size.width ||
							rectCulling.origin.y+rectCulling.size.height < rectLayer.origin.y ||rectCulling.origin.y > rectLayer.origin.y+rectLayer.size.height) {
							insert.m_isCulling = true;
							continue;
						}
					}
					insert.m_isCulling = false;
					// Key blending is used only for update type 0; other types take the quad path
					// in updateFrame.
					updateFrame(pNode, m_nUpdateType == 0, pObject.m_fSpriteScale);
			
					posObject.x = m_pos.x;
					posObject.y = m_pos.y;
					// Dividing by the object scale lets the sprite's own scale bring the point
					// back: pos (200,100) at scale 2 becomes (100,50), which the sprite's scale
					// maps back to (200,100).
					posObject.x /= m_fScaleX;
					posObject.y /= m_fScaleY;
					// First sight of a joint creates its sprite, showing the node's first image
					// frame when it has one.
					if (insert.m_Sprite == null) {
						insert.m_Sprite = new CCSprite();
						
						if(pNode.m_listMJointImageFrame.size()>0){
							MJointImageFrame pFrame = pNode.m_listMJointImageFrame.get(0);

							if (pFrame.m_pSpriteFrame != null) {
								insert.m_Sprite.setDisplayFrame(pFrame.m_pSpriteFrame);
							}
						}
						
						if (m_nUpdateType != 2) {
							// Z order is the object depth minus a tenth of the joint depth,
							// truncated: depth 100 and joint depth 30 give 97.
							layer.addChild(insert.m_Sprite, (int) (m_fDep + (-insert.m_fDep) * 0.1f));
							
							if(!mObject.m_visible){
								insert.m_Sprite.setVisible(false);
							}
						}else if (m_nUpdateType == 2) {
							// Type 2 sprites are not added here; the object places them by negated
							// joint depth.
							mObject.reorderJointIndex(nIndex, insert, -insert.m_fDep);
						}

						insert.m_Sprite.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
						// isNow=true resets the remembered texture frame and hides the new sprite
						// until updateFrame shows it.
						updateSprite(insert, posObject, layer, true);
						insert.m_Sprite.setBlendFunc(pNode.m_blendFunc);
					} else {
						updateSprite(insert, posObject, layer, false);
					}
				}
			}
		} 
	}

	/**
	 * Creates and places sprites for all known joints without moving the clock, culling or
	 * computing a pose.
	 */
	protected void AddSpriteForce(float t, int nIndex, MObject mObject, CCLayer layer){//添加角色精灵
		if(!m_visible)
			return;
		MObject	pObject = mObject;
		CCLayer parentLayer = layer;

		m_nSpeed = pObject.m_nSpeed;
		m_flip = pObject.m_flip;
		m_fScaleX = pObject.m_fScaleX;
		m_fScaleY = pObject.m_fScaleY;
		m_fDep = pObject.m_fDep;

		m_nUpdateType = pObject.m_nUpdateType;

		if (m_doUnvisible){
			return;
		}

		// Assigns the reference, so m_pos becomes the object's own CGPoint and follows its later
		// changes.
		m_pos = pObject.m_pos;

		MAnimator pAnimator = null;
		if (pObject.m_pAnimator!=null)
			pAnimator = pObject.m_pAnimator;

		if (pAnimator != null && pAnimator.m_nType == 0) {
			MJointAnimator	pJointAnimator = (MJointAnimator) pAnimator;

			Set<Map.Entry<String, MJointInstance>> set = this.m_listMJointInstance.entrySet();
			Iterator<Map.Entry<String, MJointInstance>> ii = set.iterator();
			while (ii.hasNext()) {
				Map.Entry<String,MJointInstance> me = ii.next();
			    String animatorDictKey = me.getKey();
				MJointNode pNode = pJointAnimator.m_tableMJointNode.get(animatorDictKey);
				// The instance is found by the node's name rather than by the map key, so a
				// mismatch between them skips the joint.
				MJointInstance insert = pNode != null ? this.m_listMJointInstance.get(pNode.m_strName) : null;
				if (pNode!=null&&insert != null) {
					CGPoint posObject = CGPoint.ccp(m_pos.x, m_pos.y);
					posObject.x /= m_fScaleX;
					posObject.y /= m_fScaleY;
					if (insert.m_Sprite == null) {
							insert.m_Sprite = new CCSprite();
							if(pNode.m_listMJointImageFrame.size()>0){
								MJointImageFrame pFrame = pNode.m_listMJointImageFrame.get(0);
								if (pFrame.m_pSpriteFrame != null)
									insert.m_Sprite.setDisplayFrame(pFrame.m_pSpriteFrame);
							}
						if (m_nUpdateType != 2) {
							parentLayer.addChild(insert.m_Sprite, (int) (m_fDep + (-insert.m_fDep) * 0.1f));
							
							if(!pObject.m_visible){
								insert.m_Sprite.setVisible(false);
							}
						}else if (m_nUpdateType == 2) {
							pObject.reorderJointIndex(nIndex, insert, -insert.m_fDep);
						}

						insert.m_Sprite.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
						updateSprite(insert, posObject, parentLayer, true);
						insert.m_Sprite.setBlendFunc(pNode.m_blendFunc);
					} else {
						updateSprite(insert, posObject, parentLayer, false);
					}
				}
			}
		}
	}

	CGPoint vPos = CGPoint.zero();
	/**
	 * Sets the joint's depth, position, angle, scale, image frame and quad for m_nCurFrame; the
	 * node needs at least one key, since with none the index becomes -1.
	 */
	protected void updateFrame(MJointNode pNode,boolean doBland, float p_fSpriteScale){
		MJointInstance insert = m_listMJointInstance.get(pNode.m_strName);
		int	nKeyCount = pNode.m_listMJointAniKey.size();
		// Frames past the last key are clamped to it, so a non-repeating part that stopped at the
		// frame count shows its final key.
		int	nCurIndex = m_nCurFrame;
		//超过帧数 会导致空指针 
		if (nCurIndex>=nKeyCount){
			nCurIndex = nKeyCount - 1;
		}
		int	nNextIndex = m_nCurFrame + 1;
		if (nNextIndex>=nKeyCount)
			{
				nNextIndex = nKeyCount - 1;
			}

		float fBlandCur = 1.0f;
		float fBlandNext;

		if (m_nBlandTime > 0) {
			// During a blend the target is the key being entered; the source is whatever pose the
			// instance holds now.
			MJointAniKey pNextKey = pNode.m_listMJointAniKey.get(nCurIndex);
			if (doBland) {
				// Example: blend time 200, blend tick 0, tick 50 gives 150/200, so 0.75 of the old
				// pose and 0.25 of the key.
				int	nTimeLangth = m_nBlandTime - m_nBlandTick;
				int	nCurLangth = m_nBlandTime - m_nCurTick;
				if (nTimeLangth > 0)fBlandCur = (float) nCurLangth / nTimeLangth;
				fBlandNext = 1.0f - fBlandCur;
				// Weights outside [0,1] fall back to keeping the current pose unchanged.
				if (fBlandCur < 0.0f || fBlandCur > 1.0f || fBlandNext < 0.0f || fBlandNext > 1.0f) {
					fBlandCur = 1.0f;
					fBlandNext = 0.0f;
				}

				// Each call blends from the pose the previous call wrote, so the result depends on
				// how often this runs.
				insert.m_fDep = insert.m_fDep * fBlandCur + pNextKey.m_vPos.z * fBlandNext;
	
				v = VEC2.zero();
				v.x = insert.m_vPos.x * fBlandCur + pNextKey.m_vPos.x * fBlandNext;
				v.y = insert.m_vPos.y * fBlandCur + pNextKey.m_vPos.y * fBlandNext;
				insert.m_vPos = v;

				insert.m_fAngle = insert.m_fAngle * fBlandCur + pNextKey.m_fAngle * fBlandNext;
	
				v = VEC2.zero();
				v.x = insert.m_vScale.x * fBlandCur + pNextKey.m_vScale.x * fBlandNext;
				v.y = insert.m_vScale.y * fBlandCur + pNextKey.m_vScale.y * fBlandNext;
				insert.m_vScale = v;
			}
		} else {
			MJointAniKey pCurKey = pNode.m_listMJointAniKey.get(nCurIndex);
			MJointAniKey pNextKey = pNode.m_listMJointAniKey.get(nNextIndex);

			insert.m_fDep = pCurKey.m_vPos.z;
			MJointImageFrame frame = null;
			if (pNode.m_listMJointImageFrame.size() > 0) {
				frame = pNode.m_listMJointImageFrame.get(0);
			}

			if (insert.m_Sprite != null) {
				// Image frames switch only when the precomputed index changes, which avoids
				// resetting the display frame every tick.
				if (pNode.m_listMJointCalculatedAniKey.size() > m_nCurFrame) {
					MJointCalculatedAniKey pCalKey = pNode.m_listMJointCalculatedAniKey.get(m_nCurFrame);
					int	nImageFrame = pCalKey.m_nImageFrameIndex;
					if (nImageFrame != insert.m_nBeforeTextureFrame) {
						// A negative index hides the joint for this frame.
						if (nImageFrame < 0) {
							insert.m_Sprite.setVisible(false);
						} else if (pNode.m_listMJointImageFrame.size() > nImageFrame) {
							insert.m_Sprite.setVisible(true);
		
							MJointImageFrame pImageFrame = pNode.m_listMJointImageFrame.get(nImageFrame);
		
							if (pImageFrame.m_pSpriteFrame == null) {
								pImageFrame.m_pSpriteFrame = null;
							}
							if (pImageFrame.m_pSpriteFrame != null) {
								insert.m_Sprite.setDisplayFrame(pImageFrame.m_pSpriteFrame);
							}
						}

						// The index is remembered even when it is past the node's frame list, so
						// that frame is not retried until the index changes.
						insert.m_nBeforeTextureFrame = nImageFrame;
					}
				}else{
					// Frames with no precomputed key leave the joint visible.
					insert.m_Sprite.setVisible(true);
				}
			}
			if (doBland) {
				// Span to the next key in ms; example: next key at frame 4, current frame 2, speed
				// 50 gives 100, and tick 25 gives 0.75 current and 0.25 next.
				int	nTimeLangth = (pNextKey.m_nFrame - m_nCurFrame) * m_nSpeed;
				int	nCurLangth = nTimeLangth - m_nCurTick;
				// A span of zero or less keeps the weight at 1, showing the current key as is.
				if (nTimeLangth > 0)fBlandCur = (float) nCurLangth / nTimeLangth;
				fBlandNext = 1.0f - fBlandCur;

				if (fBlandCur < 0.0f || fBlandCur > 1.0f || fBlandNext < 0.0f || fBlandNext > 1.0f) {
					fBlandCur = 1.0f;
					fBlandNext = 0.0f;
				}

				insert.m_fDep = pCurKey.m_vPos.z * fBlandCur + pNextKey.m_vPos.z * fBlandNext;

				v = VEC2.zero();
				v.x = pCurKey.m_vPos.x * fBlandCur + pNextKey.m_vPos.x * fBlandNext;
				v.y = pCurKey.m_vPos.y * fBlandCur + pNextKey.m_vPos.y * fBlandNext;
				insert.m_vPos = v;

				insert.m_fAngle = pCurKey.m_fAngle * fBlandCur + pNextKey.m_fAngle * fBlandNext;
				v = VEC2.zero();
				v.x = pCurKey.m_vScale.x * fBlandCur + pNextKey.m_vScale.x * fBlandNext;
				v.y = pCurKey.m_vScale.y * fBlandCur + pNextKey.m_vScale.y * fBlandNext;
				insert.m_vScale = v;
			} else {
				v = VEC2.zero();
				// Non-blending types snap to the current key and rely on the cached quad below.
				v.x = pCurKey.m_vPos.x;
				v.y = pCurKey.m_vPos.y;
				insert.m_vPos = v;
				insert.m_fAngle = pCurKey.m_fAngle;
				v = VEC2.zero();
				v.x = pCurKey.m_vScale.x;
				v.y = pCurKey.m_vScale.y;
				insert.m_vScale = v;

				MJointCalculatedAniKey pCalculatedKey = null;
				if (pNode.m_listMJointCalculatedAniKey.size() > m_nCurFrame) {
					pCalculatedKey = pNode.m_listMJointCalculatedAniKey.get(m_nCurFrame);
				}

				// The quad is built once per precomputed key from the sprite present when that
				// frame first runs, and is then reused while m_didUpdated stays set.
				if (pCalculatedKey != null && !pCalculatedKey.m_didUpdated) {
					if (insert.m_Sprite != null) {
						// Degrees become negated radians; with this sign the forward quad turns
						// counterclockwise, so 90 degrees moves corner (10,0) to (0,10).
						float	fAngle = -(float) (pCurKey.m_fAngle / 180.0f * Math.PI);
						float	fCos = (float)Math.cos(fAngle), fSin = (float)Math.sin(fAngle);
						float	fCosRev = (float)Math.cos(-fAngle), fSinRev = (float)Math.sin(-fAngle);
						CGPoint	vSize = CGPoint.ccp(insert.m_Sprite.getTextureRect().size.width, insert.m_Sprite.getTextureRect().size.height);
						CGPoint	vOffset = CGPoint.ccp(insert.m_Sprite.getOffsetPosition().x / 1, insert.m_Sprite.getOffsetPosition().y / 1);
						CGPoint	vCenter = CGPoint.ccp(insert.m_Sprite.getAnchorPointInPixels().x / 1, insert.m_Sprite.getAnchorPointInPixels().y / 1);

						// Top Left
						vPos.x = (vOffset.x + 0 - vCenter.x) * insert.m_vScale.x;
						// Each corner is measured from the anchor in pixels, scaled by the joint's
						// scale and then by p_fSpriteScale.
						vPos.y = (vOffset.y + vSize.y - vCenter.y) * insert.m_vScale.y;
						if (p_fSpriteScale != 1.0f) {
							vPos.x *= p_fSpriteScale;
							vPos.y *= p_fSpriteScale;
						}
						float	tlX = vPos.x * fCos + vPos.y * fSin + vCenter.x + pCurKey.m_vPos.x / 1;
						float tlY = vPos.x * -fSin + vPos.y * fCos + vCenter.y + pCurKey.m_vPos.y / 1;
						// The mirrored quad rotates the other way and subtracts the key's x
						// offset: at 90 degrees corner (10,0) goes to (0,-10).
						float RevtlX = vPos.x * fCosRev + vPos.y * fSinRev + vCenter.x - pCurKey.m_vPos.x / 1;
						float RevtlY = vPos.x * -fSinRev + vPos.y * fCosRev + vCenter.y + pCurKey.m_vPos.y / 1;

						// Top Right
						vPos.x = (vOffset.x + vSize.x - vCenter.x) * insert.m_vScale.x;
						vPos.y = (vOffset.y + vSize.y - vCenter.y) * insert.m_vScale.y;
						if (p_fSpriteScale != 1.0f) {
							vPos.x *= p_fSpriteScale;
							vPos.y *= p_fSpriteScale;
						}
						float	trX = vPos.x * fCos + vPos.y * fSin + vCenter.x + pCurKey.m_vPos.x / 1;
						float trY = vPos.x * -fSin + vPos.y * fCos + vCenter.y + pCurKey.m_vPos.y / 1;
						float RevtrX = vPos.x * fCosRev + vPos.y * fSinRev + vCenter.x - pCurKey.m_vPos.x / 1;
						float RevtrY = vPos.x * -fSinRev + vPos.y * fCosRev + vCenter.y + pCurKey.m_vPos.y / 1;

						// Bot L
						vPos.x = (vOffset.x + 0 - vCenter.x) * insert.m_vScale.x;
						vPos.y = (vOffset.y + 0 - vCenter.y) * insert.m_vScale.y;
						if (p_fSpriteScale != 1.0f) {
							vPos.x *= p_fSpriteScale;
							vPos.y *= p_fSpriteScale;
						}

						float	blX = vPos.x * fCos + vPos.y * fSin + vCenter.x + pCurKey.m_vPos.x / 1;
						float blY = vPos.x * -fSin + vPos.y * fCos + vCenter.y + pCurKey.m_vPos.y / 1;
						float RevblX = vPos.x * fCosRev + vPos.y * fSinRev + vCenter.x - pCurKey.m_vPos.x / 1;
						float RevblY = vPos.x * -fSinRev + vPos.y * fCosRev + vCenter.y + pCurKey.m_vPos.y / 1;

						// Bot R
						vPos.x = (vOffset.x + vSize.x - vCenter.x) * insert.m_vScale.x;
						vPos.y = (vOffset.y + 0 - vCenter.y) * insert.m_vScale.y;
						if (p_fSpriteScale != 1.0f) {
							vPos.x *= p_fSpriteScale;
							vPos.y *= p_fSpriteScale;
						}

						float	brX = vPos.x * fCos + vPos.y * fSin + vCenter.x + pCurKey.m_vPos.x / 1;
						float brY = vPos.x * -fSin + vPos.y * fCos + vCenter.y + pCurKey.m_vPos.y / 1;
						float RevbrX = vPos.x * fCosRev + vPos.y * fSinRev + vCenter.x - pCurKey.m_vPos.x / 1;
						float RevbrY = vPos.x * -fSinRev + vPos.y * fCosRev + vCenter.y + pCurKey.m_vPos.y / 1;

						pCalculatedKey.m_posQuad_tlPos_x = tlX;
						pCalculatedKey.m_posQuad_tlPos_y = tlY;
						pCalculatedKey.m_posQuad_trPos_x = trX;
						pCalculatedKey.m_posQuad_trPos_y = trY;
						pCalculatedKey.m_posQuad_blPos_x = blX;
						pCalculatedKey.m_posQuad_blPos_y = blY;
						pCalculatedKey.m_posQuad_brPos_x = brX;
						pCalculatedKey.m_posQuad_brPos_y = brY;

						pCalculatedKey.m_posQuadRev_tlPos_x = RevtlX;
						pCalculatedKey.m_posQuadRev_tlPos_y = RevtlY;
						pCalculatedKey.m_posQuadRev_trPos_x = RevtrX;
						pCalculatedKey.m_posQuadRev_trPos_y = RevtrY;
						pCalculatedKey.m_posQuadRev_blPos_x = RevblX;
						pCalculatedKey.m_posQuadRev_blPos_y = RevblY;
						pCalculatedKey.m_posQuadRev_brPos_x = RevbrX;
						pCalculatedKey.m_posQuadRev_brPos_y = RevbrY;
						// Marks the cache as filled so later passes skip the trigonometry; the
						// anchor is stored with it for type 2 offsets.
						pCalculatedKey.m_didUpdated = true;
						pCalculatedKey.m_vCenter_x = vCenter.x;
						pCalculatedKey.m_vCenter_y = vCenter.y;
					}
				}
				// The flip flag picks which cached quad the joint uses, so flipping needs no
				// recomputation.
				if (insert.m_Sprite != null && pCalculatedKey != null) {
					if (pCalculatedKey.m_didUpdated) {
						if (m_flip) {
							insert.m_posQuad.tlPos.x = pCalculatedKey.m_posQuadRev_tlPos_x;
							insert.m_posQuad.tlPos.y = pCalculatedKey.m_posQuadRev_tlPos_y;
							insert.m_posQuad.trPos.x = pCalculatedKey.m_posQuadRev_trPos_x;
							insert.m_posQuad.trPos.y = pCalculatedKey.m_posQuadRev_trPos_y;
							insert.m_posQuad.blPos.x = pCalculatedKey.m_posQuadRev_blPos_x;
							insert.m_posQuad.blPos.y = pCalculatedKey.m_posQuadRev_blPos_y;
							insert.m_posQuad.brPos.x = pCalculatedKey.m_posQuadRev_brPos_x;
							insert.m_posQuad.brPos.y = pCalculatedKey.m_posQuadRev_brPos_y;
						} else {
							insert.m_posQuad.tlPos.x = pCalculatedKey.m_posQuad_tlPos_x;
							insert.m_posQuad.tlPos.y = pCalculatedKey.m_posQuad_tlPos_y;
							insert.m_posQuad.trPos.x = pCalculatedKey.m_posQuad_trPos_x;
							insert.m_posQuad.trPos.y = pCalculatedKey.m_posQuad_trPos_y;
							insert.m_posQuad.blPos.x = pCalculatedKey.m_posQuad_blPos_x;
							insert.m_posQuad.blPos.y = pCalculatedKey.m_posQuad_blPos_y;
							insert.m_posQuad.brPos.x = pCalculatedKey.m_posQuad_brPos_x;
							insert.m_posQuad.brPos.y = pCalculatedKey.m_posQuad_brPos_y;
						}
						insert.m_fVisibility = pCurKey.m_fVisibility;
						insert.m_vCenter.x = pCalculatedKey.m_vCenter_x;
						insert.m_vCenter.y = pCalculatedKey.m_vCenter_y;
					}
				}
			}
		}
		return;
 	}
	CGPoint pos = CGPoint.ccp(0, 0);
	/**
	 * Pushes the pose from updateFrame into the sprite; isNow marks a sprite created during this
	 * call.
	 */
	public void updateSprite(MJointInstance pIndex, CGPoint posObject, CCLayer layer,boolean isNow){
		if (pIndex.m_Sprite == null)
			return;
		// Type 0 uses the node transform: position, rotation and scale are set on the sprite
		// itself.
		if (m_nUpdateType == 0) {
			float	fScaleX = m_fScaleX;
			float	fScaleY = m_fScaleY;
			pIndex.m_vBeforeScale = pIndex.m_vScale;
			pIndex.m_fObjectScaleX = m_fScaleX;
			pIndex.m_fObjectScaleY = m_fScaleY;

			if (!isNow) {
				// Joint scale multiplies the object scale, and the joint offset is scaled by the
				// object scale and mirrored in x when flipped.
				fScaleX *= pIndex.m_vScale.x;
				fScaleY *= pIndex.m_vScale.y;
				pos.x = m_pos.x;
				pos.y = m_pos.y;
				pos.x += (m_flip ? -(pIndex.m_vPos.x * m_fScaleX) : (pIndex.m_vPos.x * m_fScaleX));
				pos.y += (pIndex.m_vPos.y * m_fScaleY);

				// The angle sign follows the flip so mirrored joints turn the opposite way.
				pIndex.m_Sprite.setRotation(m_flip ? pIndex.m_fAngle : -pIndex.m_fAngle);
			} else {
				// Resetting to -1 forces updateFrame to set the display frame again on the next
				// tick.
				pIndex.m_nBeforeTextureFrame = -1;
				pIndex.m_Sprite.setVisible(false);
			}
			if(m_flip) {
				pIndex.m_Sprite.setFlipX(true);
			} else {
				pIndex.m_Sprite.setFlipX(false);
			}
			// On the isNow path pos is not recomputed, so it still holds whatever the previous
			// call on this instance left there.
			pIndex.m_Sprite.setPosition(pos);
			pIndex.m_Sprite.setScaleX(fScaleX);
			pIndex.m_Sprite.setScaleY(fScaleY);

			// Z order is refreshed each tick from depths that blending may have changed.
			if(layer!=null)
				layer.reorderChild(pIndex.m_Sprite, (int) (m_fDep + (-pIndex.m_fDep) * 0.1f));
		} else {
			// Other types keep the sprite node at the origin and put the position into the vertex
			// data instead.
			pos.x = posObject.x;
			pos.y = posObject.y;
				if (isNow) {
					pos.x = 0;
					pos.y = 0;
					pIndex.m_vBeforeScale = pIndex.m_vScale;
					pIndex.m_fObjectScaleX = m_fScaleX;
					pIndex.m_fObjectScaleY = m_fScaleY;
					pIndex.m_nBeforeTextureFrame = -1;

					pIndex.m_Sprite.setVisible(false);

					if (m_flip) {
						pIndex.m_Sprite.setFlipX(true);
					}
					pIndex.m_Sprite.setPosition(pos);
					pIndex.m_Sprite.setScaleX(m_fScaleX);
					pIndex.m_Sprite.setScaleY(m_fScaleY);
				}

				// A flip change resets node position and scale before the vertices are written
				// again.
				if (m_flip != pIndex.m_Sprite.getFlipX()) {
					pos.x = 0;
					pos.y = 0;
					pIndex.m_Sprite.setFlipX(m_flip);
					pIndex.m_Sprite.setPosition(pos);
					pos.x = posObject.x;
					pos.y = posObject.y;
					pIndex.m_Sprite.setScaleX(m_fScaleX);
					pIndex.m_Sprite.setScaleY(m_fScaleY);
				}

				if (m_nUpdateType == 2) {
					// Type 2 shifts by the anchor cached with the quad.
					pos.x -= (pIndex.m_vCenter.x);
					pos.y -= (pIndex.m_vCenter.y);
				}
				// 直接写入四个顶点坐标
				pIndex.m_Sprite.vertexes.position(0);
				// Corners go in as top-left, bottom-left, top-right, bottom-right, three floats
				// each with z 0.
				pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.tlPos.x + pos.x);
				pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.tlPos.y + pos.y);
				pIndex.m_Sprite.vertexes.put(0.0f);

				pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.blPos.x + pos.x);
				pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.blPos.y + pos.y);
				pIndex.m_Sprite.vertexes.put(0.0f);

				pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.trPos.x + pos.x);
				pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.trPos.y + pos.y);
				pIndex.m_Sprite.vertexes.put(0.0f);

				pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.brPos.x + pos.x);
				pIndex.m_Sprite.vertexes.put(pIndex.m_posQuad.brPos.y + pos.y);
				pIndex.m_Sprite.vertexes.put(0.0f);
				// The buffer is rewound so the renderer reads from the first vertex.
				pIndex.m_Sprite.vertexes.position(0);


				// Object scale is reapplied only when it differs from what was last recorded on
				// the joint.
				if (pIndex.m_fObjectScaleX != m_fScaleX || pIndex.m_fObjectScaleY != m_fScaleY) {
					pIndex.m_Sprite.setScaleX(m_fScaleX);
					pIndex.m_Sprite.setScaleY(m_fScaleY);
					pIndex.m_vBeforeScale = pIndex.m_vScale;
					pIndex.m_fObjectScaleX = m_fScaleX;
					pIndex.m_fObjectScaleY = m_fScaleY;
				}
		}
		return;
	}
}
