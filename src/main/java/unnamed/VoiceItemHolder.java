/*
 * Row cache holding the voice message's animation icon and duration label.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class VoiceItemHolder extends ChatItemHolder {
    ImageView animView;
    TextView textView;
}
