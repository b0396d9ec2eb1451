/*
 * Base for handlers that build protobuf requests, send them through the application and report
 * results to callbacks on the main thread. newRequest fills a header with command, a fresh
 * sequence number, device and session data and stores the callback under that sequence; the caller
 * adds a body, builds the message and passes it to send. If the application reports -1 for a send,
 * notifyCallbacks posts a failure result to each stored callback whose class fits getTargetClass.
 * Subclasses supply getTargetClass and onResponse, and every access to the callback map is
 * synchronized on the map.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.remote.SendToMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseServiceHandler
{
  public final BaseApplication application;
  /**
   * One main-looper Handler shared by all subclasses, so callbacks run on the UI thread.
   */
  protected static Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Maps a Long sequence number to its CommandCallback; entries stay until removeCallback or
   * clearCallbacks.
   */
  private HashMap callbacks = new HashMap();
  private SessionPrefs session;

  public BaseServiceHandler(BaseApplication paramBaseApplication)
  {
    this.application = paramBaseApplication;
    // Source of the session key written into each request header.
    this.session = ((SessionPrefs)paramBaseApplication.getDataHandler(1));
  }

  /**
   * postAtFrontOfQueue puts the result ahead of messages already queued on the handler, so it runs
   * before them.
   */
  protected static void postResult(String paramString, boolean paramBoolean, Object paramObject, CommandCallback paramCommandCallback, Handler paramHandler)
  {
    paramHandler.postAtFrontOfQueue(new CallbackRunnable(paramCommandCallback, paramString, paramBoolean, paramObject));
  }

  /**
   * Returns a builder with only the head set; the caller must add a body before build and send.
   */
  public final PbServiceMsgNew$ToServiceMsg$Builder newRequest(String paramString, CommandCallback paramCommandCallback)
  {
    long seq = MessageDispatcher.nextSequence();
    PbServiceMsgNew$ToServiceMsg$Builder localBuilder = PbServiceMsgNew$ToServiceMsg.newBuilder();
    PbServiceMsgNew$Head$Builder localBuilder1 = PbServiceMsgNew$Head.newBuilder();
    localBuilder1.setCmd(paramString);
    localBuilder1.setSeq(seq);
    // A null IMEI is sent as an empty string.
    localBuilder1.setImei(this.application.imei != null ? this.application.imei : "");
    localBuilder1.setVersion(DeviceInfo.getVersionCode(this.application.getApplicationContext()));
    localBuilder1.setAccount(this.application.getAccount());
    localBuilder1.setSkey(this.session.getSessionKey());
    localBuilder.setHead(localBuilder1.build());
    // A null callback is not stored; otherwise the sequence number is the key that removeCallback
    // later needs.
    if (paramCommandCallback != null)
      synchronized (this.callbacks)
      {
        this.callbacks.put(Long.valueOf(seq), paramCommandCallback);
      }
    return localBuilder;
  }

  /**
   * Used by notifyCallbacks; a null result means no callback is notified.
   */
  protected abstract Class getTargetClass();

  public final void removeCallback(long paramLong)
  {
    synchronized (this.callbacks)
    {
      this.callbacks.remove(Long.valueOf(paramLong));
      return;
    }
  }

  public final void send(PbServiceMsgNew$ToServiceMsg paramToServiceMsg)
  {
    PbServiceMsgNew$Head localHead = paramToServiceMsg.getHead();
    // The sequence and command go to the constructor and are also set again below, along with the
    // other header fields and the serialized body.
    SendToMessage localSendToMessage = new SendToMessage(localHead.getSeq(), localHead.getCmd());
    localSendToMessage.setSeq(localHead.getSeq());
    localSendToMessage.setCmd(localHead.getCmd());
    localSendToMessage.setAccount(localHead.getAccount());
    localSendToMessage.setSkey(localHead.getSkey());
    localSendToMessage.setVersion(localHead.getVersion());
    localSendToMessage.setImei(localHead.getImei());
    localSendToMessage.setBody(paramToServiceMsg.getBody().toByteArray());
    // A return of -1 from sendMessage means the send failed; callbacks get code -1 with a message
    // telling the user the network is busy and to retry later.
    if (this.application.sendMessage(localSendToMessage) == -1L)
    {
      ServiceResult localServiceResult = new ServiceResult(-1, "网络繁忙,请稍后重试！");
      notifyCallbacks(localHead.getCmd(), false, localServiceResult);
    }
  }

  public abstract void onResponse(PbServiceMsgNew$ToServiceMsg paramToServiceMsg, PbServiceMsgNew$FromServiceMsg paramFromServiceMsg);

  /**
   * Goes through every stored callback, not only the one for this command's sequence, and removes
   * none of them.
   */
  protected final void notifyCallbacks(String paramString, boolean paramBoolean, Object paramObject)
  {
    synchronized (this.callbacks)
    {
      Iterator localIterator = this.callbacks.entrySet().iterator();
      while (true)
      {
        if (!localIterator.hasNext())
          return;
        Map.Entry localEntry = (Map.Entry)localIterator.next();
        CommandCallback localCommandCallback = (CommandCallback)localEntry.getValue();
        // isAssignableFrom is true when the callback's class is the target class or a subclass or
        // implementation of it.
        if ((localCommandCallback != null) && (getTargetClass() != null) && (getTargetClass().isAssignableFrom(localCommandCallback.getClass())))
          postResult(paramString, paramBoolean, paramObject, localCommandCallback, mainHandler);
      }
    }
  }

  public void clearCallbacks()
  {
    synchronized (this.callbacks)
    {
      this.callbacks.clear();
      return;
    }
  }
}
