/*
 * Shows photos full screen in a ViewPager. The "photos" extra is parsed as a JSON array of PhotoVO
 * and handed to PhotoPagerAdapter with the support fragment manager. The pager starts at the
 * "index" extra, which defaults to 0.
 */
package com.cytevik.customerpet;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSON;
import com.cytevik.vo.PhotoVO;

import java.util.List;

/**
 * 全屏查看原图，左右滑动切换；extras: "photos"（PhotoVO 列表的 JSON 字符串），"index"（起始下标）
 */
public class RawPictureActivity extends FragmentActivity {

	ViewPager pager;
	PhotoPagerAdapter pagerAdapter;
	List<PhotoVO> photos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_raw_picture);
		photos = JSON.parseArray(getIntent().getStringExtra("photos"), PhotoVO.class);
		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new PhotoPagerAdapter(this, getSupportFragmentManager(), photos);
		pager.setAdapter(pagerAdapter);
		// This is set after setAdapter so the pager already has pages to move to.
		pager.setCurrentItem(getIntent().getIntExtra("index", 0));
	}

}
