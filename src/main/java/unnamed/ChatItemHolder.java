/*
 * Row cache that adds the built content view to the bound message.
 */
package unnamed;

import android.view.View;

public class ChatItemHolder extends MessageHolder {
    public View contentView;
}
