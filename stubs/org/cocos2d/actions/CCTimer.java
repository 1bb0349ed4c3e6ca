// Stand-in for the cocos2d-android engine (the game's modified fork is not available): only what the game calls.
package org.cocos2d.actions;

/** The game names this type only as a parameter type; the stand-in's scheduler does not use it. */
public class CCTimer {
}
