/*
 * Runnable that asks the main activity's data service to check the app version, passing the
 * activity as the context.
 */
package unnamed;

import com.dordavan.sex.activity.MainActivity;

public final class MainInitTask
  implements Runnable
{
  private MainActivity activity;
  
  public MainInitTask(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }
  
  @Override
  public final void run()
  {
    this.activity.dataService.checkVersion(this.activity);
  }
}
