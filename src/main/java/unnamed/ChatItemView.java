/*
 * Base class for chat row builders. getView reuses or creates a BaseChatItemLayout whose tag holds
 * the row's ChatItemHolder. It aligns the row by whether the sender is the current account and
 * sets the avatar. It then calls the subclass hooks in order: bindView builds or refreshes the
 * content view, and setupBubble sizes it and picks the bubble background. Finally it puts the
 * content into the layout and wires the click listener. Subclasses keep their child views in the
 * holder, so reused rows are updated in place instead of rebuilt.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.view.aio.BaseChatItemLayout;

public abstract class ChatItemView {
    private BaseApplication app;
    private Drawable manDrawable;
    private Drawable womanDrawable;
    protected Context context;
    
    public ChatItemView(final BaseApplication app, final Context c) {
        this.app = app;
        this.context = c;
        this.context.getResources().getDrawable(R.drawable.face_default);
        this.manDrawable = this.context.getResources().getDrawable(R.drawable.face_def_man);
        this.womanDrawable = this.context.getResources().getDrawable(R.drawable.face_def_woman);
    }

    public final View getView(final int position, final int count,
        final ChatMessage msg, View view, final ViewGroup container,
        final View.OnClickListener onclick) {
        final Context context = container.getContext();
        // A non-null view must be a row built here, because its tag is read back as the holder.
        BaseChatItemLayout newLayout = (BaseChatItemLayout) view;
        ChatItemHolder holder = null;

        if (newLayout == null) {
        	newLayout = new BaseChatItemLayout(context);
            newLayout.setFocusableInTouchMode(true);
            newLayout.init();
            holder = createHolder();
            newLayout.setTag(holder);
        } else {
            holder = (ChatItemHolder) newLayout.getTag();
        }

        final boolean isSelfAlign = isSelf(msg);
        holder.message = msg;
        newLayout.setAlignRight(isSelfAlign);
        // A sex of 1 picks the male default avatar; any other value, including 0, picks the female
        // one.
        Drawable def = (msg.sex == 1) ? manDrawable : womanDrawable;

        // Only a non-empty icon URL replaces the default avatar drawable.
        if (msg.icon != null && !TextUtils.isEmpty(msg.icon)) {
        	def = URLDrawable.getDrawable(msg.icon, def, def);
        }
        
        newLayout.setHeaderIcon(def);
        // On a new row holder.contentView is null, which tells bindView to build its views. On
        // reuse the same view is passed back and updated.
        holder.contentView = bindView(msg, holder, holder.contentView, newLayout);
        // setupBubble must run after bindView because it sets layout params and the background on
        // holder.contentView, which stays null until bindView returns.
        setupBubble(msg, context, newLayout, holder, position, count);
        newLayout.setContent(holder.contentView);
        newLayout.setFocusable(false);
        // The header tag records whether the avatar is the user's own, and the content tag carries
        // the message, so one shared listener can tell which was clicked.
        newLayout.headerIcon.setTag(Boolean.valueOf(isSelfAlign));
        newLayout.headerIcon.setOnClickListener(onclick);
        newLayout.contentView.setTag(holder.message);
        newLayout.contentView.setOnClickListener(onclick);
        newLayout.requestLayout();

        return newLayout;
    }

    protected abstract ChatItemHolder createHolder();
    protected abstract View bindView(ChatMessage chatmsg, ChatItemHolder holder, final View view,
        final BaseChatItemLayout itemLayout);

    protected void setupBubble(final ChatMessage msg, final Context context,
    		final BaseChatItemLayout itemLayout, final ChatItemHolder holder, final int position, final int count) {
    	RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        holder.contentView.setLayoutParams(lp2);

        holder.contentView.setBackgroundResource((isSelf(msg))
            ? R.drawable.aio_bubble : R.drawable.aio_bubble_f);
    }

    protected final boolean isSelf(final ChatMessage msg) {
        // msg.account must be non-null, or this throws NullPointerException.
        return msg.account.equals(this.app.getAccount());
    }
}
