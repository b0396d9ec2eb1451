/*
 * Receiving thread that also acts as the packet listener. onPacket copies a received frame, lets
 * HttpUtil.parseMessage turn it into a request/response pair, and enqueues the pair when a
 * response is present. run takes pairs off the dispatcher queue and passes each one to
 * handleResponse, which subclasses implement. The running flag is set by MessageDispatcher.start
 * and cleared by MessageDispatcher.stop.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.RemoteException;
import android.util.Log;

import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;

/**
 * 响应线程，消息接收字节流在这里进行收集、解析和下一步处理。
 * 
 */
public abstract class ResponseThread extends Thread implements PacketListener {

    /**
     * Socket消息处理回调函数，如果一直相应的消息请求均有回传数据就需要实现这个函数
     * 
     * @param req 请求内容
     * @param rsp 回传数据
     */
    public abstract void handleResponse(final PbServiceMsgNew$ToServiceMsg req,
            final PbServiceMsgNew$FromServiceMsg rsp) throws RemoteException;

    private static final String TAG = ResponseThread.class.getSimpleName();

    /**
     * 消息分发器
     */
    private MessageDispatcher dispatcher;
    /**
     * Socket消息接收字节流管理线程运行标志，用于启动和停止接收线程
     */
    public volatile boolean running = true;

    /**
     * 构造一个消息响应线程
     * 
     * @param theDispatcher
     *            消息分发器
     */
    public ResponseThread(final MessageDispatcher theDispatcher) {
        super();
        dispatcher = theDispatcher;
    }

    /**
     * 收到Socket消息的回调
     */
    @Override
    public final void onPacket(final SocketFrameReader s) {
        // Copies just the first getDataLength bytes of the reader's buffer; arraycopy throws if
        // the buffer is shorter than that.
        byte[] data = new byte[s.getDataLength()];
        System.arraycopy(s.getBuffer(), 0, data, 0, data.length);
        MessagePair messagePair = HttpUtil.parseMessage(data, dispatcher);
        // Pairs without a response are dropped here and never reach handleResponse.
        if (messagePair != null && messagePair.response != null) {
            dispatcher.enqueue(messagePair.request, messagePair.response);
        }
    }

    /**
     * 线程运行函数
     */
    @SuppressLint("NewApi")
    @Override
    public void run() {
        while (running) {
            try {
                // take blocks while the queue is empty, so a cleared running flag only takes
                // effect after the next pair is taken.
                MessagePair messagePair = dispatcher.getQueue().take();
                if (messagePair == null || messagePair.response == null) {
                    Log.w(TAG, "respHanlder getMessagePairs is null");
                } else {
                    handleResponse(messagePair.request, messagePair.response);
                }
                // The 100 ms pause after each pair caps handling at about ten pairs per second.
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }
}
