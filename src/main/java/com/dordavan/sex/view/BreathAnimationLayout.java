/*
 * Shows a breathing highlight on a RelativeLayout's background. While animating, it paints the
 * background in its pressed state, then paints the normal state over it in a layer whose alpha
 * follows a sine wave with a 1600 ms period. Only the background is painted in that mode, since
 * super.draw is skipped.
 */
package com.dordavan.sex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

public class BreathAnimationLayout extends RelativeLayout {

	private long animationStartTime = -1L;
	private boolean animating = false;

	public BreathAnimationLayout(Context context) {
		super(context);
	}

	@Override
	public void draw(Canvas canvas) {
		if (animating) {
			Drawable drawable = getBackground();
			if (drawable != null) {
				long now = AnimationUtils.currentAnimationTimeMillis();
				if (animationStartTime == -1L) {
					animationStartTime = now;
				}
				// At 400 ms in, the phase is 0.25, sin gives 1 and alpha is 255; at 1200 ms sin
				// gives -1 and alpha is 0; at the start alpha is 128.
				int alpha = (int) ((1.0D + Math.sin(6.2831853071795862D
						* (((now - animationStartTime) % 1600L) / 1600D))) / 2D * 255D + 0.5D);
				alpha = Math.min(255, alpha);
				drawable.setBounds(0, 0, getWidth(), getHeight());
				drawable.setState(View.PRESSED_ENABLED_STATE_SET);
				drawable.draw(canvas);
				// Flags 20 are HAS_ALPHA_LAYER_SAVE_FLAG | CLIP_TO_LAYER_SAVE_FLAG; the normal-state
				// draw is composited at alpha, so the pressed state shows through as alpha drops.
				int saveCount = canvas.saveLayerAlpha(0.0F, 0.0F, getWidth(),
						getHeight(), alpha, 20);
				drawable.setState(View.EMPTY_STATE_SET);
				drawable.draw(canvas);
				canvas.restoreToCount(saveCount);
			}
		} else {
			super.draw(canvas);
		}
	}

	public void setAnimating(boolean flag) {
		if (animating != flag) {
			animating = flag;
			// Resetting to -1 restarts the phase at the next draw. Turning off re-applies the
			// view's real drawable state, which draw left at EMPTY_STATE_SET.
			animationStartTime = -1L;
			if (!flag) {
				refreshDrawableState();
			}
			invalidate();
		}
	}
}
