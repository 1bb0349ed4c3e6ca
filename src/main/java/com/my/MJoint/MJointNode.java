/*
 * Reads one animated joint from the shared binary reader held by AppDelegate. The joint's name
 * comes first, then its image frames looked up in the sprite frame cache, then a per-frame table
 * of image indices, then the transform keys, and from version 2 on a blend function. The reader
 * position only moves forward, so these blocks must be read in exactly this order on a fresh node.
 * Version 3 and later store counts and indices as shorts and values as 16-bit floats, while older
 * versions use ints and full floats.
 */
package com.my.MJoint;

import com.common.AppDelegate;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.ccBlendFunc;

public class MJointNode {
	/**
	 * Starts as src GL_ONE and dst GL_ONE_MINUS_SRC_ALPHA, the premultiplied-alpha blend. Streams
	 * older than version 2 keep this default because load only overwrites it from version 2 on.
	 */
	ccBlendFunc m_blendFunc;
	ArrayList<MJointAniKey> m_listMJointAniKey;
	ArrayList<MJointCalculatedAniKey> m_listMJointCalculatedAniKey;
	ArrayList<MJointImageFrame>	m_listMJointImageFrame;
	String m_strName;
	String m_strImage;

	//新建了一个Blendfunc
	public MJointNode() {
		m_listMJointAniKey = new ArrayList<MJointAniKey>();
		m_listMJointCalculatedAniKey = new ArrayList<MJointCalculatedAniKey>();
		m_listMJointImageFrame = new ArrayList<MJointImageFrame>();
		m_blendFunc = new ccBlendFunc();
		m_blendFunc.src = GL10.GL_ONE;
	    m_blendFunc.dst = GL10.GL_ONE_MINUS_SRC_ALPHA;
	}
	
	/**
	 * nFrameSize sets the length of the calculated key list, which always gets nFrameSize + 1
	 * entries. A p_iExt of 0 or more picks a numbered variant of each image name, and a negative
	 * p_iExt keeps the stored name.
	 */
	public void load(int nFrameSize, int p_iExt) {
		int nVersion = AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_strName = AppDelegate.sharedAppDelegate().m_lib.loadString();
		
		//Load ImageFrame
		int nSize = 0;
		if (nVersion >= 3) {
			nSize = AppDelegate.sharedAppDelegate().m_lib.readShort();
		}else {
			// The image-frame count is read as a short in both format branches.
			nSize = AppDelegate.sharedAppDelegate().m_lib.readShort();
		}
		for (int n = 0; n < nSize; n++) {
			MJointImageFrame pImageFrame = new MJointImageFrame();
			String fileName = AppDelegate.sharedAppDelegate().m_lib.loadString();
			if(p_iExt >= 0) 
			{
				// Drops the last four characters (the extension) before adding a two-digit suffix,
				// so "arm.png" with p_iExt 3 becomes "arm_03.png".
				String _fileName = fileName.substring(0, fileName.length() -4);
				pImageFrame.m_strImage = String.format("%s_%02d.png", _fileName, p_iExt);
				
			}else
			{
				pImageFrame.m_strImage = fileName;
			}
			pImageFrame.m_pSpriteFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(pImageFrame.m_strImage);
			// A missing sprite frame is only logged, and the frame is still added with a null
			// sprite so later image indices still point at the right list entries.
			if (null == pImageFrame.m_pSpriteFrame) {
				AppDelegate.sharedAppDelegate().m_lib.M_LOG1("[ImagLoad ERROR]===" + pImageFrame.m_strImage);
			}
			m_listMJointImageFrame.add(pImageFrame);
		}//—— end load imageFrame
		
		//Load CalculatedAniKey
		if (nVersion >= 3) {
			nSize = AppDelegate.sharedAppDelegate().m_lib.readShort();
		}else {
			nSize = AppDelegate.sharedAppDelegate().m_lib.readInt();
		}
		// Only the first nSize entries read an index from the stream; the rest keep the key
		// constructor's default.
		for (int n = 0; n < (nFrameSize + 1); n++) {
			MJointCalculatedAniKey pKey = new MJointCalculatedAniKey();
			if (n < nSize) {
				int nIndex = 0;
				if (nVersion >= 3) {
					nIndex = AppDelegate.sharedAppDelegate().m_lib.readShort();
				}else {
					nIndex = AppDelegate.sharedAppDelegate().m_lib.readInt();
				}
				pKey.m_nImageFrameIndex = nIndex;
			}
			m_listMJointCalculatedAniKey.add(pKey);
		}//—— end CalculatedAniKey
		
		//Load AniKey
		int nAddedFrame = -1;	// No Added Frame
		if (nVersion >= 3) {
			nSize = AppDelegate.sharedAppDelegate().m_lib.readShort();
		}else {
			nSize = AppDelegate.sharedAppDelegate().m_lib.readInt();
		}
		for (int n = 0; n < nSize; n++) {
			MJointAniKey anikey = new MJointAniKey();
			if (nVersion >= 3) {
				anikey.m_nFrame = AppDelegate.sharedAppDelegate().m_lib.readShort();
				anikey.m_fAngle = AppDelegate.sharedAppDelegate().m_lib.loadFloat16();
				// The stored angle is negated on load in both formats.
				anikey.m_fAngle = -(anikey.m_fAngle);
				anikey.m_vPos = AppDelegate.sharedAppDelegate().m_lib.loadVec3FLoat16();
				anikey.m_vScale = AppDelegate.sharedAppDelegate().m_lib.loadVec2Float16();
				anikey.m_fVisibility = AppDelegate.sharedAppDelegate().m_lib.loadFloat16();
			}else {
				anikey.m_nFrame = AppDelegate.sharedAppDelegate().m_lib.readInt();
				anikey.m_fAngle = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
				anikey.m_fAngle = -(anikey.m_fAngle);
				anikey.m_vPos = AppDelegate.sharedAppDelegate().m_lib.loadVec3();
				anikey.m_vScale = AppDelegate.sharedAppDelegate().m_lib.loadVec2();
				anikey.m_fVisibility = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
			}//—— end anikey
			//Added ani key
			for (int nInsert = (nAddedFrame + 1); nInsert < anikey.m_nFrame; nInsert++) {
				MJointAniKey anikeyAdded = (nAddedFrame >= 0) ? m_listMJointAniKey.get(nAddedFrame) : anikey;
				MJointAniKey anikeyInsert = new MJointAniKey();
				anikeyInsert.m_fAngle = anikeyAdded.m_fAngle;
				anikeyInsert.m_vPos = anikeyAdded.m_vPos;
				anikeyInsert.m_vScale = anikeyAdded.m_vScale;
				anikeyInsert.m_fVisibility = anikeyAdded.m_fVisibility;
				anikeyInsert.m_nFrame = nInsert;
				m_listMJointAniKey.add(anikeyInsert);
			}//—— end for
			//ani key
			nAddedFrame = anikey.m_nFrame;
			m_listMJointAniKey.add(anikey);
		}///—— end load AniKey
		
		//blend function
		if (nVersion >= 2) {
			if ( nVersion >= 3) {
				m_blendFunc.src = AppDelegate.sharedAppDelegate().m_lib.readShort();
				m_blendFunc.dst = AppDelegate.sharedAppDelegate().m_lib.readShort();
			}else {
				m_blendFunc.src = AppDelegate.sharedAppDelegate().m_lib.readInt();
				m_blendFunc.dst = AppDelegate.sharedAppDelegate().m_lib.readInt();
			}
		}
	}
	

}//—— end MJointNode
