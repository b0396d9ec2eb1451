/*
 * Renders an image chat message as the content of a chat row. On a fresh row, bindView builds a
 * padded RelativeLayout that holds one URLImageView and keeps the image view in the holder. On
 * every bind it loads the drawable for the message URL and shows or hides the row's failed marker
 * according to the status. Row reuse, the avatar and the bubble come from ChatItemView.getView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLImageView;
import com.dordavan.sex.view.aio.BaseChatItemLayout;

public final class ChatImageItemView extends ChatItemView {
    public ChatImageItemView(final BaseApplication app, final Context c) {
        super(app, c);
    }

    @Override
    protected final ChatItemHolder createHolder() {
        return new ImageItemHolder();
    }

    @Override
    protected final View bindView(final ChatMessage chatmsg,final ChatItemHolder holder, View contentView,
        final BaseChatItemLayout itemLayout) {
    	ImageItemHolder imageHolder = (ImageItemHolder) holder;
        URLImageView image;
        if (contentView == null) {
        	RelativeLayout contentLayout = new RelativeLayout(this.context);
        	contentView = contentLayout;
        	image = new URLImageView(this.context);
            image.setAdjustViewBounds(true);
            // The caps scale with density: at density 2.0 the image is at most 300 px wide and 400
            // px high, and adjustViewBounds keeps its aspect ratio within them.
            image.setMaxWidth((int) (150.0F * BaseApplication.density));
            image.setMaxHeight((int) (200.0F * BaseApplication.density));
            contentLayout.addView(image);

            int padding = (int) (8.0F * BaseApplication.density);
            contentLayout.setPadding(padding, padding, padding, padding);
            imageHolder.image = image;
        }
        // This cast throws ClassCastException if chatmsg is not an ImageMessage.
        ImageMessage msg = (ImageMessage) chatmsg;
        
        URLDrawable imgDrawable = URLDrawable.getDrawable(msg.url, null, null);
        imageHolder.image.setImageDrawable(imgDrawable);
        
        // The failed marker belongs to the row layout, not to contentView, so it is looked up on
        // itemLayout. Both branches set it because rows are reused.
        ImageView failedView = (ImageView) itemLayout.findViewById(R.id.chat_item_failed);
        if (msg.status == ChatMessage.STATUS_FAILED) {
        	failedView.setVisibility(View.VISIBLE);
        } else {
        	failedView.setVisibility(View.GONE);
        }
        
        return contentView;
    }
}
