/*
 * Plays one preloaded sound through a single-stream SoundPool, at the current music-stream volume.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public final class SoundManager
{
  public Context context;
  private int volume;
  public SoundPool soundPool;
  /**
   * Maps an Integer key to a SoundPool sound id; play reads key 1, which must be loaded first or
   * the null unboxing throws.
   */
  public HashMap soundMap;
  private AudioManager audioManager = null;

  public SoundManager(Context paramContext)
  {
    this.context = paramContext;
    // One stream at a time on the music stream.
    this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 100);
    this.soundMap = new HashMap();
    // Queried on each play, so volume changes apply to the next sound.
    this.audioManager = ((AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE));
  }

  public final void play()
  {
    this.volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    // Priority 1, no loop, normal playback rate; the same value is passed for left and right
    // volume.
    this.soundPool.play(((Integer)this.soundMap.get(Integer.valueOf(1))).intValue(), this.volume, this.volume, 1, 0, 1.0F);
  }
}
