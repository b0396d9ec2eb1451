package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody;
import com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$PushRsp;
import com.dordavan.sex.protocol.PbServiceMsgNew$PushRsp$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$UnreadMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageManager extends BaseServiceHandler {
    private static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    static String TAG = ChatMessageManager.class.getSimpleName();
    MessageRepository messageStore;
    private LinkedList listeners = new LinkedList();
    SoundManager soundManager;
    private static int THUMB_QUALITY = 120;
    private static float THUMB_SIZE_DP = 240.0F;
    TagCounter unreadCounter;

    public ChatMessageManager(BaseApplication application) {
        super(application);
        this.messageStore = (MessageRepository)application.getDataHandler(2);
        this.unreadCounter = (TagCounter)application.getDataHandler(3);
        this.soundManager = new SoundManager(application.getApplicationContext());
        // register the incoming message sound under id 1
        this.soundManager.soundMap.put(1, this.soundManager.soundPool.load(this.soundManager.context, com.ddf.dko.R.raw.classic, 1));
    }

    private ChatMessage sendImageMsg(PbServiceMsgNew$UserMsg$Builder builder, String imagePath, CommandCallback callback) {
        String thumbPath = new StringBuilder(String.valueOf(AppPaths.IMAGE_DIR)).append(System.currentTimeMillis()).append(".thumb").toString();
        Bitmap bitmap = UrlUtils.decodeSampledBitmap(imagePath, THUMB_SIZE_DP * BaseApplication.density, THUMB_SIZE_DP * BaseApplication.density, THUMB_QUALITY);
        File file = new File(imagePath);
        if(file.exists()) {
            file.delete();
        }

        try {
            if (!UrlUtils.saveBitmap(bitmap, thumbPath)) throw new java.io.IOException(thumbPath);
        } catch (Exception e) {
            Log.e(TAG, "save to jpeg exception", e);
            return null;
        }

        builder.setMsg("file://" + thumbPath);
        ChatMessage message = this.messageStore.saveMessage(builder.build(), ChatMessage.DIRECTION_OUTGOING, 0);
        if(message != null) {
            long msgId = message.getId();
            PbServiceMsgNew$ToServiceMsg$Builder request = this.newRequest("sendmsg", callback);
            ThreadManager.execute(new SendImageTask(this, bitmap, builder, msgId, request));
        }

        return message;
    }

    public static String uploadBitmap(Bitmap bitmap, String account, String type) {
        String result;
        if(bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] bytes = stream.toByteArray();
            ArrayList params = new ArrayList();
            params.add(new BasicNameValuePair("type", type));
            params.add(new BasicNameValuePair("account", account));
            params.add(new BasicNameValuePair("base64pic", Base64.encodeBase64(bytes)));
            result = HttpUtil.postForm("http://api.example/upload/", params);
        } else {
            result = "";
        }

        return result;
    }

    public static String getAudioUrl(String filePath) {
        return HttpUtil.uploadFile("http://api.example/upload/audio/", filePath);
    }

    private void dispatchMessage(PbServiceMsgNew$UserMsg msg) {
        IncomingMessageHandler handler = new IncomingMessageHandler(this, msg);
        MAIN_HANDLER.postAtFrontOfQueue(handler);
    }

    private ChatMessage sendAudioMsg(PbServiceMsgNew$UserMsg$Builder builder, String audioJson, CommandCallback callback) {
        String filePath;
        int duration;
        try {
            JSONObject json = new JSONObject(audioJson);
            filePath = json.getString("filePath");
            duration = json.getInt("duration");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody$Builder bodyBuilder = PbServiceMsgNew$AudioMsgBody.newBuilder();
        bodyBuilder.setFileUrl(filePath);
        bodyBuilder.setDuration(duration);
        builder.setMsgBytes(bodyBuilder.build().toByteString());
        ChatMessage message = this.messageStore.saveMessage(builder.build(), ChatMessage.DIRECTION_OUTGOING, ChatMessage.FLAG_AUDIO);
        if(message != null) {
            long msgId = message.getId();
            PbServiceMsgNew$ToServiceMsg$Builder request = this.newRequest("sendmsg", callback);
            ThreadManager.execute(new SendAudioTask(this, filePath, builder, msgId, duration, request));
        }

        return message;
    }

    public static String getVideoUrl(String filePath) {
        return HttpUtil.uploadFile("http://api.example/upload/video/", filePath);
    }

    public final ChatMessage sendMessage(PbServiceMsgNew$Profile toProfile, int msgType, String content, CommandCallback callback) {
        com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg$Builder builder = PbServiceMsgNew$UserMsg.newBuilder();
        builder.setAccount(this.application.getAccount());
        builder.setToAccount(toProfile.getAccount());
        builder.setMsgType(msgType);
        builder.setMsgTime((int)(System.currentTimeMillis() / 1000L));
        builder.setProfile(this.application.getProfile());
        builder.setToProfile(toProfile);
        ChatMessage message;
        switch(msgType) {
            case 0:
                builder.setMsg(content);
                builder.setMsg(content);
                message = this.messageStore.saveMessage(builder.build(), ChatMessage.DIRECTION_OUTGOING, 0);
                if(message != null) {
                    com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder request = this.newRequest("sendmsg", callback);
                    builder.setMsgId(message.getId());
                    request.setBody(builder.build().toByteString());
                    this.send(request.build());
                }
                break;
            case 1:
                message = this.sendImageMsg(builder, content, callback);
                break;
            case 2:
                message = this.sendAudioMsg(builder, content, callback);
                break;
            default:
                message = null;
                break;
        }

        return message;
    }

    @Override
    protected final Class getTargetClass() {
        return UserMsgListener.class;
    }

    public final void addListener(ResultCallback listener) {
        if(listener != null && !this.listeners.contains(listener)) {
            synchronized(this.listeners) {
                this.listeners.add(listener);
            }
        }

    }

    public final void notifyListeners(ChatMessage message) {
        if(this.listeners != null) {
            synchronized(this.listeners) {
                Iterator iterator = this.listeners.iterator();

                while(iterator.hasNext()) {
                    ((ResultCallback)iterator.next()).onResult(message);
                }
            }
        }

    }

    @Override
    public final void onResponse(PbServiceMsgNew$ToServiceMsg request, PbServiceMsgNew$FromServiceMsg response) {
        PbServiceMsgNew$Head head = response.getHead();
        String cmd = head.getCmd();
        int ret = head.getRet();
        if(this.application.isLoggedIn()) {
            if("sendmsg".equals(cmd)) {
                if(request != null) {
                    boolean success;
                    // ret 104 is treated as a successful send
                    if(ret != 0 && ret != 104) {
                        success = false;
                    } else {
                        success = true;
                        ret = 0;
                    }

                    PbServiceMsgNew$UserMsg sentMsg = null;

                    try {
                        sentMsg = PbServiceMsgNew$UserMsg.parseFrom(request.getBody());
                        String description;
                        if(sentMsg == null) {
                            description = "";
                        } else {
                            StringBuffer buffer = new StringBuffer();
                            description = buffer.append("msgId=").append(sentMsg.getMsgId()).append(",msgType=").append(sentMsg.getMsgType()).append(",fromAccount=").append(sentMsg.getAccount()).append(",toAccount=").append(sentMsg.getToAccount()).append(",msg=").append(sentMsg).toString();
                        }

                        Log.d(TAG, (new StringBuilder("onSend msg ret=")).append(head.getRet()).append(" msg=").append(description).toString());
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        success = false;
                    }

                    ServiceResult result = new ServiceResult(ret, head.getRetMsg());
                    this.notifyCallbacks(cmd, success, new Pair(result, sentMsg));
                }
            } else if("pushmsg".equals(cmd)) {
                if(ret == 0) {
                    try {
                        PbServiceMsgNew$UserMsg pushedMsg = PbServiceMsgNew$UserMsg.parseFrom(response.getBody());
                        long msgId = pushedMsg.getMsgId();
                        // acknowledge the pushed message to the server
                        com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder ackRequest = this.newRequest("push", null);
                        com.dordavan.sex.protocol.PbServiceMsgNew$PushRsp$Builder pushRsp = PbServiceMsgNew$PushRsp.newBuilder();
                        pushRsp.setMsgId(msgId);
                        ackRequest.setBody(pushRsp.build().toByteString());
                        this.send(ackRequest.build());
                        this.dispatchMessage(pushedMsg);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            } else if("getunreadmsg".equals(cmd)) {
                if(ret == 0 || ret == 110) {
                    try {
                        List msgList = PbServiceMsgNew$UnreadMsg.parseFrom(response.getBody()).getMsgList();
                        if(msgList != null && msgList.size() > 0) {
                            Iterator iterator = msgList.iterator();

                            while(iterator.hasNext()) {
                                PbServiceMsgNew$UserMsg unreadMsg = (PbServiceMsgNew$UserMsg)iterator.next();
                                this.dispatchMessage(unreadMsg);
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    public final void clearCallbacks() {
        this.messageStore = null;
        synchronized(this.listeners) {
            this.listeners.clear();
        }
        super.clearCallbacks();
    }

    public final void removeListener(ResultCallback listener) {
        if(listener != null && this.listeners.contains(listener)) {
            synchronized(this.listeners) {
                this.listeners.remove(listener);
            }
        }

    }

    public final void fetchUnreadMessages() {
        this.send(this.newRequest("getunreadmsg", null).build());
    }
}
