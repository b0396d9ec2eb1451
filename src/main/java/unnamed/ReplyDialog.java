/*
 * Dialog in the CommmDialog style that shows the dialog_reply layout; setTitle just delegates to
 * Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ddf.dko.R;

public final class ReplyDialog extends Dialog {	
	public ReplyDialog(final Context context) {
		super(context, R.style.CommmDialog);
	}
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_reply);		
	}	

	@Override
	public final void setTitle(CharSequence title) {
		super.setTitle(title);
	}
}
