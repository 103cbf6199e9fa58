/*
 * Stand-in for the Java side of the cocos2d-x engine: the GL view that the engine draws in.
 * Its renderer lives in the native library, which is not part of this project.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}
}
