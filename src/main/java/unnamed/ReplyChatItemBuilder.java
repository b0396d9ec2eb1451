/*
 * Renders a chat message that carries a reply as a two-part bubble: the message text on top and
 * the reply text beneath it. bindView builds both TextViews inside a RelativeLayout when a row is
 * first created and stores them in a ReplyViewHolder. setupBubble then gives each line its own top
 * or bottom bubble background through that same holder.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.view.aio.BaseChatItemLayout;

public final class ReplyChatItemBuilder extends ChatItemView {

	public ReplyChatItemBuilder(BaseApplication application, Context context) {
		super(application, context);
	}

	@Override
	protected ChatItemHolder createHolder() {
		return new ReplyViewHolder();
	}

	@Override
	protected void setupBubble(ChatMessage message, Context context,
			BaseChatItemLayout layout, ChatItemHolder holder, int position,
			int type) {
		// This relies on bindView having already stored both TextViews; before that firstLine and
		// secondLine are null.
		ReplyViewHolder h = (ReplyViewHolder) holder;
		h.firstLine.setBackgroundResource(R.drawable.aio_bubble_reply_top);
		h.secondLine.setBackgroundResource(R.drawable.aio_bubble_reply_bottom);
	}

	@Override
	protected View bindView(ChatMessage message, ChatItemHolder holder,
			View convertView, BaseChatItemLayout layout) {
		ReplyViewHolder viewHolder = (ReplyViewHolder)holder;
		// The message must be a MediaMessage; its text and replyText fill the two lines.
		MediaMessage msg = (MediaMessage) message;

		if (convertView == null) {
			RelativeLayout container = new RelativeLayout(this.context);
			convertView = container;
			int padding = (int) (8 * BaseApplication.density);
			container.setPadding(padding, padding, padding, padding);

			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			TextView reply1 = new TextView(this.context);
			container.addView(reply1, lp);
			// The id lets the second line's BELOW rule anchor to this view; without it the two
			// lines would overlap at the top.
			reply1.setId(R.id.chat_item_reply_a);
			reply1.setTextColor(this.context.getResources()
					.getColorStateList(R.color.color_hei));
			// Each line is capped at two lines with a trailing ellipsis, and at the shared maximum
			// content width.
			reply1.setMaxLines(2);
			reply1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			reply1.setEllipsize(TextUtils.TruncateAt.END);
			reply1.setMaxWidth(BaseChatItemLayout.maxContentWidth);
			// Only the first line gets a drawable, placed at its right end.
			reply1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.j_right, 0);

			lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			lp.addRule(RelativeLayout.BELOW, R.id.chat_item_reply_a);

			TextView reply2 = new TextView(this.context);
			container.addView(reply2, lp);
			reply2.setId(R.id.chat_item_reply_b);
			// The reply line uses a different colour resource from the first line.
			reply2.setTextColor(this.context.getResources()
					.getColorStateList(R.color.color_bai));
			reply2.setMaxLines(2);
			reply2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			reply2.setEllipsize(TextUtils.TruncateAt.END);
			reply2.setMaxWidth(BaseChatItemLayout.maxContentWidth);
			viewHolder.firstLine = reply1;
			viewHolder.secondLine = reply2;
		}

		// Text is set on every bind, so a recycled row shows the current message and not the
		// previous one.
		viewHolder.firstLine.setText(msg.text);
		viewHolder.secondLine.setText(msg.replyText);
		return convertView;
	}
}
