/*
 * Client for the post feature. It sends protobuf requests to fetch posts, fetch the user's own
 * posts and praise a post, and hands publishing to a PostUploadTask on ThreadManager. onResponse
 * decodes replies to the post, reply and praise commands into callback data. A static map shared
 * by all instances caches post lists by integer key, trimmed to MAX_CACHED_ITEMS. Each constructor
 * call replaces that map, so an instance must exist before getCachedList or putCachedList is used;
 * clearCallbacks empties the map.
 */
package unnamed;

import android.graphics.Bitmap;

import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostList;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$PraisePostReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$PraisePostReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReplyList;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.List;

public class PostManager extends BaseServiceHandler {

    private static String TAG = PostManager.class.getSimpleName();

    public static int MAX_IMAGE_WIDTH = 300;
    public static int MAX_IMAGE_HEIGHT = 400;

    public static int MAX_IMAGE_KB = 50;

    /**
     * PostUploadTask sets POST_CLASS_VIDEO on posts that carry an uploaded video.
     */
    public static int POST_CLASS_VIDEO = 1;
    public static int POST_CLASS_TEXT = 2;

    /**
     * Paging direction that loads the posts older than first_id (load more at the bottom).
     */
    public static int DIRECTION_FORWARD = 2;
    /**
     * Paging direction that loads the posts newer than first_id (pull to refresh at the top).
     */
    public static int DIRECTION_NEWER = 1;

    public static int POSTS_PER_PAGE = 8;
    /**
     * Null until the first PostManager is built; every later construction replaces it with an
     * empty map, dropping what was cached.
     */
    private static HashMap cachedLists = null;
    /**
     * Upper bound on the entries kept in each cached list.
     */
    private static int MAX_CACHED_ITEMS = 15;

    public PostManager(BaseApplication baseApplication) {
        super(baseApplication);
        cachedLists = new HashMap<Integer, List>();
    }

    public static List getCachedList(int key) {
        // Returns null both when the key is absent and when nothing was ever stored for it.
        if (cachedLists.containsKey(key)) {
            return (List) cachedLists.get(key);
        }
        return null;
    }

    /**
     * Trims the caller's own list in place by removing from the end, so the caller sees the
     * shortened list too; for example, 20 items lead to 5 removals, leaving the first 15. A null
     * list is ignored and any earlier entry for key stays.
     */
    public static void putCachedList(int key, List l) {
        if (null == l) return;

        synchronized (cachedLists) {
            //清除超出指定缓存长度的数据
            if (l.size() > MAX_CACHED_ITEMS) {
                int count = l.size() - MAX_CACHED_ITEMS;
                for (int i = 0; i < count; i++) {
                    l.remove(l.size() - 1);
                }
            }
            cachedLists.put(key, l);
        }

    }

    @Override
    public final void clearCallbacks() {
        synchronized (cachedLists) {
            // Cached lists are dropped together with the callbacks.
            cachedLists.clear();
        }
        super.clearCallbacks();
    }

    public final void praisePost(long dataId, CommandCallback callback) {
        // The reply to "praisepost" is handled in onResponse and yields only a ServiceResult.
        PbServiceMsgNew$ToServiceMsg$Builder request = newRequest("praisepost", callback);
        PbServiceMsgNew$PraisePostReq$Builder post_req = PbServiceMsgNew$PraisePostReq.newBuilder();
        post_req.setPostId(dataId);
        request.setBody(post_req.build().toByteString());
        send(request.build());
    }

    /**
     * 获取帖子列表
     */
    public final void getPost(PbServiceMsgNew$PostReq req, CommandCallback callback) {
        // The caller's request object is sent unchanged as the body; the reply reaches callbacks
        // as the whole PostList.
        PbServiceMsgNew$ToServiceMsg$Builder request = newRequest("getpost", callback);
        request.setBody(req.toByteString());
        send(request.build());
    }

    /**
     * 获取我的帖子列表
     */
    public final void getMyPosts(PbServiceMsgNew$PostReq req, CommandCallback callback) {
        // Unlike "getpost", the reply is delivered as the list of posts rather than the PostList
        // wrapper.
        PbServiceMsgNew$ToServiceMsg$Builder request = newRequest("getmypost", callback);
        request.setBody(req.toByteString());
        send(request.build());
    }


    /**
     * 发布
     */

    public final void submitPost(String content, int postType, Bitmap image, String videopath, CommandCallback callback) {
        // Runs on ThreadManager because PostUploadTask may upload an image and a video before it
        // sends the "post" request.
        ThreadManager.execute(new PostUploadTask(this, content, postType, image, callback, videopath));
    }


    @Override
    protected final Class getTargetClass() {
        return CommandCallback.class;
    }

    @Override
    public final void onResponse(PbServiceMsgNew$ToServiceMsg request, PbServiceMsgNew$FromServiceMsg response) {
        PbServiceMsgNew$Head head = response.getHead();
        // For every command below, ret 0 means success; any other code becomes ServiceResult(ret,
        // retMsg) as the data.
        boolean success = head.getRet() == 0;
        Object data = null;
        if ("getpost".equals(head.getCmd())) {
            //数据获取
            if (success) {
                try {
                    data = PbServiceMsgNew$PostList.parseFrom(response.getBody());

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A body that cannot be parsed is reported as a failure with code -1 and an
                    // empty message.
                    data = new ServiceResult();
                    success = false;
                }
            } else {
                data = new ServiceResult(head.getRet(), head.getRetMsg());
            }
            notifyCallbacks(head.getCmd(), success, data);
        } else if ("getmypost".equals(head.getCmd())) {
            //数据获取
            if (success) {
                try {
                    PbServiceMsgNew$PostList ret = PbServiceMsgNew$PostList.parseFrom(response.getBody());
                    data = ret.getPostInfoList();

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    data = new ServiceResult();
                    success = false;
                }
            } else {
                data = new ServiceResult(head.getRet(), head.getRetMsg());
            }
            notifyCallbacks(head.getCmd(), success, data);
        } else if ("getpostdetail".equals(head.getCmd())) {
            //数据获取
            if (success) {
                try {
                    PbServiceMsgNew$PostList ret = PbServiceMsgNew$PostList.parseFrom(response.getBody());
                    List<PbServiceMsgNew$Post> posts = ret.getPostInfoList();
                    // An empty list leaves data null while success stays true, so callbacks
                    // receive null for a detail reply with no posts.
                    if (posts.size() > 0) {
                        data = posts.get(0);
                    }

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    data = new ServiceResult();
                    success = false;
                }
            } else {
                data = new ServiceResult(head.getRet(), head.getRetMsg());
            }
            notifyCallbacks(head.getCmd(), success, data);
        } else if ("post".equals(head.getCmd()) || "reply".equals(head.getCmd())
                || "praisepost".equals(head.getCmd())) {
            // These replies carry nothing to decode, so callbacks get the head's code and message
            // even when the call succeeded.
            data = new ServiceResult(head.getRet(), head.getRetMsg());
            notifyCallbacks(head.getCmd(), success, data);
        } else if ("getreply".equals(head.getCmd())) {
            List replylist = null;
            if (success) {
                try {
                    // Replies are delivered as the list of reply entries.
                    replylist = PbServiceMsgNew$ReplyList.parseFrom(response.getBody()).getReplyInfoList();
                    data = replylist;
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    data = new ServiceResult();
                    success = false;
                }
            } else {
                data = new ServiceResult(head.getRet(), head.getRetMsg());
            }


            // Commands not matched above are dropped without any callback.
            notifyCallbacks(head.getCmd(), success, data);
        }

    }


}
