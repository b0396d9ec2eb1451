/*
 * Sends the typed text back as the "content" extra. The result code comes from the launching
 * intent's "type" extra, or -100 when that extra is missing. The dialog is then cancelled. Blank
 * or whitespace-only input only shows a toast and leaves the dialog open.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dordavan.sex.activity.NotifyActivity;

public final class NotifySubmitClickListener implements View.OnClickListener {

	private NotifyActivity activity;

	public NotifySubmitClickListener(NotifyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		String content = activity.inputField.getText().toString();
		if (TextUtils.isEmpty(content.trim())) {
			Toast.makeText(
					NotifyActivity.getOwnerApp(activity).getApplicationContext(),
					"内容不能为空！", Toast.LENGTH_SHORT).show();
		} else {
			Intent localIntent = new Intent();
			// The untrimmed text is sent; trim is used only for the emptiness check.
			localIntent.putExtra("content", content);
			activity.setResult(activity.getIntent().getIntExtra("type",
					-100), localIntent);
			NotifyActivity.getDialog(activity).cancel();
		}
	}
	
}
