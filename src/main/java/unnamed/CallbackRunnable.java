/*
 * Carries one command result to a CommandCallback, so the result can be posted to a Handler and
 * delivered on that handler's thread.
 */
package unnamed;

final class CallbackRunnable
  implements Runnable
{
  /**
   * Must be non-null, since run calls it without a check.
   */
  private final CommandCallback callback;
  private final String command;
  private final boolean success;
  private final Object data;

  CallbackRunnable(CommandCallback paramCommandCallback, String paramString, boolean paramBoolean, Object paramObject)
  {
    this.callback = paramCommandCallback;
    this.command = paramString;
    this.success = paramBoolean;
    this.data = paramObject;
  }

  public final void run()
  {
    this.callback.onResult(this.command, this.success, this.data);
  }
}
