/*
 * Builds and holds the rows of a bottom action sheet, one tappable TextView per entry in items,
 * inside container. The constructor stores only the context and default display, so scrollView,
 * container, dialog and itemClickListener must be set before buildItems runs or a row is tapped.
 * Each row keeps its item as the view tag and gets a SheetItemClickListener, which hands the row
 * to itemClickListener and then dismisses dialog. Row backgrounds depend on the row's position and
 * on bottomMode.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ddf.dko.R;

import java.util.List;

public final class ActionSheet
{
  public Context context;
  public Dialog dialog;
  public TextView titleView;
  public TextView cancelView;
  public ScrollView scrollView;
  public LinearLayout container;
  /**
   * Raw list whose entries buildItems casts to ColoredText; any other type throws
   * ClassCastException there.
   */
  public List items;
  public ItemClickCallback itemClickListener;
  /**
   * When true, no row gets the top background; rows before the last use the middle one and the
   * last uses the bottom one.
   */
  public boolean bottomMode = false;
  public Display display;

  public ActionSheet(Context paramContext)
  {
    this.context = paramContext;
    // "window" is the WindowManager system service name; its default display later gives the
    // height used to cap the scroll view.
    this.display = ((WindowManager)paramContext.getSystemService("window")).getDefaultDisplay();
  }

  /**
   * Does nothing when items is null or empty. Each item must be a ColoredText, whose label is
   * shown.
   */
  public final void buildItems()
  {
    if ((this.items != null) && (this.items.size() > 0))
    {
      int i = this.items.size();
      // With seven or more rows the scroll view is limited to half the display height so the list
      // scrolls instead of growing; shorter lists keep their layout height.
      if (i >= 7)
      {
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.scrollView.getLayoutParams();
        localLayoutParams.height = (this.display.getHeight() / 2);
        this.scrollView.setLayoutParams(localLayoutParams);
      }
      // j runs from 1 to the item count, so items.get(j - 1) reads index 0 first and j == i marks
      // the last row.
      for (int j = 1; j <= i; j++)
      {
        ColoredText localColoredText = (ColoredText)this.items.get(j - 1);
        String label = localColoredText.label;
        TextView localTextView = new TextView(this.context);
        localTextView.setText(label);
        localTextView.setTextSize(18.0F);
        localTextView.setTextColor(Color.GRAY);
        localTextView.setGravity(Gravity.CENTER);
        // A lone row takes the single background, or the bottom one in bottom mode.
        if (i == 1)
        {
          if (!this.bottomMode)
            localTextView.setBackgroundResource(R.drawable.actionsheet_single_selector);
          else
            localTextView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
        }
        else if (this.bottomMode)
        {
          if ((j > 0) && (j < i))
            localTextView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
          else
            localTextView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
        }
        else if (j == 1)
        {
          localTextView.setBackgroundResource(R.drawable.actionsheet_top_selector);
        }
        else if (j < i)
        {
          localTextView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
        }
        else
        {
          localTextView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
        }

        // Row height is 45 dp converted to pixels and rounded by adding 0.5 before truncation; at
        // density 2.0 that is 90.5, giving 90 px.
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(this.context.getResources().getDisplayMetrics().density * 45.0F + 0.5F));
        localTextView.setLayoutParams(localLayoutParams);
        // The tag lets the click callback read back the ColoredText behind the tapped row.
        localTextView.setTag(localColoredText);
        localTextView.setOnClickListener(new SheetItemClickListener(this));
        this.container.addView(localTextView);
      }
    }
  }
}
