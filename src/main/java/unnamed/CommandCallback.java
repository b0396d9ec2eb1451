/*
 * Receives the command name, a success flag and a result object for a request.
 */
package unnamed;

public abstract interface CommandCallback
{
  public abstract void onResult(String paramString, boolean paramBoolean, Object paramObject);
}
