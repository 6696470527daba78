/*
 * Full-screen photo page that zooms an image through PhotoViewAttacher and closes its activity on
 * tap. newInstance stores the URL in the arguments and onCreate reads it back. onCreateView builds
 * the view and the attacher, and onActivityCreated starts the download. This lifecycle order has
 * imageUrl and imageView set before loading begins.
 */
package com.cytevik.main;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cytevik.customerpet.R;
import com.cytevik.photoview.PhotoViewAttacher;
import com.cytevik.util.SystemUtil;
import com.lidroid.xutils.BitmapUtils;

public class PictureFragment extends Fragment {
	public static PictureFragment newInstance(String pictureUrl) {
		PictureFragment pictureFragment = new PictureFragment();
		Bundle bundle = new Bundle();
		bundle.putString("url", pictureUrl);
		pictureFragment.setArguments(bundle);
		return pictureFragment;
	}

	BitmapUtils imageLoader;
	ImageView imageView;
	private String imageUrl;
	PhotoViewAttacher photoViewAttacher;
	ProgressBar progressBar;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		imageLoader = new BitmapUtils(getActivity());
		// PictureLoadListener toggles progressBar and photoViewAttacher, so onCreateView must have
		// set both before this call.
		imageLoader.display(imageView, imageUrl, new PictureLoadListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, imageUrl stays null.
		imageUrl = getArguments() != null ? getArguments().getString("url") : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_photo, container,
				false);
		imageView = (ImageView) v.findViewById(R.id.iv_photo);
		if (SystemUtil.getSystemVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// The attacher wraps imageView for zooming and must exist before a load completes, because
		// the load listener calls its update.
		photoViewAttacher = new PhotoViewAttacher(imageView);
		photoViewAttacher.setOnPhotoTapListener(new PictureTapListener(this));
		progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
		return v;
	}
}
