// Stand-in for the XListView pull-to-refresh list: a plain ListView; startRefresh/startLoadMore play the pulls.
package me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

// Like the real list, row 0 is the pull-to-refresh header, so item positions start at 1.
public class XListView extends ListView {

	// Pull-down refresh and pull-up load more.
	public interface IXListViewListener {

		void onRefresh();

		void onLoadMore();
	}

	private IXListViewListener listener;
	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable;
	private boolean refreshing;
	private boolean loadingMore;
	private String refreshTime;

	public XListView(Context context) {
		super(context);
		addHeaderView(new View(context));
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addHeaderView(new View(context));
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		addHeaderView(new View(context));
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
	}

	public void stopRefresh() {
		refreshing = false;
	}

	public void stopLoadMore() {
		loadingMore = false;
	}

	public void setRefreshTime(String time) {
		refreshTime = time;
	}

	public String getRefreshTime() {
		return refreshTime;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	public boolean isLoadingMore() {
		return loadingMore;
	}

	// The pull-down gesture: calls onRefresh when pull refresh is enabled; false when nothing was called.
	public boolean startRefresh() {
		if (!pullRefreshEnable || listener == null)
			return false;
		refreshing = true;
		listener.onRefresh();
		return true;
	}

	// The pull-up gesture: calls onLoadMore when pull load is enabled; false when nothing was called.
	public boolean startLoadMore() {
		if (!pullLoadEnable || listener == null)
			return false;
		loadingMore = true;
		listener.onLoadMore();
		return true;
	}
}
