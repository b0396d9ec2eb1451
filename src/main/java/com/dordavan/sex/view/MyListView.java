/*
 * Extends ListView with pull-to-refresh at the top and a load-more trigger at the bottom. A header
 * row is inflated and measured once, then hidden by a top padding of minus its height. While
 * refresh is enabled, touch moves at the top of the list step the state from DONE through
 * PULL_TO_REFRESH to RELEASE_TO_REFRESH. Releasing in RELEASE_TO_REFRESH enters REFRESHING and
 * calls the refresh listener, and the header stays open until resetHeader is called. Separately,
 * when scrolling stops with the last row in view, the bottom listener fires once, and fires again
 * only after finishLoadMore clears loadingMore.
 */
package com.dordavan.sex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ddf.dko.R;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.OnDoneListener;
import unnamed.OnResultListener;

public class MyListView extends ListView implements AbsListView.OnScrollListener {
	// header states
	private static final int RELEASE_TO_REFRESH = 0;
	private static final int PULL_TO_REFRESH = 1;
	private static final int REFRESHING = 2;
	private static final int DONE = 3;
	private static final int LOADING = 4;

	private int state;
	private int touchStartY;
	/**
	 * True once the current gesture has a start Y taken while the list was at its top.
	 */
	private boolean pulling;
	/**
	 * Set on entering RELEASE_TO_REFRESH so the arrow flips back when the pull shrinks again.
	 */
	private boolean flipped;
	private int firstVisibleItem;
	private int headerHeight;
	/**
	 * Pull handling stays off until setOnRefreshListener sets this.
	 */
	private AtomicBoolean refreshEnabled;
	private AtomicBoolean loadingMore;
	private OnResultListener bottomListener;
	private OnDoneListener refreshListener;
	private LayoutInflater inflater;
	private LinearLayout headerView;
	private TextView tipsTextView;
	private ImageView arrowImageView;
	private ProgressBar progressBar;
	private RotateAnimation flipDownAnimation;
	private RotateAnimation flipUpAnimation;

	public MyListView(Context context) {
		super(context);
		refreshEnabled = new AtomicBoolean(false);
		loadingMore = new AtomicBoolean(false);
		initView(context);
	}

	public MyListView(Context context, AttributeSet attributeset) {
		super(context, attributeset);
		refreshEnabled = new AtomicBoolean(false);
		loadingMore = new AtomicBoolean(false);
		initView(context);
	}

	private void initView(Context context) {
		setCacheColorHint(context.getResources().getColor(R.color.transparent));
		inflater = LayoutInflater.from(context);
		headerView = (LinearLayout) inflater
				.inflate(R.layout.list_head, null);
		arrowImageView = (ImageView) headerView
				.findViewById(R.id.head_arrowImageView);
		arrowImageView.setMinimumWidth(70);
		arrowImageView.setMinimumHeight(50);
		progressBar = (ProgressBar) headerView
				.findViewById(R.id.head_progressBar);
		tipsTextView = (TextView) headerView
				.findViewById(R.id.head_tipsTextView);

		View view = headerView;
		// The header was inflated with no parent, so it may have no layout params, and defaults
		// are built here.
		ViewGroup.LayoutParams layoutparams = view.getLayoutParams();

		if (layoutparams == null) {
			layoutparams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutparams.width);
		int heightSpec = layoutparams.height;
		// WRAP_CONTENT is negative, so the header is measured unspecified and reports its natural
		// height.
		if (heightSpec > 0) {
			heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(heightSpec,
					android.view.View.MeasureSpec.EXACTLY);
		} else {
			heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(0,
					android.view.View.MeasureSpec.UNSPECIFIED);
		}

		view.measure(widthSpec, heightSpec);

		headerHeight = headerView.getMeasuredHeight();
		// A negative top padding of its full height pushes the header out of sight; pulling later
		// reduces it.
		headerView.setPadding(0, headerHeight * -1, 0, 0);
		headerView.invalidate();

		// The header is added as not selectable and takes position 0, which is why
		// firstVisibleItem 0 means the list is at its top.
		addHeaderView(headerView, null, false);
		setOnScrollListener(this);

		flipUpAnimation = new RotateAnimation(0.0F, -180F,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.5F);
		flipUpAnimation.setInterpolator(new LinearInterpolator());
		flipUpAnimation.setDuration(250L);
		flipUpAnimation.setFillAfter(true);

		flipDownAnimation = new RotateAnimation(-180F, 0.0F,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.5F);
		flipDownAnimation.setInterpolator(new LinearInterpolator());
		flipDownAnimation.setDuration(200L);
		flipDownAnimation.setFillAfter(true);

		state = DONE;
		refreshEnabled.set(false);
		loadingMore.set(false);
	}

	private void updateHeaderView() {
		switch (state) {
		case RELEASE_TO_REFRESH:
			arrowImageView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			tipsTextView.setVisibility(View.VISIBLE);
			arrowImageView.clearAnimation();
			arrowImageView.startAnimation(flipUpAnimation);
			tipsTextView.setText("松开刷新");
			break;

		case PULL_TO_REFRESH:
			progressBar.setVisibility(View.GONE);
			tipsTextView.setVisibility(View.VISIBLE);
			arrowImageView.clearAnimation();
			arrowImageView.setVisibility(View.VISIBLE);
			if (flipped) {
				flipped = false;
				arrowImageView.clearAnimation();
				arrowImageView.startAnimation(flipDownAnimation);
				tipsTextView.setText("下拉刷新");
			} else {
				tipsTextView.setText("下拉刷新");
			}
			break;

		case REFRESHING:
			// Zero padding shows the whole header while refreshing.
			headerView.setPadding(0, 0, 0, 0);
			progressBar.setVisibility(View.VISIBLE);
			arrowImageView.clearAnimation();
			arrowImageView.setVisibility(View.GONE);
			tipsTextView.setText("正在刷新...");
			break;

		case DONE:
			headerView.setPadding(0, headerHeight * -1, 0, 0);
			progressBar.setVisibility(View.GONE);
			arrowImageView.clearAnimation();
			arrowImageView.setImageResource(R.drawable.ic_pulltorefresh_arrow);
			tipsTextView.setText("下拉刷新");
			break;

		default:
			break;
		}

	}

	/**
	 * Until this is called after a refresh, the header stays open and touch moves are ignored.
	 */
	public final void resetHeader() {
		state = DONE;
		updateHeaderView();
	}

	public final void finishLoadMore() {
		loadingMore.set(false);
	}

	@Override
	public void onScroll(AbsListView abslistview, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView abslistview, int i) {
		switch (i) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			i = abslistview.getLastVisiblePosition();
			int j = abslistview.getCount() - 1;

			// True when the last visible position is the last row: with 21 rows j is 20, and
			// position 20 passes because 20 > 19.
			if (i > j - 1) {
				if (state == DONE && bottomListener != null) {
					if (!loadingMore.get()) {
						// loadingMore is set after the callback returns, so a finishLoadMore made
						// inside onResult is overwritten.
						bottomListener.onResult();
						loadingMore.set(true);
					}
				}

			}

			break;
		default:
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionevent) {
		if (!refreshEnabled.get()) {
			return super.onTouchEvent(motionevent);
		}

		switch (motionevent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A pull begins here only when the touch starts with the header row first; otherwise
			// the move case can begin one once the list reaches its top.
			if (firstVisibleItem == 0 && !pulling) {
				pulling = true;
				touchStartY = (int) motionevent.getY();
			}
			break;

		case MotionEvent.ACTION_UP:
			if (state != REFRESHING
					&& state != LOADING) {
				if (state == PULL_TO_REFRESH) {
					state = DONE;
					updateHeaderView();
				}

				if (state == RELEASE_TO_REFRESH) {
					state = REFRESHING;
					updateHeaderView();

					if (refreshListener != null) {
						refreshListener.onDone();
					}
				}
			}

			// Cleared after every release so the next gesture takes a new start Y.
			pulling = false;
			flipped = false;
			break;

		case MotionEvent.ACTION_MOVE:
			int y = (int) motionevent.getY();

			if (!pulling && firstVisibleItem == 0) {
				pulling = true;
				touchStartY = y;
			}

			if (state != REFRESHING && pulling
					&& state != LOADING) {

				if (state == RELEASE_TO_REFRESH) {

					// Keeps the list pinned to its top while the header is pulled.
					setSelection(0);
					// The drag is divided by 3, so the header moves 1 px for every 3 px of finger
					// travel; with a 60 px header a 180 px drag reaches the release threshold.
					if ((y - touchStartY) / 3 < headerHeight
							&& y - touchStartY > 0) {
						state = PULL_TO_REFRESH;
						updateHeaderView();
					} else if (y - touchStartY <= 0) {
						state = DONE;
						updateHeaderView();
					}
				}
				if (state == PULL_TO_REFRESH) {
					setSelection(0);
					if ((y - touchStartY) / 3 >= headerHeight) {
						state = RELEASE_TO_REFRESH;
						flipped = true;
						updateHeaderView();
					} else if (y - touchStartY <= 0) {
						state = DONE;
						updateHeaderView();
					}
				}

				// A downward move from DONE starts the pull, and moving back to or above the start
				// point returns to DONE and hides the header.
				if (state == DONE && y - touchStartY > 0) {
					state = PULL_TO_REFRESH;
					updateHeaderView();
				}

				if (state == PULL_TO_REFRESH) {
					// With a 60 px header and a 90 px drag, the padding is -60 + 30 = -30, which
					// shows half the header.
					headerView.setPadding(0, headerHeight * -1
							+ (y - touchStartY) / 3, 0, 0);
				}

				if (state == RELEASE_TO_REFRESH) {
					headerView.setPadding(0,
							(y - touchStartY) / 3 - headerHeight, 0, 0);
				}

			}
			
			break;

		}

		 // Every event still reaches ListView, so the list scrolls normally while the header is
		 // tracked.
		 return super.onTouchEvent(motionevent);
	}

	public void setAdapter(BaseAdapter baseadapter) {
		super.setAdapter(baseadapter);
	}

	public void setOnBottomListener(OnResultListener listener) {
		bottomListener = listener;
	}

	public void setOnRefreshListener(OnDoneListener listener) {
		refreshListener = listener;
		// Registering a refresh listener is what turns pull handling on.
		refreshEnabled.set(true);
	}
}
