// Stand-in for the XListView listener under its obfuscated name: pull-down refresh and pull-up load more.
package me.maxwin.view;

public interface c {

	void onRefresh();

	void onLoadMore();
}
