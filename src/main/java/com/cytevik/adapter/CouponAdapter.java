/*
 * Lists coupons with a picture, a usage restriction and the date the coupon was received. Rows
 * reuse their views through CouponViewHolder, so each bind must reset every field it writes. The
 * restriction text is cleared before the variety checks, and the picture and the date are set
 * again for every position.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.customerpet.R;
import com.cytevik.util.DateUtil;
import com.cytevik.vo.CouponDetailListVo;
import com.cytevik.vo.ItemCouponVo;

import java.text.ParseException;

public class CouponAdapter extends BaseAdapter {
	Context context;
	CouponDetailListVo coupons;

	public CouponAdapter(Context context, CouponDetailListVo coupons) {
		this.context = context;
		this.coupons = coupons;
	}

	@Override
	public int getCount() {
		// A null or empty coupon list gives no rows.
		return (coupons == null || coupons.size() <= 0) ? 0 : coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CouponViewHolder holder;
		if (convertView == null) {
			holder = new CouponViewHolder(this);
			convertView = View.inflate(context, R.layout.adapter_coupon_item,
					null);

			holder.pictureView = (ImageView) convertView
					.findViewById(R.id.picture_label);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.date_label);
			holder.limitView = (TextView) convertView
					.findViewById(R.id.limited_label);
			convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder) convertView.getTag();
		}

		ItemCouponVo item = coupons.get(position);
		// The picture URL is backupBaseUrl, a slash and the coupon's path.
		new ImageDisplayer(context, 0).display(
				holder.pictureView,
				new StringBuilder(BaseRequest.backupBaseUrl).append("/")
						.append(item.getPath()).toString());
		
		// Variety 0 to 3 picks the restriction text: cats, medium-large dogs, medium-small dogs,
		// small dogs. Other values show no text.
		int type = item.getVariety();
		// Cleared first so that a reused row whose variety matches none of the cases does not keep
		// the previous coupon's restriction.
		holder.limitView.setText("");
		if (type == 0) {
			holder.limitView.setText("限猫咪使用");
		}
		if (type == 1) {
			holder.limitView.setText("限中大型犬使用");
		}
		if (type == 2) {
			holder.limitView.setText("限中小型犬使用");
		}
		if (type == 3) {
			holder.limitView.setText("限小型犬使用");
		}
		try {
			// The creation time is formatted as year, month and day behind a fixed label. On a
			// ParseException the trace is printed and the date view keeps whatever text it already
			// had.
			holder.dateView.setText("领券日期:"+DateUtil.longToString(item.getCreateDate(),
					"yyyy年MM月dd日"));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return convertView;
	}

}
