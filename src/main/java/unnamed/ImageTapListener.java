/*
 * Closes the full-screen image viewer when the user taps the image once and the single tap is
 * confirmed.
 */
package unnamed;

import com.dordavan.sex.activity.IMGTouchActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ImageTapListener
  implements ImageViewTouch.OnImageViewTouchSingleTapListener
{
  private IMGTouchActivity activity;
  
  public ImageTapListener(IMGTouchActivity paramIMGTouchActivity)
  {
    this.activity = paramIMGTouchActivity;
  }
  
  @Override
  public final void onSingleTapConfirmed()
  {
    this.activity.finish();
  }
}
