package com.dordavan.sex.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.BaseSlidingActivity;
import com.dordavan.sex.activity.NewsAddActivity;
import com.dordavan.sex.activity.VideoRecorderActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$ADInfo;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostList;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostReq$Builder;
import com.dordavan.sex.view.FooterMoreView;
import com.dordavan.sex.view.MyListView;
import com.tendcloud.tenddata.TCAgent;

import unnamed.IndexClickListener;
import unnamed.LoadingDialog;
import unnamed.NewsFeedAdapter;
import unnamed.OnDoneListener;
import unnamed.OnResultListener;
import unnamed.PostManager;
import unnamed.CommandCallback;
import unnamed.ServiceResult;

/**
 * The post feed of one column ("columnId"/"columnName" arguments; without them, of all columns).
 * Pulling down loads the posts newer than the first one shown, reaching the bottom the posts older
 * than the last one; an ad that comes with a page is added after it.
 */
public class IndexFragment extends Fragment implements View.OnClickListener, OnResultListener,
		OnDoneListener, CommandCallback
{
	private static String pageTag = IndexFragment.class.getSimpleName();

	public static void setSelectedPost(IndexFragment fragment, long postId)
	{
		fragment.selectedPost = postId;
	}

	public static long getSelectedPost(IndexFragment fragment)
	{
		return fragment.selectedPost;
	}

	/**
	 * Only one request is in flight at a time; its direction says how the reply is added. A pid of
	 * 0 asks for the first page.
	 */
	private void requestPosts(int direction, long pid)
	{
		// The reply does not say which way it was asked for, so the direction is kept here for
		// onResult.
		this.direction = direction;
		requesting = true;
		PbServiceMsgNew$PostReq$Builder reqBuilder = PbServiceMsgNew$PostReq.newBuilder();
		reqBuilder.setNum(PostManager.POSTS_PER_PAGE);
		if (hasColumn)
		{
			reqBuilder.setPostType(columnId);
		}
		// With no pid, neither a direction nor a first id is sent and the first page comes back.
		// Direction stays 0, so that reply counts as not newer.
		if (pid > 0)
		{
			reqBuilder.setDirection(direction);
			reqBuilder.setFirstId(pid);
		}
		postService.getPost(reqBuilder.build(), this);
	}

	/**
	 * Bottom of the list: the posts older than the last one, or the first page when none is shown.
	 */
	@Override
	public final void onResult()
	{
		// The reply of the request in flight ends the list's load-more state.
		if (requesting)
		{
			return;
		}
		PbServiceMsgNew$Post lastPost = newsAdapter.getEdgePost(false);
		// The footer shows loading until the reply hides it.
		footerView.showLoading();
		if (lastPost != null)
		{
			requestPosts(PostManager.DIRECTION_FORWARD, lastPost.getPostId());
		}
		else
		{
			requestPosts(0, 0);
		}
	}

	/**
	 * Pull-down: the posts newer than the first one, or the first page when none is shown.
	 */
	@Override
	public final void onDone()
	{
		if (requesting)
		{
			// No new request is made while one is in flight. The header goes back at once instead
			// of spinning until that reply arrives.
			newsList.resetHeader();
			return;
		}
		PbServiceMsgNew$Post firstPost = newsAdapter.getEdgePost(true);
		if (firstPost != null)
		{
			requestPosts(PostManager.DIRECTION_NEWER, firstPost.getPostId());
		}
		else
		{
			requestPosts(0, 0);
		}
	}

	@Override
	public final void onResult(String service, boolean success, Object result)
	{
		if ("getpost".equals(service))
		{
			// Replies to the other screens' getpost requests reach every callback of PostManager.
			if (!requesting)
			{
				return;
			}
			requesting = false;
			loadingDialog.dismiss();
			// Both the first page (direction 0) and DIRECTION_FORWARD count as not newer here.
			boolean newer = direction == PostManager.DIRECTION_NEWER;
			if (success)
			{
				PbServiceMsgNew$PostList postList = (PbServiceMsgNew$PostList) result;
				// Only the first ad of a page is used. A page without one passes null.
				PbServiceMsgNew$ADInfo ad = postList.getAdInfoCount() > 0 ? postList.getAdInfo(0) : null;
				newsAdapter.addItems(postList.getPostInfoList(), newer, ad);
			}
			else
			{
				ServiceResult errorResult = (ServiceResult) result;
				switch (errorResult.code)
				{
				// no more posts
				case 110:
					// On the older end, the message is shown only when posts are already listed,
					// so an empty first page stays silent.
					if (newer)
					{
						Toast.makeText(activity, "已经到顶了", Toast.LENGTH_SHORT).show();
					}
					else if (newsAdapter.getCount() > 0)
					{
						Toast.makeText(activity, "已经到底", Toast.LENGTH_SHORT).show();
					}
					break;
				default:
					Toast.makeText(activity, "拉取失败，请稍后重试", Toast.LENGTH_SHORT).show();
					break;
				}
			}
			// This runs after every reply, success or failure, so the pull-down header and the
			// load-more state always end.
			newsAdapter.notifyDataSetChanged();
			newsList.resetHeader();
			newsList.finishLoadMore();
			footerView.hideFooter();
		}
		else if ("praisepost".equals(service))
		{
			// Only the fragment whose like button was pressed answers.
			if (selectedPost == 0)
			{
				return;
			}
			// Cleared before answering, so each like gets only one reply shown.
			selectedPost = 0;
			if (success)
			{
				Toast.makeText(activity, "赞成功！", Toast.LENGTH_SHORT).show();
			}
			else
			{
				ServiceResult errorResult = (ServiceResult) result;
				Toast.makeText(activity, TextUtils.isEmpty(errorResult.message) ? "操作失败，请稍后重试"
						: errorResult.message, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		activity = (BaseSlidingActivity) getActivity();
		application = activity.getApp();
		postService = (PostManager) application.getTaskHandler(2);
		Bundle arguments = getArguments();
		// Without a columnId argument, hasColumn stays false and requests carry no post type,
		// which asks for every column.
		if (arguments != null && arguments.containsKey("columnId"))
		{
			hasColumn = true;
			columnId = arguments.getInt("columnId");
			titleView.setText(arguments.getString("columnName"));
		}
		loadingDialog = new LoadingDialog(activity);
		newsAdapter = new NewsFeedAdapter(activity, new IndexClickListener(this));
		footerView = new FooterMoreView(activity);
		footerView.initView();
		// The footer is added before setAdapter; older ListView versions refuse a footer added
		// after an adapter is set.
		newsList.addFooterView(footerView);
		newsList.setAdapter(newsAdapter);
		// The footer is a status indicator only; clicks on it are disabled.
		footerView.setOnClickListener(null);
		footerView.setEnabled(false);
		footerView.hideFooter();
		newsList.setOnRefreshListener(this);
		newsList.setOnBottomListener(this);
		menuButton.setOnClickListener(this);
		columnButton.setOnClickListener(this);
		addNewsButton.setOnClickListener(this);
		addVideoButton.setOnClickListener(this);
		requesting = false;
		// The dialog stays up until the first "getpost" reply dismisses it.
		loadingDialog.show();
		requestPosts(0, 0);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.showMenu:
			activity.showMenu();
			break;
		case R.id.showColumn:
			activity.showSecondaryMenu();
			break;
		case R.id.addNews:
			Intent newsIntent = new Intent();
			newsIntent.setClass(activity, NewsAddActivity.class);
			startActivity(newsIntent);
			break;
		case R.id.addVideo:
			Intent videoIntent = new Intent();
			videoIntent.setClass(activity, VideoRecorderActivity.class);
			startActivity(videoIntent);
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_index, null);
		menuButton = (TextView) v.findViewById(R.id.showMenu);
		titleView = (TextView) v.findViewById(R.id.title);
		columnButton = (TextView) v.findViewById(R.id.showColumn);
		addNewsButton = (TextView) v.findViewById(R.id.addNews);
		addVideoButton = (TextView) v.findViewById(R.id.addVideo);
		newsList = (MyListView) v.findViewById(R.id.newsList);
		return v;
	}

	@Override
	public void onDestroy()
	{
		// Ad downloads started from this feed stop with it.
		newsAdapter.cancelAllDownloads();
		// The dialog is dismissed only when it is still up, for example when the screen closes
		// before the first reply.
		if (loadingDialog.isShowing())
		{
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void onStop()
	{
		// Ends the analytics page opened in onStart under the same pageTag, so each start is
		// paired with a stop.
		TCAgent.onPageEnd(application.getApplicationContext(), pageTag);
		super.onStop();
	}

	@Override
	public void onStart()
	{
		// Opens the analytics page under pageTag; onStop ends it.
		TCAgent.onPageStart(application.getApplicationContext(), pageTag);
		super.onStart();
	}

	public BaseApplication application;
	public BaseSlidingActivity activity;
	public PostManager postService;
	private NewsFeedAdapter newsAdapter;
	private MyListView newsList;
	private FooterMoreView footerView;
	private Dialog loadingDialog;
	private TextView menuButton;
	private TextView titleView;
	private TextView columnButton;
	private TextView addNewsButton;
	private TextView addVideoButton;
	private boolean hasColumn = false;
	private int columnId;
	/** The post whose like was sent last; 0 once its reply has been shown. */
	private long selectedPost;
	/**
	 * 0 until the first request; it is then the direction of the latest request.
	 */
	private int direction = 0;
	private boolean requesting = false;
}
