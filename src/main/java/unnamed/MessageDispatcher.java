/*
 * Coordinates a sending thread and a receiving thread around one queue of request/response pairs.
 * The first start creates a MessageSender, adopts the given ResponseThread, and marks both as
 * running. sendAsync and send hand requests to the sender only while the dispatcher is running.
 * Parsed responses are added through enqueue, and the ResponseThread loop takes them from
 * getQueue. stop quits the sender, drops queued pairs and clears the running flags, but keeps the
 * thread objects for a later start.
 */
package unnamed;

import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 消息分发器，提供Socket连接、发送和接收的管理
 *  
 */
public final class MessageDispatcher {
	/**
	 * The counter starts at a random value in 0..99999, so numbering differs between process runs.
	 */
	private static final AtomicInteger sequence = new AtomicInteger(new Random().nextInt(100000));
	private LinkedBlockingQueue<MessagePair> queue = new LinkedBlockingQueue<MessagePair>();

	/**
	 * Socket发送消息处理线程
	 */
	public MessageSender sender;
	/**
	 * Socket接收消息处理线程
	 */
	ResponseThread receiver;
	/**
	 * 消息分发器运行标志
	 */
	private AtomicBoolean running = new AtomicBoolean();

	/**
	 * 获取消息序列号，超过上限时重置计数器
	 * 
	 * @return 返回当前消息序列号
	 */
	public static synchronized int nextSequence() {
		// synchronized keeps the increment, the limit check and the reset together. The call that
		// crosses the limit still returns the value above it, for example 1000001; the reset
		// stores a random value in 60000..159999, and the next call returns that value plus 1.
		int seq = sequence.incrementAndGet();
		if (seq > 1000000) {
			sequence.set(new Random().nextInt(100000) + 60000);
		}
		return seq;
	}
	
	/**
	 * 创建一个表示服务器处理失败的回复
	 * 
	 * @param request 请求
	 * @return 服务器处理失败的回复
	 */
	public static PbServiceMsgNew$FromServiceMsg buildFailedResponse(final PbServiceMsgNew$ToServiceMsg request) {
		// A null request yields a null response.
		if (null == request) {
			return null;
		}
		PbServiceMsgNew$Head requestHead = request.getHead();
		PbServiceMsgNew$FromServiceMsg$Builder responseBuilder = PbServiceMsgNew$FromServiceMsg.newBuilder();
		// The request head is copied, including its seq, so the failure response matches its
		// request; ret -1 marks the failure.
		PbServiceMsgNew$Head$Builder headBuilder = requestHead.toBuilder();
		headBuilder.setRet(-1);
		responseBuilder.setHead(headBuilder.build());
		return responseBuilder.build();
	}

	/**
	 * 停止消息分发器。停止其中的发送、接收线程，并清空消息缓存队列。
	 */
	public final void stop() {
		if (running.get()) {
			sender.quit();
			synchronized (queue) {
				queue.clear();
			}
			// Cleared last: a restart right after (ServiceBinder.stop) sets it again before the
			// receiver, between two messages, can see it and end for good.
			receiver.running = false;
			running.set(false);
		}
	}

	/**
	 * 发送相关的消息请求
	 * 
	 * @param msg 发送的请求内容
	 */
	public final void send(final PbServiceMsgNew$ToServiceMsg msg) {
		if (running.get()) {
			sender.send(msg);
		}
	}

	/**
	 * 对一个请求进行缓存
	 * 
	 * @param req 对应的请求
	 * @param rsp 对应的回复
	 */
	public final void enqueue(final PbServiceMsgNew$ToServiceMsg req, final PbServiceMsgNew$FromServiceMsg rsp) {
		MessagePair pair = new MessagePair(req, rsp);
		queue.add(pair);
	}
	
	public final LinkedBlockingQueue<MessagePair> getQueue(){
		return this.queue;
	}

	/**
	 * 启动消息分发器
	 *  
	 * @return True表示正常
	 */
	public final boolean start(final ResponseThread h) {
		if (!running.get()) {
			// The sender and receiver are created and started only once. Later starts after a stop
			// reuse them, and the argument h is ignored once a receiver exists.
			if (null == sender) {
				sender = new MessageSender(this);
				sender.start();
			}
			if (null == receiver) {
				receiver = h;
				receiver.start();
			}
			// This is set even for a reused receiver, so its loop keeps taking pairs after a stop
			// and restart.
			receiver.running = true;
			running.set(true);
		}
		return running.get();
	}

	/**
	 * 发送消息的主要接口函数, 是往消息去发送队列里放
	 * 
	 * @param msg 发送的具体消息请求
	 * @return 具体消息请求对应的请求序列号
	 */
	public final long sendAsync(final PbServiceMsgNew$ToServiceMsg msg) {
		// Returns -1 for a null request and -2 when the dispatcher is not running; otherwise it
		// returns the seq field from the request head.
		if (null == msg) {
			return -1;
		}
		if (!running.get()) {
			return -2;
		}
		sender.post(msg);
		return msg.getHead().getSeq();
	}

	public final boolean isRunning() {
		return running.get();
	}
}
