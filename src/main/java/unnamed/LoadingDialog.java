/*
 * Modal loading spinner. onCreate inflates the layout and creates the handler. show reads the
 * AnimationDrawable from the image and posts a task that starts it. dismiss removes any pending
 * start, then stops the animation. show relies on onCreate having run, which Dialog.show triggers
 * on its first call.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ddf.dko.R;

public final class LoadingDialog extends Dialog {
	private Handler handler;
	private Runnable startTask = null;
	AnimationDrawable animation;
	private ImageView animView;

	public LoadingDialog(final Context context) {
		super(context, R.style.CommmDialog);
	}

	@Override
	public final void dismiss() {
		if (handler != null) {
			// Removing the pending start keeps the animation from starting after the dialog is
			// gone.
			handler.removeCallbacks(startTask);
		}

		super.dismiss();

		if (animation != null)
			animation.stop();
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
		this.animView = (ImageView) view.findViewById(R.id.animView);
		this.handler = new Handler();
		
		this.setContentView(view);
	}

	@Override
	public final void show() {
		super.show();
		this.animation = (AnimationDrawable) this.animView.getDrawable();

		// The starter is created once and reused, so removeCallbacks in dismiss matches the same
		// instance.
		if (startTask == null)
			startTask = new LoadingAnimStarter(this);
		
		this.handler.post(this.startTask);
	}
}
