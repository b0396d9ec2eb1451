package unnamed;

/**
 * Holds one result so it can be posted to a callback on the handler's thread.
 */
final class CallbackRunnable
  implements Runnable
{
  private final ResultCallback2 callback;
  private final String command;
  private final boolean success;
  private final Object data;

  CallbackRunnable(ResultCallback2 paramResultCallback2, String paramString, boolean paramBoolean, Object paramObject)
  {
    this.callback = paramResultCallback2;
    this.command = paramString;
    this.success = paramBoolean;
    this.data = paramObject;
  }

  public final void run()
  {
    this.callback.onResult(this.command, this.success, this.data);
  }
}
