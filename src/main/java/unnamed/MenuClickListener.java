/*
 * Handles the two buttons of the menu fragment's dialog. Button 1 dismisses the dialog and resets
 * the application. It then clears the session, refreshes the menu, selects item 0 and swaps in a
 * new IndexFragment. Button 2 only dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.ddf.dko.R;
import com.dordavan.sex.fragment.IndexFragment;
import com.dordavan.sex.fragment.MenuFragment;

public final class MenuClickListener implements View.OnClickListener {
	private MenuFragment fragment;

	public MenuClickListener(final MenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_button_1:
			MenuFragment.dismissDialog(fragment);
			// 重置
			fragment.application.reset();			
			MenuFragment.clearSession(fragment);
			fragment.refresh();
			fragment.selectItem(0);
			IndexFragment newContent = new IndexFragment();
			(fragment.activity).setContent(newContent);
		
			break;
		case R.id.dialog_button_2:
			MenuFragment.dismissDialog(fragment);
		
			break;
		default:

			break;
		}
	}
}
