/*
 * MediaPlayer that also records which item it is playing.
 */
package unnamed;

import android.media.MediaPlayer;

public final class TaggedMediaPlayer extends MediaPlayer {
  /**
   * -1 means no item is set. Playback listeners skip the lookup for this value.
   */
  private long playingId = -1;

  public final long getPlayingId() {
    return playingId;
  }

  public final void setPlayingId(long id) {
    this.playingId = id;
  }
}
