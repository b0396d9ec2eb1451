/*
 * Keeps the two TextViews that ReplyChatItemBuilder creates and later styles with the top and
 * bottom bubble backgrounds.
 */
package unnamed;

import android.widget.TextView;

public final class ReplyViewHolder extends ChatItemHolder {
	TextView firstLine;
	TextView secondLine;
}
