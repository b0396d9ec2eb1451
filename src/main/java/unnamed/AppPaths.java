/*
 * Constants for two URL-encoded web addresses and for the app's directory tree on external
 * storage. Each directory path ends in a slash, so a file name can be appended directly.
 */
package unnamed;

import android.os.Environment;

import java.net.URLEncoder;

public abstract interface AppPaths
{
  /**
   * The one-argument URLEncoder.encode uses the platform default charset.
   */
  public static final String SERVICE_URL = URLEncoder.encode("http://service.payhost.example/alipay/");
  public static final String ALIPAY_URL = URLEncoder.encode("http://m.alipay.com");
  public static final String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
  public static final String ROOT_DIR = SDCARD_PATH + "/DordaVan/";
  public static final String IMAGE_DIR = ROOT_DIR + "images/";
  public static final String AUDIO_DIR = ROOT_DIR + "audios/";
  public static final String VIDEO_DIR = ROOT_DIR + "video/";
  public static final String AD_DIR = ROOT_DIR + "ad/";
}
