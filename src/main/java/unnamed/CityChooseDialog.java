/*
 * Dialog using the shared dialog style and the city-choice layout, with a title view kept in sync
 * through setTitle.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ddf.dko.R;

public final class CityChooseDialog extends Dialog
{
  private TextView titleView;

  public CityChooseDialog(Context paramContext)
  {
    super(paramContext, R.style.CommmDialog);
  }

  protected final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // titleView is found only here, once the content view is set.
    setContentView(R.layout.dialog_city_choose);
    this.titleView = ((TextView)findViewById(R.id.dialog_title));
  }

  /**
   * Must run after onCreate; before that titleView is null and the call throws
   * NullPointerException.
   */
  public final void setTitle(CharSequence paramCharSequence)
  {
    this.titleView.setText(paramCharSequence);
    super.setTitle(paramCharSequence);
  }
}
