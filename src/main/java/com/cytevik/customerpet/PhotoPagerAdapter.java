/*
 * Supplies one picture page per photo to a view pager. Each page's image address is built from the
 * server base url and the photo path.
 */
package com.cytevik.customerpet;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cytevik.api.BaseRequest;
import com.cytevik.main.PictureFragment;
import com.cytevik.vo.PhotoVO;

import java.util.List;

class PhotoPagerAdapter extends FragmentStatePagerAdapter {

	final RawPictureActivity activity;
	public List<PhotoVO> photos;

	public PhotoPagerAdapter(RawPictureActivity activity, FragmentManager fm, List photos) {
		super(fm);
		this.activity = activity;
		this.photos = photos;
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages.
		return photos != null ? photos.size() : 0;
	}

	@Override
	public Fragment getItem(int i) {
		String photo = photos.get(i).getPhoto();
		// For example, the photo path a.jpg becomes baseUrl/a.jpg.
		return PictureFragment.newInstance(BaseRequest.baseUrl + "/" + photo);
	}

}
