package unnamed;

/**
 * Receives the command, success flag and result object.
 */
public abstract interface ResultCallback2
{
  public abstract void onResult(String paramString, boolean paramBoolean, Object paramObject);
}
