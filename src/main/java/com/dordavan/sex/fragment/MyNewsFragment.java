/*
 * Lists the posts published by the current account. Pull-to-refresh loads newer posts and reaching
 * the bottom loads older ones. Every request goes through requestPosts, which stores its direction
 * in a field and asks PostManager for one page. The single service callback reads that field to
 * decide how to add the page, which toast to show, and whether to reset the header or finish
 * footer loading. onActivityCreated shows a loading dialog and sends the first, unanchored
 * request.
 */
package com.dordavan.sex.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.BaseSlidingActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.view.FooterMoreView;
import com.dordavan.sex.view.MyListView;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import unnamed.LoadingDialog;
import unnamed.OnDoneListener;
import unnamed.OnResultListener;
import unnamed.PostListAdapter;
import unnamed.PostManager;
import unnamed.CommandCallback;
import unnamed.ServiceResult;

public class MyNewsFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        OnResultListener, OnDoneListener, CommandCallback {
    private static String pageTag = MyNewsFragment.class.getSimpleName();

    private BaseSlidingActivity activity;
    private BaseApplication application;
    private PostManager postRequester;
    private PostListAdapter newsAdapter;
    private Dialog loadingDialog;
    private MyListView newsList;
    private TextView backButton;
    private FooterMoreView footerView;
    /**
     * Direction of the latest request, read by onResult(String, boolean, Object) to route the
     * response; the initial load passes 0.
     */
    private int direction = 0;
    
    /**
     * A pid of 0 or less sends only the page size and account; a positive pid also anchors the
     * page at that post id in the given direction.
     */
    private void requestPosts(int direction, long pid){
        this.direction = direction;
        
        // PostManager is fetched on the first request and reused afterwards.
        if(postRequester == null){
            postRequester = (PostManager) application.getTaskHandler(2);
        }
        
        PbServiceMsgNew$PostReq$Builder reqBuilder = PbServiceMsgNew$PostReq.newBuilder();
        reqBuilder.setNum(PostManager.POSTS_PER_PAGE);
        reqBuilder.setAccount(application.getAccount());
        
        if(pid > 0){
	        reqBuilder.setDirection(direction);
	        reqBuilder.setFirstId(pid);
        }
        
        postRequester.getMyPosts(reqBuilder.build(),this);
    }
    
    @Override
    public final void onResult() {
        // Load-more handler: the adapter's edge post for false is the anchor; an empty list has
        // none.
        PbServiceMsgNew$Post lastPost = newsAdapter.getEdgePost(false);
            
        if(lastPost != null){
            //上拉加载更多
            footerView.showLoading();
            
            requestPosts(PostManager.DIRECTION_FORWARD, lastPost.getPostId());
        } else {
            // Empty list: send the same unanchored request as the initial load, without showing
            // the footer.
            requestPosts(0, 0);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResult(String service, boolean success, Object result) {
        if("getmypost".equals(service)){
            // Dismissed on every getmypost response, though only the initial load shows the
            // dialog.
            loadingDialog.dismiss();
            
            List<PbServiceMsgNew$Post> data = null;
            
            if(success){
                // On failure, result is a ServiceResult rather than a list, so data stays null and
                // only the error branches read result.
                data = (List<PbServiceMsgNew$Post>) result;
            }
            
            if(direction == PostManager.DIRECTION_NEWER){
                if(success){
                    newsAdapter.addPosts(data,true);
                } else {
                    ServiceResult errorResult = (ServiceResult) result;
                    
                    switch (errorResult.code) {
                        // no more posts
                        case 110:
                            Toast.makeText(activity, "已经到顶了", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(activity, "拉取失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
                
                newsAdapter.notifyDataSetChanged();
                // The pull-to-refresh header is reset whether or not the request succeeded.
                newsList.resetHeader();
            } else {
                if(success){
                    newsAdapter.addPosts(data,false);
                } else {
                    ServiceResult errorResult = (ServiceResult) result;
                    
                    switch (errorResult.code) {
                        // no more posts
                        case 110:
                            // With posts already listed this reports the end of the list; with an
                            // empty adapter it reports that the user has no posts.
                            Toast.makeText(activity, newsAdapter.getCount() > 0 ? "已经到底" : "您还没有发布过帖子！", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            // Other failures on this path show nothing; only the loading state is
                            // cleared below.
                            break;
                    }
                }
                
                newsAdapter.notifyDataSetChanged();
                newsList.finishLoadMore();
                // Footer loading is hidden on every outcome, success or failure.
                footerView.hideFooter();
            }
        }
    }
    
    @Override
    public final void onDone() {
        // Refresh handler: anchors a DIRECTION_NEWER request at the adapter's other edge post;
        // with nothing listed, no request is sent and the header is just reset.
        PbServiceMsgNew$Post firstPost = newsAdapter.getEdgePost(true);
            
        if(firstPost != null){
            requestPosts(PostManager.DIRECTION_NEWER, firstPost.getPostId());
        } else {
            newsList.resetHeader();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (BaseSlidingActivity) getActivity();
        application = activity.getApp();
        loadingDialog = new LoadingDialog(activity);
        backButton.setOnClickListener(this);
        newsAdapter = new PostListAdapter(activity);
        footerView = new FooterMoreView(activity);
        footerView.initView();
        newsList.addFooterView(footerView);
        newsList.setAdapter(newsAdapter);
        newsList.setOnItemClickListener(this);
        // Footer taps are disabled, so loading more is triggered only by the bottom listener.
        footerView.setOnClickListener(null);
        footerView.setEnabled(false);
        newsList.setOnRefreshListener(this);
        newsList.setOnBottomListener(this);
        // The dialog is shown only here, for the first load.
        loadingDialog.show();
        requestPosts(0, 0);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.showMenu();
                break;
            default:
                break;
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_news, null);
        backButton = (TextView) v.findViewById(R.id.back);
        newsList = (MyListView) v.findViewById(R.id.newsList);
        return v;
    }
    
    @Override
    public void onStop() {
    	TCAgent.onPageEnd(application.getApplicationContext(), pageTag);
    	super.onStop();
    }
    
    @Override
    public void onStart() {
    	TCAgent.onPageStart(application.getApplicationContext(), pageTag);
    	super.onStart();
    }
    
    /**
     * Row taps have no effect.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        
    }
}
