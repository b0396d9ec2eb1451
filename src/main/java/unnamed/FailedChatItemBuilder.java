/*
 * Builds the row body for a chat message that has a send status: a single text bubble, plus the
 * layout's failed-send marker shown or hidden by that status. createHolder supplies the
 * FailedViewHolder, which bindView fills when it creates a fresh row view and reuses when a row is
 * recycled.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.view.aio.BaseChatItemLayout;

public final class FailedChatItemBuilder extends ChatItemView {

	public FailedChatItemBuilder(BaseApplication application, Context context) {
		super(application, context);
	}

	@Override
	protected ChatItemHolder createHolder() {
		return new FailedViewHolder();
	}

	@Override
	protected View bindView(ChatMessage message, ChatItemHolder holder,
			View convertView, BaseChatItemLayout layout) {
		FailedViewHolder viewHolder = (FailedViewHolder) holder;
		Context context = layout.getContext();

		// Only a fresh row gets a new TextView; a recycled convertView relies on the holder's
		// textView set when that row was first built.
		if (convertView == null) {
			TextView text = new TextView(context);
			text.setTextColor(context.getResources().getColorStateList(
					R.color.color_hei));
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			text.setGravity(Gravity.CENTER_VERTICAL);
			text.setMaxWidth(BaseChatItemLayout.maxContentWidth);
			convertView = text;
			// 8dp of padding on every side, converted to pixels with the app-wide density.
			int padding = (int) (8 * BaseApplication.density);
			text.setPadding(padding, padding, padding, padding);
			viewHolder.textView = text;
		}

		// The message must be a SendStatusChatMessage; any other type throws ClassCastException
		// here.
		SendStatusChatMessage statusMessage = (SendStatusChatMessage) message;
		viewHolder.textView.setText(statusMessage.text);
		ImageView btnView = (ImageView) layout
				.findViewById(R.id.chat_item_failed);
		// Only STATUS_FAILED shows the marker; every other status uses GONE, so the marker also
		// takes no space.
		if (statusMessage.status == ChatMessage.STATUS_FAILED)
			btnView.setVisibility(View.VISIBLE);
		else
			btnView.setVisibility(View.GONE);

		return convertView;
	}
}
