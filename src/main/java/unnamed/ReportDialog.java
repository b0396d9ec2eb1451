/*
 * Dialog in the CommmDialog style that shows the dialog_report layout and copies setTitle into its
 * own title text view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ddf.dko.R;

public final class ReportDialog extends Dialog {
	private TextView titleView;
	
	public ReportDialog(final Context context) {
		super(context, R.style.CommmDialog);
	}
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_report);		
		this.titleView = (TextView)this.findViewById(R.id.dialog_title);
	}
	
	@Override
	public final void setTitle(CharSequence title) {
		// titleView is set only in onCreate, so calling setTitle before the dialog is created
		// throws NullPointerException.
		titleView.setText(title);
		super.setTitle(title);
	}
}
