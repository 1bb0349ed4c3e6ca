/*
 * Loads a joint animation from the AppDelegate's shared reader and derives a collision box from
 * its collision keys. load reads a version, a name, frame and node counts, one record per node,
 * then the speed. Nodes go into two name-keyed LinkedHashMaps, one for drawing nodes and one for
 * collision nodes, and each map iterates in insertion order. calculateCollisionBox uses the loaded
 * collision table, so it must run after load.
 */
package com.my.MJoint;

import com.common.AppDelegate;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class MJointAnimator extends MAnimator 
{
	public int				m_iExtForFrame;
	
	public LinkedHashMap<String, MJointNode>
								m_tableMJointNode;
	public LinkedHashMap<String, MCollisionNode>
								m_tableMCollisionNode;
	
	public CGRect				m_rectCollision;

	public
	MJointAnimator()
	{
		m_tableMJointNode = new LinkedHashMap<String, MJointNode>();
		m_tableMCollisionNode = new LinkedHashMap<String, MCollisionNode>();
		m_rectCollision = CGRect.make(0f, 0f, 0f, 0f);
		
		m_nType = 0;
		m_iExtForFrame = -1;
	}

	void		dealloc()
	{
	}
	


	public void		load()
	{
		// Animations
		int nVersion = AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_strName = AppDelegate.sharedAppDelegate().m_lib.loadString();
		int nSize;
		
		// From version 3 on, counts are shorts; earlier streams use ints. The version therefore
		// has to be read first.
		if(nVersion >= 3)
		{
			m_nSizeFrame = AppDelegate.sharedAppDelegate().m_lib.readShort();
			nSize = AppDelegate.sharedAppDelegate().m_lib.readShort();
		}
		else
		{
			m_nSizeFrame = AppDelegate.sharedAppDelegate().m_lib.readInt();
			nSize = AppDelegate.sharedAppDelegate().m_lib.readInt();
		}
		for( int n=0; n<nSize; n++)
		{
			// Streams before version 2 have no type field, so every node loads as a drawing node
			// (type 1). Any other type value creates no node.
			int nType = 1;
			if(nVersion >= 2)
			{
				if(nVersion >= 3)
				{
					nType = AppDelegate.sharedAppDelegate().m_lib.readShort();
				}
				else
				{
					nType = AppDelegate.sharedAppDelegate().m_lib.readInt();	// type
				}
			}
			
			if(nType == 1)
			{
				MJointNode pNode = new MJointNode();
				pNode.load(m_nSizeFrame, m_iExtForFrame);
				
				
				MJointNode pNodeCheck;
				// An existing node is replaced only if it has no image frames
				if((pNodeCheck = m_tableMJointNode.get(pNode.m_strName)) != null)
				{
					if(pNodeCheck.m_listMJointImageFrame.size() <= 0)
					{
						// Removing before the put moves the name to the end of the iteration
						// order. A node that already has image frames is kept and the new one is
						// dropped.
						m_tableMJointNode.remove(pNode.m_strName);
						m_tableMJointNode.put(pNode.m_strName, pNode);
					}
				}
				else
				{
					m_tableMJointNode.put(pNode.m_strName, pNode);
				}
			}
			else if(nType == 2)	// Collision
			{
				MCollisionNode pNode = new MCollisionNode();
				pNode.load(m_nSizeFrame, m_iExtForFrame);
				
				// The lookup checks the drawing-node table. On a hit, the remove and put move the
				// collision entry to the end; otherwise the put replaces any same-named collision
				// node in place.
				MJointNode		pNodeCheck = m_tableMJointNode.get(pNode.m_strName);
				if(pNodeCheck != null)
				{
					m_tableMCollisionNode.remove(pNode.m_strName);
					m_tableMCollisionNode.put(pNode.m_strName, pNode);
				}
				else
				{
					m_tableMCollisionNode.put(pNode.m_strName, pNode);
				}
			}
		}
		if(nVersion >= 3)
		{
			m_nSpeed = AppDelegate.sharedAppDelegate().m_lib.readShort();
		}
		else
		{
			m_nSpeed = AppDelegate.sharedAppDelegate().m_lib.readInt();
		}
	}
	
	public	void	calculateCollisionBox()	
	{
		// The first key sets both corners to its centre. If there are no keys, the box ends up at
		// zero origin and zero size.
		boolean first = true;

		CGPoint pointMax = CGPoint.zero();
		CGPoint pointMin = CGPoint.zero();

		Set<Map.Entry<String, MCollisionNode>> set = m_tableMCollisionNode.entrySet();
		for(Iterator<Map.Entry<String, MCollisionNode>> ii = set.iterator(); ii.hasNext(); )
		{
			Map.Entry<String, MCollisionNode> me = ii.next();
			String animatorDictKey = me.getKey();
			MCollisionNode	pNode = m_tableMCollisionNode.get(animatorDictKey);

			for(int n=0; n<pNode.m_listMJointAniKey.size(); n++)
			{
				// value 값은 중심점이다
				MJointAniKey pKey = pNode.m_listMJointAniKey.get(n);
				
				if(first)
				{
					pointMax = CGPoint.ccp(pKey.m_vPos.x, pKey.m_vPos.y);
					pointMin = CGPoint.ccp(pKey.m_vPos.x, pKey.m_vPos.y);
					first = false;
				}
				
				// 네변상의 중심점 대비의 우측+좌측 점을 구함
				CGPoint point1 = CGPoint.ccp(pKey.m_vScale.x * 0.5f, pKey.m_vScale.y * 0.5f);
				CGPoint point2 = CGPoint.ccp((-pKey.m_vScale.x) * 0.5f, pKey.m_vScale.y * 0.5f);
				
				// Converts degrees to radians and negates them; with the signs below, the offsets
				// rotate counterclockwise by m_fAngle degrees.
				float fAngle = (float) ((-pKey.m_fAngle / 180.0f) * Math.PI);
			
				float fCos = (float) Math.cos(fAngle);
				float fSin = (float) Math.sin(fAngle);
				float fCosRev = (float) Math.cos(-fAngle);
				float fSinRev = (float) Math.sin(-fAngle);
				
				CGPoint vPos = CGPoint.zero();
				CGPoint vPosRev = CGPoint.zero();
				vPos.x = point1.x * fCos + point1.y * fSin;
	            vPos.y = point1.x * -fSin + point1.y * fCos;
	            vPosRev.x = point1.x * fCosRev + point1.y * fSinRev;
	            vPosRev.y = point1.x * -fSinRev + point1.y * fCosRev;
				
	            if(pointMax.x < (pKey.m_vPos.x + vPos.x))	pointMax.x = (pKey.m_vPos.x + vPos.x);
	            if(pointMin.x > (pKey.m_vPos.x - vPos.x))	pointMin.x = (pKey.m_vPos.x - vPos.x);
	            if(pointMax.y < (pKey.m_vPos.y + vPos.y))	pointMax.y = (pKey.m_vPos.y + vPos.y);
	            if(pointMin.y > (pKey.m_vPos.y - vPos.y))	pointMin.y = (pKey.m_vPos.y - vPos.y);

	            vPos.x = point2.x * fCos + point2.y * fSin;
	            vPos.y = point2.x * -fSin + point2.y * fCos;
	            vPosRev.x = point2.x * fCosRev + point2.y * fSinRev;
	            vPosRev.y = point2.x * -fSinRev + point2.y * fCosRev;
				
	            if(pointMax.x < (pKey.m_vPos.x + vPos.x))	pointMax.x = (pKey.m_vPos.x + vPos.x);
	            if(pointMin.x > (pKey.m_vPos.x - vPos.x))	pointMin.x = (pKey.m_vPos.x - vPos.x);
	            if(pointMax.y < (pKey.m_vPos.y + vPos.y))	pointMax.y = (pKey.m_vPos.y + vPos.y);
	            if(pointMin.y > (pKey.m_vPos.y - vPos.y))	pointMin.y = (pKey.m_vPos.y - vPos.y);
        	}
		}
		m_rectCollision.origin.x = pointMin.x;
		m_rectCollision.origin.y = pointMin.y;
		m_rectCollision.size.width = pointMax.x - pointMin.x;
		m_rectCollision.size.height = pointMax.y - pointMin.y;
	}
}
