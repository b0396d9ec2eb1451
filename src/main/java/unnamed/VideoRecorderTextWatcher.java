package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Toast;

import com.dordavan.sex.activity.VideoRecorderActivity;

/**
 * Caps the caption at 280 by byteLength, putting back the pre-edit text on overflow.
 */
public final class VideoRecorderTextWatcher implements TextWatcher {

	private VideoRecorderActivity activity;

	public VideoRecorderTextWatcher(VideoRecorderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable paramEditable) {
		String input = paramEditable.toString();
		int byteCount = HttpUtil.byteLength(input);
		if (byteCount > 280) {
			Toast localToast = Toast.makeText(VideoRecorderActivity.getBaseApplication(this.activity)
					.getApplicationContext(), "帖子内容长度不能超过140个汉字!", Toast.LENGTH_SHORT);
			localToast.setGravity(Gravity.CENTER, 0, 0);
			localToast.show();

			// Puts back the saved text, removing what this edit added.
			paramEditable.replace(0, paramEditable.length(), this.activity.content);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
		// Stored before each edit so the code above has the text to go back to.
		this.activity.content = paramCharSequence.toString();
	}

	@Override
	public final void onTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
	}
}
