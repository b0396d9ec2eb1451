/*
 * Holds the context and application shared by the chat row builders, plus one public slot per
 * builder kind. The constructor fills only context and app.
 */
package unnamed;

import android.content.Context;

import com.dordavan.sex.BaseApplication;

public final class ChatItemFactory {
    public Context context;
    public BaseApplication app;
    public FailedChatItemBuilder defaultBuilder;
    public ChatImageItemView imageBuilder;
    public ReplyChatItemBuilder replyBuilder;
    public ChatVoiceItemView voiceBuilder;

    public ChatItemFactory(final Context c, final BaseApplication app) {
        this.context = c;
        this.app = app;
    }
}
