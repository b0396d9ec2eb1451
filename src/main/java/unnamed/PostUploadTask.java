/*
 * Publishes a post off the calling thread. It uploads the optional image, then the optional video,
 * and only when both steps succeed sends a "post" request through the owning PostManager. A failed
 * upload is reported through PostManager.postResult on PostManager.mainHandler instead of sending
 * a request, with code -2 for the image and -3 for the video.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dordavan.sex.protocol.PbServiceMsgNew$Post;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;

import org.json.JSONException;
import org.json.JSONObject;

final class PostUploadTask implements Runnable {
    private final CommandCallback callback;
    private final String videoPath;
    private PostManager postManager;
    private final String content;
    private final int postType;
    private final Bitmap image;

    PostUploadTask(PostManager postmanager, String content, int postType, Bitmap image, CommandCallback callback, String videoPath) {
        this.postManager = postmanager;
        this.content = content;
        this.postType = postType;
        this.image = image;
        this.callback = callback;
        this.videoPath = videoPath;
    }

    @Override
    public final void run() {
        // The same account is set on the post and used for the image upload.
        String account = postManager.application.getAccount();
        PbServiceMsgNew$Post$Builder uploadPost = PbServiceMsgNew$Post.newBuilder();
        uploadPost.setAccount(account);
        uploadPost.setContent(content);
        uploadPost.setPostType(postType);

        String uploadedUrl = null;
        if (image != null) {
            // The uploaded image address goes into picContent; the video step below reuses
            // uploadedUrl for the video address.
            uploadedUrl = ChatMessageManager.uploadBitmap(image, account, "2");
            // A null or empty address means the image upload failed; the task reports -2 and stops
            // before anything is sent.
            if (uploadedUrl == null || TextUtils.isEmpty(uploadedUrl)) {
                //上传失败
                PostManager.postResult("post", false, new ServiceResult(-2, "图片上传失败，请重试！"), callback, PostManager.mainHandler);
                return;
            } else {
                uploadPost.setPicContent(uploadedUrl);
            }
        }

        if (videoPath != null && !TextUtils.isEmpty(videoPath)) {
            // The response is read as JSON: "result" 0 means success, and "message" holds the
            // video address; for example, {"result":0,"message":"v1"} sets uploadState and
            // uploadedUrl to "v1".
            String response = ChatMessageManager.getVideoUrl(videoPath);
            boolean uploadState = false;
            if (null != response && !TextUtils.isEmpty(response)) {
                try {
                    JSONObject jo = new JSONObject(response);
                    // A response without "result" keeps -1 and counts as a failure.
                    int result = -1;
                    if (jo.has("result")) {
                        result = jo.getInt("result");
                    }

                    if (result == 0) {
                        uploadState = true;
                        uploadedUrl = jo.getString("message");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response clears uploadedUrl so the check below reports a video
                    // failure.
                    uploadedUrl = null;
                }
            }

            // Also rejects result 0 with an empty message.
            if (!uploadState || TextUtils.isEmpty(uploadedUrl)) {
                //上传失败
                PostManager.postResult("post", false, new ServiceResult(-3, "视频上传失败，请重试！"), callback, PostManager.mainHandler);
                return;
            }

            // Video posts are marked POST_CLASS_VIDEO and carry the video address in the title
            // field; any image address already set in picContent stays.
            uploadPost.setPostClass(PostManager.POST_CLASS_VIDEO);
            uploadPost.setTitle(uploadedUrl);
        }

        // The callback is registered with the request, so PostManager.onResponse reports the
        // server's answer under "post".
        PbServiceMsgNew$ToServiceMsg$Builder request = postManager.newRequest("post", callback);
        request.setBody(uploadPost.build().toByteString());
        postManager.send(request.build());
    }
}
