/*
 * Playback listener for chat voice messages. When a clip ends or fails, it clears the playing flag
 * on the matching message and refreshes the chat list, then resets the player.
 */
package unnamed;

import android.media.MediaPlayer;

import com.dordavan.sex.activity.ChatActivity;

public final class VoicePlaybackListener implements MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {
  private ChatActivity activity;

  public VoicePlaybackListener(ChatActivity source) {
    this.activity = source;
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    long id = ChatActivity.getPlayer(activity).getPlayingId();

    // -1 means no message is set, so the lookup is skipped.
    if (id > -1) {
      VoiceMessage msg = (VoiceMessage) activity.adapter.findItemById(id);
      if (msg != null) {
        msg.playing = false;
        activity.adapter.notifyDataSetChanged();
      }
    }

    mp.reset();
  }

  @Override
  public final boolean onError(MediaPlayer mp, int what, int extra) {
    onCompletion(mp);
    mp.reset();

    // Returning false reports the error as unhandled, which makes MediaPlayer call its completion
    // listener as well.
    return false;
  }
}
