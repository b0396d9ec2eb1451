/*
 * Row cache that keeps the image view built for an image message.
 */
package unnamed;

import android.widget.ImageView;

final class ImageItemHolder extends ChatItemHolder {
    ImageView image;
}
