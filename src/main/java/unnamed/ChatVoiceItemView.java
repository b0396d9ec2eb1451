/*
 * Renders a voice message as a chat row: an animation icon and a duration label side by side in a
 * RelativeLayout. bindView creates the two views once per row. On every bind it arranges them so
 * the icon sits right of the label for the user's own messages and left of it for others.
 * setupBubble then toggles the failed marker, writes the duration and picks a still or running
 * animation by status and side. It finishes with the base bubble setup.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.view.aio.BaseChatItemLayout;

public final class ChatVoiceItemView extends ChatItemView {
	/**
	 * Holds the same context as the inherited field; it is used only for the container layout.
	 */
	private Context mContext;
	
	public ChatVoiceItemView(final BaseApplication app, final Context c) {
		super(app, c);
		this.mContext = c;
	}

	@Override
	protected final ChatItemHolder createHolder() {
		return new VoiceItemHolder();
	}

	@Override
	protected final View bindView(final ChatMessage chatmsg,
			final ChatItemHolder holder, View contentView,
			final BaseChatItemLayout itemLayout) {
		VoiceItemHolder pttData = (VoiceItemHolder) holder;

		TextView tv;

		if (contentView == null) {
			RelativeLayout contentLayout = new RelativeLayout(mContext);
			contentView = contentLayout;

			ImageView iv = new ImageView(this.context);
			// This is 10 dp, for example 20 px at density 2.0, applied left and right to both the
			// icon and the label.
			int padding = (int) (10.0F * BaseApplication.density);
			iv.setPadding(padding, 0, padding, 0);

			tv = new TextView(this.context);
			tv.setTextColor(this.context.getResources().getColorStateList(
					R.color.color_hei));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
			// A minimum width of 70 dp keeps short durations from shrinking the bubble.
			tv.setMinWidth((int) (70.0F * BaseApplication.density));
			tv.setPadding(padding, 0, padding, 0);
			// Children added without params get RelativeLayout.LayoutParams, which the casts below
			// rely on.
			contentLayout.addView(iv);
			contentLayout.addView(tv);
			pttData.animView = iv;
			pttData.textView = tv;
			// The ids let the RIGHT_OF rules below anchor each view to the other.
			pttData.textView.setId(R.id.ptt_textview);
			pttData.animView.setId(R.id.ptt_animview);
		}

		// Rules are reapplied on every bind, not only at creation, because a reused row may switch
		// between the user's own message and someone else's.
		if (isSelf(chatmsg)) {
			pttData.textView.setGravity(Gravity.LEFT);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pttData.animView
					.getLayoutParams();
			lp.addRule(RelativeLayout.RIGHT_OF, R.id.ptt_textview);
			lp.addRule(RelativeLayout.CENTER_VERTICAL);
			lp = (RelativeLayout.LayoutParams) pttData.textView
					.getLayoutParams();
			lp.addRule(RelativeLayout.CENTER_VERTICAL);
			// -1 names no anchor view, so this undoes a RIGHT_OF rule left on a reused row.
			lp.addRule(RelativeLayout.RIGHT_OF, -1);
		} else {
			pttData.textView.setGravity(Gravity.RIGHT);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pttData.textView
					.getLayoutParams();
			lp.addRule(RelativeLayout.RIGHT_OF, R.id.ptt_animview);
			lp.addRule(RelativeLayout.CENTER_VERTICAL);
			lp = (RelativeLayout.LayoutParams) pttData.animView
					.getLayoutParams();
			lp.addRule(RelativeLayout.CENTER_VERTICAL);
			lp.addRule(RelativeLayout.RIGHT_OF, -1);
		}

		return contentView;
	}

	@Override
	protected final void setupBubble(final ChatMessage msg,
			final Context context, final BaseChatItemLayout itemLayout,
			final ChatItemHolder holder, final int position, final int count) {
		VoiceItemHolder pttData = (VoiceItemHolder) holder;
		VoiceMessage pttMsg = (VoiceMessage) msg;
		
	    ImageView failedView = (ImageView) itemLayout.findViewById(R.id.chat_item_failed);
	      
	    if (pttMsg.status == ChatMessage.STATUS_FAILED) {
	      	failedView.setVisibility(View.VISIBLE);
	    } else {
	       failedView.setVisibility(View.GONE);
	    }
	    	
		// The duration is followed by a closing quote mark, so a duration of 5 shows as 5”.
		pttData.textView.setText(pttMsg.duration + "”");

		if (isSelf(msg)) {
			// A playing status always animates, and a loading status animates only when the
			// playing flag is set. Every other status shows the still frame.
			if (pttMsg.status == ChatMessage.STATUS_PLAYING) {
				// setImageResource with an animation list yields an AnimationDrawable, which does
				// not run until start is called.
				pttData.animView.setImageResource(R.anim.audio_playing_right);
				((AnimationDrawable) pttData.animView.getDrawable()).start();
			} else if (pttMsg.status == ChatMessage.STATUS_LOADING) {
				if (pttMsg.playing) {
					pttData.animView.setImageResource(R.anim.audio_playing_right);
					AnimationDrawable animationDrawable = (AnimationDrawable) pttData.animView
							.getDrawable();
					animationDrawable.start();
				} else {
					pttData.animView.setImageResource(R.drawable.voice_anim_4);
				}
			} else if (pttMsg.status == 0) {
				pttData.animView.setImageResource(R.drawable.voice_anim_4);
			} else {
				pttData.animView.setImageResource(R.drawable.voice_anim_4);
			}
		} else {
			// Same choice as above, using the left-facing resources for messages from others.
			if (pttMsg.status == ChatMessage.STATUS_PLAYING) {
				pttData.animView.setImageResource(R.anim.audio_playing_left);
				((AnimationDrawable) pttData.animView.getDrawable()).start();
			} else if (pttMsg.status == ChatMessage.STATUS_LOADING) {
				if (pttMsg.playing) {
					pttData.animView.setImageResource(R.anim.audio_playing_left);
					AnimationDrawable animationDrawable = (AnimationDrawable) pttData.animView
							.getDrawable();
					animationDrawable.start();
				} else {
					pttData.animView.setImageResource(R.drawable.voice_anim_left_4);
				}
			} else if (pttMsg.status == 0) {
				pttData.animView.setImageResource(R.drawable.voice_anim_left_4);
			} else {
				pttData.animView.setImageResource(R.drawable.voice_anim_left_4);
			}
		}

		// The base call comes last, so the wrap-content params and bubble background apply once
		// the children are set.
		super.setupBubble(msg, context, itemLayout, holder, position, count);
	}
	
}
