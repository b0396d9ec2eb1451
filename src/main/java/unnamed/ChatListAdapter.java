package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dordavan.sex.BaseApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List adapter for chat messages that picks a row builder by message type.
 */
public final class ChatListAdapter extends BaseAdapter {

	private List<ChatMessage> mChatMessages = new ArrayList<ChatMessage>();
	private ChatItemFactory viewFactory;
	private View.OnClickListener clickListener;

	public ChatListAdapter(Context context, BaseApplication app,
			View.OnClickListener clickListener) {
		this.viewFactory = new ChatItemFactory(context, app);
		this.clickListener = clickListener;
	}

	/**
	 * Id of the first message: -1 if it is null, 0 if the list is empty.
	 */
	public final long getFirstItemId() {
		// The size check is made outside the lock, so it can go stale before get(0).
		if (mChatMessages.size() > 0) {
			synchronized (mChatMessages) {
				ChatMessage first = mChatMessages.get(0);
				if (first != null) {
					return first.getId();
				}
				return -1;
			}
		}
		return 0;
	}

	/**
	 * Linear search; ids below 1 are never matched and return null.
	 */
	public final ChatMessage findItemById(long paramLong) {
		if (paramLong >= 1L) {
			Iterator localIterator = this.mChatMessages.iterator();
			ChatMessage localChatMessage;
			do {
				if (!localIterator.hasNext()) {
					return null;
				}
				localChatMessage = (ChatMessage) localIterator
						.next();
			} while (localChatMessage.getId() != paramLong);
			return localChatMessage;
		}
		return null;
	}

	public final void addItem(ChatMessage item) {
		this.mChatMessages.add(item);
		notifyDataSetChanged();
	}
	
	/**
	 * Adds a batch of messages: prepended one by one when descend is true,
	 * otherwise appended in reverse order.
	 */
	public final void addItems(List items, boolean descend) {
		// A null or empty batch changes nothing and does not notify.
		if (items == null || (items != null && items.size() <= 0)) {
			return;
		}

		// Prepending one by one reverses the batch: [a,b,c] ends up as c,b,a at the front.
		if (descend) {
			int size = items.size();
			for (int i = 0; i < size; i++) {
				mChatMessages.add(0, (ChatMessage) items.get(i));
			}
		} else {
			int size = items.size();
			// Appending from the end also reverses: [a,b,c] is added as c,b,a.
			for (int i = size - 1; i >= 0; i--) {
				mChatMessages.add((ChatMessage) items.get(i));
			}
		}

		notifyDataSetChanged();
	}

	/**
	 * @return int @see android.widget.Adapter#getCount()
	 */
	@Override
	public final int getCount() {
		return mChatMessages.size();
	}

	/**
	 * @param position
	 *            int
	 * @return the message, or null if position is out of range @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public final Object getItem(int position) {
		// Negative positions are not guarded and throw.
		if (position < mChatMessages.size()) {
			return mChatMessages.get(position);
		}
		return null;
	}

	/**
	 * @param position
	 *            int
	 * @return long @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public final long getItemId(int position) {
		// Ids are positions, not message ids, so they shift when messages are prepended.
		return position;
	}

	/**
	 * @param position
	 *            int
	 * @return int @see android.widget.BaseAdapter#getItemViewType(int)
	 */
	@Override
	public final int getItemViewType(int position) {
		ChatMessage item = mChatMessages.get(position);
		if (item != null) {
			// refresh runs before the type is read, so it may change the type.
			item.refresh();
		}
		// A null item is skipped by refresh but throws here.
		return item.msgType;
	}

	/**
	 * @param position
	 *            int
	 * @param convertView
	 *            View
	 * @param parent
	 *            ViewGroup
	 * @return View @see android.widget.Adapter#getView(int, android.view.View,
	 *         android.view.ViewGroup)
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ChatMessage item = mChatMessages.get(position);
		ChatItemFactory factory = this.viewFactory;
		ChatItemView builder;
		// builders are created lazily and reused per message type
		switch (item.msgType) {
		case 0:
			if (factory.defaultBuilder == null) {
				factory.defaultBuilder = new FailedChatItemBuilder(factory.app, factory.context);
			}
			builder = factory.defaultBuilder;
			break;
		case 1:
			if (factory.imageBuilder == null) {
				factory.imageBuilder = new ChatImageItemView(factory.app, factory.context);
			}
			builder = factory.imageBuilder;
			break;
		case 2:
			if (factory.voiceBuilder == null) {
				factory.voiceBuilder = new ChatVoiceItemView(factory.app, factory.context);
			}
			builder = factory.voiceBuilder;
			break;
		case 3:
		case 5:
			if (factory.replyBuilder == null) {
				factory.replyBuilder = new ReplyChatItemBuilder(factory.app, factory.context);
			}
			builder = factory.replyBuilder;
			break;
		default:
			builder = new FailedChatItemBuilder(factory.app, factory.context);
			break;
		}
		return builder.getView(position, mChatMessages.size(), item,
				convertView, parent, this.clickListener);
	}

	/**
	 * @return int @see android.widget.BaseAdapter#getViewTypeCount()
	 */
	@Override
	public final int getViewTypeCount() {
		// Must exceed the largest type (5); ListView needs type to stay below this count.
		return 6;
	}
}
