/*
 * Holds the bubble TextView that FailedChatItemBuilder creates once per row and refills on each
 * bind.
 */
package unnamed;

import android.widget.TextView;

public final class FailedViewHolder extends ChatItemHolder {
	TextView textView;
}
