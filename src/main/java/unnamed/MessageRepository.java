/*
 * Stores chat messages through ActiveAndroid and keeps a static in-memory list with one entry per
 * conversation. Incoming messages are saved and returned as typed copies. Paged history queries
 * mark the loaded rows as read. The conversation list is filled from the database only while it is
 * empty, and cacheMessage moves a conversation to its front.
 */
package unnamed;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MessageRepository implements Clearable {
  /**
   * Shared by all callers. Each conversation pair appears at most once, newest first; writes lock
   * on this list.
   */
  private static LinkedList cache;

  static {
    cache = new LinkedList();
  }

  /**
   * Copies the protobuf message and both profiles into a new row. It returns a typed copy only
   * when save yields an id above zero, and null otherwise.
   */
  public static ChatMessage saveMessage(PbServiceMsgNew$UserMsg msg, int status, int flag) {
    ChatMessage cm = new ChatMessage();
    cm.msgType = (int) msg.getMsgType();
    cm.account = msg.getAccount();
    cm.toAccount = msg.getToAccount();
    cm.msgBytes = msg.getMsgBytes().toByteArray();

    PbServiceMsgNew$Profile profile1 = msg.getProfile();
    PbServiceMsgNew$Profile profile2 = msg.getToProfile();
    cm.nickName = profile1.getNickName();
    cm.icon = profile1.getIcon();
    cm.sex = profile1.getSex();
    cm.userType = profile1.getUserType();
    cm.toNickName = profile2.getNickName();
    cm.toIcon = profile2.getIcon();
    cm.toSex = profile2.getSex();
    cm.toUserType = profile2.getUserType();
    cm.readStatus = status;
    cm.flag = flag;
    cm.content = msg.getMsgBytes().toByteArray();
    // The message time is in seconds, so 1700000000 is stored as 1700000000000 ms.
    cm.sendTime = msg.getMsgTime() * 1000L;

    Long id = cm.save();
    if (id.longValue() > 0) {
      return copyMessage(cm);
    }

    return null;
  }

  /**
   * Hits the database only when the cache is empty and returns the live shared list, not a copy.
   */
  public static LinkedList getRecentMessages(String account) {
    if (cache.size() <= 0) {
      List messages = new Select().from(ChatMessage.class).where("send_account=?", account).or("to_account=?", account).orderBy("id").execute();
      if (messages != null && messages.size() > 0) {
        synchronized (cache) {
          ChatMessage msg;
          // Rows come back in ascending id order, so walking backwards adds the newest message of
          // each conversation first and indexInCache skips older ones.
          for (int index = messages.size() - 1; index >= 0; --index) {
            msg = (ChatMessage) messages.get(index);
            if (indexInCache(msg) == -1) {
              cache.add(msg);
            }
          }
        }
      }
    }

    return cache;
  }

  /**
   * A negative previousId returns null. Zero fetches the newest page, and any other value pages
   * below it: previousId 50 with pageSize 20 gives up to 20 rows with id under 50, newest first.
   */
  public static List queryHistory(String thisAccount, String account, long previousId, int pageSize) {
    if (previousId < 0) {
      return null;
    }

    List result = new ArrayList();
    From source = new Select().from(ChatMessage.class).where("((send_account=? and to_account=?) " +
        "or (to_account=? and send_account=?))", thisAccount, account, thisAccount, account);
    List history;

    if (previousId == 0) {
      history = source.orderBy("Id desc").limit(pageSize).execute();
    } else {
      history = source.and("Id<?", previousId).orderBy("Id desc").limit(pageSize).execute();
    }

    if (history != null) {
      for (ChatMessage msg : (List<ChatMessage>) history) {
        // The copies are made before markRead, so they keep the read status loaded from the
        // database.
        result.add(copyMessage(msg));
      }
      markRead(history);
    }

    return result;
  }

  /**
   * Replaces any existing entry for the same account pair, then puts the message at the head, so
   * the conversation moves to the top.
   */
  public static void cacheMessage(ChatMessage msg) {
    if (msg != null) {
      synchronized (cache) {
        int idx = indexInCache(msg);
        if (idx >= 0) {
          cache.remove(idx);
        }
        cache.add(0, msg);
      }
    }
  }

  /**
   * All updates share one transaction. endTransaction runs in finally, so a failure before
   * setTransactionSuccessful commits none of them.
   */
  private static void markRead(List messages) {
    if (messages != null) {
      ActiveAndroid.beginTransaction();
      try {
        for (ChatMessage msg : (List<ChatMessage>) messages) {
          if (msg.readStatus == 0) {
            msg.readStatus = 1;
            msg.save();
          }
        }
        ActiveAndroid.setTransactionSuccessful();
      } finally {
        ActiveAndroid.endTransaction();
      }
    }
  }

  public static void updateMessage(ChatMessage msg) {
    if (msg.getId() == null || msg.getId() < 1) {
      return;
    }
    // saves a plain ChatMessage copy carrying the same id
    ChatMessage copy = new ChatMessage();
    copy.setId(msg.getId());
    copy.sendTime = msg.sendTime;
    copy.readStatus = msg.readStatus;
    copy.status = msg.status;
    copy.content = msg.content;
    copy.msgBytes = msg.msgBytes;
    copy.flag = msg.flag;
    copy.msgType = msg.msgType;
    copy.account = msg.account;
    copy.icon = msg.icon;
    copy.nickName = msg.nickName;
    copy.sex = msg.sex;
    copy.userType = msg.userType;
    copy.toAccount = msg.toAccount;
    copy.toIcon = msg.toIcon;
    copy.toNickName = msg.toNickName;
    copy.toSex = msg.toSex;
    copy.toUserType = msg.toUserType;
    copy.save();
  }

  /**
   * Matches on the account pair in either direction: a cached A→B message matches a new B→A
   * message. Returns -1 when nothing matches.
   */
  private static int indexInCache(ChatMessage msg) {
    int idx = 0;
    for (; idx < cache.size(); idx++) {
      ChatMessage existed = (ChatMessage) cache.get(idx);

      boolean sameDirection = existed.account.equals(msg.account) && existed.toAccount.equals(msg.toAccount);
      boolean reverseDirection = false;
      if (!sameDirection && existed.account.equals(msg.toAccount)) {
        reverseDirection = existed.toAccount.equals(msg.account);
      }

      if (sameDirection || reverseDirection) {
        return idx;
      }
    }

    return -1;
  }

  /**
   * Picks the subclass from msgType: 1 gives ImageMessage, 2 VoiceMessage, 3 or 5 MediaMessage,
   * and any other value SendStatusChatMessage. It then copies the id and every field.
   */
  private static ChatMessage copyMessage(ChatMessage chatMessage) {
    ChatMessage result;
    switch (chatMessage.msgType) {
      case 1:
        result = new ImageMessage();
        break;
      case 2:
        result = new VoiceMessage();
        break;
      case 3:
      case 5:
        result = new MediaMessage();
        break;
      default:
        result = new SendStatusChatMessage();
        break;
    }

    result.setId(chatMessage.getId());
    result.sendTime = chatMessage.sendTime;
    result.readStatus = chatMessage.readStatus;

    result.status = chatMessage.status;
    result.content = chatMessage.content;
    result.msgBytes = chatMessage.msgBytes;
    result.flag = chatMessage.flag;
    result.msgType = chatMessage.msgType;
    result.account = chatMessage.account;
    result.icon = chatMessage.icon;
    result.nickName = chatMessage.nickName;
    result.sex = chatMessage.sex;
    result.userType = chatMessage.userType;
    result.toAccount = chatMessage.toAccount;
    result.toIcon = chatMessage.toIcon;
    result.toNickName = chatMessage.toNickName;
    result.toSex = chatMessage.toSex;
    result.toUserType = chatMessage.toUserType;

    return result;
  }

  @Override
  public final void clear() {
    synchronized (cache) {
      cache.clear();
    }
  }
}
