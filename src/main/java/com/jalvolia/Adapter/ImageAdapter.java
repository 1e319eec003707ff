package com.jalvolia.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.jalvolia.R;
import com.jalvolia.model.dashboard.banner.DashboardBannerResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Pages one banner image per DashboardBannerResponse in a ViewPager.
 */
public class ImageAdapter extends PagerAdapter {

    // Context object
    Context mContext;
    List<DashboardBannerResponse> body;

    // Viewpager Constructor
    public ImageAdapter(Context context, List<DashboardBannerResponse> bodies) {
        this.mContext = context;
        this.body = bodies;
    }

    // Number of banners shown in the viewpager
    @Override
    public int getCount() {
        return body.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return view == object;
    }

    // Creates an imageview for the banner at this position,
    // adds it to the container and returns it
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Declare a  imageview object
        ImageView mImageView;

        // A fresh ImageView is created for every page. Pages are not reused after destroyItem.
        mImageView = new ImageView(mContext);

        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_home_banner);
        requestOptions.centerCrop();
        // The placeholder shows until Glide finishes. centerCrop is applied both to the view and
        // to the request.
        Glide.with(mContext).load(body.get(position).getBanner()).apply(requestOptions).into(mImageView);

        // Add the view to the viewgroup
        container.addView(mImageView, 0);

        // return the image view
        // that we have created
        return mImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object must be the ImageView returned from instantiateItem for this page, otherwise
        // the cast fails.
        container.removeView((ImageView) object);
    }
}
