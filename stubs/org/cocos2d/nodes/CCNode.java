// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.opengl.CanvasGL;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

import android.graphics.Canvas;

/**
 * A node of the scene tree. Children are kept sorted by z (equal z: in the order added). A node
 * ticks (schedule targets and actions) only between onEnter and onExit, and not while paused.
 */
public class CCNode {
	protected boolean visible_ = true;
	protected CCNode parent_;
	public CGSize contentSize_ = CGSize.make(0, 0);
	/** false for layers and scenes: the anchor is only the pivot of scale and rotation. */
	protected boolean isRelativeAnchorPoint_ = true;

	CGPoint position_ = CGPoint.zero();
	CGPoint anchorPoint_ = CGPoint.zero();
	float scaleX_ = 1, scaleY_ = 1, rotation_;
	int zOrder_;
	final ArrayList<CCNode> children_ = new ArrayList<CCNode>();
	boolean running_;
	boolean paused_ = true;
	private final LinkedHashMap<String, Method> timers_ = new LinkedHashMap<String, Method>();
	private final ArrayList<CCAction> actions_ = new ArrayList<CCAction>();

	public CCNode() {
	}

	// ---- tree ----

	public CCNode addChild(CCNode child) {
		return addChild(child, child.zOrder_);
	}

	public CCNode addChild(CCNode child, int z) {
		insertChild(child, z);
		child.parent_ = this;
		if (running_) child.onEnter();
		return this;
	}

	private void insertChild(CCNode child, int z) {
		child.zOrder_ = z;
		int i = children_.size();
		while (i > 0 && children_.get(i - 1).zOrder_ > z) i--;
		children_.add(i, child);
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (child == null || !children_.contains(child)) return;
		if (running_) child.onExit();
		if (cleanup) child.cleanupNode();
		child.parent_ = null;
		children_.remove(child);
	}

	public void reorderChild(CCNode child, int z) {
		if (children_.remove(child)) insertChild(child, z);
	}

	public CCNode getParent() {
		return parent_;
	}

	// ---- geometry ----

	public CGPoint getPosition() {
		return CGPoint.ccp(position_.x, position_.y);
	}

	public CGPoint getPositionRef() {
		return position_;
	}

	public void setPosition(CGPoint p) {
		position_ = CGPoint.ccp(p.x, p.y);
	}

	public void setPosition(float x, float y) {
		position_ = CGPoint.ccp(x, y);
	}

	public void setAnchorPoint(CGPoint p) {
		anchorPoint_ = CGPoint.ccp(p.x, p.y);
	}

	public CGPoint getAnchorPointInPixels() {
		return CGPoint.ccp(anchorPoint_.x * contentSize_.width, anchorPoint_.y * contentSize_.height);
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize_.width, contentSize_.height);
	}

	public void setScale(float s) {
		scaleX_ = scaleY_ = s;
	}

	public void setScaleX(float s) {
		scaleX_ = s;
	}

	public void setScaleY(float s) {
		scaleY_ = s;
	}

	public void setRotation(float degrees) {
		rotation_ = degrees;
	}

	public void setVisible(boolean v) {
		visible_ = v;
	}

	public boolean getVisible() {
		return visible_;
	}

	// ---- life cycle ----

	public void onEnter() {
		running_ = true;
		for (CCNode c : new ArrayList<CCNode>(children_)) c.onEnter();
		resumeSchedulerAndActions();
	}

	public void onExit() {
		pauseSchedulerAndActions();
		running_ = false;
		for (CCNode c : new ArrayList<CCNode>(children_)) c.onExit();
	}

	/** GL drawing hook of the engine: called while the node is painted, with CCDirector.gl. */
	public void draw(GL10 gl) {
	}

	void cleanupNode() {
		stopAllActions();
		timers_.clear();
		CCDirector.sharedDirector().tickers.remove(this);
		for (CCNode c : new ArrayList<CCNode>(children_)) c.cleanupNode();
	}

	/** Paints the node itself in its own space (origin = lower left of the content box, y up). */
	void paint(Canvas c, android.graphics.Paint p) {
		CanvasGL.canvas = c;
		draw(CCDirector.gl);
	}

	// ---- scheduler and actions ----

	/** Calls this node's method name(float dt) every frame. */
	public void schedule(String name) {
		for (Class<?> k = getClass(); k != null; k = k.getSuperclass()) {
			try {
				Method m = k.getDeclaredMethod(name, float.class);
				m.setAccessible(true);
				timers_.put(name, m);
				CCDirector.sharedDirector().tickers.add(this);
				return;
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new RuntimeException("schedule: no method " + name + "(float) in " + getClass().getName());
	}

	public CCAction runAction(CCAction action) {
		actions_.add(action);
		action.start(this);
		CCDirector.sharedDirector().tickers.add(this);
		return action;
	}

	public void stopAllActions() {
		ArrayList<CCAction> all = new ArrayList<CCAction>(actions_);
		actions_.clear();
		for (CCAction a : all) a.stop();
	}

	public void pauseSchedulerAndActions() {
		paused_ = true;
	}

	public void resumeSchedulerAndActions() {
		paused_ = false;
	}

	/** Calls a game method by reflection, passing its own exceptions on unwrapped. */
	public static void call(Method m, Object target, Object arg) {
		try {
			m.invoke(target, arg);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	boolean idle() {
		return timers_.isEmpty() && actions_.isEmpty();
	}

	void tick(float dt) {
		for (String name : new ArrayList<String>(timers_.keySet())) {
			Method m = timers_.get(name);
			if (m == null || paused_) continue;
			call(m, this, dt);
		}
		for (CCAction a : new ArrayList<CCAction>(actions_)) {
			if (paused_ || !actions_.contains(a)) continue;
			a.step(dt);
			if (a.isDone() && actions_.remove(a)) a.stop();
		}
	}
}
