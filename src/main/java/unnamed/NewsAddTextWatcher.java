package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Toast;

import com.dordavan.sex.activity.NewsAddActivity;

/**
 * Caps post text at 280 by byteLength and shows the count halved as x/140.
 */
public final class NewsAddTextWatcher implements TextWatcher {

	private NewsAddActivity activity;

	public NewsAddTextWatcher(NewsAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable paramEditable) {
		int length = HttpUtil.byteLength(paramEditable
				.toString());
		// Over the limit, the text before the edit is put back, undoing the edit that overflowed.
		if (length > 280) {
			Toast localToast = Toast.makeText(NewsAddActivity.getApp(activity)
					.getApplicationContext(), "帖子内容长度不能超过140个汉字!", Toast.LENGTH_SHORT);
			localToast.setGravity(Gravity.CENTER, 0, 0);
			localToast.show();

			paramEditable.replace(0, paramEditable.length(), activity.draft);
		} else {
			// e.g. 100 units shows "50/140".
			activity.wordCountView.setText((length / 2) + "/140");
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
		// Saves the text before each edit so afterTextChanged can put it back.
		activity.draft = paramCharSequence.toString();
	}

	@Override
	public final void onTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
	}

}
