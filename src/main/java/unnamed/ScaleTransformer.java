/*
 * Scales the sliding menu canvas about its center as the menu opens.
 */
package unnamed;

import android.graphics.Canvas;

import com.slidingmenu.lib.SlidingMenu;

public final class ScaleTransformer
  implements SlidingMenu.CanvasTransformer
{
  public final void transformCanvas(Canvas paramCanvas, float paramFloat)
  {
    // Maps open fraction 0 to 0.75 and 1 to 1.0; at 0.5 the scale is 0.875.
    float f = (float)(0.75D + 0.25D * paramFloat);
    paramCanvas.scale(f, f, paramCanvas.getWidth() / 2, paramCanvas.getHeight() / 2);
  }
}
