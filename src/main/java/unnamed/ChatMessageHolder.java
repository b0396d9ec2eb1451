/*
 * Row holder pairing an inflated chat row view with its message.
 */
package unnamed;

import android.view.View;

public final class ChatMessageHolder
{
    public View view;
    public ChatMessage message;
}
