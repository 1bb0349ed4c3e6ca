// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * A rectangle of a texture, in pixels. offset: the trimmed rect's centre relative to the centre of
 * the original (untrimmed) image, y up.
 */
public class CCSpriteFrame {
	final CCTexture2D texture;
	final CGRect rect;
	final CGPoint offset;
	final CGSize originalSize;

	CCSpriteFrame(CCTexture2D texture, CGRect rect, CGPoint offset, CGSize originalSize) {
		this.texture = texture;
		this.rect = rect;
		this.offset = offset;
		this.originalSize = originalSize;
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public CGRect getRect() {
		return CGRect.make(rect.origin.x, rect.origin.y, rect.size.width, rect.size.height);
	}

	public CGPoint getOffset() {
		return CGPoint.ccp(offset.x, offset.y);
	}

	public CGSize getOriginalSize() {
		return CGSize.make(originalSize.width, originalSize.height);
	}
}
